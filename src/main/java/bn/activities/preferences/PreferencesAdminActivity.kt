/*
 * Admin preference screen: it gives the base activity a localized "Admin" title and a new
 * PreferenceFragmentAdmin on each read.
 */
package bn.activities.preferences

import androidx.preference.PreferenceFragmentCompat

import bn.activities.preferences.fragments.PreferenceFragmentAdmin
import bn.business.Lng

class PreferencesAdminActivity : AbstractPreferencesActivity() {

    override val activityTitle: String
        get() = Lng.localize("Admin")

    override val preferencesFragment: PreferenceFragmentCompat
        get() = PreferenceFragmentAdmin()

}
