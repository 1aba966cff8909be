package com.bn.activities.partner_order_detail.ui

import androidx.lifecycle.MutableLiveData
import com.bn.constants.PartnerTypeEnum
import com.bn.constants.PermissionsEnum
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.Permission
import com.bn.helpers.DateTimeUtils
import com.bn.ui.Event

/**
 * Holds button visibility and one-shot events for the details page. Visibility is computed once at
 * creation and again after each open or close.
 */
class DetailsViewModel() {

    var fabAddVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabDeleteVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabEditVisible: MutableLiveData<Boolean> = MutableLiveData(true)

    // visibility of the open fab
    var fabOpenVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    // visibility of the close button
    var closeButtonVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    // visibility of the open button
    var openButtonVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    // event raised when partner order closed or opened
    var partnerOrderOpenClosedEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()

    // event that raises refresh event
    var refreshEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()

    // event that show edit dialog
    var showEditDialogEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()

    // region init

    init {
        showHideCloseButton()
    }

    // end region init

    //region private methods

    private fun showHideCloseButton() {
        // Any type other than SUPPLIER falls back to the customer permission set.
        val partnerOrderTypeId = PartnerOrderDetailViewSharedModel.partnerOrder.partnerOrderTypeId

        val hasPermissionsAdd: Boolean = (Permission.Database.cache.hasPermissions(
            if (partnerOrderTypeId == PartnerTypeEnum.SUPPLIER) PermissionsEnum.SupplierOrders_Add
            else PermissionsEnum.CustomerOrders_Add
        ))
        val hasPermissionsEdit: Boolean = (Permission.Database.cache.hasPermissions(
            if (partnerOrderTypeId == PartnerTypeEnum.SUPPLIER) PermissionsEnum.SupplierOrders_Edit
            else PermissionsEnum.CustomerOrders_Edit
        ))
        val hasPermissionsDelete: Boolean = (Permission.Database.cache.hasPermissions(
            if (partnerOrderTypeId == PartnerTypeEnum.SUPPLIER) PermissionsEnum.SupplierOrders_Delete
            else PermissionsEnum.CustomerOrders_Delete
        ))

        // The close and open buttons are exclusive: with edit permission exactly one shows,
        // depending on whether the order is closed, and without it neither shows.
        closeButtonVisible.value =
            hasPermissionsEdit && PartnerOrderDetailViewSharedModel.partnerOrder.isClosed == false
        openButtonVisible.value =
            hasPermissionsEdit && PartnerOrderDetailViewSharedModel.partnerOrder.isClosed == true

        // Editing is offered only for open orders and only with edit permission.
        fabEditVisible.value = !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed && hasPermissionsEdit
    }

    //endregion private methods

    /**
     * called when close button is clicked
     */
    fun closePartnerOrder() {
        // close order set closedDateTime to now
        PartnerOrderDetailViewSharedModel.partnerOrder.closedDateTime = DateTimeUtils.getNowInUtcInString()
        // The change is saved before the event fires, so observers that refresh read the closed
        // state.
        PartnerOrder.database.updateByLocalId(
            PartnerOrderDetailViewSharedModel.partnerOrder
        )

        // view will be refreshed
        partnerOrderOpenClosedEvent.value = Event(true)

        // Recomputed so the open button replaces the close button and the edit fab hides.
        showHideCloseButton()
    }

    fun openPartnerOrder() {
        // open this partner order: set closedDateTime to null
        PartnerOrderDetailViewSharedModel.partnerOrder.closedDateTime = null

        // A null closedDateTime marks the order open again and is saved before observers are
        // notified.
        PartnerOrder.database.updateByLocalId(
            PartnerOrderDetailViewSharedModel.partnerOrder
        )

        // reopen partnerOrder
        partnerOrderOpenClosedEvent.value = Event(true)

        showHideCloseButton()
    }

    // region event

    /**
     * called when fab Add button is clicked
     */
    fun onFabAddClicked() {
    }

    /**
     * called when fab Delete button is clicked
     */
    fun onDeleteClicked() {
    }

    fun onOpenClicked() {
    }

    fun onEditClicked() {
        // show dialog with details
        showEditDialogEvent.value = Event(true)
    }

    // end region event
}
