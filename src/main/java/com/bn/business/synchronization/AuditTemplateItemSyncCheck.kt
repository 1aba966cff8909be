package com.bn.business.synchronization

import com.bn.databaseModels.AuditTemplateItem
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any audit template items pending to be synced
 */
suspend fun checkAuditTemplateItemSynced(
    result: Ref.BooleanRef,
) {
    // The flag can only go from true to false, so callers must start it true.
    if (!AuditTemplateItem.database.isAllSynced()) result.element = false
}
