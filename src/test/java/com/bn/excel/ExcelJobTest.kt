/*
 * Drives the dashboard's Excel export and import end to end through the real views, then checks
 * the written workbook and the database. The export test writes a file, reads it back with jxl,
 * checks the share intent, and then feeds that same file to the import dialog with delete-all-data
 * ticked. The imported rows can therefore only match if export and import agree on the column
 * headers. The second test picks a plain text file and checks that the import dialog closes and
 * the items built before the test are still there.
 */
package com.bn.excel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import com.bn.R
import com.bn.activities.dashboard.DashboardActivity
import com.bn.databaseModels.Category
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.Location
import jxl.Sheet
import jxl.Workbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The dashboard's Excel cards export a workbook and read it back. */
@RunWith(RobolectricTestRunner::class)
class ExcelJobTest {
    @get:Rule val fresh = com.bn.testing.FreshAppRule()

    /**
     * Runs before each test, so both tests start with the items Bolt and Nut, the locations
     * Store,A and Garage,B, and the category Hardware that the assertions name.
     */
    @Before
    fun data() = ExcelTestData.build()

    /**
     * Turns a whole sheet into a list of rows of cell text. The outer loop is over rows and the
     * inner over columns, because jxl's getCell takes the column first and the row second. Empty
     * cells appear as "" in the expected lists.
     */
    private fun rows(sheet: Sheet) = (0 until sheet.rows).map { r -> (0 until sheet.columns).map { sheet.getCell(it, r).contents } }

