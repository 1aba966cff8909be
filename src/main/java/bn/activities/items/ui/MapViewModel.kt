/*
 * Holds the state of a map screen that has two bottom sheets, one listing grouped item locations
 * and one with map options, plus one-shot signals wrapped in Event. The screen observes these
 * LiveData fields, and the methods here only set values, so all calls must run on the main thread
 * as LiveData.setValue requires. Opening either sheet hides the other. The darken and
 * follow-location flags are loaded from StorageHelper at construction and saved again on every
 * change.
 */
package bn.activities.items.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bn.databaseModels.Item
import bn.interfaces.IGeneralItemClickListener
import bn.storage.StorageHelper
import bn.ui.Event
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MapViewModel : ViewModel() {
    /**
     * Stays null until createAdapter runs, so the fragment must handle a null adapter.
     */
    var bottomSheetAdapter: MutableLiveData<AdapterBottomSheetItemLocations?> =
        MutableLiveData(null)

    lateinit var isMapDarken: MutableLiveData<Boolean>
    lateinit var followMyLocation: MutableLiveData<Boolean>

    var showMyPositionEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var onOpenListFabClickedEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var onTaskClickedFromRecyclerViewEvent: MutableLiveData<Event<GroupedItemLocationsByLocation>> =
        MutableLiveData()
    var reloadMapMarkersEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    /**
     * Holds BottomSheetBehavior state constants; this class only ever sets STATE_HIDDEN or
     * STATE_COLLAPSED.
     */
    lateinit var taskBottomSheetState: MutableLiveData<Int>
    lateinit var mapBottomSheetState: MutableLiveData<Int>
    lateinit var zoomToAllMarkersEvent: MutableLiveData<Event<Boolean>>

    lateinit var showDeleteDialogEvent: MutableLiveData<Event<Item?>>
    lateinit var showEditDialogEvent: MutableLiveData<Event<Item?>>
    lateinit var openItemEvent: MutableLiveData<Event<Item?>>

    init {
        isMapDarken = MutableLiveData(false)
        followMyLocation = MutableLiveData(false)
        taskBottomSheetState = MutableLiveData(BottomSheetBehavior.STATE_HIDDEN)
        mapBottomSheetState = MutableLiveData(BottomSheetBehavior.STATE_HIDDEN)
        zoomToAllMarkersEvent = MutableLiveData()
        showDeleteDialogEvent = MutableLiveData()
        showEditDialogEvent = MutableLiveData()
        openItemEvent = MutableLiveData()

        // Replaces the false start values with the stored flags, passing false to get.
        isMapDarken.setValue(StorageHelper.darkenMap.get(false))
        followMyLocation.setValue(StorageHelper.followMyLocation.get(false))
    }

    /**
     * Each call builds a new adapter and wires its four click listeners into events, so the
     * fragment, not the adapter, shows the dialogs and opens items.
     */
    fun createAdapter(context: FragmentActivity) {
        bottomSheetAdapter.setValue(AdapterBottomSheetItemLocations(context))
        // getValue returns the adapter set just above because setValue updates the value
        // synchronously.
        bottomSheetAdapter.getValue()?.setOnItemClickListener(object :
            IGeneralItemClickListener<GroupedItemLocationsByLocation> {
            override fun OnClick(location: GroupedItemLocationsByLocation) {
                onTaskClickedFromRecyclerViewEvent.setValue(Event(location))
            }
        })
        bottomSheetAdapter.getValue()?.setOnShowItemsClickListener(object :
            IGeneralItemClickListener<Item?> {
            override fun OnClick(item: Item?) {
                openItemEvent.setValue(Event(item))
            }
        })
        bottomSheetAdapter.getValue()?.setOnEditClickListener(object :
            IGeneralItemClickListener<Item?> {
            override fun OnClick(item: Item?) {
                showEditDialogEvent.setValue(Event(item))
            }
        })
        bottomSheetAdapter.getValue()?.setOnDeleteClickListener(object :
            IGeneralItemClickListener<Item?> {
            override fun OnClick(item: Item?) {
                showDeleteDialogEvent.setValue(Event(item))
            }
        })
    }

    /**
     * Before createAdapter the items are dropped by the safe call, but the marker reload event
     * still fires.
     */
    fun setAdapterItems(items: List<GroupedItemLocationsByLocation>) {
        bottomSheetAdapter.getValue()?.setItems(items)
        reloadMapMarkersEvent.setValue(Event(true))
    }

    /**
     * Saving right after setting keeps the stored flag equal to what observers see; the options
     * sheet then closes.
     */
    fun onDarkenMapChanged(darken: Boolean) {
        isMapDarken.setValue(darken)
        StorageHelper.darkenMap.save(darken)
        hideMapBottomSheet()
    }

    fun onFollowMyLocationChanged(follow: Boolean) {
        followMyLocation.setValue(follow)
        StorageHelper.followMyLocation.save(follow)
        hideMapBottomSheet()
    }

    fun fireShowMyPositionEvent() {
        showMyPositionEvent.setValue(Event(true))
    }

    fun onOpenListFabClicked() {
        onOpenListFabClickedEvent.setValue(Event(true))
    }

    fun openTasksBottomSheet() {
        taskBottomSheetState.setValue(BottomSheetBehavior.STATE_COLLAPSED)
        hideMapBottomSheet()
    }

    /**
     * Does the same as openTasksBottomSheet: collapses the task sheet and hides the map sheet.
     */
    fun openTaskBottomSheet() {
        taskBottomSheetState.setValue(BottomSheetBehavior.STATE_COLLAPSED)
        hideMapBottomSheet()
    }

    fun hideTaskBottomSheet() {
        taskBottomSheetState.setValue(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * For example, a stored STATE_HIDDEN opens the sheet, while STATE_COLLAPSED, or any other
     * state the observer writes back, hides it.
     */
    fun toggleMapBottomSheet() {
        // HIDDEN -> COLLAPSED
        // anything else -> HIDDEN
        val value: Int? = mapBottomSheetState.getValue()
        if (value == BottomSheetBehavior.STATE_HIDDEN) {
            openMapBottomSheet()
        } else {
            // hide otherwise
            hideMapBottomSheet()
        }
    }

    /**
     * Hiding the task sheet here keeps only one sheet open at a time.
     */
    fun openMapBottomSheet() {
        mapBottomSheetState.setValue(BottomSheetBehavior.STATE_COLLAPSED)
        hideTaskBottomSheet()
    }

    fun hideMapBottomSheet() {
        mapBottomSheetState.setValue(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * The map options sheet closes so it does not cover the markers being zoomed to.
     */
    fun zoomToAllMarkers() {
        zoomToAllMarkersEvent.setValue(Event(true))
        hideMapBottomSheet()
    }
}
