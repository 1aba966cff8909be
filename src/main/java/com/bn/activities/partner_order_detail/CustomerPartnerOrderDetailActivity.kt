/*
 * Sets up the shared partner order detail screen for customers, supplying the customer partner
 * type and two field type ids.
 */
package com.bn.activities.partner_order_detail

import com.bn.activities.partner_order_detail.ui.AbstractPartnerOrderDetailActivity
import com.bn.constants.PartnerTypeEnum

class CustomerPartnerOrderDetailActivity(
    override val partnerTypeId: Int = PartnerTypeEnum.CUSTOMER,
    override val partnerFieldTypeId: Int = 6,
    override val partnerOrderFieldTypeId: Int = 8
) : AbstractPartnerOrderDetailActivity()
