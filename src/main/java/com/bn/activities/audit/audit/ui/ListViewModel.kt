/*
 * Holds the LiveData state of the audit list screen: the refresh flag, the adapter, the visibility
 * of the floating buttons and the empty page, and Event-wrapped requests for dialogs, refresh and
 * opening an audit. createAdapter must run first, because setFabButtonsVisibility reads the
 * adapter with !!. The adapter's callbacks lead back here: a checkbox change recomputes the
 * buttons, and a row click posts openItemEvent.
 */
package com.bn.activities.audit.audit.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.Audit
import com.bn.databaseModels.Permission
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.ui.Event

class ListViewModel {

    var swipeRefreshLayout_isRefreshing = MutableLiveData<Boolean>(false)
    var adapter = MutableLiveData<AdapterAudits>(null)

    //region fab button
    var fabAddVisible = MutableLiveData<Boolean>(false)
    var fabDeleteVisible = MutableLiveData<Boolean>(false)
    var fabEditVisible = MutableLiveData<Boolean>(false)
    var fabOpenVisible = MutableLiveData<Boolean>(false)
    var emptyPageVisible = MutableLiveData<Boolean>(false)
    //endregion

    //region events
    var showAddDialogEvent = MutableLiveData<Event<Boolean>>()
    var showDeleteDialogEvent = MutableLiveData<Event<Boolean>>()
    var showEditDialogEvent = MutableLiveData<Event<Boolean>>()
    var refreshEvent = MutableLiveData<Event<Boolean>>()
    var openItemEvent = MutableLiveData<Event<Audit>>()
    //endregion

    fun createAdapter(context: FragmentActivity) {
        adapter.value = AdapterAudits(context)
        // Each user checkbox change recomputes which buttons show for the new selection.
        adapter.value!!.onGeneralChangeListener = object : IGeneralChangeListener {
            override fun Changed() {
                setFabButtonsVisibility()
            }
        }
        adapter.value!!.onFormClickGeneralChangeListener = object : IGeneralItemClickListener<Audit> {
            override fun OnClick(item: Audit) {
                openItemEvent.value = Event(item)
            }
        }
        // Sets the first button state; with nothing selected, only the add button can show.
        setFabButtonsVisibility()
    }

    fun setFabButtonsVisibility() {
        // Permissions are read from the cache on every call, so each recompute uses the current
        // values.
        val createPermission = Permission.Database.cache.hasPermissions(PermissionsEnum.Audit_Add)
        val editPermission = Permission.Database.cache.hasPermissions(PermissionsEnum.Audit_Edit)
        val deletePermission = Permission.Database.cache.hasPermissions(PermissionsEnum.Audit_Delete)

        val selectedItems = adapter.value!!.getSelectedItems()

        // The three size cases cover every count; open is hidden in each. E.g. two selected with
        // delete permission shows delete and add but not edit; exactly one also allows edit.
        if (selectedItems.size > 1) {
            fabEditVisible.value = false
            fabDeleteVisible.value = deletePermission
            fabOpenVisible.value = false
            fabAddVisible.value = createPermission
        }

        if (selectedItems.size == 1) {
            fabEditVisible.value = editPermission
            fabDeleteVisible.value = deletePermission
            fabOpenVisible.value = false
            fabAddVisible.value = createPermission
        }

        if (selectedItems.size == 0) {
            fabEditVisible.value = false
            fabDeleteVisible.value = false
            fabOpenVisible.value = false
            fabAddVisible.value = createPermission
        }
    }

    fun onFabAddClicked() {
        // Each click sets a new Event, so observers get a fresh value even when the content is the
        // same.
        showAddDialogEvent.value = Event(true)
    }

    fun onDeleteClicked() {
        showDeleteDialogEvent.value = Event(true)
    }

    fun onEditClicked() {
        showEditDialogEvent.value = Event(true)
    }

    fun onOpenClicked() {
        //todo precess click
    }
}
