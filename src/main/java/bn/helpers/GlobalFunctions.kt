/*
 * Offers static lookups that match inventory items and locations either by remote and local id
 * pairs or by values read from a scanned barcode. Items and locations come from database caches or
 * queries. Each scanned value is compared, ignoring case, with the field its scanned entry points
 * at. Scanned values hold the location fields first, so item lookups offset their index by the
 * number of location fields. Item-location rows link an item to a location through both id kinds
 * and carry the count.
 */
package bn.helpers

import android.text.TextUtils
import bn.databaseModels.Item
import bn.databaseModels.ItemField
import bn.databaseModels.ItemLocation
import bn.databaseModels.Location
import bn.interfaces.INameCount
import bn.model.SuperScannedItem

object GlobalFunctions {

    @JvmStatic
    fun getLocationByIds(localId: Long?, remoteId: Long?): Location? {
        // Null ids are replaced by 0 before the cache lookup.
        val l1 = localId ?: 0L
        val l2 = remoteId ?: 0L
        return Location.Companion_2.database.cache.getByIds(l1, l2)
    }

    /**
     * This overload passes -1 as the remote id, so only the local id is supplied.
     */
    fun getLocationByIds(localId: Long?): Location? = getLocationByIds(localId, -1L)

    @JvmStatic
    fun GetItemLocations(item: Item): List<ItemLocation> {
        // Matches rows by a positive remote item id or a positive local item id, and drops rows
        // whose count is zero.
        val result: List<ItemLocation> = ItemLocation.Database.get("WHERE (([itemId] > 0 AND [itemId] = " + item.itemId + ") OR ([localItemId] > 0 AND  [localItemId] =" + item.localId + ")) AND count <> 0")
        RecalculateCountsBaseOdItemsLocations();
        return result;
    }

    @JvmStatic
    fun GetItemCountInLocation(item_id: Long?, localItemId: Long?, location_id: Long?, localLocationId: Long?): Double {
        // Walks the whole cache and returns the count of the first row whose item and location
        // both match, or 0.0 when no row does.
        for (location in ItemLocation.Database.getCache().get()) {
            // Remote ids match only when positive and non-null, while a non-null local id matches
            // on equality alone, even when it is 0. For example, item_id 5 matches a row with
            // itemId 5 whatever its localItemId is.
            val result1 = (location.itemId > 0 && item_id != null && location.itemId == item_id || localItemId != null && location.localItemId == localItemId)
            val result2 = (location.locationId > 0 && location_id != null && location.locationId == location_id || localLocationId != null && location.localLocationId == localLocationId)
            if (result1 && result2) {
                return location.count
            }
        }
        return 0.0
    }

    @JvmStatic
    fun FindItemsWithValuesInField(scannedBarcodeItem: SuperScannedItem): List<Item> {
        val results: MutableList<Item> = ArrayList<Item>()
        val allItems: List<Item> = Item.Database.getCache().get()
        for (i in allItems.indices) {
            val item = allItems.get(i)
            var isGoodItem: Boolean = true
            for (j in scannedBarcodeItem.itemFields.indices) {
                val itemField = scannedBarcodeItem.itemFields.get(j)
                // Null entries in itemFields impose no condition.
                if (itemField == null) {
                    continue
                }
                // With 2 location fields, the item field at j = 0 reads scanned value 2.
                val scannedValue = scannedBarcodeItem.getScannedValue(j + scannedBarcodeItem.LocationFields.size)
                val itemValue = item.getStringValue(itemField.index)
                // An item fails when its value differs ignoring case, or when it has no value but
                // the scan has one. A null item value paired with a null scan still passes.
                if (itemValue != null && itemValue.equals(scannedValue, ignoreCase = true) == false)
                    isGoodItem = false
                if (itemValue == null && scannedValue != null)
                    isGoodItem = false
            }
            if (isGoodItem == true) {
                results.add(item)
            }
        }
        return results
    }

