/*
 * Sets an AuditScannedItem's auditScannedItemId from a Long id narrowed to Int, and updates
 * nothing else.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.AuditScannedItem

internal object AuditScannedItemIdUpdater : Function2<AuditScannedItem, Long, Unit> {
    override fun invoke(dbItem: AuditScannedItem, newId: Long) {
        dbItem.auditScannedItemId = newId.toInt()
    }
}
