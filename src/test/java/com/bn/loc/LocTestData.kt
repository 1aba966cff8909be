package com.bn.loc

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager

/** Robolectric runs no startup provider: WorkManager (the sync the screens start) is set up here, its work never run. */
fun initWorkManager() {
    try {
        WorkManager.initialize(ApplicationProvider.getApplicationContext<Context>(), Configuration.Builder().setExecutor { }.build())
    } catch (e: IllegalStateException) {
        // already set up by an earlier test
    }
}
