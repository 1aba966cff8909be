/*
 * Gives an Item a new id and pushes it to every table here that refers to the item by local id:
 * InOutEntry, ItemCategory, ItemTag, ItemState, ItemDocument, PartnerOrderItem and AuditItem. Each
 * table is queried by the item's localId, and in each match only the itemId field is rewritten,
 * with the new id as text. The item's own field is set in memory first. That order does not change
 * which rows are found, because every lookup uses localId, which stays unchanged.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.AuditItem
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemCategory
import com.bn.databaseModels.ItemDocument
import com.bn.databaseModels.ItemState
import com.bn.databaseModels.ItemTag
import com.bn.databaseModels.PartnerOrderItem

internal object ItemIdUpdater : Function2<Item, Long, Unit> {
    override fun invoke(dbItem: Item, newId: Long) {
        dbItem.itemId = newId.toInt()
        InOutEntry.getByLocalItemId(dbItem.localId).forEach { InOutEntry.database.updateOneFieldOnlyByLocalId(it, "itemId", newId.toString())  }
        ItemCategory.getByLocalItemId(dbItem.localId).forEach { ItemCategory.database.updateOneFieldOnlyByLocalId(it, "itemId", newId.toString())  }
        ItemTag.getByLocalItemId(dbItem.localId).forEach { ItemTag.database.updateOneFieldOnlyByLocalId(it, "itemId", newId.toString())  }
        ItemState.getByLocalItemId(dbItem.localId).forEach { ItemState.database.updateOneFieldOnlyByLocalId(it, "itemId", newId.toString()) }
        ItemDocument.getByLocalItemId(dbItem.localId).forEach { ItemDocument.database.updateOneFieldOnlyByLocalId(it, "itemId", newId.toString()) }
        PartnerOrderItem.getByLocalItemId(dbItem.localId).forEach { PartnerOrderItem.database.updateOneFieldOnlyByLocalId(it, "itemId", newId.toString()) }
        AuditItem.getByLocalItemId(dbItem.localId).forEach { AuditItem.database.updateOneFieldOnlyByLocalId(it, "itemId", newId.toString()) }
    }
}
