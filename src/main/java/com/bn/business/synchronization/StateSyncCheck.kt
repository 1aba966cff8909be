package com.bn.business.synchronization

import bn.databaseModels.State
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any states pending to be synced
 */
suspend fun checkStateSynced(
    result: Ref.BooleanRef,
) {
    if (!State.Database.isAllSynced()) result.element = false
}
