package com.bn.business.synchronization

import com.bn.databaseModels.AuditTemplate
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any audit template pending to be synced
 */
suspend fun checkAuditTemplateSynced(
    result: Ref.BooleanRef,
) {
    if (!AuditTemplate.database.isAllSynced()) result.element = false
}
