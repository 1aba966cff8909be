/*
 * Represents one row of the PartnerOrder table. Each order has ten numbered text fields, a type,
 * and a link to its partner held both as a remote partnerId and as a localPartnerId. The fields
 * marked @DbIgnore and @Transient hold counts, prices, a percentage and the partner name; they are
 * kept only in memory, are never stored, and reset to defaults on each new instance. The date
 * strings are turned into DateTime objects on each read. In the companion object, getByTypeId
 * filters the shared cache, and fillPartnerNames looks each order's partner up in Partner's cache.
 */
package bn.databaseModels

import android.text.TextUtils
import bn.database.Anotation.DbIgnore
import bn.database.Anotation.DbIndex
import bn.database.Anotation.DbRemoteKey
import bn.database.Anotation.DbTableName
import bn.databaseBcd.DatabaseTable
import bn.databaseBcd.DatabaseTableHelper
import bn.databaseBcd.DbBarcoderyHandler
import bn.helpers.DateTimeUtils
import bn.helpers.NameService
import bn.interfaces.INameCount
import org.joda.time.DateTime

@DbTableName(name = "PartnerOrder")
class PartnerOrder : DatabaseTable(), INameCount {
    @DbRemoteKey
    var partnerOrderId: Long = 0
    var partnerOrderTypeId: Int = 0
    /**
     * The partner is referenced twice, by remote id and by local id; fillPartnerNames passes both
     * to getByIds, so either one can identify the partner.
     */
    @DbIndex
    var partnerId: Int = 0
    @DbIndex
    var localPartnerId: Int = 0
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
    var createdDateTime: String? = null
    var createdUserId: Int = 0
    var closedDateTime: String? = null
    /**
     * Of these in-memory values, only partnerName is filled in this file, by fillPartnerNames.
     */
    @DbIgnore
    @Transient
    var requiredCount = 0.0
    @DbIgnore
    @Transient
    var missingCount = 0.0
    @DbIgnore
    @Transient
    var completedCount = 0.0
    @DbIgnore
    @Transient
    var extraCount = 0.0
    @DbIgnore
    @Transient
    var percentage: Int = 0
    @DbIgnore
    @Transient
    var partnerName: String = ""

    @DbIgnore
    @Transient
    var price = 0.0

    @DbIgnore
    @Transient
    var priceWithTax = 0.0

    @DbIgnore
    @Transient
    var priceFromInOutEntries = 0.0

    @DbIgnore
    @Transient
    var priceWithTaxInOutEntries = 0.0


    /**
     * If DateTimeUtils.parse throws, the exception is swallowed and the getter returns null, so a
     * malformed stored string shows up as a missing date.
     */
    val closedDateTime_2: DateTime?
        get() {
            try {
                return DateTimeUtils.parse(closedDateTime)
            } catch (e: Exception) {
            }

            return null
        }

    val createdDateTime_2: DateTime?
        get() {
            try {
                return DateTimeUtils.parse(createdDateTime)
            } catch (e: Exception) {
            }

            return null
        }

    /**
     * Both null and "" count as open. Any other string counts as closed even if it does not parse,
     * so isClosed can be true while closedDateTime_2 is null.
     */
    val isClosed: Boolean
        get() = closedDateTime != null && closedDateTime!!.length > 0

    /**
     * A null index, or one outside 1..10, returns null.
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
            else -> null
        }
    }

    /**
     * Indices outside 1..10 are ignored without error.
     */
    fun setNamePartValue(index: Int, value: String) {
        when (index) {
            1 -> f_1 = value
            2 -> f_2 = value
            3 -> f_3 = value
            4 -> f_4 = value
            5 -> f_5 = value
            6 -> f_6 = value
            7 -> f_7 = value
            8 -> f_8 = value
            9 -> f_9 = value
            10 -> f_10 = value
        }
    }

    override fun getRemoteId(): Long {
        return partnerOrderId
    }

    /**
     * Joins with a bare comma, unlike Partner's "; ": with f_1="12", f_2="" and f_3="X" the result
     * is "12,X"; if no field has text it is "".
     */
    override fun getName(): String {
        val list = ArrayList<String>()
        for (i in 1..10) {
            val value = getNamePartValue(i)
            if (value != null && value.length > 0)
                list.add(value)

        }

        return TextUtils.join(",", list)
    }

    /**
     * Always returns 0.0; the computed counts above do not feed into it.
     */
    override fun getCount(): Double {
        return 0.0
    }

    @DbIgnore
    @Transient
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

    companion object {
        var database = DatabaseTableHelper(DbBarcoderyHandler.instance, PartnerOrder::class.java)

        /**
         * Unlike Partner.getByTypeId, this also drops rows whose delete flag is not 0, while
         * keeping the cache order.
         */
        fun getByTypeId(typeId: Int): List<PartnerOrder> {
            val list = database.cache.get()
            val filtered = ArrayList<PartnerOrder>()
            for (partnerOrder in list) {
                if (partnerOrder.partnerOrderTypeId == typeId && partnerOrder.delete == 0)
                    filtered.add(partnerOrder)
            }
            return filtered
        }

        fun getCountByTypeId(typeId: Int): Long {
            return database.getCount("[delete] = 0 AND [partnerOrderTypeId] = $typeId ORDER BY [localId]")
        }

        /**
         * Changes the given orders in place. The custom fields are fetched once, before the loop,
         * and the same list is used for every order.
         */
        fun fillPartnerNames(partnerCustomFieldTypeId: Int, items: List<PartnerOrder>) {
            val customFields = CustomField.getByTypeId(partnerCustomFieldTypeId)

            for (order in items) {
                // The Int ids are widened to Long for getByIds. For example, an order made locally
                // before syncing, with localPartnerId 5 and partnerId 0, is looked up as (5, 0).
                val partner = Partner.database.cache.getByIds(order.localPartnerId.toLong(), order.partnerId.toLong())
                // If no partner is found, the name is set to "" rather than left at its earlier
                // value.
                order.partnerName = if (partner == null) "" else NameService.getPartnerName(partner, customFields)
            }
        }
    }
}
