/*
 * Maps a stock in/out entry to its table and loads extra display columns from InOutEntryView.
 * Static helpers build new entries, query by id, set transient display names from cached orders,
 * partners and items, and merge move halves into InOutEntryMove objects. Build takes its ids from
 * fresh lookups of the item and location. The fill helpers only change entries that are already
 * loaded. The table helper clears the location caches on insert and its own cache on delete by
 * item.
 */
package com.bn.databaseModels

import android.text.TextUtils
import com.bn.constants.DirectionEnum
import com.bn.constants.Formats
import com.bn.constants.PartnerTypeEnum
import com.bn.database.Anotation.DbDontCreateTableColumnButLoadFromView
import com.bn.database.Anotation.DbGetDataFromView
import com.bn.database.Anotation.DbIgnore
import com.bn.database.Anotation.DbIndex
import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler
import com.bn.helpers.DateTimeUtils
import com.bn.helpers.NameService
import org.joda.time.DateTime

@DbTableName(name = "InOutEntry")
@DbGetDataFromView(name = "InOutEntryView")
open class InOutEntry : DatabaseTable() {
    companion object {
        @JvmField
        var Database: InOutEntryTableHelper = InOutEntryTableHelper(InOutEntry::class.java)
        val database get() = Database

        /**
         * Ids come from the fresh copies found by local id, not from the objects passed in, so
         * stale ids on them are ignored. If a lookup returns null, both of its ids stay 0, and a
         * null location leaves both location ids at 0. The entry is only built here, not inserted.
         */
        fun Build(item: Item, count: Double, location: Location?, direction: Int, note: String): InOutEntry {
            val result = InOutEntry()
            val freshItem = Item.Database.getFreshByLocalId(item)
            result.itemId = freshItem?.itemId ?: 0
            result.localItemId = freshItem?.localId ?: 0
            result.count = count

            if (location != null) {
                val freshLocation = Location.Database.getFreshByLocalId(location)
                result.locationId = freshLocation?.locationId ?: 0
                result.localLocationId = freshLocation?.localId ?: 0
            }

            result.createdDateTime = DateTimeUtils.format(DateTimeUtils.nowInUtc, Formats.defaultItemFieldDateTimeFormat)
            result.note = note
            result.direction = direction
            return result
        }

        // merges pairs of in/out entries that represent a move from one location to another
        fun mergeMoveEntries(dbInOutEntries: List<InOutEntry>): List<InOutEntry> {
            // Groups by item, count and creation time, using the remote item id when positive and
            // the local id otherwise. For example, itemId 12 with count 3.0 gives "r12c3.0d" plus
            // the time, and itemId 0 with localItemId 7 gives "l7c3.0d" plus the time.
            fun createKey(x: InOutEntry): String {
                return ((if (x.itemId > 0) "r" + x.itemId else "l" + x.localItemId) + "c" + x.count) + "d" + x.createdDateTime
            }

            var filteredInOutEntries = ArrayList(dbInOutEntries.filter { x -> x.isMove })
            var result = ArrayList(dbInOutEntries.filter { x -> !x.isMove })

            var groupedFilteredInOutEntries = filteredInOutEntries.groupBy { x -> createKey(x) }

            // A group becomes one InOutEntryMove only when it holds exactly two entries with
            // different directions. Singles, triples or same-direction pairs are kept unchanged.
            // If the two directions are not IN_ENTRY and OUT_ENTRY, the !! throws.
            groupedFilteredInOutEntries.forEach { x ->
                if (x.value.count() == 2 && x.value[0].direction != x.value[1].direction)
                    result.add(
                        InOutEntryMove(
                            x.value.firstOrNull { d -> d.direction == DirectionEnum.IN_ENTRY }!!,
                            x.value.firstOrNull { d -> d.direction == DirectionEnum.OUT_ENTRY }!!)
                    )
                else
                    result.addAll(x.value)
            }

            // Non-move entries come first in input order, then the groups in first-seen key order;
            // nothing is re-sorted by date.
            return result
        }

        /**
         * The four OwnField lookups run once and are shared by all entries. Entries with no
         * positive order id, or whose order is not cached, keep their names. The name that is set
         * depends on partnerOrderTypeId matching CUSTOMER or SUPPLIER.
         */
        fun fillInOutEntriesSupplierOrderCustomerOrderName(items: List<InOutEntry>) {
            val customerCompanyNameOwnField = OwnField.getByParentTypeId(8)
            val customerPersonNameOwnField = OwnField.getByParentTypeId(6)
            val supplierCompanyNameOwnField = OwnField.getByParentTypeId(7)
            val supplierPersonNameOwnField = OwnField.getByParentTypeId(5)

            items.forEach { item ->
                if(item.localPartnerOrderId > 0 || item.partnerOrderId > 0)
                {
                    var partnerOrder = PartnerOrder.Database.getCache().getByIds(item.localPartnerOrderId, item.partnerOrderId)
                    if(partnerOrder != null)
                    {
                        // The partner comes from the cache by local and remote id and is passed to
                        // NameService as returned.
                        val partner = Partner.Database.getCache().getByIds(partnerOrder.localPartnerId, partnerOrder.partnerId)

                        if(partnerOrder?.partnerOrderTypeId == PartnerTypeEnum.CUSTOMER)
                            item.customerOrderName = NameService.getPartnerOrderName(partnerOrder, customerCompanyNameOwnField, partner, customerPersonNameOwnField)
                        if(partnerOrder?.partnerOrderTypeId == PartnerTypeEnum.SUPPLIER)
                            item.supplierOrderName = NameService.getPartnerOrderName(partnerOrder, supplierCompanyNameOwnField, partner, supplierPersonNameOwnField)
                    }
                }
            }
        }

        /**
         * One OwnField lookup serves every entry. Each item is read from the item cache, not from
         * the table.
         */
        fun fillItemNames(items: List<InOutEntry>) {
            val ownField = OwnField.getByParentTypeId(1)
            items.forEach { entry ->
                val item = Item.Database.CacheProvider().getByIds(entry.localItemId, entry.itemId)
                entry.itemName = NameService.getComputedItemName(item, ownField)
            }
        }

        /**
         * Matches only local ids, so rows that carry just a remote location id are not returned.
         */
        fun getByLocalLocationId(localId: Int): List<InOutEntry> {
            return Database.get(" WHERE [localLocationId] =  $localId ")
        }

        fun getByLocalItemId(localId: Int): List<InOutEntry> {
            return Database.get(" WHERE [localItemId] =  $localId ")
        }

        fun getByLocalPartnerOrderId(localId: Int): List<InOutEntry> {
            return Database.get(" WHERE [localPartnerOrderId] =  $localId ")
        }
    }

