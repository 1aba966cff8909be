/*
 * Coordinates the item detail screen: it owns four child view models, two data providers and a
 * visibility flag for each of four pages. Loading and sorting run in AsyncTask objects, with the
 * provider work in doInBackground and every adapter and LiveData update in onPostExecute,
 * bracketed by showWaitingDialogEvent values of true before and false after. createAdapters has to
 * come first, because the adapters it builds are where the loaded data is pushed; until then the
 * safe calls on null adapters skip those updates. The distance from the user to each item location
 * is stored on the location objects themselves.
 */
package com.bn.activities.item_detail.ui

import android.location.Location
import android.os.AsyncTask

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bn.business.sorter.SortItem
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.ItemLocation
import com.bn.storage.StorageHelper
import com.bn.ui.Event

import org.osmdroid.util.GeoPoint

class SharedViewModelItemDetail : ViewModel() {

    /**
     * The child view models are constructed directly, so they live exactly as long as this object
     * instead of being obtained from a ViewModelProvider.
     */
    val detailViewModel = DetailViewModel()
    val locationsViewModel = LocationsViewModel()
    val inOutEntriesViewModel = InOutEntriesViewModel()
    val mapViewModel = MapViewModel()

    var detailVisible = MutableLiveData<Boolean>(true)
    var locationsVisible = MutableLiveData<Boolean>(false)
    var inOutEntriesVisible = MutableLiveData<Boolean>(false)
    var mapVisible = MutableLiveData<Boolean>(false)

    lateinit var showWaitingDialogEvent: MutableLiveData<Event<Boolean>>

    val itemLocationsProvider = ItemLocationsProvider()
    val inOutEntriesProvider = InOutEntriesProvider()

    init {
        showWaitingDialogEvent = MutableLiveData()
    }


    /**
     * Adapters are created before reloadAllData so that its onPostExecute finds them in place.
     */
    fun createAdapters(context: FragmentActivity) {
        mapViewModel.createAdapter(context)
        locationsViewModel.createAdapter(context)
        inOutEntriesViewModel.createAdapter(context)
        reloadAllData()
    }

    fun recalculateDistance(e: Location, notifyAdapters: Boolean = true) {
        recalculateDistance(GeoPoint(e), notifyAdapters)
    }

    /**
     * Writes the distance, in meters as osmdroid's distanceToAsDouble returns it, into each
     * location's myDistance; items with a null location are skipped.
     */
    fun recalculateDistance(myGeoPoint: GeoPoint, notifyAdapters: Boolean = true) {
        itemLocationsProvider.getData().forEach {
            if (it.location != null) {
                val gp = GeoPoint(
                    it.location!!.latitude,
                    it.location!!.longitude
                )
                it.location!!.myDistance = myGeoPoint.distanceToAsDouble(gp)
            }
        }

        // Callers on a background thread pass false, as reloadAllData does, and leave the
        // notification to onPostExecute on the main thread.
        if (notifyAdapters) {
            (locationsViewModel.adapter.value as ItemDetail_ListViewAdapterItemLocations?)?.NotifyDataChanged()
            mapViewModel.bottomSheetAdapter.getValue()?.NotifyDataChanged()
        }
    }

    fun reloadAllData() {
        showWaitingDialogEvent.value = Event(true)

        object : AsyncTask<Void, Void, List<ItemLocation>>() {
            override fun doInBackground(vararg params: Void?): List<ItemLocation> {
                itemLocationsProvider.reload()
                inOutEntriesProvider.reload()
                // The last stored position is read with 0 as the default, so with nothing saved
                // the distances are measured from latitude 0, longitude 0.
                val latitude = StorageHelper.LastLatitude.get(0f)!!
                val longitude = StorageHelper.LastLongitude.get(0f)!!
                val myGeoPoint = GeoPoint(latitude.toDouble(), longitude.toDouble())
                recalculateDistance(myGeoPoint, false)
                return itemLocationsProvider.getData()
            }

            override fun onPostExecute(list: List<ItemLocation>) {
                // Runs on the main thread: clears the refreshing flags of the three list pages,
                // then refills and notifies every adapter.
                detailViewModel.swipeRefreshLayout_isRefreshing.value = false
                locationsViewModel.swipeRefreshLayout_isRefreshing.value = false
                inOutEntriesViewModel.swipeRefreshLayout_isRefreshing.value = false

                // setAdaptersItems also fires the map's reloadMapMarkersEvent through
                // mapViewModel.setAdapterItems.
                setAdaptersItems()
                detailViewModel.reloadEvent.value = Event(true)
                (inOutEntriesViewModel.adapter.value as ItemDetail_InOutEntriesListViewAdapter?)?.NotifyDataChanged()
                (locationsViewModel.adapter.value as ItemDetail_ListViewAdapterItemLocations?)?.NotifyDataChanged()
                mapViewModel.bottomSheetAdapter.getValue()?.NotifyDataChanged()
                inOutEntriesViewModel.setFabButtonsVisibility()

                showWaitingDialogEvent.value = Event(false)
            }

        }.execute()
    }

    /**
     * Sorts the provider's list in the background, then hands the sorted list to both the
     * locations list and the map sheet, which also triggers a marker redraw.
     */
    fun sortItemLocations(sortItem: SortItem) {
        showWaitingDialogEvent.value = Event(true)

        object : AsyncTask<Void, Void, List<ItemLocation>>() {
            override fun doInBackground(vararg params: Void?): List<ItemLocation> {
                itemLocationsProvider.sort(sortItem)
                return itemLocationsProvider.getData()
            }

            override fun onPostExecute(list: List<ItemLocation>) {
                (locationsViewModel.adapter.value as ItemDetail_ListViewAdapterItemLocations?)?.setItems(
                    itemLocationsProvider.getData()
                )
                mapViewModel.setAdapterItems(itemLocationsProvider.getData())
                showWaitingDialogEvent.value = Event(false)
            }
        }.execute()
    }

    /**
     * Only the in/out entries adapter takes the sorted list; the map and locations adapters are
     * left as they are.
     */
    fun sortInOutEntries(sortItem: SortItem) {
        showWaitingDialogEvent.value = Event(true)

        object : AsyncTask<Void, Void, List<InOutEntry>>() {
            override fun doInBackground(vararg params: Void?): List<InOutEntry> {
                inOutEntriesProvider.sort(sortItem)
                return inOutEntriesProvider.getData()
            }

            override fun onPostExecute(list: List<InOutEntry>) {
                (inOutEntriesViewModel.adapter.value as ItemDetail_InOutEntriesListViewAdapter?)?.setItems(
                    inOutEntriesProvider.getData()
                )
                showWaitingDialogEvent.value = Event(false)
            }
        }.execute()
    }

    fun setAdaptersItems() {
        mapViewModel.setAdapterItems(itemLocationsProvider.getData())
        (locationsViewModel.adapter.value as ItemDetail_ListViewAdapterItemLocations?)?.setItems(
            itemLocationsProvider.getData()
        )
        (inOutEntriesViewModel.adapter.value as ItemDetail_InOutEntriesListViewAdapter?)?.setItems(
            inOutEntriesProvider.getData()
        )
    }

    /**
     * Exactly one flag is true for positions 0 to 3 (detail, locations, in/out entries, map); any
     * other position sets all four to false.
     */
    fun pageSelected(position: Int) {
        detailVisible.value = position == 0
        locationsVisible.value = position == 1
        inOutEntriesVisible.value = position == 2
        mapVisible.value = position == 3
    }
}
