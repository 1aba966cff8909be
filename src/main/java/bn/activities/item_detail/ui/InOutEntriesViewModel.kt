/*
 * Holds LiveData state for an in/out entries list screen: the list adapter, refresh and empty-page
 * flags, floating-button visibility flags, and Event-wrapped requests for add, delete and edit
 * dialogs. createAdapter must run before setFabButtonsVisibility, because that method dereferences
 * the adapter with !!. After that, the adapter's checked-items listener re-runs the visibility
 * logic whenever the selection changes. The click handlers only post new Event values, and the
 * observing UI decides what to show.
 */
package bn.activities.item_detail.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import bn.constants.PermissionsEnum
import bn.databaseModels.Item
import bn.databaseModels.Permission
import bn.interfaces.IGeneralChangeListener
import bn.ui.Event

class InOutEntriesViewModel {
    var swipeRefreshLayout_isRefreshing = MutableLiveData(false)
    var adapter = MutableLiveData<ItemDetail_InOutEntriesListViewAdapter?>(null)
    var fabAddVisible = MutableLiveData(false)
    var fabDeleteVisible = MutableLiveData(false)
    var fabEditVisible = MutableLiveData(false)
    var fabOpenVisible = MutableLiveData(false)
    var emptyPageVisible = MutableLiveData(false)

    var showAddDialogEvent = MutableLiveData<Event<Boolean>>()
    var showDeleteDialogEvent = MutableLiveData<Event<Boolean>>()
    var showEditDialogEvent = MutableLiveData<Event<Boolean>>()
    var refreshEvent = MutableLiveData<Event<Boolean>>()
    var openItemEvent = MutableLiveData<Event<Item>>()

    fun createAdapter(context: FragmentActivity) {
        adapter.value = ItemDetail_InOutEntriesListViewAdapter(context)

        // Selection changes inside the adapter call back here, so the delete button follows the
        // number of checked rows.
        adapter.value!!.SetOnCheckedItemsChangedListener(object: IGeneralChangeListener{
            override fun Changed() {
                setFabButtonsVisibility()
            }
        })
        setFabButtonsVisibility()
    }

    /**
     * The add button depends only on permission to add an in or an out entry. The delete button
     * needs delete permission and at least one checked entry, and with zero checked it is false
     * because of the && false. For example, 2 checked with delete permission gives true, 1 checked
     * without it gives false, and 0 checked gives false either way.
     */
    fun setFabButtonsVisibility() {
        val selectedItems = adapter.value!!.GetSelectedItems()

        fabAddVisible.value = Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Add_In)
                || Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Add_Out)

        if (selectedItems.size > 1) {
            fabDeleteVisible.value = Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Delete)
        }
        if (selectedItems.size == 1) {
            fabDeleteVisible.value = Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Delete)
        }
        if (selectedItems.size == 0) {
            fabDeleteVisible.value = Permission.Database.cache.hasPermissions(PermissionsEnum.InOutEntries_Delete) && false
        }
    }

    fun onFabAddClicked() {
        showAddDialogEvent.value = Event(true)
    }

    fun onDeleteClicked() {
        showDeleteDialogEvent.value = Event(true)
    }

    fun onEditClicked() {
        showEditDialogEvent.value = Event(true)
    }

    fun onOpenClicked() {
    }
}
