package com.bn.business.synchronization

import com.bn.databaseModels.Category

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Ref

// Folds the categories' sync state into the shared flag.
internal fun parallelSyncCategory(result: Ref.BooleanRef): suspend CoroutineScope.() -> Unit = {
    if (!Category.Database.isAllSynced()) result.element = false
}
