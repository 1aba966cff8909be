/*
 * Drives the order-details buttons and the close and reopen actions from the shared partnerOrder
 * on PartnerOrderDetailViewSharedModel. Closing or reopening writes closedDateTime, saves the
 * order by local id, raises partnerOrderOpenClosedEvent and then recomputes which buttons show.
 * The edit button raises showEditDialogEvent.
 */
package bn.activities.partner_order_detail.ui

import androidx.lifecycle.MutableLiveData
import bn.databaseBcd.DatabaseTableHelper
import bn.databaseModels.PartnerOrder
import bn.helpers.DateTimeUtils
import bn.ui.Event

class DetailsViewModel
{
    // For the FABs
    var fabAddVisible = MutableLiveData(false)
    var fabEditVisible = MutableLiveData(true)
    var fabDeleteVisible = MutableLiveData(false)
    var fabOpenVisible = MutableLiveData(false)
    var closeButtonVisible = MutableLiveData(false)


    //
    // EVENTS
    //
    var showEditDialogEvent = MutableLiveData<Event<Boolean>>()
    var refreshEvent = MutableLiveData<Event<Boolean>>()
    var partnerOrderOpenClosedEvent = MutableLiveData<Event<Boolean>>()




    // Reads the shared order during construction, so that order has to be set before this class is
    // instantiated.
    init
    {
        showHideCloseButton()
    }


    // Close and edit are both shown only while the order is open. For a closed order, both are
    // hidden.
    private fun showHideCloseButton()
    {
        closeButtonVisible.value = ! PartnerOrderDetailViewSharedModel.partnerOrder.isClosed
        fabEditVisible.value = ! PartnerOrderDetailViewSharedModel.partnerOrder.isClosed
    }


    fun onFabAddClicked()
    {

    }


    fun closePartnerOrder()
    {
        PartnerOrderDetailViewSharedModel.partnerOrder.closedDateTime = DateTimeUtils.getNowInUtcInString()

        (PartnerOrder.database as DatabaseTableHelper).updateByLocalId(PartnerOrderDetailViewSharedModel.partnerOrder)

        partnerOrderOpenClosedEvent.value = Event(true)

        // Re-run after saving so the button visibility follows the order's new closed state.
        showHideCloseButton()
    }


    fun openPartnerOrder()
    {
        PartnerOrderDetailViewSharedModel.partnerOrder.closedDateTime = null

        (PartnerOrder.database as DatabaseTableHelper).updateByLocalId(PartnerOrderDetailViewSharedModel.partnerOrder)

        partnerOrderOpenClosedEvent.value = Event(true)

        showHideCloseButton()
    }


    fun onEditClicked()
    {
        showEditDialogEvent.value = Event(true)
    }


    fun onOpenClicked()
    {

    }

    fun onDeleteClicked()
    {

    }
}
