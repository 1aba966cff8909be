/*
 * Holds the LiveData state of the locations list screen: the adapter, visibility flags for the
 * four floating buttons and the empty page, and events for dialogs, refresh and opening an item.
 * createAdapter must run before setFabButtonsVisibility, which dereferences adapter.value. After
 * that, each checkbox toggle in the adapter calls setFabButtonsVisibility again, and each row
 * click posts openItemEvent with the clicked Location.
 */
package com.bn.activities.locations.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.Location
import com.bn.databaseModels.Permission
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.ui.Event

class ListViewModel {

    var swipeRefreshLayout_isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Stays null until createAdapter is called.
     */
    var adapter: MutableLiveData<AdapterListLocations> = MutableLiveData(null)

    var fabAddVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabDeleteVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabEditVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabOpenVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var emptyPageVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var showAddDialogEvent = MutableLiveData<Event<Boolean>>()
    var showDeleteDialogEvent = MutableLiveData<Event<Boolean>>()
    var showEditDialogEvent = MutableLiveData<Event<Boolean>>()

    var refreshEvent = MutableLiveData<Event<Boolean>>()
    var openItemEvent =  MutableLiveData<Event<Location>>()

    /**
     * Wires both adapter listeners, then sets the initial button state. A new adapter has no
     * items, so the zero-selection branch applies.
     */
    fun createAdapter(context:FragmentActivity){
        adapter.value= AdapterListLocations(context)
        adapter.value!!.onItemCheckedGeneralChangeListener= IGeneralChangeListener { setFabButtonsVisibility() }
        adapter.value!!.onItemClickGeneralChangeListener=IGeneralItemClickListener { obj: Location ->openItemEvent.value=Event(obj) }
        setFabButtonsVisibility()
    }

    /**
     * The number of checked items chooses the branch. With Locations_Edit granted: 0 selected
     * shows only add; 1 shows edit, delete and add; 2 or more shows delete and add. Without the
     * permission, every button is hidden. Open is false in every branch.
     */
    fun setFabButtonsVisibility() {
        val cnt =
            adapter.value!!.getSelectedItems().size
        if (cnt > 1) {
            fabEditVisible.value = (Permission.Database.cache.hasPermissions(PermissionsEnum.Locations_Edit) && false)
            fabDeleteVisible.value = (Permission.Database.cache.hasPermissions(PermissionsEnum.Locations_Edit))
            fabOpenVisible.value = (false)
            fabAddVisible.value = (Permission.Database.cache.hasPermissions(PermissionsEnum.Locations_Edit))
        }
        if (cnt == 1) {
            fabEditVisible.value = (Permission.Database.cache.hasPermissions(PermissionsEnum.Locations_Edit))
            fabDeleteVisible.value = (Permission.Database.cache.hasPermissions(PermissionsEnum.Locations_Edit))
            fabOpenVisible.value = (false)
            fabAddVisible.value = (Permission.Database.cache.hasPermissions(PermissionsEnum.Locations_Edit))
        }
        if (cnt == 0) {
            fabEditVisible.value = (Permission.Database.cache.hasPermissions(PermissionsEnum.Locations_Edit) && false)
            fabDeleteVisible.value = (Permission.Database.cache.hasPermissions(PermissionsEnum.Locations_Edit) && false)
            fabOpenVisible.value = (false)
            fabAddVisible.value = (Permission.Database.cache.hasPermissions(PermissionsEnum.Locations_Edit))
        }
    }

    /**
     * Clicks only post events, and observers of these LiveData fields show the matching dialogs.
     */
    fun onFabAddClicked(){
        showAddDialogEvent.value=Event(true)
    }

    fun onDeleteClicked(){
        showDeleteDialogEvent.value=Event(true)
    }

    fun onEditClicked(){

        showEditDialogEvent.value=Event(true)
    }

    fun onOpenClicked(){


    }

}
