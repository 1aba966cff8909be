/*
 * Writes a server-assigned Long id, narrowed to Int, into a parent item category's
 * parentItemCategoryId.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.ParentItemCategory

internal object ParentItemCategoryIdSetter : (ParentItemCategory, Long) -> Unit
{
    override fun invoke(dbItem: ParentItemCategory, newRemoteId: Long)
    {
        dbItem.parentItemCategoryId = newRemoteId.toInt()
    }
}
