/*
 * Models a stored location: its ids and links to a person, a parent and a group, ten optional name
 * parts, an address, coordinates and a deletion date, plus runtime-only totals and distance.
 * getName_ builds the display label from the name parts, the group name looked up in the
 * LocationGroup cache, and the deletion state. getCount and calculatePrices aggregate ItemLocation
 * rows from its cache, matching them to locations by local and remote ids. The companion's
 * LocationTableHelper serves queries that skip deleted rows, and the companion also saves and
 * restores the chosen scanning location through StorageHelper.
 */
package com.bn.databaseModels

import android.text.TextUtils
import com.bn.database.Anotation.DbIgnore
import com.bn.database.Anotation.DbIndex
import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler
import com.bn.interfaces.INameCount
import com.bn.model.LocalRemoteId
import com.bn.storage.StorageHelper

@DbTableName(name = "Location")
class Location : DatabaseTable(), INameCount {

    /**
     * Remote id of the row, returned by getRemoteId and paired with localId in localRemoteId.
     */
    @DbRemoteKey
    var locationId = 0

    @DbIndex
    var personId = 0

    @DbIndex
    var localPersonId = 0

    @DbIndex
    var parentLocationId = 0

    @DbIndex
    var localParentLocationId = 0

    @DbIndex
    var locationGroupId = 0

    @DbIndex
    var localLocationGroupId = 0

    var isPerson = false

    var isClient: Boolean = false

    var isSupplier: Boolean = false

    var n_1: String? = null

    var n_2: String? = null

    var n_3: String? = null

    var n_4: String? = null

    var n_5: String? = null

    var n_6: String? = null

    var n_7: String? = null

    var n_8: String? = null

    var n_9: String? = null

    var n_10: String? = null

    var deletedDate: String? = null

    /**
     * Maps an index from 1 to 10 onto the matching name part; any other index returns the initial
     * empty string rather than null.
     */
    fun getNameValue(field: Int): String? {
        var valString: String? = ""
        if (field == 1) valString = n_1
        if (field == 2) valString = n_2
        if (field == 3) valString = n_3
        if (field == 4) valString = n_4
        if (field == 5) valString = n_5
        if (field == 6) valString = n_6
        if (field == 7) valString = n_7
        if (field == 8) valString = n_8
        if (field == 9) valString = n_9
        if (field == 10) valString = n_10
        return valString
    }

    /**
     * Writes the name part for an index from 1 to 10; any other index is silently ignored.
     */
    fun setNameValue(field: Int, valString: String?) {
        if (field == 1) n_1 = valString
        if (field == 2) n_2 = valString
        if (field == 3) n_3 = valString
        if (field == 4) n_4 = valString
        if (field == 5) n_5 = valString
        if (field == 6) n_6 = valString
        if (field == 7) n_7 = valString
        if (field == 8) n_8 = valString
        if (field == 9) n_9 = valString
        if (field == 10) n_10 = valString
    }

    var address: String? = null

    var latitude = 0.0
    var longitude = 0.0

    /**
     * Filled only by calculatePrices and left unchanged for locations that have no matching item
     * locations.
     */
    @Transient
    @DbIgnore
    var totalPrice = 0.0

    @Transient
    @DbIgnore
    var totalTaxPrice = 0.0

    /**
     * Distance in meters, read by distanceText; null means no distance is known.
     */
    @Transient
    @DbIgnore
    var myDistance: Double? = null

    val location_group_name: String?
        get() {
            // Looks the group up by both local and remote id, so the result is null when neither
            // id matches a cached group.
            val r = LocationGroup.Database.cache.getByIds(localLocationGroupId, locationGroupId) as LocationGroup?
            return r?.name
        }

    /**
     * Only deletedDate is checked here, while the helper's queries also filter on the [delete]
     * column.
     */
    val isDeleted: Boolean
        get() = deletedDate != null

