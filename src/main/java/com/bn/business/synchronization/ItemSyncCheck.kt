package com.bn.business.synchronization

import com.bn.databaseModels.Item
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any inventory pending to be synced
 */
suspend fun checkItemSynced(
    result: Ref.BooleanRef,
) {
    if (!Item.Database.isAllSynced()) result.element = false
}
