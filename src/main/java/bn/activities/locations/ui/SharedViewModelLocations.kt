/*
 * Holds the shared state of a locations screen that shows the same items in a list tab and a map
 * tab. Items are loaded from the location cache into allItems, narrowed by the text filter into
 * visibleItems, optionally sorted, and then handed to both the list adapter and the map view
 * model. Distance updates write onto the loaded items and then ask both adapters to redraw.
 * createAdapters must run first, because allItems is assigned only by reloadData.
 */
package bn.activities.locations.ui

import android.location.Location as OLocation
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bn.business.Lng
import bn.business.sorter.SortItem
import bn.databaseModels.Location
import bn.helpers.GUIHelper
import bn.storage.StorageHelper
import org.osmdroid.util.GeoPoint

class SharedViewModelLocations : ViewModel() {

    /**
     * Lateinit, so reading it before reloadData has run throws.
     */
    private lateinit var allItems: List<Location>
    val mapViewModel = MapViewModel()
    val listViewModel = ListViewModel()
    var isToolbarAndNavBarVisibile = MutableLiveData(true)
    var mapTabVisible = MutableLiveData(false)
    var listTabVisible = MutableLiveData(true)
    /**
     * The one list instance shared by both adapters: filtering clears and refills it in place, and
     * sorting reorders it in place.
     */
    var visibleItems = ArrayList<Location>()

    var filterRowVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var filterValue: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * This method must be called after the viewmodel constructor
     */
    fun createAdapters(context: FragmentActivity) {
        mapViewModel.createAdapter(context)
        listViewModel.createAdapter(context)
        reloadData()
    }

    fun reloadData() {
        // Keeps an item that is not deleted, or one that is deleted but still has a nonzero count.
        allItems = Location.Database.cache.get().filter { it.deletedDate == null || it.count != 0.0 }
        filterItems()
        Location.calculatePrices(allItems)
        // With no stored position, the default of 0 for each value gives the point 0,0.
        val latitude = StorageHelper.LastLatitude.get(0f)
        val longitude = StorageHelper.LastLongitude.get(0f)
        recalculateDistance(GeoPoint(latitude.toDouble(), longitude.toDouble()))
        listViewModel.swipeRefreshLayout_isRefreshing.value = false
    }

    fun recalculateDistance(e: OLocation) {
        recalculateDistance(GeoPoint(e))
    }

    fun recalculateDistance(myGeoPoint: GeoPoint) {
        // Writes onto the same objects that visibleItems holds, so the shown items change without
        // calling setItems again.
        allItems.forEach { location -> location.myDistance = myGeoPoint.distanceToAsDouble(GeoPoint(location.latitude, location.longitude)) }
        listViewModel.adapter.value?.notifyDataSetChanged()
        mapViewModel.locationMapAdapter.value?.NotifyDataChanged()
    }

    fun setAdaptersItems() {
        listViewModel.adapter.value?.setItems(visibleItems)
        mapViewModel.setAdapterItems(visibleItems)
    }

    fun getSelectedItems(): List<Location> {
        // Returns an empty list while the list adapter has not been created.
        return listViewModel.adapter.value?.getSelectedItems() ?: ArrayList()
    }

    fun toggleToolbarAndNavigationBarVisibility() {
        // The value starts as true and is only ever flipped, so the non-null assertion holds
        // unless something else sets it to null.
        isToolbarAndNavBarVisibile.value = !isToolbarAndNavBarVisibile.value!!
    }

    // Page selection
    fun pageSelected(position: Int) {
        // Position 0 shows the list and 1 shows the map, while any other position hides both.
        mapTabVisible.value = position == 1
        listTabVisible.value = position == 0
    }

    fun setFilter(value: String) {
        filterValue?.value = value
        filterRowVisible.value = true
        filterItems()
    }

    fun onClearFiltersClicked() {
        filterValue?.value = null
        filterRowVisible.value = false
        filterItems()
    }

    private fun filterItems() {
        visibleItems.clear()
        val filterValue = filterValue.value
        // A null or empty filter shows every loaded item; otherwise the match ignores case, so
        // "sto" matches a name "Main Store".
        if (filterValue.isNullOrEmpty()) {
            visibleItems.addAll(allItems)
            setAdaptersItems()
        } else {
            val filterText = filterValue.toLowerCase()
            for (item in allItems) {
                var contains = item.name.toLowerCase().contains(filterText)
                if (item is Location) {
                    if (!contains)
                        // The group name is checked only when the name did not match, and a null
                        // group name counts as no match.
                        contains = item.location_group_name?.toLowerCase()?.contains(filterText) ?: false
                }
                if(contains)
                    visibleItems.add(item)
            }
            setAdaptersItems()
        }
    }

    fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.LocationsLastUsedSortItem.save(sortItem)
    }

    fun getLastSavedSortItem(): SortItem? {
        return StorageHelper.LocationsLastUsedSortItem.get(null)
    }

    fun getSortItems(): List<SortItem> {
        val sortItems = ArrayList<SortItem>()
        sortItems.add(SortItem(SortItem.SortType.Name, -100, -100.toLong(), Lng.localize("Name")))
        sortItems.add(SortItem(SortItem.SortType.Count, -2, -2.toLong(), Lng.localize("Count")))
        // The total price entry appears only when in and out prices are shown.
        if (GUIHelper.showInOutPrices())
            sortItems.add(SortItem(SortItem.SortType.TotalPrice, -4, -4.toLong(), Lng.localize("Total price")))
        return sortItems
    }

    /**
     * Sort using the last saved sort type
     */
    fun sort() {
        val sortItem = getLastSavedSortItem()
        // Without a saved choice, the current order is kept and the adapters are not refreshed.
        if (sortItem != null) {
            sort(sortItem)
        }
    }

    fun sort(sortItem: SortItem) {
        // The choice is saved before the size check, so it is remembered even when there is
        // nothing to reorder.
        saveLastSavedSortItem(sortItem)
        if (sortItem.type == SortItem.SortType.Name) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (visibleItems.size > 1) visibleItems.sortWith(compareBy { it.name })
            } else {
                if (visibleItems.size > 1) visibleItems.sortWith(compareByDescending { it.name })
            }
        }
        if (sortItem.type == SortItem.SortType.Count) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (visibleItems.size > 1) visibleItems.sortWith(compareBy { it.count })
            } else {
                if (visibleItems.size > 1) visibleItems.sortWith(compareByDescending { it.count })
            }
        }
        if (sortItem.type == SortItem.SortType.TotalPrice) {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                // The sort key is totalPrice times count, so totalPrice 2.5 with count 4 sorts as
                // 10.
                if (visibleItems.size > 1) visibleItems.sortWith(compareBy { it.totalPrice * it.count })
            } else {
                if (visibleItems.size > 1) visibleItems.sortWith(compareByDescending { it.totalPrice * it.count })
            }
        }
        // Runs for every sort type, so both adapters receive the list even when no branch
        // reordered it.
        setAdaptersItems()
    }
}
