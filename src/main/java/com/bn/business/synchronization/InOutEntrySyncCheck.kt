package com.bn.business.synchronization

import com.bn.databaseModels.InOutEntry
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any in/out entries pending to be synced
 */
suspend fun checkInOutEntrySynced(
    result: Ref.BooleanRef,
) {
    // Combines with earlier results; a single pending entry leaves the shared flag false.
    if (!InOutEntry.database.isAllSynced()) result.element = false
}
