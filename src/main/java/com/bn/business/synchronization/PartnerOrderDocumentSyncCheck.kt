package com.bn.business.synchronization

import com.bn.databaseModels.PartnerOrderDocument
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any partner order documents pending to be synced
 */
suspend fun checkPartnerOrderDocumentSynced(
    result: Ref.BooleanRef,
) {
    if (!PartnerOrderDocument.database.isAllSynced()) result.element = false
}
