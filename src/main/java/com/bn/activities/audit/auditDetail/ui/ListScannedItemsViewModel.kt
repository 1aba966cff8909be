/*
 * Drives the scanned-items list of an audit by owning the list adapter, a ScannedItemsProvider
 * over the shared audit's scanned items, and the LiveData flags and events the view observes.
 * createAdapter must run before setFabButtonsVisibility, which reads the adapter with a non-null
 * assertion. After that, checking items or toggling the selection recomputes the floating buttons
 * from the selection count and cached permissions.
 */
package com.bn.activities.audit.auditDetail.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.Permission
import com.bn.ui.Event
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener

class ListScannedItemsViewModel(val parentViewModel: SharedViewModelListDetail) {


    /**
     * Refresh state goes to the swipe-refresh flag. New item lists are pushed by asking the parent
     * view model to set the adapters' items.
     */
    val dataProvider = ScannedItemsProvider(
        getData = { SharedViewModelListDetail.audit.scannedItems },
        setIsRefreshing = { swipeRefreshLayout_isRefreshing.value = it },
        notifyAdapterChanges = { adapter.value?.NotifyDataChanged() },
        setAdapterItemsCall = { parentViewModel.setAdaptersItems() }
    )

    var adapter = MutableLiveData<AdapterScannedItems>(null)

    var swipeRefreshLayout_isRefreshing = MutableLiveData(false)

    var fabAddVisible = MutableLiveData(false)
    var fabDeleteVisible = MutableLiveData(false)
    var fabEditVisible = MutableLiveData(false)
    var fabOpenVisible = MutableLiveData(false)
    var emptyPageVisible = MutableLiveData(false)

    var showAddDialogEvent = MutableLiveData<Event<Boolean>>()
    var showDeleteDialogEvent = MutableLiveData<Event<Boolean>>()
    var showEditDialogEvent = MutableLiveData<Event<Boolean>>()
    var refreshEvent =  MutableLiveData<Event<Boolean>>()
    var openItemEvent =  MutableLiveData<Event<AuditScannedItem>>()

    /**
     * Replaces any earlier adapter and subscribes to its check and click callbacks. It then sets
     * the buttons for the new adapter's selection.
     */
    fun createAdapter(context: FragmentActivity) {

        adapter.value = AdapterScannedItems(context)

        // Events

        adapter.value!!.onItemsCheckedChangeListener = IGeneralChangeListener {
            setFabButtonsVisibility()
        }

        adapter.value!!.onItemClickGeneralChangeListener = IGeneralItemClickListener { item ->
            openItemEvent.value = Event(item)
        }


        setFabButtonsVisibility()
    }


    /**
     * Open stays hidden in every case. With two or more items checked, only Delete and Add can
     * show; with exactly one, Edit can show as well; with none, only Add. Each button still needs
     * its permission, so one checked item with only AuditItem_Delete granted shows just Delete.
     */
    fun setFabButtonsVisibility() {
        val selectedItems = adapter.value!!.getSelectedItems()
        val canAdd = Permission.Database.cache.hasPermissions(PermissionsEnum.AuditItem_Add)
        val canEdit = Permission.Database.cache.hasPermissions(PermissionsEnum.AuditItem_Edit)
        val canDelete = Permission.Database.cache.hasPermissions(PermissionsEnum.AuditItem_Delete)

        if (selectedItems.size > 1) {
            fabEditVisible.value = false
            fabDeleteVisible.value = canDelete
            fabOpenVisible.value = false
            fabAddVisible.value = canAdd
        }

        if (selectedItems.size == 1) {
            fabEditVisible.value = canEdit
            fabDeleteVisible.value = canDelete
            fabOpenVisible.value = false
            fabAddVisible.value = canAdd
        }

        if (selectedItems.size == 0) {
            fabEditVisible.value = false
            fabDeleteVisible.value = false
            fabOpenVisible.value = false
            fabAddVisible.value = canAdd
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

    /**
     * Returns an empty list while no adapter exists, instead of failing like
     * setFabButtonsVisibility.
     */
    fun getSelectedItems(): List<AuditScannedItem> {
        return adapter.value?.getSelectedItems() ?: ArrayList()
    }


    /**
     * Acts on visible items only: if any of them is checked, all are unchecked, otherwise all are
     * checked. For example, three visible items with one checked end with none checked.
     */
    fun selectUnselectAllItems() {
        var checkItems = false
        val anySelected = dataProvider.visibleItems.any { it.isChecked }
        if (!anySelected) {
            checkItems = true
        }

        dataProvider.visibleItems.forEach {
            it.isChecked = checkItems
        }

        adapter.value?.notifyDataSetChanged()
        setFabButtonsVisibility()
    }

    fun onOpenClicked() {
    }

}
