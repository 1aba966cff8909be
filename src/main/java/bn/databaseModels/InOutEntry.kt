/*
 * Represents one stock entry into or out of a location, stored in the InOutEntry table and read
 * back through the InOutEntryView view. Related rows are matched by a remote id when it is
 * positive, otherwise by a local id. The nested helper adds queries, and its insert counts each
 * new entry against open order items for the same item and destination. The companion builds new
 * entries, folds the two halves of a move into one InOutEntryMove, and fills display names from
 * cached items, orders and partners.
 */
package bn.databaseModels

import android.text.TextUtils

import bn.constants.CustomFieldTypeEnum
import bn.constants.DirectionEnum
import bn.constants.Formats
import bn.constants.PartnerTypeEnum
import bn.database.Anotation.DbDontCreateTableColumnButLoadFromView
import bn.database.Anotation.DbGetDataFromView
import bn.database.Anotation.DbIgnore
import bn.database.Anotation.DbIndex
import bn.database.Anotation.DbRemoteKey
import bn.database.Anotation.DbTableName
import bn.databaseBcd.DatabaseTable
import bn.databaseBcd.DatabaseTableHelper
import bn.databaseBcd.DbBarcoderyHandler
import bn.helpers.DateTimeUtils
import bn.helpers.NameService

import org.joda.time.DateTime

@DbTableName(name = "InOutEntry")
@DbGetDataFromView(name = "InOutEntryView")
open class InOutEntry : DatabaseTable() {

    /**
     * Compared with DirectionEnum.IN_ENTRY and DirectionEnum.OUT_ENTRY when move halves are
     * paired.
     */
    var direction = 0
    @DbRemoteKey
    var inOutEntryId: Long = 0
    @DbIndex
    var partnerOrderId: Int = 0
    @DbIndex
    var locationId: Long = 0
    @DbIndex
    var itemId: Long = 0
    @DbIndex
    var localItemId: Long = 0
    @DbIndex
    var localLocationId: Long = 0
    @DbIndex
    var localPartnerOrderId: Int = 0
    var movePairInOutEntryId: Long = 0
    var count: Double = 0.toDouble()
    var unitPrice: Double = 0.toDouble()
    var unitPriceWithTax: Double = 0.toDouble()
    var createdDateTime: String? = null
    var note: String? = null
    var bulkId: Int = 0
    var isMove: Boolean = false
    var movePairLocalInOutEntryId: Long = 0

    /**
     * The fields marked this way exist only in the view, so they are filled when rows are loaded
     * and have no table column.
     */
    @DbDontCreateTableColumnButLoadFromView
    var location_group_name: String? = null
    @DbDontCreateTableColumnButLoadFromView
    var location_name: String? = null
    @DbDontCreateTableColumnButLoadFromView
    var type: String? = null
    @DbDontCreateTableColumnButLoadFromView
    var count_text: String? = null
    @DbDontCreateTableColumnButLoadFromView
    private var location_deleted_date: String? = null
    var isReduced: Boolean = false
    /**
     * These fields are neither stored nor serialized and are filled afterwards by the companion's
     * fill methods.
     */
    @DbIgnore
    @Transient
    var supplierOrderName: String? = null
    @DbIgnore
    @Transient
    var customerOrderName: String? = null
    @DbIgnore
    @Transient
    var IsChecked: Boolean = false

    @DbIgnore
    @Transient
    var itemName: String? = null
    var f_1: String? = null
    var f_2: String? = null
    var f_3: String? = null
    var f_4: String? = null
    var f_5: String? = null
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

    /**
     * Joins the non-null n_1 to n_10 values with commas and then adds prefixes, so group "G",
     * parts "A" and "B" and a deleted location give "[DELETED] [G] A,B"; empty strings are still
     * joined because only nulls are skipped.
     */
    val locationName: String
        get() {
            val lx = ArrayList<String>()
            if (n_1 != null) lx.add(n_1!!)
            if (n_2 != null) lx.add(n_2!!)
            if (n_3 != null) lx.add(n_3!!)
            if (n_4 != null) lx.add(n_4!!)
            if (n_5 != null) lx.add(n_5!!)
            if (n_6 != null) lx.add(n_6!!)
            if (n_7 != null) lx.add(n_7!!)
            if (n_8 != null) lx.add(n_8!!)
            if (n_9 != null) lx.add(n_9!!)
            if (n_10 != null) lx.add(n_10!!)
            var result = TextUtils.join(",", lx)
            if (location_group_name != null && location_group_name!!.isNotEmpty()) {
                result = "[" + location_group_name + "] " + result
            }
            if (isLocationDeleted) {
                result = "[DELETED] $result"
            }
            return result
        }

