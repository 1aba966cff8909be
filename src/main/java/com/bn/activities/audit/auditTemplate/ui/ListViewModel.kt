/*
 * Holds the audit template list's UI state as LiveData: the adapter, floating button visibility,
 * the empty-page and refresh flags, and one-off dialog and open events. createAdapter must run
 * first, because setFabButtonsVisibility reads the adapter with !!. It wires the adapter's
 * selection changes to a recomputation of button visibility and row clicks to openItemEvent.
 * Visibility combines the number of checked templates with cached add, edit and delete
 * permissions, and the click handlers only post events for the observing screen.
 */
package com.bn.activities.audit.auditTemplate.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.AuditTemplate
import com.bn.databaseModels.Permission
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.ui.Event

class ListViewModel {

    var swipeRefreshLayout_isRefreshing = MutableLiveData(false)

    var adapter = MutableLiveData<AdapterAuditTemplates>(null)

    var fabAddVisible = MutableLiveData(false)
    var fabDeleteVisible = MutableLiveData(false)
    var fabEditVisible = MutableLiveData(false)
    var fabOpenVisible = MutableLiveData(false)

    var emptyPageVisible = MutableLiveData(false)

    var showAddDialogEvent = MutableLiveData<Event<Boolean>>()
    var showDeleteDialogEvent = MutableLiveData<Event<Boolean>>()
    var showEditDialogEvent = MutableLiveData<Event<Boolean>>()

    var refreshEvent = MutableLiveData<Event<Boolean>>()
    var openItemEvent = MutableLiveData<Event<AuditTemplate>>()


    /**
     * Replaces any existing adapter. The closing visibility call sees an empty list, so at first
     * only Add can show, and only with add permission.
     */
    fun createAdapter(context: FragmentActivity){
        adapter.value = AdapterAuditTemplates()
        adapter.value!!.onGeneralChangeListener = object : IGeneralChangeListener{
            override fun Changed() {
                setFabButtonsVisibility()
            }
        }

        adapter.value!!.onFormClickGeneralChangeListener = object : IGeneralItemClickListener<AuditTemplate>{
            override fun OnClick(item: AuditTemplate) {
                openItemEvent.value = Event(item)
            }
        }

        setFabButtonsVisibility()
    }


    /**
     * The size checks are mutually exclusive, so one branch runs: edit needs exactly one
     * selection, delete at least one, add shows whenever permitted and open never shows. With two
     * checked, delete permission and no add permission, the result is edit false, delete true,
     * open false, add false.
     */
    fun setFabButtonsVisibility(){
        val addPermission = Permission.Database.cache.hasPermissions(PermissionsEnum.AuditTemplate_Add)
        val editPermission = Permission.Database.cache.hasPermissions(PermissionsEnum.AuditTemplate_Edit)
        val deletePermission = Permission.Database.cache.hasPermissions(PermissionsEnum.AuditTemplate_Delete)

        // Throws if createAdapter has not been called, because adapter starts as null.
        val selectedItems = adapter.value!!.getSelectedItems()

        if (selectedItems.size > 1) {
            fabEditVisible.value = false
            fabDeleteVisible.value = true && deletePermission
            fabOpenVisible.value = false
            fabAddVisible.value = true && addPermission
        }
        if (selectedItems.size == 1) {
            fabEditVisible.value = true && editPermission
            fabDeleteVisible.value = true && deletePermission
            fabOpenVisible.value = false
            fabAddVisible.value = true && addPermission
        }
        if (selectedItems.size == 0) {
            fabEditVisible.value = false
            fabDeleteVisible.value = false
            fabOpenVisible.value = false
            fabAddVisible.value = true && addPermission
        }
    }

    fun onFabAddClicked(){
        // Only emits the event; the observing screen shows the dialog.
        showAddDialogEvent.value = Event(true)
    }

    fun onDeleteClicked(){
        showDeleteDialogEvent.value = Event(true)
    }

    fun onEditClicked(){
        showEditDialogEvent.value = Event(true)
    }

    fun onOpenClicked(){
    }

}
