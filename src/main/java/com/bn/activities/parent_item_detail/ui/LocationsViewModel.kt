/*
 * Holds the list state for a parent item's locations: an adapter created on request, the add
 * button's visibility and Event-wrapped signals. A tapped row is resolved to a Location and posted
 * to openLocationEvent, which FragmentParentItemLocations turns into an items filter.
 */
package com.bn.activities.parent_item_detail.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.Location
import com.bn.databaseModels.Permission
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.ui.Event

class LocationsViewModel {
    var swipeRefreshLayout_isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)

    var adapter: MutableLiveData<ParentItemDetail_ListViewAdapterParentItemLocations?> =
        MutableLiveData(
            null)
    /**
     * True when the user may add at least one of in, out or move entries; computed once at
     * construction.
     */
    var fabAddVisible: MutableLiveData<Boolean> =
        MutableLiveData(Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Add_In)
                || Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Add_Out)
                || Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Add_Move))

    var showAddInOutEntryDialogEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var openLocationEvent: MutableLiveData<Event<Location>> = MutableLiveData()

    fun createAdapter(context: FragmentActivity) {
        // Each call replaces the adapter, and the click listener is attached only to the new one.
        adapter.value = ParentItemDetail_ListViewAdapterParentItemLocations(context)
        adapter.value!!.onItemClickGeneralChangeListener = IGeneralItemClickListener {
            it.isChecked = false
            // The tapped row is unchecked, then looked up by localLocationId and locationId; if no
            // Location is found, no event is posted.
            val item = Location.database.cache.getByIds(it.localLocationId, it.locationId)
            if (item != null)
                openLocationEvent.value = Event(item)
        }
    }

    fun onFabAddClicked() {
        showAddInOutEntryDialogEvent.setValue(Event(true))
    }

}
