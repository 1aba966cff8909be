package com.bn.business.synchronization

import com.bn.databaseModels.Item
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any inventory pending to be synced
 */
suspend fun checkItemSynced(
    result: Ref.BooleanRef,
) {
    // The item query runs only while every earlier check has reported synced.
    result.element = result.element && Item.Database.isAllSynced()
}
