package com.bn.parent

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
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
        ParentItemFilterService.clearAll()
        // the sync job that saving starts needs WorkManager, which the library's startup provider inits on a device
        val context = ApplicationProvider.getApplicationContext<Context>()
        try { WorkManager.getInstance(context) } catch (e: IllegalStateException) { WorkManager.initialize(context, Configuration.Builder().build()) }
        AddEditParentItemActivity.editItem = null
        // the free mode's first start: own fields (parent items: Name, Barcode, Min Count, Pic), permissions, features
        DbFreeModeDataBuilder().build()
        OwnField.getByParentTypeId(2).first { it.name == "Name" }.let { it.isRequired = true; OwnField.Database.updateByLocalId(it) }
    }

    @Test
    fun dashboardCardListAddDetailEdit() {
        val shelf = ParentItem().apply { setItemField(1, "Shelf") }
        shelf.localId = ParentItem.Database.insert(shelf)
        ParentItem.Database.insert(ParentItem().apply { setItemField(1, "Box") })
        // stock of the shelf's item: 5 in the store, 2 in the garage
        val item = Item().apply { localParentItemId = shelf.localId }
        item.localId = Item.Database.insert(item)
        for ((place, count) in listOf("Store" to 5.0, "Garage" to 2.0)) {
            val location = Location().apply { n_1 = place }
            location.localId = Location.Database.insert(location)
            InOutEntry.Database.insert(InOutEntry().apply { localItemId = item.localId; localLocationId = location.localId; direction = 1; this.count = count })
        }

        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.ParentItemsCard).performClick()
        val list = Robolectric.buildActivity(ActivityParentItemsMapAndList::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.ItemsListView)
        waitFor { rows.adapter!!.itemCount == 2 }

        byDescription(list.window.decorView, "Add").performClick()
        idle()
        val add = Robolectric.buildActivity(AddEditParentItemActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        add.binding.SaveFabButton.performClick()
        idle()
        assertEquals("Please fill the required fields", ShadowToast.getTextOfLatestToast())
        assertEquals(2, ParentItem.Database.get().size)
        editTexts(add.binding.ownFieldsLinearLayout)[0].setText("Pallet")
        add.binding.SaveFabButton.performClick()
        idle()
        assertTrue(add.isFinishing)
        assertEquals(listOf("Box", "Pallet", "Shelf"), ParentItem.Database.get().map { it.getStringValue(1) }.sortedBy { it })
        waitFor { rows.adapter!!.itemCount == 3 }

        // search: the text matches an own field ("box") or, for the shelf, the name of a location holding its stock
        for ((text, found) in listOf("box" to 1, "garage" to 1)) {
            shadowOf(list).clickMenuItem(R.id.action_search)
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<TextInputLayout>(R.id.textField).editText!!.setText(text)
            dialog.findViewById<View>(R.id.OkButton).performClick()
            waitFor { rows.adapter!!.itemCount == found }
        }
        assertEquals("Shelf", rows.adapter.let { (it as AdapterListParentItems).getItem(0).getStringValue(1) })
        list.findViewById<View>(R.id.ClearFilterButton).performClick()
        waitFor { rows.adapter!!.itemCount == 3 }

        row(rows, "Shelf").performClick()
        idle()
        val detail = Robolectric.buildActivity(ActivityParentItemDetailMap::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("Shelf", detail.binding.toolbar.title)
        detail.binding.ViewPager.currentItem = 1
        val locations = detail.findViewById<RecyclerView>(R.id.ItemLocationsListView)
        waitFor { locations.adapter?.itemCount == 2 }
        assertEquals(setOf("Store" to "5", "Garage" to "2"), (0 until 2).map { i ->
            val holder = locations.findViewHolderForAdapterPosition(i)!!.itemView
            holder.findViewById<TextView>(R.id.ItemNameTextView).text.toString() to holder.findViewById<TextView>(R.id.CountTextView).text.toString()
        }.toSet())

        detail.binding.ViewPager.currentItem = 2
        idle()
        detail.findViewById<View>(R.id.OpenItemsButton).performClick()
        assertEquals(ActivityItemsMapAndList::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        assertEquals(shelf.localId, ItemFilterService.filterData.parentItem!!.localId)

        detail.binding.ViewPager.currentItem = 0
        idle()
        byDescription(detail.window.decorView, "Edit").performClick()
        idle()
        val edit = Robolectric.buildActivity(AddEditParentItemActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val name = editTexts(edit.binding.ownFieldsLinearLayout)[0]
        assertEquals("Shelf", name.text.toString())
        name.setText("Shelf A")
        edit.binding.SaveFabButton.performClick()
        idle()
        assertEquals("Shelf A", ParentItem.Database.getByIds(shelf.localId, 0)!!.getStringValue(1))
        assertEquals(3, ParentItem.Database.get().size)
    }

    private fun row(list: RecyclerView, title: String): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.TitleTextView).text.toString() == title }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met")
            Thread.sleep(10)
        }
    }

    private fun byDescription(root: View, description: String): View {
        val found = ArrayList<View>()
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        return found.first()
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
