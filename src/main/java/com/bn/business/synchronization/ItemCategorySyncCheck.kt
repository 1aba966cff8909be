package com.bn.business.synchronization

import com.bn.databaseModels.ItemCategory
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any category pending to be synced
 */
suspend fun checkItemCategorySynced(
    result: Ref.BooleanRef,
) {
    // An earlier false result stays false; this check can only clear the flag.
    if (!ItemCategory.database.isAllSynced()) result.element = false
}
