package com.bn.business.synchronization

import com.bn.databaseModels.ItemCategory
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any category pending to be synced
 */
suspend fun checkItemCategorySynced(
    result: Ref.BooleanRef,
) {
    // An earlier false result stays false and skips the category lookup entirely.
    result.element = result.element && ItemCategory.database.isAllSynced()
}
