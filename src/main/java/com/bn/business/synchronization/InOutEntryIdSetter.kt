/*
 * Writes a server-assigned Long id, narrowed to Int, into an in-out entry's id field.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.InOutEntry

internal object InOutEntryIdSetter : (InOutEntry, Long) -> Unit
{
    override fun invoke(dbItem: InOutEntry, newRemoteId: Long)
    {
        dbItem.inOutEntryId = newRemoteId.toInt()
    }
}
