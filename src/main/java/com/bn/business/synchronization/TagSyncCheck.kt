package com.bn.business.synchronization

import bn.databaseModels.Tag
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any tags pending to be synced
 */
suspend fun checkTagSynced(
    result: Ref.BooleanRef,
) {
    if (!Tag.Database.isAllSynced()) result.element = false
}