    val distanceText: String?
        get() {
            if (myDistance == null) return null
            val distance = myDistance!!
            // Values under 1000 are rounded to whole meters, e.g. 850.4 gives "850 m", and 999.6
            // gives "1000 m" because the test runs before rounding; larger values keep one decimal
            // in km, e.g. 12345 gives round(123.45) = 123, then 12.3 km.
            return if (distance < 1000) Math.round(distance).toString() + " m" else (Math.round(distance * 10 / 1000) / 10.0).toString() + " km"
        }

    override fun getRemoteId(): Int {
        return locationId
    }

    /**
     * Joins the non-null, non-empty name parts with commas in order 1 to 10, then prefixes
     * "[group] " and finally "[DELETED] ", so a deleted grouped location reads "[DELETED] [group]
     * a,b".
     */
    override fun getName_(): String {
        val stringCollection = ArrayList<String>()
        if (n_1 != null) {
            if (n_1!!.isNotEmpty()) {
                stringCollection.add(n_1!!)
            }
        }
        if (n_2 != null) {
            if (n_2!!.isNotEmpty()) {
                stringCollection.add(n_2!!)
            }
        }
        if (n_3 != null) {
            if (n_3!!.isNotEmpty()) {
                stringCollection.add(n_3!!)
            }
        }
        if (n_4 != null) {
            if (n_4!!.isNotEmpty()) {
                stringCollection.add(n_4!!)
            }
        }
        if (n_5 != null) {
            if (n_5!!.isNotEmpty()) {
                stringCollection.add(n_5!!)
            }
        }
        if (n_6 != null) {
            if (n_6!!.isNotEmpty()) {
                stringCollection.add(n_6!!)
            }
        }
        if (n_7 != null) {
            if (n_7!!.isNotEmpty()) {
                stringCollection.add(n_7!!)
            }
        }
        if (n_8 != null) {
            if (n_8!!.isNotEmpty()) {
                stringCollection.add(n_8!!)
            }
        }
        if (n_9 != null) {
            if (n_9!!.isNotEmpty()) {
                stringCollection.add(n_9!!)
            }
        }
        if (n_10 != null) {
            if (n_10!!.isNotEmpty()) {
                stringCollection.add(n_10!!)
            }
        }
        var name = TextUtils.join(",", stringCollection)
        // Each read of location_group_name repeats the cache lookup, up to three times per call.
        if (location_group_name != null && location_group_name!!.isNotEmpty()) {
            name = "[" + location_group_name!! + "] " + name
        }
        if (isDeleted) {
            name = "[DELETED] " + name
        }
        return name
    }

    @DbIgnore
    private var isChecked: Boolean = false

    override fun isChecked(): Boolean = isChecked

    override fun setChecked(checked: Boolean) {
        isChecked = checked
    }

    /**
     * Sum of the counts of all item locations of this location
     */
    override fun getCount(): Double {
            // Starts at 0.0, so a location with no item locations reports a count of zero.
            var count = 0.0
            val itemCampaignLocations = ItemLocation.Database.cache.getByLocationIds(localId, locationId)
            for (itemCampaignLocation in itemCampaignLocations) {
                count += itemCampaignLocation.count
            }
            return count
        }

    override fun getLocalId(): Int {
        return localId
    }

    val localRemoteId: LocalRemoteId get() {
        return LocalRemoteId(localId, locationId)
    }

