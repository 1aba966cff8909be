/*
 * Checks the spreadsheet export and import against the shared test data from ExcelTestData, plus
 * the export options dialog. Before each test, data() builds the items, locations and in/out
 * entries and marks S/N as an identifier field. The export tests run ExcelExporter, reopen its
 * output with the jxl Workbook reader, and compare header rows and cell text as lists of strings.
 * The import test passes a string grid with column mappings straight to ExcelImporter and then
 * reads back the database tables. The dialog test clicks through DialogExcelExportOptions, then
 * opens a second dialog to check that the choices were kept.
 */
package com.bn.excel

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import com.bn.R
import com.bn.business.excel.ExcelExporter
import com.bn.business.excel.ExcelImporter
import com.bn.business.excel.ImportColumnRecord
import com.bn.business.excel.ImportColumnRecordItemField
import com.bn.business.excel.ImportColumnRecordLocationField
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Category
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemCategory
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Permission
import com.bn.dialogs.DialogExcelExportOptions
import com.bn.model.ExcelExportOptions
import jxl.Workbook
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** What the exporter writes for the options chosen, how the importer matches rows, and the kept options. */
@RunWith(RobolectricTestRunner::class)
class ExcelRulesTest {
    /**
     * Gives each test a fresh app state, so settings, permissions and rows from one test never
     * reach another.
     */
    @get:Rule val fresh = com.bn.testing.FreshAppRule()

    /**
     * A getter, so the application context is fetched on each use rather than when the class is
     * created.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun data() {
        // The data must exist before the S/N field can be looked up and flagged. Being flagged as
        // an identifier is what lets the import test match the existing bolt by S/N.
        ExcelTestData.build()
        // S/N identifies an item
        OwnField.getByParentTypeId(1).first { it.name == "S/N" }.let { it.isIdentifier = true; OwnField.Database.updateByLocalId(it) }
    }

    /**
     * first throws if no field of that parent type has this name, so a misspelt name fails the
     * test at once instead of mapping nothing.
     */
    private fun field(parentTypeId: Int, name: String) = OwnField.getByParentTypeId(parentTypeId).first { it.name == name }

    @Test
    fun inOutSheetTakesIdentifierFieldsAndPricesOnlyWithThePricesFeature() {
        // The only entry with count 3 is the nut in the store. Giving it prices 2.0 and 2.5 makes
        // its price columns come out as 2.00, 2.50, 3×2.0 = 6.00 and 3×2.5 = 7.50.
        InOutEntry.Database.get().first { it.count == 3.0 }.let { it.unitPrice = 2.0; it.unitPriceWithTax = 2.5; InOutEntry.Database.updateByLocalId(it) }
        val onlyInOut = ExcelExportOptions(null, false, false, false, true, true)
        // A local function, so the book is exported again after the prices feature is switched on.
        // It checks that these options yield only the in/out sheet, then returns every row as a
        // list of cell strings, header first.
        fun export() = Workbook.getWorkbook(runBlocking { ExcelExporter().export(context, onlyInOut) }).let { book ->
            assertEquals(listOf("IN OUT Entries"), book.sheetNames.toList())
            val sheet = book.getSheet(0)
            (0 until sheet.rows).map { r -> (0 until sheet.columns).map { sheet.getCell(it, r).contents } }
        }

        // The prices feature is still off here, so there are only seven columns.
        val plain = export()
        assertEquals(listOf("Item id", "S/N", "Type", "Location", "Note", "Count", "Date"), plain[0])
        // Columns 1, 2, 3 and 5 are S/N, Type, Location and Count. A location is shown as its two
        // name parts joined by a comma, and whole counts print without decimals (5.0 becomes "5").
        assertEquals(listOf("B-1 IN Store,A 5", "B-1 IN Garage,B 2", "N-1 IN Store,A 3"), plain.drop(1).map { "${it[1]} ${it[2]} ${it[3]} ${it[5]}" })

        AccountSetting.set(AccountSettingKeyEnum.FEATURE_PRICES, true)
        val priced = export()
        // The first seven columns are the same as in the plain export. With the feature on, four
        // price columns are added after them.
        assertEquals(listOf("Unit price", "Unit price with tax", "Total price", "Total price with tax"), priced[0].drop(7))
        assertEquals(listOf("2.00", "2.50", "6.00", "7.50"), priced.first { it[1] == "N-1" }.drop(7))
    }

    @Test
    fun itemPricesFollowTheItemPricePermissionAndInOutPricesTheirOwn() {
        // The feature is on, but the permission table below holds only the in/out price
        // permission.
        AccountSetting.set(AccountSettingKeyEnum.FEATURE_PRICES, true)
        // a user who may see the prices of in/out entries but not those of items
        Permission.Database.deleteAll()
        Permission.Database.insert(Permission().apply { permissionTypeId = PermissionsEnum.InOut_Prices_View })
        // These options export several sheets, so each one is then read by name.
        val book = Workbook.getWorkbook(runBlocking { ExcelExporter().export(context, ExcelExportOptions(null, false, true, true, true, true)) })
        // Same reading as in the first test, with the sheet looked up by name.
        fun rows(name: String) = book.getSheet(name).let { sheet -> (0 until sheet.rows).map { r -> (0 until sheet.columns).map { sheet.getCell(it, r).contents } } }

        // The Items header ends with Count and has no price columns, because there is no item
        // price permission.
        assertEquals(listOf("Location Box", "Parent item", "Categories", "Count"), rows("Items")[0].takeLast(4))
        assertEquals(listOf("Locations", "Categories", "Count"), rows("Summary")[0].takeLast(3))
        // The in/out sheet still gets all four price columns from its own permission.
        assertEquals(listOf("Unit price", "Unit price with tax", "Total price", "Total price with tax"), rows("IN OUT Entries")[0].drop(7))
    }

