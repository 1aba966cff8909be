/*
 * Backs the parent-item list screen with LiveData that the view observes: button visibility, an
 * adapter, and one-shot Event requests for dialogs and for opening an item. createAdapter must run
 * first, because the selection and visibility methods dereference adapter.value with !! and would
 * throw while it is null. Once wired, a checkbox change in the adapter calls
 * onItemSelectionChanged, which recomputes the floating buttons and asks rootViewModel to close
 * its bottom sheets when something is selected. A row click posts openItemEvent instead. The three
 * permission flags are read from the permission cache once, when the view model is constructed.
 */
package com.bn.activities.parentItems.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.ParentItem
import com.bn.databaseModels.Permission
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.ui.Event

class ListViewModel(
    val rootViewModel: SharedViewModelParentItems
) {

    var swipeRefreshLayout_isRefreshing = MutableLiveData(false)

    var adapter = MutableLiveData<AdapterListParentItems>(null)
    var fabAddVisible = MutableLiveData(false)
    var fabDeleteVisible = MutableLiveData(false)
    var fabEditVisible = MutableLiveData(false)
    var fabOpenVisible = MutableLiveData(false)
    var emptyPageVisible = MutableLiveData(false)

    /**
     * Each request is wrapped in an Event so an observer can consume it once, rather than again
     * when it re-subscribes.
     */
    var showAddDialogEvent = MutableLiveData<Event<Boolean>>()
    var showDeleteDialogEvent = MutableLiveData<Event<Boolean>>()
    var showEditDialogEvent = MutableLiveData<Event<Boolean>>()
    var refreshEvent = MutableLiveData<Event<Boolean>>()

    var openItemEvent = MutableLiveData<Event<ParentItem>>()

    val permEditToAdd = Permission.Database.cache.hasPermissions(PermissionsEnum.Items_Add)
    val permEditToEdit = Permission.Database.cache.hasPermissions(PermissionsEnum.Items_Edit)
    val permEditToDelete = Permission.Database.cache.hasPermissions(PermissionsEnum.Items_Delete)

    /**
     * Replaces any previous adapter and hooks both adapter callbacks back into this view model.
     */
    fun createAdapter(context: FragmentActivity) {
        adapter.value = AdapterListParentItems(
            context
        )
        adapter.value!!.onItemCheckedGeneralChangeListener = IGeneralChangeListener {
            onItemSelectionChanged()
        }
        adapter.value!!.onItemClickGeneralChangeListener = IGeneralItemClickListener {
            openItemEvent.value = Event(it)
        }
        // Syncs the buttons with the new adapter's current selection.
        setFabButtonsVisibility()
    }

    fun onItemSelectionChanged() {
        setFabButtonsVisibility()

        // Closes the bottom sheets only when at least one item is selected; clearing the selection
        // leaves them as they are.
        if(adapter.value!!.getSelectedItems().isNotEmpty()) {
            rootViewModel.closeAllBottomSheets()
        }
    }

    /**
     * Add stays visible and open stays hidden in every case. With 3 selected items, delete shows
     * and edit hides. With 1, edit and delete both show. With 0, only add shows.
     */
    fun setFabButtonsVisibility(){
        val selectedItems = adapter.value!!.getSelectedItems()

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

    fun onFabAddClicked(){
        showAddDialogEvent.value = Event(true)
    }

    fun onDeleteClicked(){
        showDeleteDialogEvent.value = Event(true)
    }

    fun onEditClicked(){
        showEditDialogEvent.value = Event(true)
    }

    fun onOpenClicked(){ }

}
