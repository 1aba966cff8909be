/*
 * Sets up the shared add/edit partner order screen for customers. Its constructor defaults supply
 * the customer partner type, field type ids 6 and 8, and a localized title.
 */
package com.bn.activities.partner_orders

import com.bn.activities.partner_orders.ui.AbstractAddEditPartnerOrderActivity
import com.bn.business.Lng
import com.bn.constants.PartnerTypeEnum

class AddEditCustomerOrdersActivity(
    override val partnerTypeId: Int = PartnerTypeEnum.CUSTOMER,
    override val partnerFieldTypeId: Int = 6,
    override val partnerOrderFieldTypeId: Int = 8,
    override val partnerTitle: String = Lng.localize("Customer")
) : AbstractAddEditPartnerOrderActivity()
