/*
 * Tests the locations screen and its view model: adding, editing, searching, deleting and opening
 * locations from the list and map pages, editing with the GPS setting off, and the model's filter,
 * sort and not-empty rules. Each test starts from fresh app state plus the free-mode data built
 * before it. Dialogs are driven through their edit texts in order, with the name first. Results
 * are read back from Location.database, where a delete sets deletedDate instead of removing the
 * row.
 */
package com.bn.loc

import android.app.Dialog
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bn.R
import com.bn.activities.items.ActivityItemsMapAndList
import com.bn.activities.items.filter.ItemFilterService
import com.bn.activities.locations.AddEditLocationDialog
import com.bn.activities.locations.ActivityLocationsMapAndList
import com.bn.activities.locations.FragmentLocationsMap
import com.bn.activities.locations.ui.AdapterBottomSheetLocations
import com.bn.activities.locations.ui.SharedViewModelLocations
import com.bn.business.sorter.SortItem
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.DirectionEnum
import com.bn.databaseBcd.DbFreeModeDataBuilder
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.Location
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LocationsTest {
    @get:Rule val fresh = com.bn.testing.FreshAppRule()

    @Before
    fun freeModeData() {
        // Builds the free-mode data before each test.
        DbFreeModeDataBuilder().build()
    }

    /**
     * Only locations that are not deleted, sorted by name so that insertion order does not affect
     * the comparison.
     */
    private fun names() = Location.database.notDeleted.map { it.n_1 }.sortedBy { it }

    /** Fills the Name field of the open add/edit dialog, and the GPS position through its own dialog, and presses OK. */
    private fun saveDialog(name: String, latitude: String? = null, longitude: String? = null): Dialog {
        // The add/edit dialog was opened last, so it is the latest dialog.
        val dialog = ShadowDialog.getLatestDialog()
        val fields = editTexts(dialog.findViewById(R.id.ownFieldsLinearLayout))
        // The first edit text under the own-fields layout is the name.
        fields.first().setText(name)
        if (latitude != null) {
            // The last edit text is the GPS field, which is opened with a raw ACTION_UP touch.
            fields.last().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
            val gpsDialog = ShadowDialog.getLatestDialog()
            // In the GPS dialog, the first edit text is the latitude and the second is the
            // longitude.
            editTexts(gpsDialog.window!!.decorView).let { it[0].setText(latitude); it[1].setText(longitude) }
            // Confirming the GPS dialog first puts the coordinates into the main dialog before its
            // own OK is pressed.
            gpsDialog.findViewById<View>(R.id.OkButton).performClick()
        }
        dialog.findViewById<View>(R.id.OkButton).performClick()
        idle()
        // The dialog is returned so a caller can check whether a refused save kept it open.
        return dialog
    }

    private fun tickRow(list: RecyclerView, name: String) {
        // A RecyclerView creates its child rows only after measure and layout. The 1000x2000
        // bounds give room for every row in these tests.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.TitleTextView).text == name }
        val box = row.findViewById<CheckBox>(R.id.ItemCheckBox)
        // The box is pressed only for the click, imitating a user's tap.
        box.isPressed = true
        box.performClick()
        box.isPressed = false
        idle()
    }

    @Test
    fun listAddEditDeleteLocationsAndMapMarkers() {
        val activity = Robolectric.buildActivity(ActivityLocationsMapAndList::class.java).setup().get()
        idle()

        activity.findViewById<View>(R.id.FabAddButton).performClick(); idle()
        // Warehouse gets coordinates; Shop is saved without any, so its marker sits at latitude
        // 0.0.
        saveDialog("Warehouse", "50.08", "14.42")
        activity.findViewById<View>(R.id.FabAddButton).performClick(); idle()
        saveDialog("Shop")
        assertEquals(listOf("Shop", "Warehouse"), names())
        val warehouse = Location.database.notDeleted.first { it.n_1 == "Warehouse" }
        // The tolerance absorbs any floating-point error from parsing the typed text.
        assertEquals(50.08, warehouse.latitude, 1e-9)
        assertEquals(14.42, warehouse.longitude, 1e-9)

        // an empty name is refused: the dialog stays open and nothing is saved
        activity.findViewById<View>(R.id.FabAddButton).performClick(); idle()
        // The dialog that was given an empty name is still showing after OK.
        assertTrue(saveDialog("").isShowing)
        assertEquals(2, Location.database.notDeleted.size)
        // The refused dialog has to be dismissed by hand before the list is used.
        ShadowDialog.getLatestDialog().dismiss(); idle()

        val list = activity.findViewById<RecyclerView>(R.id.ItemsListView)
        assertEquals(2, list.adapter!!.itemCount)
        // each row shows its name between the checkbox and the count
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // A width above zero means each title actually gets space in the laid-out row.
        for (i in 0 until 2) assertTrue(list.getChildAt(i).findViewById<View>(R.id.TitleTextView).width > 0)
        val map = activity.supportFragmentManager.fragments.filterIsInstance<FragmentLocationsMap>().first()
        val markers = map.requireView().findViewById<MapView>(R.id.map).overlays.filterIsInstance<Marker>()
        // There is one marker per location: Shop at 0.0 and Warehouse at 50.08.
        assertEquals(listOf(0.0, 50.08), markers.map { it.position.latitude }.sorted())

        // the map page: its list button opens the sheet of locations on the nearest one (Shop, at 0,0), as a marker tap does
        activity.findViewById<ViewPager>(R.id.ViewPager).currentItem = 1; idle()
        // Page 1 is the map. Its list button opens the sheet in the collapsed state, expanded on
        // Shop.
        activity.findViewById<View>(R.id.FabMenuOpenButton).performClick(); idle()
        val sheet = BottomSheetBehavior.from(map.requireView().findViewById<View>(R.id.task_bottom_sheet))
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
        val sheetList = map.requireView().findViewById<RecyclerView>(R.id.tasks_recycler_view).adapter as AdapterBottomSheetLocations
        // The sheet's adapter records the expanded location by its localRemoteId.
        assertEquals(Location.database.notDeleted.first { it.n_1 == "Shop" }.localRemoteId, sheetList.expandLocation)
        activity.findViewById<ViewPager>(R.id.ViewPager).currentItem = 0; idle()

        // search from the toolbar menu, then the filter bar's clear button
        shadowOf(activity).clickMenuItem(R.id.action_search); idle()
        // "HOP" in upper case still finds Shop but not Warehouse, so the search ignores case.
        ShadowDialog.getLatestDialog().let { editTexts(it.window!!.decorView).first().setText("HOP"); it.findViewById<View>(R.id.OkButton).performClick() }
        idle()
        assertEquals(1, list.adapter!!.itemCount)
        activity.findViewById<View>(R.id.ClearFilterButton).performClick(); idle()
        // Clearing the filter brings back both rows.
        assertEquals(2, list.adapter!!.itemCount)

        // edit: one ticked row, the edit button, a new name
        tickRow(list, "Shop")
        // With one row ticked, the edit button opens the dialog already filled with that row's
        // name.
        activity.findViewById<View>(R.id.FabEditButton).performClick(); idle()
        assertEquals("Shop", editTexts(ShadowDialog.getLatestDialog().findViewById(R.id.ownFieldsLinearLayout)).first().text.toString())
        saveDialog("Outlet")
        // Shop is renamed in place, not added again.
        assertEquals(listOf("Outlet", "Warehouse"), names())

        // delete: the row is marked deleted, the list and the map lose it
        tickRow(list, "Warehouse")
        activity.findViewById<View>(R.id.FabDeleteButton).performClick(); idle()
        // DialogDeleteNoteButton is the confirming button in the delete dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.DialogDeleteNoteButton).performClick(); idle()
        assertEquals(listOf("Outlet"), names())
        // The row still exists in get() with a deletedDate: it is marked deleted, not removed.
        assertNotNull(Location.database.get().first { it.n_1 == "Warehouse" }.deletedDate)
        assertEquals(1, list.adapter!!.itemCount)
        // The map drops the deleted location's marker, leaving only Outlet's.
        assertEquals(1, map.requireView().findViewById<MapView>(R.id.map).overlays.filterIsInstance<Marker>().size)

        // a row opens the items screen filtered to its location
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // After the delete, the first row is Outlet.
        list.getChildAt(0).performClick(); idle()
        assertEquals(ActivityItemsMapAndList::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The filter is handed to the items screen through ItemFilterService.filterData, not
        // through the intent.
        assertEquals("Outlet", ItemFilterService.filterData.location!!.n_1)
    }

    @Test
    fun editWithGpsSettingOffKeepsAddressAndCoordinates() {
        val activity = Robolectric.buildActivity(ActivityLocationsMapAndList::class.java).setup().get()
        // The address and coordinates here must survive an edit that cannot touch them.
        val depot = Location().apply { n_1 = "Depot"; address = "Main St 1"; latitude = 50.08; longitude = 14.42 }
        // insert returns the new localId, which is stored on the object so the later lookup finds
        // the row.
        depot.localId = Location.database.insert(depot)
        AccountSetting.setOff(AccountSettingKeyEnum.FEATURE_GPS_LOCATION)

        // show(depot) opens the dialog straight in edit mode, without going through the list.
        AddEditLocationDialog(activity, {}).show(depot); idle()
        // No latitude is given, so the GPS dialog is never opened.
        saveDialog("Depot 2")
        val saved = Location.database.get().first { it.localId == depot.localId }
        assertEquals("Depot 2", saved.n_1)
        // With the GPS feature off, the saved row keeps its old address and coordinates while the
        // name changes.
        assertEquals("Main St 1", saved.address)
        assertEquals(50.08, saved.latitude, 1e-9)
        assertEquals(14.42, saved.longitude, 1e-9)
    }

    @Test
    fun listedLocationsFilterAndSort() {
        // Each location gets back its localId from insert, so it can be updated and referenced
        // below.
        val names = listOf("Warehouse", "Shop", "Old depot", "Old shed").map { name ->
            Location().apply { n_1 = name; localId = Location.database.insert(this) }
        }
        Item.Database.insert(Item().apply { setItemField(1, "Hammer") })
        val hammer = Item.Database.get().first()
        // Warehouse gets 2 in stock and Old depot gets 4; Shop and Old shed stay empty.
        InOutEntry.database.insert(InOutEntry.Build(hammer, 2.0, names[0], DirectionEnum.IN_ENTRY, ""))
        InOutEntry.database.insert(InOutEntry.Build(hammer, 4.0, names[2], DirectionEnum.IN_ENTRY, ""))
        // The stock cache is cleared so the model reads the new entries.
        ItemLocation.Database.cache.clear()
        // deleted: the old depot still holds stock and stays listed (marked), the empty old shed goes
        for (loc in names.drop(2)) Location.database.updateByLocalId(loc.apply { deletedDate = "2024-01-01" })

        val model = SharedViewModelLocations()
        model.reloadData()
        // A deleted location that still holds stock stays listed with a "[DELETED] " prefix; a
        // deleted empty one is left out. The rest appear in insertion order.
        assertEquals(listOf("Warehouse", "Shop", "[DELETED] Old depot"), model.visibleItems.map { it.name_ })

        model.sort(SortItem(SortItem.SortType.Count, "Count").apply { sortStyle = SortItem.SortStyle.Descending })
        // Sorted by stock, descending: Old depot 4, Warehouse 2, Shop 0.
        assertEquals(listOf("[DELETED] Old depot", "Warehouse", "Shop"), model.visibleItems.map { it.name_ })

        model.setFilter("HOP")
        // "HOP" matches Shop regardless of case.
        assertEquals(listOf("Shop"), model.visibleItems.map { it.name_ })
        model.onClearFiltersClicked()
        // Clearing filters restores all three visible rows; Old shed stays hidden.
        assertEquals(3, model.visibleItems.size)

        AccountSetting.set(AccountSettingKeyEnum.FEATURE_MOBILE_LOCATIONS_SHOW_ONLY_NOT_EMPTY, true)
        model.reloadData()
        // With the not-empty setting on, Shop drops out because its count is 0.
        assertEquals(listOf("Warehouse", "[DELETED] Old depot"), model.visibleItems.map { it.name_ })
    }
}
