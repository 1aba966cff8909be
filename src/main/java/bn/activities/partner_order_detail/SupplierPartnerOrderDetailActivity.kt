/*
 * Specializes the shared partner-order detail screen for suppliers by overriding its partner type
 * and custom field type ids with the supplier constants.
 */
package bn.activities.partner_order_detail

import bn.activities.partner_order_detail.ui.AbstractPartnerOrderDetailActivity
import bn.constants.CustomFieldTypeEnum
import bn.constants.PartnerTypeEnum

class SupplierPartnerOrderDetailActivity(
    override val partnerTypeId: Int = PartnerTypeEnum.SUPPLIER,
    override val partnerFieldTypeId: Int = CustomFieldTypeEnum.SUPPLIER,
    override val partnerOrderFieldTypeId: Int = CustomFieldTypeEnum.SUPPLIER_ORDER
) : AbstractPartnerOrderDetailActivity()
