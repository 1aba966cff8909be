/*
 * Seeds two items across two locations, opens one of them from the items list and walks the four
 * tabs of its detail screen, then returns to the list to delete the other item. The detail
 * activity is built by hand from the intent the list click started, so a fragment lifecycle
 * callback can turn off map downloads before any fragment view exists. Pager pages are looked up
 * only after switching to them, and each tab's list is polled with waitUntil until its rows
 * appear. The delete is refused once and then confirmed, and the entries of the deleted item are
 * checked as well.
 */
package com.bn.items

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.testing.FreshAppRule
import com.bn.activities.item_detail.ActivityItemDetailMap
import com.bn.activities.items.ActivityItemsMapAndList
import com.bn.constants.DirectionEnum
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.items.ItemsTestStart.idle
import com.bn.items.ItemsTestStart.waitUntil
import com.bn.map.ViewPagerAwareOfMapView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ItemDetailTest {

    @get:Rule val fresh = FreshAppRule()

    @After
    fun runAsyncTasksAsBefore() = ShadowPausedAsyncTask.reset()

    private fun layout(list: RecyclerView) = ItemsTestStart.laidOutRows(list)

    /**
     * Collects the text of every TextView under a view, depth first. EditTexts are TextViews too,
     * so field values are included.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOf()

    private fun title(row: View) = row.findViewById<TextView>(R.id.TitleTextView).text.toString()

    @Test
    fun itemDetail_tabsThenDeleteFromList() {
        val dashboard = ItemsTestStart.freePlanDashboard {
            val store = ItemsTestStart.addLocation("Store")
            val shop = ItemsTestStart.addLocation("Shop")
            val hammer = ItemsTestStart.addItem("Hammer", 3.0, store)
            // Field 3 is the one the filter tests fill with serial numbers, and the update stores
            // the change before the screens read it.
            hammer.setItemField(3, "SN-7")
            Item.Database.updateByLocalId(hammer)
            // An IN entry of 2 at Shop gives Hammer stock in a second location.
            InOutEntry.database.insert(InOutEntry.Build(hammer, 2.0, shop, DirectionEnum.IN_ENTRY, ""))
            ItemsTestStart.addItem("Saw", 5.0, store)
        }
        val items = ItemsTestStart.open(dashboard, R.id.ItemsCard, ActivityItemsMapAndList::class.java)
        val list = items.findViewById<RecyclerView>(R.id.ItemsListView)
        waitUntil { layout(list).size == 2 }
        layout(list).first { title(it) == "Hammer" }.performClick()
        idle()
        // The activity is only created here, so the callback below is registered before start and
        // resume create the fragments' views.
        val controller = Robolectric.buildActivity(ActivityItemDetailMap::class.java, shadowOf(items).nextStartedActivity).create()
        // the map shows its markers without tiles: it downloads none
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                v.findViewById<MapView>(R.id.map)?.setUseDataConnection(false)
            }
        }, false)
        val detail = controller.start().resume().visible().get()
        idle()

        // detail, locations, in/out entries and (with the GPS feature) map
        val tabs = detail.findViewById<TabLayout>(R.id.tabs)
        // There are four tabs, and the map is one of them.
        assertEquals(listOf("Detail", "Locations", "In/Out", "Map"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = detail.findViewById<ViewPagerAwareOfMapView>(R.id.ViewPager)
        waitUntil { texts(detail.findViewById(R.id.ownFieldsLinearLayout)).containsAll(listOf("Hammer", "SN-7")) }

        pager.currentItem = 1
        idle()
        // The page may not exist yet, so a missing list reads as not ready instead of failing.
        waitUntil { detail.findViewById<RecyclerView>(R.id.ItemLocationsListView)?.let { layout(it).size == 2 } == true }
        // Hammer holds 3 in Store and the 2 entered at Shop.
        assertEquals(setOf("Store 3", "Shop 2"), layout(detail.findViewById(R.id.ItemLocationsListView)).map {
            it.findViewById<TextView>(R.id.ItemNameTextView).text.toString() + " " + it.findViewById<TextView>(R.id.CountTextView).text
        }.toSet())

        pager.currentItem = 2
        idle()
        waitUntil { detail.findViewById<RecyclerView>(R.id.ItemsListView)?.let { layout(it).size == 2 } == true }
        // There is one entry row per location: the Shop entry inserted above and a Store one.
        assertEquals(setOf("Store", "Shop"), layout(detail.findViewById(R.id.ItemsListView)).map { title(it) }.toSet())

        pager.currentItem = 3
        idle()
        val map = detail.findViewById<MapView>(R.id.map)
        assertEquals(View.VISIBLE, map.visibility)
        // Confirms that the callback reached the map view.
        assertFalse(map.useDataConnection())

        // delete from the list: refused once, then confirmed
        detail.finish()
        // The detail screen was finished above, while the items activity and its list stay in use.
        val sawRow = layout(list).first { title(it) == "Saw" }
        // The checkbox is held pressed around the click, as a real tap would be.
        sawRow.findViewById<CheckBox>(R.id.ItemCheckBox).apply { isPressed = true; performClick(); isPressed = false }
        idle()
        items.findViewById<View>(R.id.DeleteItemButton).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.DialogNoButton).performClick()
        idle()
        // Choosing No leaves both items stored.
        assertEquals(2, Item.Database.get().size)
        items.findViewById<View>(R.id.DeleteItemButton).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.DialogDeleteNoteButton).performClick()
        waitUntil { layout(list).map { title(it) } == listOf("Hammer") }
        assertEquals(listOf("Hammer"), Item.Database.get().map { it.getStringValue(1) })
        // No remaining entry belongs to anything but the remaining item, so none of Saw's entries
        // are left.
        assertTrue(InOutEntry.database.get().none { it.localItemId != Item.Database.get().single().localId })
    }
}