    @Test
    fun exportOneLocationFromDashboardAndImportItBack() {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.findViewById<View>(R.id.ExcelExportCard).performClick()
        idle()
        // the store only, without the in/out sheet
        val options = ShadowDialog.getLatestDialog()
        // performClick toggles each box from its current state, so this relies on both starting
        // ticked. The two sheet names asserted below confirm that the in/out sheet was left out.
        options.findViewById<CheckBox>(R.id.checkBoxExportAllLocations).performClick()
        options.findViewById<CheckBox>(R.id.checkBoxExportSheetInOutEntries).performClick()
        // The location field is opened with a raw ACTION_UP touch rather than a click. The choice
        // that follows uses the label "Store,A", the same name,box form the summary sheet shows.
        editTexts(options.findViewById(R.id.ownFieldsLinearLayout)).first()
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idle()
        pick("Store,A")
        options.findViewById<View>(R.id.OkButton).performClick()
        // The export finishes asynchronously and reports the written file's path only through the
        // toast text, so the test waits for a toast starting with "Saved to ".
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Saved to ") == true }

        // Removing the toast's prefix leaves the file path that the workbook is opened from.
        val file = File(ShadowToast.getTextOfLatestToast().removePrefix("Saved to "))
        val workbook = Workbook.getWorkbook(file)
        assertEquals(listOf("Items", "Summary"), workbook.sheetNames.toList())
        // The Items sheet holds one row per item in the chosen location, and Count is the stock
        // there: Bolt shows 5 even though it also holds 2 in Garage,B. Cells with no value, such
        // as Nut's category, are written as "".
        assertEquals(listOf(
            listOf("Item id", "Sarza", "Expirace", "S/N", "Location Name", "Location Box", "Parent item", "Categories", "Count"),
            listOf("${ExcelTestData.bolt.localId}", "Bolt", "", "B-1", "Store", "A", "", "Hardware", "5"),
            listOf("${ExcelTestData.nut.localId}", "Nut", "", "N-1", "Store", "A", "", "", "3")
        ), rows(workbook.getSheet(0)))
        // the summary: one row per item of the store, with its stock in every location; an image column per allowed picture
        val summary = rows(workbook.getSheet(1))
        // The summary's first five headers are checked, ending in the single picture column "Pic
        // (1)". The last three are checked separately, so any columns in between are left
        // unchecked.
        assertEquals(listOf("Item id", "Sarza", "Expirace", "S/N", "Pic (1)"), summary[0].take(5))
        assertEquals(listOf("Locations", "Categories", "Count"), summary[0].takeLast(3))
        assertEquals(listOf("Bolt", "", "B-1"), summary[1].subList(1, 4))
        // Each location appears as "name,box (count)" and the locations are joined by ';'. Count
        // is the total across locations: 5 in Store,A plus 2 in Garage,B gives 7.
        assertEquals(listOf("Store,A (5);Garage,B (2)", "Hardware", "7"), summary[1].takeLast(3))
        // Nut is only stocked in Store,A and has no category, so its total equals its single
        // location count of 3.
        assertEquals(listOf("Store,A (3)", "", "3"), summary[2].takeLast(3))
        // then it is offered to other apps through the file provider
        val send = shadowOf(dashboard).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The started activity carries the real share intent in EXTRA_INTENT, as a chooser does. A
        // stream URI whose authority is the app's provider shows the file is handed over as a
        // content URI, not as a raw path.
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("com.bn.provider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)

        // import: the file the user picks, its columns chosen by their headers, in place of all data
        dashboard.findViewById<View>(R.id.ExcelImportCard).performClick()
        // Answers the file picker that the import card started, returning the exported file's URI
        // as if the user had picked it.
        shadowOf(dashboard).receiveResult(shadowOf(dashboard).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Other dialogs may also be in the shown list, so the import dialog is singled out by its
        // item-fields holder.
        val import = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.ItemFieldsHolderLinearLayout) != null }
        val itemFields = import.findViewById<ViewGroup>(R.id.ItemFieldsHolderLinearLayout)
        val locationFields = import.findViewById<ViewGroup>(R.id.LocationFieldsHolderLinearLayout)
        // The field rows are added only after the file has been read, so the test waits for them
        // before mapping columns.
        waitFor { itemFields.childCount > 0 }
        for (row in children(itemFields) + children(locationFields)) {
            val title = row.findViewById<TextView>(R.id.TitleTextView).text.toString()
            // Item field rows are matched to headers by their own title. Location rows get the
            // "Location " prefix, which matches the "Location Name" and "Location Box" headers;
            // this works because children() returns only direct children, whose parent is the
            // holder itself.
            choose(row.findViewById(R.id.SpinnerControl), if (row.parent == locationFields) "Location $title" else title)
        }
        choose(import.findViewById(R.id.SpinnerCount), "Count")
        choose(import.findViewById(R.id.SpinnerCategory), "Categories")
        import.findViewById<CheckBox>(R.id.CheckBocDeleteAllData).performClick()
        import.findViewById<View>(R.id.OkButton).performClick()
        // The dialog closing is the signal that the import has finished.
        waitFor { !import.isShowing }

        // Nut had no category, and string templating renders its null categories as "null".
        assertEquals(listOf("Bolt B-1 Hardware", "Nut N-1 null"), Item.Database.get().map { "${it.f_1} ${it.f_3} ${it.categories}" }.sorted())
        // Only Store,A was in the exported sheet, so with all data deleted first, Garage,B does
        // not come back.
        assertEquals(listOf("Store,A"), Location.Database.get().map { it.name_ })
        assertEquals(listOf("Hardware"), Category.Database.get().map { it.name_ })
        // The counts come back as doubles from the Count column: 5.0 for Bolt and 3.0 for Nut.
        assertEquals(listOf("Bolt 5.0", "Nut 3.0"), ItemLocation.Database.cache.get().map { "${it.item.f_1} ${it.count}" }.sorted())
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
    }

    @Test
    fun aPickedFileThatIsNoWorkbookClosesTheImportDialogAndKeepsTheData() {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // A file with plain text content, placed where the app can read it, stands in for the
        // user's pick.
        val file = File(dashboard.filesDir, "notes.txt").apply { writeText("not a spreadsheet") }
        dashboard.findViewById<View>(R.id.ExcelImportCard).performClick()
        shadowOf(dashboard).receiveResult(shadowOf(dashboard).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val import = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.ItemFieldsHolderLinearLayout) != null }
        // Reading the file fails, and the dialog closes on its own without any OK press.
        waitFor { !import.isShowing }

        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
        // The items built before the test survive, so nothing was deleted before the read failed.
        assertEquals(listOf("Bolt", "Nut"), Item.Database.get().map { "${it.f_1}" }.sorted())
    }

    /**
     * Returns only direct children, in index order.
     */
    private fun children(group: ViewGroup) = (0 until group.childCount).map { group.getChildAt(it) }

    /**
     * Matches an option by its toString text. If no option matches, nothing is selected and no
     * error is raised, so a misspelt name only shows up in the later assertions.
     */
    private fun choose(spinner: Spinner, name: String) =
        (0 until spinner.adapter.count).firstOrNull { spinner.adapter.getItem(it).toString() == name }?.let { spinner.setSelection(it) }
}
