package com.bn.business.synchronization

import com.bn.databaseModels.ItemTag
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any tags pending to be synced
 */
suspend fun checkItemTagSynced(
    result: Ref.BooleanRef,
) {
    if (!ItemTag.database.isAllSynced()) result.element = false
}
