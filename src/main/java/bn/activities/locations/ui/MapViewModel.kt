/*
 * Holds the state of a map screen of locations: the bottom-sheet adapter, two stored preferences
 * (darkening the map and following the user's position), the states of two bottom sheets, and
 * one-shot events for the view. The init block loads both preferences from StorageHelper with
 * false as the default argument, and the change handlers write each new value back there. Clicks
 * inside the adapter become Location events through the listeners set in createAdapter. Opening
 * the task sheet hides the map sheet and opening the map sheet hides the task sheet.
 */
package bn.activities.locations.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior

import bn.databaseModels.Location
import bn.storage.StorageHelper
import bn.ui.Event

class MapViewModel : ViewModel() {

    /**
     * Binding
     */

    var locationMapAdapter = MutableLiveData<AdapterBottomSheetLocations?>(null)


    /**
     * Events
     */

    var showMyPositionEvent = MutableLiveData<Event<Boolean>>()
    var onOpenListFabClickedEvent = MutableLiveData<Event<Boolean>>()
    var onTaskClickedFromRecyclerViewEvent = MutableLiveData<Event<Location>>()
    var reloadMapMarkersEvent = MutableLiveData<Event<Boolean>>()
    /**
     * Unlike the Event fields, these hold lasting state: two persisted flags and two
     * BottomSheetBehavior state constants, both sheets starting hidden.
     */
    var isMapDarken = MutableLiveData(false)
    var followMyLocation = MutableLiveData(false)
    var taskBottomSheetState = MutableLiveData(BottomSheetBehavior.STATE_HIDDEN)
    var mapBottomSheetState = MutableLiveData(BottomSheetBehavior.STATE_HIDDEN)
    var zoomToAllMarkersEvent = MutableLiveData<Event<Boolean>>()
    var showDeleteDialogEvent = MutableLiveData<Event<Location>>()
    var showEditDialogEvent = MutableLiveData<Event<Location>>()
    var openItemEvent = MutableLiveData<Event<Location>>()


    /**
     * Functions
     */

    init {
        isMapDarken.value = StorageHelper.darkenMap.get(false)
        followMyLocation.value = StorageHelper.followMyLocation.get(false)
    }

    /**
     * Each listener forwards the clicked Location into its own event, leaving the action to
     * whoever observes that event.
     */
    fun createAdapter(context: FragmentActivity) {
        locationMapAdapter.value = AdapterBottomSheetLocations(context)
        locationMapAdapter.value?.setOnItemClickListener {
            onTaskClickedFromRecyclerViewEvent.value = Event(it)
        }
        locationMapAdapter.value?.setOnShowItemsClickListener {
            openItemEvent.value = Event(it)
        }
        locationMapAdapter.value?.setOnEditClickListener {
            showEditDialogEvent.value = Event(it)
        }
        locationMapAdapter.value?.setOnDeleteClickListener {
            showDeleteDialogEvent.value = Event(it)
        }
    }

    /**
     * Items go to the adapter first, then reloadMapMarkersEvent asks the view to redraw markers;
     * if createAdapter has not run, the items are dropped by ?. but the reload event still fires.
     */
    fun setAdapterItems(items: MutableList<Location>) {
        locationMapAdapter.value?.setItems(items)
        reloadMapMarkersEvent.value = Event(true)
    }

    /**
     * Updates the LiveData, persists the choice, then closes the map sheet.
     */
    fun onDarkenMapChanged(isMapDarken: Boolean) {
        this.isMapDarken.value = isMapDarken
        StorageHelper.darkenMap.save(isMapDarken)
        hideMapBottomSheet()
    }

    fun onFollowMyLocationChanged(_isFollow: Boolean) {
        followMyLocation.value = _isFollow
        StorageHelper.followMyLocation.save(_isFollow)
        hideMapBottomSheet()
    }

    fun fireShowMyPositionEvent() {
        showMyPositionEvent.value = Event(true)
    }

    fun onOpenListFabClicked() {
        onOpenListFabClickedEvent.value = Event(true)
    }

    fun openTasksBottomSheet() {
        taskBottomSheetState.value = BottomSheetBehavior.STATE_COLLAPSED
        hideMapBottomSheet()
    }

    fun openTaskBottomSheet() {
        taskBottomSheetState.value = BottomSheetBehavior.STATE_COLLAPSED
        hideMapBottomSheet()
    }

    fun hideTaskBottomSheet() {
        taskBottomSheetState.value = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Any state other than STATE_HIDDEN, including null, counts as open: STATE_COLLAPSED becomes
     * STATE_HIDDEN, while STATE_HIDDEN becomes STATE_COLLAPSED and also hides the task sheet.
     */
    fun toggleMapBottomSheet() {
        if (mapBottomSheetState.value == BottomSheetBehavior.STATE_HIDDEN) {
            openMapBottomSheet()
        } else {
            hideMapBottomSheet()
        }
    }

    fun openMapBottomSheet() {
        mapBottomSheetState.value = BottomSheetBehavior.STATE_COLLAPSED
        hideTaskBottomSheet()
    }

    fun hideMapBottomSheet() {
        mapBottomSheetState.value = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Besides posting the zoom request, closes the map sheet so it does not cover the markers.
     */
    fun zoomToAllMarkers() {
        zoomToAllMarkersEvent.value = Event(true)
        hideMapBottomSheet()
    }
}