    // An item matches when every scanned value is found in any of its fields
    @JvmStatic
    fun FindItemWithValueInAllFields(scannedBarcodeItem: SuperScannedItem): List<Item> {
        val allItemFields = ItemField.Database.get()
        val results: MutableList<Item> = java.util.ArrayList<Item>()
        val allItems: List<Item> = Item.Database.getCache().get()
        for (i in allItems.indices) {
            val item = allItems.get(i)
            // Counts the scanned values found in any item field; the break lets each value add at
            // most one.
            var isGoodItem = 0
            for (j in scannedBarcodeItem.itemFields.indices) {
                val itemField = scannedBarcodeItem.itemFields.get(j)
                val scannedValue: String? =
                    scannedBarcodeItem.getScannedValue(j + scannedBarcodeItem.LocationFields.size)
                for (field in allItemFields) {
                    val itemValue = item.getStringValue(field.index)
                    if (itemValue != null && itemValue!!.equals(
                            scannedValue,
                            ignoreCase = true
                        ) == true
                    ) {
                        isGoodItem++
                        break
                    }
                }
            }
            // Kept only when every scanned value was found, for example 3 of 3. A null scanned
            // value never equals a non-null item value, so it makes the item fail.
            if (isGoodItem.compareTo(scannedBarcodeItem.itemFields.size) == 0) {
                results.add(item)
            }
        }
        return results
    }

    @JvmStatic
    fun FindLocation(scannedBarcodeItem: SuperScannedItem): List<Location?>? {
        // Without location fields nothing can be compared, so an empty list is returned.
        if (scannedBarcodeItem.LocationFields == null || scannedBarcodeItem.LocationFields.size == 0) return java.util.ArrayList<Location?>()
        val allLocations: MutableList<Location?>? =
            Location.Companion_2.getDatabase().getNotDeletedAndDeletedWithCount()
        val results: MutableList<Location?> = java.util.ArrayList<Location?>()
        for (i in allLocations!!.indices) {
            val location = allLocations.get(i)
            var isGoodLocation = true
            for (j in scannedBarcodeItem.LocationFields.indices) {
                val locationField = scannedBarcodeItem.LocationFields.get(j)
                // Location fields occupy the first scanned values, so j is used as the index
                // unchanged.
                val scannedValue = scannedBarcodeItem.getScannedValue(j)
                val locationValue = location!!.getNameValue(locationField.index)
                if (locationValue != null && locationValue!!.equals(
                        scannedValue,
                        ignoreCase = true
                    ) == false
                ) isGoodLocation = false
                // The same rule as for items applies: a null location value fails only against a
                // non-null scan.
                if (locationValue == null && scannedValue != null) isGoodLocation = false
            }
            if (isGoodLocation == true) {
                results.add(location)
            }
        }
        return results
    }

    @JvmStatic
    fun GetItemById(remoteId: Long?, localId: Long?): Item? {
        // Reads Item.Database.get rather than the cache and returns the first item whose positive
        // remote id or whose local id equals the one given, or null when none matches.
        val selected_item: List<Item> = Item.Database.get()
        for (deedItem in selected_item) {
            if (deedItem.itemId > 0 && remoteId != null && deedItem.itemId == remoteId) {
                return deedItem
            }
            // The local id is compared without a positive check.
            if (localId != null && deedItem.localId == localId) return deedItem

        }
        return null
    }

    fun RecalculateItemsCountBasedOnItemsLocations() {
    }

    fun RecalculateCountsBaseOdItemsLocations() {
    }

    fun RecalculateLocationsCountBasedOnItemsLocations() {
    }

    @JvmStatic
    fun IsItemInLocation(item: Item, location: Location?): Boolean {
        // Uses GetItemLocations, so rows with a zero count are ignored.
        val allItemLocations = GetItemLocations(item)
        for (itemLocation in allItemLocations) {
            // A null location makes every row skip, so the result is false.
            if (itemLocation == null || location == null)
                continue
            // A row counts as in the location when either the remote or the local location id is
            // positive and equal.
            if ((itemLocation!!.locationId > 0 && itemLocation!!.locationId.compareTo(location.locationId) == 0) || (itemLocation!!.localLocationId > 0 && itemLocation!!.localLocationId.compareTo(location.localId) == 0))
                return true
        }
        return false
    }

    @JvmStatic
    fun getJoinedNames(items: List<INameCount>): String {
        val list = java.util.ArrayList<String?>()
        for (item in items) {
            list.add(item.name)
        }
        // Names are joined with a comma and a space, so A and B give "A, B", and an empty list
        // gives an empty string.
        return TextUtils.join(", ", list)
    }
}
