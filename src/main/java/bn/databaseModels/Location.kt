/*
 * Models a stored location row. Each row holds remote and local ids for itself, its group, its
 * parent and its person, along with coordinates, role flags and up to ten name parts. Distance and
 * price totals are not stored and are set at runtime. getName joins the non-empty name parts and
 * adds the cached group name and a deleted marker in front, while getCount sums counts from the
 * ItemLocation cache. The companion holds a shared table helper, saves and looks up the chosen
 * scanning location, and fills price totals from ItemLocation cache entries.
 */
package bn.databaseModels

import android.text.TextUtils
import bn.database.Anotation.DbIgnore
import bn.database.Anotation.DbIndex
import bn.database.Anotation.DbRemoteKey
import bn.database.Anotation.DbTableName
import bn.database.DbHandler
import bn.databaseBcd.DatabaseTable
import bn.databaseBcd.DatabaseTableHelper
import bn.databaseBcd.DbBarcoderyHandler
import bn.interfaces.INameCount
import bn.model.LocalRemoteId
import bn.storage.StorageHelper

@DbTableName(name = "Location")
class Location : DatabaseTable(), INameCount {

    /**
     * Remote key returned by getRemoteId; calculatePrices treats only values above 0 as set.
     */
    @DbRemoteKey
    var locationId: Long = 0

    /**
     * Each reference is a remote id paired with a local id; location_group_name looks up the group
     * by both localLocationGroupId and locationGroupId.
     */
    @DbIndex
    var locationGroupId: Long = 0

    @DbIndex
    var localLocationGroupId: Long = 0

    @DbIndex
    var parentLocationId: Long = 0

    @DbIndex
    var localParentLocationId: Long = 0

    @DbIndex
    var personId: Long = 0

    @DbIndex
    var localPersonId: Long = 0

    var longitude: Double = 0.0

    var latitude: Double = 0.0

    var isPerson: Boolean = false

    var isSupplier: Boolean = false

    var isClient: Boolean = false

    var address: String? = null

    /**
     * A non-null value makes isDeleted true, and the helper queries skip such rows.
     */
    var deletedDate: String? = null

    /**
     * Name parts n_1 to n_10 are read and written by index through getNameValue/setNameValue and
     * joined in order by getName.
     */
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

    /**
     * Not stored; distanceText reads it as metres.
     */
    @Transient
    @DbIgnore
    var myDistance: Double? = null

    /**
     * Not stored; set by calculatePrices.
     */
    @Transient
    @DbIgnore
    var totalTaxPrice: Double = 0.toDouble()

    @Transient
    @DbIgnore
    var totalPrice: Double = 0.toDouble()

    // region Helpers
    val distanceText: String?
        get() {
            // A null distance gives null text. For example, 1234.0 becomes round(12.34) / 10.0 =
            // "1.2 km", while 999.6 rounds to "1000 m".
            if (myDistance == null) return null

            // Below one kilometre show whole metres, otherwise kilometres with one decimal
            return if (myDistance!! < 1000) "${Math.round(myDistance!!)} m" else "${Math.round(myDistance!! * 10 / 1000) / 10.0} km"
        }

    val location_group_name: String?
        get() {
            val db = LocationGroup.Database
            // Returns a null name when no cached group matches either id.
            val group = db.cache.getByIds(localLocationGroupId, locationGroupId)
            return group?.name
        }

    /**
     * Index 1 to 10 maps to n_1..n_10. Any other index gives "" rather than null, whereas an unset
     * part gives null.
     */
    fun getNameValue(index:Int):String?{
        if(index==1){
            return n_1
        }
        if(index==2){
            return n_2
        }
        if(index==3){
            return n_3
        }
        if(index==4){
            return n_4
        }
        if(index==5){
            return n_5
        }
        if(index==6){
            return n_6
        }
        if(index==7){
            return n_7
        }
        if(index==8){
            return n_8
        }
        if(index==9){
            return n_9
        }
        if(index==10){
            return n_10
        }
        return ""
    }

    /**
     * Indexes outside 1 to 10 change nothing.
     */
    fun setNameValue(index:Int , value:String){
        if(index==1){
            n_1 = value
        }
        if(index==2){
            n_2 = value
        }
        if(index==3){
            n_3 = value
        }
        if(index==4){
            n_4 = value
        }
        if(index==5){
            n_5 = value
        }
        if(index==6){
            n_6 = value
        }
        if(index==7){
            n_7 = value
        }
        if(index==8){
            n_8 = value
        }
        if(index==9){
            n_9 = value
        }
        if(index==10){
            n_10 = value
        }
    }

    override fun getRemoteId(): Long {
        return locationId
    }

