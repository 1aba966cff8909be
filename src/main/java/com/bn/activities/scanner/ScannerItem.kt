package com.bn.activities.scanner

import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditScannedItem

/**
 * One scanned item: a part for each scanning field that a scan has filled so far.
 */
class ScannerItem {
    /**
     * Kept in scan order, which the joined field names follow.
     */
    val parts = arrayListOf<ScannerItemPart>()

    /**
     * The names of the scanned fields, e.g. "Barcode, Serial number".
     */
    fun GetCommaSeparatedBarcodeFields(): String = parts.joinToString(", ") { it.field.name_ ?: "" }

    /**
     * A scan of this item in the audit, once, with the values of its item fields; not saved here.
     */
    fun toAuditScannedItem(audit: Audit): AuditScannedItem {
        val auditScannedItem = AuditScannedItem()
        auditScannedItem.setCreatedDateTime()
        auditScannedItem.localAuditId = audit.localId
        auditScannedItem.auditId = audit.auditId
        auditScannedItem.count = 1.0
        // Only parts whose field has parent type 1 are copied, each under its field index; the
        // other parts are left out.
        parts.filter { it.field.parentTypeId == 1 }.forEach { auditScannedItem.setNamePartValue(it.field.index, it.value) }
        return auditScannedItem
    }
}
