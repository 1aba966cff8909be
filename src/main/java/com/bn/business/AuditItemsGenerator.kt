/*
 * Creates audit item rows for one audit from its scope. These are the items linked to the audit's
 * location and the items in its category, each taking a current count. The two sources are checked
 * independently. All rows are saved together in one batch insert.
 */
package com.bn.business

import com.bn.constants.AuditItemTypeEnum
import com.bn.constants.Formats
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditItem
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemCategory
import com.bn.databaseModels.ItemLocation
import com.bn.helpers.DateTimeUtils

object AuditItemsGenerator
{
    fun generateAuditItems(audit: Audit) {
        val auditItems: MutableList<AuditItem> = mutableListOf()

        if (audit.location != null) {
            // Links are looked up by both local and remote location ids. Each row takes the count
            // stored on the item-location link, not the item's own count.
            val itemLocations = ItemLocation.Database.getCache().getByLocationIds(audit.localLocationId, audit.locationId)

            for (l in itemLocations) {
                // For location links, the deletion flag checked is the link's, not the item's.
                if (l.isDeleted())
                    continue

                auditItems.add(generateAuditItem(audit, l.itemId, l.localItemId, l.count))
            }
        }

        if (audit.category != null) {
            val itemCategories = ItemCategory.database.cache.getByCategoryIds(audit.localCategoryId, audit.categoryId)

            for (ic in itemCategories) {
                // In the category path, the item itself is loaded. Its delete flag filters it out,
                // and its own count is used.
                val i: Item = Item.Database.cache.getByIds(ic.localItemId, ic.itemId)

                if (i.delete == 1) continue

                auditItems.add(generateAuditItem(audit, ic.itemId, ic.localItemId, i.count))
            }
        }

        // The insert is skipped when neither source produced a row.
        if (auditItems.size > 0) {
            AuditItem.database.insert(auditItems)
        }
    }

    private fun generateAuditItem(audit:Audit, item_id:Int, local_item_id:Int, count:Double) : AuditItem
    {
        val auditItem = AuditItem()
        auditItem.auditId = audit.auditId
        // Both timestamps are the current UTC time, formatted as the item field date-time string.
        auditItem.createdDateTime = DateTimeUtils.format(DateTimeUtils.nowInUtc, Formats.defaultItemFieldDateTimeFormat)
        auditItem.lastChangeDateTime = DateTimeUtils.format(DateTimeUtils.nowInUtc, Formats.defaultItemFieldDateTimeFormat)
        auditItem.localAuditId = audit.localId
        auditItem.itemId = item_id
        auditItem.localItemId = local_item_id
        auditItem.count = count
        auditItem.typeId = AuditItemTypeEnum.LIST_ITEM
        return auditItem
    }
}
