/*
 * Launches the settings screen on a fresh app, drives its preferences as a user would, and checks
 * the stored values through StorageHelper and the activities each entry starts. The account
 * feature is written before the launch because entry visibility is settled when the screen builds
 * its preferences. Started intents are taken one at a time from the activity's shadow, so the
 * order of clicks and the order of assertions must match. The own-fields screen is launched
 * second, after `use` has closed the first scenario.
 */
package com.bn.fields

import android.os.Looper
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.test.core.app.ActivityScenario
import com.bn.R
import com.bn.activities.custom_fields.ItemFieldsActivity
import com.bn.activities.intro.IntroActivity
import com.bn.activities.preferences.PreferencesOwnFieldsActivity
import com.bn.activities.preferences.PreferencesSettingsActivity
import com.bn.activities.privacyPolicy.PrivacyPolicyActivity
import com.bn.activities.wizard.WizardActivity
import com.bn.databaseModels.AccountSetting
import com.bn.storage.StorageHelper
import com.bn.testing.FreshAppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The settings are saved where StorageHelper reads them, and their entries open the screens they name.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @get:Rule
    val fresh = FreshAppRule()

    /**
     * Runs every task already queued on the main looper, so fragment transactions and posted UI
     * work finish before the test reads any views.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun settingsAreStoredWhereTheAppReadsThem() {
        // Written before the launch so the fragment sees the camera feature when it builds its
        // entries.
        AccountSetting.database.insert(AccountSetting().apply { key = "FEATURE_MOBILE_SCANNER_CAMERA"; value = "1" })
        ActivityScenario.launch(PreferencesSettingsActivity::class.java).use { scenario ->
            idle()
            scenario.onActivity { activity ->
                val fragment = activity.supportFragmentManager.findFragmentById(R.id.pref_container) as PreferenceFragmentCompat
                // The `!!` makes a key missing from the screen fail with a null pointer error
                // rather than a false assertion.
                fun pref(key: String) = fragment.findPreference<Preference>(key)!!

                // the camera scanner is a feature of the account; NFC isn't, so its entry is hidden
                assertTrue(pref("pref_key_DashboardShowScannerQR").isVisible)
                assertFalse(pref("pref_key_DashboardShowScannerNFC").isVisible)
                pref("pref_key_DashboardShowScannerQR").performClick()
                // The argument is the default for an unset key, so passing the opposite of the
                // expected value proves the click stored false rather than leaving the key empty.
                assertFalse(StorageHelper.DashboardShowScannerQR.get(true))
                pref("pref_key_AllowOutEntryEvenInCaseOfNegativeCount").performClick()
                assertTrue(StorageHelper.AllowOutEntryEvenInCaseOfNegativeCount.get(false))

                // sync on app start, which the dashboard reads
                pref("SyncDataOnAppStart").performClick()
                assertFalse(StorageHelper.SyncDataOnAppStart.get(true))

                // The shadow records started intents in order and nextStartedActivity removes the
                // oldest one, so each assertion below checks the intent of the click just before
                // it.
                val started = shadowOf(activity)
                pref("showIntroButton").performClick()
                assertEquals(IntroActivity::class.java.name, started.nextStartedActivity.component!!.className)
                pref("runSetupWizard").performClick()
                assertEquals(WizardActivity::class.java.name, started.nextStartedActivity.component!!.className)
                pref("privacyPolicy").performClick()
                assertEquals(PrivacyPolicyActivity::class.java.name, started.nextStartedActivity.component!!.className)
                pref("ownFields").performClick()
                assertEquals(PreferencesOwnFieldsActivity::class.java.name, started.nextStartedActivity.component!!.className)
            }
        }
        // The own-fields screen is launched directly, and its itemFields entry is found in the
        // same container id as the settings fragment.
        ActivityScenario.launch(PreferencesOwnFieldsActivity::class.java).use { scenario ->
            idle()
            scenario.onActivity { activity ->
                val fragment = activity.supportFragmentManager.findFragmentById(R.id.pref_container) as PreferenceFragmentCompat
                fragment.findPreference<Preference>("itemFields")!!.performClick()
                assertEquals(ItemFieldsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            }
        }
    }
}
