package com.bn.start

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.bn.storage.StorageHelper
import com.bn.webservice.WebService
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.webservice.WebServiceStandIn

/** Starts the web service stand-in for one test and points the app's base-URL setting at it. */
fun startStandIn(): WebServiceStandIn {
    val standIn = WebServiceStandIn()
    StorageHelper.BaseUrl.save(standIn.start(0))
    WebService.init()
    return standIn
}

/** Runs the main looper (where Retrofit answers) until the condition holds. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15000
    while (!condition()) {
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(10)
    }
}

/** What the device does for the app: starts WorkManager's initializer (the manifest's provider) and has a validated network. */
fun startPlatformServices() {
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.bn.androidx-startup")
    val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().apply { shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
}
