/*
 * Gives an Audit a new id and copies that id, as text, into the auditId of every AuditItem and
 * AuditScannedItem row found by the audit's local id.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditItem
import com.bn.databaseModels.AuditScannedItem

internal object AuditIdUpdater : Function2<Audit, Long, Unit> {
    override fun invoke(dbItem: Audit, newId: Long) {
        dbItem.auditId = newId.toInt()
        // Child rows are looked up by localId, which this method leaves unchanged.
        AuditItem.getByLocalAuditId(dbItem.localId).forEach { AuditItem.database.updateOneFieldOnlyByLocalId(it, "auditId", newId.toString())  }
        AuditScannedItem.getByLocalAuditId(dbItem.localId).forEach { AuditScannedItem.database.updateOneFieldOnlyByLocalId(it, "auditId", newId.toString())  }
    }
}
