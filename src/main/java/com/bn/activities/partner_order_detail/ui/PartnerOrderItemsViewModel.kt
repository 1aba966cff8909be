/*
 * Holds the observable state for the item list of one partner order: it builds the list adapter,
 * counts the items it was given and works out which floating buttons and the empty page are shown.
 * Button visibility depends on three things: the shared partner order's type and closed flag, the
 * cached permissions, and how many rows the adapter reports as selected. Clicks become Event
 * values that the screen observes, and filter text goes both to LiveData and to the adapter. Until
 * createAdapter runs, the refresh and filter calls leave the list untouched, because they reach it
 * through adapter.value with safe calls.
 */
package com.bn.activities.partner_order_detail.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.bn.business.Lng
import com.bn.business.partner_order_itmes_provider.models.PartnerOrderItemModel
import com.bn.business.sorter.SortItem
import com.bn.constants.PartnerTypeEnum
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.Permission
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.ui.Event

class PartnerOrderItemsViewModel {

    //region DATA PROPERTIES
    var title = MutableLiveData(Lng.localize("Partner"))
    var adapter = MutableLiveData<AdapterPartnerOrderItemsListView?>(null)
    var fabAddVisible = MutableLiveData(false)
    var fabDeleteVisible = MutableLiveData(false)
    var fabEditVisible = MutableLiveData(false)
    var fabOpenVisible = MutableLiveData(false)
    var emptyPageVisible = MutableLiveData(false)
    var swipeRefreshLayout_isRefreshing = MutableLiveData(false)
    var filterRowVisible = MutableLiveData(false)
    var filterValue = MutableLiveData<String?>(null)
    /**
     * Size of the last list passed in, which is the only input to showHideEmptyPage.
     */
    private var itemCount = 0
    //endregion DATA PROPERTIES

    //region EVENTS PROPERTIES
    var showAddDialogEvent = MutableLiveData<Event<Boolean>>()
    var showDeleteDialogEvent = MutableLiveData<Event<Boolean>>()
    var showEditDialogEvent = MutableLiveData<Event<Boolean>>()
    var refreshEvent = MutableLiveData<Event<Boolean>>()
    var openItemEvent = MutableLiveData<Event<PartnerOrderItemModel>>()
    //endregion EVENTS PROPERTIES

    //region PUBLIC METHODS
    fun createAdapter(
        context: FragmentActivity,
        lastSavedSortItem: SortItem?,
        data: List<PartnerOrderItemModel>
    ) {
        itemCount = data.size
        adapter.value = AdapterPartnerOrderItemsListView(
            context,
            lastSavedSortItem,
            data,
            PartnerOrderDetailViewSharedModel.partnerOrder
        )
        // The !! holds because the adapter was assigned just above, and each selection change
        // re-runs the button visibility rules.
        adapter.value!!.SetOnCheckedItemsChangedListener() {
            setFabButtonsVisibility()
        }
        // A tapped row is forwarded as an openItemEvent carrying that row's model.
        adapter.value!!.onItemClickGeneralChangeListener = IGeneralItemClickListener {
            openItemEvent.value = Event(it)
        }
    }

    fun refreshAdapter(items: List<PartnerOrderItemModel>) {

        adapter.value?.Refresh(items)
        itemCount = items.size
        swipeRefreshLayout_isRefreshing.value = false

        // This runs after the refresh so that buttons and the empty page reflect the adapter's new
        // selection and items.
        setFabButtonsVisibility()
        showHideEmptyPage()
    }

    /**
     * No new list arrives here, so itemCount keeps the size from the last createAdapter or
     * refreshAdapter(items) call, and the empty page follows that older count.
     */
    fun refreshAdapter() {
        adapter.value?.Refresh()
        swipeRefreshLayout_isRefreshing.value = false

        setFabButtonsVisibility()
        showHideEmptyPage()
    }

    fun showHideEmptyPage() {
        // For example, refreshAdapter(emptyList()) sets itemCount to 0, so the empty page appears.
        emptyPageVisible.value = itemCount == 0
    }

    fun setFabButtonsVisibility() {

        // Only SUPPLIER orders use the SupplierOrders permissions; every other type falls back to
        // the CustomerOrders ones.
        var partnerType = PartnerOrderDetailViewSharedModel.partnerOrder.partnerOrderTypeId
        val addPermission = if (partnerType == PartnerTypeEnum.SUPPLIER) {
            Permission.Database.cache.hasPermissions(PermissionsEnum.SupplierOrders_Add)
        } else {
            Permission.Database.cache.hasPermissions(PermissionsEnum.CustomerOrders_Add)
        }
        val editPermission = if (partnerType == PartnerTypeEnum.SUPPLIER) {
            Permission.Database.cache.hasPermissions(PermissionsEnum.SupplierOrders_Edit)
        } else {
            Permission.Database.cache.hasPermissions(PermissionsEnum.CustomerOrders_Edit)
        }
        val delPermission = if (partnerType == PartnerTypeEnum.SUPPLIER) {
            Permission.Database.cache.hasPermissions(PermissionsEnum.SupplierOrders_Delete)
        } else {
            Permission.Database.cache.hasPermissions(PermissionsEnum.CustomerOrders_Delete)
        }
        // With no adapter yet, the selection counts as empty.
        var selectedList = adapter.value?.GetSelectedItems() ?: arrayListOf()

        // Example: an open order with 3 rows selected and delete permission shows Delete and Add,
        // while Edit is hidden because it needs exactly one selected row.
        if (selectedList.size > 1) { //2 OR MORE ITEMS SELECTED
            fabEditVisible.value = false
            fabDeleteVisible.value = (PartnerOrderDetailViewSharedModel.partnerOrder.isClosed.not() && delPermission)
            fabOpenVisible.value = false
            fabAddVisible.value = (PartnerOrderDetailViewSharedModel.partnerOrder.isClosed.not() && addPermission)
        }
        if (selectedList.size == 1) { //1 ITEM SELECTED
            fabEditVisible.value = (PartnerOrderDetailViewSharedModel.partnerOrder.isClosed.not() && editPermission)
            fabDeleteVisible.value = (PartnerOrderDetailViewSharedModel.partnerOrder.isClosed.not() && delPermission)
            fabOpenVisible.value = false
            fabAddVisible.value = (PartnerOrderDetailViewSharedModel.partnerOrder.isClosed.not() && addPermission)
        }
        // A closed order hides all four buttons in every branch, and Open is hidden whatever the
        // selection.
        if (selectedList.size == 0) { //NO ITEMS SELECTED
            fabEditVisible.value = false
            fabDeleteVisible.value = false
            fabOpenVisible.value = false
            fabAddVisible.value =  (PartnerOrderDetailViewSharedModel.partnerOrder.isClosed.not() && addPermission)
        }
    }

    fun onFabAddClicked() {
        // Each click posts a new Event instance, so repeated clicks still reach the observer.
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
     * Any value, even an empty string, shows the filter row.
     */
    fun setFilter(value: String) {
        filterValue.value = value
        adapter.value?.setFilterText(value)
        filterRowVisible.value = true
    }

    /**
     * Passing null to both the LiveData and the adapter removes the filter, and the row is hidden
     * again.
     */
    fun onClearFiltersClicked() {
        filterValue.value = null
        adapter.value?.setFilterText(null)
        filterRowVisible.value = false
    }
    //endregion PUBLIC METHODS
}
