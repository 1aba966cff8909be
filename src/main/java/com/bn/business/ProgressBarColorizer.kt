/*
 * Tints a progress bar according to its current value. Up to 45 it stays red, above 45 it takes a
 * second color, and above 80 a third.
 */
package com.bn.business

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ProgressBar

object ProgressBarColorizer
{
    fun setColor(progress: ProgressBar)
    {
        var colorRed = Color.RED
        // The comparisons are strict. A value of 80 gets the second color and 81 gets the third.
        if (progress.progress > 45) {
            colorRed = Color.parseColor("#f57c00")
        }

        if (progress.progress > 80) {
            colorRed = Color.parseColor("#8bc34a")
        }

        // mutate() stops the tint from spreading to other bars that share the same drawable state.
        val progressDrawable: Drawable = progress.progressDrawable.mutate()
        progressDrawable.setColorFilter(colorRed, PorterDuff.Mode.SRC_IN)
        progress.progressDrawable = progressDrawable
    }
}
