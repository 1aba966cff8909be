/*
 * Specializes the shared partner list screen for customers by supplying customer type ids and a
 * customer-only storage slot for the last used sort item, and by opening the customer orders
 * screen when a partner is tapped.
 */
package bn.activities.partners

import bn.activities.partner_orders.CustomerOrdersActivity
import bn.activities.partners.ui.AbstractPartnerActivity
import bn.business.PartnerOrdersFilter
import bn.business.sorter.SortItem
import bn.constants.CustomFieldTypeEnum
import bn.constants.PartnerTypeEnum
import bn.databaseModels.Partner
import bn.helpers.BaseFunctions
import bn.storage.StorageHelper

/**
 * Android creates activities through the no-argument constructor that Kotlin generates when every
 * parameter has a default, so getPartnerFieldType returns CUSTOMER in practice.
 */
class CustomersActivity(private val partnerFieldType: Int = PartnerTypeEnum.CUSTOMER) : AbstractPartnerActivity() {

    override fun getPartnerFieldType(): Int = partnerFieldType

    override fun getCustomFieldTypeId(): Int = CustomFieldTypeEnum.CUSTOMER

    override fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.CustomersLastUsedSortItem.save(sortItem)
    }

    override fun getLastSavedSortItem(): SortItem? = StorageHelper.CustomersLastUsedSortItem.get(null)

    override fun onPartnerClicked(partner: Partner) {
        // The customer must be stored in the shared filter before the orders screen starts, since
        // that screen is given no partner directly.
        PartnerOrdersFilter.setCustomer(partner)
        BaseFunctions.StartActivity(this, CustomerOrdersActivity::class.java)
    }
}
