/*
 * Shared ViewModel for the locations screens. It loads locations from the cache, keeps a filtered
 * and sorted visible list, and feeds that list to both the list adapter and the map adapter.
 * `createAdapters` builds the two adapters and then calls `reloadData`. `reloadData` filters the
 * data, calculates prices and measures distances from the last stored position. `filterItems` and
 * `sort` rebuild or reorder `visibleItems` and then push it through `setAdaptersItems`. Because
 * `allItems` is `lateinit`, `reloadData` must run before any filter, sort or distance call.
 */
package com.bn.activities.locations.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bn.business.Lng
import com.bn.business.sorter.SortItem
import com.bn.constants.AccountSettingKeyEnum
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Location
import com.bn.helpers.GUIHelper
import com.bn.storage.StorageHelper
import org.osmdroid.util.GeoPoint
import java.util.Locale

class SharedViewModelLocations : ViewModel() {

    val mapViewModel = MapViewModel()
    val listViewModel = ListViewModel()

    var isToolbarAndNavBarVisibile = MutableLiveData(true)

    var mapTabVisible = MutableLiveData(false)
    var listTabVisible = MutableLiveData(true)

    /**
     * The same `Location` objects as `allItems`, so prices and distances set later also show here.
     */
    var visibleItems = arrayListOf<Location>()
    private lateinit var allItems: List<Location>

    var filterRowVisible = MutableLiveData(false)
    var filterValue: MutableLiveData<String?> = MutableLiveData(null)

    fun createAdapters(context: FragmentActivity) {
        mapViewModel.createAdapter(context)
        listViewModel.createAdapter(context)

        reloadData()
    }

    fun reloadData() {
        val data = Location.database.cache.get()

        // Keeps items that are not deleted, plus deleted items that still hold stock: a deleted
        // item with count 3.0 stays, one with count 0.0 is dropped.
        allItems = data.filter { it.deletedDate == null || it.count != 0.0 }
        filterItems()

        Location.calculatePrices(allItems)

        // Falls back to 0,0 when no position has been saved, so distances are then measured from
        // that point.
        val lat = StorageHelper.LastLatitude.get(0f)
        val lon = StorageHelper.LastLongitude.get(0f)
        recalculateDistance(GeoPoint(lat.toDouble(), lon.toDouble()))

        // Ends the pull-to-refresh spinner once the data is ready.
        listViewModel.swipeRefreshLayout_isRefreshing.value = false
    }

    fun recalculateDistance(e: android.location.Location) {

        val myGeoPoint = GeoPoint(e)

        recalculateDistance(myGeoPoint)
    }

    fun recalculateDistance(myGeoPoint: GeoPoint) {

        allItems.forEach { location ->

            val geoPoint = GeoPoint(location.latitude, location.longitude)

            // The osmdroid distance is in meters and is stored on each item so the adapters can
            // show it.
            location.myDistance = myGeoPoint.distanceToAsDouble(geoPoint)
        }

        // The safe casts skip the refresh when the adapters are not created yet.
        val adapterList = listViewModel.adapter.value as? AdapterListLocations
        adapterList?.notifyDataSetChanged()

        val bottomSheetAdapter = mapViewModel.locationMapAdapter.value as? AdapterBottomSheetLocations
        bottomSheetAdapter?.NotifyDataChanged()
    }

    /***
     * Use when the visible items change
     */
    fun setAdaptersItems() {

        val adapterList = listViewModel.adapter.value as? AdapterListLocations
        adapterList?.setItems(visibleItems)

        mapViewModel.setAdapterItems(visibleItems)
    }

    /**
     * Returns an empty list when there is no list adapter or it reports no selection.
     */
    fun getSelectedItems(): List<Location> {
        val adapter = listViewModel.adapter.value as? AdapterListLocations

        adapter?.let {
            it.getSelectedItems()?.let {
                return it
            }
        }

        return mutableListOf()
    }

