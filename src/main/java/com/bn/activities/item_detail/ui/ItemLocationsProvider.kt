/*
 * Loads the selected item's per-location records and keeps them in the user's last chosen order.
 * getData loads lazily on first use. reload rebuilds the list from the globally selected item and
 * reapplies the persisted sort. sort(sortItem) persists the choice before ordering, so the next
 * reload restores it.
 */
package com.bn.activities.item_detail.ui

import com.bn.business.sorter.SortItem
import com.bn.databaseModels.ItemLocation
import com.bn.helpers.GlobalFunctions
import com.bn.helpers.GlobalVariables
import com.bn.storage.StorageHelper

class ItemLocationsProvider {

    /**
     * Stays null until a reload finds a selected item. Once loaded, it is only replaced by a later
     * successful reload.
     */
    var items: ArrayList<ItemLocation>? = null

    /**
     * Loads lazily on first call. If no item is selected, items stays null and an empty list is
     * returned.
     */
    fun getData(): ArrayList<ItemLocation> {
        if (items == null) {
            reload()
        }

        return items ?: ArrayList()
    }

    fun reload() {
        // When no item is selected, items keeps whatever it held before; it is not cleared.
        if (GlobalVariables.SelectedItem != null) {
            var parentItem = GlobalVariables.SelectedItem!!
            items = ArrayList(GlobalFunctions.GetItemLocations(parentItem))

            sort()
        }
    }

    fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.FragmentItemLocLastUsedSortItem.save(sortItem)
    }

    fun getLastSavedSortItem(): SortItem? {
        return StorageHelper.FragmentItemLocLastUsedSortItem.get(null)
    }

    fun sort() {
        var sortItem = getLastSavedSortItem()
        if (sortItem != null) {
            sort(sortItem)
        }
    }

    /**
     * Expects items to be loaded already. Sort types matched by none of the three branches leave
     * the order unchanged.
     */
    fun sort(sortItem: SortItem) {
        // The choice is saved before sorting, so sort() on the next reload reapplies it.
        saveLastSavedSortItem(sortItem)

        if (sortItem.type == SortItem.SortType.Count) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                // sortBy is stable, so rows with equal counts keep their load order.
                if (items!!.size > 1) items!!.sortBy { it.count }
            } else {
                if (items!!.size > 1) items!!.sortByDescending { it.count }
            }
        }

        if (sortItem.type == SortItem.SortType.OwnField) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                // A missing fieldIndex falls back to index 0.
                if (items!!.size > 1) items!!.sortBy { it.getLocationNameValue(sortItem.fieldIndex ?: 0) }
            } else {
                if (items!!.size > 1) items!!.sortByDescending { it.getLocationNameValue(sortItem.fieldIndex ?: 0) }
            }
        }

        if (sortItem.type == SortItem.SortType.TotalPrice) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (items!!.size > 1) items!!.sortBy { it.totalPrice }
            } else {
                if (items!!.size > 1) items!!.sortByDescending { it.totalPrice }
            }
        }
    }

}
