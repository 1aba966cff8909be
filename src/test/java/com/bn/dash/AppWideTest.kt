/*
 * Drives whole screens under Robolectric, with the free plan loaded before each test. The
 * dashboard is started through DashTestData, and each screen launched after it is built by next
 * from the intent the shadow recorded. Screens are checked through the visible text that texts
 * gathers, and dialogs through ShadowDialog's latest one, while StorageHelper flags and the
 * rater's preferences decide what appears at start.
 */
package com.bn.dash

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.bn.R
import com.bn.activities.custom_fields.ItemFieldsActivity
import com.bn.activities.items.ActivityItemsMapAndList
import com.bn.activities.preferences.PreferencesSettingsActivity
import com.bn.activities.wizard.WizardActivity
import com.bn.constants.AccountSettingKeyEnum
import com.bn.databaseModels.AccountSetting
import com.bn.storage.StorageHelper
import com.bn.testing.FreshAppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Intro, wizard, app features, app rater, tip of the day, privacy policy and the ads of the free mode. */
@RunWith(RobolectricTestRunner::class)
class AppWideTest {
    @get:Rule val fresh = FreshAppRule()

    @Before
    fun setUp() {
        DashTestData.quietBackground()
        DashTestData.freePlan()
    }

    /**
     * Collects the text of every visible TextView depth-first, skipping a whole subtree as soon as
     * its root is not VISIBLE; blank texts are left out.
     */
    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /**
     * Fails unless the started activity taken from `from` is exactly `screen`, then builds that
     * screen with the same intent so its extras reach it, and idles so posted work settles.
     */
    private fun <T : Activity> next(from: Activity, screen: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        DashTestData.idle()
        return activity
    }

    @Test
    fun firstStartRunsTheWizardTheSecondShowsTheTipOfTheDay() {
        val first = DashTestData.startDashboard().get()
        val wizard = next(first, WizardActivity::class.java)
        // The wizard has two pages, so one Next moves to page 1 where the button reads Finish, and
        // a second click ends the wizard.
        assertEquals(2, wizard.binding.viewPager.adapter!!.count)
        assertTrue(texts(wizard.binding.viewPager).contains("Item fields"))
        assertEquals("Next", wizard.binding.nextButton.text)
        wizard.binding.nextButton.performClick()
        assertEquals(1, wizard.binding.viewPager.currentItem)
        assertEquals("Finish", wizard.binding.nextButton.text)
        wizard.binding.nextButton.performClick()
        assertTrue(wizard.isFinishing)

        // On the second start no wizard is launched; the tip of the day shows instead, and its
        // Show me button closes it and opens the item fields screen.
        val second = DashTestData.startDashboard().get()
        assertEquals(null, shadowOf(second).nextStartedActivity)
        val tip = ShadowDialog.getLatestDialog()
        assertTrue(texts(tip.window!!.decorView).containsAll(listOf("Tip of day", "Item fields")))
        tip.findViewById<View>(R.id.ShowMeButton).performClick()
        assertFalse(tip.isShowing)
        next(second, ItemFieldsActivity::class.java)

        // A third start shows no new dialog: the latest one is still the tip, so it is shown only
        // once.
        DashTestData.startDashboard()
        assertSame(tip, ShadowDialog.getLatestDialog())
    }

