/*
 * Supplies the localized Settings title and a new PreferenceFragmentSettings to the shared
 * preferences screen.
 */
package com.bn.activities.preferences

import androidx.preference.PreferenceFragmentCompat
import com.bn.activities.preferences.fragments.PreferenceFragmentSettings
import com.bn.business.Lng

class PreferencesSettingsActivity : AbstractPreferencesActivity() {

    override val activityTitle: String
        get() = Lng.localize("Settings")

    override val preferencesFragment: PreferenceFragmentCompat
        get() = PreferenceFragmentSettings()
}