    /**
     * True whenever the view returned any deleted date, even an empty string.
     */
    private val isLocationDeleted: Boolean
        get() = if (location_deleted_date != null) true else false


    /**
     * Only part numbers 1 to 5 map to f_1 to f_5; any other number returns null.
     */
    fun getNamePartValue(partNum: Int): String? {
        if (partNum == 1) return f_1
        if (partNum == 2) return f_2
        if (partNum == 3) return f_3
        if (partNum == 4) return f_4
        return if (partNum == 5) f_5 else null
    }

    /**
     * Part numbers outside 1 to 5 are ignored and change nothing.
     */
    fun setNamePartValue(partNum: Int, value: String) {
        if (partNum == 1) f_1 = value
        if (partNum == 2) f_2 = value
        if (partNum == 3) f_3 = value
        if (partNum == 4) f_4 = value
        if (partNum == 5) f_5 = value
    }

    /**
     * Any parse failure, including a null or badly formatted stored value, yields null instead of
     * an exception.
     */
    fun getCreatedDateTime_(): DateTime? {
        try {
            return DateTimeUtils.parse(createdDateTime)
        } catch (ignored: Exception) {
        }
        return null
    }

    override fun getRemoteId(): Long {
        return inOutEntryId
    }


    class InOutEntryTableHelper(type: Class<InOutEntry>) : DatabaseTableHelper<InOutEntry>(DbBarcoderyHandler.getInstance(), type) {

        fun getByPartnerOrder(partnerOrder: PartnerOrder): List<InOutEntry> {
            // Matches either id only when it is positive, so an order with remote id 0 is found by
            // its local id alone.
            val sqlWhere = " WHERE ( ([partnerOrderId] > 0 AND [partnerOrderId] = "+partnerOrder.partnerOrderId+") OR ([localPartnerOrderId] > 0 AND [localPartnerOrderId]  = "+partnerOrder.localId+")) "
            return Database.get(sqlWhere)
        }

        /**
         * After the row is saved, the entry's count is spread over order items still short of
         * their required count for this item and location, in query order; for count 5 and open
         * items missing 3 and 4, the first gets 3 and the second gets 2.
         */
        override fun insert(item: InOutEntry): Long? {
            val result = super.insert(item)

            val where = " WHERE ([requiredCount] > [completedCount]) AND ( ([itemId] > 0 AND [itemId] = " + item.itemId + ") OR ([localItemId] > 0 AND [localItemId]  = " + item.localItemId + ")) AND ( ([locationToId] > 0 AND [locationToId] = " + item.locationId + ") OR ([localLocationToId] > 0 AND [localLocationToId]  = " + item.localLocationId + ")) "
            val items = OrderItem.Database.get(where)

            // A zero or negative count breaks out before any order item changes.
            var entryCount = item.count
            for (orderItem in items) {

                if (entryCount <= 0) {
                    break
                }

                var transferCount = orderItem.requiredCount - orderItem.completedCount

                // Caps the transfer so no order item is completed past its required count and the
                // entry is never overdrawn.
                if (transferCount > entryCount) {
                    transferCount = entryCount
                }

                orderItem.completedCount += transferCount
                // Each order item is saved as soon as it changes, so a failure partway through
                // leaves earlier items already updated.
                OrderItem.Database.updateByLocalId(orderItem)

                entryCount -= transferCount
            }

            // Returns the insert result whether or not any order item was updated.
            return result
        }

        fun deleteByItemId(localId: Long, remoteId: Long) {
            delete(" WHERE ([itemId] > 0 AND [itemId] = " + remoteId + ") OR ([localItemId] > 0 AND [localItemId] = " + localId + " )")
            // Cleared after the delete so cached reads no longer return the removed rows.
            cache.clear()
        }
    }


