/*
 * Gives a Location a new id and copies it, as a string, into the locationId of the InOutEntry and
 * Audit rows that reference the location's local id.
 */
package com.bn.business.synchronization

import com.bn.databaseModels.Audit
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Location

internal object LocationIdUpdater : Function2<Location, Long, Unit> {
    override fun invoke(dbItem: Location, newId: Long) {
        dbItem.locationId = newId.toInt()
        InOutEntry.getByLocalLocationId(dbItem.localId).forEach { InOutEntry.database.updateOneFieldOnlyByLocalId(it, "locationId", newId.toString())  }
        Audit.getByLocalLocationId(dbItem.localId).forEach{ Audit.database.updateOneFieldOnlyByLocalId(it, "locationId", newId.toString()) }
    }
}
