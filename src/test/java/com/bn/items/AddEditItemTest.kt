/*
 * Exercises the add/edit item screen through its views: required and unique field checks, the
 * category, tag and state choosers, stock entry, images and documents, and prices. Tests reach the
 * screen from the dashboard through ItemsTestStart. For the edit check with files, the test sets
 * GlobalVariables.ActivityAddEditItem_EditedItem before building the activity. The helpers find
 * fields by their visible hint, so they follow the labels rather than view ids. Choosers are
 * opened by touching a field's edit text and answered by tapping rows in the dialog's list. After
 * a save, the tests wait for the activity to finish and then read the database tables directly.
 */
package com.bn.items

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.testing.FreshAppRule
import com.bn.activities.AddEditItemActivity
import com.bn.activities.items.ActivityItemsMapAndList
import bn.databaseModels.State
import bn.databaseModels.Tag
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Category
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.ItemDocument
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemCategory
import com.bn.databaseModels.ItemState
import com.bn.databaseModels.ItemTag
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Permission
import com.bn.helpers.GlobalVariables
import com.bn.items.ItemsTestStart.idle
import com.bn.items.ItemsTestStart.waitUntil
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
class AddEditItemTest {

    @get:Rule val fresh = FreshAppRule()

    /**
     * Resets the paused AsyncTask shadow after every test, so any scheduling state a test leaves
     * behind does not reach the next one.
     */
    @After
    fun runAsyncTasksAsBefore() = ShadowPausedAsyncTask.reset()

