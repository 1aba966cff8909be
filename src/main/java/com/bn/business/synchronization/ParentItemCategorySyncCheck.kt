package com.bn.business.synchronization

import com.bn.databaseModels.ParentItemCategory
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any parent item categories pending to be synced
 */
suspend fun checkParentItemCategorySynced(
    result: Ref.BooleanRef,
) {
    if (!ParentItemCategory.database.isAllSynced()) result.element = false
}
