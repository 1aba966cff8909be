/*
 * Holds a local id and a remote id together as one value.
 */
package bn.model

data class LocalRemoteId(val localId: Long, val remoteId: Long)
