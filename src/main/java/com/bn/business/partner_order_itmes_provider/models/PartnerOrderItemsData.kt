/*
 * Bundles the order item models and the parent item models so both lists travel as one value.
 */
package com.bn.business.partner_order_itmes_provider.models

data class PartnerOrderItemsData(val orderItems: List<PartnerOrderItemModel>, val orderParentItems: List<PartnerOrderParentItemModel>)
