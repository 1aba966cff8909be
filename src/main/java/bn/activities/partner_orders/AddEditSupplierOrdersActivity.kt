/*
 * Supplier version of the shared add/edit partner-order screen, fixed through default constructor
 * values to the supplier partner type, the supplier and supplier-order custom field types, and its
 * title text.
 */
package bn.activities.partner_orders

import bn.activities.partner_orders.ui.AbstractAddEditPartnerOrderActivity
import bn.constants.CustomFieldTypeEnum
import bn.constants.PartnerTypeEnum

class AddEditSupplierOrdersActivity(
    override val partnerTypeId: Int = PartnerTypeEnum.SUPPLIER,
    override val partnerFieldTypeId: Int = CustomFieldTypeEnum.SUPPLIER,
    override val partnerOrderFieldTypeId: Int = CustomFieldTypeEnum.SUPPLIER_ORDER,
    override val partnerTitle: String = "Supplier"
) : AbstractAddEditPartnerOrderActivity()
