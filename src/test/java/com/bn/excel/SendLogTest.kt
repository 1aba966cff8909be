/*
 * Covers two ways the app hands its log to other apps. The first test goes from the settings
 * screen to the send-log screen, which shows an error because no log can be read here, and its
 * Send button then starts nothing. The second test presses the send button of the sync-failure
 * dialog and checks that the started intent carries a content URI with read permission granted.
 */
package com.bn.excel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.bn.R
import com.bn.activities.SendLogActivity
import com.bn.activities.preferences.PreferencesSettingsActivity
import com.bn.dialogs.SyncFailedDialog
import com.bn.model.ApiError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The settings' "send log" entry opens the send-log screen. It reads the device log with the
 * `logcat` program, which a device has and this host hasn't: the screen then shows the failure and
 * its Send button sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class SendLogTest {
    @get:Rule val fresh = com.bn.testing.FreshAppRule()

    @Test
    fun settingsOpenTheSendLogScreenWhichReportsThatNoLogCouldBeRead() {
        val settings = Robolectric.buildActivity(PreferencesSettingsActivity::class.java).setup().get()
        // Runs pending work so the preference fragment sits in pref_container before it is looked
        // up.
        idle()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.pref_container) as PreferenceFragmentCompat
        // The key must equal the preference's key; otherwise findPreference returns null and the
        // !! fails the test.
        fragment.findPreference<Preference>("sendLogcatButton")!!.performClick()
        val started = shadowOf(settings).nextStartedActivity
        assertEquals(SendLogActivity::class.java.name, started.component!!.className)

        // The screen is built from the captured intent, so it receives whatever extras the
        // settings screen put on it.
        val screen = Robolectric.buildActivity(SendLogActivity::class.java, started).setup().get()
        // "ERR" at the start of the text is how the screen reports that reading the log failed.
        assertTrue(screen.findViewById<TextView>(R.id.textView).text.startsWith("ERR"))
        screen.findViewById<View>(R.id.button).performClick()
        // No started activity means Send did nothing once the log read had failed.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun syncFailedDialogAttachesTheLogAsAContentUriTheMailAppMayRead() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        SyncFailedDialog(activity, ApiError(500, "sync broke")).binding.SendLogButton.performClick()
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals("content", sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
        // Checked as a bit mask, because the intent may carry other flags alongside the read
        // grant.
        assertTrue(sent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
