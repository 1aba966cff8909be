/*
 * Represents a stored partner order: a remote and local link to its partner, created and closed
 * timestamps kept as strings, and fifteen indexed text slots. It also carries transient totals and
 * a partner name that are filled in memory after loading. Companion helpers read from the shared
 * DatabaseTableHelper and its cache. fillPartnerNames resolves each order's partner from Partner's
 * cache, so Partner's helper must hold those partners for names to appear.
 */
package com.bn.databaseModels

import android.text.TextUtils
import com.bn.constants.Constants
import com.bn.database.Anotation.DbIgnore
import com.bn.database.Anotation.DbIndex
import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.database.DbHandler
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler
import com.bn.helpers.DateTimeUtils
import com.bn.helpers.NameService
import com.bn.interfaces.INameCount
import org.joda.time.DateTime

@DbTableName(name = "PartnerOrder")
class PartnerOrder : DatabaseTable(), INameCount {

    @DbRemoteKey
    var partnerOrderId: Int = 0

    @DbIndex
    var partnerId: Int = 0

    /**
     * Local-side partner link. Together with partnerId it is used in fillPartnerNames to find the
     * partner in Partner's cache.
     */
    @DbIndex
    var localPartnerId: Int = 0
    var createdUserId: Int = 0
    var createdDateTime: String? = null

    /**
     * Null-ok
     */

