/*
 * Holds the screen state for a list of partner orders, as LiveData that the view observes, plus
 * one-shot dialog requests wrapped in Event. The title is chosen at construction from the partner
 * type id. The adapter is built and wired in createAdapter, which then runs refreshAdapter to load
 * the orders of that type, attach partner names, compute counts, percentages and price totals from
 * items and in/out entries, and hand the list to the adapter. After each refresh or change in
 * checked items, the add, edit and delete buttons and the empty page are recomputed from the
 * selection and the user's permissions.
 */
package com.bn.activities.partner_orders.ui

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bn.business.Lng
import com.bn.business.partner_order_itmes_provider.PartnerOrderItemsProvider
import com.bn.business.sorter.SortItem
import com.bn.constants.PartnerTypeEnum
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.PartnerOrderItem
import com.bn.databaseModels.PartnerOrderParentItem
import com.bn.databaseModels.Permission
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.ui.Event

class PartnerOrdersViewModel(val partnerTypeId: Int): ViewModel() {

    //region Fields
    var title = MutableLiveData<String>("Partner orders")
    var swipeRefreshLayout_isRefreshing = MutableLiveData<Boolean>(false)
    var filterRowVisible = MutableLiveData<Boolean>(false)
    var fabAddVisible = MutableLiveData<Boolean>(true)
    var fabDeleteVisible = MutableLiveData<Boolean>(false)
    var fabEditVisible = MutableLiveData<Boolean>(false)
    var fabOpenVisible = MutableLiveData<Boolean>(false)
    var emptyPageVisible = MutableLiveData<Boolean>(false)

    /**
     * Stays null until createAdapter runs; setFabButtonsVisibility dereferences it with !!, so
     * refreshAdapter must not run before createAdapter.
     */
    var adapter: MutableLiveData<PartnerOrdersListViewAdapter?> = MutableLiveData<PartnerOrdersListViewAdapter?>(null)

    var filterValue = MutableLiveData<String?>(null)
    var showAddDialogEvent = MutableLiveData<Event<Boolean>>()
    var showDeleteDialogEvent = MutableLiveData<Event<Boolean>>()
    var showEditDialogEvent = MutableLiveData<Event<Boolean>>()
    var showOpenDialogEvent = MutableLiveData<Event<PartnerOrder>>()

    //endregion

    //region U-Init
    init {
        // The two checks compare against different constants, so at most one of them overwrites
        // the title.
        if (partnerTypeId== PartnerTypeEnum.SUPPLIER) title.value = Lng.localize("Supplier orders")
        if (partnerTypeId== PartnerTypeEnum.CUSTOMER) title.value = Lng.localize("Customer orders")
    }

    //endregion

    //region Actions
    fun createAdapter(context: Context, lastSavedSortItem: SortItem?) {
        this.adapter.value = PartnerOrdersListViewAdapter(context, this.partnerTypeId, lastSavedSortItem)
        // Each change in checked rows recomputes the button visibility from the new selection.
        adapter.value!!.onItemsCheckedChangeListener = IGeneralChangeListener {
            setFabButtonsVisibility()
        }

        // A tapped row is passed straight to the open-dialog event, without going through the
        // selection.
        this.adapter.value!!.onItemClickGeneralChangeListener = IGeneralItemClickListener {
            showOpenDialogEvent.value = Event(it)
        }
        // The listeners are attached before the first refresh, so the initial load already drives
        // the button and empty-page state.
        refreshAdapter()
        showHideEmptyPage()
    }


