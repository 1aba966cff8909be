/*
 * Writes a server-assigned Long id, narrowed to Int, into an item tag's itemTagId.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.ItemTag

internal object ItemTagIdSetter : (ItemTag, Long) -> Unit
{
    override fun invoke(dbItem: ItemTag, newRemoteId: Long)
    {
        dbItem.itemTagId = newRemoteId.toInt()
    }
}
