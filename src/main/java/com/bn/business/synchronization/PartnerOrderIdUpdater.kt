/*
 * Gives a PartnerOrder a new id and rewrites the partnerOrderId field of the PartnerOrderItem,
 * PartnerOrderParentItem, InOutEntry and PartnerOrderDocument rows that reference the order's
 * local id. Each child row changes only that one field, which is set to the id's decimal string.
 * InOutEntry rows also take ids from the item and location updaters, and each of those writes its
 * own column.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.PartnerOrderDocument
import com.bn.databaseModels.PartnerOrderItem
import com.bn.databaseModels.PartnerOrderParentItem

internal object PartnerOrderIdUpdater : Function2<PartnerOrder, Long, Unit> {
    override fun invoke(dbItem: PartnerOrder, newId: Long) {
        dbItem.partnerOrderId = newId.toInt()
        PartnerOrderItem.getByLocalPartnerOrderId(dbItem.localId).forEach { PartnerOrderItem.database.updateOneFieldOnlyByLocalId(it, "partnerOrderId", newId.toString())  }
        PartnerOrderParentItem.getByLocalPartnerOrderId(dbItem.localId).forEach { PartnerOrderParentItem.database.updateOneFieldOnlyByLocalId(it, "partnerOrderId", newId.toString())  }
        InOutEntry.getByLocalPartnerOrderId(dbItem.localId).forEach { InOutEntry.database.updateOneFieldOnlyByLocalId(it, "partnerOrderId", newId.toString())  }
        PartnerOrderDocument.getByLocalPartnerOrderId(dbItem.localId).forEach { PartnerOrderDocument.database.updateOneFieldOnlyByLocalId(it, "partnerOrderId", newId.toString()) }
    }
}
