/*
 * Specializes the shared partner list screen for suppliers by supplying supplier type ids and a
 * supplier-only storage slot for the last used sort item, and by opening the supplier orders
 * screen when a partner is tapped.
 */
package bn.activities.partners

import bn.activities.partner_orders.SupplierOrdersActivity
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
 * parameter has a default, so getPartnerFieldType returns SUPPLIER in practice.
 */
class SuppliersActivity(private val partnerFieldType: Int = PartnerTypeEnum.SUPPLIER) : AbstractPartnerActivity() {

    override fun getPartnerFieldType(): Int = partnerFieldType

    override fun getCustomFieldTypeId(): Int = CustomFieldTypeEnum.SUPPLIER

    override fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.SuppliersLastUsedSortItem.save(sortItem)
    }

    override fun getLastSavedSortItem(): SortItem? = StorageHelper.SuppliersLastUsedSortItem.get(null)

    override fun onPartnerClicked(partner: Partner) {
        // The supplier must be stored in the shared filter before the orders screen starts, since
        // that screen is given no partner directly.
        PartnerOrdersFilter.setSupplier(partner)
        BaseFunctions.StartActivity(this, SupplierOrdersActivity::class.java)
    }
}
