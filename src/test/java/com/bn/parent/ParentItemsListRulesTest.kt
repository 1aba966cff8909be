/*
 * Builds three parent items over an empty database and checks the list screen's rules against
 * them. setUp creates three own fields, a Tools category and a Garage location. It then adds Drill
 * box (minimum 10, past expiry, in Tools), Paint shelf (minimum 5, 3 booked into Garage, expiry
 * ahead) and Cable (no values), so each filter picks out a known subset. filterRules calls
 * ParentItemFilterService directly, while the other tests launch ActivityParentItemsMapAndList and
 * wait with waitFor, because the list loads off the main thread. The filter service keeps state
 * across tests, so setUp clears it before anything else.
 */
package com.bn.parent

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.activities.parentItems.ActivityParentItemsMapAndList
import com.bn.activities.parentItems.filter.ParentItemFilterData
import com.bn.activities.parentItems.filter.ParentItemFilterService
import com.bn.activities.parentItems.ui.AdapterListParentItems
import com.bn.databaseModels.Category
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ParentItem
import com.bn.databaseModels.ParentItemCategory
import com.bn.testing.FreshAppRule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rules the parent items list rests on: the filter, the search kept between openings, selection and delete. */
@RunWith(RobolectricTestRunner::class)
class ParentItemsListRulesTest {
    /**
     * Gives each test the empty app state that the inserts in setUp rely on.
     */
    @get:Rule val fresh = FreshAppRule()

    /**
     * Kept as fields because the category and location filters are given the same instances that
     * were stored.
     */
    private lateinit var tools: Category
    private lateinit var garage: Location

    @Before
    fun setUp() {
        // Runs before any data is made, so no filter set by an earlier test can hide rows.
        ParentItemFilterService.clearAll()
        // own fields of parent items: a name, a minimum count and an expiry date
        listOf(Triple("Name", 1, 1), Triple("Min", 9, 2), Triple("Expiry", 10, 3)).forEach { (n, type, i) ->
            OwnField.Database.insert(OwnField().apply { name = n; parentTypeId = 2; valueTypeId = type; index = i })
        }
        // The id returned by insert is written back, since ParentItemCategory rows and the filters
        // refer to the row by localId.
        tools = Category().apply { setName("Tools") }.also { it.localId = Category.Database.insert(it) }
        garage = Location().apply { n_1 = "Garage" }.also { it.localId = Location.Database.insert(it) }
        // drill box: below its minimum (no stock) and past its expiry, in category Tools
        add("Drill box", "10", "2000-01-01T00:00:00.000Z").also {
            // Only Drill box is linked to Tools, which makes it the single match both for the
            // category filter and for the text "tools".
            ParentItemCategory.Database.insert(ParentItemCategory().apply { localParentItemId = it.localId; localCategoryId = tools.localId })
        }
        // paint shelf: 3 in the garage, below its minimum of 5, expiry still ahead
        add("Paint shelf", "5", "2999-01-01T00:00:00.000Z").also { stock(it, garage, 3.0) }
        // Cable has no minimum, expiry, category or stock, so only the empty filter and a text
        // match on its name keep it.
        add("Cable", null, null)
    }

    /**
     * Field indexes 1 to 3 match the own fields made in setUp; a null argument leaves that field
     * without a value.
     */
    private fun add(name: String, min: String?, expiry: String?) = ParentItem().apply {
        setItemField(1, name); setItemField(2, min); setItemField(3, expiry)
        localId = ParentItem.Database.insert(this)
    }

    /**
     * Each call makes a new Item under the parent and one entry with direction = 1 for count in
     * the location. The Paint shelf assertions rely on this entry placing 3 in Garage, below its
     * minimum of 5.
     */
    private fun stock(parent: ParentItem, location: Location, count: Double) {
        val item = Item().apply { localParentItemId = parent.localId }.also { it.localId = Item.Database.insert(it) }
        InOutEntry.Database.insert(InOutEntry().apply { localItemId = item.localId; localLocationId = location.localId; direction = 1; this.count = count })
    }

    /**
     * Sets filterData directly rather than through setFilter, then filters every stored parent
     * item. The names come back sorted, so the assertions don't depend on storage order.
     */
    private fun filtered(filter: ParentItemFilterData): List<String?> {
        ParentItemFilterService.filterData = filter
        return ParentItemFilterService.filterItems(ParentItem.Database.get()).map { it.getStringValue(1) }.sortedBy { it }
    }

