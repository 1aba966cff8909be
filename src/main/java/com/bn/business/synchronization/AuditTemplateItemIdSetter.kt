/*
 * Writes a server-assigned Long id, narrowed to Int, into an audit template item's id field.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.AuditTemplateItem

internal object AuditTemplateItemIdSetter : (AuditTemplateItem, Long) -> Unit
{
    override fun invoke(dbItem: AuditTemplateItem, newRemoteId: Long)
    {
        dbItem.auditTemplateItemId = newRemoteId.toInt()
    }
}
