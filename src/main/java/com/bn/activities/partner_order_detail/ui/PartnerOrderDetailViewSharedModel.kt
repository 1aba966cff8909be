/*
 * Holds the state that the partner order detail screen's tabs share: the details, order items,
 * parent items and in/out entries tabs. It also owns the child view model behind each of those
 * tabs. Item and parent item lists come from PartnerOrderItemsProvider and are cached per
 * PartnerOrder, so repeated reads reuse one result until a reload is requested. pageSelected sets
 * the four visibility LiveData from the chosen tab and delivers a pending refresh when that tab's
 * flag was set earlier. refreshAll recomputes for the companion's order and refreshes every tab at
 * once.
 */
package com.bn.activities.partner_order_detail.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bn.activities.partner_order_detail.fragments.ParentDetail_FragmentTypeEnum
import com.bn.business.partner_order_itmes_provider.PartnerOrderItemsProvider
import com.bn.business.partner_order_itmes_provider.models.PartnerOrderItemModel
import com.bn.business.partner_order_itmes_provider.models.PartnerOrderItemsData
import com.bn.business.partner_order_itmes_provider.models.PartnerOrderParentItemModel
import com.bn.databaseModels.PartnerOrder
import com.bn.ui.Event

class PartnerOrderDetailViewSharedModel: ViewModel() {

    companion object {
        /**
         * Shared by every instance; it must be assigned before refreshAll runs, or reading this
         * lateinit throws UninitializedPropertyAccessException.
         */
        lateinit var partnerOrder: PartnerOrder
        // The field type ids of the screen showing partnerOrder, for its re-created pages.
        var partnerFieldTypeId = 0
        var partnerOrderFieldTypeId = 0
    }

    /**
     * Pending refresh flags, one per tab; pageSelected sends the refresh only when that tab is
     * shown and then clears the flag, so each flag causes at most one refresh.
     */
    var shouldRefresh_DetailsTab = false
    var shouldRefresh_ItemOrdersTab = false
    var shouldRefresh_ParentItemOrdersTab = false
    var shouldRefresh_InOutOrderTab = false
    val detailsViewModel = DetailsViewModel()
    val orderItemsViewModel = PartnerOrderItemsViewModel()
    val orderParentItemsViewModel = PartnerOrderParentItemsViewModel()
    val inOutEntriesViewModel = InOutEntriesViewModel()
    /**
     * Only the details flag starts true, so the details tab counts as visible before any
     * pageSelected call.
     */
    var detailsTabVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    var orderItemsTabVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var orderParentItemsTabVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var inOutEntriesTabVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Cache keyed by PartnerOrder, so a hit depends on that class's equals and hashCode.
     */
    var orderItemsDataByPartnerOrder = HashMap<PartnerOrder, PartnerOrderItemsData>()
    fun getPartnerOrderItemModels(partnerOrder: PartnerOrder, reload: Boolean = false):List<PartnerOrderItemModel>
    {
        computeOrderItemsDataIfNeeded(partnerOrder, reload)
        // The non-null assertion holds because the call above has just stored an entry for this
        // key if none existed.
        return orderItemsDataByPartnerOrder[partnerOrder]!!.orderItems
    }
    fun getPartnerOrderParentItemModels(partnerOrder: PartnerOrder, reload: Boolean = false):List<PartnerOrderParentItemModel>
    {
        computeOrderItemsDataIfNeeded(partnerOrder, reload)
        return orderItemsDataByPartnerOrder[partnerOrder]!!.orderParentItems
    }
    /**
     * Recomputes when the key is absent or reload is true and overwrites any older entry;
     * otherwise it returns the cached data without calling the provider.
     */
    fun computeOrderItemsDataIfNeeded(partnerOrder: PartnerOrder, reload: Boolean = false): PartnerOrderItemsData? {
        if (!orderItemsDataByPartnerOrder.containsKey(partnerOrder) || reload) {
            val data = PartnerOrderItemsProvider.computeOrderItemsData(partnerOrder)
            orderItemsDataByPartnerOrder.put(partnerOrder, data)
        }
        return orderItemsDataByPartnerOrder[partnerOrder]
    }


    fun refreshAll() {
        // Forces a recompute for the companion's order, then pushes the fresh items and parent
        // items to both list tabs and the details, which read the recomputed data.
        computeOrderItemsDataIfNeeded(partnerOrder, true)?.let {
            orderItemsViewModel.refreshAdapter(it.orderItems)
            orderParentItemsViewModel.refreshAdapter(it.orderParentItems)
        }
        detailsViewModel.refreshEvent.value = Event(true)
        inOutEntriesViewModel.refreshAdapter()
    }
    fun pageSelected(fragmentType: ParentDetail_FragmentTypeEnum)
    {
        // Each flag compares the selected type, e.g. selecting OrderItems sets
        // orderItemsTabVisible true and the other three false.
        detailsTabVisible.value = fragmentType == ParentDetail_FragmentTypeEnum.Detail
        orderItemsTabVisible.value = fragmentType == ParentDetail_FragmentTypeEnum.OrderItems
        orderParentItemsTabVisible.value = fragmentType == ParentDetail_FragmentTypeEnum.OrderParentItems
        inOutEntriesTabVisible.value = fragmentType == ParentDetail_FragmentTypeEnum.InOutEntries

        // Each branch below emits the tab's refresh event only if its flag is set, then resets the
        // flag, and afterwards updates the FAB buttons.
        if (fragmentType == ParentDetail_FragmentTypeEnum.Detail) {
            if (shouldRefresh_DetailsTab) {
                detailsViewModel.refreshEvent.value = Event(true)
                shouldRefresh_DetailsTab = false
            }
            // On the details page the FAB visibility is set through orderItemsViewModel, since
            // detailsViewModel gets no such call here.
            orderItemsViewModel.setFabButtonsVisibility()
        }

        if (fragmentType == ParentDetail_FragmentTypeEnum.OrderItems) {
            if (shouldRefresh_ItemOrdersTab) {
                orderItemsViewModel.refreshEvent.value = Event(true)
                shouldRefresh_ItemOrdersTab = false
            }
            orderItemsViewModel.setFabButtonsVisibility()
        }
        if (fragmentType == ParentDetail_FragmentTypeEnum.OrderParentItems)
        {
            if (shouldRefresh_ParentItemOrdersTab)
            {
                orderParentItemsViewModel.refreshEvent.value = Event(true)
                shouldRefresh_ParentItemOrdersTab= false
            }
            orderParentItemsViewModel.setFabButtonsVisibility()
        }
        if (fragmentType == ParentDetail_FragmentTypeEnum.InOutEntries)
        {
            if (shouldRefresh_InOutOrderTab)
            {
                inOutEntriesViewModel.refreshEvent.value = Event(true)
                shouldRefresh_InOutOrderTab= false
            }
            inOutEntriesViewModel.setFabButtonsVisibility()
        }

    }
}
