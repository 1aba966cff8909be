/*
 * Holds the map page's UI state as LiveData that a view observes: two bottom sheets, the
 * darken-map and follow-location settings, and the bottom-sheet list adapter. User actions and
 * clicks inside the adapter become one-shot Event values, which the view turns into dialogs,
 * zooming, marker reloads and similar reactions. The two bottom sheets are kept apart, because
 * opening either one sets the other to STATE_HIDDEN. Changing a setting or zooming also closes the
 * map sheet.
 */
package bn.activities.item_detail.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import bn.databaseModels.ItemLocation
import bn.interfaces.IGeneralItemClickListener
import bn.storage.StorageHelper
import bn.ui.Event

import com.google.android.material.bottomsheet.BottomSheetBehavior

class MapViewModel : ViewModel() {

    //Variablen
    var isMapDarken: MutableLiveData<Boolean>
    var followMyLocation: MutableLiveData<Boolean>
    /**
     * Holds BottomSheetBehavior state constants. Only STATE_HIDDEN and STATE_COLLAPSED are ever
     * written here.
     */
    var taskBottomSheetState: MutableLiveData<Int>
    var mapBottomSheetState: MutableLiveData<Int>
    /**
     * Stays null until createAdapter runs. Until then, setAdapterItems drops the items it is
     * given.
     */
    var bottomSheetAdapter: MutableLiveData<AdapterBottomSheetItemDetail?> = MutableLiveData(null)

    // Events
    var zoomToAllMarkersEvent: MutableLiveData<Event<Boolean>>
    var showMyPositionEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var onOpenListFabClickedEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var showDeleteDialogEvent: MutableLiveData<Event<ItemLocation>>
    var showEditDialogEvent: MutableLiveData<Event<ItemLocation>>
    var openItemLocationEvent: MutableLiveData<Event<ItemLocation>>
    var onTaskClickedFromRecyclerViewEvent: MutableLiveData<Event<ItemLocation>> = MutableLiveData()
    var reloadMapMarkersEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()


    //Variablen initialisieren//
    init {

        // Gives each field a non-null starting value so that observers and toggleMapBottomSheet
        // never see null. Both sheets start hidden.
        isMapDarken = MutableLiveData(false)
        followMyLocation = MutableLiveData(false)
        taskBottomSheetState = MutableLiveData(BottomSheetBehavior.STATE_HIDDEN)
        mapBottomSheetState = MutableLiveData(BottomSheetBehavior.STATE_HIDDEN)

        //Events
        zoomToAllMarkersEvent = MutableLiveData()

        showDeleteDialogEvent = MutableLiveData()
        showEditDialogEvent = MutableLiveData()
        openItemLocationEvent = MutableLiveData()


        // Replaces the false defaults with the settings persisted by onDarkenMapChanged and
        // onFollowMyLocationChanged.
        isMapDarken.value = StorageHelper.darkenMap.get(false)
        followMyLocation.value = StorageHelper.followMyLocation.get(false)

    }

    /**
     * Creates the adapter and routes each of its four click kinds to its own Event LiveData, so
     * the view model never acts on a click itself. It must run before setAdapterItems.
     */
    fun createAdapter( context: FragmentActivity) {

        bottomSheetAdapter.value = AdapterBottomSheetItemDetail(context)
        bottomSheetAdapter.value?.setOnItemClickListener(object : IGeneralItemClickListener<ItemLocation> {
            override fun OnClick(location: ItemLocation) {
                onTaskClickedFromRecyclerViewEvent.value = Event(location)
            }
        })
        bottomSheetAdapter.value?.setOnShowItemsClickListener(object : IGeneralItemClickListener<ItemLocation> {
            override fun OnClick(location: ItemLocation) {
                openItemLocationEvent.value = Event(location)
            }
        })
        bottomSheetAdapter.value?.setOnEditClickListener(object : IGeneralItemClickListener<ItemLocation> {
            override fun OnClick(location: ItemLocation) {
                showEditDialogEvent.value = Event(location)
            }
        })
        bottomSheetAdapter.value?.setOnDeleteClickListener(object : IGeneralItemClickListener<ItemLocation> {
            override fun OnClick(location: ItemLocation) {
                showDeleteDialogEvent.value = Event(location)
            }
        })

    }

    /**
     * Besides handing the items to the adapter, this always fires reloadMapMarkersEvent, even when
     * the adapter is still null.
     */
    fun setAdapterItems(items: List<ItemLocation>) {
        bottomSheetAdapter.value?.setItems(items)
        reloadMapMarkersEvent.value = Event(true)
    }

    /**
     * Persists the choice so the next instance reads it in init, then closes the settings sheet.
     */
    fun onDarkenMapChanged(b: Boolean) {
        isMapDarken.value = b
        StorageHelper.darkenMap.save(b)
        hideMapBottomSheet()
    }

    fun onFollowMyLocationChanged(b: Boolean) {
        followMyLocation.value = b
        StorageHelper.followMyLocation.save(b)
        hideMapBottomSheet()
    }

    fun fireShowMyPositionEvent() {
        showMyPositionEvent.value = Event(true)
    }

    fun onOpenListFabClicked() {
        onOpenListFabClickedEvent.value = Event(true)
    }

    /**
     * Collapses the task sheet and hides the map sheet, so the two sheets never show at once.
     */
    fun openTasksBottomSheet() {
        taskBottomSheetState.value = BottomSheetBehavior.STATE_COLLAPSED
        hideMapBottomSheet()

    }

    /**
     * Does the same as openTasksBottomSheet.
     */
    fun openTaskBottomSheet() {
        taskBottomSheetState.value = BottomSheetBehavior.STATE_COLLAPSED
        hideMapBottomSheet()

    }

    fun hideTaskBottomSheet() {
        taskBottomSheetState.value = BottomSheetBehavior.STATE_HIDDEN

    }

    /**
     * A null state counts as not hidden, so the sheet is hidden. Only an exact STATE_HIDDEN leads
     * to opening it.
     */
    fun toggleMapBottomSheet() {
        if (mapBottomSheetState.value != null && mapBottomSheetState.value == BottomSheetBehavior.STATE_HIDDEN) {
            openMapBottomSheet()
        } else {
            hideMapBottomSheet()
        }
    }

    /**
     * Hides the task sheet so the two sheets never show together.
     */
    fun openMapBottomSheet() {
        mapBottomSheetState.value = BottomSheetBehavior.STATE_COLLAPSED
        hideTaskBottomSheet()
    }

    fun hideMapBottomSheet() {
        mapBottomSheetState.value = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Closes the map sheet so it does not cover the markers the view zooms to.
     */
    fun zoomToAllMarkers() {
        zoomToAllMarkersEvent.value = Event(true)
        hideMapBottomSheet()
    }

}
