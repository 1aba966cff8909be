/*
 * Holds the UI state for a list of locations as LiveData: a refresh flag, the list adapter,
 * visibility flags for four floating action buttons and an empty-page flag, plus one-shot Event
 * wrappers that ask the view to show dialogs, refresh or open a location. createAdapter must run
 * before setFabButtonsVisibility, because the latter reads adapter.value with !! and throws while
 * it is still null. The adapter's listeners call back into this class, so each change in checked
 * items recomputes the buttons and each item click posts openItemEvent.
 */
package bn.activities.locations.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import bn.constants.PermissionsEnum
import bn.databaseModels.Location
import bn.databaseModels.Permission
import bn.interfaces.IGeneralChangeListener
import bn.interfaces.IGeneralItemClickListener
import bn.ui.Event

class ListViewModel {

    /**
     * Binding
     */

    var swipeRefreshLayout_isRefreshing = MutableLiveData(false)

    /**
     * Starts null and is set only by createAdapter; every later !! read of it depends on that call
     * having happened.
     */
    var adapter = MutableLiveData<AdapterListLocations?>(null)

    var fabAddVisible = MutableLiveData(false)
    var fabDeleteVisible = MutableLiveData(false)
    var fabEditVisible = MutableLiveData(false)
    var fabOpenVisible = MutableLiveData(false)

    var emptyPageVisible = MutableLiveData(false)


    /**
     * Events
     */

    var showAddDialogEvent = MutableLiveData<Event<Boolean>>()
    var showDeleteDialogEvent = MutableLiveData<Event<Boolean>>()
    var showEditDialogEvent = MutableLiveData<Event<Boolean>>()
    var refreshEvent = MutableLiveData<Event<Boolean>>()
    var openItemEvent = MutableLiveData<Event<Location>>()


    /**
     * Functions
     */

    fun createAdapter(context: FragmentActivity) {
        // Assigning LiveData.value is only allowed on the main thread, so createAdapter must be
        // called there.
        adapter.value = AdapterListLocations(context)
        adapter.value!!.onItemCheckedGeneralChangeListener = IGeneralChangeListener {
            setFabButtonsVisibility()
        }
        adapter.value!!.onItemClickGeneralChangeListener = IGeneralItemClickListener<Location> {
            openItemEvent.value = Event(it)
        }
        // Runs once right away so the buttons match the adapter's current selection before any
        // check event arrives.
        setFabButtonsVisibility()
    }

    /**
     * With Locations_Edit granted, 0 selected items shows only Add, 1 shows Add, Edit and Delete,
     * and 2 or more show Add and Delete; without the permission every button is hidden. Open is
     * hidden in every case, and the three size checks never overlap.
     */
    fun setFabButtonsVisibility() {
        //set delete button and edit button visibility
        val selectedItems = adapter.value!!.selectedItems

        if (selectedItems.size > 1) {
            Permission.Database.cache.hasPermissions(PermissionsEnum.Locations_Edit)
            fabEditVisible.value = false
            fabDeleteVisible.value = Permission.Database.cache.hasPermissions(PermissionsEnum.Locations_Edit)
            fabOpenVisible.value = false
            fabAddVisible.value = Permission.Database.cache.hasPermissions(PermissionsEnum.Locations_Edit)
        }

        if (selectedItems.size == 1) {
            fabEditVisible.value = Permission.Database.cache.hasPermissions(PermissionsEnum.Locations_Edit)
            fabDeleteVisible.value = Permission.Database.cache.hasPermissions(PermissionsEnum.Locations_Edit)
            fabOpenVisible.value = false
            fabAddVisible.value = Permission.Database.cache.hasPermissions(PermissionsEnum.Locations_Edit)
        }

        if (selectedItems.size == 0) {
            Permission.Database.cache.hasPermissions(PermissionsEnum.Locations_Edit)
            fabEditVisible.value = false
            Permission.Database.cache.hasPermissions(PermissionsEnum.Locations_Edit)
            fabDeleteVisible.value = false
            fabOpenVisible.value = false
            fabAddVisible.value = Permission.Database.cache.hasPermissions(PermissionsEnum.Locations_Edit)
        }
    }

    /**
     * Callback functions
     */
    fun onFabAddClicked() {
        // Only signals the view; showing the dialog and any change to the list are left to whoever
        // observes showAddDialogEvent.
        showAddDialogEvent.value = Event(true)
    }

    fun onDeleteClicked() {
        showDeleteDialogEvent.value = Event(true)
    }

    fun onEditClicked() {
        showEditDialogEvent.value = Event(true)
    }

    fun onOpenClicked() {}
}
