/*
 * Gives a Tag a new id and copies it, as text, into the tagId of the ItemTag rows linked by the
 * tag's local id.
 */
package com.bn.business.synchronization

import bn.databaseModels.Tag
import com.bn.databaseModels.ItemTag

internal object TagIdUpdater : Function2<Tag, Long, Unit> {
    override fun invoke(dbItem: Tag, newId: Long) {
        dbItem.tagId = newId.toInt()
        ItemTag.getByLocalTagId(dbItem.localId).forEach { ItemTag.database.updateOneFieldOnlyByLocalId(it, "tagId", newId.toString())  }
    }
}
