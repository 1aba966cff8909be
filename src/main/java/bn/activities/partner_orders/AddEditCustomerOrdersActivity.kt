/*
 * Customer version of the shared add/edit partner-order screen, fixed through default constructor
 * values to the customer partner type, the customer and customer-order custom field types, and a
 * localized title.
 */
package bn.activities.partner_orders

import bn.activities.partner_orders.ui.AbstractAddEditPartnerOrderActivity
import bn.business.Lng
import bn.constants.CustomFieldTypeEnum
import bn.constants.PartnerTypeEnum

class AddEditCustomerOrdersActivity(
    override val partnerTypeId: Int = PartnerTypeEnum.CUSTOMER,
    override val partnerFieldTypeId: Int = CustomFieldTypeEnum.CUSTOMER,
    override val partnerOrderFieldTypeId: Int = CustomFieldTypeEnum.CUSTOMER_ORDER,
    override val partnerTitle: String = Lng.localize("Customer")
) : AbstractAddEditPartnerOrderActivity()
