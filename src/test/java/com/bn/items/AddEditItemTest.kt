package com.bn.items

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.activities.AddEditItemActivity
import com.bn.activities.items.ActivityItemsMapAndList
import com.bn.databaseModels.Category
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemCategory
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.items.ItemsTestStart.idle
import com.bn.items.ItemsTestStart.waitUntil
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddEditItemTest {

    /** The edit field whose hint is the given title. */
    private fun field(activity: Activity, title: String): TextInputLayout {
        fun find(view: View): TextInputLayout? {
            if (view is TextInputLayout && view.hint?.toString() == title) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        return find(activity.window.decorView) ?: throw AssertionError("no field $title")
    }

    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    /** Opens the chooser of a select field and taps the row with the given name. */
    private fun choose(activity: Activity, title: String, name: String) {
        tap(field(activity, title).editText!!)
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.ListView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.ItemNameTextView).text == name }.performClick()
        idle()
    }

    private fun listRows(activity: ActivityItemsMapAndList): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.ItemsListView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.TitleTextView).text.toString() + " " + it.findViewById<TextView>(R.id.CountTextView).text
        }
    }

    @Test
    fun item_addWithCategoryAndStock_thenEdit() {
        val dashboard = ItemsTestStart.freePlanDashboard {
            // the first own field is required in this account
            OwnField.Database.get().first { it.parentTypeId == 1 && it.index == 1 }.let {
                it.isRequired = true
                OwnField.Database.updateByLocalId(it)
            }
            ItemsTestStart.addLocation("Store")
            ItemsTestStart.addLocation("Shop")
            Category.Database.insert(Category().apply { setName("Tools") })
            ItemsTestStart.addItem("Hammer", 3.0, Location.database.get().first())
        }
        val items = ItemsTestStart.open(dashboard, R.id.ItemsCard, ActivityItemsMapAndList::class.java)
        waitUntil { listRows(items) == listOf("Hammer 3") }
        val add = ItemsTestStart.open(items, R.id.AddNewItemButton, AddEditItemActivity::class.java)

        // the required name is empty: the field says so and nothing is saved
        field(add, "S/N").editText!!.setText("SN-1")
        add.findViewById<View>(R.id.SaveFabButton).performClick()
        idle()
        assertEquals("Field is required", field(add, "Sarza").error.toString())
        assertEquals("Please fill the required fields", ShadowToast.getTextOfLatestToast())
        assertEquals(1, Item.Database.get().size)

        field(add, "Sarza").editText!!.setText("Drill")
        choose(add, "Categories", "Tools")
        add.findViewById<CheckBox>(R.id.AddTransactionInCheckBox).performClick()
        field(add, "Count").editText!!.setText("4")
        choose(add, "Locations", "Shop")
        add.findViewById<View>(R.id.SaveFabButton).performClick()
        waitUntil { add.isFinishing }

        val drill = Item.Database.get().single { it.getStringValue(1) == "Drill" }
        assertEquals("SN-1", drill.getStringValue(3))
        assertEquals("Tools", ItemCategory.database.get().filter { it.localItemId == drill.localId }
            .map { c -> Category.Database.get().single { it.localId == c.localCategoryId }.name_ }.single())
        val entry = InOutEntry.database.get().single { it.localItemId == drill.localId }
        assertEquals(4.0, entry.count, 0.0)
        assertEquals("Shop", Location.database.get().single { it.localId == entry.localLocationId }.name_)
        waitUntil { listRows(items).toSet() == setOf("Hammer 3", "Drill 4") }

        // edit the checked item: its fields come filled, a change is saved over it
        val list = items.findViewById<RecyclerView>(R.id.ItemsListView)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.TitleTextView).text == "Drill" }
        row.findViewById<CheckBox>(R.id.ItemCheckBox).apply { isPressed = true; performClick(); isPressed = false }
        idle()
        val edit = ItemsTestStart.open(items, R.id.EditItemButton, AddEditItemActivity::class.java)
        assertEquals("Drill", field(edit, "Sarza").editText!!.text.toString())
        field(edit, "S/N").editText!!.setText("SN-2")
        edit.findViewById<View>(R.id.SaveFabButton).performClick()
        waitUntil { edit.isFinishing }
        assertEquals("SN-2", Item.Database.get().single { it.localId == drill.localId }.getStringValue(3))
        assertEquals(2, Item.Database.get().size)
    }
}
