/*
 * Rebuilds an audit's scanned totals by matching each scanned entry to audit list items through a
 * text key built from the own fields that the scan has filled. recalculate drops previously
 * generated extra rows and zeroes list-item scanned counts. pairListsAndCreateExtraListItems then
 * spreads each scan's count over the matching list items, or builds an extra row for it and fills
 * that row from the cached item catalogue. The list rows and extra rows are written back, the
 * audit's four indicators are summed from them, and a sync job is started. getScannedItems and
 * getListItems reuse the same key rules to find the counterparts of a single row.
 */
package com.bn.constants

import android.util.Log
import com.bn.MyApplication
import com.bn.business.synchronization.Synchronization
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditItem
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.Item
import com.bn.databaseModels.OwnField

object AuditRecalculationService {
    fun recalculate(audit: Audit) {
        val auditListItems = audit.auditItems

        // Remove extra items that were added by scanned items
        auditListItems.filter { x -> x.typeId == AuditItemTypeEnum.EXTRA_ITEM_ADDED_BY_SCANNED_ITEM }
            .forEach { extraItem -> com.bn.databaseModels.AuditItem.database.deleteByLocalId(extraItem) }

        val scannedItems = audit.scannedItems

        // Pair list and scanned items
        val listItems = auditListItems.filter { x -> x.typeId == AuditItemTypeEnum.LIST_ITEM }

        // Zeroing first matters because pairing adds to scannedCount; without it each run would
        // add the scans again on top of the previous result. The old extra rows deleted above are
        // still in the in-memory auditItems, which is why listItems keeps only LIST_ITEM rows.
        clearAuditItemCounts(listItems)

        val ownFields = OwnField.getByParentTypeId(1)
        val scannedExtraListItems = pairListsAndCreateExtraListItems(
            audit,
            listItems,
            scannedItems,
            ownFields
        )

        // Add the non-existent items in the Audit Items list
        scannedExtraListItems.forEach { listItem ->
            listItem.auditId = audit.auditId
            listItem.localAuditId = audit.localId

            com.bn.databaseModels.AuditItem.database.insert(listItem)
        }

        // List rows already exist, so they are updated by local id with the scannedCount and
        // lastChangeDateTime set during pairing, while the new extras above are inserted.
        listItems.forEach { listItem -> com.bn.databaseModels.AuditItem.database.updateByLocalId(listItem) }

        // Recalculate audit indicators
        val auditItemsAndExtrasFromScannedList =
            listItems.toList().union(scannedExtraListItems).toList()
        // union returns a set, so entries equal under AuditItem's equals appear once. Extras are
        // excluded here by type, so listItemsCount sums only the planned counts.
        audit.listItemsCount = auditItemsAndExtrasFromScannedList
            .filter { x -> x.typeId == AuditItemTypeEnum.LIST_ITEM }
            .sumOf { x -> x.count }

        audit.scannedItemsCount = scannedItems.sumOf { x -> x.count }

        // Only list rows short of their planned count add to this: count 5 with scanned 3 adds 2,
        // while count 5 with scanned 7 adds nothing.
        audit.missingCount = auditItemsAndExtrasFromScannedList
            .filter { x -> x.typeId == AuditItemTypeEnum.LIST_ITEM && x.count > x.scannedCount }
            .sumOf { x -> x.count - x.scannedCount }

        // Both list rows and extras count here. An extra row has count 0, so its whole
        // scannedCount is extra, and a list row with count 5 and scanned 7 adds 2. After the
        // filter the difference is always positive, so abs does not change it.
        audit.extraCount = auditItemsAndExtrasFromScannedList
            .filter { x -> x.scannedCount > x.count }
            .sumOf { x -> kotlin.math.abs(x.scannedCount - x.count) }

        // The audit row is saved with the new indicators, then a sync job is started through the
        // application instance, which must already exist.
        com.bn.databaseModels.Audit.database.updateByLocalId(audit)
        Synchronization.startSyncJob(MyApplication.getInstance().applicationContext)
    }

