/*
 * Sets up the shared add/edit partner order screen for suppliers. Its constructor defaults supply
 * the supplier partner type, field type ids 5 and 7, and the title.
 */
package com.bn.activities.partner_orders

import com.bn.activities.partner_orders.ui.AbstractAddEditPartnerOrderActivity
import com.bn.constants.PartnerTypeEnum

class AddEditSupplierOrdersActivity(
    override val partnerTypeId: Int = PartnerTypeEnum.SUPPLIER,
    override val partnerFieldTypeId: Int = 5,
    override val partnerOrderFieldTypeId: Int = 7,
    override val partnerTitle: String = "Supplier"
) : AbstractAddEditPartnerOrderActivity()
