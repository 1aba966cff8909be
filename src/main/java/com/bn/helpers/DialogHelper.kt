/*
 * Widens a dialog window to full parent width with wrap-content height, copying its other existing
 * window attributes first.
 */
package com.bn.helpers

import android.app.Dialog
import android.view.WindowManager

object DialogHelper {
    fun setBiggerDialog(dialog: Dialog) {
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = lp
    }
}
