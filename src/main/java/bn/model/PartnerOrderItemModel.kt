/*
 * Builds rows for a partner order by matching its ordered items against the in/out entries
 * recorded for that order. Entries are grouped by item key (remote id first, local id otherwise)
 * to get a count-weighted unit price, a taxed unit price and a total count per item. Ordered items
 * are walked in list order, and each takes up to its ordered count from a shared map of remaining
 * counts, so earlier items are filled first. Counts still left over afterwards become extra rows
 * with newly assigned local ids.
 */
package bn.model

import bn.databaseModels.InOutEntry
import bn.databaseModels.Item
import bn.databaseModels.PartnerOrder
import bn.databaseModels.PartnerOrderItem
import bn.helpers.DateTimeUtils
import bn.helpers.NameService

import org.joda.time.DateTime

/**
 * One row of a partner order, combining the ordered quantities with how much of them the in/out
 * entries cover.
 */
class PartnerOrderItemModel {

    var localId = 0L

    var partnerOrderItemId: Long = 0
    var partnerOrderId: Int = 0
    var localPartnerOrderId: Int = 0

    var itemId: Long = 0
    var localItemId: Long = 0

    var name: String = ""

    var count = 0.0
    var unitPrice = 0.0
    var unitPriceWithTax = 0.0
    /**
     * A total for the completed quantity rather than a per-unit price: the average unit price
     * times completedCount.
     */
    var inOutPrice = 0.0
    var inOutTaxPrice = 0.0

    var createdUserId = 0
    var createdDateTime = ""

    /**
     * completedCount, extraCount and missingCount are filled in by getPartnerOrderItemModels.
     */
    var completedCount = 0.0
    var isExtra = false
    var extraCount = 0.0
    var missingCount = 0.0

    var basePartnerOrderItem: PartnerOrderItem? = null

    var isChecked = false

