package com.bn.business.synchronization

import com.bn.databaseModels.AuditTemplate
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any audit template pending to be synced
 */
suspend fun checkAuditTemplateSynced(
    result: Ref.BooleanRef,
) {
    // Short-circuit skips the database query once an earlier check has already cleared the flag.
    result.element = result.element && AuditTemplate.database.isAllSynced()
}
