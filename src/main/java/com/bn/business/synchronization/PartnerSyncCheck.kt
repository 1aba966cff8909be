package com.bn.business.synchronization

import com.bn.databaseModels.Partner
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any partners pending to be synced
 */
suspend fun checkPartnerSynced(
    result: Ref.BooleanRef,
) {
    if (!Partner.database.isAllSynced()) result.element = false
}