    companion object {

        /**
         * Shared helper through which every query, insert and delete for this type goes.
         */
        var Database = InOutEntryTableHelper(InOutEntry::class.java)

        /**
         * With a null location the location ids stay 0, so the entry matches no order items when
         * inserted.
         */
        fun Build(item: Item, count: Double, toLocation: Location?, direction: Int, note: String): InOutEntry {
            val res = InOutEntry()
            res.itemId = item.itemId
            res.localItemId = item.localId
            res.count = count
            if (toLocation != null) {
                res.locationId = toLocation.locationId
                res.localLocationId = toLocation.localId
            }
            // Stamped with the current UTC time; this value is part of the key that later pairs
            // the two halves of a move.
            res.createdDateTime = DateTimeUtils.format(DateTimeUtils.getNowInUtc(), Formats.DefaultItemFieldDateTimeFormat)
            res.note = note
            res.direction = direction
            return res
        }


        fun mergeMoveEntries(dbInOutEntries: List<InOutEntry>): List<InOutEntry> {

            // the in and out halves of one move share item, count and creation time
            val createKey = { entry: InOutEntry ->
                val key = (if (entry.itemId > 0) "r" + entry.itemId else "l" + entry.localItemId) + "c" + entry.count
                key + "d" + entry.createdDateTime
            }

            // Entries not flagged as moves pass through unchanged and come first in the result.
            val moveEntries = dbInOutEntries.filter { it.isMove }

            val res = dbInOutEntries.filter { !it.isMove }.toMutableList()

            // Item 12 with count 3.0 gives the key "r12c3.0d" followed by the creation time.
            val moveEntriesMap = moveEntries.groupBy { createKey(it) }.toMap()

            for ((_, values) in moveEntriesMap) {
                // Only a group of exactly two with different directions becomes one
                // InOutEntryMove; groups of one or of three or more are added back unchanged.
                if (values.size == 2 && values[0].direction != values[1].direction) {
                    val inEntry = values.firstOrNull { it.direction == DirectionEnum.IN_ENTRY }!!
                    val outEntry = values.firstOrNull { it.direction == DirectionEnum.OUT_ENTRY }!!
                    val move = InOutEntryMove(inEntry, outEntry)
                    res.add(move)
                    continue
                }
                res.addAll(values)
            }

            return res
        }


        /**
         * Item fields are read from the cache once, and each entry's item is then found by its
         * local or remote id.
         */
        fun fillItemNames(items: List<InOutEntry>) {
            val itemFields = ItemField.Database.cache.get()
            for (entry in items) {
                val item = Item.Database.CacheProvider().getByIds(entry.localItemId, entry.itemId)
                entry.itemName = NameService.getComputedItemName(item, itemFields)
            }
        }

        /**
         * The four custom fields are looked up once before the loop and shared by every entry.
         */
        fun fillInOutEntriesSupplierOrderCustomerOrderName(items: List<InOutEntry>) {

            val customerCustomField = CustomField.getByTypeId(CustomFieldTypeEnum.CUSTOMER)
            val customerOrderCustomField = CustomField.getByTypeId(CustomFieldTypeEnum.CUSTOMER_ORDER)

            val supplierCustomField = CustomField.getByTypeId(CustomFieldTypeEnum.SUPPLIER)
            val supplierOrderCustomField = CustomField.getByTypeId(CustomFieldTypeEnum.SUPPLIER_ORDER)

            for (entry in items) {

                // An entry that has no order id of either kind gets no order name.
                if (entry.localPartnerOrderId <= 0 && entry.partnerOrderId <= 0) {
                    continue
                }

                val partnerOrder = PartnerOrder.database.cache.getByIds(entry.localPartnerOrderId, entry.partnerOrderId) as PartnerOrder?
                if (partnerOrder != null) {
                    // The partner is looked up by the order's ids and passed on even if it is not
                    // found.
                    val partner = Partner.database.cache.getByIds(partnerOrder.localPartnerId, partnerOrder.partnerId) as Partner?
                    if (partnerOrder.partnerOrderTypeId == PartnerTypeEnum.CUSTOMER) {
                        entry.customerOrderName = NameService.getPartnerOrderName(partnerOrder, customerOrderCustomField, partner, customerCustomField)
                    }
                    if (partnerOrder.partnerOrderTypeId == PartnerTypeEnum.SUPPLIER) {
                        entry.supplierOrderName = NameService.getPartnerOrderName(partnerOrder, supplierOrderCustomField, partner, supplierCustomField)
                    }
                }
            }
        }
    }

}
