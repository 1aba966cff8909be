package com.bn.business.synchronization

import com.bn.databaseModels.ItemDocument
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any inventory document pending to be synced
 */
suspend fun checkItemDocumentSynced(
    result: Ref.BooleanRef,
) {
    // The flag ends true only if this and all earlier checks found nothing pending.
    if (!ItemDocument.database.isAllSynced()) result.element = false
}
