package com.bn.business.synchronization

import com.bn.databaseModels.Audit
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any audits pending to be synced
 */
suspend fun checkAuditSynced(
    result: Ref.BooleanRef,
) {
    if (!Audit.database.isAllSynced()) result.element = false
}
