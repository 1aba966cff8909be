/*
 * Works out, for one partner order, how much of each ordered item and parent item its in/out
 * entries cover. computeOrderItemsData loads the order's entries once and passes that same list
 * through three steps in a fixed order. Item models take entry quantity first, then parent item
 * models take from what is left, then any remainder becomes extra quantity. The steps share state:
 * each one lowers the count field of the entry objects it uses, and the first step also fills a
 * key-to-model map that the last step reads. Changing the order of the calls therefore changes
 * every result.
 */
package com.bn.business.partner_order_itmes_provider

import com.bn.business.partner_order_itmes_provider.models.PartnerOrderItemModel
import com.bn.business.partner_order_itmes_provider.models.PartnerOrderItemsData
import com.bn.business.partner_order_itmes_provider.models.PartnerOrderParentItemModel
import com.bn.constants.Formats
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.ParentItem
import com.bn.databaseModels.ParentItemLocation
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.PartnerOrderItem
import com.bn.databaseModels.PartnerOrderParentItem
import com.bn.helpers.NameService

/*
    Builds the item and parent item models of a partner order, matches the order's in/out entries
    against them (completed / missing counts) and turns the remaining entry quantities into extra counts
    or extra item models.
*/
object PartnerOrderItemsProvider {

    val allowMappingExtraItemsToExistingOnes = false

    // key by remote id when it is set, otherwise by local id
    internal val getKeyByLocalIdToRemoteId: (tempLocalId: Int, _referenceId: Int) -> Pair<Int, Int> = { localId, itemId ->
        if (itemId > 0) Pair(0, itemId) else Pair(localId, 0)
    }

    private val getParentItemKeyByInoutEntry: (InOutEntry) -> Pair<Int, Int> = { inoutEntry ->
        val parentItem = inoutEntry.getItem()
        getKeyByLocalIdToRemoteId(parentItem?.localParentItemId ?: -100, parentItem?.parentItemId ?: -100)
    }

    /**
     * Entry point. Items must come before parent items, and both before extras, because each step
     * sees only the entry counts that earlier steps left behind.
     */
    fun computeOrderItemsData(partnerOrder: PartnerOrder): PartnerOrderItemsData {
        val allInOutEntries = InOutEntry.Companion.database.getByPartnerOrder(partnerOrder)

        // Filled by getPartnerOrderItemModels and read by addExtraOrderItemModels to decide
        // whether leftover entry quantity joins an existing model or creates a new one.
        val partnerOrderItemByLocalRemoteItemId = hashMapOf<Pair<Int, Int>, PartnerOrderItemModel>()

        // Passing null for the order items makes the method read them from the cache; the shared
        // entry list is passed so its counts are consumed in place.
        val partnerOrderItems = this.getPartnerOrderItemModels(partnerOrder, partnerOrderItemByLocalRemoteItemId, null, allInOutEntries)
        val partnerOrderParentItems = this.getPartnerOrderParentItemModels(partnerOrder, null, allInOutEntries)

        this.addExtraOrderItemModels(partnerOrder, partnerOrderItems, partnerOrderItemByLocalRemoteItemId, allInOutEntries)

        return PartnerOrderItemsData(partnerOrderItems, partnerOrderParentItems)
    }


