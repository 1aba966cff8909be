package com.bn.business.synchronization

import bn.databaseModels.State
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any states pending to be synced
 */
suspend fun checkStateSynced(
    result: Ref.BooleanRef,
) {
    // Once a previous check fails, the states table is not queried at all.
    result.element = result.element && State.Database.isAllSynced()
}
