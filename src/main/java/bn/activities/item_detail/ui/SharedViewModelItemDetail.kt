/*
 * Coordinates the item detail screen's four pages by owning one sub-view-model per page and two
 * shared providers, one for item locations and one for in/out entries. Loading and sorting run in
 * AsyncTasks: provider work and distance calculation happen in doInBackground, and adapters and
 * refresh indicators are updated in onPostExecute. showWaitingDialogEvent is set with true before
 * each task and with false at the end of its onPostExecute. createAdapters builds the adapters
 * first and then starts the first full load, so the results have adapters to land in.
 */
package bn.activities.item_detail.ui

import android.location.Location
import android.os.AsyncTask

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import bn.business.sorter.SortItem
import bn.databaseModels.InOutEntry
import bn.databaseModels.ItemLocation
import bn.storage.StorageHelper
import bn.ui.Event

import org.osmdroid.util.GeoPoint

class SharedViewModelItemDetail : ViewModel() {


    //SubViewModels
    val detailViewModel: DetailViewModel
    val locationsViewModel: LocationsViewModel
    val inOutEntriesViewModel: InOutEntriesViewModel
    val mapViewModel: MapViewModel

    //Variablen
    var detailVisible=MutableLiveData<Boolean>(false)
    var locationsVisible=MutableLiveData<Boolean>(false)
    var inOutEntriesVisible=MutableLiveData<Boolean>(false)
    var mapVisible=MutableLiveData<Boolean>(false)

    //Events
    var showWaitingDialogEvent = MutableLiveData<Event<Boolean>>()


    /**
     * The single data source for the locations list, the map bottom sheet and the in/out entries
     * list. The adapters receive provider.data rather than copies made here.
     */
    val itemLocationsProvider = ItemLocationsProvider()
    val inOutEntriesProvider = InOutEntriesProvider()


    init {

        detailViewModel = DetailViewModel()
        locationsViewModel = LocationsViewModel()
        inOutEntriesViewModel = InOutEntriesViewModel()
        mapViewModel = MapViewModel()

    }

    /**
     * Adapters are created before reloadAllData so that setAdaptersItems in onPostExecute finds
     * them non-null.
     */
    fun createAdapters(context: FragmentActivity) {

        mapViewModel.createAdapter(context)
        locationsViewModel.createAdapter(context)
        inOutEntriesViewModel.createAdapter(context)


        reloadAllData()
    }

    /**
     * Converts an Android Location to a GeoPoint and delegates.
     */
    fun recalculateDistance(e: Location, notifyAdapters: Boolean = true) {
        val apoZero = GeoPoint(e)

        recalculateDistance(apoZero,notifyAdapters)
    }

    /**
     * Writes each distance into the location object itself, so adapters holding the same list see
     * the new values after NotifyDataChanged. Entries whose getLocation() is null are skipped and
     * keep their old myDistance.
     */
    fun recalculateDistance(myGeoPoint: GeoPoint, notifyAdapters: Boolean = true) {

        for (location in itemLocationsProvider.data) {
            if (null != location.getLocation()) {
                val apoOne = GeoPoint(location.getLocation().latitude.toDouble(), location.getLocation().longitude.toDouble())
                location.getLocation().myDistance = myGeoPoint.distanceToAsDouble(apoOne)
            }
        }
        // Callers pass false from background threads, where adapters must not be touched.
        if (notifyAdapters) {
            (locationsViewModel.adapter.value as ItemDetail_ListViewAdapterItemLocations?)?.NotifyDataChanged()
            (mapViewModel.bottomSheetAdapter.value as AdapterBottomSheetItemDetail?)?.NotifyDataChanged()
        }

    }


