/*
 * Holds LiveData state and one-shot events for a screen that lists the in/out entries of the
 * partner order held in PartnerOrderDetailViewSharedModel. Click handlers post Event values for
 * the view to observe, and most of them also post closeFabMenuEvent. createAdapter must run first:
 * it builds an empty list adapter, ties selection changes to setFabButtonsVisibility and loads the
 * entries. Every refresh fills names on the entries, replaces the adapter contents, stops the
 * refresh indicator and recomputes button and empty-page visibility.
 */
package com.bn.activities.partner_order_detail.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.bn.adapters.InOutEntriesListViewAdapter
import com.bn.business.Lng
import com.bn.constants.PartnerTypeEnum
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Permission
import com.bn.storage.StorageHelper
import com.bn.ui.Event

class InOutEntriesViewModel {
    var title: MutableLiveData<String> = MutableLiveData(Lng.localize("Partner"))
    var swipeRefreshLayout_isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    var filterRowVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var adapter: MutableLiveData<InOutEntriesListViewAdapter?> = MutableLiveData(null)
    var fabAddVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    var fabDeleteVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var emptyPageVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var filterValue: MutableLiveData<String?> = MutableLiveData(null)
    var fabMenuVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabScannerVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabScannerEditTextVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabScannerNfcVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabScannerBluetoothVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Each handler assigns a new Event(true), so observers receive a fresh instance even when the
     * same request repeats.
     */
    var showAddDialogEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var showDeleteDialogEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var refreshEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var startScannerEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var startScannerHidEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var startScannerEditTextEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var startScannerNfcEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var closeFabMenuEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()

    fun onFabScannerClicked() {
        startScannerEvent.value = Event(true)
        closeFabMenuEvent.value = Event(true)
    }

    fun onFabScannerNfcClicked() {
        startScannerNfcEvent.value = Event(true)
        closeFabMenuEvent.value = Event(true)
    }

    /**
     * The Bluetooth button posts the HID scanner event.
     */
    fun onFabScannerBluetoothClicked() {
        startScannerHidEvent.value = Event(true)
        closeFabMenuEvent.value = Event(true)
    }

    fun toggleFabMenuVisibility() {
        // An unset value counts as false, so the first toggle shows the menu.
        this.fabMenuVisible.value = !(this.fabMenuVisible.value ?: false)
    }

    fun onFabAddClicked() {
        showAddDialogEvent.value = Event(true)
        closeFabMenuEvent.value = Event(true)
    }

    /**
     * Unlike the add and scanner handlers, this one leaves the fab menu open.
     */
    fun onDeleteClicked() {
        showDeleteDialogEvent.value = Event(true)
    }

    fun onClearFiltersClicked() {
    }

    fun setFilter(value: String) {
    }

    /**
     * The adapter starts with an empty list, and the listener recomputes the buttons whenever the
     * checked items change. The closing refresh then loads the current order's entries from the
     * database.
     */
    fun createAdapter(context: FragmentActivity) {
        this.adapter.value = InOutEntriesListViewAdapter(context, ArrayList())
        this.adapter.value!!.SetOnCheckedItemsChangedListener {
            setFabButtonsVisibility()
        }
        refreshAdapter()
    }

    /**
     * Names are filled before the items reach the adapter so that rows show them. Clearing and
     * then adding replaces the list rather than appending to it. With no adapter the items are
     * still filled but nothing is shown.
     */
    fun refreshAdapter(items: List<InOutEntry>) {
        InOutEntry.fillItemNames(items)
        InOutEntry.fillInOutEntriesSupplierOrderCustomerOrderName(items)
        if (adapter.value != null)
            adapter.value!!.clear()
        if (adapter.value != null)
            adapter.value!!.AddRange(items)
        swipeRefreshLayout_isRefreshing.value = false
        setFabButtonsVisibility()
        showHideEmptyPage()
    }

    /**
     * This reads the order from the shared model on every call, so it always loads entries for
     * whichever order is current at the time.
     */
    fun refreshAdapter() {
        val items = InOutEntry.database.getByPartnerOrder(PartnerOrderDetailViewSharedModel.partnerOrder)
        refreshAdapter(items)
    }

    fun showHideEmptyPage() {
        // With no adapter, itemCount is null, and null == 0 is false, so the empty page stays
        // hidden.
        emptyPageVisible.value = adapter.value?.itemCount == 0
    }

    fun setFabButtonsVisibility() {
        // The order type picks the permission family: a SUPPLIER order checks the SupplierOrders
        // permissions, and any other type checks the CustomerOrders ones.
        val customerOrderAddPermission = if (PartnerOrderDetailViewSharedModel.partnerOrder.partnerOrderTypeId == PartnerTypeEnum.SUPPLIER) PermissionsEnum.SupplierOrders_Add else PermissionsEnum.CustomerOrders_Add
        val hasCustomerOrderAddPermission = Permission.Database.cache.hasPermissions(customerOrderAddPermission)
        val customerOrderEditPermission = if (PartnerOrderDetailViewSharedModel.partnerOrder.partnerOrderTypeId == PartnerTypeEnum.SUPPLIER) PermissionsEnum.SupplierOrders_Edit else PermissionsEnum.CustomerOrders_Edit
        val hasCustomerOrderEditPermission = Permission.Database.cache.hasPermissions(customerOrderEditPermission)
        val customerOrderDeletePermission = if (PartnerOrderDetailViewSharedModel.partnerOrder.partnerOrderTypeId == PartnerTypeEnum.SUPPLIER) PermissionsEnum.SupplierOrders_Delete else PermissionsEnum.CustomerOrders_Delete
        val hasCustomerOrderDeletePermission = Permission.Database.cache.hasPermissions(customerOrderDeletePermission)

        // A missing adapter counts as no selection.
        val items = this.adapter.value?.GetSelectedItems() ?: ArrayList()

        // One or more selected items give the same result. For example, with 2 items selected on a
        // closed order, both delete and add are hidden. With none selected, delete is always
        // hidden and add follows only the open state and the add permission.
        if (items.count() > 1) {
            fabDeleteVisible.value = !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed && hasCustomerOrderDeletePermission
            fabAddVisible.value = !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed && hasCustomerOrderAddPermission
        }
        if (items.count() == 1) {
            fabDeleteVisible.value = !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed && hasCustomerOrderDeletePermission
            fabAddVisible.value = !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed && hasCustomerOrderAddPermission
        }
        if (items.count() == 0) {
            fabDeleteVisible.value = false
            fabAddVisible.value = !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed && hasCustomerOrderAddPermission
        }

        // Scanner buttons are recomputed as the last step, so they update on every refresh and
        // selection change.
        setScannerButtonVisibility()
    }

    /**
     * Each scanner button needs its own stored dashboard setting and an order that is not closed,
     * so a closed order hides all four.
     */
    fun setScannerButtonVisibility() {
        val pageOpen = !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed
        fabScannerVisible.value = StorageHelper.DashboardShowScannerQR.get(true) && pageOpen
        fabScannerEditTextVisible.value = StorageHelper.DashboardShowScannerEditText.get(true) && pageOpen
        fabScannerNfcVisible.value = StorageHelper.DashboardShowScannerNFC.get(true) && pageOpen
        fabScannerBluetoothVisible.value = StorageHelper.DashboardShowScannerHID.get(true) && pageOpen
    }
}
