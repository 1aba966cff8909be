/*
 * Caches PartnerOrderItem rows per partner order, querying the database the first time an order is
 * asked for and reusing that list afterwards. Unlike a whole-table cache, entries are filled one
 * key at a time, and clear() discards them all. The generic get() and id lookups throw
 * NotImplementedError, so only the per-order methods are usable.
 */
package bn.databaseBcd.dbHelpers

import bn.databaseBcd.DatabaseTableHelper
import bn.databaseBcd.DbBarcoderyHandler
import bn.databaseModels.PartnerOrder
import bn.databaseModels.PartnerOrderItem

class PartnerOrderItemTableHelper : DatabaseTableHelper<PartnerOrderItem>(DbBarcoderyHandler.instance, PartnerOrderItem::class.java) {

    override val cache: CacheProvider
        get() = _cacheProvider

    private var _cacheProvider: CacheProvider = CacheProvider()

    inner class CacheProvider : AbstractCacheProvider<PartnerOrderItem>() {

        // This cache has no single-row or whole-table access; these members all throw
        // NotImplementedError.
        override fun getByIds(localId: Long, remoteId: Long): PartnerOrderItem? {
            throw NotImplementedError()
        }

        override val localIdToObjectDict: HashMap<Long?, PartnerOrderItem?>
            get() = throw NotImplementedError()

        override val remoteIdToObjectDict: HashMap<Long?, PartnerOrderItem?>
            get() = throw NotImplementedError()


        override fun get(): List<PartnerOrderItem> {
            throw NotImplementedError()
        }

        private var partnerOrderLocalAndRemoteIdToItems: HashMap<String, List<PartnerOrderItem>>? = null

        fun getByPartnerOrder(partnerOrder: PartnerOrder): List<PartnerOrderItem> {
            return getByPartnerOrderIds(partnerOrder.localId, partnerOrder.partnerOrderId)
        }

        // Empty results are stored too, so an order without items is not queried again until
        // clear(). Key example: localPartnerOrderId 4 with partnerOrderId 0 is cached under "l_4".
        fun getByPartnerOrderIds(localPartnerOrderId: Long, partnerOrderId: Long): List<PartnerOrderItem> {
            val stringKey = getStringKey(localPartnerOrderId, partnerOrderId)

            if (partnerOrderLocalAndRemoteIdToItems == null)
                partnerOrderLocalAndRemoteIdToItems = HashMap()

            if (partnerOrderLocalAndRemoteIdToItems!!.containsKey(stringKey))
                return partnerOrderLocalAndRemoteIdToItems!!.get(stringKey)!!

            // The qualified call goes to the outer class's private query, not back into this
            // method.
            val result = this@PartnerOrderItemTableHelper.getByPartnerOrderIds(localPartnerOrderId, partnerOrderId)

            partnerOrderLocalAndRemoteIdToItems!!.put(stringKey, result)

            return result
        }

        public override fun clear() {
            partnerOrderLocalAndRemoteIdToItems = null
        }

        private fun getStringKey(localId: Long, remoteId: Long): String {
            return if (remoteId > 0) "r_" + remoteId else "l_" + localId
        }
    }

    /**
     * Rows with a nonzero [delete] flag are excluded; either id matches only when it is positive.
     */
    private fun getByPartnerOrderIds(localPartnerOrderId: Long, partnerOrderId: Long): List<PartnerOrderItem> {
        return get("WHERE   " +
                "[delete] = 0 AND (" +
                "([partnerOrderId] > 0 AND  [partnerOrderId] = " + partnerOrderId + ") OR " +
                "([localPartnerOrderId] > 0 AND  [localPartnerOrderId] = " + localPartnerOrderId + "))")
    }
}
