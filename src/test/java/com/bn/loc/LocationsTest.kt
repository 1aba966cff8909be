package com.bn.loc

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.activities.locations.ActivityLocationsMapAndList
import com.bn.activities.locations.FragmentLocationsMap
import com.bn.databaseBcd.DbFreeModeDataBuilder
import com.bn.databaseModels.Location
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
        initWorkManager()
        DbFreeModeDataBuilder().build()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> listOf()
    }

    private fun names() = Location.database.notDeleted.map { it.n_1 }.sortedBy { it }

    /** Fills the first own field (Name) of the open add/edit dialog and presses OK. */
    private fun saveDialog(name: String): Dialog {
        val dialog = ShadowDialog.getLatestDialog()
        editTexts(dialog.findViewById(R.id.ownFieldsLinearLayout)).first().setText(name)
        dialog.findViewById<View>(R.id.OkButton).performClick()
        idle()
        return dialog
    }

    private fun tickRow(list: RecyclerView, name: String) {
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { editTexts(it).isEmpty() && it.findViewById<android.widget.TextView>(R.id.TitleTextView).text == name }
        val box = row.findViewById<CheckBox>(R.id.ItemCheckBox)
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
        saveDialog("Warehouse")
        activity.findViewById<View>(R.id.FabAddButton).performClick(); idle()
        saveDialog("Shop")
        assertEquals(listOf("Shop", "Warehouse"), names())

        // an empty name is refused: the dialog stays open and nothing is saved
        activity.findViewById<View>(R.id.FabAddButton).performClick(); idle()
        assertTrue(saveDialog("").isShowing)
        assertEquals(2, Location.database.notDeleted.size)
        ShadowDialog.getLatestDialog().dismiss(); idle()

        val list = activity.findViewById<RecyclerView>(R.id.ItemsListView)
        assertEquals(2, list.adapter!!.itemCount)
        val map = activity.supportFragmentManager.fragments.filterIsInstance<FragmentLocationsMap>().first()
        assertEquals(2, map.requireView().findViewById<MapView>(R.id.map).overlays.filterIsInstance<Marker>().size)

        // edit: one ticked row, the edit button, a new name
        tickRow(list, "Shop")
        activity.findViewById<View>(R.id.FabEditButton).performClick(); idle()
        assertEquals("Shop", editTexts(ShadowDialog.getLatestDialog().findViewById(R.id.ownFieldsLinearLayout)).first().text.toString())
        saveDialog("Outlet")
        assertEquals(listOf("Outlet", "Warehouse"), names())

        // delete: the row is marked deleted, the list and the map lose it
        tickRow(list, "Warehouse")
        activity.findViewById<View>(R.id.FabDeleteButton).performClick(); idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.DialogDeleteNoteButton).performClick(); idle()
        assertEquals(listOf("Outlet"), names())
        assertNotNull(Location.database.get().first { it.n_1 == "Warehouse" }.deletedDate)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(1, map.requireView().findViewById<MapView>(R.id.map).overlays.filterIsInstance<Marker>().size)
    }
}
