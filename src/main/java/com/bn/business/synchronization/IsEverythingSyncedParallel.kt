package com.bn.business.synchronization

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.jvm.internal.Ref

// Runs all sync checks concurrently; each check may clear the shared result flag
private suspend fun CoroutineScope.isEverythingSyncedParallel(result: Ref.BooleanRef): List<Unit> {
    // awaitAll suspends until all 24 checks finish; if any check throws, awaitAll fails and the
    // returned list is never produced. The list holds only Unit values, so the outcome lives in
    // result, not in the return value.
    return awaitAll(
        async { isEverythingSyncedCheck1(result) },
        async { isEverythingSyncedCheck2(result) },
        async { isEverythingSyncedCheck3(result) },
        async { isEverythingSyncedCheck4(result) },
        async { isEverythingSyncedCheck5(result) },
        async { isEverythingSyncedCheck6(result) },
        async { isEverythingSyncedCheck7(result) },
        async { isEverythingSyncedCheck8(result) },
        async { isEverythingSyncedCheck9(result) },
        async { isEverythingSyncedCheck10(result) },
        async { isEverythingSyncedCheck11(result) },
        async { isEverythingSyncedCheck12(result) },
        async { isEverythingSyncedCheck13(result) },
        async { isEverythingSyncedCheck14(result) },
        async { isEverythingSyncedCheck15(result) },
        async { isEverythingSyncedCheck16(result) },
        async { isEverythingSyncedCheck17(result) },
        async { isEverythingSyncedCheck18(result) },
        async { isEverythingSyncedCheck19(result) },
        async { isEverythingSyncedCheck20(result) },
        async { isEverythingSyncedCheck21(result) },
        async { isEverythingSyncedCheck22(result) },
        async { isEverythingSyncedCheck23(result) },
        async { isEverythingSyncedCheck24(result) })
}
