package com.bn.databaseModels

/**
 * Shared shape for stored files; the remote id is read-only here while the name fields stay writable.
 */
interface IDocument {
    var originalFileName: String?
    var androidPhotoFileName: String?
    var extension: String?
    fun getRemoteId(): Int
}
