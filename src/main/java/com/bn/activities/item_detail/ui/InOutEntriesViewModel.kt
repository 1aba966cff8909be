/*
 * Holds the UI state for an item's list of in/out entries as LiveData: the list adapter, refresh
 * and empty-page flags, floating-button visibility, and dialog and open requests. createAdapter
 * must run before setFabButtonsVisibility, which reads the adapter with !!. After that, each
 * change in the adapter's checked items recalculates which buttons show. The click handlers only
 * post events, and observers react to them.
 */
package com.bn.activities.item_detail.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.Item
import com.bn.databaseModels.Permission
import com.bn.interfaces.IGeneralChangeListener
import com.bn.ui.Event

class InOutEntriesViewModel {
    /**
     * Creates the adapter and registers for checked-item changes. It then calculates visibility
     * once, so the buttons are set before any change fires.
     */
    fun createAdapter(context: FragmentActivity) {
        adapter.value = ItemDetail_InOutEntriesListViewAdapter(context)
        adapter
            .value!!
            .SetOnCheckedItemsChangedListener(object : IGeneralChangeListener {
                override fun Changed() {
                    setFabButtonsVisibility()
                }
            })
        setFabButtonsVisibility()
    }

    fun setFabButtonsVisibility() {
        // Fails with NullPointerException if createAdapter has not stored an adapter yet.
        val lst = adapter.value!!.GetSelectedItems()
        // The add button ignores the selection. It shows if the user may add either an in or an
        // out entry.
        fabAddVisible.setValue(
            Permission.Database
                .cache.hasPermissions(PermissionsEnum.InOutEntries_Add_In) || Permission.Database
                .cache.hasPermissions(PermissionsEnum.InOutEntries_Add_Out)
        )
        // Example: with 3 or 1 entries selected, delete shows only with InOutEntries_Delete
        // permission. With 0 selected, it is hidden even when that permission is held.
        if (lst.size > 1) {
            fabDeleteVisible.setValue(
                Permission.Database
                    .cache.hasPermissions(PermissionsEnum.InOutEntries_Delete)
            )
        }
        if (lst.size == 1) {
            fabDeleteVisible.setValue(
                Permission.Database
                    .cache.hasPermissions(PermissionsEnum.InOutEntries_Delete)
            )
        }
        if (lst.size == 0) {
            // Nothing selected, so there is nothing to delete
            Permission.Database
                .cache.hasPermissions(PermissionsEnum.InOutEntries_Delete)
            fabDeleteVisible.setValue(false)
        }
    }

    var swipeRefreshLayout_isRefreshing: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>(false)
    var adapter: MutableLiveData<ItemDetail_InOutEntriesListViewAdapter?> =
        MutableLiveData<ItemDetail_InOutEntriesListViewAdapter?>(null)
    var fabAddVisible: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    var fabDeleteVisible: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    var fabEditVisible: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    var fabOpenVisible: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    var emptyPageVisible: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    /**
     * Dialog, refresh and open requests are LiveData of Event-wrapped values, not plain Boolean
     * flags like the visibility fields.
     */
    var showAddDialogEvent: MutableLiveData<Event<Boolean?>> =
        MutableLiveData<Event<Boolean?>>()
    var showDeleteDialogEvent: MutableLiveData<Event<Boolean?>> =
        MutableLiveData<Event<Boolean?>>()
    var showEditDialogEvent: MutableLiveData<Event<Boolean?>> =
        MutableLiveData<Event<Boolean?>>()
    var refreshEvent: MutableLiveData<Event<Boolean?>> = MutableLiveData<Event<Boolean?>>()
    var openItemEvent: MutableLiveData<Event<Item?>> = MutableLiveData<Event<Item?>>()
    /**
     * Each click sets a new Event(true), which the dialog's observer handles.
     */
    fun onFabAddClicked() {
        showAddDialogEvent.setValue(Event<Boolean?>(true))
    }

    fun onDeleteClicked() {
        showDeleteDialogEvent.setValue(Event<Boolean?>(true))
    }

    fun onEditClicked() {
        showEditDialogEvent.setValue(Event<Boolean?>(true))
    }

    fun onOpenClicked() {
    }
}