    companion object {
        @JvmField
        var Database = LocationTableHelper(Location::class.java)
        val database get() = Database

        fun SaveChoosenLocation(location: Location) {
            StorageHelper.ScanningLocationId.save(location)
        }

        /**
         * Returns null when nothing has been saved, or when the saved location is now deleted,
         * because only notDeleted rows are searched.
         */
        fun GetScanningLocation(): Location? {
            val localRemoteIds = StorageHelper.ScanningLocationId.get()
            for (location in Database.notDeleted) {
                if (location.hasIds(localRemoteIds.localId, localRemoteIds.remoteId)) {
                    return location
                }
            }
            return null
        }

        /**
         * Returns the not-deleted location with the lowest localId, since notDeleted is ordered by
         * it.
         */
        fun GetFirstLocation(): Location? {
            val locations = Database.notDeleted
            if (locations.size > 0) {
                return locations[0]
            }
            return null
        }

        /**
         * Assigns the total price and the total tax price to the locations
         */
        fun calculatePrices(locations: List<Location>) {

            // key by remote id when it is known, otherwise by local id
            val toKey: (Int, Int) -> Pair<Any, Any> = { localId, remoteId ->
                if (remoteId > 0) 0L to remoteId else localId to 0L
            }

            // all item locations
            val itemLocations = ItemLocation.Database.cache.get()

            // Item locations are grouped by the same toKey as the locations, so a row with a
            // remote id above 0 matches on that id alone and a row without one matches on its
            // local id; e.g. remote 7 gives key (0, 7) and local 3 with remote 0 gives (3, 0).
            itemLocations
                .groupBy { toKey(it.localLocationId, it.locationId) }
                .mapValues { v -> v.value.sumOf { vi -> vi.totalPrice } }
                .toMap()
                .toMutableMap()
                .let { priceList ->

                    // locations
                    for (localLocation in locations) {

                        // get the key
                        val key: Pair<Any, Any> = toKey(localLocation.localId, localLocation.locationId)

                        // set total amount
                        if (priceList.containsKey(key))
                            // Only locations with a matching key are assigned, so totals from an
                            // earlier call stay in place for the others.
                            localLocation.totalPrice = priceList[key] ?: 0.0
                    }
                }

            // This second pass repeats the grouping but sums totalPriceWithTax, filling
            // totalTaxPrice the same way.
            itemLocations
                .groupBy { toKey(it.localLocationId, it.locationId) }
                .mapValues { v -> v.value.sumOf { vi -> vi.totalPriceWithTax } }
                .toMap()
                .toMutableMap()
                .let { priceTaxList ->

                    // locations
                    for (localLocation in locations) {

                        // get the key
                        val key: Pair<Any, Any> = toKey(localLocation.localId, localLocation.locationId)

                        // set total tax amount
                        if (priceTaxList.containsKey(key))
                            localLocation.totalTaxPrice = priceTaxList[key] ?: 0.0
                    }
                }
        }
    }

    /**
     * Each property runs a fresh query through the base helper's WHERE-clause lookup rather than
     * reading the cache.
     */
    class LocationTableHelper(type: Class<Location>) : DatabaseTableHelper<Location>(DbAppHandler.getInstance(), type) {

        /**
         * Excludes rows flagged in [delete] or carrying a deletedDate, ordered by localId so that
         * GetFirstLocation and callers see a stable order.
         */
        val notDeleted: List<Location>
            get() = this["WHERE [delete] = 0 AND [deletedDate] IS NULL ORDER BY [localId] "]

        val notDeletedWithCount: List<Location>
            get() {
                // Uses the same filter and order as notDeleted, then keeps only the locations
                // whose count is non-zero.
                val locations = this["WHERE [delete] = 0 AND ([deletedDate] IS NULL ) ORDER BY [localId] "]
                val notDeletedWithCountLocations = ArrayList<Location>()

                for (location in locations) {
                    // Deleted locations are excluded by the query. Only
                    // locations whose summed count is non-zero are kept, and each location's count
                    // triggers its own lookup.
                    if (location.count != 0.0) {
                        notDeletedWithCountLocations.add(location)
                    }
                }
                return notDeletedWithCountLocations
            }

        /**
         * Counts rows matching the notDeleted filter without loading them.
         */
        val countOfNotDeleted: Long
            get() {
                return this.getCount("[delete] = 0 AND ([deletedDate] IS NULL )")
            }
    }

}
