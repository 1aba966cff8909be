/*
 * Sets a PartnerOrderItem's partnerOrderItemId from a Long id narrowed to Int, with no cascade to
 * other rows.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.PartnerOrderItem

internal object PartnerOrderItemIdUpdater : Function2<PartnerOrderItem, Long, Unit> {
    override fun invoke(dbItem: PartnerOrderItem, newId: Long) {
        dbItem.partnerOrderItemId = newId.toInt()
    }
}
