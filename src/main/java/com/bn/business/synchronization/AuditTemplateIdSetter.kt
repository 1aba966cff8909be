/*
 * Stores a new remote id on an audit template, then rewrites auditTemplateId on each item found by
 * the template's local id, passing the id as a string.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.AuditTemplate
import com.bn.databaseModels.AuditTemplateItem

internal object AuditTemplateIdSetter : (AuditTemplate, Long) -> Unit
{
    override fun invoke(dbItem: AuditTemplate, newRemoteId: Long)
    {
        dbItem.auditTemplateId = newRemoteId.toInt()

        val auditTemplateItems = AuditTemplateItem.getByLocalAuditTemplateId(dbItem.localId)

        // point the template's items at the new remote id
        for (item in auditTemplateItems)
        {
            AuditTemplateItem.database.updateOneFieldOnlyByLocalId(
                item, "auditTemplateId", newRemoteId.toString())
        }
    }
}
