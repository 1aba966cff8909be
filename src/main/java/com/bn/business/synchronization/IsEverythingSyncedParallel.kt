/*
 * Starts one coroutine per kind of synced data in the caller's scope and waits for all of them, so
 * the caller learns the overall answer only from the shared Ref.BooleanRef after this returns.
 * Three tasks get their block from a parallelSync function instead of calling a check directly,
 * and every task receives the same holder object.
 */
package com.bn.business.synchronization

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.jvm.internal.Ref

// Runs all sync checks concurrently; each check may clear the shared result flag
private suspend fun CoroutineScope.isEverythingSyncedParallel(result: Ref.BooleanRef): List<Unit> {
    // awaitAll suspends until all 24 Deferreds finish, and the list it returns holds only Unit
    // values, so only completion matters here. If any task throws, awaitAll rethrows that failure
    // instead of returning the list.
    return awaitAll(
        async(block = parallelSyncCategory(result)),
        async { checkTagSynced(result) },
        async { checkStateSynced(result) },
        async { checkInOutEntrySynced(result) },
        async { checkItemSynced(result) },
        async { checkItemCategorySynced(result) },
        async { checkItemTagSynced(result) },
        async { checkItemStateSynced(result) },
        async { checkItemDocumentSynced(result) },
        async(block = parallelSyncLocation(result)),
        async(block = parallelSyncParentItem(result)),
        async { checkParentItemDocumentSynced(result) },
        async { checkParentItemCategorySynced(result) },
        async { checkOwnFieldSynced(result) },
        async { checkPartnerSynced(result) },
        async { checkPartnerOrderSynced(result) },
        async { checkPartnerOrderItemSynced(result) },
        async { checkPartnerOrderParentItemSynced(result) },
        async { checkPartnerOrderDocumentSynced(result) },
        async { checkAuditSynced(result) },
        async { checkAuditItemSynced(result) },
        async { checkAuditScannedItemSynced(result) },
        async { checkAuditTemplateSynced(result) },
        async { checkAuditTemplateItemSynced(result) })
}
