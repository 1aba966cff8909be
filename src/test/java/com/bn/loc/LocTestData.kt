package com.bn.loc

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import org.robolectric.Shadows.shadowOf

/** Robolectric runs no startup provider: WorkManager (the sync the screens start) is set up here, its work never run. */
fun initWorkManager() {
    try {
        WorkManager.initialize(ApplicationProvider.getApplicationContext<Context>(), Configuration.Builder().setExecutor { }.build())
    } catch (e: IllegalStateException) {
        // already set up by an earlier test
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The text fields under a view, in layout order. */
fun editTexts(view: View): List<EditText> = when (view) {
    is EditText -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
    else -> listOf()
}