    @Test
    fun importMatchesItemsByIdentifierAndLocationsByNameAndSkipsCountsThatAreNoNumber() {
        // Row 0 holds headers. The assertions below show that no item or location is made from it.
        val data: Array<Array<String?>> = arrayOf(
            arrayOf("Name", "Serial", "Place", "Qty", "Group"),
            arrayOf("Bolt renamed", "B-1", "Store", "4", ""),
            arrayOf("Washer", "W-1", "Shelf", "four", "Parts"),
            arrayOf("Washer", "W-1", "Shelf", "2", "Parts"),
        )
        // Builds a mapping from a grid column to an item field, looked up by name among parent
        // type 1's fields.
        fun itemColumn(column: Int, name: String) = ImportColumnRecordItemField().apply { this.column = column; type = ImportColumnRecord.ColumnType.ItemField; field = field(1, name) }
        // Expirace is given column -1, which matches no cell of the rows. S/N maps to column 1, so
        // it is the column used for matching.
        val columns = listOf(
            itemColumn(0, "Sarza"), itemColumn(-1, "Expirace"), itemColumn(1, "S/N"),
            ImportColumnRecordLocationField().apply { column = 2; type = ImportColumnRecord.ColumnType.LocationField; field = field(3, "Name") },
            ImportColumnRecord().apply { column = 3; type = ImportColumnRecord.ColumnType.Count },
            ImportColumnRecord().apply { column = 4; type = ImportColumnRecord.ColumnType.Category },
        )
        // Washer's row with "four" and its row with "2" share S/N W-1, so both lead to the same
        // new item.
        ExcelImporter().importData(data, columns, false)

        // the bolt (same S/N) keeps its name and gains 4 in the store; the washer is new, its count "four" adds nothing
        assertEquals(listOf("Bolt B-1", "Nut N-1", "Washer W-1"), Item.Database.get().map { "${it.f_1} ${it.f_3}" }.sorted())
        // Shelf comes from the name column alone, so it has no comma part like Store,A.
        assertEquals(listOf("Garage,B", "Shelf", "Store,A"), Location.Database.get().map { it.name_ }.sorted())
        // Bolt in the store: 5 from the setup plus 4 imported gives 9. The washer ends with 2 on
        // the shelf, because "four" adds nothing.
        assertEquals(listOf("Bolt Garage,B 2.0", "Bolt Store,A 9.0", "Nut Store,A 3.0", "Washer Shelf 2.0"),
            ItemLocation.Database.cache.get().map { "${it.item.f_1} ${it.name_} ${it.count}" }.sorted())
        // an empty category cell makes no category; the washer is put in Parts once
        assertEquals(listOf("Hardware", "Parts"), Category.Database.get().map { it.name_ }.sorted())
        // One link is the bolt to Hardware from the setup, the other is the washer to Parts. The
        // second washer row adds no duplicate.
        assertEquals(2, ItemCategory.database.get().size)
    }

    @Test
    fun exportOptionsAreKeptForTheNextExport() {
        // The dialog is built on the application context wrapped in the app's theme.
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        var chosen: ExcelExportOptions? = null
        DialogExcelExportOptions(themed).show { chosen = it }
        idle()
        var dialog = ShadowDialog.getLatestDialog()
        // The first edit field inside the own-fields layout is the location input, which is used
        // later to open the location chooser.
        val location = editTexts(dialog.findViewById(R.id.ownFieldsLinearLayout)).first()
        // one location is asked for only when not all of them are exported
        val locationControl = dialog.findViewById<android.view.ViewGroup>(R.id.ownFieldsLinearLayout).getChildAt(0)
        // All locations start checked, so the single-location control is hidden.
        assertEquals(View.GONE, locationControl.visibility)
        dialog.findViewById<CheckBox>(R.id.checkBoxExportAllLocations).performClick()
        assertEquals(View.VISIBLE, locationControl.visibility)
        dialog.findViewById<CheckBox>(R.id.checkBoxExportSheetSummary).performClick()
        // A touch-up on the location field opens the chooser; after idle, pick selects from it.
        location.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0f, 0f, 0))
        idle()
        pick("Garage,B")
        dialog.findViewById<View>(R.id.OkButton).performClick()
        assertEquals("Garage,B", chosen!!.locationFilter!!.name_)
        // Both check boxes were clicked off, and the picked location became the filter.
        assertFalse(chosen!!.exportAllLocation || chosen!!.exportSheetSummary)
        assertTrue(chosen!!.exportSheetItemLocations && chosen!!.exportSheetInOutEntries)

        // A new dialog for the next export must come up with the choices just confirmed.
        DialogExcelExportOptions(themed).show { chosen = it }
        idle()
        dialog = ShadowDialog.getLatestDialog()
        assertFalse(dialog.findViewById<CheckBox>(R.id.checkBoxExportAllLocations).isChecked)
        assertFalse(dialog.findViewById<CheckBox>(R.id.checkBoxExportSheetSummary).isChecked)
        assertEquals("Garage,B", editTexts(dialog.findViewById(R.id.ownFieldsLinearLayout)).first().text.toString())
    }
}
