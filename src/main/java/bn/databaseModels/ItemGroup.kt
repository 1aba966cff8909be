/*
 * Models a stored item group whose display name is built from up to five text parts and whose
 * member rows come from the cached ItemGroupItem table. getName reads part numbers 1 through 5
 * through getNamePartValue, skips null or empty parts and joins the rest. itemGroupItems scans
 * every cached ItemGroupItem and keeps rows that match on the positive remote group id or on the
 * positive local id. The companion's Database helper is built from the DbBarcoderyHandler
 * singleton.
 */
package bn.databaseModels

import android.text.TextUtils

import bn.database.Anotation.DbIgnore
import bn.database.Anotation.DbRemoteKey
import bn.database.Anotation.DbTableName
import bn.database.DbHandler
import bn.databaseBcd.DatabaseTable
import bn.databaseBcd.DatabaseTableHelper
import bn.databaseBcd.DbBarcoderyHandler
import bn.helpers.DateTimeUtils

@DbTableName(name = "ItemGroup")
class ItemGroup : DatabaseTable() {

    @DbRemoteKey
    var itemGroupId: Long = 0

    var createdDateTime: String? = null
    /**
     * Any exception thrown while parsing or formatting createdDateTime gives an empty string
     * instead of propagating to the caller.
     */
    fun getCreatedString(): String {
        try {
            val date = DateTimeUtils.parse(createdDateTime)
            return DateTimeUtils.formatToMediumtDateTime(date)
        } catch (ex: Exception) {
            return ""
        }
    }

    var priority = 0

    /**
     * DbIgnore keeps this out of the table and Transient keeps it out of Java serialization, so it
     * lives only in memory.
     */
    @DbIgnore
    @Transient
    var isChecked: Boolean = false

    @DbIgnore
    @Transient
    var count: Int = 0

    var f_1: String? = null
    var f_2: String? = null
    var f_3: String? = null
    var f_4: String? = null
    var f_5: String? = null

    /**
     * A null part number, or any number outside 1..5, returns null.
     */
    fun getNamePartValue(namePartNumber: Int?): String? {
        if (namePartNumber != null && namePartNumber == 1) return f_1
        if (namePartNumber != null && namePartNumber == 2) return f_2
        if (namePartNumber != null && namePartNumber == 3) return f_3
        if (namePartNumber != null && namePartNumber == 4) return f_4
        return if (namePartNumber != null && namePartNumber == 5) f_5 else null
    }

    /**
     * Numbers outside 1..5 match no branch, so every field stays unchanged.
     */
    fun setNamePartValue(namePartNumber: Int, value: String) {
        if (namePartNumber == 1)
            f_1 = value
        if (namePartNumber == 2)
            f_2 = value
        if (namePartNumber == 3)
            f_3 = value
        if (namePartNumber == 4)
            f_4 = value
        if (namePartNumber == 5)
            f_5 = value
    }

    /**
     * For example, f_1 "Red", f_2 "", f_3 "Large" and the rest null give "Red; Large", and
     * all-empty parts give "".
     */
    fun getName(): String {
        val nameParts = ArrayList<String>()
        for (partNumber in 1..5) {
            val part = getNamePartValue(partNumber)
            if (part != null && part.length > 0) {
                nameParts.add(part)
            }
        }

        return TextUtils.join("; ", nameParts)
    }

    companion object {
        var Database = DatabaseTableHelper(DbBarcoderyHandler.instance as DbHandler, ItemGroup::class.java)
    }

    /**
     * Exposes the DbRemoteKey field to DatabaseTable as the row's remote id.
     */
    override val remoteId: Long
        get() = itemGroupId

    /**
     * The list is rebuilt from the full cache on each read, so cost grows with the ItemGroupItem
     * count and callers get a new list every time.
     */
    val itemGroupItems: List<ItemGroupItem> get() {
        val allItemGroupItems = ItemGroupItem.Database.cache.get()
        val filtered = ArrayList<ItemGroupItem>()

        // An item belongs to this group by remote group id or by local group id
        for (item in allItemGroupItems) {
            // The positive check stops rows without a remote group id (0) from matching a group
            // that also has no remote id.
            if (item.itemGroupId > 0 && item.itemGroupId == this.itemGroupId){
                filtered.add(item)
                // Skipping the local test keeps a row that matches both ways from being added
                // twice.
                continue
            }
            // Like getByItemGroup, this local match requires a positive localId.
            if (this.localId > 0 && item.localItemGroupId == this.localId){
                filtered.add(item)
            }
        }

        return filtered
    }
}
