/*
 * Adapts the shared partner list screen to customers. It reports the customer partner type and
 * own-field parent type, and keeps the last sort choice in customer-specific storage. On a click
 * it stores the customer in the shared PartnerOrdersFilter and then opens the customer orders
 * screen.
 */
package com.bn.activities.partners

import com.bn.activities.partner_orders.CustomerOrdersActivity
import com.bn.activities.partners.ui.AbstractPartnerActivity
import com.bn.business.PartnerOrdersFilter
import com.bn.business.sorter.SortItem
import com.bn.constants.PartnerTypeEnum
import com.bn.databaseModels.Partner
import com.bn.helpers.BaseFunctions
import com.bn.storage.StorageHelper

/**
 * Every constructor parameter has a default, so Kotlin also emits the parameterless constructor
 * Android uses to create activities, which leaves partnerFieldType at CUSTOMER.
 */
class CustomersActivity(private val partnerFieldType: Int = PartnerTypeEnum.CUSTOMER) : AbstractPartnerActivity() {


    override fun getPartnerFieldType(): Int {
        return partnerFieldType
    }

    override fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.CustomersLastUsedSortItem.save(sortItem)
    }

    override fun getLastSavedSortItem(): SortItem? {
        return StorageHelper.CustomersLastUsedSortItem.get(null)
    }

    override fun onPartnerClicked(partner: Partner) {
        // Only the class is passed to startActivity, so the chosen customer has to be in the
        // shared filter before the screen starts.
        PartnerOrdersFilter.customer = partner
        BaseFunctions.startActivity(this, CustomerOrdersActivity::class.java)
    }

    // Own field parent type of customers
    override fun getOwnFieldTypeId(): Int {
        // Must stay equal to the 6 that DialogAddEditPartner.initOwnFields picks for customers.
        return 6
    }
}
