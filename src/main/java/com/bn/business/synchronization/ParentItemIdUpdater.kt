/*
 * Gives a ParentItem a new id and writes it into the parentItemId field of the Item,
 * ParentItemCategory, ParentItemDocument and PartnerOrderParentItem rows that point at the
 * parent's local id.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.Item
import com.bn.databaseModels.ParentItem
import com.bn.databaseModels.ParentItemCategory
import com.bn.databaseModels.ParentItemDocument
import com.bn.databaseModels.PartnerOrderParentItem

internal object ParentItemIdUpdater : Function2<ParentItem, Long, Unit> {
    override fun invoke(dbItem: ParentItem, newId: Long) {
        dbItem.parentItemId = newId.toInt()
        // Item reaches its store through Database rather than database, as the other tables do,
        // but the single-field update is called the same way.
        Item.getByLocalParentItemId(dbItem.localId).forEach { Item.Database.updateOneFieldOnlyByLocalId(it, "parentItemId", newId.toString())  }
        ParentItemCategory.getByLocalParentItemId(dbItem.localId).forEach { ParentItemCategory.database.updateOneFieldOnlyByLocalId(it, "parentItemId", newId.toString())  }
        ParentItemDocument.getByLocalParentItemId(dbItem.localId).forEach { ParentItemDocument.database.updateOneFieldOnlyByLocalId(it, "parentItemId", newId.toString())  }
        PartnerOrderParentItem.getByLocalParentItemId(dbItem.localId).forEach { PartnerOrderParentItem.database.updateOneFieldOnlyByLocalId(it, "parentItemId", newId.toString())  }
    }
}
