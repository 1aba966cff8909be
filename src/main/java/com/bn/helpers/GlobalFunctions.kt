/*
 * Matches scanned barcode values against the cached items and locations, and resolves
 * item-location links, ids and counts, all as stateless calls on one singleton. Scan data arrives
 * either as a ScanHistoryItem whose values run parallel to a separate scanning-field list, or as a
 * SuperScannedItem that puts location values before item values. Fields with parentTypeId 1 are
 * compared with item string values and fields with parentTypeId 3 with location name values,
 * always ignoring case. Most lookups walk the database caches, while GetItemLocations and
 * GetItemById read the database itself.
 */
package com.bn.helpers

import android.text.TextUtils
import com.bn.activities.scanner.fragmentScannerHistory.ScanHistoryItem
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.interfaces.INameCount
import com.bn.model.SuperScannedItem

object GlobalFunctions {
    /**
     * Loads the links of one item whose count is not zero, matching each id only when it is above
     * 0; an item with itemId 0 and localId 7 gets only rows whose localItemId is 7.
     */
    @JvmStatic
    fun GetItemLocations(item: Item): List<ItemLocation> {
        val dbItemLocations = ItemLocation.Database.get("WHERE (([itemId] > 0 AND [itemId] = " + item.itemId + ") OR ([localItemId] > 0 AND  [localItemId] =" + item.localId + ")) AND count <> 0")
        RecalculateCountsBaseOdItemsLocations()
        return dbItemLocations
    }

    /**
     * A null id becomes 0 before the cache lookup by local and remote id.
     */
    @JvmStatic
    fun getLocationByIds(localId: Int?, remoteId: Int?): Location? {
        return Location.Companion.database.getCache().getByIds(localId?:0, remoteId?:0) as Location?
    }

    /**
     * Passes -1 as the remote id, so the lookup is given only the local id.
     */
    fun getLocationByIds(localId: Int?): Location? {
        return GlobalFunctions.getLocationByIds(localId, -1)
    }

    fun RecalculateItemsCountBasedOnItemsLocations() {
    }

    fun RecalculateLocationsCountBasedOnItemsLocations() {}

    fun RecalculateCountsBaseOdItemsLocations() {
    }

    /**
     * Returns the count of the first cached link that matches both the item and the location, or
     * 0.0 when none does, so callers cannot tell a missing link from a link holding 0.
     */
    @JvmStatic
    fun GetItemCountInLocation(item_id: Int?, localItemId: Int?, location_id: Int?,
                               localLocationId: Int?): Double {
        for (location in ItemLocation.Database.getCache().get())
        {
            // A local id is compared whenever it is non-null, while a remote id must also be above
            // 0, so a link whose itemId is 0 never matches through item_id.
            val hasItem = (localItemId != null && location.localItemId == localItemId
                    || location.itemId > 0 && item_id != null && location.itemId == item_id)
            val hasLocation = (localLocationId != null && location.localLocationId == localLocationId
                    || location.locationId > 0 && location_id != null && location.locationId == location_id)
            if (hasItem && hasLocation)
            {
                return location.count
            }
        }
        return 0.0
    }

    /**
     * GetItemLocations returns only links with a non-zero count, so a link holding 0 gives false,
     * and a null location always gives false.
     */
    @JvmStatic
    fun IsItemInLocation(item: Item, location: Location?): Boolean {
        for (location1 in GlobalFunctions.GetItemLocations(item))
        {
            if (location1 != null && location != null)
            {
                // The local location id is compared only when it is above 0, like the remote id.
                if (location1.locationId > 0 && location1.locationId == location.locationId || location1.localLocationId > 0 && location1.localLocationId == location.localId)
                {
                    return true
                }
            }
        }
        return false
    }

