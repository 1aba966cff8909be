package com.bn.business.synchronization

import com.bn.databaseModels.OwnField
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any own fields pending to be synced
 */
suspend fun checkOwnFieldSynced(
    result: Ref.BooleanRef,
) {
    if (!OwnField.database.isAllSynced()) result.element = false
}
