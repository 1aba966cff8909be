package com.bn.business.synchronization

import com.bn.databaseModels.AuditItem
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any audit items pending to be synced
 */
suspend fun checkAuditItemSynced(
    result: Ref.BooleanRef,
) {
    if (!AuditItem.database.isAllSynced()) result.element = false
}