    private fun clearAuditItemCounts(listItems: List<AuditItem>) {
        // Clear scanned counts
        listItems.forEach { x ->  x.scannedCount = 0.0 }
    }

    /**
     * Changes the passed list rows in place and returns only the newly built extra rows, which are
     * not stored yet. Because scannedCount was zeroed first, several scanned entries with the same
     * key accumulate on the same list rows.
     */
    private fun pairListsAndCreateExtraListItems(
        audit: com.bn.databaseModels.Audit,
        auditListItems: List<AuditItem>,
        scannedItems: List<AuditScannedItem>,
        ownFields: List<com.bn.databaseModels.OwnField>,
    ): ArrayList<AuditItem> {
        // Find the scanned items in the list
        val scannedItemsAddedAsExtras = ArrayList<AuditItem>()
        scannedItems.forEach { scannedItem ->
            val fields = getPairingFields(scannedItem, ownFields)
            // If the scan has no filled pairing fields, the key is empty, every list item's key
            // over those fields is empty too, and so every list item matches.
            val scannedItemPairingKey = getPairingKey(scannedItem, fields)

            var matchingAuditItems = auditListItems.filter { x ->
                this.getPairingKey(x, fields) == scannedItemPairingKey
            }

            var remainingScannedItemCount = scannedItem.count
            if (matchingAuditItems.any()) {

                // Rows are filled from the smallest planned count upward. Example: 7 scanned
                // against A (count 2, scanned 0) and B (count 4, scanned 1): A takes 2, B takes 3,
                // and 2 remain.
                val orderedAuditItems =
                    matchingAuditItems.toList().sortedBy { x -> x.count }
                for (auditItem in orderedAuditItems) {
                    if (remainingScannedItemCount > 0.0) {
                        // A row that is already full gives zero or less here and is skipped.
                        val missing =
                            (auditItem.count - auditItem.scannedCount)
                        if (missing > 0.0) {
                            val addToScanned = if (missing >= remainingScannedItemCount) {
                                remainingScannedItemCount
                            } else {
                                missing
                            }

                            auditItem.scannedCount = auditItem.scannedCount + addToScanned
                            auditItem.lastChangeDateTime = scannedItem.lastChangeDateTime
                            remainingScannedItemCount -= addToScanned
                        }
                    } else {
                        // Stops walking the rows once this scan's quantity is used up.
                        break;
                    }
                }

                // If there are more scanned items than in the list, add them to the last item position
                if (remainingScannedItemCount > 0.0) {
                    // The leftover goes to the last match in the original list order, not the
                    // sorted order; in the example above, the remaining 2 go to whichever of A or
                    // B comes later in the audit list.
                    matchingAuditItems.last().scannedCount =
                        matchingAuditItems.last().scannedCount + remainingScannedItemCount

                    matchingAuditItems.last().lastChangeDateTime = scannedItem.lastChangeDateTime
                }
            } else {
                // If there aren't any matching list items -> add as extra item
                val newItem = AuditItem()
                // A planned count of 0 makes the whole scanned quantity count as extra in
                // recalculate.
                newItem.count = 0.0

                newItem.lastChangeDateTime = scannedItem.lastChangeDateTime
                newItem.createdDateTime = scannedItem.createdDateTime
                newItem.typeId = AuditItemTypeEnum.EXTRA_ITEM_ADDED_BY_SCANNED_ITEM

                newItem.scannedCount = remainingScannedItemCount

                newItem.auditId = audit.auditId
                newItem.localAuditId = audit.localId

                // Only the fields used for pairing are copied from the scan, with null values
                // stored as empty strings.
                fields.forEach { field ->
                    val value = scannedItem.getStringValue(field.index) ?: ""
                    newItem.setNamePartValue(field.index, value)
                }

                // Runs after the name parts are set, so the catalogue's f_1 to f_31 values are
                // applied last.
                this.findItemToScannedAuditItemAndFillData(fields, scannedItem, newItem)
                scannedItemsAddedAsExtras.add(newItem)
            }
        }

        return scannedItemsAddedAsExtras
    }

