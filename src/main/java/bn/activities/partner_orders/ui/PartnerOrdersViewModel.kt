/*
 * Backs a list screen of partner orders limited to one partner type. It exposes observable state
 * for the title, the floating action buttons, the filter row, the empty page and dialog requests.
 * createAdapter must run first: it builds the list adapter, wires the adapter's check and click
 * callbacks back into this model, and loads the data. refreshAdapter works out each order's
 * progress counts and price totals from cached items and in/out entries, hands the list to the
 * adapter, then updates button and empty-page visibility. Button visibility depends on how many
 * rows are selected and on the user's add, edit and delete permissions for the partner type.
 */
package bn.activities.partner_orders.ui

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import bn.business.sorter.SortItem
import bn.constants.CustomFieldTypeEnum
import bn.constants.PartnerTypeEnum
import bn.constants.PermissionsEnum
import bn.databaseModels.InOutEntry
import bn.databaseModels.PartnerOrder
import bn.databaseModels.PartnerOrderItem
import bn.databaseModels.Permission
import bn.interfaces.IGeneralChangeListener
import bn.interfaces.IGeneralItemClickListener
import bn.model.PartnerOrderItemModel
import bn.ui.Event

/**
 * partnerTypeId selects the orders listed, the title, the custom field type used for partner names
 * and the permission set that applies. Any value other than the supplier type uses the customer
 * permissions.
 */
class PartnerOrdersViewModel (val partnerTypeId :Int) : ViewModel(){

    var title = MutableLiveData<String>("Partner orders")
    var swipeRefreshLayout_isRefreshing = MutableLiveData(false)
    var filterRowVisible = MutableLiveData(false)
    var fabAddVisible = MutableLiveData(true)
    var fabDeleteVisible = MutableLiveData(false)
    var fabEditVisible = MutableLiveData(false)
    var fabOpenVisible = MutableLiveData(false)
    var emptyPageVisible = MutableLiveData(false)
    var adapter = MutableLiveData<PartnerOrdersListViewAdapter?>(null)
    var filterValue = MutableLiveData<String?>(null)

    var showAddDialogEvent = MutableLiveData<Event<Boolean>>()
    var showDeleteDialogEvent = MutableLiveData<Event<Boolean>>()
    var showEditDialogEvent = MutableLiveData<Event<Boolean>>()
    var showOpenDialogEvent = MutableLiveData<Event<PartnerOrder>>()

    /**
     * The default title is replaced with a localized one only for the supplier or customer types;
     * any other id keeps the unlocalized default.
     */
    init {
        if (partnerTypeId == PartnerTypeEnum.SUPPLIER)
            title.setValue(bn.business.Lng.localize("Supplier orders"))
        if (partnerTypeId == PartnerTypeEnum.CUSTOMER)
            title.setValue(bn.business.Lng.localize("Customer orders"))
    }


    fun createAdapter(context: Context, lastSavedSortItem : SortItem?){
        adapter.value = PartnerOrdersListViewAdapter(context, partnerTypeId, lastSavedSortItem)
        // Any change in the checked rows recomputes which action buttons are shown.
        adapter.value!!.onItemsCheckedChangeListener = object : IGeneralChangeListener {
            override fun Changed() {
                setFabButtonsVisibility()
            }
        }

        // Tapping a row requests the open dialog for that order directly, whatever the current
        // selection is.
        adapter.value!!.onItemClickGeneralChangeListener = object : IGeneralItemClickListener<PartnerOrder> {
            override fun OnClick(item: PartnerOrder) {
                showOpenDialogEvent.value = Event( item)
            }
        }
        refreshAdapter()
        showHideEmptyPage()
    }

