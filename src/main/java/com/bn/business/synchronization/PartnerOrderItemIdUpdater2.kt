/*
 * Does the same as PartnerOrderItemIdUpdater: writes the Long id into partnerOrderItemId as an Int
 * and changes nothing else.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.PartnerOrderItem

internal object PartnerOrderItemIdUpdater2 : Function2<PartnerOrderItem, Long, Unit> {
    override fun invoke(dbItem: PartnerOrderItem, newId: Long) {
        dbItem.partnerOrderItemId = newId.toInt()
    }
}
