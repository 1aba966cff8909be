package com.bn.activities.dashboard

import kotlinx.coroutines.CoroutineScope

// Coroutine body with no work to do
private suspend fun CoroutineScope.setCountTexts() {
}