    override fun getName(): String {

        // Null or empty parts are skipped and order is kept. For example, n_1 = "A" and n_3 = "B"
        // give "A,B", which becomes "[DELETED] [G] A,B" for a deleted location in group "G".
        val tmpList: MutableList<String> = mutableListOf()
        if(n_1!=null && n_1!!.isNotEmpty()){
            tmpList.add(n_1?:"")
        }
        if(n_2!=null && n_2!!.isNotEmpty()){
            tmpList.add(n_2?:"")
        }
        if(n_3!=null && n_3!!.isNotEmpty()){
            tmpList.add(n_3?:"")
        }
        if(n_4!=null && n_4!!.isNotEmpty()){
            tmpList.add(n_4?:"")
        }
        if(n_5!=null && n_5!!.isNotEmpty()){
            tmpList.add(n_5?:"")
        }
        if(n_6!=null && n_6!!.isNotEmpty()){
            tmpList.add(n_6?:"")
        }
        if(n_7!=null && n_7!!.isNotEmpty()){
            tmpList.add(n_7?:"")
        }
        if(n_8!=null && n_8!!.isNotEmpty()){
            tmpList.add(n_8?:"")
        }
        if(n_9!=null && n_9!!.isNotEmpty()){
            tmpList.add(n_9?:"")
        }
        if(n_10!=null && n_10!!.isNotEmpty()){
            tmpList.add(n_10?:"")
        }
        var p_name: String? = TextUtils.join(",", tmpList)

        val group_name = location_group_name
        if(group_name != null && group_name.isNotEmpty()){
            p_name = "[$group_name] $p_name"
        }
        // Applied after the group prefix, so the deleted marker comes first.
        if(isDeleted){
            p_name = "[DELETED] $p_name"
        }
        return p_name ?: ""
    }

    override fun getCount(): Double {
        val db = ItemLocation.Database
        // Sums count over every ItemLocation cache entry that matches this location's local or
        // remote id; gives 0.0 when there are none.
        return db.cache.getByLocationIds(localId,locationId).fold(0.0) { acc, p -> acc   + p.count }
    }

    /**
     * Selection state for the list interface; never stored.
     */
    @DbIgnore
    private var isChecked: Boolean = false

    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun setChecked(checked: Boolean) {
        isChecked = checked
    }

    override fun getLocalId(): Long {
        return localId
    }

    // endregion

    class LocationTableHelper(type: Class<Location>) : DatabaseTableHelper<Location>(DbBarcoderyHandler.getInstance() as DbHandler, type) {
        /**
         * Rows with delete flag 0 and no deletedDate, ordered by localId.
         */
        val notDeleted: List<Location>
            get() = get("WHERE [delete] = 0 AND [deletedDate] IS NULL ORDER BY [localId] ")

        fun getNotDeletedAndDeletedWithCount(): List<Location> {
            // Uses the same filter as notDeleted, then keeps only rows whose count is non-zero.
            // Each count call scans the ItemLocation cache again.
            val locations: MutableList<Location> = get("WHERE [delete] = 0 AND ([deletedDate] IS NULL ) ORDER BY [localId] ")
            val returnLocations :MutableList<Location> = mutableListOf()
            locations.forEach(){
                if(it.count != 0.0) returnLocations.add(it)
            }
            return returnLocations
        }

        fun getCountOfNotDeletedAndDeletedWithCount(): Long {
            // Counts rows matching the filter without the non-zero count test, so the result can
            // be larger than the list above.
            return getCount("[delete] = 0 AND ([deletedDate] IS NULL )")
        }
    }

    val localRemoteId: LocalRemoteId
        get() = LocalRemoteId(localId, locationId)

    val isDeleted: Boolean
        get() = deletedDate != null

    companion object {

        /**
         * Shared helper used by the companion functions below.
         */
        var Database: LocationTableHelper = LocationTableHelper(Location::class.java)

        fun SaveChoosenLocation(location: Location) {
            StorageHelper.ScanningLocationId.save(location)
        }

        /**
         * Returns the first non-deleted location whose ids match the stored ones, or null if it
         * was deleted or is missing.
         */
        fun GetScanningLocation(): Location? {
            var l : Location? = null
            val x = StorageHelper.ScanningLocationId.get()
            for (location in Database.notDeleted) {
                if(location.hasIds(x.localId, x.remoteId)){
                    l = location
                    break
                }
            }
            return l
        }

        fun GetFirstLocation(): Location? {
            val data = Database.notDeleted
            // First row by localId, or null when the table has no non-deleted rows.
            return if (data.size > 0) data[0] else null
        }

        fun calculatePrices(locations: List<Location>) {
            // Remote id wins when set; otherwise the local id identifies the location
            fun getKeyByLocalIdToRemoteId(localId:Long,remoteId:Long):Pair<Long,Long>{
                // For example, local 5 with remote 12 gives (0, 12), and local 5 with remote 0
                // gives (5, 0). Entries and locations match only when both resolve their ids the
                // same way.
                return if (remoteId > 0) Pair(0L,remoteId) else Pair(localId,0L)
            }
            val db = ItemLocation.Database
            var list = db.cache.get()

            // Totals are per key; the grouping is done a second time below for tax totals.
            val totalPrices = list
                .groupBy { getKeyByLocalIdToRemoteId(it.localLocationId,it.locationId) }
                .map { it.key to it.value.fold(0.0) { acc, p -> acc + p.totalPrice } }
                .toMap()
                .toMutableMap()

            val totalTaxPrices = list
                .groupBy { getKeyByLocalIdToRemoteId(it.localLocationId,it.locationId) }
                .map { it.key to it.value.fold(0.0) { acc, p -> acc + p.totalPriceWithTax } }
                .toMap()
                .toMutableMap()


            locations.forEach { p ->
                val invoiceKey =  getKeyByLocalIdToRemoteId(p.localId, p.locationId)
                // Locations with no matching entries keep their old totals and are not reset to 0.
                if (totalPrices.containsKey(invoiceKey))
                    p.totalPrice = totalPrices[invoiceKey] ?: 0.0

                if (totalTaxPrices.containsKey(invoiceKey))
                    p.totalTaxPrice = totalTaxPrices[invoiceKey] ?: 0.0

            }
        }
    }
}
