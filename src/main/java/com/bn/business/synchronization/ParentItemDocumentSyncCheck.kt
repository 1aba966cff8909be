package com.bn.business.synchronization

import com.bn.databaseModels.ParentItemDocument
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any parent item documents pending to be synced
 */
suspend fun checkParentItemDocumentSynced(
    result: Ref.BooleanRef,
) {
    if (!ParentItemDocument.database.isAllSynced()) result.element = false
}
