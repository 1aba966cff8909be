/*
 * Drives the items list screen through its search and sort dialogs and the filter bar, then opens
 * the same list from a category row. dashboardWithStock seeds Hammer 3, Saw 5 and Nail 40 in
 * Store, with only Hammer and Saw in Tools. Rows are read as name plus count through
 * ItemsTestStart.itemsListRows. Each check after a change polls with waitUntil until the rows
 * match. The filter is cleared before each new step so that searches and sorts do not stack.
 */
package com.bn.items

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.testing.FreshAppRule
import com.bn.activities.CategoriesActivity
import com.bn.activities.items.ActivityItemsMapAndList
import com.bn.databaseModels.Category
import com.bn.databaseModels.ItemCategory
import com.bn.items.ItemsTestStart.idle
import com.bn.items.ItemsTestStart.waitUntil
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ItemsListTest {

    @get:Rule val fresh = FreshAppRule()

    @After
    fun runAsyncTasksAsBefore() = ShadowPausedAsyncTask.reset()

    private fun rows(activity: ActivityItemsMapAndList) = ItemsTestStart.itemsListRows(activity)

    private fun dashboardWithStock() = ItemsTestStart.freePlanDashboard {
        val store = ItemsTestStart.addLocation("Store")
        val tools = Category().apply { setName("Tools") }
        tools.localId = Category.Database.insert(tools)
        for ((name, stock) in listOf("Hammer" to 3.0, "Saw" to 5.0, "Nail" to 40.0)) {
            val item = ItemsTestStart.addItem(name, stock, store)
            // Nail stays out of Tools, so the category list below shows two items.
            if (name != "Nail")
                ItemCategory.database.insert(ItemCategory().apply { localItemId = item.localId; localCategoryId = tools.localId })
        }
    }

    private fun search(activity: ActivityItemsMapAndList, text: String) {
        // Clicks the toolbar's search item through the activity shadow, which opens the text
        // dialog.
        shadowOf(activity).clickMenuItem(R.id.action_search)
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextInputLayout>(R.id.textField).editText!!.setText(text)
        dialog.findViewById<View>(R.id.OkButton).performClick()
    }

    @Test
    fun items_searchSortAndCategoryFilter() {
        val dashboard = dashboardWithStock()
        val items = ItemsTestStart.open(dashboard, R.id.ItemsCard, ActivityItemsMapAndList::class.java)
        waitUntil { rows(items).size == 3 }
        // Compared as a set, since the initial order is not asserted.
        assertEquals(setOf("Hammer 3", "Saw 5", "Nail 40"), rows(items).toSet())

        // a search that matches nothing shows the empty page; clearing the filter brings all back
        search(items, "drill")
        waitUntil { rows(items).isEmpty() }
        assertEquals(View.VISIBLE, items.findViewById<View>(R.id.NoItemsScreen).visibility)
        assertEquals(View.VISIBLE, items.findViewById<View>(R.id.FilterNotificationBar).visibility)
        items.findViewById<View>(R.id.ClearFilterButton).performClick()
        waitUntil { rows(items).size == 3 }

        // "SAW" matches Saw regardless of case.
        search(items, "SAW")
        waitUntil { rows(items) == listOf("Saw 5") }

        // sort by count, descending
        items.findViewById<View>(R.id.ClearFilterButton).performClick()
        waitUntil { rows(items).size == 3 }
        shadowOf(items).clickMenuItem(R.id.action_sort)
        idle()
        val sort = ShadowDialog.getLatestDialog()
        val fields = sort.findViewById<RecyclerView>(R.id.ListView)
        // A RecyclerView creates no row views until it is measured and laid out, so the dialog's
        // list is sized by hand before its rows are searched.
        fields.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        fields.layout(0, 0, 1000, 4000)
        (0 until fields.childCount).map { fields.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.ItemNameTextView).text == "Count" }.performClick()
        sort.findViewById<View>(R.id.toggleButtonDescending).performClick()
        sort.findViewById<View>(R.id.OkButton).performClick()
        // Count descending gives 40, 5, 3.
        waitUntil { rows(items) == listOf("Nail 40", "Saw 5", "Hammer 3") }

        // a category's row opens the items of that category
        val categories = ItemsTestStart.open(dashboard, R.id.CategoriesCard, CategoriesActivity::class.java)
        val list = categories.findViewById<RecyclerView>(R.id.ItemsListView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        // Tools is the only category, so row 0 is its row.
        list.getChildAt(0).performClick()
        idle()
        // setup() takes the activity through create, start, resume and visible, using the intent
        // the row click started.
        val ofTools = Robolectric.buildActivity(ActivityItemsMapAndList::class.java, shadowOf(categories).nextStartedActivity).setup().get()
        waitUntil { rows(ofTools).size == 2 }
        // Saw comes before Hammer, matching the count-descending order chosen above, and Nail is
        // filtered out.
        assertEquals(listOf("Saw 5", "Hammer 3"), rows(ofTools))
        assertEquals("Tools", ofTools.findViewById<TextView>(R.id.FilterByTextView).text.toString())
    }
}