    /**
     * If a catalogue item has the same key, the new row is linked to it by remote and local id and
     * takes its f_1 to f_31 values. If none is found, or any step throws, the row keeps only the
     * scanned values and the exception is logged.
     */
    private fun findItemToScannedAuditItemAndFillData(
        fields: ArrayList<com.bn.databaseModels.OwnField>,
        scannedItem: AuditScannedItem,
        newItem: AuditItem
    ) {
        try {
            var matchingItem = getItemByScannedItem(fields, scannedItem)
            if (matchingItem != null) {
                newItem.itemId = matchingItem.itemId
                newItem.localItemId = matchingItem.localId

                newItem.f_1 = matchingItem.f_1
                newItem.f_2 = matchingItem.f_2
                newItem.f_3 = matchingItem.f_3
                newItem.f_4 = matchingItem.f_4
                newItem.f_5 = matchingItem.f_5
                newItem.f_6 = matchingItem.f_6
                newItem.f_7 = matchingItem.f_7
                newItem.f_8 = matchingItem.f_8
                newItem.f_9 = matchingItem.f_9
                newItem.f_10 = matchingItem.f_10
                newItem.f_11 = matchingItem.f_11
                newItem.f_12 = matchingItem.f_12
                newItem.f_13 = matchingItem.f_13
                newItem.f_14 = matchingItem.f_14
                newItem.f_15 = matchingItem.f_15
                newItem.f_16 = matchingItem.f_16
                newItem.f_17 = matchingItem.f_17
                newItem.f_18 = matchingItem.f_18
                newItem.f_19 = matchingItem.f_19
                newItem.f_20 = matchingItem.f_20
                newItem.f_21 = matchingItem.f_21
                newItem.f_22 = matchingItem.f_22
                newItem.f_23 = matchingItem.f_23
                newItem.f_24 = matchingItem.f_24
                newItem.f_25 = matchingItem.f_25
                newItem.f_26 = matchingItem.f_26
                newItem.f_27 = matchingItem.f_27
                newItem.f_28 = matchingItem.f_28
                newItem.f_29 = matchingItem.f_29
                newItem.f_30 = matchingItem.f_30
                newItem.f_31 = matchingItem.f_31
            }
        } catch (e: java.lang.Exception) {
            Log.e("ERRR", "Audit recalculation ${e.message}")
        }
    }

    fun getItemByScannedItem(
        fields: ArrayList<com.bn.databaseModels.OwnField>,
        scannedItem: AuditScannedItem
    ): Item? {
        try {
            val itemsCache = Item.Database.cache.get()
            // The whole item cache is keyed again on every call, so the cost grows with cache size
            // for each unmatched scan. associateBy keeps the last item for a repeated key, so with
            // duplicates the later cache entry is returned.
            val allItemsWithPairingKey = itemsCache.associateBy({getPairingKey(it, fields)}, {it})

            val scannedItemPairingKey = getPairingKey(scannedItem, fields)
            if (allItemsWithPairingKey.containsKey(scannedItemPairingKey)) {
                return allItemsWithPairingKey[scannedItemPairingKey]
            }
        } catch (e: java.lang.Exception) {
            Log.e("ERRR", "Audit recalculation ${e.message}")
        }

        // Reached when no catalogue item has the key, or after an exception was logged.
        return null
    }

    /**
     * Keeps the own fields whose value on the scanned item is non-null and non-empty. Matching
     * therefore ignores fields the scan left blank, and a list row with values in those fields
     * still matches.
     */
    fun getPairingFields(
        scannedItem: AuditScannedItem,
        allFields: List<com.bn.databaseModels.OwnField>
    ): ArrayList<com.bn.databaseModels.OwnField> {
        val fields = ArrayList<com.bn.databaseModels.OwnField>()

        allFields.forEach { field ->
            val fieldVal: String? = scannedItem.getStringValue(field.index)
            if (!fieldVal.isNullOrEmpty()) {
                fields.add(field)
            }
        }

        return fields
    }

