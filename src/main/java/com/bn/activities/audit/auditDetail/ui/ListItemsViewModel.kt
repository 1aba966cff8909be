/*
 * Connects the audit-items list screen to a ListItemsProvider and exposes LiveData for the refresh
 * indicator, the floating button visibility and one-shot Events for dialogs and opening an item.
 * The provider reads the shared audit's items and sends its adapter refreshes through the parent
 * view model. createAdapter must run before setFabButtonsVisibility, which reads the adapter with
 * a non-null assertion. Changes in the adapter's checked items recompute button visibility from
 * the selection count and the cached permissions.
 */
package com.bn.activities.audit.auditDetail.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.AuditItem
import com.bn.databaseModels.Permission
import com.bn.ui.Event
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener

class ListItemsViewModel(val parentViewModel: SharedViewModelListDetail) {

    /**
     * The lambdas read adapter and swipeRefreshLayout_isRefreshing only when called, which happens
     * after construction, so those fields being declared below them is fine.
     */
    val dataProvider = ListItemsProvider(
        getData = { SharedViewModelListDetail.audit.auditItems },
        setIsRefreshing = { swipeRefreshLayout_isRefreshing.value = it },
        notifyAdapterChanges = { adapter.value?.NotifyDataChanged() },
        setAdapterItemsCall = { parentViewModel.setAdaptersItems() }
    )

    var adapter = MutableLiveData<AdapterListItems?>(null)

    var swipeRefreshLayout_isRefreshing = MutableLiveData(false)

    fun createAdapter(context: FragmentActivity) {
        adapter.value = AdapterListItems(context)
        adapter.value!!.onItemsCheckedChangeListener = IGeneralChangeListener {
            setFabButtonsVisibility()
        }
        adapter.value!!.onItemClickGeneralChangeListener = IGeneralItemClickListener {
            // Each item click posts a new Event that carries the clicked item.
            openItemEvent.value = Event(it)
        }
        setFabButtonsVisibility()
    }

    var fabAddVisible = MutableLiveData(false)
    var fabDeleteVisible = MutableLiveData(false)
    var fabEditVisible = MutableLiveData(false)
    var fabOpenVisible = MutableLiveData(false)
    var emptyPageVisible = MutableLiveData(false)
    var showAddDialogEvent = MutableLiveData<Event<Boolean>>()
    var showDeleteDialogEvent = MutableLiveData<Event<Boolean>>()
    var showEditDialogEvent = MutableLiveData<Event<Boolean>>()

    var refreshEvent = MutableLiveData<Event<Boolean>>()

    var openItemEvent = MutableLiveData<Event<AuditItem>>()

    fun setFabButtonsVisibility() {

        // Throws if createAdapter has not set the adapter yet.
        val selectedItems = adapter.value!!.getSelectedItems()
        val auditItemAddAllowed = Permission.Database.cache.hasPermissions(PermissionsEnum.AuditItem_Add)
        val auditItemEditAllowed = Permission.Database.cache.hasPermissions(PermissionsEnum.AuditItem_Edit)
        val auditItemDeleteAllowed = Permission.Database.cache.hasPermissions(PermissionsEnum.AuditItem_Delete)

        // Add follows its permission in every case, edit shows only for exactly one selected item,
        // delete for one or more, and open is always hidden; with two items selected and Edit
        // allowed, edit still stays hidden.
        if (selectedItems.size > 1) {
            fabEditVisible.value = false
            fabDeleteVisible.value = auditItemDeleteAllowed
            fabOpenVisible.value = false
            fabAddVisible.value = auditItemAddAllowed
        }
        if (selectedItems.size == 1) {
            fabEditVisible.value = auditItemEditAllowed
            fabDeleteVisible.value = auditItemDeleteAllowed
            fabOpenVisible.value = false
            fabAddVisible.value = auditItemAddAllowed
        }
        if (selectedItems.size == 0) {
            fabEditVisible.value = false
            fabDeleteVisible.value = false
            fabOpenVisible.value = false
            fabAddVisible.value = auditItemAddAllowed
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
    fun getSelectedItems(): List<AuditItem> {
        // Returns an empty list before an adapter exists.
        return adapter.value?.getSelectedItems() ?: ArrayList()
    }
    /**
     * If any visible item is checked, all visible items are unchecked, otherwise all are checked;
     * with 1 of 5 checked, all 5 end up unchecked. Items hidden by the filter keep their state.
     */
    fun selectUnselectAllItems() {
        val atLeastOneSelected = dataProvider.visibleItems.any { it.isChecked }
        val setEveryoneTo = !atLeastOneSelected
        dataProvider.visibleItems.forEach { it.isChecked = (setEveryoneTo) }
        adapter.value?.notifyDataSetChanged()
        setFabButtonsVisibility()
    }
}
