package com.bn.business.synchronization

import com.bn.databaseModels.ItemState
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any inventory state pending to be synced
 */
suspend fun checkItemStateSynced(
    result: Ref.BooleanRef,
) {
    // Check order matters only for cost, since any false result persists.
    result.element = result.element && ItemState.database.isAllSynced()
}