    class InOutEntryTableHelper(type: Class<InOutEntry>) : DatabaseTableHelper<InOutEntry>(DbAppHandler.getInstance(), type) {
        /**
         * Each id is compared only when it is positive, so an order with remote id 0 does not
         * match every entry whose partnerOrderId is 0.
         */
        fun getByPartnerOrder(partnerOrder: PartnerOrder): List<InOutEntry> {
            return Database.get(" WHERE ( ([partnerOrderId] > 0 AND [partnerOrderId] = ${partnerOrder.partnerOrderId}) OR ([localPartnerOrderId] > 0 AND [localPartnerOrderId]  = ${partnerOrder.localId})) ")
        }

        override fun insert(item: InOutEntry): Int {
            var result = super.insert(item)
            // Adding an entry changes item and parent item stock by location, so both location caches
            // are cleared after every insert.
            ItemLocation.Database.getCache().clear()
            ParentItemLocation.Database.getCache().clear()
            return result
        }

        /**
         * Uses the same positive-id guard as getByPartnerOrder. This table's cache is cleared
         * afterwards so entries of the deleted item are not served from it.
         */
        fun deleteByItemId(localId: Int, remoteId: Int) {
            delete(" WHERE ([itemId] > 0 AND [itemId] = $remoteId) OR ([localItemId] > 0 AND [localItemId] = ${localId} )")
            getCache().clear()
        }
    }

    override fun getRemoteId(): Int {
        return this.inOutEntryId
    }

    @DbRemoteKey
    var inOutEntryId: Int = 0

    @DbIndex
    var itemId: Int = 0

    @DbIndex
    var locationId: Int = 0

    @DbIndex
    var localLocationId: Int = 0

    @DbIndex
    var localItemId: Int = 0

    @DbIndex
    var partnerOrderId: Int = 0

    @DbIndex
    var localPartnerOrderId: Int = 0

    var direction: Int = 0

    var count: Double = 0.0

    @DbDontCreateTableColumnButLoadFromView
    var count_text: String? = null

    var unitPrice: Double = 0.0

    var unitPriceWithTax: Double = 0.0

    /**
     * n_1 to n_10 are read from the view only, with no table column, and are used by locationName.
     */
    @DbDontCreateTableColumnButLoadFromView
    var n_1: String? = null

