/*
 * Holds the observable screen state for the item list of the partner order kept in
 * PartnerOrderDetailViewSharedModel: the refresh spinner, filter row, empty page, four
 * floating-button flags and the dialog and open events. createAdapter must run first, because
 * until then the other methods skip every adapter call and treat the selection as empty.
 * Checked-item changes and each refresh recompute button visibility from the selection count,
 * whether the order is closed, and the permission set for supplier or customer orders. Click
 * handlers only post Event values for the view to observe.
 */
package com.bn.activities.partner_order_detail.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.bn.business.Lng
import com.bn.business.partner_order_itmes_provider.models.PartnerOrderParentItemModel
import com.bn.business.sorter.SortItem
import com.bn.constants.PartnerTypeEnum
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.Permission
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.ui.Event

class PartnerOrderParentItemsViewModel {

    var title: MutableLiveData<String> = MutableLiveData(Lng.localize("Partner"))

    var swipeRefreshLayout_isRefreshing = MutableLiveData(false)
    var filterRowVisible = MutableLiveData(false)
    var adapter = MutableLiveData<AdapterPartnerOrderParentItemsListView>(null)

    var fabAddVisible = MutableLiveData(false)
    var fabDeleteVisible = MutableLiveData(false)
    var fabEditVisible = MutableLiveData(false)
    var fabOpenVisible = MutableLiveData(false)

    var emptyPageVisible = MutableLiveData(false)

    var filterValue = MutableLiveData<String?>(null)

    var showAddDialogEvent = MutableLiveData<Event<Boolean>>()
    var showDeleteDialogEvent = MutableLiveData<Event<Boolean>>()
    var showEditDialogEvent = MutableLiveData<Event<Boolean>>()

    var refreshEvent = MutableLiveData<Event<Boolean>>()

    var openItemEvent = MutableLiveData<Event<PartnerOrderParentItemModel>>()

    fun createAdapter(
        context: FragmentActivity,
        lastSavedSortItem: SortItem?,
        data: List<PartnerOrderParentItemModel>
    ) {
        // The adapter reads the shared partner order once, at creation, so a later change to that
        // order reaches the adapter only through a new createAdapter call.
        adapter.value = AdapterPartnerOrderParentItemsListView(
            context = context,
            lastSavedSortItem = lastSavedSortItem,
            partnerOrderItems = data,
            partnerOrder = PartnerOrderDetailViewSharedModel.partnerOrder
        )
        // Each change to the checked items recomputes the buttons, so edit and delete follow the
        // selection without a refresh.
        adapter.value!!.SetOnCheckedItemsChangedListener {
            setFabButtonsVisibility()
        }
        // A tapped row is passed on as openItemEvent, leaving the navigation to the observer.
        adapter.value!!.onItemClickGeneralChangeListener = IGeneralItemClickListener { model ->
            openItemEvent.value = Event(model)
        }
    }

    /**
     * Loads the given list into the adapter, while the overload with no argument refreshes the
     * adapter without a new list. Both then stop the spinner and recompute buttons and empty page.
     */
    fun refreshAdapter(
        items: List<PartnerOrderParentItemModel>
    ) {
        adapter.value?.Refresh(items)
        swipeRefreshLayout_isRefreshing.value = false
        setFabButtonsVisibility()
        showHideEmptyPage()
    }

    fun refreshAdapter() {
        adapter.value?.Refresh()
        swipeRefreshLayout_isRefreshing.value = false
        setFabButtonsVisibility()
        showHideEmptyPage()
    }

    /**
     * Visible only when the adapter lists no items; with no adapter the flag is false.
     */
    fun showHideEmptyPage() {
        emptyPageVisible.value =
            adapter.value?.itemCount == 0
    }

    fun setFabButtonsVisibility() {
        // SUPPLIER orders check the SupplierOrders permissions, and every other order type checks
        // the CustomerOrders ones.
        val hasAddPermissions = Permission.Database.cache.hasPermissions(
            if (PartnerOrderDetailViewSharedModel.partnerOrder.partnerOrderTypeId == PartnerTypeEnum.SUPPLIER) PermissionsEnum.SupplierOrders_Add
            else PermissionsEnum.CustomerOrders_Add
        )
        val hasEditPermissions = Permission.Database.cache.hasPermissions(
            if (PartnerOrderDetailViewSharedModel.partnerOrder.partnerOrderTypeId == PartnerTypeEnum.SUPPLIER) PermissionsEnum.SupplierOrders_Edit
            else PermissionsEnum.CustomerOrders_Edit
        )
        val hasDeletePermissions = Permission.Database.cache.hasPermissions(
            if (PartnerOrderDetailViewSharedModel.partnerOrder.partnerOrderTypeId == PartnerTypeEnum.SUPPLIER) PermissionsEnum.SupplierOrders_Delete
            else PermissionsEnum.CustomerOrders_Delete
        )

        // With no adapter the selection counts as empty, so only the add button can show.
        val items = adapter.value?.GetSelectedItems() ?: ArrayList()
        // Example: two rows checked on an open order where the user holds delete and add
        // permission shows delete and add. With one row checked, edit also shows if allowed. A
        // closed order hides every button in all branches.
        if (items.size > 1) {
            fabEditVisible.value = false
            fabDeleteVisible.value =
                !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed && hasDeletePermissions
            // The open button stays hidden for every selection count.
            fabOpenVisible.value = false
            fabAddVisible.value =
                !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed && hasAddPermissions
        }
        if (items.size == 1) {
            fabEditVisible.value =
                !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed && hasEditPermissions
            fabDeleteVisible.value =
                !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed && hasDeletePermissions
            fabOpenVisible.value = false
            fabAddVisible.value =
                !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed && hasAddPermissions
        }
        if (items.size == 0) {
            fabEditVisible.value = false
            fabDeleteVisible.value = false
            fabOpenVisible.value = false
            fabAddVisible.value =
                !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed && hasAddPermissions
        }
    }

    fun onFabAddClicked() {
        showAddDialogEvent.value = Event(true)
    }

    fun onOpenClicked() {
    }

    fun onDeleteClicked() {
        showDeleteDialogEvent.value = Event(true)
    }

    fun onEditClicked() {
        showEditDialogEvent.value = Event(true)
    }

    /**
     * Setting a filter shows the filter row, and onClearFiltersClicked hides it again. Neither
     * method recomputes the empty page.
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
