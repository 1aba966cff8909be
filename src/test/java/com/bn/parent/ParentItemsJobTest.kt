/*
 * Walks one user through parent items from start to end. The dashboard card opens the list, the
 * list's add button opens the form, and search narrows the list. A row opens the detail, whose
 * tabs lead to the items screen and back to the form for editing. Each next screen is built from
 * the intent its predecessor started, read with shadowOf(...).nextStartedActivity, and the items
 * screen's filter is checked through ItemFilterService after each jump. setUp() resets the parent
 * item filter and the static edit item, then marks the Name field of parent items required.
 */
package com.bn.parent

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.activities.dashboard.DashboardActivity
import com.bn.activities.parentItems.ActivityParentItemsMapAndList
import com.bn.activities.parentItems.AddEditParentItemActivity
import com.bn.activities.parentItems.filter.ParentItemFilterService
import com.bn.activities.parentItems.ui.AdapterListParentItems
import com.bn.activities.items.ActivityItemsMapAndList
import com.bn.activities.items.filter.ItemFilterService
import com.bn.activities.parent_item_detail.ActivityParentItemDetailMap
import com.bn.databaseBcd.DbFreeModeDataBuilder
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ParentItem
import com.bn.testing.FreshAppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.google.android.material.textfield.TextInputLayout

@RunWith(RobolectricTestRunner::class)
class ParentItemsJobTest {
    @get:Rule val fresh = FreshAppRule()

    @Before
    fun setUp() {
        // Both values are static and would otherwise carry over from an earlier test into the list
        // and the form.
        ParentItemFilterService.clearAll()
        AddEditParentItemActivity.editItem = null
        // the free mode's first start: own fields (parent items: Name, Barcode, Min Count, Pic), permissions, features
        DbFreeModeDataBuilder().build()
        OwnField.getByParentTypeId(2).first { it.name == "Name" }.let { it.isRequired = true; OwnField.Database.updateByLocalId(it) }
    }

