/*
 * Pairs a local integer id with its corresponding remote integer id.
 */
package com.bn.model

data class LocalRemoteId(
	val localId: Int,
	val remoteId: Int
)
