/*
 * Customer version of the partner order list. It supplies field type id 8, which matches the
 * customer add/edit screen's order field id. It also supplies that screen's class, a sort item
 * stored separately for customers, and the customer filter.
 */
package com.bn.activities.partner_orders

import com.bn.activities.partner_order_detail.CustomerPartnerOrderDetailActivity
import com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel
import com.bn.activities.partner_orders.ui.AbstractPartnerOrdersActivity
import com.bn.business.PartnerOrdersFilter
import com.bn.business.sorter.SortItem
import com.bn.constants.PartnerTypeEnum
import com.bn.databaseModels.Partner
import com.bn.databaseModels.PartnerOrder
import com.bn.helpers.BaseFunctions
import com.bn.storage.StorageHelper

class CustomerOrdersActivity(
    override val partnerTypeId: Int = PartnerTypeEnum.CUSTOMER
) : AbstractPartnerOrdersActivity() {

    override fun getOwnFieldTypeId(): Int = 8

    override fun getEditActivityClassType(): Class<*> = AddEditCustomerOrdersActivity::class.java

    override fun openSelectedPartnerOrder(partnerOrder: PartnerOrder) {
        // The order is placed in the shared static model before the detail activity starts,
        // because that is how the detail screen gets it.
        PartnerOrderDetailViewSharedModel.partnerOrder = partnerOrder
        BaseFunctions.startActivity(this, CustomerPartnerOrderDetailActivity::class.java)
    }

    override fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.CustomerOrdersLastUsedSortItem.save(sortItem)
    }

    override fun getLastSavedSortItem(): SortItem? {
        return StorageHelper.CustomerOrdersLastUsedSortItem.get(null)
    }

    /**
     * Reads and clears the customer filter in one step, so a filter set elsewhere applies once.
     * Later calls return null until it is set again.
     */
    override fun getPartnerFilterAndSetToNull(): Partner? {
        val customer = PartnerOrdersFilter.customer
        PartnerOrdersFilter.customer = null
        return customer
    }
}
