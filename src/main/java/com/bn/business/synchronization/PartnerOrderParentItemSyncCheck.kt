package com.bn.business.synchronization

import com.bn.databaseModels.PartnerOrderParentItem
import kotlin.jvm.internal.Ref

/**
 * Validates if there are any partner order parent items pending to be synced
 */
suspend fun checkPartnerOrderParentItemSynced(
    result: Ref.BooleanRef,
) {
    if (!PartnerOrderParentItem.database.isAllSynced()) result.element = false
}
