/*
 * Fetches the items of one partner order with an SQL filter and remembers each result in a map
 * keyed by that order's ids. The first request for a key runs the query, and later requests return
 * the stored list until clear() empties the map.
 */
package com.bn.databaseBcd.dbHelpers

import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.PartnerOrderItem

class PartnerOrderItemTableHelper()
    : DatabaseTableHelper<PartnerOrderItem>(DbAppHandler.getInstance(), PartnerOrderItem::class.java) {
    private var _cacheProvider = CacheProvider()

    override val cache: CacheProvider
        get() {
            return _cacheProvider
        }

    /**
     * Rows whose [delete] is set are skipped, and a row matches on either id only when that id is
     * positive, so an id of 0 never matches anything.
     */
    private fun getByPartnerOrderIds(localPartnerOrderId: Int, partnerOrderId: Int): List<PartnerOrderItem> {
        return get("WHERE   [delete] = 0 AND (([partnerOrderId] > 0 AND  [partnerOrderId] = $partnerOrderId) OR ([localPartnerOrderId] > 0 AND  [localPartnerOrderId] = $localPartnerOrderId))")
    }

    inner class CacheProvider()
        : AbstractCacheProvider<PartnerOrderItem>() {
        private var partnerOrderLocalAndRemoteIdToItems: HashMap<String, List<PartnerOrderItem>>? = null

        override fun getLocalIdToObjectDict(): HashMap<Int, PartnerOrderItem>
            {
                throw NotImplementedError()
            }
        override fun getRemoteIdToObjectDict(): HashMap<Int, PartnerOrderItem>
            {
                throw NotImplementedError()
            }

        override fun getByIds(localId: Int, remoteId: Int): PartnerOrderItem? {
            throw NotImplementedError()
        }

        override fun getFirst(): PartnerOrderItem?
            {
                val list = get()
                return if (list == null || list.isEmpty()) null else list[0]
            }

        override fun get(): MutableList<PartnerOrderItem>? {
            throw NotImplementedError()
        }

        fun getByPartnerOrder(partnerOrder: PartnerOrder): List<PartnerOrderItem> {
            return getByPartnerOrderIds(partnerOrder.localId, partnerOrder.partnerOrderId)
        }

        /**
         * The key uses the remote id when it is positive and the local id otherwise. For example,
         * localId 5 with partnerOrderId 0 is stored as "l_5", while the same order with
         * partnerOrderId 9 is stored and queried as "r_9".
         */
        fun getByPartnerOrderIds(localPartnerOrderId: Int, partnerOrderId: Int): List<PartnerOrderItem> {
            val stringKey = getStringKey(localPartnerOrderId, partnerOrderId)
            // The map is created on first use, and created again after clear() has set it to null.
            if (partnerOrderLocalAndRemoteIdToItems == null)
                partnerOrderLocalAndRemoteIdToItems = HashMap()

            if (partnerOrderLocalAndRemoteIdToItems!!.containsKey(stringKey))
                // An empty list from an earlier query is stored too, so an order with no items is
                // not queried again.
                return partnerOrderLocalAndRemoteIdToItems!![stringKey]!!

            // The qualified call reaches the outer helper's query; an unqualified call would
            // resolve to this same method and call itself.
            val list = this@PartnerOrderItemTableHelper.getByPartnerOrderIds(localPartnerOrderId, partnerOrderId)
            partnerOrderLocalAndRemoteIdToItems!!.put(stringKey, list)

            return list
        }

        /**
         * Dropping the whole map makes the next lookup for every order go back to the database.
         */
        override fun clear() {
            partnerOrderLocalAndRemoteIdToItems = null
        }

        private fun getStringKey(localId: Int, remoteId: Int): String {
            return if (remoteId > 0) "r_$remoteId" else "l_$localId"
        }
    }
}
