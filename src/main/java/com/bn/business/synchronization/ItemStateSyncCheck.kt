package com.bn.business.synchronization

import com.bn.databaseModels.ItemState
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any inventory state pending to be synced
 */
suspend fun checkItemStateSynced(
    result: Ref.BooleanRef,
) {
    // Check order does not matter, since any false result persists.
    if (!ItemState.database.isAllSynced()) result.element = false
}