    @Test
    fun dashboardCardListAddDetailEdit() {
        val shelf = ParentItem().apply { setItemField(1, "Shelf") }
        // The shelf's local id is kept to hang its item on and to check the detail's filter and
        // the edit later.
        shelf.localId = ParentItem.Database.insert(shelf)
        ParentItem.Database.insert(ParentItem().apply { setItemField(1, "Box") })
        // stock of the shelf's item: 5 in the store, 2 in the garage
        val item = Item().apply { localParentItemId = shelf.localId }
        item.localId = Item.Database.insert(item)
        for ((place, count) in listOf("Store" to 5.0, "Garage" to 2.0)) {
            val location = Location().apply { n_1 = place }
            location.localId = Location.Database.insert(location)
            // The counts of 5 and 2 are what the detail's locations tab is expected to show for
            // Store and Garage.
            InOutEntry.Database.insert(InOutEntry().apply { localItemId = item.localId; localLocationId = location.localId; direction = 1; this.count = count })
        }

        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        tap(dashboard.findViewById(R.id.ParentItemsCard))
        val list = Robolectric.buildActivity(ActivityParentItemsMapAndList::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.ItemsListView)
        // Waits until the adapter holds the two parent items, Shelf and Box.
        waitFor { rows.adapter!!.itemCount == 2 }

        tap(byDescription(list.binding.root, "Add"))
        idle()
        val add = Robolectric.buildActivity(AddEditParentItemActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        add.binding.SaveFabButton.performClick()
        idle()
        // The new form is empty, so the first save is refused and still only 2 parent items exist.
        assertEquals("Fill at least one field", ShadowToast.getTextOfLatestToast())
        assertEquals(2, ParentItem.Database.get().size)
        editTexts(add.binding.ownFieldsLinearLayout)[0].setText("Pallet")
        add.binding.SaveFabButton.performClick()
        idle()
        assertTrue(add.isFinishing)
        // Sorted field-1 values: the new Pallet joins Box and Shelf.
        assertEquals(listOf("Box", "Pallet", "Shelf"), ParentItem.Database.get().map { it.getStringValue(1) }.sortedBy { it })
        waitFor { rows.adapter!!.itemCount == 3 }

        // search: the text matches an own field ("box") or, for the shelf, the name of a location holding its stock
        val shown = { (rows.adapter as AdapterListParentItems).items.map { it.getStringValue(1) } }
        // searched from the toolbar's menu, then from the bottom navigation
        for ((text, found) in listOf("box" to "Box", "garage" to "Shelf")) {
            // 'box' is searched through the toolbar menu and 'garage' through the bottom
            // navigation's search item; both open a dialog whose text field and OK button apply
            // the search.
            if (found == "Box") shadowOf(list).clickMenuItem(R.id.action_search) else list.binding.bottomNavigation.selectedItemId = R.id.showSearch
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<TextInputLayout>(R.id.textField).editText!!.setText(text)
            tap(dialog.findViewById(R.id.OkButton))
            // 'box' leaves only Box, and 'garage' leaves only Shelf, whose item holds 2 in the
            // Garage location.
            waitFor { shown() == listOf(found) }
        }
        // Clearing the filter brings back all 3 rows.
        tap(list.findViewById(R.id.ClearFilterButton))
        waitFor { rows.adapter!!.itemCount == 3 }

        rowViews(rows).first { it.findViewById<TextView>(R.id.TitleTextView).text.toString() == "Shelf" }.performClick()
        idle()
        val detail = Robolectric.buildActivity(ActivityParentItemDetailMap::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("Shelf", detail.binding.toolbar.title)
        // Page 1 of the pager holds the locations list and page 2 the open items button; page 0 is
        // selected again before Edit is tapped.
        detail.binding.ViewPager.currentItem = 1
        val locations = detail.findViewById<RecyclerView>(R.id.ItemLocationsListView)
        waitFor { locations.adapter?.itemCount == 2 }
        // Compared as a set, so the order of the two location rows does not matter.
        assertEquals(setOf("Store" to "5", "Garage" to "2"), (0 until 2).map { i ->
            val holder = locations.findViewHolderForAdapterPosition(i)!!.itemView
            holder.findViewById<TextView>(R.id.ItemNameTextView).text.toString() to holder.findViewById<TextView>(R.id.CountTextView).text.toString()
        }.toSet())
        // a location row opens the items screen on that location
        tap(rowViews(locations).first { it.findViewById<TextView>(R.id.ItemNameTextView).text.toString() == "Garage" })
        assertEquals(ActivityItemsMapAndList::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        // The location row sets the items filter's location by the time the items screen is
        // started.
        assertEquals("Garage", ItemFilterService.filterData.location!!.n_1)

        detail.binding.ViewPager.currentItem = 2
        idle()
        tap(detail.findViewById(R.id.OpenItemsButton))
        // the items screen opens on the items of the shelf only
        ParentItem.Database.insert(ParentItem().apply { setItemField(1, "Crate") }).let { crate -> Item.Database.insert(Item().apply { localParentItemId = crate }) }
        val items = Robolectric.buildActivity(ActivityItemsMapAndList::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val itemRows = items.findViewById<RecyclerView>(R.id.ItemsListView)
        waitFor { itemRows.adapter?.itemCount == 1 }
        // The filter's parent item is the shelf, set by the open items button.
        assertEquals(shelf.localId, ItemFilterService.filterData.parentItem!!.localId)

        detail.binding.ViewPager.currentItem = 0
        idle()
        // the back key leaves the edit screen without saving; the detail is told so
        tap(byDescription(detail.binding.root, "Edit"))
        val leave = Robolectric.buildActivity(AddEditParentItemActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The back key is sent straight to onKeyUp; the screen finishes without saving, so the
        // form opened next still shows Shelf.
        leave.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(leave.isFinishing)
        tap(byDescription(detail.binding.root, "Edit"))
        idle()
        val edit = Robolectric.buildActivity(AddEditParentItemActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val name = editTexts(edit.binding.ownFieldsLinearLayout)[0]
        // The edit form opens filled with the shelf's current name.
        assertEquals("Shelf", name.text.toString())
        name.setText("Shelf A")
        edit.binding.SaveFabButton.performClick()
        idle()
        // Looked up by the shelf's local id with 0 as the other id; the edit renames that same
        // row.
        assertEquals("Shelf A", ParentItem.Database.getByIds(shelf.localId, 0)!!.getStringValue(1))
        // Shelf A, Box, Pallet and Crate make 4, so the edit added no row.
        assertEquals(4, ParentItem.Database.get().size)
    }
}
