package com.bn.business.synchronization

import com.bn.databaseModels.PartnerOrderDocument
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any partner order documents pending to be synced
 */
suspend fun checkPartnerOrderDocumentSynced(
    result: Ref.BooleanRef,
) {
    // Short-circuits: once result is false, partner order documents are not queried.
    result.element = result.element && PartnerOrderDocument.database.isAllSynced()
}
