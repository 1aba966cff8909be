/*
 * Customer side of the shared partner-orders list screen. It fixes the partner type to customers
 * and gives the base class the customer-order custom field type, a stored sort choice kept apart
 * from the supplier one, the add/edit and detail activities to open, and the customer preset taken
 * from the shared filter.
 */
package bn.activities.partner_orders

import bn.activities.partner_order_detail.CustomerPartnerOrderDetailActivity
import bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel
import bn.activities.partner_orders.ui.AbstractPartnerOrdersActivity
import bn.business.PartnerOrdersFilter
import bn.business.sorter.SortItem
import bn.constants.CustomFieldTypeEnum
import bn.constants.PartnerTypeEnum
import bn.databaseModels.Partner
import bn.databaseModels.PartnerOrder
import bn.helpers.BaseFunctions
import bn.storage.StorageHelper

class CustomerOrdersActivity(override val partnerTypeId: Int = PartnerTypeEnum.CUSTOMER )  : AbstractPartnerOrdersActivity() {

    override fun openSelectedPartnerOrder(partnerOrder: PartnerOrder) {
        // The chosen order goes into the shared detail model before the detail activity starts,
        // because the start call here carries no order.
        PartnerOrderDetailViewSharedModel.setPartnerOrder(partnerOrder)
        BaseFunctions.StartActivity(this, CustomerPartnerOrderDetailActivity::class.java)
    }

    override fun getCustomFieldTypeId(): Int {
        return CustomFieldTypeEnum.CUSTOMER_ORDER
    }

    override fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.CustomerOrdersLastUsedSortItem.save(sortItem)
    }

    override fun getLastSavedSortItem(): SortItem? {
        // Null is passed as the fallback, so with nothing saved the base class gets null.
        return StorageHelper.CustomerOrdersLastUsedSortItem.get(null)
    }

    override fun getEditActivityClassType(): Class<*> {
        return AddEditCustomerOrdersActivity::class.java
    }

    // Takes the customer preset in the shared filter and clears it so it is used only once
    override fun getPartnerFilterAndSetToNull(): Partner? {
        val filterCustomer = PartnerOrdersFilter.getCustomer()
        // The value is read before it is cleared, so this call still returns the preset and later
        // calls get null.
        PartnerOrdersFilter.setCustomer(null)
        return filterCustomer
    }
}
