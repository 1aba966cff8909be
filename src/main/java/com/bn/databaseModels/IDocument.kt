package com.bn.databaseModels

/**
 * Shared shape for stored files; remoteId is read-only here while the name fields stay writable.
 */
interface IDocument {
    var originalFileName: String
    var androidPhotoFileName: String
    var extension: String
    val remoteId: Int
}
