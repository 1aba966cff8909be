/*
 * Writes a Long id into a PartnerOrderParentItem's partnerOrderParentItemId as an Int, and no
 * other rows change.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.PartnerOrderParentItem

internal object PartnerOrderParentItemIdUpdater : Function2<PartnerOrderParentItem, Long, Unit> {
    override fun invoke(dbItem: PartnerOrderParentItem, newId: Long) {
        dbItem.partnerOrderParentItemId = newId.toInt()
    }
}