    /**
     * Copies each stored order item into a model and adds entry quantity to its completed count.
     * The entries it uses are reduced in the shared list. It also registers each referenced model
     * in the caller's map under its item key.
     */
    private fun getPartnerOrderItemModels(partnerOrder: PartnerOrder, partnerOrderItemByLocalRemoteItemId: HashMap<Pair<Int, Int>, PartnerOrderItemModel>, _partnerOrderItems: List<PartnerOrderItem>? = null, _inOutEntries: List<InOutEntry>? = null): ArrayList<PartnerOrderItemModel> {
        val res = arrayListOf<PartnerOrderItemModel>()

        val allInOutEntries = _inOutEntries ?: InOutEntry.Companion.database.getByPartnerOrder(partnerOrder)
        val partnerOrderItems = _partnerOrderItems ?: PartnerOrderItem.Companion.database.cache.getByPartnerOrder(partnerOrder)

        // Uses the same rule as the object-level lambda and shadows it inside this method.
        val getKeyByLocalIdToRemoteId: (_localId: Int, _referenceId: Int) -> Pair<Int, Int> = { localId, itemId ->
            if (itemId > 0) Pair(0, itemId) else Pair(localId, 0)
        }

        // map partnerOrderItems, copy data into PartnerOrderItemModel, compute completed and missing counts
        for (partnerOrderItem in partnerOrderItems) {
            val wrapperModel = PartnerOrderItemModel()
            wrapperModel.partnerOrderItemId = partnerOrderItem.partnerOrderItemId
            wrapperModel.localId = partnerOrderItem.localId
            wrapperModel.partnerOrderId = partnerOrderItem.partnerOrderId
            wrapperModel.localPartnerOrderId = partnerOrderItem.localPartnerOrderId
            wrapperModel.itemId = partnerOrderItem.itemId
            wrapperModel.localItemId = partnerOrderItem.localItemId
            wrapperModel.name = partnerOrderItem.name_ ?: ""
            wrapperModel.count = partnerOrderItem.count
            wrapperModel.unitPrice = partnerOrderItem.unitPrice
            wrapperModel.vatPercentage = partnerOrderItem.vatPercentage
            wrapperModel.createdUserId = partnerOrderItem.createdUserId
            wrapperModel.createdDateTime = partnerOrderItem.createdDateTime ?: ""
            wrapperModel.isExtra = partnerOrderItem.isExtra
            wrapperModel.completedCount = partnerOrderItem.completedCount
            wrapperModel.extraCount = partnerOrderItem.extraCount
            wrapperModel.missingCount = partnerOrderItem.missingCount


            // An item counts as referenced if it has a positive local or remote item id.
            var isReferenced = partnerOrderItem.localItemId > 0 || partnerOrderItem.itemId > 0

            // An entry matches on the remote item id or on the local item id, and each comparison
            // only counts when that id is positive, so zero ids never match each other.
            val relatedItems = allInOutEntries.filter { i -> (i.itemId > 0 && i.itemId == partnerOrderItem.itemId) || (i.localItemId > 0 && i.localItemId == partnerOrderItem.localItemId) }


            if (isReferenced) {
                // Open quantity still to be covered: count 10 with completed 4 gives 6; completed
                // 12 gives -2, which is raised to 0.
                var diff = partnerOrderItem.count - partnerOrderItem.completedCount
                if (diff < 0) {
                    diff = 0.0
                }

                var sumExtraCount = 0.0
                // With diff 0, the first entry gives 0 and the loop breaks at once, so no entry is
                // reduced.
                for (relatedItem in relatedItems) {
                    // Entries are consumed in list order until the sum reaches diff. Example: diff
                    // 5, entries 3 and 4: the first gives 3 (entry becomes 0), the second gives 2
                    // (entry becomes 2), sum 5, loop stops.
                    if (diff - sumExtraCount > relatedItem.count) {
                        sumExtraCount += relatedItem.count
                        // The entry gives all it has and is left at zero.
                        relatedItem.count = 0.0
                    }
                    // Checked after the block above; an entry that covers what is still open
                    // gives only that remainder.
                    if (diff - sumExtraCount <= relatedItem.count) {
                        val rest = diff - sumExtraCount
                        sumExtraCount += rest
                        relatedItem.count -= rest
                    }
                    if (sumExtraCount >= diff) {
                        break
                    }
                }



                // The location summary is filled only when the cache returns a list. Each part
                // reads "name (formatted count)", and the parts are joined by commas.
                val locatedItems = ItemLocation.Database.cache.getByItemIds(partnerOrderItem.localItemId, partnerOrderItem.itemId)
                if (locatedItems != null) {
                    wrapperModel.referencedItemsCount = locatedItems.sumOf { it.count }
                    wrapperModel.referencedItemsInLocationsString = locatedItems.map { "${it.name_} (${Formats.DecimalNumberFormatter.format(it.count)})" }.joinToString(", ")
                }

                // Example: count 10, stored completed 4, entries give 5, so completed becomes 9
                // and missing becomes 1.
                wrapperModel.completedCount += sumExtraCount

                // This replaces the stored missing count rather than adding to it. It goes
                // negative only when the stored completed count already exceeds the order count,
                // and the clamp below turns that into 0.
                wrapperModel.missingCount = partnerOrderItem.count - wrapperModel.completedCount

                // extraCount here is still the copied stored value; it is only raised above zero
                // later, by addExtraOrderItemModels.
                if (wrapperModel.extraCount < 0) {
                    wrapperModel.extraCount = 0.0
                }

                if (wrapperModel.missingCount < 0) {
                    wrapperModel.missingCount = 0.0
                }
            }

            // Unreferenced items take no entry quantity, and their missing and extra counts stay
            // as copied from the stored row.
            if (!isReferenced) {
                // items without an item reference count as fully completed
                wrapperModel.completedCount = partnerOrderItem.count
            }


            wrapperModel.basePartnerOrderItem = partnerOrderItem

            // Only the first model per key is registered, so when two order items share an item,
            // leftover entry quantity is later added to the earlier one.
            if (isReferenced) {
                val remappedKey = getKeyByLocalIdToRemoteId(partnerOrderItem.localItemId, partnerOrderItem.itemId)
                if (!partnerOrderItemByLocalRemoteItemId.containsKey(remappedKey)) {
                    partnerOrderItemByLocalRemoteItemId[remappedKey] = wrapperModel
                }
            }

            res.add(wrapperModel)
        } // end data mapping

        return res
    }

