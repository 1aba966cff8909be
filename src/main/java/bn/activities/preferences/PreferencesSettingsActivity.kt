/*
 * Settings preference screen: it gives the base activity a localized "Settings" title and a new
 * PreferenceFragmentSettings on each read.
 */
package bn.activities.preferences

import androidx.preference.PreferenceFragmentCompat

import bn.activities.preferences.fragments.PreferenceFragmentSettings
import bn.business.Lng

class PreferencesSettingsActivity : AbstractPreferencesActivity() {

    override val activityTitle: String
        get() = Lng.localize("Settings")

    override val preferencesFragment: PreferenceFragmentCompat
        get() = PreferenceFragmentSettings()

}