    var closedDateTime: String? = null
    /**
     * Parses closedDateTime through DateTimeUtils. Any exception, including one from a null or
     * malformed string, yields null instead of propagating.
     */
    fun getClosedDateTime_2(): DateTime? {
        return try {
            DateTimeUtils.parse(closedDateTime)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same as getClosedDateTime_2, but for createdDateTime: a parse failure returns null.
     */
    fun getCreatedDateTime_2(): DateTime? {
        return try {
            DateTimeUtils.parse(createdDateTime)
        } catch (e: Exception) {
            null
        }
    }

    var partnerOrderTypeId: Int = 0
    var number: String? = null
    var f_1: String? = null
    var f_2: String? = null
    var f_3: String? = null
    var f_4: String? = null
    var f_5: String? = null
    var f_6: String? = null
    var f_7: String? = null
    var f_8: String? = null
    var f_9: String? = null
    var f_10: String? = null
    var f_11: String? = null
    var f_12: String? = null
    var f_13: String? = null
    var f_14: String? = null
    var f_15: String? = null

    /**
     * Transient fields marked DbIgnore start at zero or empty on each instance and hold values
     * computed after loading rather than read columns.
     */
    @DbIgnore
    @Transient
    var percentage: Int = 0

    @DbIgnore
    @Transient
    var completedCount: Double = 0.0

    @DbIgnore
    @Transient
    var missingCount: Double = 0.0

    @DbIgnore
    @Transient
    var requiredCount: Double = 0.0

    @DbIgnore
    @Transient
    var extraCount: Double = 0.0

    @DbIgnore
    @Transient
    var price: Double = 0.0

    @DbIgnore
    @Transient
    var priceWithTax: Double = 0.0

    @DbIgnore
    @Transient
    var priceFromInOutEntries: Double = 0.0

    @DbIgnore
    @Transient
    var priceWithTaxInOutEntries: Double = 0.0

    @DbIgnore
    @Transient
    var partnerName: String = ""

    /**
     * Maps 1..15 onto f_1..f_15. A null index or any other value gives null.
     */
    fun getNamePartValue(index: Int?): String? {
        return when (index) {
            1 -> f_1
            2 -> f_2
            3 -> f_3
            4 -> f_4
            5 -> f_5
            6 -> f_6
            7 -> f_7
            8 -> f_8
            9 -> f_9
            10 -> f_10
            11 -> f_11
            12 -> f_12
            13 -> f_13
            14 -> f_14
            15 -> f_15
            else -> null
        }
    }

    /**
     * Writes value into the slot matching index. An index outside 1..15 changes nothing.
     */
    fun setNamePartValue(index: Int, value: String) {
        if (index == 1) f_1 = value
        if (index == 2) f_2 = value
        if (index == 3) f_3 = value
        if (index == 4) f_4 = value
        if (index == 5) f_5 = value
        if (index == 6) f_6 = value
        if (index == 7) f_7 = value
        if (index == 8) f_8 = value
        if (index == 9) f_9 = value
        if (index == 10) f_10 = value
        if (index == 11) f_11 = value
        if (index == 12) f_12 = value
        if (index == 13) f_13 = value
        if (index == 14) f_14 = value
        if (index == 15) f_15 = value
    }

    companion object {
        @JvmField
        var Database: DatabaseTableHelper<PartnerOrder> = DatabaseTableHelper(
            DbAppHandler.getInstance() as DbHandler,
            PartnerOrder::class.java
        )
        val database get() = Database

        /**
         * Walks the cache and keeps orders of the given type whose delete flag is 0, matching the
         * [delete] = 0 condition that getCountByTypeId counts.
         */
        fun getByTypeId(partnerOrderTypeId: Int): List<PartnerOrder> {
            val cache = Database.cache
            val venueOrders = ArrayList<PartnerOrder>()
            cache.get().forEach {
                if (it.partnerOrderTypeId == partnerOrderTypeId && it.delete == 0) {
                    venueOrders.add(it)
                }
            }
            return venueOrders
        }

        /**
         * Counts rows with [delete] = 0 and the given type, with the id inlined into the condition
         * text.
         */
        fun getCountByTypeId(partnerOrderTypeId: Int): Long {
            return Database.getCount(
                "[delete] = 0 AND [partnerOrderTypeId] = $partnerOrderTypeId ORDER BY [localId]"
            )
        }

        /**
         * Queries the table rather than the cache and applies no delete filter. The helper's
         * result is passed through as is, so it may be null.
         */
        fun getByLocalPartnerId(localPartnerId: Int): List<PartnerOrder>? {
            return Database.get(" WHERE [localPartnerId] =  $localPartnerId ")
        }

        /**
         * Loads the OwnField list once for the type, then sets partnerName on each item in place.
         * An order whose partner is not in the cache gets "".
         */
        fun fillPartnerNames(userDefinedFieldTypeId: Int, items: List<PartnerOrder>) {
            val ownFields = OwnField.getByParentTypeId(userDefinedFieldTypeId)
            for (venueOrder in items) {
                val partner = Partner.Database.cache.getByIds(
                    venueOrder.localPartnerId, venueOrder.partnerId
                )
                venueOrder.partnerName = if (partner == null) "" else NameService.getPartnerName(
                    partner, ownFields
                )
            }
        }
    }

    override fun getRemoteId(): Int {
        return partnerOrderId
    }

    /**
     * Joins the non-empty slots from 1 to Constants.MAX_PARTNER_ORDER_FIELDS with a bare comma,
     * unlike Partner's "; ". For example, "A", "", "B" gives "A,B".
     */
    override fun getName_(): String {
        val list = java.util.ArrayList<String>()
        for (i in 1..Constants.MAX_PARTNER_ORDER_FIELDS) {
            val namePartValue = getNamePartValue(i)
            if (namePartValue != null && namePartValue.isNotEmpty()) {
                list.add(namePartValue)
            }
        }
        return TextUtils.join(",", list)
    }

    /**
     * Selection state behind isChecked and setChecked. It starts false on every instance.
     */
    @DbIgnore
    @Transient
    private var isChecked: Boolean = false

    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun setChecked(checked: Boolean) {
        isChecked = checked
    }

    override fun getLocalId(): Int = super.localId

    /**
     * Returns a fixed 0.0 for every order.
     */
    override fun getCount(): Double {
        return 0.0
    }

   /**
    * An order counts as closed once closedDateTime holds any non-empty text, whether or not it
    * parses as a date.
    */
   val isClosed: Boolean
        get() = !closedDateTime.isNullOrEmpty()

}
