/*
 * Drives a partner list screen for one partner type. The init block sets a localized title, and
 * createAdapter builds the list adapter and hooks its selection changes. The view observes the
 * LiveData fields to show or hide the floating buttons, the empty page and the filter row, and to
 * stop the refresh spinner. Button clicks only post Event values, and the view answers them by
 * opening dialogs. createAdapter must run before refreshAdapter or setFabButtonsVisibility,
 * because both read the adapter's selection through a non-null assertion.
 */
package com.bn.activities.partners.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bn.business.Lng
import com.bn.business.sorter.SortItem
import com.bn.constants.PartnerTypeEnum
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.Partner
import com.bn.databaseModels.Permission
import com.bn.ui.Event

class PartnerViewModel(
        val partnerTypeId: Int) : ViewModel() {
    /**
     * Stays "Partner" unless the init block matches a supplier or customer type id.
     */
    var title = MutableLiveData(Lng.localize("Partner"))
    var swipeRefreshLayout_isRefreshing = MutableLiveData(false)
    var filterRowVisible = MutableLiveData(false)
    var fabAddVisible = MutableLiveData(true)
    var fabDeleteVisible = MutableLiveData(false)
    var fabEditVisible = MutableLiveData(false)
    var fabOpenVisible = MutableLiveData(false)
    var emptyPageVisible = MutableLiveData(false)
    var adapter = MutableLiveData<ListViewAdapterPartners>(null)
    var filterValue = MutableLiveData<String>(null)

    var showAddDialogEvent = MutableLiveData<Event<Boolean>>()
    var showDeleteDialogEvent = MutableLiveData<Event<Boolean>>()
    var showEditDialogEvent = MutableLiveData<Event<Boolean>>()

    init {
        if (partnerTypeId == PartnerTypeEnum.SUPPLIER) {
            title.value = Lng.localize("Suppliers")
        }
        if (partnerTypeId == PartnerTypeEnum.CUSTOMER) {
            title.value = Lng.localize("Customers")
        }
    }

    //Methods

    fun createAdapter(context: Context, lastSavedSortItem: SortItem?) {
        // Replaces any earlier adapter. The listener re-evaluates the buttons on every
        // checked-item change, and the empty page is set at once from the new item count.
        adapter.value = ListViewAdapterPartners(context, partnerTypeId, lastSavedSortItem)
        adapter.value!!.SetOnCheckedItemsChangedListener { setFabButtonsVisibility() }
        showHideEmptyPage()
    }

    fun refreshAdapter() {
        adapter.value?.Refresh()
        // Clears the pull-to-refresh spinner after the adapter reloads, then recomputes the
        // buttons and the empty page for the new data.
        swipeRefreshLayout_isRefreshing.value = false
        setFabButtonsVisibility()
        showHideEmptyPage()
    }

    fun showHideEmptyPage() {
        var s = false
        if (adapter.value != null) {
            // With no adapter the empty page stays hidden; an adapter with 0 items shows it.
            s = adapter.value!!.itemCount == 0
        }
        emptyPageVisible.value = s
    }

    fun setFabButtonsVisibility() {
        // Anything that is not a supplier is checked against the customer permissions
        val addPermission = Permission.Database.cache.hasPermissions(
                if (partnerTypeId == PartnerTypeEnum.SUPPLIER) PermissionsEnum.Suppliers_Add else PermissionsEnum.Customers_Add)
        val editPermission = Permission.Database.cache.hasPermissions(
                if (partnerTypeId == PartnerTypeEnum.SUPPLIER) PermissionsEnum.Suppliers_Edit else PermissionsEnum.Customers_Edit)
        val deletePermission = Permission.Database.cache.hasPermissions(
                if (partnerTypeId == PartnerTypeEnum.SUPPLIER) PermissionsEnum.Suppliers_Delete else PermissionsEnum.Customers_Delete)
        // The three branches cover every count: 0 selected shows only Add, 1 allows Add, Edit and
        // Delete, and 2 or more drops Edit, each still gated by its permission.
        val selectedItems = adapter.value!!.GetSelectedItems()
        if (selectedItems.size > 1) {
            fabEditVisible.value = false
            fabDeleteVisible.value = deletePermission
            fabOpenVisible.value = false
            fabAddVisible.value = addPermission
        }
        if (selectedItems.size == 1) {
            fabEditVisible.value = editPermission
            fabDeleteVisible.value = deletePermission
            fabOpenVisible.value = false
            fabAddVisible.value = addPermission
        }
        if (selectedItems.isEmpty()) {
            fabEditVisible.value = false
            fabDeleteVisible.value = false
            fabOpenVisible.value = false
            fabAddVisible.value = addPermission
        }
    }

    //Button Events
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

    /**
     * Setting a filter also shows the filter row; onClearFiltersClicked hides it again after
     * passing null to the adapter.
     */
    fun setFilter(value: String) {
        filterValue.value = value
        adapter.value?.setFilterText(value)
        filterRowVisible.value = true
    }

    fun onClearFiltersClicked() {
        filterValue.value = null
        adapter.value?.setFilterText(null)
        filterRowVisible.value = false
    }
}
