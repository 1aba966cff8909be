/*
 * Holds the state of an items screen with a list tab and a map tab: toolbar and tab visibility,
 * the text filter, and the item lists shown by a list adapter and a map bottom-sheet adapter.
 * reloadData runs an AsyncTask that loads the filtered items, applies the last saved sort and
 * groups matching item locations by location. It also measures distances from the stored last
 * position. On the main thread it then hands the lists to both adapters, notifies them and hides
 * the waiting dialog. createAdapters must run first, or the null-safe adapter calls do nothing.
 */
package bn.activities.items.ui

import android.os.AsyncTask
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bn.business.sorter.ItemsSorter
import bn.business.sorter.SortItem
import bn.databaseModels.Item
import bn.databaseModels.ItemLocation
import bn.helpers.GlobalVariables
import bn.storage.StorageHelper
import bn.ui.Event
import org.osmdroid.util.GeoPoint

class SharedViewModelItems : ViewModel() {

    // Toolbar and navigation bar visibility
    var isToolbarAndNavBarVisibile = MutableLiveData<Boolean>(true)
    fun toggleToolbarAndNavigationBarVisibility() = run {
        // Relies on the value being non-null; it starts as true.
        isToolbarAndNavBarVisibile.value = !isToolbarAndNavBarVisibile.value!!
    }

    var mapTabVisible = MutableLiveData<Boolean>(false)
    var listTabVisible = MutableLiveData<Boolean>(true)
    /**
     * Position 0 shows the list and 1 the map; any other position, e.g. 2, sets both to false.
     */
    fun pageSelected(position: Int) {
        mapTabVisible.value = position == 1
        listTabVisible.value = position == 0
    }


    // Items List (RecyclerView)
    var visibleItems: List<Item> = mutableListOf()
    /**
     * Replaced as a whole by reloadData's background task, never edited in place.
     */
    var visibleLocationItems = mutableListOf<GroupedItemLocationsByLocation>()

    var filterRowVisible = MutableLiveData(false)
    var filterValue = MutableLiveData<String>(null)

    // Waiting Dialog
    var showWaitingDialogEvent = MutableLiveData<Event<Boolean>>()

    val mapViewModel = MapViewModel()
    val listViewModel = ListViewModel()

    /**
     * Restores the text in the filter row without reloading; the first load comes from
     * createAdapters.
     */
    init {
        val filterText = GlobalVariables.ItemsFilter.GetFilterText()

        if (null != filterText && filterText.isNotEmpty()) {
            setFilterTextOnly(filterText)
        }
    }

    fun createAdapters(context: FragmentActivity) {
        mapViewModel.createAdapter(context)
        listViewModel.createAdapter(context)
        reloadData()
    }

    fun reloadData() {
        showWaitingDialogEvent.value = Event(true)

        object : AsyncTask<Void, Void, List<Item>>() {
            // A location is kept if its remote item id matches a visible item's remote id, or its
            // local item id matches a local id; ids of 0 or below never match.
            override fun doInBackground(vararg params: Void): List<Item> {
                // 0) load all filtered items
                visibleItems = GlobalVariables.ItemsFilter.GetFilteredItems()

                // 1) Sort ok visibleItems
                sort(false)

                // 2.1) load all item locations belonging to the visible items
                val allItemLocations = ItemLocation.Database.getCache().get().filter { item ->
                    // Item still exists in list
                    visibleItems.any { it.itemId > 0 && it.itemId == item.itemId } ||
                            visibleItems.any { it.localId > 0 && it.localId == item.localItemId }
                }

                // 2.2) Group them by location item
                // Sets $visibleLocationItems
                fun getLocationKey(it: ItemLocation): String = if (it.locationId > 0) "remoteId_${it.locationId}" else "localId_${it.localLocationId}"

                val result = mutableListOf<GroupedItemLocationsByLocation>()

                // Keys prefer the remote location id when positive: locationId 7 gives
                // "remoteId_7", while locationId 0 with localLocationId 3 gives "localId_3".
                allItemLocations.groupBy {
                    getLocationKey(it)
                }.forEach {
                    // The group's first entry supplies the location; groups whose location
                    // resolves to null are dropped.
                    val location = it.value[0].getLocation() ?: return@forEach
                    result.add(GroupedItemLocationsByLocation(location, it.value))
                }

                visibleLocationItems = result

                // 3) Calculate distance from the last known location (adapters are not notified here)
                val lastLat = StorageHelper.LastLatitude.get(0f)
                val lastLng = StorageHelper.LastLongitude.get(0f)

                // With no saved position both values default to 0, so distances are measured from
                // latitude 0, longitude 0.
                val lastLocation = GeoPoint(lastLat.toDouble(), lastLng.toDouble())
                // Adapters are not notified here because this runs off the main thread;
                // onPostExecute notifies them.
                recalculateDistance(lastLocation,false)

                return visibleItems
            }

            // Runs on the main thread, so LiveData values and adapters can be updated directly.
            override fun onPostExecute(result: List<Item>) {
                // Hide swipeRefreshLayout
                listViewModel.getSwipeRefreshLayout_isRefreshing().value = false

                // 1) Set items to adapters
                setAdaptersItems()

                // RecyclerView -> NotifyDataChanged
                listViewModel.adapter.value?.NotifyDataChanged()

                // Bottom sheet -> NotifyDataChanged
                mapViewModel.bottomSheetAdapter.value?.NotifyDataChanged()

                // Hide loading dialog
                showWaitingDialogEvent.value = Event(false)
            }
        }.execute()
    }