    @Test
    fun settingsOpenTheIntroTheWizardTheFeaturesThePolicyAndTheRater() {
        // With both flags set, a start goes straight to the dashboard with no wizard or tip in the
        // way.
        StorageHelper.IntroShown.save(true)
        StorageHelper.ShownTipOfDay_ItemFields.save(true)
        val dashboard = DashTestData.startDashboard().get()
        dashboard.binding.SettingsCard.performClick()
        val settings = next(dashboard, PreferencesSettingsActivity::class.java)
        // The settings screen must hold exactly one preference fragment; click presses a
        // preference found by its key and fails if the key is absent.
        val preferences = settings.supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().single()
        fun click(key: String) = preferences.findPreference<Preference>(key)!!.performClick()

        click("showIntroButton")
        val intro = next(settings, com.bn.activities.intro.IntroActivity::class.java)
        val pages = intro.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewPager
        assertEquals(3, pages.adapter!!.count)
        pages.currentItem = 2
        DashTestData.idle()
        assertTrue(texts(pages).contains("ExampleApp"))

        click("runSetupWizard")
        next(settings, WizardActivity::class.java)

        // the features: a row switches its feature for the account
        click("runAppFeaturesActivityKey")
        val features = next(settings, com.bn.activities.app_features.AppFeaturesActivity::class.java)
        val rows = features.findViewById<ViewGroup>(R.id.LinearLayourFeatures)
        val categories = (0 until rows.childCount).map { rows.getChildAt(it) }.single { texts(it).contains("Categories") }
        assertTrue(AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_CATEGORIES))
        // One click on the Categories row turns FEATURE_CATEGORIES off in AccountSetting and
        // unchecks the row's switch.
        categories.performClick()
        assertFalse(AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_CATEGORIES))
        assertFalse(categories.findViewById<Switch>(R.id.Switch).isChecked)

        click("privacyPolicy")
        val policy = next(settings, com.bn.activities.privacyPolicy.PrivacyPolicyActivity::class.java)
        assertTrue(texts(policy.window.decorView).single().startsWith("Privacy policy"))

        click("pleaseRateButton")
        DashTestData.idle()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Rate us"))
    }

    @Test
    fun theRaterAsksAfterThreeLaunchesAndThreeDaysUntilToldNotTo() {
        StorageHelper.IntroShown.save(true)
        StorageHelper.ShownTipOfDay_ItemFields.save(true)
        // The rater keeps its launch count, first-launch time and opt-out in the apprater
        // preferences, which the test reads and edits directly.
        val rater = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("apprater", 0)
        repeat(3) { DashTestData.startDashboard() }
        // three launches, but on the same day
        assertEquals(3L, rater.getLong("launch_count", 0))
        assertEquals(null, ShadowDialog.getLatestDialog())

        // Moving the first launch four days back meets the three-day rule, so the next start opens
        // the rate dialog.
        rater.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 4 * 24 * 3600 * 1000L).commit()
        DashTestData.startDashboard()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("Rate the app"))
        // Ticking don't show again before closing stores dontshowagain, so the following start
        // shows no new dialog.
        dialog.findViewById<CheckBox>(R.id.DontShowMeAgainCheckBox).performClick()
        dialog.findViewById<View>(R.id.DialogCloseButton).performClick()
        assertTrue(rater.getBoolean("dontshowagain", false))

        DashTestData.startDashboard()
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun theAdShowsOnlyInFreeMode() {
        StorageHelper.IntroShown.save(true)
        StorageHelper.ShownTipOfDay_ItemFields.save(true)
        val dashboard = DashTestData.startDashboard().get()
        dashboard.binding.ItemsCard.performClick()
        val intent = shadowOf(dashboard).nextStartedActivity
        val free = Robolectric.buildActivity(ActivityItemsMapAndList::class.java, intent).setup().get()
        DashTestData.idle()
        val ad = free.findViewById<View>(R.id.adView)
        assertEquals(View.VISIBLE, ad.visibility)
        assertEquals(listOf("Ad"), texts(ad))

        // With free mode off, a new activity built from the same intent has an empty, GONE ad
        // container, a different view from the first one.
        StorageHelper.IsFreeModeWithAdsAndNoSync.save(false)
        val paid: AppCompatActivity = Robolectric.buildActivity(ActivityItemsMapAndList::class.java, intent).setup().get()
        DashTestData.idle()
        val noAd = paid.findViewById<View>(R.id.adView)
        assertEquals(View.GONE, noAd.visibility)
        assertEquals(0, (noAd as ViewGroup).childCount)
        assertNotSame(ad, noAd)
    }
}
