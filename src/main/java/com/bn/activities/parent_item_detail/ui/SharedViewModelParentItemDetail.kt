/*
 * Holds the shared state for a parent item detail screen with four pages: detail, locations,
 * in/out entries and map. Location data comes from the provider and is reloaded or sorted on the
 * IO dispatcher, where each location's distance from the stored last position is also computed.
 * The results are then pushed to the locations adapter on the main thread, and the refresh flags
 * and events are updated. The adapter only receives data after createAdapters has run; before
 * that, every update skips it.
 */
package com.bn.activities.parent_item_detail.ui

import android.location.Location

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bn.business.sorter.SortItem
import com.bn.databaseModels.ParentItem
import com.bn.storage.StorageHelper
import com.bn.ui.Event

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.osmdroid.util.GeoPoint

class SharedViewModelParentItemDetail : ViewModel() {


    companion object {
        /**
         * Because it sits in the companion object, one value is shared by every instance and
         * outlives any single ViewModel.
         */
        var parentItem: ParentItem? = null;
    };


    val detailViewModel = DetailViewModel()
    val locationsViewModel = LocationsViewModel()

    /**
     * The starting values match page 0, so only the detail page is visible until pageSelected
     * runs.
     */
    var detailVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    var locationsVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var inOutEntriesVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var mapVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    var showWaitingDialogEvent = MutableLiveData<Event<Boolean>>();

    val itemLocationsProvider = ParentItemLocationsProvider()

    /**
     * Creates the adapter first, so the reload that follows can fill it.
     */
    fun createAdapters(context: FragmentActivity) {
        locationsViewModel.createAdapter(context)
        reloadAllData()
    }

    fun recalculateDistance(e: Location,  notifyAdapters: Boolean = true) {
        recalculateDistance(GeoPoint(e),notifyAdapters )
        }

    /**
     * Stores the distance in meters on each location, using osmdroid's distanceToAsDouble. A
     * location that is null keeps its previous myDistance.
     */
    fun recalculateDistance(myGeoPoint:GeoPoint, notifyAdapters: Boolean = true) {

        for (i in itemLocationsProvider.getData()) {
            if (i.location != null) {
                val geopoint = GeoPoint(i.location!!.latitude, i.location!!.longitude)
                i.location!!.myDistance = myGeoPoint.distanceToAsDouble(geopoint)
            }
        }

        // reloadAllData passes false because it runs on the IO dispatcher, and it notifies the
        // adapter later on the main thread.
        if(notifyAdapters){

                val adapter = locationsViewModel.adapter.value;
                if (adapter != null) {
                    (adapter as ParentItemDetail_ListViewAdapterParentItemLocations).NotifyDataChanged()
                }

        }

    }


    fun reloadAllData(){



        showWaitingDialogEvent.value = Event(true);

        viewModelScope.launch(Dispatchers.IO) {
            itemLocationsProvider.reload();
            // The 0f argument is passed to get. If that value comes back, distances are measured
            // from latitude 0, longitude 0.
            val prefsMyLat = StorageHelper.LastLatitude.get(0f)
            val prefsMyLon = StorageHelper.LastLongitude.get(0f)
            val myGeoPoint = GeoPoint(prefsMyLat.toDouble(), prefsMyLon.toDouble())
            recalculateDistance(myGeoPoint, false )
            itemLocationsProvider.getData();
            // LiveData values set through .value must be assigned on the main thread, so every UI
            // update happens inside this block.
            withContext(Dispatchers.Main) {

                detailViewModel.swipeRefreshLayout_isRefreshing.value = false;
                locationsViewModel.swipeRefreshLayout_isRefreshing.value = false


                setAdaptersItems()


                detailViewModel.reloadEvent.value = Event(true)


                val adapter = locationsViewModel.adapter.value;
                if (adapter != null) {
                    (adapter as ParentItemDetail_ListViewAdapterParentItemLocations).NotifyDataChanged()
                }

                showWaitingDialogEvent.value = Event(false);
            }
        }


    }

    /**
     * Only changes the order of the items; distances are not recalculated here.
     */
    fun sortItemLocations(sortItem: SortItem) {
        showWaitingDialogEvent.value = Event(true);

        viewModelScope.launch(Dispatchers.IO) {
            itemLocationsProvider.sort(sortItem)
            withContext(Dispatchers.Main) {
                val adapter = locationsViewModel.adapter.value;
                if (adapter != null) {
                    (adapter as ParentItemDetail_ListViewAdapterParentItemLocations).setItems(itemLocationsProvider.getData())
                }
                showWaitingDialogEvent.value = Event(false);
            }
        }
    }


    fun setAdaptersItems() {

        val adapter = locationsViewModel.adapter.value;
        if (adapter != null) {
            (adapter as ParentItemDetail_ListViewAdapterParentItemLocations).setItems(itemLocationsProvider.getData())
        }



    }

    /**
     * Exactly one flag becomes true for positions 0 to 3. For example, position 2 shows only
     * in/out entries, and any other position, such as 4, hides every page.
     */
    fun pageSelected(position: Int) {

        detailVisible.value = position == 0
        locationsVisible.value = position == 1
        inOutEntriesVisible.value = position == 2
        mapVisible.value = position == 3


    }

}