    fun refreshAdapter(){
        PartnerOrder.database.CacheProvider().clear()
        var orders = PartnerOrder.database.CacheProvider().get().filter { it.partnerOrderTypeId==partnerTypeId }

        val partnerType = if(partnerTypeId== PartnerTypeEnum.SUPPLIER)  PartnerTypeEnum.CUSTOMER else PartnerTypeEnum.CUSTOMER
        // 5 = suppliers, 6 = customers
        val partnerNameType = if(partnerTypeId== PartnerTypeEnum.SUPPLIER) 5 else 6

        PartnerOrder.fillPartnerNames(partnerNameType, orders)

        // Builds a grouping key that prefers the remote id: remoteId 42 gives (0, 42), while
        // localId 7 with remoteId 0 gives (7, 0). Entries and orders are keyed the same way, so
        // they match on the remote id once it is positive and on the local id otherwise.
        val getKeyByLocalIdToRemoteId: ((Int, Int) -> Pair<Int, Int>) = { localId, remoteId ->
            if (remoteId > 0) {
                Pair(0, remoteId)
            } else {
                Pair(localId, 0)
            }
        }

        // group all Deals by Order
        val allInOutEntries = InOutEntry.database.cache.get()
        val inOutEntriesGrouped = allInOutEntries.groupBy { getKeyByLocalIdToRemoteId(it.localPartnerOrderId, it.partnerOrderId) }

        val inOutEntriesGroupedMap = HashMap<Pair<Int,Int>, List<InOutEntry>>(inOutEntriesGrouped)


        // set items, totals
        orders.forEach { order ->
            val deals = inOutEntriesGroupedMap[getKeyByLocalIdToRemoteId(order.localId!!, order.partnerOrderId)]

            val orderItems = PartnerOrderItem.database.cache.getByPartnerOrder(order)
            val orderParentItems = PartnerOrderParentItem.database.cache.getByPartnerOrder(order)

            var data = PartnerOrderItemsProvider.computeOrderItemsData(order)



            // Orders (Missing, Extra, Completed, Required )
            order.missingCount = data.orderItems.sumOf { (it.missingCount) } + data.orderParentItems.sumOf { (it.missingCount) }
            order.extraCount   = data.orderItems.sumOf { (it.extraCount)   } + data.orderParentItems.sumOf { (it.extraCount)   }
            order.completedCount = data.orderItems.sumOf { (it.completedCount) } + data.orderParentItems.sumOf { (it.completedCount) }
            order.requiredCount  = data.orderItems.sumOf { (it.count) } + data.orderParentItems.sumOf { (it.count) }
            // For example, completed 3 of required 4 gives 3 / 4 * 100 = 75. A required count of 0
            // counts as 100 percent, which avoids a division by zero.
            order.percentage = Math.round(if(order.requiredCount>0.0) order.completedCount / order.requiredCount *100 else 100.0).toInt()


            // These totals multiply unit prices by count, like the deal totals below.
            order.price = orderItems.sumOf { it.unitPrice * it.count }
            order.priceWithTax = orderItems.sumOf { it.unitPriceWithTax * it.count }
            order.priceFromInOutEntries = deals?.sumOf { (it.unitPrice * it.count) } ?: 0.0
            order.priceWithTaxInOutEntries = deals?.sumOf { (it.unitPriceWithTax * it.count) } ?: 0.0
        }


        // Does nothing when no adapter is set, but the call to setFabButtonsVisibility after it
        // still needs one.
        adapter.value?.Refresh(orders)

        this.swipeRefreshLayout_isRefreshing.value = false
        setFabButtonsVisibility()
        showHideEmptyPage()
    }

    fun showHideEmptyPage() {
        // Shown only when the adapter exists and lists no orders; a null adapter yields false.
        emptyPageVisible.value = adapter.value != null && adapter.value!!.itemCount == 0
    }

    fun setFabButtonsVisibility() {
        val addPermission = Permission.Database.cache.hasPermissions(if (partnerTypeId== PartnerTypeEnum.SUPPLIER) PermissionsEnum.SupplierOrders_Add else PermissionsEnum.CustomerOrders_Add)
        val editPermission = Permission.Database.cache.hasPermissions(if (partnerTypeId== PartnerTypeEnum.SUPPLIER) PermissionsEnum.SupplierOrders_Edit else PermissionsEnum.CustomerOrders_Edit)
        val deletePermission = Permission.Database.cache.hasPermissions(if (partnerTypeId== PartnerTypeEnum.SUPPLIER) PermissionsEnum.SupplierOrders_Delete else PermissionsEnum.CustomerOrders_Delete)

        // The three branches together cover every selection size, and each of them hides the open
        // button.
        val list = adapter.value!!.GetSelectedItems()
        // With several rows checked, only delete and add can show, because edit needs exactly one
        // row.
        if (list.count() > 1 ){
            fabEditVisible.value = false
            fabDeleteVisible.value = deletePermission
            fabOpenVisible.value = false
            fabAddVisible.value = addPermission
        }
        if ((list.count() == 1) ){
            fabEditVisible.value = editPermission
            fabDeleteVisible.value = deletePermission
            fabOpenVisible.value = false
            fabAddVisible.value = addPermission
        }
        // With nothing checked, add is the only button that can show, subject to the add
        // permission.
        if (list.count() == 0) {
            fabEditVisible.value = false
            fabDeleteVisible.value = false
            fabOpenVisible.value = false
            fabAddVisible.value = addPermission
        }

    }

    //region Event Handlers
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
        val list = adapter.value?.GetSelectedItems()
        // Opens only when exactly one row is checked; with no adapter or any other count, it does
        // nothing.
        if ((list!=null) && (list.count()==1)) showOpenDialogEvent.value = Event(list[0])
    }

    /**
     * Stores the text, filters the adapter and shows the filter row so the active filter is
     * visible and can be cleared.
     */
    public fun setFilter(value:String){
        this.filterValue.value = value
        adapter.value?.setFilter(value)
        filterRowVisible.value = true
    }
    /**
     * Undoes setFilter: it drops the stored text, clears the adapter's filter and hides the row.
     */
    fun onClearFiltersClicked() {
        this.filterValue.value = null
        adapter.value?.clearFilter()
        filterRowVisible.value = false
    }


    //endregion
    //endregion

}
