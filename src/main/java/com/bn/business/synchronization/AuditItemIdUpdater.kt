/*
 * Sets an AuditItem's auditItemId from a Long id and updates no dependent rows.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.AuditItem

internal object AuditItemIdUpdater : Function2<AuditItem, Long, Unit> {
    override fun invoke(dbItem: AuditItem, newId: Long) {
        dbItem.auditItemId = newId.toInt()
    }
}
