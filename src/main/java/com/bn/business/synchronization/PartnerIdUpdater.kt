/*
 * Gives a Partner a new id and copies it into the partnerId of each PartnerOrder linked by local
 * id.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.Partner
import com.bn.databaseModels.PartnerOrder

internal object PartnerIdUpdater : Function2<Partner, Long, Unit> {
    override fun invoke(dbItem: Partner, newId: Long) {
        dbItem.partnerId = newId.toInt()
        // The ?. call skips all updates when the order lookup returns null.
        PartnerOrder.getByLocalPartnerId(dbItem.localId)?.forEach { PartnerOrder.database.updateOneFieldOnlyByLocalId(it, "partnerId", newId.toString())  }
    }
}
