/*
 * Supplier version of the partner order list. It supplies field type id 7, which matches the
 * supplier add/edit screen's order field id. It also supplies that screen's class, a sort item
 * stored separately for suppliers, and the supplier filter.
 */
package com.bn.activities.partner_orders

import com.bn.activities.partner_order_detail.SupplierPartnerOrderDetailActivity
import com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel
import com.bn.activities.partner_orders.ui.AbstractPartnerOrdersActivity
import com.bn.business.PartnerOrdersFilter
import com.bn.business.sorter.SortItem
import com.bn.constants.PartnerTypeEnum
import com.bn.databaseModels.Partner
import com.bn.databaseModels.PartnerOrder
import com.bn.helpers.BaseFunctions
import com.bn.storage.StorageHelper

class SupplierOrdersActivity(
    override val partnerTypeId: Int = PartnerTypeEnum.SUPPLIER
) : AbstractPartnerOrdersActivity() {

    override fun getOwnFieldTypeId(): Int = 7

    override fun getEditActivityClassType(): Class<*> = AddEditSupplierOrdersActivity::class.java

    override fun openSelectedPartnerOrder(partnerOrder: PartnerOrder) {
        // The order is placed in the shared static model before the detail activity starts,
        // because that is how the detail screen gets it.
        PartnerOrderDetailViewSharedModel.partnerOrder = partnerOrder
        BaseFunctions.startActivity(this, SupplierPartnerOrderDetailActivity::class.java)
    }

    override fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.SupplierOrdersLastUsedSortItem.save(sortItem)
    }

    override fun getLastSavedSortItem(): SortItem? {
        return StorageHelper.SupplierOrdersLastUsedSortItem.get(null)
    }

    /**
     * Reads and clears the supplier filter in one step, so a filter set elsewhere applies once.
     * Later calls return null until it is set again.
     */
    override fun getPartnerFilterAndSetToNull(): Partner? {
        val supplier = PartnerOrdersFilter.supplier
        PartnerOrdersFilter.supplier = null
        return supplier
    }
}
