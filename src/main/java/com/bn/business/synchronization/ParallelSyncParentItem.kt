package com.bn.business.synchronization

import com.bn.databaseModels.ParentItem

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Ref

// Folds the parent items' sync state into the shared flag.
internal fun parallelSyncParentItem(result: Ref.BooleanRef): suspend CoroutineScope.() -> Unit = {
    if (!ParentItem.Database.isAllSynced()) result.element = false
}
