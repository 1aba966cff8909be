package com.bn.loc

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import org.robolectric.Shadows.shadowOf

/**
 * Runs every task now due on the main looper, as the items tests' idle does.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The text fields under a view, in layout order. */
fun editTexts(view: View): List<EditText> = when (view) {
    is EditText -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
    else -> listOf()
}
