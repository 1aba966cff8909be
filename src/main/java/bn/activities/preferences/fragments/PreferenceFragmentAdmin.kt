/*
 * Builds the admin preferences screen from an XML resource and turns its two entries into buttons
 * that open other activities. onCreatePreferences inflates the screen, binds the category and
 * entries by key into lateinit fields, localizes their text and attaches click listeners. The
 * change listener is attached to the shared preferences only between onResume and onPause.
 */
package bn.activities.preferences.fragments

import android.content.SharedPreferences
import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat

import bn.activities.preferences.PreferencesCustomFieldsActivity
import bn.activities.preferences.PreferencesSettingsActivity
import bn.business.Lng
import bn.helpers.BaseFunctions

import com.belnovia.marduk.R

class PreferenceFragmentAdmin : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener{


    lateinit var appSettingsButton: Preference
    lateinit var customFields: Preference
    lateinit var prefCategoryTitle: PreferenceCategory

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val preferenceManager = preferenceManager
        // Set before inflating so the preferences added from the XML read and write this named
        // file instead of the default one.
        preferenceManager.sharedPreferencesName = "my_permanent_data_preferences"
        addPreferencesFromResource(R.xml.admin_preferences)

        // The !! makes a key missing from admin_preferences throw here, so the lateinit fields are
        // set before localize and the click wiring use them.
        prefCategoryTitle = findPreference("prefCategoryTitle")!!

        appSettingsButton = findPreference("appSettings")!!
        customFields = findPreference("customFields")!!

        localize()

        setOnClickCustomField(appSettingsButton, PreferencesSettingsActivity::class.java)
        setOnClickCustomField(customFields, PreferencesCustomFieldsActivity::class.java)

    }

    fun localize() {
        prefCategoryTitle.title = Lng.localize("App settings")
        appSettingsButton.title = Lng.localize("Settings")
        appSettingsButton.summary = Lng.localize("Here you can turn off or on features and set up general behavior of the app")
        customFields.title = Lng.localize("Custom fields")
        customFields.summary = Lng.localize("Here you can set up custom fields for items, tasks, locations, ...")
    }

    /**
     * A null preference is skipped; otherwise a click hands the fragment's context and the class
     * to BaseFunctions.StartActivity, and returning true marks the click as handled.
     */
    fun <T> setOnClickCustomField(preference: Preference?, runActivityClass: Class<T>) {
        if (preference != null){
            preference.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                BaseFunctions.StartActivity(context, runActivityClass)
                true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        preferenceManager.sharedPreferences
            .registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        preferenceManager.sharedPreferences
            .unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    override fun onDisplayPreferenceDialog(preference: Preference) {

    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {

    }

}
