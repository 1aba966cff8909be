/*
 * Writes a server-assigned Long id, narrowed to Int, into an item state's itemStateId.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.ItemState

internal object ItemStateIdSetter : (ItemState, Long) -> Unit
{
    override fun invoke(dbItem: ItemState, newRemoteId: Long)
    {
        dbItem.itemStateId = newRemoteId.toInt()
    }
}
