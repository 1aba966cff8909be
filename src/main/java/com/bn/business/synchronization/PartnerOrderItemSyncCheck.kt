package com.bn.business.synchronization

import com.bn.databaseModels.PartnerOrderItem
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any partner order items pending to be synced
 */
suspend fun checkPartnerOrderItemSynced(
    result: Ref.BooleanRef,
) {
    if (!PartnerOrderItem.database.isAllSynced()) result.element = false
}
