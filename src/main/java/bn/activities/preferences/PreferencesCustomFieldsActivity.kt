/*
 * Custom fields preference screen: it gives the base activity a localized "Custom fields" title
 * and a new PreferenceFragmentCustomFields on each read.
 */
package bn.activities.preferences

import androidx.preference.PreferenceFragmentCompat

import bn.activities.preferences.fragments.PreferenceFragmentCustomFields
import bn.business.Lng

class PreferencesCustomFieldsActivity : AbstractPreferencesActivity() {

    override val activityTitle: String
        get() = Lng.localize("Custom fields")

    override val preferencesFragment: PreferenceFragmentCompat
        get() = PreferenceFragmentCustomFields()
}
