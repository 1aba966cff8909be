/*
 * Sets an OwnField's ownFieldId from a Long id and rewrites no related rows.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.OwnField

internal object OwnFieldIdUpdater : Function2<OwnField, Long, Unit> {
    override fun invoke(dbItem: OwnField, newId: Long) {
        dbItem.ownFieldId = newId.toInt()
    }
}