    /**
     * Same accounting as the item path, but an entry matches a parent item through any child item
     * of the stored parent item. It only sees entry quantity the item pass left over.
     */
    private fun getPartnerOrderParentItemModels(partnerOrder: PartnerOrder, _partnerOrderParentItems: List<PartnerOrderParentItem>? = null, _inOutEntries: List<InOutEntry>? = null): List<PartnerOrderParentItemModel> {

        val res = arrayListOf<PartnerOrderParentItemModel>()

        val allInOutEntries = _inOutEntries ?: InOutEntry.Companion.database.getByPartnerOrder(partnerOrder)

        val partnerOrderParentItems = _partnerOrderParentItems ?: PartnerOrderParentItem.Companion.database.cache.getByPartnerOrder(partnerOrder)

        val partnerOrderParentItemModelByLocalRemoteParentItemId = hashMapOf<Pair<Int, Int>, PartnerOrderParentItemModel>()

        // map partnerOrderParentItems, copy data into PartnerOrderParentItemModel, compute completed and missing counts
        for (partnerOrderParentItem in partnerOrderParentItems) {
            val wrapperModel = PartnerOrderParentItemModel()
            wrapperModel.partnerOrderParentItemId = partnerOrderParentItem.partnerOrderParentItemId
            wrapperModel.localId = partnerOrderParentItem.localId
            wrapperModel.partnerOrderId = partnerOrderParentItem.partnerOrderId
            wrapperModel.localPartnerOrderId = partnerOrderParentItem.localPartnerOrderId
            wrapperModel.parentItemId = partnerOrderParentItem.parentItemId
            wrapperModel.localParentItemId = partnerOrderParentItem.localParentItemId
            wrapperModel.name = partnerOrderParentItem.name_ ?: ""
            wrapperModel.count = partnerOrderParentItem.count
            wrapperModel.unitPrice = partnerOrderParentItem.unitPrice
            wrapperModel.vatPercentage = partnerOrderParentItem.vatPercentage
            wrapperModel.createdUserId = partnerOrderParentItem.createdUserId
            wrapperModel.createdDateTime = partnerOrderParentItem.createdDateTime ?: ""
            wrapperModel.completedCount = partnerOrderParentItem.completedCount
            wrapperModel.extraCount = partnerOrderParentItem.extraCount
            wrapperModel.missingCount = partnerOrderParentItem.missingCount
            wrapperModel.isExtra = partnerOrderParentItem.isExtra


            val partnerOrderParentItemCount = partnerOrderParentItem.count

            var isReferenced = partnerOrderParentItem.localParentItemId > 0 || partnerOrderParentItem.parentItemId > 0

            // If the parent item is referenced but no record is found, no entry is consumed and
            // the stored counts stay. isReferenced is still true, so completedCount is not set to
            // count either.
            val baseParentItem = ParentItem.Database.getByIds(partnerOrderParentItem.localParentItemId, partnerOrderParentItem.parentItemId)

            if (isReferenced && baseParentItem != null) {
                // Child items match on positive remote id against the entry's itemId, or on
                // positive local id against the entry's localItemId.
                val childItems = Item.Companion.getByParentItem(baseParentItem)

                // in/out entries that belong to one of the child items
                val relatedItems = allInOutEntries.filter { e -> childItems.any { childItem -> (childItem.itemId > 0 && childItem.itemId == e.itemId) || (childItem.localId > 0 && childItem.localId == e.localItemId) } }

                    // Example: an entry of 5 that the item pass already cut to 2 can give this
                    // parent item at most 2.
                    var diff = partnerOrderParentItem.count - partnerOrderParentItem.completedCount
                    if (diff < 0) {
                        diff = 0.0
                    }

                    var sumExtraCount = 0.0
                    for (relatedItem in relatedItems) {
                        if (diff - sumExtraCount > relatedItem.count) {
                            sumExtraCount += relatedItem.count
                            relatedItem.count = 0.0
                        }
                        if (diff - sumExtraCount <= relatedItem.count) {
                            val rest = diff - sumExtraCount
                            sumExtraCount += rest
                            relatedItem.count -= rest
                        }
                        if (sumExtraCount >= diff) {
                            break
                        }
                    }

                    // completedCount grows only by what the remaining entries give; the clamps
                    // below keep missing and extra at zero or above.
                    wrapperModel.completedCount += sumExtraCount
                    // As in the item path this replaces the stored missing count.
                    wrapperModel.missingCount = partnerOrderParentItem.count - wrapperModel.completedCount


                    if (wrapperModel.extraCount < 0) {
                        wrapperModel.extraCount = 0.0
                    }

                    if (wrapperModel.missingCount < 0) {
                        wrapperModel.missingCount = 0.0
                    }



                // referenced item is actually "total referenced items in all locations"
                val locatedItems = ParentItemLocation.Database.cache.getByParentItemIds(partnerOrderParentItem.localParentItemId, partnerOrderParentItem.parentItemId)
                if (locatedItems != null) {
                    wrapperModel.referencedItemsCount = locatedItems.sumOf { it.count }
                    wrapperModel.referencedItemsInLocationsString = locatedItems.map { "${it.name_} (${Formats.DecimalNumberFormatter.format(it.count)})" }.joinToString(", ")
                }

            }

            // As in the item path, an unreferenced parent item counts as fully completed, and its
            // other counts stay as stored.
            if (!isReferenced) {
                wrapperModel.completedCount = partnerOrderParentItem.count
            }

            wrapperModel.basePartnerOrderParentItem = partnerOrderParentItem

            if (isReferenced) {
                val remappedKey = getKeyByLocalIdToRemoteId(partnerOrderParentItem.localParentItemId, partnerOrderParentItem.parentItemId)
                if (!partnerOrderParentItemModelByLocalRemoteParentItemId.containsKey(remappedKey)) {
                    partnerOrderParentItemModelByLocalRemoteParentItemId[remappedKey] = wrapperModel
                }
            }

            res.add(wrapperModel)
        } // end data mapping
        res.maxByOrNull { it.localParentItemId }?.let {
            it.localPartnerOrderId
        }

        return res
    }

