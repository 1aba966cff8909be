/*
 * Drives the own-field screens with Robolectric. Each test launches an activity, opens its add,
 * edit or delete dialog, fills it through fillDialog, and then checks the OwnField rows and the
 * list. The first test follows item fields through one refused add, two adds, an edit that changes
 * the order and a delete. The second test reads a location dialog's field types and fills every
 * slot a location has, plus one more. Every click is followed by idle, so dialogs and list updates
 * are posted before the next step reads them.
 */
package com.bn.fields

import android.app.Dialog
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.bn.R
import com.bn.activities.custom_fields.ItemFieldsActivity
import com.bn.activities.custom_fields.LocationFieldsActivity
import com.bn.activities.custom_fields.ui.AddEditOwnFieldDialog
import com.bn.databaseModels.OwnField
import com.bn.testing.FreshAppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Own fields of items (and of the other kinds) listed, added, edited, sorted and deleted on their screen.
 */
@RunWith(RobolectricTestRunner::class)
class OwnFieldsTest {

    /**
     * Each test starts with no own fields stored.
     */
    @get:Rule
    val fresh = FreshAppRule()

    /**
     * Runs all tasks queued on the main looper, such as showing a dialog or refreshing the list.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Fills the dialog on top. A null type leaves the spinner as it is, which is how the edit
     * keeps the field's type.
     */
    private fun fillDialog(name: String, typeName: String?, order: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.NameEditTextView).setText(name)
        dialog.findViewById<EditText>(R.id.OrderEditTextView).setText(order)
        if (typeName != null) {
            val spinner = dialog.findViewById<Spinner>(R.id.FieldTypeSpinner)
            // Chooses the spinner entry whose text equals the type name. first throws if no entry
            // has that text.
            spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it).toString() == typeName })
        }
        dialog.findViewById<android.view.View>(R.id.OkButton).performClick()
        idle()
    }

    /**
     * Measuring and laying out make the list create its rows. Until then no view holder exists and
     * the !! would throw.
     */
    private fun rowCheckBox(activity: ItemFieldsActivity, position: Int): CheckBox {
        val list = activity.findViewById<RecyclerView>(R.id.ItemsListView)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.ItemCheckBox)
    }

    @Test
    fun itemFieldsAreAddedEditedAndDeleted() {
        // use closes the scenario when the block ends, even if an assertion fails.
        ActivityScenario.launch(ItemFieldsActivity::class.java).use { scenario ->
            idle()
            scenario.onActivity { activity ->
                activity.findViewById<android.view.View>(R.id.AddNewItemButton).performClick()
                idle()
                // an empty name is refused and nothing is saved
                fillDialog("", "NUMBER", "")
                val dialog: Dialog = ShadowDialog.getLatestDialog()
                assertEquals("Name can not be empty", dialog.findViewById<EditText>(R.id.NameEditTextView).error.toString())
                assertTrue(OwnField.database.get().isEmpty())
                // Fills the same dialog again, since it is still open.
                fillDialog("Serial number", "NUMBER", "2")

                activity.findViewById<android.view.View>(R.id.AddNewItemButton).performClick()
                idle()
                fillDialog("Name", "TEXT", "1")

                // Fields come back sorted by order. Name (order 1) comes before Serial number
                // (order 2).
                val fields = OwnField.getByParentTypeId(1)
                assertEquals(listOf("Name", "Serial number"), fields.map { it.name })
                // Checked against the types chosen: TEXT is 1 and NUMBER is 2.
                assertEquals(listOf(1, 2), fields.map { it.valueTypeId })
                // Indexes are assigned in the order the fields were added: Serial number got 1 and
                // Name got 2, whatever their order values.
                assertEquals(listOf(2, 1), fields.map { it.index })
                assertEquals(2, activity.findViewById<RecyclerView>(R.id.ItemsListView).adapter!!.itemCount)

                // edit the selected field: a new name and a place first in the order
                rowCheckBox(activity, 1).apply { isPressed = true; performClick(); isPressed = false }
                idle()
                activity.findViewById<android.view.View>(R.id.EditItemButton).performClick()
                idle()
                // Order 0 is lower than Name's 1, so the renamed field moves first.
                fillDialog("Serial", null, "0")
                assertEquals(listOf("Serial", "Name"), OwnField.getByParentTypeId(1).map { it.name })

                // delete it
                rowCheckBox(activity, 0).apply { isPressed = true; performClick(); isPressed = false }
                idle()
                activity.findViewById<android.view.View>(R.id.DeleteItemButton).performClick()
                idle()
                // Deleting needs a confirm in a second dialog.
                ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.DialogDeleteNoteButton).performClick()
                idle()
                assertEquals(listOf("Name"), OwnField.getByParentTypeId(1).map { it.name })
            }
        }
    }

    @Test
    fun eachKindOffersItsOwnTypesAndSlots() {
        ActivityScenario.launch(LocationFieldsActivity::class.java).use { scenario ->
            idle()
            scenario.onActivity { activity ->
                val kinds = AddEditOwnFieldDialog(activity, activity.ownFieldParentTypeId, activity.possibleFieldTypeIds).fieldTypes
                assertEquals(activity.possibleFieldTypeIds, kinds.map { it.typeId })
                // a location has ten slots; an eleventh field is refused
                repeat(11) {
                    activity.findViewById<android.view.View>(R.id.AddNewItemButton).performClick()
                    idle()
                    // The type is left as the spinner's default, and each field's order is its
                    // loop number.
                    fillDialog("Field $it", null, "$it")
                }
                // Only ten fields were stored, with indexes 1 to 10 each used once. The eleventh
                // was refused.
                assertEquals((1..10).toList(), OwnField.getByParentTypeId(3).map { it.index }.sorted())
            }
        }
    }
}
