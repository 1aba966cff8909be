/*
 * Supplier side of the shared partner-orders list screen, built the same way as the customer one.
 * It gives the base class the supplier-order custom field type, a stored sort choice kept apart
 * from the customer one, the supplier add/edit and detail activities, and the supplier preset
 * taken from the shared filter.
 */
package bn.activities.partner_orders

import bn.activities.partner_order_detail.SupplierPartnerOrderDetailActivity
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

class SupplierOrdersActivity(override val partnerTypeId: Int = PartnerTypeEnum.SUPPLIER) : AbstractPartnerOrdersActivity() {

    override fun openSelectedPartnerOrder(partnerOrder: PartnerOrder) {
        // The detail model must hold the order before the detail activity opens, since the order
        // is not passed in the start call.
        PartnerOrderDetailViewSharedModel.setPartnerOrder(partnerOrder)
        BaseFunctions.StartActivity(this, SupplierPartnerOrderDetailActivity::class.java)
    }

    override fun getCustomFieldTypeId(): Int {
        return CustomFieldTypeEnum.SUPPLIER_ORDER
    }

    override fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.SupplierOrdersLastUsedSortItem.save(sortItem)
    }

    override fun getLastSavedSortItem(): SortItem? {
        // With nothing saved, the null fallback is returned as is.
        return StorageHelper.SupplierOrdersLastUsedSortItem.get(null)
    }

    override fun getEditActivityClassType(): Class<*> {
        return AddEditSupplierOrdersActivity::class.java
    }

    // Takes the supplier preset in the shared filter and clears it so it is used only once
    override fun getPartnerFilterAndSetToNull(): Partner? {
        val filterSupplier = PartnerOrdersFilter.getSupplier()
        // Clearing after the read keeps the preset for this call only, and later calls get null
        // until it is set again.
        PartnerOrdersFilter.setSupplier(null)
        return filterSupplier
    }
}
