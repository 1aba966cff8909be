package com.bn.business.synchronization

import com.bn.databaseModels.PartnerOrder
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any partner orders pending to be synced
 */
suspend fun checkPartnerOrderSynced(
    result: Ref.BooleanRef,
) {
    if (!PartnerOrder.database.isAllSynced()) result.element = false
}
