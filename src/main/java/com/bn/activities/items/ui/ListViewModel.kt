/*
 * Holds the LiveData state behind a list-of-items screen: refresh flag, list adapter, floating
 * action button visibility, and one-shot events that ask the view to show dialogs or open an item.
 * createAdapter must run first, because the selection and visibility methods dereference
 * adapter.value with !!. Checking an item in the adapter recomputes button visibility, clicking
 * one emits openItemEvent, and the button handlers only post events for the view to act on.
 */
package com.bn.activities.items.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.Item
import com.bn.databaseModels.Permission
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.ui.Event

class ListViewModel(
    val rootViewModel: SharedViewModelItems,
) {

    //    View properties
    var swipeRefreshLayout_isRefreshing = MutableLiveData(false)

    //    Other properties
    var adapter = MutableLiveData<AdapterListItems?>(null)


    //    FAB menu buttons
    var fabAddVisible = MutableLiveData(false)
    var fabDeleteVisible = MutableLiveData(false)//important to add default values here
    var fabEditVisible = MutableLiveData(false)
    var fabOpenVisible = MutableLiveData(false)
    var emptyPageVisible = MutableLiveData(false)
    /**
     * Each click stores a new Event object, so observers see a fresh value every time even though
     * the payload is always true.
     */
    var showAddDialogEvent =
        MutableLiveData<Event<Boolean>>()
    var showDeleteDialogEvent =
        MutableLiveData<Event<Boolean>>()
    var showEditDialogEvent =
        MutableLiveData<Event<Boolean>>()
    var refreshEvent =
        MutableLiveData<Event<Boolean>>()

    var openItemEvent =
        MutableLiveData<Event<Item>>()


    /**
     * Replaces any earlier adapter, wires its check and click callbacks back into this model, then
     * sets button visibility for the new adapter's current selection.
     */
    fun createAdapter(context: FragmentActivity) {
        adapter.value = AdapterListItems(context = context)
        adapter.value!!.onItemCheckedGeneralChangeListener = IGeneralChangeListener {
            onItemSelectionChanged()
        }
        adapter.value!!.onItemClickGeneralChangeListener = IGeneralItemClickListener { item ->
            openItemEvent.value = Event(item)
        }
        setFabButtonsVisibility()
    }


    //    Fab
    fun onItemSelectionChanged() {
        setFabButtonsVisibility()
        adapter.value!!.selectedItems.isEmpty()
    }

    /**
     * Picks the branch by selection count: 3 selected hides edit and shows delete, 1 shows edit
     * and delete, 0 hides both. Add stays visible and open stays hidden in every branch.
     */
    fun setFabButtonsVisibility() {
        val selectedItems = adapter.value!!.selectedItems

        if (selectedItems.size > 1) {
            fabEditVisible.value = false
            fabDeleteVisible.value = true
            fabOpenVisible.value = false
            fabAddVisible.value = true
        }

        if (selectedItems.size == 1) {
            fabEditVisible.value = true
            fabDeleteVisible.value = true
            fabOpenVisible.value = false
            fabAddVisible.value = true
        }

        if (selectedItems.size == 0) {
            fabEditVisible.value = false
            fabDeleteVisible.value = false
            fabOpenVisible.value = false
            fabAddVisible.value = true
        }
    }

    /**
     * These permission flags are computed once, when the model is constructed.
     */
    val permEditToAdd = Permission.Database.cache.hasPermissions(PermissionsEnum.Items_Add)
    val permEditToEdit = Permission.Database.cache.hasPermissions(PermissionsEnum.Items_Edit)
    val permEditToDelete = Permission.Database.cache.hasPermissions(PermissionsEnum.Items_Delete)


    //    Fab buttons actions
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