    @DbDontCreateTableColumnButLoadFromView
    var n_2: String? = null

    @DbDontCreateTableColumnButLoadFromView
    var n_3: String? = null

    @DbDontCreateTableColumnButLoadFromView
    var n_4: String? = null

    @DbDontCreateTableColumnButLoadFromView
    var n_5: String? = null

    @DbDontCreateTableColumnButLoadFromView
    var n_6: String? = null

    @DbDontCreateTableColumnButLoadFromView
    var n_7: String? = null

    @DbDontCreateTableColumnButLoadFromView
    var n_8: String? = null

    @DbDontCreateTableColumnButLoadFromView
    var n_9: String? = null

    @DbDontCreateTableColumnButLoadFromView
    var n_10: String? = null

    @DbDontCreateTableColumnButLoadFromView
    var location_name: String? = null

    @DbDontCreateTableColumnButLoadFromView
    var location_group_name: String? = null

    @DbDontCreateTableColumnButLoadFromView
    private var location_deleted_date: String? = null

    /**
     * Joins the non-null n_ parts in order 1 to 10 with commas, then prefixes a non-empty group
     * name in brackets, then [DELETED] if a deleted date exists. For example, n_1 "A", n_2 "B",
     * group "G" and a deleted location give "[DELETED] [G] A,B". Empty strings are kept; only
     * nulls are skipped.
     */
    val locationName: String get() {
        val nameParts = ArrayList<String>()

        n_1?.let { nameParts.add(it) }
        n_2?.let { nameParts.add(it) }
        n_3?.let { nameParts.add(it) }
        n_4?.let { nameParts.add(it) }
        n_5?.let { nameParts.add(it) }
        n_6?.let { nameParts.add(it) }
        n_7?.let { nameParts.add(it) }
        n_8?.let { nameParts.add(it) }
        n_9?.let { nameParts.add(it) }
        n_10?.let { nameParts.add(it) }

        var result = TextUtils.join(",", nameParts)

        if(location_group_name != null) {
            if(location_group_name!!.length > 0) {
                result = "[${location_group_name}] $result"
            }
        }

        if(isLocationDeleted())
            result = "[DELETED] $result"

        return result
    }

    private fun isLocationDeleted(): Boolean {
        return location_deleted_date != null
    }

    @Transient @DbIgnore
    var itemName: String? = null

    /**
     * Index 1 to 5 maps to f_1 to f_5; any other index returns null.
     */
    fun getNamePartValue(index: Int): String? {
        if(index == 1) return f_1
        if(index == 2) return f_2
        if(index == 3) return f_3
        if(index == 4) return f_4
        if(index == 5) return f_5

        return null
    }

    /**
     * Indexes outside 1 to 5 are ignored without error.
     */
    fun setNamePartValue(index: Int, value: String) {
        if(index == 1) f_1 = value
        if(index == 2) f_2 = value
        if(index == 3) f_3 = value
        if(index == 4) f_4 = value
        if(index == 5) f_5 = value
    }

    @Transient @DbIgnore
    var customerOrderName: String? = null

    @Transient @DbIgnore
    var supplierOrderName: String? = null

    /**
     * Selection in the lists of entries; not stored.
     */
    @Transient @DbIgnore
    var isChecked: Boolean = false

    var f_1: String? = null

    var f_2: String? = null

    var f_3: String? = null

    var f_4: String? = null

    var f_5: String? = null

    var note: String? = null

    var movePairLocalInOutEntryId: Int = 0

    var movePairInOutEntryId: Int = 0

    var isMove: Boolean = false

    var isReduced: Boolean = false

    @DbDontCreateTableColumnButLoadFromView
    var type: String? = null

    /**
     * Open so that InOutEntryMove can replace it. Build stores it as UTC text in
     * Formats.defaultItemFieldDateTimeFormat.
     */
    open var createdDateTime: String? = null
    get() {
        return field
    }

    /**
     * A null or unparseable createdDateTime gives null instead of an exception.
     */
    val createdDateTime_: DateTime?
        get() {
            try {
                return DateTimeUtils.parse(createdDateTime)
            } catch (e: Exception) {
                return null
            }
        }

    /**
     * Reads the item table directly, unlike fillItemNames, which uses the cache.
     */
    fun getItem(): Item? {
        return Item.Database.getByIds(localItemId, itemId)
    }

    var bulkId: Int = 0

    @Transient @DbIgnore
    var IsChecked: Boolean = false
}
