/*
 * Stores a new remote id on a state, then rewrites stateId on each item state found by the state's
 * local id, passing the id as a string.
 */
package com.bn.business.synchronization

import bn.databaseModels.State

import com.bn.databaseModels.ItemState

internal object StateIdSetter : (State, Long) -> Unit
{
    override fun invoke(dbItem: State, newRemoteId: Long)
    {
        dbItem.stateId = newRemoteId.toInt()

        val itemStates = ItemState.getByLocalStateId(dbItem.localId)

        // point the item states at the new remote id
        for (item in itemStates)
        {
            ItemState.database.updateOneFieldOnlyByLocalId(
                item, "stateId", newRemoteId.toString())
        }
    }
}