    /**
     * An item matches when every item-type scanning field agrees with the scanned value at the
     * same position; other field types are skipped, so a list with no item-type fields matches
     * every cached item.
     */
    @JvmStatic
    fun FindItemsWithValuesInField(scannedBarcodeItem: ScanHistoryItem,
                                   allScanningFields: List<OwnField>): List<Item> {
        val foundedItems: MutableList<Item> = ArrayList()
        for (item in Item.Database.getCache().get())
        {
            var hasSameValues = true
            var i = 0
            while (i < allScanningFields.size)
            {
                var field = allScanningFields[i]
                if (field != null && field.parentTypeId == 1)
                {
                    // getOrNull gives null when the scan has fewer values than fields, and that
                    // null matches only an item whose value is also null.
                    var scannedValue = scannedBarcodeItem.values.getOrNull(i)
                    var itemValue = item.getStringValue(field.index)
                    // Two nulls count as equal, but a non-null item value never equals a null
                    // scan; for example, "abc" matches "ABC" but not null.
                    if (itemValue != null && !itemValue.equals(scannedValue, ignoreCase = true) || itemValue == null && scannedValue != null)
                    {
                        hasSameValues = false
                        break
                    }
                }
                i++
            }
            if (hasSameValues)
            {
                foundedItems.add(item)
            }
        }
        return foundedItems
    }

    /**
     * Same positional rule, but the fields come from the scan itself, every non-null item field is
     * checked, and empty itemFields match all items.
     */
    @JvmStatic
    fun FindItemsWithValuesInField(scannedBarcodeItem: SuperScannedItem): List<Item> {
        val foundedItems: MutableList<Item> = ArrayList()
        for (item in Item.Database.getCache().get())
        {
            var hasSameValues = true
            var i = 0
            while (i < scannedBarcodeItem.itemFields.size)
            {
                var field = scannedBarcodeItem.itemFields[i]
                if (field != null)
                {
                    // item values follow the location values in the scanned data
                    var scannedValue = scannedBarcodeItem.getScannedValue(i + scannedBarcodeItem.LocationFields.size)
                    var itemValue = item.getStringValue(field.index)
                    if (itemValue != null && !itemValue.equals(scannedValue, ignoreCase = true) || itemValue == null && scannedValue != null)
                    {
                        hasSameValues = false
                        break
                    }
                }
                i++
            }
            if (hasSameValues)
            {
                foundedItems.add(item)
            }
        }
        return foundedItems
    }

    /**
     * Unlike the positional match, each scanned value may equal any item-type field of the item,
     * so scanned "A" and "B" match an item whose two fields hold "b" and "a".
     */
    @JvmStatic
    fun FindItemWithValueInAllFields(scannedBarcodeItem: ScanHistoryItem,
                                     allOwnFields: List<OwnField>): List<Item> {
        val itemOwnFields = OwnField.getByParentTypeId(1)
        val foundedItems: MutableList<Item> = ArrayList()
        for (item in Item.Database.getCache().get())
        {
            var hasSameValues = 0
            for (i in allOwnFields.indices)
            {
                var field = allOwnFields[i]
                if (field != null && field.parentTypeId == 1)
                {
                    var scannedValue = scannedBarcodeItem.values.getOrNull(i)
                    // The break stops at the first equal field, so one scanned value adds at most
                    // 1, yet two identical scanned values can both count against the same item
                    // field.
                    for (itemOwnField in itemOwnFields)
                    {
                        var itemValue = item.getStringValue(itemOwnField.index)
                        if (itemValue != null && itemValue.equals(scannedValue, ignoreCase = true))
                        {
                            hasSameValues++
                            break
                        }
                    }
                }
            }
            // Here the count is compared with the number of item-type fields among the scanning
            // fields, so every one of those fields needs its own matching scanned value.
            if (hasSameValues == allOwnFields.count { it.parentTypeId == 1 })
            {
                foundedItems.add(item)
            }
        }
        return foundedItems
    }

    /**
     * Every scan item field is counted, null or not; a null scanned value never equals a non-null
     * item value, so it keeps the item out unless there are no item fields, where 0 equals 0 and
     * all items match.
     */
    @JvmStatic
    fun FindItemWithValueInAllFields(scannedBarcodeItem: SuperScannedItem): List<Item> {
        val itemOwnFields = OwnField.getByParentTypeId(1)
        val foundedItems: MutableList<Item> = ArrayList()
        for (item in Item.Database.getCache().get())
        {
            var hasSameValues = 0
            for (i in scannedBarcodeItem.itemFields.indices)
            {
                var field = scannedBarcodeItem.itemFields[i]
                // Item values sit after the location values, hence the offset by the number of
                // location fields.
                var scannedValue = scannedBarcodeItem.getScannedValue(i + scannedBarcodeItem.LocationFields.size)
                for (itemOwnField in itemOwnFields)
                {
                    var itemValue = item.getStringValue(itemOwnField.index)
                    if (itemValue != null && itemValue.equals(scannedValue, ignoreCase = true))
                    {
                        hasSameValues++
                        break
                    }
                }
            }
            if (hasSameValues == scannedBarcodeItem.itemFields.size)
            {
                foundedItems.add(item)
            }
        }
        return foundedItems
    }

