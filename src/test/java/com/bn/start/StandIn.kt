package com.bn.start

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.bn.storage.StorageHelper
import com.bn.webservice.WebService
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.webservice.WebServiceStandIn
import java.util.concurrent.Executors

/** Starts the web service stand-in for one test and points the app's base-URL setting at it. */
fun startStandIn(): WebServiceStandIn {
    val standIn = WebServiceStandIn()
    // The saved base URL has to be in place before WebService.init(), so the client is built
    // against this server.
    StorageHelper.BaseUrl.save(standIn.start(0))
    WebService.init()
    return standIn
}

/** Runs the main looper (where Retrofit answers) until the condition holds. */
fun waitUntil(condition: () -> Boolean) {
    // The wait gives up after 15 seconds, and the assert fails the test instead of letting it
    // hang.
    val end = System.currentTimeMillis() + 15000
    while (!condition()) {
        // Idling the main looper delivers callbacks posted there. The short sleep gives background
        // threads time between rounds.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(10)
    }
}

/**
 * A device whose network is up and validated (the sync job's constraint). WorkManager's constraint trackers
 * are process-wide: they are made anew for this test's app, with a WorkManager that runs work on background
 * threads as on a device. forgetNetwork() drops them again, so later tests start from their own network.
 */
fun networkIsUp() {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val connectivity = context.getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().apply { shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
    // Trackers left from an earlier app are dropped before the new WorkManager is built, so they
    // are made for this test's context.
    forgetNetwork()
    WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().build(),
        WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true))
}

/**
 * This clears the private static Trackers instance by reflection.
 */
fun forgetNetwork() = Trackers::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
