package com.bn.business.synchronization

import com.bn.databaseModels.AuditScannedItem
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any audit scanned items pending to be synced
 */
suspend fun checkAuditScannedItemSynced(
    result: Ref.BooleanRef,
) {
    if (!AuditScannedItem.database.isAllSynced()) result.element = false
}
