/*
 * Connects one partner order detail screen to its three tabs: details, order items and in/out
 * entries. It owns one view model per tab and exposes which tab is visible. pageSelected switches
 * visibility, posts a refresh event for a tab whose shouldRefresh flag is set, clears that flag,
 * and updates that tab's buttons. The companion fields are static, so every instance and every tab
 * reads the same current order.
 */
package bn.activities.partner_order_detail.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import bn.databaseModels.PartnerOrder
import bn.model.PartnerOrderItemModel
import bn.ui.Event

class PartnerOrderDetailViewSharedModel : ViewModel()
{
    // this view model is shared with the activity and the fragments inside the activity
    companion object
    {
        // Reading this before assignment throws UninitializedPropertyAccessException.
        lateinit var partnerOrder: PartnerOrder
        // The field type ids of the screen showing partnerOrder, for its re-created tabs.
        var partnerFieldTypeId: Int = 0
        var partnerOrderFieldTypeId: Int = 0
    }

    /**
     * One-entry cache that pairs an order with its computed item models.
     */
    private var partnerOrderToGenerateOrderItems: Pair<PartnerOrder, List<PartnerOrderItemModel>>? = null

    /**
     * pageSelected reads and clears these flags, so each pending refresh is posted only once, when
     * its tab is shown.
     */
    var shouldRefresh_DetailsTab: Boolean = false
    var shouldRefresh_InOutOrderTab: Boolean = false
    var shouldRefresh_OrdersTab: Boolean = false

    val detailsViewModel: DetailsViewModel = DetailsViewModel()
    val orderItemsViewModel: PartnerOrderItemsViewModel = PartnerOrderItemsViewModel()
    val inOutEntriesViewModel: InOutEntriesViewModel = InOutEntriesViewModel()

    var detailsTabVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    var orderItemsTabVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    var inOutEntriesTabVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    fun getPartnerOrderItemModels(partnerOrder: PartnerOrder, reload: Boolean = false): List<PartnerOrderItemModel>
    {
        // Example: the first call for order A computes the models and caches them. A second call
        // for A returns the cached list. A call for order B, or with reload set to true,
        // recomputes the models and replaces the cache. Orders are compared with equals.
        if (reload || partnerOrderToGenerateOrderItems == null || partnerOrderToGenerateOrderItems!!.first != partnerOrder)
        {
            val result = PartnerOrderItemModel.getPartnerOrderItemModels(partnerOrder)
            partnerOrderToGenerateOrderItems = Pair(partnerOrder, result)

            return result
        }

        return partnerOrderToGenerateOrderItems!!.second
    }

    fun pageSelected(position: Int)
    {
        // Positions 0, 1 and 2 map to the details, order items and in/out entries tabs. Any other
        // position hides all three tabs and triggers no refresh.
        detailsTabVisible.value = position == 0
        orderItemsTabVisible.value = position == 1
        inOutEntriesTabVisible.value = position == 2

        if (position == 0)
        {
            if (shouldRefresh_DetailsTab)
            {
                detailsViewModel.refreshEvent.value = Event(true)
                shouldRefresh_DetailsTab = false
            }
            orderItemsViewModel.setFabButtonsVisibility()
        }
        if (position == 1)
        {
            if (shouldRefresh_OrdersTab)
            {
                orderItemsViewModel.refreshEvent.value = Event(true)
                shouldRefresh_OrdersTab = false
            }
            orderItemsViewModel.setFabButtonsVisibility()
        }
        if (position == 2)
        {
            if (shouldRefresh_InOutOrderTab)
            {
                inOutEntriesViewModel.refreshEvent.value = Event(true)
                shouldRefresh_InOutOrderTab = false
            }
            // This call dereferences the in/out adapter, so that tab's createAdapter must have run
            // before position 2 is selected.
            inOutEntriesViewModel.setFabButtonsVisibility()
        }
    }
}