    @Test
    fun filterRules() {
        assertEquals(listOf("Cable", "Drill box", "Paint shelf"), filtered(ParentItemFilterData()))
        // Drill box has 0 in stock against a minimum of 10, and Paint shelf has 3 against 5;
        // Cable, with no minimum, is never low.
        assertEquals(listOf("Drill box", "Paint shelf"), filtered(ParentItemFilterData(lowCountItems = true)))
        // expired items: by the expiry date, not by the minimum count
        assertEquals(listOf("Drill box"), filtered(ParentItemFilterData(expiredItems = true)))
        // Only Paint shelf has stock booked into Garage.
        assertEquals(listOf("Paint shelf"), filtered(ParentItemFilterData(location = garage)))
        assertEquals(listOf("Drill box"), filtered(ParentItemFilterData(category = tools)))
        // text, in any case, in own fields, categories or the names of the locations holding stock
        assertEquals(listOf("Cable"), filtered(ParentItemFilterData(text = "CAB")))
        assertEquals(listOf("Drill box"), filtered(ParentItemFilterData(text = "tools")))
        assertEquals(listOf("Paint shelf"), filtered(ParentItemFilterData(text = "garage")))
        // criteria combine: all must hold
        assertEquals(listOf<String>(), filtered(ParentItemFilterData(text = "cable", lowCountItems = true)))
        // The header puts the low count label first, then the search text as typed, joined by ";
        // ".
        assertEquals("Low count items; garage", ParentItemFilterData(text = "garage", lowCountItems = true).getFilterHeaderText())
    }

    @Test
    fun searchIsKeptWhenTheListOpensAgain() {
        // setFilter is what stores the search that the screen reads back when it opens.
        ParentItemFilterService.setFilter(ParentItemFilterData(location = garage))
        ParentItemFilterService.filterData = ParentItemFilterData() // as after a restart: only the stored search is left

        val list = Robolectric.buildActivity(ActivityParentItemsMapAndList::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.ItemsListView)
        // With the Garage filter restored only Paint shelf is left, so one row means the stored
        // search was applied.
        waitFor { rows.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.FilterNotificationBar).visibility)
        assertEquals("Garage", list.findViewById<TextView>(R.id.FilterByTextView).text.toString())
    }

    @Test
    fun sortIsKeptWhenTheListReloads() {
        // The controller is kept so the same activity can be paused and resumed later.
        val controller = Robolectric.buildActivity(ActivityParentItemsMapAndList::class.java).setup()
        val list = controller.get()
        val rows = list.findViewById<RecyclerView>(R.id.ItemsListView)
        val shown = { (rows.adapter as AdapterListParentItems).items.map { it.getStringValue(1) } }
        waitFor { shown() == listOf("Drill box", "Paint shelf", "Cable") } // as stored
        shadowOf(list).clickMenuItem(R.id.action_sort)
        idle()
        val sort = ShadowDialog.getLatestDialog()
        // rowViews lays the dialog's list out so every option row exists; the row labelled Name is
        // picked.
        tap(rowViews(sort.findViewById(R.id.ListView)).first { it.findViewById<TextView>(R.id.ItemNameTextView).text == "Name" })
        tap(sort.findViewById(R.id.OkButton))
        waitFor { shown() == listOf("Cable", "Drill box", "Paint shelf") }
        // back from another screen where an item was added: the list loads again, in the chosen order
        add("Anvil", null, null)
        // Pausing and resuming make the screen load its rows again, now including Anvil.
        controller.pause().resume()
        waitFor { shown().size == 4 }
        // Anvil coming first shows that the reload kept the Name sort rather than going back to
        // storage order.
        assertEquals(listOf("Anvil", "Cable", "Drill box", "Paint shelf"), shown())
    }

    @Test
    fun selectionAndDelete() {
        val list = Robolectric.buildActivity(ActivityParentItemsMapAndList::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.ItemsListView)
        waitFor { rows.adapter!!.itemCount == 3 }
        // The first two rows are checked, with pressed set first as under a finger.
        for (row in rowViews(rows).take(2)) {
            val box = row.findViewById<CheckBox>(R.id.ItemCheckBox)
            box.isPressed = true
            box.isChecked = true
        }
        // Lets the selection change reach the floating buttons before their visibility is read.
        idle()
        // editing needs exactly one selected item, deleting one or more
        assertEquals(View.GONE, byDescription(list.binding.root, "Edit")!!.visibility)
        assertEquals(View.VISIBLE, byDescription(list.binding.root, "Delete")!!.visibility)

        tap(byDescription(list.binding.root, "Delete"))
        idle()
        // Confirms the delete; the two checked items must then be gone from both the list and the
        // database.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.YesButton).performClick()
        waitFor { rows.adapter!!.itemCount == 1 }
        assertEquals(1, ParentItem.Database.get().size)
    }
}
