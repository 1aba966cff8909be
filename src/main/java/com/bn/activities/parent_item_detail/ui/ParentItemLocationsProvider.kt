/*
 * Holds a lazily loaded, sorted copy of the current parent item's locations, taken from
 * SharedViewModelParentItemDetail. getData loads the list on its first call, and reload re-reads
 * the locations and reapplies the last saved sort. sort(sortItem) saves the chosen sort through
 * StorageHelper and reorders the list in place. The saved sort is stored outside the instance, so
 * it is reused the next time any provider loads data.
 */
package com.bn.activities.parent_item_detail.ui

import com.bn.business.sorter.SortItem
import com.bn.databaseModels.ParentItemLocation
import com.bn.storage.StorageHelper

class ParentItemLocationsProvider {
    var items: ArrayList<ParentItemLocation>? = null

    fun getData(): ArrayList<ParentItemLocation> {
        // Loads lazily; if there is no parent item, items stays null and an empty list is returned.
        if (items == null) reload()
        return items ?: ArrayList()
    }

    fun reload() {
        if (SharedViewModelParentItemDetail.parentItem != null) {
            // Copying into a new ArrayList gives the provider its own list to sort in place.
            val locations = SharedViewModelParentItemDetail.parentItem?.getParentItemLocations() ?: ArrayList()
            items = ArrayList(locations)
            sort()
        }
    }

    fun saveLastSavedSortItem(sortItem: SortItem) {
       StorageHelper.FragmentParentItemLocLastUsedSortItem.save(sortItem)
    }

    fun getLastSavedSortItem(): SortItem? {
        return StorageHelper.FragmentParentItemLocLastUsedSortItem.get(null)
    }

    fun sort() {
        // Reapplying the saved sort also saves the same item again, through sort(sortItem).
        if (getLastSavedSortItem() != null) sort(getLastSavedSortItem()!!)
    }

    /**
     * Saves before sorting and needs items to be non-null (a reload with a parent item first), or
     * the !! throws. Any other sort type is only saved, and the list keeps its order. Kotlin's
     * sortBy is stable, so items with equal keys keep their previous relative order.
     */
    fun sort(sortItem: SortItem) {
        saveLastSavedSortItem(sortItem)
        if (sortItem.type == SortItem.SortType.Count) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (items!!.size > 1) items!!.sortBy { it.count }
            } else {
                if (items!!.size > 1) items!!.sortByDescending { it.count }
            }
        }
        if (sortItem.type == SortItem.SortType.OwnField) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                // A null fieldIndex falls back to 0, so the first location field's value is the
                // sort key.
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