    /**
     * Returns no locations when there are no scanning fields or none with parentTypeId 3, unlike
     * the item searches, which then return every item.
     */
    @JvmStatic
    fun FindLocation(scanHistoryItem: ScanHistoryItem, allScanningFiels: List<OwnField>): List<Location> {
        if (allScanningFiels.size == 0)
        {
            return ArrayList()
        }
        var scanningLocationFields: ArrayList<OwnField?> = ArrayList()
        for (allScanningField in allScanningFiels)
        {
            if (allScanningField.parentTypeId == 3)
            {
                scanningLocationFields.add(allScanningField)
            }
        }
        if (scanningLocationFields.size == 0)
        {
            return ArrayList()
        }

        // Only locations from notDeletedWithCount are candidates.
        var allLocations = Location.Companion.database.notDeletedWithCount
        var foundedLocations: MutableList<Location> = ArrayList()
        for (location in allLocations)
        {
            var hasSameValues = true
            for (i in allScanningFiels.indices)
            {
                var scanningLocationField = allScanningFiels[i]
                if (scanningLocationField.parentTypeId != 3)
                {
                    continue
                }
                // A scan shorter than the field list rejects the location rather than treating the
                // missing value as null.
                if (i >= scanHistoryItem.values.size)
                {
                    hasSameValues = false
                    break
                }
                var scannedValue = scanHistoryItem.values[i] as String?
                var nameValue = location.getNameValue(scanningLocationField.index)
                // Both null counts as a match, so a missing scanned value fits a location with no
                // name in that field.
                if (scannedValue == null && nameValue == null)
                {
                    continue
                }
                if (nameValue == null || !nameValue!!.equals(scannedValue, ignoreCase = true))
                {
                    hasSameValues = false
                    break
                }
            }
            if (hasSameValues)
            {
                foundedLocations.add(location)
            }
        }
        return foundedLocations
    }

    /**
     * Location values fill the first positions of the scanned data, so field i of LocationFields
     * reads scanned value i.
     */
    @JvmStatic
    fun FindLocation(scannedBarcodeItem: SuperScannedItem): List<Location> {
        if (scannedBarcodeItem.LocationFields == null || scannedBarcodeItem.LocationFields!!.size == 0)
        {
            return ArrayList()
        }

        var allLocations = Location.Companion.database.notDeletedWithCount
        var foundedLocations: MutableList<Location> = ArrayList()
        for (location in allLocations)
        {
            var hasSameValues = true
            for (i in scannedBarcodeItem.LocationFields.indices)
            {
                var scanningLocationField = scannedBarcodeItem.LocationFields!![i]
                var scannedValue = scannedBarcodeItem.getScannedValue(i)
                var nameValue = location.getNameValue(scanningLocationField.index)
                if (nameValue == null || !nameValue.equals(scannedValue, ignoreCase = true))
                {
                    // Reached only on a mismatch; both values being null is still let through, as
                    // in the other overload.
                    if (scannedValue == null && nameValue == null)
                    {
                        continue
                    }
                    hasSameValues = false
                    break
                }
            }
            if (hasSameValues)
            {
                foundedLocations.add(location)
            }
        }
        return foundedLocations
    }

    /**
     * Reads the database rather than the cache and returns the first item matching either id,
     * testing the remote id first for each item; the remote id must be above 0, while the local id
     * only has to be non-null.
     */
    @JvmStatic
    fun GetItemById(remoteId: Int?, localId: Int?): Item? {
        var items = Item.Database.get()
        for (res in items)
        {
            if (res.itemId > 0 && remoteId != null && res.itemId == remoteId)
            {
                return res
            }
            if (localId != null && res.localId == localId) return res
        }
        return null
    }

    /**
     * Collects name_ of each entry in order and joins the names with ", "; an empty list gives an
     * empty string.
     */
    @JvmStatic
    fun getJoinedNames(items: List<INameCount>): String {
        var names = ArrayList<String?>()
        for (i in items)
        {
            names.add(i.name_)
        }
        return TextUtils.join(", ", names)
    }
}
