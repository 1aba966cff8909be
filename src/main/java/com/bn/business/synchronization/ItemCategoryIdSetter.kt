/*
 * Writes a server-assigned Long id, narrowed to Int, into an item category's itemCategoryId.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.ItemCategory

internal object ItemCategoryIdSetter : (ItemCategory, Long) -> Unit
{
    override fun invoke(dbItem: ItemCategory, newRemoteId: Long)
    {
        dbItem.itemCategoryId = newRemoteId.toInt()
    }
}