    fun refreshAdapter(){
        PartnerOrder.Database.CacheProvider().clear()
        val partnerOrders: List<PartnerOrder> = PartnerOrder.Database.CacheProvider().get().filter { x -> x.partnerOrderTypeId == partnerTypeId }

        // Together with the next line, supplier types get SUPPLIER and every other type gets
        // CUSTOMER, because both branches here yield CUSTOMER.
        val customerOrSupplier = (if (partnerTypeId == PartnerTypeEnum.CUSTOMER) CustomFieldTypeEnum.CUSTOMER else CustomFieldTypeEnum.CUSTOMER)
        val supplier = (if (partnerTypeId == PartnerTypeEnum.SUPPLIER) CustomFieldTypeEnum.SUPPLIER else customerOrSupplier)
        PartnerOrder.fillPartnerNames(supplier, partnerOrders)

        //partnerOrder localId or partnerOrder remoteId, whichever identifies the order
        val getKey = fun (localId: Int, remoteId: Int): Pair<Int, Int>{ return if (remoteId> 0) return Pair(0, remoteId) else return Pair(localId, 0)}

        val inOutEntries =
            InOutEntry.Database.getCache().get().groupBy { x -> getKey(x.localPartnerOrderId, x.partnerOrderId) }

        for (partnerOrder in partnerOrders) {
            // An order with no matching entries gets null here.
            val partnerOrderInOutEntries = inOutEntries[getKey(partnerOrder.localId.toInt(), partnerOrder.partnerOrderId.toInt())]
            val partnerOrderItems =
                PartnerOrderItem.Database.getCache().getByPartnerOrder(partnerOrder)
            val partnerOrderItemModels = PartnerOrderItemModel.getPartnerOrderItemModels(
                partnerOrder,
                partnerOrderItems,
                partnerOrderInOutEntries
            )

            partnerOrder.missingCount = partnerOrderItemModels.sumByDouble { x -> x.missingCount.toDouble() }
            partnerOrder.extraCount = partnerOrderItemModels.sumByDouble { x -> x.extraCount.toDouble() }
            partnerOrder.completedCount = partnerOrderItemModels.sumByDouble { x -> x.completedCount.toDouble() }
            partnerOrder.requiredCount = partnerOrderItemModels.sumByDouble { x -> x.count }
            // Completion is rounded to a whole percent. For example, 3 completed of 4 required
            // gives 75. When nothing is required, the order counts as 100 percent.
            partnerOrder.percentage = Math.round(if (partnerOrder.requiredCount > 0) partnerOrder.completedCount / partnerOrder.requiredCount * 100.0 else 100.0).toInt()

            // These multiply unit prices by the item count, like the entry-based totals below.
            partnerOrder.price = partnerOrderItems.sumByDouble { x -> x.unitPrice * x.getCount() }
            partnerOrder.priceWithTax = partnerOrderItems.sumByDouble { x -> x.unitPriceWithTax * x.getCount() }
            // An order without entries gets 0.0 for both entry-based totals.
            partnerOrder.priceFromInOutEntries = partnerOrderInOutEntries?.sumByDouble { x -> x.unitPrice * x.count } ?: 0.0
            partnerOrder.priceWithTaxInOutEntries = partnerOrderInOutEntries?.sumByDouble { x -> x.unitPriceWithTax * x.count } ?: 0.0
        }

        adapter.value?.Refresh(partnerOrders)
        // Stops the pull-to-refresh indicator once the data has been handed to the adapter.
        swipeRefreshLayout_isRefreshing.value = (false)
        setFabButtonsVisibility()
        showHideEmptyPage()
    }

    fun showHideEmptyPage(){
        // A missing adapter counts as empty, so the empty page is shown.
        emptyPageVisible.value = (adapter.value?.itemCount ?: 0) == 0
    }

    fun setFabButtonsVisibility(){
        val permissionForAdd = Permission.Database.getCache().hasPermissions(if (partnerTypeId == PartnerTypeEnum.SUPPLIER) PermissionsEnum.SupplierOrders_Add else PermissionsEnum.CustomerOrders_Add)
        val permissionForEdit = Permission.Database.getCache().hasPermissions(if (partnerTypeId == PartnerTypeEnum.SUPPLIER) PermissionsEnum.SupplierOrders_Edit else PermissionsEnum.CustomerOrders_Edit)
        val permissionForDelete = Permission.Database.getCache().hasPermissions(if (partnerTypeId == PartnerTypeEnum.SUPPLIER) PermissionsEnum.SupplierOrders_Delete else PermissionsEnum.CustomerOrders_Delete)
        // The adapter must already have been set by createAdapter before this runs. With several
        // rows selected, delete and add can show. With one row, edit can also show. With none,
        // only add remains. Each button is further gated by its permission, and the open button
        // stays hidden in all three cases.
        val selectedItems = adapter.value!!.GetSelectedItems()
        if (selectedItems.size > 1) {
            //e, d, o, a
            fabEditVisible.value = false 
            fabDeleteVisible.value = permissionForDelete
            fabOpenVisible.value = false
            fabAddVisible.value = permissionForAdd
        }
        if (selectedItems.size == 1) {
            //e, d, o, a
            fabEditVisible.value = permissionForEdit 
            fabDeleteVisible.value = permissionForDelete
            fabOpenVisible.value = false
            fabAddVisible.value = permissionForAdd
        }
        if (selectedItems.size == 0) {
            //e, d, o, a
            fabEditVisible.value = false
            fabDeleteVisible.value = false
            fabOpenVisible.value = false
            fabAddVisible.value = permissionForAdd
        }
    }

    fun onFabAddClicked(){
        showAddDialogEvent.value = Event(true)
    }

    fun onDeleteClicked(){
        showDeleteDialogEvent.value = Event(true)
    }

    fun onEditClicked(){
        showEditDialogEvent.value = Event(true)
    }

    fun onOpenClicked(){
        // The open dialog is requested only when exactly one row is selected; with no adapter
        // nothing happens.
        val selectedItems =  adapter.value?.GetSelectedItems()
        if (selectedItems != null)
            if (selectedItems!!.size == 1)
                showOpenDialogEvent.value = Event(selectedItems[0])
    }

    fun setFilter(value : String){
        filterValue.value = value
        adapter.value?.setFilter(value)
        // The filter row is shown whenever a filter is set and is hidden again by
        // onClearFiltersClicked.
        filterRowVisible.value = true
    }

    fun onClearFiltersClicked(){
        filterValue.value = null
        adapter.value?.setFilter(null)
        filterRowVisible.value = false
    }

}
