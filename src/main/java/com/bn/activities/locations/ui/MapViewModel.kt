/*
 * Holds the map screen's UI state as LiveData and turns user actions into Event values for the
 * fragment to observe. The task sheet and the map layer sheet are kept mutually exclusive: opening
 * one hides the other. Changing a layer setting or zooming to all markers also hides the layer
 * sheet. Layer settings are loaded from StorageHelper when the model is built and saved on every
 * change. createAdapter must run before setAdapterItems, because the adapter starts as null.
 */
package com.bn.activities.locations.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bn.databaseModels.Location
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.storage.StorageHelper
import com.bn.ui.Event
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MapViewModel : ViewModel() {

    // map bottom sheet
    var locationMapAdapter = MutableLiveData<AdapterBottomSheetLocations>(null)

    // map layer settings
    var isMapDarken = MutableLiveData(false)
    var followMyLocation = MutableLiveData(false)

    // bottom sheet task
    var taskBottomSheetState = MutableLiveData(BottomSheetBehavior.STATE_HIDDEN)

    // bottom sheet map
    var mapBottomSheetState = MutableLiveData(BottomSheetBehavior.STATE_HIDDEN)

    // map events
    var showMyPositionEvent = MutableLiveData<Event<Boolean>>()
    var zoomToAllMarkersEvent = MutableLiveData<Event<Boolean>>()

    // main fragment buttons
    var onOpenListFabClickedEvent = MutableLiveData<Event<Boolean>>()

    // bottom sheets
    var onTaskClickedFromRecyclerViewEvent = MutableLiveData<Event<Location>>()

    // database
    var reloadMapMarkersEvent = MutableLiveData<Event<Boolean>>()
    var showDeleteDialogEvent = MutableLiveData<Event<Location>>()
    var showEditDialogEvent = MutableLiveData<Event<Location>>()
    var openItemEvent = MutableLiveData<Event<Location>>()

    /**
     * Both layer settings fall back to false when nothing has been stored.
     */
    init {
        isMapDarken.value = StorageHelper.darkenMap.get(false)
        followMyLocation.value = StorageHelper.followMyLocation.get(false)
    }

    /**
     * Each of the adapter's four item callbacks is routed into its own Event LiveData, so the
     * fragment reacts by observing rather than holding listeners. Calling this again replaces the
     * adapter and drops the earlier listeners.
     */
    fun createAdapter(context: FragmentActivity) {
        locationMapAdapter.value = AdapterBottomSheetLocations(context)
        locationMapAdapter.value?.onItemClickListener = IGeneralItemClickListener {
            onTaskClickedFromRecyclerViewEvent.value = Event(it)
        }
        locationMapAdapter.value?.onShowItemsClickListener = IGeneralItemClickListener {
            openItemEvent.value = Event(it)
        }
        locationMapAdapter.value?.onEditClickListener = IGeneralItemClickListener {
            showEditDialogEvent.value = Event(it)
        }
        locationMapAdapter.value?.onDeleteClickListener = IGeneralItemClickListener {
            showDeleteDialogEvent.value = Event(it)
        }
    }

    fun setAdapterItems(items: List<Location>) {
        // Before createAdapter has run, the items are silently dropped here.
        locationMapAdapter.value?.setItems(items)
        // This fires even when the adapter is null and the items were not stored.
        reloadMapMarkersEvent.value = Event(true)
    }

    /*
    // map layer functions
    */

    fun onDarkenMapChanged(checked: Boolean) {
        isMapDarken.value = checked
        // Saving here is what lets the next model's init restore the choice.
        StorageHelper.darkenMap.save(checked)
        hideMapBottomSheet()
    }
    fun onFollowMyLocationChanged(checked: Boolean) {
        followMyLocation.value = checked
        StorageHelper.followMyLocation.save(checked)
        hideMapBottomSheet()
    }

    // map functions
    fun fireShowMyPositionEvent() { showMyPositionEvent.value = Event(true) }
    fun onOpenListFabClicked() { onOpenListFabClickedEvent.value = Event(true) }

    // bottom sheet functions
    fun openTasksBottomSheet() {
        taskBottomSheetState.value = BottomSheetBehavior.STATE_COLLAPSED
        // The task sheet and the layer sheet never stay open together.
        hideMapBottomSheet()
    }
    fun openTaskBottomSheet() {
        taskBottomSheetState.value =  BottomSheetBehavior.STATE_COLLAPSED
        hideMapBottomSheet()
    }
    fun hideTaskBottomSheet() {
        taskBottomSheetState.value = BottomSheetBehavior.STATE_HIDDEN
    }

    // map layer bottom sheet functions
    fun toggleMapBottomSheet() {
        // Any state other than STATE_HIDDEN counts as open, for example STATE_COLLAPSED, so a
        // toggle from it hides the sheet.
        if (mapBottomSheetState.value == BottomSheetBehavior.STATE_HIDDEN) {
            openMapBottomSheet()
        } else {
            hideMapBottomSheet()
        }
    }
    fun openMapBottomSheet() {
        mapBottomSheetState.value = BottomSheetBehavior.STATE_COLLAPSED
        // This is the other half of the exclusivity rule: opening the layer sheet closes the task
        // sheet.
        hideTaskBottomSheet()
    }
    fun hideMapBottomSheet() {
        mapBottomSheetState.value = BottomSheetBehavior.STATE_HIDDEN
    }

    // map layer functions
    fun zoomToAllMarkers() {
        zoomToAllMarkersEvent.value = Event(true)
        // As with the layer toggles, the layer sheet closes once the action is requested.
        hideMapBottomSheet()
    }
}