    /**
     * Reloads both providers off the main thread, then pushes the data to every page.
     */
    fun reloadAllData() {
        showWaitingDialogEvent.value = Event(true)

        object : AsyncTask<Void?, Void?, List<ItemLocation>>() {
            override fun doInBackground(vararg params: Void?): List<ItemLocation>? {
                itemLocationsProvider.reload()
                inOutEntriesProvider.reload()

                //Distanz neu berechnen
                val lastLatitude = StorageHelper.LastLatitude.get(0f)
                // Uses the last stored position, because no live Location is available inside the
                // task.
                val lastLongitude = StorageHelper.LastLongitude.get(0f)
                val apoZero = GeoPoint(lastLatitude.toDouble(), lastLongitude.toDouble())
                // Passes false because this runs in doInBackground. The adapters are notified in
                // onPostExecute instead.
                recalculateDistance(apoZero, false)
                return itemLocationsProvider.data
            }

            // Runs on the main thread. It stops every page's pull-to-refresh spinner before
            // refilling the adapters.
            override fun onPostExecute(itemLocations: List<ItemLocation>) {
                detailViewModel.swipeRefreshLayout_isRefreshing.value = false
                locationsViewModel.swipeRefreshLayout_isRefreshing.value = false
                inOutEntriesViewModel.swipeRefreshLayout_isRefreshing.value = false

                // Also fires the map's reloadMapMarkersEvent through mapViewModel.setAdapterItems.
                setAdaptersItems()

                // The detail page has no adapter here and is refreshed only through this event.
                detailViewModel.reloadEvent.value = Event(true)

                (inOutEntriesViewModel.adapter.value as ItemDetail_InOutEntriesListViewAdapter?)?.NotifyDataChanged()
                (locationsViewModel.adapter.value as ItemDetail_ListViewAdapterItemLocations?)?.NotifyDataChanged()
                (mapViewModel.bottomSheetAdapter.value as AdapterBottomSheetItemDetail?)?.NotifyDataChanged()

                // Runs after the entries reload, so the visibility is based on the fresh entries.
                inOutEntriesViewModel.setFabButtonsVisibility()

                // Closes the waiting dialog opened at the start of this method.
                showWaitingDialogEvent.value = Event(false)

            }
        }.execute()

    }

    /**
     * Sorts the shared list in place in the background. Both the locations list and the map sheet
     * then get it, and the map markers are reloaded through setAdapterItems.
     */
    fun sortItemLocations(sortItem: SortItem) {

        showWaitingDialogEvent.value = Event(true)

        object : AsyncTask<Void?, Void?, List<ItemLocation>>() {
            override fun doInBackground(vararg params: Void?): List<ItemLocation>? {
                itemLocationsProvider.sort(sortItem)
                return itemLocationsProvider.data
            }

            // Uses provider.data directly, which is the same list doInBackground returned.
            override fun onPostExecute(itemLocations: List<ItemLocation>) {
                (locationsViewModel.adapter.value as ItemDetail_ListViewAdapterItemLocations?)?.setItems(itemLocationsProvider.data)
                mapViewModel.setAdapterItems(itemLocationsProvider.data)
                showWaitingDialogEvent.value = Event(false)
            }
        }.execute()
    }

    /**
     * Only the in/out entries adapter is updated, because no other page shows these entries.
     */
    fun sortInOutEntries(sortItem: SortItem) {

        showWaitingDialogEvent.value = Event(true)

        object : AsyncTask<Void?, Void?, List<InOutEntry>>() {
            override fun doInBackground(vararg params: Void?): List<InOutEntry> {
                inOutEntriesProvider.sort(sortItem)
                return inOutEntriesProvider.data
            }

            override fun onPostExecute(inOutEntries: List<InOutEntry>) {

                (inOutEntriesViewModel.adapter.value as ItemDetail_InOutEntriesListViewAdapter?)?.setItems(inOutEntriesProvider.data)

                showWaitingDialogEvent.value = Event(false)

            }
        }.execute()

    }

    /**
     * Any adapter that is still null is skipped, but the map marker reload event still fires.
     */
    fun setAdaptersItems(){

        mapViewModel.setAdapterItems(itemLocationsProvider.data)
        (locationsViewModel.adapter.value as ItemDetail_ListViewAdapterItemLocations?)?.setItems(itemLocationsProvider.data)
        (inOutEntriesViewModel.adapter.value as ItemDetail_InOutEntriesListViewAdapter?)?.setItems(inOutEntriesProvider.data)


    }

    /**
     * Exactly one flag becomes true for positions 0 to 3. For example, position 2 sets only
     * inOutEntriesVisible. Any other position sets all four flags to false.
     */
    fun pageSelected(position: Int) {
        detailVisible.value = position==0
        locationsVisible.value = position==1
        inOutEntriesVisible.value = position==2
        mapVisible.value = position==3

    }

}