    /**
     * Runs last, on the entries the two earlier passes left with a positive count. It returns the
     * same list it was given, with extra models appended.
     */
    private fun addExtraOrderItemModels(partnerOrder: PartnerOrder, partnerOrderItems: ArrayList<PartnerOrderItemModel>, partnerOrderItemByLocalRemoteItemId: HashMap<Pair<Int, Int>, PartnerOrderItemModel>, inOutEntries: List<InOutEntry>): List<PartnerOrderItemModel> {

        // find in out entries, match it with existing partnerOrderItems "first"
        // and add the rest as extra
        val relatedInOutEntries = inOutEntries.filter { it.count > 0 }

        // Each new extra model gets the next id in the sequence -1000, -999, and so on, used as
        // its partnerOrderItemId, localId and localPartnerOrderId.
        var extraNegativeEntryId = -1000

        for (inOutEntry in relatedInOutEntries) {
            val inOutEntryQuantity = inOutEntry.count
            // The key uses the entry's item ids, so only item models can match here; quantity is
            // never booked to parent item models in this step.
            val remappedKey = this.getItemKeyByInoutEntry(inOutEntry)
            // The entry is zeroed before it is booked, so all of its remaining quantity goes to
            // exactly one model.
            inOutEntry.count = 0.0
            if (inOutEntryQuantity > 0) {
                if (partnerOrderItemByLocalRemoteItemId.containsKey(remappedKey)) {
                    // remaining quantity of a matched item is added to its extra count
                    val actualReference = partnerOrderItemByLocalRemoteItemId.get(remappedKey)

                    // Example: a matched model with extra 0 and a leftover of 2 ends with extra 2.
                    // Several leftovers for the same key add up.
                    actualReference?.extraCount += inOutEntryQuantity

                    continue
                } else {
                    // The map is not updated here, so two leftover entries for the same unmatched
                    // item each produce their own extra model.
                    val extraParentOrderItem = PartnerOrderItemModel()
                    extraParentOrderItem.partnerOrderItemId = extraNegativeEntryId
                    extraParentOrderItem.localId = extraNegativeEntryId
                    extraParentOrderItem.localPartnerOrderId = extraNegativeEntryId
                    extraParentOrderItem.partnerOrderId = partnerOrder.partnerOrderId

                    // The key splits back into ids, so the extra model holds either the local item
                    // id or the remote item id, with the other left at 0.
                    extraParentOrderItem.localItemId = remappedKey.first
                    extraParentOrderItem.itemId = remappedKey.second
                    extraParentOrderItem.name = "[Extra item]"

                    // The name is replaced by the computed item name only when the cached item is
                    // found; otherwise it stays "[Extra item]".
                    if (extraParentOrderItem.hasItemReference()) {
                        val refItem = Item.Database.cache.getByIds(extraParentOrderItem.localItemId, extraParentOrderItem.itemId)
                        if (refItem != null) {
                            extraParentOrderItem.name = NameService.getComputedItemName(refItem).toString()
                        }
                    }

                    // An extra model has no ordered quantity, price or creator, and its whole
                    // leftover quantity is its extra count.
                    extraParentOrderItem.count = 0.0
                    extraParentOrderItem.unitPrice = 0.0
                    extraParentOrderItem.vatPercentage = 0.0
                    extraParentOrderItem.createdUserId = 0
                    extraParentOrderItem.createdDateTime = ""
                    extraParentOrderItem.completedCount = 0.0
                    extraParentOrderItem.extraCount = inOutEntryQuantity
                    extraParentOrderItem.missingCount = 0.0
                    extraParentOrderItem.isExtra = true
                    extraParentOrderItem.basePartnerOrderItem = null

                    extraNegativeEntryId += 1

                    partnerOrderItems.add(extraParentOrderItem)
                }
            }

        }

        return partnerOrderItems
    }

    /**
     * Key that leftover entries are matched by; it follows the same rule as the item models' keys
     * in the map. Example: local 5, remote 0 gives (5, 0).
     */
    fun getItemKeyByInoutEntry(entry: InOutEntry): Pair<Int, Int> {
        return this.getKeyByLocalIdToRemoteId(entry.localItemId, entry.itemId)
    }

}