    /** The edit field whose hint is the given title. */
    private fun field(activity: Activity, title: String): TextInputLayout {
        // Searches the view tree depth-first, with children in index order. It returns the first
        // TextInputLayout whose hint equals the title, so if two fields shared a label, the first
        // in layout order would win.
        fun find(view: View): TextInputLayout? {
            if (view is TextInputLayout && view.hint?.toString() == title) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        // Starting from the decor view covers the whole window. A missing label fails with the
        // title in the message instead of a bare null.
        return find(activity.window.decorView) ?: throw AssertionError("no field $title")
    }

    /**
     * Sends a full press, DOWN then UP at (1,1) with the same timestamp, for views that act on
     * touch events rather than performClick. idle() then runs whatever the touch posted.
     */
    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    /** Opens the chooser of a select field and gives its rows. */
    private fun chooserRows(activity: Activity, title: String): List<View> {
        tap(field(activity, title).editText!!)
        // The rows are read from the list of the newest dialog, which is the chooser just opened.
        return ItemsTestStart.laidOutRows(ShadowDialog.getLatestDialog().findViewById(R.id.ListView), 4000)
    }

    /** Opens the chooser of a select field and taps the row with the given name. */
    private fun choose(activity: Activity, title: String, name: String) {
        // The row is matched on its exact name text; first() throws if no row matches. Tags is
        // chosen twice with different names, and both end up checked when the item is edited, so
        // each call adds to the selection.
        chooserRows(activity, title).first { it.findViewById<TextView>(R.id.ItemNameTextView).text == name }.performClick()
        idle()
    }

    /** Opens the chooser of a select field, gives the names of its checked rows and cancels it. */
    private fun checkedInChooser(activity: Activity, title: String): List<String> {
        // Collects the checked rows in list order; the edit test expects Fragile before Heavy.
        val checked = chooserRows(activity, title).filter { it.findViewById<CheckBox>(R.id.ItemCheckBox).isChecked }
            .map { it.findViewById<TextView>(R.id.ItemNameTextView).text.toString() }
        // Cancelling closes the chooser without changing the item's current selection.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.CancelButton).performClick()
        idle()
        return checked
    }

    // the phone has a gallery to pick an image from
    private fun phoneHasAGallery(activity: Activity) {
        // Registers an activity for ACTION_PICK on the images URI so the picture button's intent
        // resolves. The tests then take the started pick from the shadow and answer it.
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "gallery"; name = "Gallery" } })
    }

    @Test
    fun item_addWithCategoryAndStock_thenEdit() {
        val dashboard = ItemsTestStart.freePlanDashboard {
            // the first own field is required in this account
            OwnField.Database.get().first { it.parentTypeId == 1 && it.index == 1 }.let {
                it.isRequired = true
                // The changed flag takes effect only once the row is written back.
                OwnField.Database.updateByLocalId(it)
            }
            ItemsTestStart.addLocation("Store")
            ItemsTestStart.addLocation("Shop")
            Category.Database.insert(Category().apply { setName("Tools") })
            // The Tags and States choosers used below depend on these two features being on.
            AccountSetting.set(AccountSettingKeyEnum.FEATURE_TAGS, true)
            AccountSetting.set(AccountSettingKeyEnum.FEATURE_STATES, true)
            for (name in listOf("Fragile", "Heavy")) Tag.Database.insert(Tag().apply { setName(name) })
            State.Database.insert(State().apply { setName("New") })
            // Hammer with 3 in stock gives the existing list row "Hammer 3" that the test waits
            // for.
            ItemsTestStart.addItem("Hammer", 3.0, Location.database.get().first())
        }
        val items = ItemsTestStart.open(dashboard, R.id.ItemsCard, ActivityItemsMapAndList::class.java)
        // The list fills asynchronously, so the test polls until it shows the one seeded item.
        waitUntil { ItemsTestStart.itemsListRows(items) == listOf("Hammer 3") }
        val add = ItemsTestStart.open(items, R.id.AddNewItemButton, AddEditItemActivity::class.java)

        // the required name is empty: the field says so and nothing is saved
        field(add, "S/N").editText!!.setText("SN-1")
        add.findViewById<View>(R.id.SaveFabButton).performClick()
        idle()
        // The error is set on the Sarza field itself, and a toast repeats it.
        assertEquals("Field is required", field(add, "Sarza").error.toString())
        assertEquals("Please fill the required fields", ShadowToast.getTextOfLatestToast())
        // Still only Hammer: the refused save wrote nothing.
        assertEquals(1, Item.Database.get().size)

        field(add, "Sarza").editText!!.setText("Drill")
        choose(add, "Categories", "Tools")
        choose(add, "Tags", "Fragile")
        choose(add, "Tags", "Heavy")
        choose(add, "States", "New")
        // Ticking this box turns the Count and location below into an in entry, which is checked
        // after the save.
        add.findViewById<CheckBox>(R.id.AddTransactionInCheckBox).performClick()
        field(add, "Count").editText!!.setText("4")
        choose(add, "Locations", "Shop")
        add.findViewById<View>(R.id.SaveFabButton).performClick()
        // Finishing is the sign that the save went through.
        waitUntil { add.isFinishing }

        val drill = Item.Database.get().single { it.getStringValue(1) == "Drill" }
        assertEquals("SN-1", drill.getStringValue(3))
        // Follows the ItemCategory link from the item's localId to the category's localId, then
        // takes the category's name; single() also proves there is exactly one link.
        assertEquals("Tools", ItemCategory.database.get().filter { it.localItemId == drill.localId }
            .map { c -> Category.Database.get().single { it.localId == c.localCategoryId }.name_ }.single())
        val entry = InOutEntry.database.get().single { it.localItemId == drill.localId }
        // A delta of 0.0 makes this an exact comparison of the stored count.
        assertEquals(4.0, entry.count, 0.0)
        assertEquals("Shop", Location.database.get().single { it.localId == entry.localLocationId }.name_)
        // The list shows the new item's stock as 4, taken from the in entry.
        waitUntil { ItemsTestStart.itemsListRows(items).toSet() == setOf("Hammer 3", "Drill 4") }

        // edit the checked item: its fields come filled, a change is saved over it
        val list = items.findViewById<RecyclerView>(R.id.ItemsListView)
        // Only rows the RecyclerView has attached can be found here; with two items, both are
        // present.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.TitleTextView).text == "Drill" }
        // isPressed is set only for the click, like a finger on the box. The row this ticks is the
        // one the edit button opens.
        row.findViewById<CheckBox>(R.id.ItemCheckBox).apply { isPressed = true; performClick(); isPressed = false }
        idle()
        val edit = ItemsTestStart.open(items, R.id.EditItemButton, AddEditItemActivity::class.java)
        // The edit screen comes with the saved value already filled in.
        assertEquals("Drill", field(edit, "Sarza").editText!!.text.toString())
        // the choosers open with the item's values checked
        assertEquals(listOf("Tools"), checkedInChooser(edit, "Categories"))
        assertEquals(listOf("Fragile", "Heavy"), checkedInChooser(edit, "Tags"))
        assertEquals(listOf("New"), checkedInChooser(edit, "States"))
        field(edit, "S/N").editText!!.setText("SN-2")
        edit.findViewById<View>(R.id.SaveFabButton).performClick()
        waitUntil { edit.isFinishing }
        // The same localId now carries SN-2, so the edit updated the item in place.
        assertEquals("SN-2", Item.Database.get().single { it.localId == drill.localId }.getStringValue(3))
        // the kept category, tags and state are linked once each
        val linkedItemIds = listOf(ItemCategory.database.get().map { it.localItemId },
            ItemTag.database.get().map { it.localItemId }, ItemState.database.get().map { it.localItemId })
        // Counts the links per table: one category, two tags and one state. Saving the edit did
        // not add duplicates of the links it kept.
        assertEquals(listOf(1, 2, 1), linkedItemIds.map { ids -> ids.count { it == drill.localId } })
        // Still two items, so the edit created no new one.
        assertEquals(2, Item.Database.get().size)
    }

    @Test
    fun item_imageAndDocument_savedToTheirField_andShownWhenEdited() {
        val dashboard = ItemsTestStart.freePlanDashboard()
        phoneHasAGallery(dashboard)
        // A real 500x400 JPEG is written, so the picked image has content the screen can decode.
        val photo = File(dashboard.cacheDir, "photo.jpg").apply {
            FileOutputStream(this).use { Bitmap.createBitmap(500, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val manual = File(dashboard.cacheDir, "manual.pdf").apply { writeText("%PDF manual") }
        val add = ItemsTestStart.open(dashboard, R.id.AddItemsCard, AddEditItemActivity::class.java)
        field(add, "Sarza").editText!!.setText("Drill")

        add.findViewById<View>(R.id.PictureButton).performClick()
        // The pick is captured instead of run, then answered with the photo's file URI.
        val pick = shadowOf(add).nextStartedActivityForResult
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        add.findViewById<View>(R.id.DocumentButton).performClick()
        val get = shadowOf(add).nextStartedActivityForResult
        // Documents are requested with ACTION_GET_CONTENT, unlike images, which use ACTION_PICK.
        assertEquals(Intent.ACTION_GET_CONTENT, get.intent.action)
        shadowOf(add).receiveResult(get.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(manual)))
        idle()
        // The image and the document each add one child to the images layout.
        assertEquals(2, add.findViewById<ViewGroup>(R.id.ImagesLayout).childCount)
        add.findViewById<View>(R.id.SaveFabButton).performClick()
        waitUntil { add.isFinishing }

        val drill = Item.Database.get().single()
        // Exactly one own field matches these two ids; both files are expected to be linked to it.
        val pic = OwnField.Database.get().single { it.parentTypeId == 1 && it.valueTypeId == 8 }
        val docs = ItemDocument.database.get().filter { it.localItemId == drill.localId }
        // a picked image is stored as a new JPEG file, a document under its own name
        assertEquals(listOf("jpg", "pdf"), docs.map { it.extension ?: "" }.sorted())
        assertEquals("manual.pdf", docs.single { it.extension == "pdf" }.originalFileName)
        // Each stored file exists on disk and is not empty.
        assertTrue(docs.all { it.localOwnFieldId == pic.localId && File(it.androidPhotoFileName!!).length() > 0 })
        // The stored document holds exactly the picked file's text.
        assertEquals("%PDF manual", File(docs.single { it.extension == "pdf" }.androidPhotoFileName!!).readText())

        // editing the item shows both again
        GlobalVariables.ActivityAddEditItem_EditedItem = drill
        // Built after the global is set to the saved item, so the screen opens in edit mode for
        // it.
        val edit = Robolectric.buildActivity(AddEditItemActivity::class.java).setup().get()
        idle()
        // Both attachments are loaded again from their stored files.
        assertEquals(2, edit.findViewById<ViewGroup>(R.id.ImagesLayout).childCount)
    }

    @Test
    fun item_pickedImageThatIsGone_addsNoImageAndStaysOpen() {
        val dashboard = ItemsTestStart.freePlanDashboard()
        phoneHasAGallery(dashboard)
        val add = ItemsTestStart.open(dashboard, R.id.AddItemsCard, AddEditItemActivity::class.java)

        // the gallery returns a file that no longer exists
        add.findViewById<View>(R.id.PictureButton).performClick()
        val pick = shadowOf(add).nextStartedActivityForResult
        // The URI points at a file in the cache that was never created.
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(dashboard.cacheDir, "gone.jpg"))))
        idle()
        // No image is added, and the screen is still open.
        assertEquals(0, add.findViewById<ViewGroup>(R.id.ImagesLayout).childCount)
        assertFalse(add.isFinishing)
    }

    @Test
    fun item_withParentItemsAndPrices_savesItsOwnPrice() {
        val dashboard = ItemsTestStart.freePlanDashboard {
            // Prices, parent items and the Item_Prices_View permission are set up together; the
            // Unit price and Vat % fields below are used with this setup.
            AccountSetting.set(AccountSettingKeyEnum.FEATURE_PRICES, true)
            AccountSetting.set(AccountSettingKeyEnum.FEATURE_PARENT_ITEMS, true)
            Permission.Database.insert(Permission().apply { permissionTypeId = PermissionsEnum.Item_Prices_View })
        }
        val add = ItemsTestStart.open(dashboard, R.id.AddItemsCard, AddEditItemActivity::class.java)
        field(add, "Sarza").editText!!.setText("Drill")
        field(add, "Unit price").editText!!.setText("12")
        field(add, "Vat %").editText!!.setText("21")
        add.findViewById<View>(R.id.SaveFabButton).performClick()
        waitUntil { add.isFinishing }

        val drill = Item.Database.get().single()
        // Both prices are saved as numbers on the item itself.
        assertEquals(12.0, drill.unitPrice, 0.0)
        assertEquals(21.0, drill.vatPercentage, 0.0)
    }

    @Test
    fun item_notUniqueValue_keepsTheFormOpenAndSavesNothing() {
        val dashboard = ItemsTestStart.freePlanDashboard {
            // Index 3 is the field read back as getStringValue(3), labelled S/N. Making it unique
            // gives the new item a clash with Hammer.
            OwnField.Database.get().first { it.parentTypeId == 1 && it.index == 3 }.let {
                it.isUnique = true
                OwnField.Database.updateByLocalId(it)
            }
            // Hammer already holds "SN-1" in that field, with no stock and no location.
            ItemsTestStart.addItem("Hammer", 0.0, null).let {
                it.setItemField(3, "SN-1")
                Item.Database.updateByLocalId(it)
            }
        }
        val add = ItemsTestStart.open(dashboard, R.id.AddItemsCard, AddEditItemActivity::class.java)
        field(add, "Sarza").editText!!.setText("Drill")
        field(add, "S/N").editText!!.setText("SN-1")
        add.findViewById<View>(R.id.SaveFabButton).performClick()
        // The test waits for a dialog whose content mentions the field, which shows that the clash
        // message names S/N.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.ContentTextView)?.text?.contains("S/N") == true }

        // the clash is shown and the form stays open with the user's entries
        assertFalse(add.isFinishing)
        // The form keeps the entered value, so the user can correct it.
        assertEquals("SN-1", field(add, "S/N").editText!!.text.toString())
        // The new item was not saved; only Hammer exists.
        assertEquals(listOf("Hammer"), Item.Database.get().map { it.getStringValue(1) })
    }
}
