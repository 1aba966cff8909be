/*
 * Loads the item locations of the currently selected item on first request and keeps them in the
 * mutable items list, reordered by the sort choice last saved in storage. getData triggers reload
 * only while items is still null. reload rebuilds the list and applies the saved sort.
 * sort(sortItem) persists its argument before reordering in place, so it needs items to be loaded
 * first.
 */
package bn.activities.item_detail.ui

import bn.business.sorter.SortItem
import bn.business.sorter.SortItem.SortStyle
import bn.business.sorter.SortItem.SortType
import bn.databaseModels.ItemLocation
import bn.helpers.GlobalFunctions
import bn.helpers.GlobalVariables
import bn.storage.StorageHelper

class ItemLocationsProvider {
    //#region variables
    var items: ArrayList<ItemLocation>? = null
    //#endregion

    //#region functions
    fun getData() : ArrayList<ItemLocation> {
        // If no item is selected, reload leaves items null and an empty list is returned.
        if (items == null)
            reload()
        return items ?: ArrayList()
    }
    fun reload() {
        if(GlobalVariables.SelectedItem != null) {
            val item = GlobalVariables.SelectedItem!!
            // Wrapping the result in a new ArrayList gives sort a mutable list it can reorder in
            // place.
            items = ArrayList(GlobalFunctions.GetItemLocations(item))
            sort()
        }
    }
    fun saveLastSavedSortItem(sortItem: SortItem) = StorageHelper.FragmentItemLocLastUsedSortItem.save(sortItem)
    fun getLastSavedSortItem() : SortItem? = StorageHelper.FragmentItemLocLastUsedSortItem.get(null)
    //endregion

    //#region sort
    fun sort() { if (getLastSavedSortItem() != null) sort(getLastSavedSortItem()!!) }
    fun sort(sortItem: SortItem) {
        saveLastSavedSortItem(sortItem)
        // Throws if called before reload has filled items.
        val list = items!!
        // Group name is sorted first, and a second sort by the chosen key follows. Kotlin's sortBy
        // is stable, so group-name order remains the tie-breaker. For example, ascending by count
        // with (B,3) and (A,3) gives A before B. Any other type leaves the order by group name
        // alone.
        if (sortItem.sortStyle == SortStyle.Ascending) {
            if (list.size > 1)
                list.sortBy { it.locationGroupName }
        } else if (list.size > 1)
            list.sortByDescending { it.locationGroupName }

        if (sortItem.type == SortType.Count)
            if (sortItem.sortStyle == SortStyle.Ascending) {
                if (list.size > 1)
                    list.sortBy { it.count }
            } else if (list.size > 1)
                list.sortByDescending { it.count }

        if (sortItem.type == SortType.CustomField)
            if (sortItem.sortStyle == SortStyle.Ascending) {
                if (list.size > 1)
                    // A null fieldIndex falls back to field 0.
                    list.sortBy { it.getLocationNameValue(sortItem.fieldIndex ?: 0) }
            } else if (list.size > 1)
                list.sortByDescending { it.getLocationNameValue(sortItem.fieldIndex ?: 0) }

        if (sortItem.type == SortType.TotalPrice)
            if (sortItem.sortStyle == SortStyle.Ascending) {
                if (list.size > 1)
                    list.sortBy { it.totalPrice }
            } else if (list.size > 1)
                list.sortByDescending { it.totalPrice }
    }
    //endregion
}