    /**
     * Any exception thrown while parsing yields null, so a malformed value does not propagate to
     * callers.
     */
    fun getCreatedDateTime(): DateTime? {
        return try {
            DateTimeUtils.parse(createdDateTime)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Uses the same test that the builder applies to order items when deciding whether to match
     * them against in/out entries.
     */
    fun hasItemReference(): Boolean {
        return localItemId > 0 || itemId > 0
    }

    companion object {

        /**
         * When either list is null it is loaded for the order, from the database for entries and
         * from the item cache for order items.
         */
        fun getPartnerOrderItemModels(
            partnerOrder: PartnerOrder,
            _partnerOrderItems: List<PartnerOrderItem>? = null,
            _inOutEntries: List<InOutEntry>? = null)

                : List<PartnerOrderItemModel>
        {

            val inOutEntries = _inOutEntries
                ?: InOutEntry.database.getByPartnerOrder(partnerOrder)

            val partnerOrderItems = _partnerOrderItems
                ?: PartnerOrderItem.database.cache.getByPartnerOrder(partnerOrder)


            val result = mutableListOf<PartnerOrderItemModel>()

            // A positive remote id wins: (5, 12) gives (0, 12), while (5, 0) gives (5, 0). Entries
            // with both ids at zero all share the key (0, 0).
            val getKeyByLocalIdToRemoteId: (Long, Long) -> Pair<Long, Long> = { localId, remoteId ->
                if (remoteId > 0)
                    Pair(0L, remoteId)
                else
                    Pair(localId, 0L)
            }

            val getKeyByInoutEntry: (InOutEntry) -> Pair<Long, Long> = { inOutEntry ->

                getKeyByLocalIdToRemoteId(
                    inOutEntry.localItemId,
                    inOutEntry.itemId)
            }


            /***
             * Get Unit Price Items by Item
             */
            val unitPriceItems = HashMap(inOutEntries
                .groupBy { getKeyByInoutEntry(it) }
                .map { pair ->

                    val values = pair.value

                    // Count-weighted average. Entries priced 10 × 2 and 16 × 1 give (20 + 16) / 3
                    // = 12. A group whose counts sum to zero divides by zero under Double
                    // arithmetic.
                    val unitPrice = values.sumByDouble { it.unitPrice * it.count } / values.sumByDouble { it.count }
                    Pair(pair.key, unitPrice)
                }.toMap())


            /***
             * Get Unit Price With Tax Items by Item
             */
            val unitPriceWithTaxItems = HashMap(inOutEntries
                .groupBy { getKeyByInoutEntry(it) }
                .map { pair ->

                    val values = pair.value

                    val unitPriceWithCount = values.sumByDouble { it.unitPriceWithTax * it.count } / values.sumByDouble { it.count }
                    Pair(pair.key, unitPriceWithCount)
                }.toMap())


            /***
             * Get Counts of In/Out by Item
             */
            val inOutCountItems = HashMap(inOutEntries
                .groupBy { getKeyByInoutEntry(it) }
                .map { pair ->

                    val values = pair.value

                    // This map is mutated later: ordered items subtract what they consume, and
                    // whatever stays positive becomes extra rows.
                    val count = values.sumByDouble { it.count }
                    Pair(pair.key, count)
                }.toMap())


            // Order matters here: two items with the same key share one remaining count, and the
            // first one in the list is served first.
            partnerOrderItems.forEach { item ->

                var completedCount = item.count

                var inOutPrice = 0.0
                var inOutTaxPrice = 0.0

                val hasItemReference = item.localItemId > 0 || item.itemId > 0

                if (hasItemReference) {

                    val key = getKeyByLocalIdToRemoteId(item.localItemId, item.itemId)

                    // Together with the following lines, this makes completedCount the smaller of
                    // the ordered count and the remaining count. For example, ordered 5 with 3
                    // remaining gives 3, and ordered 2 with 3 remaining gives 2.
                    val value = if (inOutCountItems.containsKey(key)) inOutCountItems[key]!! else 0.0

                    // Completed count is capped by the remaining in/out count
                    val cappedCount = if (completedCount >= value) value else 0.0
                    if (!(completedCount <= value))
                        completedCount = cappedCount

                    if (inOutCountItems.containsKey(key))
                        // Only keys with entries are reduced. With 3 remaining, an item taking 2
                        // leaves 1 for later items or for an extra row.
                        inOutCountItems[key] = inOutCountItems[key]!!.minus(completedCount)

                    // These are per-unit averages. They are multiplied by completedCount when the
                    // row is built.
                    inOutPrice = if (unitPriceItems.containsKey(key)) unitPriceItems[key]!! else 0.0
                    inOutTaxPrice = if (unitPriceWithTaxItems.containsKey(key)) unitPriceWithTaxItems[key]!! else 0.0
                }
                else {
                    // Unreferenced items never touch the shared counts, and they carry no in/out
                    // price.
                    inOutPrice = 0.0
                    completedCount = 0.0
                    inOutTaxPrice = 0.0
                }

                // Items without an item reference count as fully completed
                if (!hasItemReference)
                    completedCount = item.count

                result.add(

                    PartnerOrderItemModel()
                        .apply {
                            this@apply.partnerOrderItemId = item.partnerOrderItemId
                            this@apply.localId = item.localId
                            this@apply.partnerOrderId = item.partnerOrderId
                            this@apply.localPartnerOrderId = item.localPartnerOrderId

                            this@apply.itemId = item.itemId
                            this@apply.localItemId = item.localItemId

                            this@apply.name = item.name ?: ""

                            this@apply.count = item.count
                            this@apply.unitPrice = item.unitPrice
                            this@apply.unitPriceWithTax = item.unitPriceWithTax

                            this@apply.createdUserId = item.createdUserId
                            this@apply.createdDateTime = item.createdDateTime ?: ""

                            this@apply.completedCount = completedCount
                            // Both values are clamped at zero below, so at most one of them stays
                            // positive. For example, ordered 5 with 3 completed gives missing 2
                            // and extra 0.
                            this@apply.extraCount = completedCount - item.count
                            this@apply.missingCount = item.count - completedCount

                            // Links the row to its source record. Extra rows leave this null.
                            basePartnerOrderItem = item

                            if (this@apply.extraCount < 0)
                                this@apply.extraCount = 0.0

                            if (this@apply.missingCount < 0)
                                this@apply.missingCount = 0.0

                            // For example, an average of 12 with 3 completed gives an inOutPrice
                            // of 36.
                            this@apply.inOutPrice = inOutPrice * completedCount
                            this@apply.inOutTaxPrice = inOutTaxPrice * completedCount
                        }
                )
            }


            /***
             * Next local id, based on the item with the highest local item id
             */
            var newLocalId: Int = 1 + (result.maxBy { it.localItemId }?.localPartnerOrderId ?: 0)


            /***
             * Adding Not added extra items
             */
            inOutCountItems.forEach { it ->

                val key = it.key
                val value = it.value

                // Keys whose count was used up, or that ended at zero or below, produce no row.
                // Positive counts under key (0, 0) come only from entries without an item
                // reference.
                if (value > 0) {
                    result.add(
                        PartnerOrderItemModel()
                            .apply {
                                // The same counter value serves as the row id, the local id and
                                // the local order id.
                                this@apply.partnerOrderItemId = newLocalId.toLong()
                                this@apply.localId = newLocalId.toLong()
                                this@apply.localPartnerOrderId = newLocalId
                                this@apply.partnerOrderId = partnerOrder.partnerOrderId.toInt()

                                // Splits the key back into its ids, so exactly one of them is set,
                                // unless the key is (0, 0).
                                this@apply.localItemId = key.first
                                this@apply.itemId = key.second

                                this@apply.name = "[Extra item]"

                                // The placeholder name stays when the row has no reference or the
                                // cache has no matching item.
                                if (this@apply.hasItemReference()) {
                                    val item = Item.Database.cache.getByIds(this@apply.localItemId, this@apply.itemId)
                                    if (item != null)
                                        this@apply.name = NameService.getComputedItemName(item).toString()
                                }

                                // Nothing was ordered for this row, so the whole leftover counts
                                // as extra.
                                this@apply.count = 0.0
                                this@apply.unitPrice = 0.0
                                this@apply.unitPriceWithTax = 0.0

                                this@apply.createdUserId = 0
                                this@apply.createdDateTime = ""

                                this@apply.completedCount = 0.0
                                this@apply.extraCount = value
                                this@apply.missingCount = 0.0

                                this@apply.isExtra = true

                                this@apply.basePartnerOrderItem = null

                                // The price maps were grouped from the same entries with the same
                                // keys, so each check finds the leftover key.
                                if (unitPriceItems.containsKey(key))
                                    this@apply.inOutPrice = value * unitPriceItems[key]!!

                                if (unitPriceWithTaxItems.containsKey(key))
                                    this@apply.inOutTaxPrice = value * unitPriceWithTaxItems[key]!!
                            }
                    )
                    // Advanced only when a row is added, so each extra row gets its own id.
                    newLocalId++
                }
            }

            // Ordered items come first in input order, followed by the extra rows.
            return result
        }
    }
}
