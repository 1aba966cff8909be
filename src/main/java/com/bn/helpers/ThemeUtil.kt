/*
 * Applies the day/night mode through AppCompatDelegate and stores the chosen mode so initTheme can
 * restore it, following the system by default.
 */
package com.bn.helpers

import androidx.appcompat.app.AppCompatDelegate
import com.bn.storage.StorageHelper

object ThemeUtil {

    fun initTheme() {
        AppCompatDelegate.setDefaultNightMode(StorageHelper.DayNightMode.get(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM))
    }

    fun setTheme(theme: Int) {
        StorageHelper.DayNightMode.save(theme)
        AppCompatDelegate.setDefaultNightMode(theme)
    }
}
