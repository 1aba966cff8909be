package com.bn.business.synchronization

import com.bn.databaseModels.Location

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Ref

// Folds the locations' sync state into the shared flag.
internal fun parallelSyncLocation(result: Ref.BooleanRef): suspend CoroutineScope.() -> Unit = {
    if (!Location.database.isAllSynced()) result.element = false
}
