/*
 * Inserts audit-test fixtures through each model's Database object and returns the model carrying
 * the localId the insert gave back, so later helpers such as scan can link rows by that id.
 */
package com.bn.audit

import com.bn.constants.DirectionEnum
import com.bn.constants.OwnFieldValueTypeEnum
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Permission

/** What the audit tests put in the (emptied) database. */
object AuditTestData {
    fun ownField(parentTypeId: Int, index: Int, name: String): OwnField {
        val field = OwnField()
        field.parentTypeId = parentTypeId
        field.index = index
        field.name = name
        field.sortOrder = index
        field.valueTypeId = OwnFieldValueTypeEnum.TEXT
        // Only index 1 becomes the identifier field; every other index gives a plain text field.
        field.isIdentifier = index == 1
        field.localId = OwnField.Database.insert(field)
        return field
    }

    fun location(name: String): Location {
        val location = Location()
        location.n_1 = name
        location.localId = Location.database.insert(location)
        return location
    }

    fun item(code: String): Item {
        val item = Item()
        item.f_1 = code
        item.localId = Item.Database.insert(item)
        return item
    }

    fun stockIn(item: Item, location: Location, count: Double) {
        InOutEntry.database.insert(InOutEntry.Build(item, count, location, DirectionEnum.IN_ENTRY, ""))
        // The item cache is cleared after the entry is written, so the next item read goes to the
        // database.
        Item.Database.cache.clear()
    }

    fun permissions(vararg types: Int) {
        for (type in types) {
            val permission = Permission()
            permission.permissionTypeId = type
            Permission.Database.insert(permission)
        }
    }

    fun scan(audit: Audit, code: String, count: Double): AuditScannedItem {
        val scanned = AuditScannedItem()
        // Ties the scan to the audit by localId, so the audit must have been inserted first.
        scanned.localAuditId = audit.localId
        scanned.setNamePartValue(1, code)
        scanned.count = count
        scanned.localId = AuditScannedItem.database.insert(scanned)
        return scanned
    }
}
