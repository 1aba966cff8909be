/*
 * Suspending lambda on a coroutine scope that calls Synchronization.isEverythingSynced() and
 * returns Unit.
 */
package com.bn.business.synchronization

import kotlinx.coroutines.CoroutineScope

internal val outputSyncData2Check4: suspend CoroutineScope.() -> Unit = {
    Synchronization.isEverythingSynced()
}
