/*
 * Keeps the map page's UI state as LiveData: the map darkening and follow-my-location settings,
 * the state of two bottom sheets, and one-shot Event values the view observes. The two settings
 * are loaded from StorageHelper at construction and written back on every change. The task sheet
 * and the map sheet are kept apart, so opening either one hides the other, and a settings change
 * or a zoom request also hides the map sheet. createAdapter has to run before setAdapterItems can
 * fill anything, since it builds the bottom-sheet adapter and wires its four click listeners to
 * the matching events.
 */
package com.bn.activities.item_detail.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bn.databaseModels.ItemLocation
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.storage.StorageHelper
import com.bn.ui.Event
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MapViewModel : ViewModel(){

    var isMapDarken : MutableLiveData<Boolean> = MutableLiveData(false)
    var followMyLocation : MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Both sheet states hold BottomSheetBehavior constants and start hidden; this class only ever
     * sets them to HIDDEN or COLLAPSED.
     */
    var taskBottomSheetState : MutableLiveData<Int> = MutableLiveData(BottomSheetBehavior.STATE_HIDDEN)
    var mapBottomSheetState : MutableLiveData<Int> = MutableLiveData(BottomSheetBehavior.STATE_HIDDEN)
    lateinit var zoomToAllMarkersEvent : MutableLiveData<Event<Boolean>>
    var bottomSheetAdapter : MutableLiveData<AdapterBottomSheetItemDetail?> = MutableLiveData(null)
    var showMyPositionEvent = MutableLiveData<Event<Boolean>>()
    var onOpenListFabClickedEvent = MutableLiveData<Event<Boolean>>()
    lateinit var showDeleteDialogEvent : MutableLiveData<Event<ItemLocation>>
    lateinit var showEditDialogEvent : MutableLiveData<Event<ItemLocation>>
    var onTaskClickedFromRecyclerViewEvent = MutableLiveData<Event<ItemLocation>>()
    var reloadMapMarkersEvent = MutableLiveData<Event<Boolean>>()
    lateinit var openItemLocationEvent : MutableLiveData<Event<ItemLocation>>

    init {
        zoomToAllMarkersEvent = MutableLiveData<Event<Boolean>>()
        showDeleteDialogEvent = MutableLiveData<Event<ItemLocation>>()
        showEditDialogEvent = MutableLiveData<Event<ItemLocation>>()
        openItemLocationEvent = MutableLiveData<Event<ItemLocation>>()
        // Loads the saved settings so the observers start from the stored values; false is passed
        // to each get call.
        isMapDarken.value = StorageHelper.darkenMap.get(false)
        followMyLocation.value = StorageHelper.followMyLocation.get(false)
    }

    fun createAdapter(context: FragmentActivity){
        bottomSheetAdapter.value = AdapterBottomSheetItemDetail(context)
        // Each listener wraps the clicked ItemLocation in a new Event and posts it to the LiveData
        // the view observes for that action: row click, show items, edit or delete.
        bottomSheetAdapter.value?.onItemClickListener = IGeneralItemClickListener { itemLocation ->
            onTaskClickedFromRecyclerViewEvent.value = Event(itemLocation)
        }
        bottomSheetAdapter.value?.onShowItemsClickListener = IGeneralItemClickListener { itemLocation ->
            openItemLocationEvent.value = Event(itemLocation)
        }
        bottomSheetAdapter.value?.onEditClickListener = IGeneralItemClickListener { itemLocation ->
            showEditDialogEvent.value = Event(itemLocation)
        }
        bottomSheetAdapter.value?.onDeleteClickListener = IGeneralItemClickListener { itemLocation ->
            showDeleteDialogEvent.value = Event(itemLocation)
        }
    }

    /**
     * Leaves the adapter untouched while createAdapter has not run, but still fires
     * reloadMapMarkersEvent so the markers are redrawn from the new list.
     */
    fun setAdapterItems(items : List<ItemLocation>){
        bottomSheetAdapter.value?.setItems(items)
        reloadMapMarkersEvent.value = Event(true)
    }

    /**
     * Updates the observed flag, persists it through StorageHelper, then closes the map sheet;
     * onFollowMyLocationChanged follows the same three steps.
     */
    fun onDarkenMapChanged(value: Boolean) {
        isMapDarken.value = value
        StorageHelper.darkenMap.save(value)
        hideMapBottomSheet()
    }

    fun onFollowMyLocationChanged(value: Boolean) {
        followMyLocation.value = value
        StorageHelper.followMyLocation.save(value)
        hideMapBottomSheet()
    }

    fun fireShowMyPositionEvent(){
        showMyPositionEvent.value = Event(true)
    }

    fun onOpenListFabClicked() {
        onOpenListFabClickedEvent.value = Event(true)
    }

    /**
     * openTasksBottomSheet and openTaskBottomSheet have the same body: collapse the task sheet so
     * it shows, and hide the map sheet so only one sheet is open.
     */
    fun openTasksBottomSheet(){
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
     * Any state other than HIDDEN, including EXPANDED or a null value, counts as open and leads to
     * hiding; only a HIDDEN state leads to openMapBottomSheet.
     */
    fun toggleMapBottomSheet(){
       if(mapBottomSheetState.value != BottomSheetBehavior.STATE_HIDDEN)
                hideMapBottomSheet()
        else
            openMapBottomSheet()
    }

    /**
     * Opening the map sheet hides the task sheet, the mirror of openTaskBottomSheet.
     */
    fun openMapBottomSheet(){
        mapBottomSheetState.value = BottomSheetBehavior.STATE_COLLAPSED
        hideTaskBottomSheet()
    }

    fun hideMapBottomSheet(){
        mapBottomSheetState.value = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Fires the zoom event and also closes the map sheet.
     */
    fun zoomToAllMarkers() {
        zoomToAllMarkersEvent.value = Event(true)
        hideMapBottomSheet()
    }
}
