/*
 * Customer variant of the partner order detail screen, adding no behaviour of its own: its
 * constructor defaults set the partner type and both custom field type ids to customer values.
 */
package bn.activities.partner_order_detail

import bn.activities.partner_order_detail.ui.AbstractPartnerOrderDetailActivity
import bn.constants.CustomFieldTypeEnum
import bn.constants.PartnerTypeEnum

class CustomerPartnerOrderDetailActivity(override val partnerTypeId: Int = PartnerTypeEnum.CUSTOMER
                                         , override val partnerFieldTypeId: Int = CustomFieldTypeEnum.CUSTOMER
                                         , override val partnerOrderFieldTypeId: Int = CustomFieldTypeEnum.CUSTOMER_ORDER)
    : AbstractPartnerOrderDetailActivity()
