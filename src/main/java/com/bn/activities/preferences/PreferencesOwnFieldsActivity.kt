/*
 * Supplies the custom-fields title and a new PreferenceFragmentOwnFields on each access to the
 * shared preferences screen.
 */
package com.bn.activities.preferences

import androidx.preference.PreferenceFragmentCompat
import com.bn.activities.preferences.fragments.PreferenceFragmentOwnFields
import com.bn.business.Lng

class PreferencesOwnFieldsActivity : AbstractPreferencesActivity() {

    override val activityTitle: String
        get() = Lng.localize("Custom fields")

    override val preferencesFragment: PreferenceFragmentCompat
        get() = PreferenceFragmentOwnFields()
}
