/*
 * Tests the dashboard on a fresh app, with the intro and tip flags set so a start lands straight
 * on it. Seeded stock drives the alert cards' counts and the filters they set; account features
 * drive which cards show and where each leads; and a local HTTP server answering 426 drives the
 * over-limit dialog at start and from the menu's sync.
 */
package com.bn.dash

import android.view.View
import android.widget.TextView
import com.bn.R
import com.bn.activities.CategoriesActivity
import com.bn.activities.items.ActivityItemsMapAndList
import com.bn.activities.items.filter.ItemFilterService
import com.bn.activities.locations.ActivityLocationsMapAndList
import com.bn.activities.partner_orders.CustomerOrdersActivity
import com.bn.activities.partners.SuppliersActivity
import com.bn.activities.preferences.PreferencesSettingsActivity
import com.bn.activities.transfer_items.TransferItemsActivity
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.OwnFieldValueTypeEnum
import com.bn.databaseModels.AccountSetting
import com.bn.storage.StorageHelper
import com.bn.testing.FreshAppRule
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetAddress
import java.net.InetSocketAddress

/** The dashboard's alert cards, the cards that open each screen, and its menu. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @get:Rule val fresh = FreshAppRule()

    @Before
    fun setUp() {
        DashTestData.quietBackground()
        StorageHelper.IntroShown.save(true)
        StorageHelper.ShownTipOfDay_ItemFields.save(true)
    }

    @Test
    fun alertCardsCountLowAndExpiredItemsAndOpenTheItemsFilteredByThem() {
        DashTestData.freePlan()
        // Field 5 of items becomes a minimum-count field, which the items below fill in as text.
        DashTestData.itemField(5, OwnFieldValueTypeEnum.MINIMUM_COUNT, "Minimum")
        val store = DashTestData.location("Store")
        // the free plan's field 2 is the expiration date
        DashTestData.stockIn(DashTestData.item("Low", 5 to "5"), store, 1.0)
        DashTestData.stockIn(DashTestData.item("Old", 2 to "2000-01-01 00:00:00"), store, 9.0)
        DashTestData.stockIn(DashTestData.item("Low and old", 5 to "5", 2 to "2000-01-01 00:00:00"), store, 1.0)
        DashTestData.stockIn(DashTestData.item("Fine", 5 to "2", 2 to "2999-01-01 00:00:00"), store, 9.0)
        // a minimum that is not a number counts as none
        DashTestData.stockIn(DashTestData.item("Odd", 5 to "many"), store, 1.0)

        // Low holds 1 under a minimum of 5, Old expired in 2000, Low and old is both, Fine holds 9
        // over 2 and expires in 2999, and Odd has no numeric minimum, so two items are low and two
        // expired, as the cards show.
        val dashboard = DashTestData.startDashboard().get()
        val b = dashboard.binding
        assertEquals(View.VISIBLE, b.sectionAlerts.visibility)
        assertEquals(View.VISIBLE, b.MinimumCountAlertCard.visibility)
        assertEquals("2", b.MinimumCountAlertValueTextView.text.toString())
        assertEquals(View.VISIBLE, b.MinimumCountAlertValueTextView.visibility)
        assertEquals(View.VISIBLE, b.ExpiredDateTimeAlertCard.visibility)
        assertEquals("2", b.ExpiredDateTimeAlertCountTextView.text.toString())
        assertEquals(View.VISIBLE, b.ExpiredDateTimeAlertCountTextView.visibility)
        // loading is over: the top progress bar is gone
        assertEquals(View.GONE, b.topProgressBar.visibility)

        // Each alert card is expected to set its flag in the shared ItemFilterService.filterData
        // when it opens the items list.
        b.MinimumCountAlertCard.performClick()
        assertEquals(ActivityItemsMapAndList::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        assertEquals(true, ItemFilterService.filterData.lowCountItems)
        b.ExpiredDateTimeAlertCard.performClick()
        assertEquals(ActivityItemsMapAndList::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        assertEquals(true, ItemFilterService.filterData.expiredItems)
    }

    @Test
    fun cardsFollowTheFeaturesAndOpenTheirScreens() {
        DashTestData.freePlan()
        val controller = DashTestData.startDashboard()
        val dashboard = controller.get()
        val b = dashboard.binding
        // nothing low or expired: no alerts; audits and batch transfers are features the free plan leaves
        // off, and it grants no right to see tags
        assertEquals(View.GONE, b.sectionAlerts.visibility)
        assertEquals(View.GONE, b.sectionAudits.visibility)
        assertEquals(View.GONE, b.TransferItemsCard.visibility)
        assertEquals(View.GONE, b.TagsCard.visibility)
        assertEquals(View.VISIBLE, b.CategoriesCard.visibility)
        // free mode has no menu (no account to sign out of, nothing to sync)
        assertEquals(0, b.toolbar.menu.size())

        // After tags and batch transfers are switched on, the activity is paused and resumed so
        // the cards are read again: the transfer card appears, while the tags card stays hidden,
        // so its feature alone is not enough.
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_TAGS, true)
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_MOBILE_ADD_ITEMS_IN_OUT_ENTRIES_BATCH, true)
        controller.pause().resume()
        assertEquals(View.VISIBLE, b.TransferItemsCard.visibility)
        assertEquals(View.GONE, b.TagsCard.visibility)

        // Clicking each card must start its screen; nextStartedActivity is read after every click
        // so each start is checked on its own.
        val opens = mapOf(
            b.ItemsCard to ActivityItemsMapAndList::class.java, b.LocationsCard to ActivityLocationsMapAndList::class.java,
            b.CategoriesCard to CategoriesActivity::class.java, b.TransferItemsCard to TransferItemsActivity::class.java,
            b.SuppliersCard to SuppliersActivity::class.java, b.CustomerOrdersCard to CustomerOrdersActivity::class.java,
            b.SettingsCard to PreferencesSettingsActivity::class.java)
        for ((card, screen) in opens) {
            card.performClick()
            assertEquals(screen.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun accountOverItsLimitGetsTheDialogAtStartAndFromTheMenuSync() {
        // a web service that answers every call of the account with 426 (over the plan's limit)
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Counts only the getStartupData calls, to show that the startup load and the menu's sync
        // each reach the server once.
        var startupDataCalls = 0
        server.createContext("/") { exchange ->
            if (exchange.requestURI.path.endsWith("getStartupData")) startupDataCalls++
            exchange.sendResponseHeaders(426, -1)
            exchange.close()
        }
        server.start()
        try {
            // The app is pointed at the port the server was given, with a token and account id so
            // it acts as a signed-in account; the free-plan data is loaded, but free mode is
            // turned off so the app talks to the server.
            StorageHelper.BaseUrl.save("http://127.0.0.1:" + server.address.port + "/")
            StorageHelper.AccessToken.save("token")
            StorageHelper.AccountId.save(7L)
            DashTestData.freePlan()
            StorageHelper.IsFreeModeWithAdsAndNoSync.save(false)

            val dashboard = DashTestData.startDashboard().get()
            // The dialog comes back from another thread, so the looper is run until a dialog with
            // the reason text exists.
            DashTestData.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ReasonTextView) != null }
            val overLimit = ShadowDialog.getLatestDialog()
            assertTrue(overLimit.findViewById<TextView>(R.id.ReasonTextView).text.contains("account limit"))
            overLimit.findViewById<View>(R.id.DialogOkButton).performClick()
            assertEquals(1, startupDataCalls)

            val menu = dashboard.binding.toolbar.menu
            assertEquals("Sign out", menu.findItem(R.id.action_logout).title)
            assertEquals("SYNC", menu.findItem(R.id.action_sync).title)
            shadowOf(dashboard).clickMenuItem(R.id.action_sync)
            // Sync asks again, so a second over-limit dialog replaces the first and shows.
            DashTestData.waitFor { ShadowDialog.getLatestDialog() !== overLimit }
            assertEquals(2, startupDataCalls)
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
        } finally {
            // Stops the server at once, even when an assertion fails.
            server.stop(0)
        }
    }
}
