/*
 * Holds the observable UI state for an item's locations screen. The screen observes refresh state,
 * the adapter, add-button visibility, and one-shot events to open the add dialog or a location.
 * createAdapter must be called before row taps can produce openLocationEvent.
 */
package com.bn.activities.item_detail.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.Location
import com.bn.databaseModels.Permission
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.ui.Event

class LocationsViewModel {

    var swipeRefreshLayout_isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    var adapter: MutableLiveData<ItemDetail_ListViewAdapterItemLocations?> = MutableLiveData(null)
    /**
     * Computed once at construction: the button is visible if the user holds at least one of the
     * in, out or move entry permissions.
     */
    var fabAddVisible: MutableLiveData<Boolean> = MutableLiveData(Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Add_In) || Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Add_Out) || Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Add_Move))
    var showAddInOutEntryDialogEvent: MutableLiveData<Event<Boolean?>> = MutableLiveData()
    var openLocationEvent: MutableLiveData<Event<Location?>> = MutableLiveData()

    fun createAdapter(context: FragmentActivity) {
        adapter.value = ItemDetail_ListViewAdapterItemLocations(context)
        adapter.value!!.onItemClickGeneralChangeListener = IGeneralItemClickListener<ItemLocation> { itemLoc ->
            itemLoc.isChecked = false
            var selectedLocation = Location.database.cache.getByIds(itemLoc.localLocationId, itemLoc.locationId) as Location?
            if (selectedLocation != null) {
                openLocationEvent.value = Event(selectedLocation)
            }
        }
    }

    fun onFabAddClicked() {
        showAddInOutEntryDialogEvent.value = Event(true)
    }
}