    /**
     * Values come from getNamePartValue with the linked item from getItem(). All key overloads
     * share the format below, so their keys can be compared directly.
     */
    private fun getPairingKey(listItem: AuditItem, fields: List<com.bn.databaseModels.OwnField>): String {
        val keyBuilder = StringBuilder()
        val item = listItem.getItem()

        fields.forEach { field ->
            val auditItemFieldVal = listItem.getNamePartValue(field.index, item)
            val key = this.getPairingKey(auditItemFieldVal, field.index)
            keyBuilder.append(key)
        }

        return keyBuilder.toString()
    }

    private fun getPairingKey(scannedItem: AuditScannedItem, fields: List<com.bn.databaseModels.OwnField>): String {
        val keyBuilder = StringBuilder()

        fields.forEach { field ->
            val scannedItemFieldVal = scannedItem.getStringValue(field.index)
            val key = this.getPairingKey(scannedItemFieldVal, field.index)
            keyBuilder.append(key)
        }

        return keyBuilder.toString()
    }

    private fun getPairingKey(item: Item, pairingFields: List<com.bn.databaseModels.OwnField>): String {
        val keyBuilder = StringBuilder()

        pairingFields.forEach { field ->
            val scannedItemFieldVal: String? = item.getStringValue(field.index)
            val key = this.getPairingKey(scannedItemFieldVal, field.index)
            keyBuilder.append(key)
        }

        return keyBuilder.toString()
    }

    /**
     * Each field contributes one segment, with no separator between segments: fields 1 and 4 with
     * values A and null give fi=1;fv=Afi=4;fv=. A null value and an empty one give the same
     * segment.
     */
    private fun getPairingKey(itemValue: String?, fieldIndex: Int): String {
        return "fi=$fieldIndex;fv=" + (itemValue ?: "")
    }

    /**
     * Pairing fields are taken from each scanned item in turn, as in recalculation, so a scan is
     * returned when this list row agrees on every field that scan filled. The result is empty when
     * the row has no audit.
     */
    fun getScannedItems(listItem: AuditItem): List<AuditScannedItem> {
        val scannedItems = ArrayList<AuditScannedItem>()

        // TODO: gather only the fields which are available on the list item for more optimized pairing key calculation
        val fields = com.bn.databaseModels.OwnField.getByParentTypeId(1)
        val foundItem = listItem.getAudit()
        if (foundItem != null) {
            foundItem.scannedItems.forEach { x ->
                val pairingFields = getPairingFields(x, fields)
                val listItemPairingKey = getPairingKey(listItem, pairingFields)
                val scannedItemPairingKey = getPairingKey(x, pairingFields)
                if (listItemPairingKey == scannedItemPairingKey) {
                    scannedItems.add(x)
                }
            }
        }

        return scannedItems
    }

    /**
     * Reverse lookup of getScannedItems. Passing the audit saves loading it from the scanned item.
     * Only LIST_ITEM rows are searched, so generated extras never match.
     */
    fun getListItems(
        scannedItem: AuditScannedItem,
        audit: com.bn.databaseModels.Audit? = null
    ): List<AuditItem> {
        val listItems = ArrayList<AuditItem>()

        // TODO: gather only the fields which are available on the list item for more optimized pairing key calculation
        val fields = com.bn.databaseModels.OwnField.getByParentTypeId(1)
        val scannedItemFields = this.getPairingFields(scannedItem, fields)
        val scannedItemPairingKey = getPairingKey(scannedItem, scannedItemFields)
        val foundItem = audit ?: scannedItem.getAudit()
        if (foundItem != null) {
            foundItem.auditItems
                .filter { x -> x.typeId == AuditItemTypeEnum.LIST_ITEM }
                .forEach { x ->
                    val listItemPairingKey = getPairingKey(x, scannedItemFields)
                    if (listItemPairingKey == scannedItemPairingKey) {
                        listItems.add(x)
                    }
                }
        }

        return listItems
    }
}
