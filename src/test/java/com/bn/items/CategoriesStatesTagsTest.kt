/*
 * Exercises the category, tag and state list screens opened from the dashboard. Rows are seeded
 * through ItemsTestStart, then added, edited and deleted through the floating buttons and the name
 * dialog. Each row reads as its name plus summed stock, so a category holding Hammer 3 and Saw 5
 * shows "Tools 8". Dialogs are found with ShadowDialog.getLatestDialog, and the main looper is
 * idled after each click so list refreshes land before rows are read. Tags and states need view
 * and edit permissions plus account features, which allowTagsAndStates writes while the dashboard
 * is seeded.
 */
package com.bn.items

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.testing.FreshAppRule
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import bn.databaseModels.State
import bn.databaseModels.Tag
import com.bn.activities.CategoriesActivity
import com.bn.activities.StatesActivity
import com.bn.activities.TagsActivity
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.ItemTag
import com.bn.databaseModels.Permission
import com.bn.databaseModels.Category
import com.bn.databaseModels.ItemCategory
import com.bn.items.ItemsTestStart.idle
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CategoriesStatesTagsTest {

    @get:Rule val fresh = FreshAppRule()

    /**
     * Runs after every test so that a change one test made to AsyncTask handling does not reach
     * the next.
     */
    @After
    fun runAsyncTasksAsBefore() = ShadowPausedAsyncTask.reset()

    /** Name and count of each row the list shows. */
    private fun rows(list: RecyclerView): List<String> {
        // Reads the row views that ItemsTestStart.laidOutRows returns. The count text is appended
        // after a space, which gives strings like "Paint 0".
        return ItemsTestStart.laidOutRows(list, 4000).map {
            it.findViewById<TextView>(R.id.NameTextView).text.toString() + " " + it.findViewById<TextView>(R.id.CountTextView).text
        }
    }

    /**
     * The name is the first control in the dialog's own-fields layout, and its TextInputLayout
     * carries the validation error.
     */
    private fun nameField(dialog: Dialog) =
        dialog.findViewById<ViewGroup>(R.id.ownFieldsLinearLayout).getChildAt(0).findViewById<TextInputLayout>(R.id.textField)

    private fun check(list: RecyclerView, row: Int) {
        val box = list.getChildAt(row).findViewById<CheckBox>(R.id.ItemCheckBox)
        // The box is held pressed during the click, as a real tap would leave it, and released
        // before idling so the selection change is processed.
        box.isPressed = true
        box.performClick()
        box.isPressed = false
        idle()
    }

    @Test
    fun categories_listAddEditDelete() {
        val dashboard = ItemsTestStart.freePlanDashboard {
            val store = ItemsTestStart.addLocation("Store")
            val tools = Category().apply { setName("Tools") }
            // The return value of the insert becomes the local id, which the ItemCategory links
            // below need.
            tools.localId = Category.Database.insert(tools)
            Category.Database.insert(Category().apply { setName("Paint") })
            for ((name, stock) in listOf("Hammer" to 3.0, "Saw" to 5.0)) {
                val item = ItemsTestStart.addItem(name, stock, store)
                ItemCategory.database.insert(ItemCategory().apply { localItemId = item.localId; localCategoryId = tools.localId })
            }
        }
        val activity = ItemsTestStart.open(dashboard, R.id.CategoriesCard, CategoriesActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.ItemsListView)
        // Rows come back sorted by name. Tools counts 3 + 5 = 8 from its two items, and Paint has
        // none.
        assertEquals(listOf("Paint 0", "Tools 8"), rows(list))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.NoItemsScreen).visibility)

        // add, first with the empty name that the dialog refuses
        activity.findViewById<View>(R.id.AddNewItemButton).performClick()
        idle()
        var dialog = ShadowDialog.getLatestDialog()
        // OK with an empty name keeps the dialog open and sets the error on the name field, so the
        // same dialog is reused for the retry.
        dialog.findViewById<View>(R.id.OkButton).performClick()
        assertEquals("Name can not be empty", nameField(dialog).error.toString())
        nameField(dialog).editText!!.setText("Glue")
        dialog.findViewById<View>(R.id.OkButton).performClick()
        idle()
        // Glue sorts ahead of the existing rows.
        assertEquals(listOf("Glue 0", "Paint 0", "Tools 8"), rows(list))

        // edit the checked one
        check(list, 1)
        // Row 1 is Paint in the list Glue, Paint, Tools, and the edit dialog opens holding its
        // name.
        activity.findViewById<View>(R.id.EditItemButton).performClick()
        idle()
        dialog = ShadowDialog.getLatestDialog()
        assertEquals("Paint", nameField(dialog).editText!!.text.toString())
        nameField(dialog).editText!!.setText("Varnish")
        dialog.findViewById<View>(R.id.OkButton).performClick()
        idle()
        // The renamed row moves to its new sorted place after Tools.
        assertEquals(listOf("Glue 0", "Tools 8", "Varnish 0"), rows(list))

        // delete the checked one after the confirmation
        check(list, 0)
        // Row 0 is now Glue. Varnish survives the delete, so only the row checked here is removed.
        activity.findViewById<View>(R.id.DeleteItemButton).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.DialogDeleteNoteButton).performClick()
        idle()
        assertEquals(listOf("Tools 8", "Varnish 0"), rows(list))
        // The stored rows agree with the list, not only the adapter.
        assertEquals(listOf("Tools", "Varnish"), Category.Database.get().map { it.name_ }.sorted())
    }

    /** A cloud account that may see and edit tags and states (the free plan has neither). */
    private fun allowTagsAndStates(edit: Boolean = true) {
        // View permissions are always granted and edit permissions only when edit is true. Both
        // features are turned on either way.
        for (perm in listOf(PermissionsEnum.Tags_View, PermissionsEnum.States_View) +
                (if (edit) listOf(PermissionsEnum.Tags_Edit, PermissionsEnum.States_Edit) else listOf()))
            Permission.Database.insert(Permission().apply { permissionTypeId = perm })
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_TAGS, true)
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_STATES, true)
    }

    @Test
    fun tagsAndStates_countsAddAndStateColour() {
        val dashboard = ItemsTestStart.freePlanDashboard {
            allowTagsAndStates()
            val fragile = Tag().apply { setName("Fragile") }
            fragile.localId = Tag.Database.insert(fragile)
            val item = ItemsTestStart.addItem("Vase", 2.0, ItemsTestStart.addLocation("Store"))
            ItemTag.database.insert(ItemTag().apply { localItemId = item.localId; localTagId = fragile.localId })
        }
        val tags = ItemsTestStart.open(dashboard, R.id.TagsCard, TagsActivity::class.java)
        val tagList = tags.findViewById<RecyclerView>(R.id.ItemsListView)
        // Fragile counts the 2 Vases tagged with it.
        assertEquals(listOf("Fragile 2"), rows(tagList))
        assertEquals(View.GONE, tags.findViewById<View>(R.id.NoItemsScreen).visibility)
        tags.findViewById<View>(R.id.AddNewItemButton).performClick()
        idle()
        var dialog = ShadowDialog.getLatestDialog()
        nameField(dialog).editText!!.setText("Heavy")
        dialog.findViewById<View>(R.id.OkButton).performClick()
        idle()
        assertEquals(listOf("Fragile 2", "Heavy 0"), rows(tagList))

        val states = ItemsTestStart.open(dashboard, R.id.StatesCard, StatesActivity::class.java)
        // With no states stored yet, the empty page shows.
        assertEquals(View.VISIBLE, states.findViewById<View>(R.id.NoItemsScreen).visibility)
        states.findViewById<View>(R.id.AddNewItemButton).performClick()
        idle()
        dialog = ShadowDialog.getLatestDialog()
        nameField(dialog).editText!!.setText("Broken")
        // Opens a colour picker as a second dialog. The variable dialog still points at the add
        // dialog, which the OK click after the picker needs.
        dialog.findViewById<View>(R.id.ColorPickerImageView).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        dialog.findViewById<View>(R.id.OkButton).performClick()
        idle()
        val stateList = states.findViewById<RecyclerView>(R.id.ItemsListView)
        assertEquals(listOf("Broken 0"), rows(stateList))
        assertEquals(View.GONE, states.findViewById<View>(R.id.NoItemsScreen).visibility)
        // The one stored state carries the colour confirmed in the picker, and its row shows the
        // colour rectangle.
        assertEquals("#4488CC", State.Database.get().single().color)
        assertEquals(View.VISIBLE, stateList.getChildAt(0).findViewById<View>(R.id.ColorRectangleView).visibility)
    }

    @Test
    fun tags_withoutEditPermissionOnlyList() {
        val dashboard = ItemsTestStart.freePlanDashboard {
            allowTagsAndStates(edit = false)
            Tag.Database.insert(Tag().apply { setName("Fragile") })
        }
        val tags = ItemsTestStart.open(dashboard, R.id.TagsCard, TagsActivity::class.java)
        val tagList = tags.findViewById<RecyclerView>(R.id.ItemsListView)
        assertEquals(listOf("Fragile 0"), rows(tagList))
        // Without edit permission, the row's checkbox and the bar of action buttons are hidden,
        // leaving a list that can only be read.
        assertEquals(View.GONE, tagList.getChildAt(0).findViewById<View>(R.id.ItemCheckBox).visibility)
        assertEquals(View.GONE, tags.findViewById<View>(R.id.FloatingBarLinearLayout).visibility)
    }
}