    fun recalculateDistance(e: android.location.Location, notifyAdapters: Boolean = true) {
        recalculateDistance(GeoPoint(e), notifyAdapters)
    }
    /**
     * Only grouped locations get a distance, stored on each location object in meters by osmdroid;
     * the items list itself is left alone.
     */
    fun recalculateDistance(myGeoPoint: GeoPoint, notifyAdapters: Boolean = true) {
        visibleLocationItems.forEach {
            it.getLocation().myDistance = myGeoPoint.distanceToAsDouble(GeoPoint(it.getLocation().latitude, it.getLocation().longitude))
        }

        if (notifyAdapters) {
            // RecyclerView -> NotifyDataChanged
            listViewModel.adapter.value?.NotifyDataChanged()

            // Bottom sheet -> NotifyDataChanged
            mapViewModel.bottomSheetAdapter.value?.NotifyDataChanged()
        }
    }

    // Set items to adapters (as reference)
    // For recyclerView and map adapter
    fun setAdaptersItems() {
        listViewModel.adapter.value?.setItems(visibleItems)
        mapViewModel.setAdapterItems(visibleLocationItems)
    }

    fun getSelectedItems() : List<Item> {
        // Returns an empty list when no list adapter has been created.
        return listViewModel.adapter.value?.selectedItems ?: mutableListOf()
    }

    /**
     * Updates the visible filter row, stores the filter globally, then reloads so the new filter
     * applies.
     */
    fun setFilter(value: String) {
        setFilterTextOnly(value)
        GlobalVariables.ItemsFilter.SetFilter(value)

        reloadData()
    }
    private fun setFilterTextOnly(value: String) {
        filterValue.value = value
        filterRowVisible.value = true
    }

    /**
     * Hides the filter row and clears the global filter before reloading the unfiltered items.
     */
    fun onClearFiltersClicked() {
        filterValue.value = null
        filterRowVisible.value = false

        GlobalVariables.ItemsFilter.clearFilter(false)
        reloadData()
    }

    fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.ItemsLastUsedSortItem.save(sortItem)
    }

    fun getLastSavedSortItem() : SortItem? {
        return StorageHelper.ItemsLastUsedSortItem.get(null)
    }

    /**
     * Does nothing when no sort has been saved.
     */
    fun sort(setAdapterItems: Boolean = true) {
        getLastSavedSortItem()?.let {
            sort(it, setAdapterItems)
        }
    }

    fun sort(sortItem: SortItem, setAdapterItems: Boolean = true) {
        // Saved first so every later reloadData reapplies this sort.
        saveLastSavedSortItem(sortItem)
        ItemsSorter.sort(sortItem, visibleItems)

        // reloadData passes false because its onPostExecute sets the adapter items after loading.
        if (setAdapterItems)
            setAdaptersItems()
    }
}