    fun toggleToolbarAndNavigationBarVisibility() {
        isToolbarAndNavBarVisibile.value = !isToolbarAndNavBarVisibile.value!!
    }

    /**
     * Page 0 is the list and page 1 is the map; any other position hides both.
     */
    fun pageSelected(position: Int) {
        mapTabVisible.value = position == 1
        listTabVisible.value = position == 0
    }

    fun setFilter(value: String) {

        filterValue?.value = value
        filterRowVisible!!.value = true
        filterItems()
    }

    fun onClearFiltersClicked() {

        filterValue?.value = null
        filterRowVisible!!.value = false
        filterItems()
    }

    /**
     * Rebuilds `visibleItems` from scratch, so any earlier sort order is lost until `sort` runs
     * again.
     */
    private fun filterItems() {

        // The local copy shadows the field so the optional not-empty filter never changes the
        // stored data.
        var allItems = allItems

        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_MOBILE_LOCATIONS_SHOW_ONLY_NOT_EMPTY)) {

            allItems = allItems.filter { it.count != 0.0 }
        }

        visibleItems.clear()

        //-------------------------------------------

        val filter: String? = filterValue.value

        // An empty string is treated like null and shows every item.
        if (filter.isNullOrEmpty()) {
            visibleItems.addAll(allItems)

            setAdaptersItems()
        } else {

            allItems.forEach { location ->

                val itemName = location.name_.lowercase(Locale.getDefault())
                var filter = filterValue.value!!.lowercase(Locale.getDefault())


                // Case-insensitive substring match: the filter "sh" matches "Shelf A".
                if (itemName.contains(filter)) {
                    visibleItems.add(location)
                }
            }

            setAdaptersItems()
        }
    }

    //----------------------------------------------------------------------------------------------------------------------------
    //region Sort

    fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.LocationsLastUsedSortItem.save(sortItem)
    }

    fun getLastSavedSortItem(): SortItem? {
        return StorageHelper.LocationsLastUsedSortItem.get(null)
    }

    /**
     * Name and Count are always offered; TotalPrice only when in/out prices are shown.
     */
    fun getSortItems(): MutableList<SortItem> {
        val list = mutableListOf<SortItem>()

        list += SortItem(SortItem.SortType.Name, Lng.localize("Name"))
        list += SortItem(SortItem.SortType.Count, Lng.localize("Count"))

        if (GUIHelper.showInOutPrices())
            list += SortItem(SortItem.SortType.TotalPrice, Lng.localize("Total price"))

        return list
    }

    fun sort() {

        val sortItem = getLastSavedSortItem()

        sortItem?.let {

            sort(it)
        }
    }

    /**
     * The choice is saved before sorting, so `sort()` can reapply it after a reload.
     */
    fun sort(sortItem: SortItem) {
        saveLastSavedSortItem(sortItem)

        // Sorts `visibleItems` in place; lists with fewer than two items are left as they are.
        if (sortItem.type == SortItem.SortType.Name) {

            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {

                if (visibleItems.count() > 1)
                    visibleItems.sortBy { item -> item.name_ }
            } else {

                if (visibleItems.count() > 1)
                    visibleItems.sortByDescending { item -> item.name_ }
            }
        }

        if (sortItem.type == SortItem.SortType.Count) {

            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {

                if (visibleItems.count() > 1)
                    visibleItems.sortBy { item -> item.count }
            } else {

                if (visibleItems.count() > 1)
                    visibleItems.sortByDescending { item -> item.count }
            }
        }

        if (sortItem.type == SortItem.SortType.TotalPrice) {

            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {

                if (visibleItems.count() > 1)
                    // Orders by stock value, price times count: a price of 2.5 with count 4 sorts
                    // as 10.0.
                    visibleItems.sortBy { item -> item.totalPrice * item.count }
            } else {

                if (visibleItems.count() > 1)
                    visibleItems.sortByDescending { item -> item.totalPrice * item.count }
            }
        }

        // Pushes the new order to both adapters.
        setAdaptersItems()
    }

    //endregion Sort

}
