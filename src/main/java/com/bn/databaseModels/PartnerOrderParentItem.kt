/*
 * Maps one row of the PartnerOrderParentItem table and supplies its own table helper. That
 * helper's CacheProvider keeps one list of non-deleted rows per order, keyed by the order's remote
 * id when it is positive and otherwise by its local id. The first request for an order runs a
 * query, and later requests reuse the stored list until clear() drops every list. The companion's
 * other lookups bypass the cache.
 */
package com.bn.databaseModels

import com.bn.database.Anotation.DbIgnore
import com.bn.database.Anotation.DbIndex
import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.database.DbHandler
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler
import com.bn.databaseBcd.dbHelpers.AbstractCacheProvider
import com.bn.helpers.PriceCalculator
import com.bn.interfaces.INameCount

@DbTableName(name = "PartnerOrderParentItem")
open class PartnerOrderParentItem : DatabaseTable(), INameCount {

    @DbRemoteKey
    public var partnerOrderParentItemId: Int = 0

    @DbIndex
    public var partnerOrderId: Int = 0

    @DbIndex
    public var localPartnerOrderId: Int = 0

    @DbIndex
    public var parentItemId: Int = 0

    @DbIndex
    public var localParentItemId: Int = 0

     var name: String? = null

    public var unitPrice = 0.0

    public var vatPercentage = 0.0


    /**
     * Computed on each read from unitPrice and vatPercentage, and nothing is stored for it.
     */
    public val unitPriceWithTax2: Double
        get() = PriceCalculator.getPriceWithTax_FromPriceAndTax(unitPrice, vatPercentage)



    public var createdUserId = 0

    public var createdDateTime: String? = null

    public var completedCount = 0.0

    public var extraCount = 0.0

    public var missingCount = 0.0

    public var isExtra = false

    @DbIgnore
    private var isChecked: Boolean = false

    override fun isChecked(): Boolean = isChecked

    override fun setChecked(checked: Boolean) {
        isChecked = checked
    }
    @JvmField
    var count: Double = 0.0

    override fun getCount(): Double = count

    override fun getRemoteId(): Int {
        return partnerOrderParentItemId
    }

    override fun getName_(): String? = name

    override fun getLocalId(): Int = super.localId

    private var unitPriceWithTax: Double = 0.0


    class PartnerOrderItemParentTableHelper :
        DatabaseTableHelper<PartnerOrderParentItem>(DbAppHandler.getInstance() as DbHandler, PartnerOrderParentItem::class.java) {
        /**
         * There is one provider per helper instance, so every caller of Database shares the same
         * cached lists.
         */
        private var _cacheProvider: CacheProvider = CacheProvider()

        override val cache: CacheProvider get() {
            return _cacheProvider
        }

        /**
         * Excludes rows with [delete] set and tests each id only when it is positive. For example,
         * local id 5 with remote id 0 matches on localPartnerOrderId = 5 alone, and a zero id
         * never matches any row.
         */
        private fun getByPartnerOrderIds(
            localPartnerOrderId : Int,
            partnerOrderId : Int
        ): List<PartnerOrderParentItem> {
            return get("WHERE   [delete] = 0 AND (([partnerOrderId] > 0 AND  [partnerOrderId] = $partnerOrderId) OR ([localPartnerOrderId] > 0 AND  [localPartnerOrderId] = $localPartnerOrderId))")
        }

        inner class CacheProvider : AbstractCacheProvider<PartnerOrderParentItem>() {
            /**
             * Created on the first lookup and set back to null by clear().
             */
            private var partnerOrderLocalAndRemoteIdToItems: HashMap<String, List<PartnerOrderParentItem>>? = null

            fun getByPartnerOrder(partnerOrder: PartnerOrder): List<PartnerOrderParentItem> {
                return getByPartnerOrderIds(partnerOrder.localId, partnerOrder.partnerOrderId)
            }

            fun getByPartnerOrderIds(localPartnerOrderId : Int, partnerOrderId : Int) : List<PartnerOrderParentItem>{
                val stringKey = getStringKey(localPartnerOrderId, partnerOrderId)
                if (partnerOrderLocalAndRemoteIdToItems == null) {
                    partnerOrderLocalAndRemoteIdToItems = HashMap<String, List<PartnerOrderParentItem>>()
                }
                // Uses containsKey rather than a null check, so a stored empty list still counts
                // as a hit and an order with no rows is not queried again.
                if (partnerOrderLocalAndRemoteIdToItems!!.containsKey(stringKey)) {
                    return partnerOrderLocalAndRemoteIdToItems!![stringKey]!!
                }

                // The qualified this selects the helper's query method. An unqualified call would
                // resolve to this same-named provider method and recurse.
                val list = this@PartnerOrderItemParentTableHelper.getByPartnerOrderIds(localPartnerOrderId, partnerOrderId)
                partnerOrderLocalAndRemoteIdToItems!!.put(stringKey, list)

                return list
            }

            override fun clear() {
                partnerOrderLocalAndRemoteIdToItems = null
            }

            /**
             * Only per-order lookups work through this provider. The whole-table and by-id
             * accessors throw NotImplementedError.
             */
            override fun getLocalIdToObjectDict(): HashMap<Int, PartnerOrderParentItem>
                = throw NotImplementedError()

            override fun getRemoteIdToObjectDict(): HashMap<Int, PartnerOrderParentItem>
                = throw NotImplementedError()

            override fun get(): List<PartnerOrderParentItem>? {
                throw NotImplementedError()
            }

            // Cache key prefers the remote id when the order has one, otherwise the local id
            private fun getStringKey(localId: Int, remoteId: Int): String {
                // Local 7 with remote 12 gives r_12, and local 7 with remote 0 gives l_7. Once an
                // order gains a remote id, its lookups use a new key.
                return if (remoteId > 0) "r_$remoteId" else "l_$localId"
            }

            override fun getByIds(localId: Int, remoteId: Int): PartnerOrderParentItem {
                throw NotImplementedError()
            }

            override fun getFirst(): PartnerOrderParentItem?
                {
                    // get() here throws NotImplementedError, so this call throws it too.
                    val list = get()
                    return if (list != null && list.isNotEmpty()) list[0] else null
                }
        }
    }

    companion object {

        @JvmField
        var Database: PartnerOrderItemParentTableHelper = PartnerOrderItemParentTableHelper()
        val database get() = Database

        /**
         * Queries the table on every call by local order id only, without the delete filter that
         * the cached lookup applies.
         */
        fun getByLocalPartnerOrderId(localPartnerOrderId: Int): List<PartnerOrderParentItem> {
            return Database.get(" WHERE [localPartnerOrderId] =  " + localPartnerOrderId + " ")
        }

        fun getByLocalParentItemId(localId: Int): List<PartnerOrderParentItem> {
            return Database.get(" WHERE [localParentItemId] =  " + localId + " ")
        }
    }

}
