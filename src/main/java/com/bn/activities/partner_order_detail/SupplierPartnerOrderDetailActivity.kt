/*
 * Sets up the shared partner order detail screen for suppliers, supplying the supplier partner
 * type and two field type ids.
 */
package com.bn.activities.partner_order_detail

import com.bn.activities.partner_order_detail.ui.AbstractPartnerOrderDetailActivity
import com.bn.constants.PartnerTypeEnum

class SupplierPartnerOrderDetailActivity(
    override val partnerTypeId: Int = PartnerTypeEnum.SUPPLIER,
    override val partnerFieldTypeId: Int = 5,
    override val partnerOrderFieldTypeId: Int = 7
) : AbstractPartnerOrderDetailActivity()
