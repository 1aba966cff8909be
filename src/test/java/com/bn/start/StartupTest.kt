package com.bn.start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import bn.databaseModels.State
import bn.databaseModels.Tag
import com.bn.R
import com.bn.activities.AddEditItemActivity
import com.bn.activities.StatesActivity
import com.bn.activities.TagsActivity
import com.bn.activities.dashboard.DashboardActivity
import com.bn.activities.locations.ActivityLocationsMapAndList
import com.bn.activities.startup.ActivityStartup
import com.bn.activities.startup.FragmentChooseVersion
import com.bn.activities.startup.FragmentLogin
import com.bn.activities.startup.FragmentLoginMenu
import com.bn.activities.startup.FragmentRegister
import com.bn.business.synchronization.Synchronization
import com.bn.databaseModels.Audit
import com.bn.databaseModels.Item
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Permission
import com.bn.items.ItemsTestStart.open
import com.bn.storage.StorageHelper
import com.bn.webservice.WebService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.bn.testing.FreshAppRule
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.textfield.TextInputLayout

/** The launcher, ActivityStartup: the free plan, registering, logging in and signing out; in the cloud plan, a new account's location, item, tags, states and audits synced. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {
    @get:Rule
    val fresh = FreshAppRule()


    /**
     * Runs everything queued on the main looper, such as fragment transactions and answers posted
     * back from background calls.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup moves the activity to resumed, and the idle that follows runs the transactions its
     * creation posted.
     */
    private fun launch(): ActivityStartup = Robolectric.buildActivity(ActivityStartup::class.java).setup().get().also { idle() }

    /**
     * The last fragment in the manager is the one added most recently. The reified cast throws
     * ClassCastException if another fragment is on top.
     */
    private inline fun <reified T> ActivityStartup.top(): T = supportFragmentManager.fragments.last() as T

    /**
     * Reads the next started intent through the activity's shadow; Robolectric removes each intent
     * as it is read, so every start is checked once.
     */
    private fun assertStarted(activity: Activity, started: Class<*>) =
        assertEquals(started.name, shadowOf(activity).nextStartedActivity.component!!.className)

    /** The first start: the choice of version above the login menu; the cloud plan leads to the login menu. */
    private fun launchCloudPlan(): ActivityStartup = launch().apply {
        // Child 0 of the version choice is the cloud plan, which replaces the choice with the
        // login menu.
        top<FragmentChooseVersion>().binding.RootLayout.getChildAt(0).performClick()
        idle()
    }

    /**
     * At first start the login menu is the bottom fragment, with the version choice above it;
     * child 1 is the free plan. It creates 20 own fields and more than 40 permissions and opens
     * the dashboard. A second launch goes straight to the dashboard without adding any fragment.
     */
    @Test
    fun freePlanBuildsTheFreeDataAndOpensTheDashboard_theNextStartGoesStraightThere() {
        val activity = launch()
        assertTrue(activity.supportFragmentManager.fragments.first() is FragmentLoginMenu)

        activity.top<FragmentChooseVersion>().binding.RootLayout.getChildAt(1).performClick()
        idle()

        assertTrue(StorageHelper.getIsFreeModeWithAdsAndNoSync())
        assertEquals(20, OwnField.Database.get().size)
        assertTrue(Permission.Database.get().size > 40)
        assertStarted(activity, DashboardActivity::class.java)
        assertTrue(activity.isFinishing)

        val again = launch()
        assertStarted(again, DashboardActivity::class.java)
        assertTrue(again.supportFragmentManager.fragments.isEmpty())
    }

    /**
     * In the register form, child 1 of LoginLayout takes the name and NameEditText takes the
     * email. A first attempt with an email missing its "@" is refused locally; the second is sent
     * to the server.
     */
    @Test
    fun registerSendsNameEmailAndPasswordToTheWebService() {
        val standIn = startStandIn()
        val activity = launchCloudPlan()
        activity.top<FragmentLoginMenu>().binding.RegisterButton.performClick()
        idle()
        val form = activity.top<FragmentRegister>().binding
        (form.LoginLayout.getChildAt(1) as EditText).setText("Ann")
        form.NameEditText.setText("ann.example.com")
        form.PasswordEditText.setText("secret12")

        form.LoginButton.performClick()
        idle()
        assertEquals("Invalid Email", form.NameEditText.error.toString())

        form.NameEditText.setText("ann@example.com")
        form.LoginButton.performClick()
        // Polls, because the answer reaches the main looper only after the background request
        // returns.
        waitUntil { StorageHelper.AccountId.get(0) != 0L }

        assertEquals(200, WebService.Core().login("ann@example.com", "secret12").execute().code())
        assertStarted(activity, DashboardActivity::class.java)
        standIn.stop()
    }

    /**
     * Bob is registered, and a second account, "Warehouse", is added for his email. A wrong
     * password shows the server's message. The right one opens a dialog listing both accounts, and
     * picking position 1 must store the Warehouse id.
     */
    @Test
    fun loginChoosesOneOfTwoAccounts_theDashboardLoadsItsData_signOutForgetsTheCredentials() {
        val standIn = startStandIn()
        WebService.Core().register("bob@example.com", "secret12", "Bob").execute()
        val warehouse = standIn.addAccount("bob@example.com", "Warehouse")
        val activity = launchCloudPlan()
        activity.top<FragmentLoginMenu>().binding.LoginButton.performClick()
        idle()
        val form = activity.top<FragmentLogin>().binding
        form.NameEditText.setText("bob@example.com")
        form.PasswordEditText.setText("wrong")

        form.LoginButton.performClick()
        waitUntil { form.ErrorTextView.text.isNotEmpty() }
        assertEquals("Wrong email or password", form.ErrorTextView.text.toString())

        form.PasswordEditText.setText("secret12")
        form.LoginButton.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val accounts = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.ListView)
        // A RecyclerView in a dialog has no size until it is measured and laid out; without this
        // there is no view holder for position 1.
        accounts.measure(0, 0)
        accounts.layout(0, 0, 1000, 1000)
        assertEquals(2, accounts.adapter!!.itemCount)
        accounts.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertEquals(warehouse.toLong(), StorageHelper.AccountId.get(0))
        assertStarted(activity, DashboardActivity::class.java)

        // Permissions are deleted first, so seeing more than 40 again proves the dashboard
        // reloaded them from the server.
        Permission.Database.deleteAll()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        waitUntil { Permission.Database.get().size > 40 }

        // Logging out must clear the token, reset the account id to 0 and start ActivityStartup
        // again.
        dashboard.onOptionsItemSelected(RoboMenuItem(R.id.action_logout))
        assertNull(StorageHelper.AccessToken.get(null))
        assertEquals(0L, StorageHelper.AccountId.get(0))
        assertStarted(activity, ActivityStartup::class.java)
        standIn.stop()
    }

    /** Types the text into the field of that title, on a screen or in a dialog. */
    private fun fill(root: View, title: String, text: String) {
        // Searches depth first and takes the first field whose hint equals the title; first throws
        // NoSuchElementException if none matches.
        fun fields(view: View): List<TextInputLayout> = if (view is TextInputLayout) listOf(view)
            else if (view is ViewGroup) (0 until view.childCount).flatMap { fields(view.getChildAt(it)) } else listOf()
        fields(root).first { it.hint?.toString() == title }.editText!!.setText(text)
    }

    /** Fills the Name of the dialog the click opened and presses its OK. */
    private fun addNamed(add: View, name: String) {
        // The dialog is found as the latest one shown after the click, so the click must open
        // exactly the dialog to fill.
        add.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        fill(dialog.window!!.decorView, "Name", name)
        dialog.findViewById<View>(R.id.OkButton).performClick()
        idle()
    }

    /**
     * The network is marked up before launch so the sync job's constraint holds. After
     * registering, the dashboard is built from the intent the register screen started, and the
     * test waits until the Tags card shows. The test then adds a location, an item with a parent
     * item, a tag, a state and an audit, and waits until everything is synced.
     */
    @Test
    fun aNewCloudAccountNamesItsLocationAndItem_syncsThem_andAddsTagsStatesAndAudits() {
        val standIn = startStandIn()
        networkIsUp()
        val activity = launchCloudPlan()
        activity.top<FragmentLoginMenu>().binding.RegisterButton.performClick()
        idle()
        val form = activity.top<FragmentRegister>().binding
        (form.LoginLayout.getChildAt(1) as EditText).setText("Cy")
        form.NameEditText.setText("cy@example.com")
        form.PasswordEditText.setText("secret12")
        form.LoginButton.performClick()
        waitUntil { StorageHelper.AccountId.get(0) != 0L }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitUntil { dashboard.binding.TagsCard.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, dashboard.binding.StatesCard.visibility)
        assertEquals(View.VISIBLE, dashboard.binding.AuditCard.visibility)

        val locations = open(dashboard, R.id.LocationsCard, ActivityLocationsMapAndList::class.java)
        addNamed(locations.findViewById(R.id.FabAddButton), "Store")
        val add = open(dashboard, R.id.AddItemsCard, AddEditItemActivity::class.java)
        // The checkbox is marked pressed before the click; checking it makes the form ask for the
        // parent item's name as well as the item's.
        add.findViewById<CheckBox>(R.id.defineParentItemChecbkox).apply { isPressed = true; performClick() }
        fill(add.window.decorView, "Sarza", "H-1")
        fill(add.window.decorView, "Name", "Hammer")
        add.findViewById<View>(R.id.SaveFabButton).performClick()
        waitUntil { add.isFinishing }
        addNamed(open(dashboard, R.id.TagsCard, TagsActivity::class.java).findViewById(R.id.AddNewItemButton), "Fragile")
        addNamed(open(dashboard, R.id.StatesCard, StatesActivity::class.java).findViewById(R.id.AddNewItemButton), "Broken")
        addNamed(dashboard.findViewById(R.id.AddAuditCard), "Spring count")
        waitUntil { Synchronization.isEverythingSynced() }

        val accountId = StorageHelper.AccountId.get(0).toInt()
        fun held(list: String, key: String, name: String) = standIn.rows(accountId, list).associate { it[key].asInt to it[name].asString }
        assertEquals(Location.database.get().associate { it.locationId to "Store" }, held("locations", "locationId", "n_1"))
        assertEquals(Item.Database.get().associate { it.itemId to "H-1" }, held("items", "itemId", "f_1"))
        assertEquals(Item.Database.get().associate { it.parentItemId to "Hammer" }, held("parentItems", "parentItemId", "f_1"))
        assertEquals(Tag.Database.get().associate { it.tagId to "Fragile" }, held("tags", "tagId", "name"))
        assertEquals(State.Database.get().associate { it.stateId to "Broken" }, held("states", "stateId", "name"))
        assertEquals(Audit.database.get().associate { it.auditId to "Spring count" }, held("audits", "auditId", "f_1"))
        standIn.stop()
        forgetNetwork()
    }
}
