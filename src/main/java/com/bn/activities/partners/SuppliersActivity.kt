/*
 * Adapts the shared partner list screen to suppliers. It reports the supplier partner type and
 * own-field parent type, and keeps the last sort choice in supplier-specific storage. On a click
 * it stores the supplier in the shared PartnerOrdersFilter and then opens the supplier orders
 * screen.
 */
package com.bn.activities.partners

import com.bn.activities.partner_orders.SupplierOrdersActivity
import com.bn.activities.partners.ui.AbstractPartnerActivity
import com.bn.business.PartnerOrdersFilter
import com.bn.business.sorter.SortItem
import com.bn.constants.PartnerTypeEnum
import com.bn.databaseModels.Partner
import com.bn.helpers.BaseFunctions
import com.bn.storage.StorageHelper

/**
 * Every constructor parameter has a default, so Kotlin also emits the parameterless constructor
 * Android uses to create activities, which leaves partnerFieldType at SUPPLIER.
 */
class SuppliersActivity(private val partnerFieldType: Int = PartnerTypeEnum.SUPPLIER) : AbstractPartnerActivity() {


    override fun getPartnerFieldType(): Int {
        return partnerFieldType
    }

    override fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.SuppliersLastUsedSortItem.save(sortItem)
    }

    override fun getLastSavedSortItem(): SortItem? {
        return StorageHelper.SuppliersLastUsedSortItem.get(null)
    }

    override fun onPartnerClicked(partner: Partner) {
        // Only the class is passed to startActivity, so the chosen supplier has to be in the
        // shared filter before the screen starts.
        PartnerOrdersFilter.supplier = partner
        BaseFunctions.startActivity(this, SupplierOrdersActivity::class.java)
    }

    // Own field parent type of suppliers
    override fun getOwnFieldTypeId(): Int {
        // Must stay equal to the 5 that DialogAddEditPartner.initOwnFields picks for suppliers.
        return 5
    }
}
