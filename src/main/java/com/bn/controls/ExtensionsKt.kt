/*
 * Extension helpers that give a view the theme's bounded or borderless touch ripple, and that
 * check whether a context is in night mode.
 */
package com.bn.controls

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import android.view.View

fun View.addRipple() = with(TypedValue()) {
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
    setBackgroundResource(resourceId)
}

fun View.addCircleRipple() = with(TypedValue()) {
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, this, true)
    setBackgroundResource(resourceId)
}
fun Context.isDarkThemeOn(): Boolean {
    // The mask keeps only the night bits of uiMode, so other flags in the same value don't affect
    // the comparison.
    return resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
