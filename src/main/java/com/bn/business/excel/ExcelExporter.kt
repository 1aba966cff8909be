/*
 * Exports cached inventory data to an .xls workbook with the jxl library. export stores the
 * context and options, moves to the IO dispatcher, loads and location-filters item locations,
 * items and in/out entries, and uses the prices feature plus two permissions to decide whether
 * price columns appear. It then builds the cell formats and an item lookup map before writing up
 * to three optional sheets in a fixed order. Each sheet method writes a header row, then one row
 * per record, moving a column counter that restarts on every row, so the header and row loops must
 * add columns under the same conditions. All fields are overwritten by each export call and read
 * by the sheet methods.
 */
package com.bn.business.excel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.util.Log
import androidx.core.content.ContextCompat
import com.bn.R
import com.bn.activities.dashboard.DashboardActivity
import com.bn.business.ImageDetector
import com.bn.business.Lng
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.Constants
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemDocument
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Permission
import com.bn.helpers.BaseFunctions
import com.bn.helpers.DateTimeUtils
import com.bn.helpers.GlobalVariables
import com.bn.model.ExcelExportOptions
import com.bn.webservice.old.WebServiceImageDownloaderSync
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale
import jxl.Workbook
import jxl.WorkbookSettings
import jxl.format.Colour
import jxl.format.UnderlineStyle
import jxl.format.VerticalAlignment
import jxl.write.Label
import jxl.write.Number
import jxl.write.NumberFormat
import jxl.write.WritableCellFormat
import jxl.write.WritableFont
import jxl.write.WritableImage
import jxl.write.WritableSheet
import jxl.write.WritableWorkbook
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class ExcelExporter {

    /**
     * Set by export before any sheet is built; createHeaderFormat dereferences it with !!, so it
     * must not run before export.
     */
    private var context: Context? = null
    /**
     * Assigned at the start of export; initAndFilterData and the sheet methods read it, so they
     * may only run after export has set it.
     */
    private lateinit var exportOptions: ExcelExportOptions

    /**
     * Created per export by the create*Format methods after the workbook exists. These formats are
     * shared by every cell of every sheet.
     */
    private var headerFormat: WritableCellFormat? = null
    private var normalFormat: WritableCellFormat? = null
    private var normalNumberFormat: WritableCellFormat? = null

    /**
     * Keyed with getItemKey, so unsynced items sit under negative keys and synced ones under their
     * server id. Null until createItemsDictionary runs.
     */
    private var itemsLocalIdDictionary: HashMap<Int, Item>? = null

    /**
     * Recomputed by every export call from the prices feature and the matching permission. These
     * flags decide whether the price headers and the price cells are written.
     */
    var showInOutPrices: Boolean = false
    var showItemPrices: Boolean = false

    /**
     * Each all* list holds the full cache snapshot, and each filtered* list holds the subset kept
     * by the location filter. Both are refilled by initAndFilterData.
     */
    var allItemLocation: List<ItemLocation> = ArrayList()
    var filteredItemLocation: List<ItemLocation> = ArrayList()

    var allItems: List<Item> = ArrayList()
    var filteredItems: List<Item> = ArrayList()

    var allInOutEntries: List<InOutEntry> = ArrayList()
    var filteredInOutEntries: List<InOutEntry> = ArrayList()


    /**
     * True only when the external storage state reports it as mounted for reading and writing.
     */
    fun isExternalStorageWritable(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    /**
     * Returns the written workbook file, or null when building or writing it threw. The work runs
     * on Dispatchers.IO, so the blocking image downloads and file writes stay off the calling
     * thread.
     */
    suspend fun export(context: Context, exportOptions: ExcelExportOptions): File? {
        this.context = context
        this.exportOptions = exportOptions

        return withContext(Dispatchers.IO) {
            if (!isExternalStorageWritable()) {
                // The toast is posted to the UI thread through the dashboard instance, and only
                // when that instance exists.
                DashboardActivity.Instance?.runOnUiThread {
                    BaseFunctions.ShowToastLong(context, Lng.localize("There is no external storage."))
                }
            }

            initAndFilterData()

            // Both permission checks are read from the permission cache once per export, before
            // any sheet is built.
            val hasInOutPricesPermissions = Permission.Database.cache.hasPermissions(PermissionsEnum.InOut_Prices_View)
            val hasItemPricesPermissions = Permission.Database.cache.hasPermissions(PermissionsEnum.Item_Prices_View)

            val folderPath = Constants.getPublicFolder(context)

            var hasPricesFeature = AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_PRICES)

            // In/out prices need the prices feature and the in/out price permission. Item prices
            // need the same feature and the item price permission. Either flag can be on while the
            // other is off.
            showInOutPrices = hasPricesFeature && hasInOutPricesPermissions
            showItemPrices = AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_PRICES) && hasItemPricesPermissions

            val now = DateTime.now()

            // Colons are removed from the formatted time, so the name follows the pattern
            // "Export-yyyy-MM-dd HHmmss.xls" and carries no colon characters. Two exports within
            // the same second get the same name.
            val fileName = "Export-" + DateTimeUtils.format(
                now, "yyyy-MM-dd HH:mm:ss"
            ).replace(":", "") + ".xls"

            val backupFolder = File(File(folderPath).absolutePath)
            // The folder, with any missing parents, is created only when it is not already a
            // directory. A failed mkdirs surfaces later as an exception from createWorkbook, which
            // the catch below handles.
            if (!backupFolder.isDirectory) {
                backupFolder.mkdirs()
            }

            var file: File? = null
            try {
                //region create xls
                file = File(backupFolder, fileName)

                val ws = WorkbookSettings()
                // The workbook locale is fixed to an English locale, independent of the device
                // locale.
                ws.setLocale(Locale("en", "EN"))

                // The formats are built after the workbook exists because the header format
                // changes the workbook's colour palette. The item map must be built before any
                // sheet, because the item-locations and in/out sheets read it.
                val workbook = Workbook.createWorkbook(file, ws)
                createHeaderFormat(workbook)
                createNormalFormat()
                createNormalNumberFormat()

                createItemsDictionary()

                // Each enabled sheet takes the next index, so the sheets always appear in the
                // order item locations, summary, in/out entries. A disabled sheet leaves no gap.
                var worksheetIndex = 1

                if (exportOptions.exportSheetItemLocations) {
                    createItemLocationsSheet(workbook, worksheetIndex)
                    worksheetIndex++
                }

                if (exportOptions.exportSheetSummary) {
                    createSummarySheet(workbook, worksheetIndex)
                    worksheetIndex++
                }

                if (exportOptions.exportSheetInOutEntries) {
                    createInOutEntriesSheet(workbook, worksheetIndex)
                }

                // Nothing is saved to the file until write, and close must follow to finish the
                // workbook.
                workbook.write()
                workbook.close()
                //endregion
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("EXCEL ERROR", e.message ?: "")
                // The caller receives null for any exception thrown while building or writing the
                // workbook.
                file = null // drop the file if failed
            }

            file
        }
    }

    /**
     * Loads fresh cache snapshots, then narrows them by the location filter. Filtering only
     * happens when exportAllLocation is off and the options carry a location. Otherwise each
     * filtered list is simply a copy of its full list.
     */
    private fun initAndFilterData() {
        allItemLocation = ItemLocation.Database.cache.get()
        allItems = Item.Database.cache.get()
        allInOutEntries = InOutEntry.database.cache.get()

        val locationFilter: Location? = if (!exportOptions.exportAllLocation) {
            exportOptions.locationFilter
        } else {
            null
        }

        // toList makes a new list, so the filtered list never aliases the cached one.
        filteredItemLocation = allItemLocation.toList()
        if (locationFilter != null) {
            // A row matches on a positive server location id or on a positive local location id.
            // Either match keeps the row, and a zero id never matches, so unsynced rows can still
            // match through their local id.
            filteredItemLocation = filteredItemLocation.filter { x ->
                (x.locationId > 0 &&
                        x.locationId == locationFilter.locationId) ||
                        (x.localLocationId > 0 &&
                                x.localLocationId == locationFilter.localId)
            }
        }

        filteredItems = allItems.toList()
        if (locationFilter != null) {
            // An item is kept when any filtered item-location refers to it, by a positive server
            // item id or a positive local id. An item with no stock row in the chosen location is
            // therefore left out of the summary sheet.
            val isItemInLocation = { item: Item, location: Location ->
                filteredItemLocation.any { x ->
                    (x.itemId > 0 &&
                            x.itemId == item.itemId) ||
                            (x.localItemId > 0 &&
                                    x.localItemId == item.localId)
                }
            }

            filteredItems = filteredItems.filter { x -> isItemInLocation(x, locationFilter) }
        }

        filteredInOutEntries = allInOutEntries.toList()
        if (locationFilter != null) {
            // In/out entries are kept by the same item match against the filtered item-locations,
            // not by their own location. An entry for an item stocked in the chosen location is
            // kept even if the entry names another location.
            val isInOutEntryInLocation = { inOutEntry: InOutEntry, location: Location ->
                filteredItemLocation.any { x ->
                    (x.itemId > 0 &&
                            x.itemId == inOutEntry.itemId) ||
                            (x.localItemId > 0 &&
                                    x.localItemId == inOutEntry.localItemId)
                }
            }

            filteredInOutEntries = filteredInOutEntries.filter { x -> isInOutEntryInLocation(x, locationFilter) }
        }
    }


    /**
     * Writes one row per filtered item-location. The columns are: item id, the non-image item
     * fields, the location fields, parent item, categories and count, followed by six price
     * columns when showItemPrices is set.
     */
    private fun createItemLocationsSheet(workbook: WritableWorkbook, sheetIndex: Int) {
        val sheetItemLocations = workbook.createSheet(Lng.localize("Items"), sheetIndex)
        // Makes the header row taller than the data rows. The value is in jxl row-height units.
        sheetItemLocations.setRowView(0, 500, false)

        // parent type 1: item fields, 3: location fields
        val itemLocationFields = OwnField.getByParentTypeId(1)
        val locationFields = OwnField.getByParentTypeId(3)

        // Column 0 is the item id. Each later header cell takes the next column, and the row loop
        // below must add cells in the same order.
        var columnIndex = 0
        sheetItemLocations.addCell(Label(columnIndex, 0, "Item id", headerFormat))
        columnIndex++

        for (ownField in itemLocationFields) {
            // value type 8: image field
            if (ownField.valueTypeId == 8) {
                // Image fields are never exported on this sheet, whatever exportImages says. The
                // row loop skips them the same way, so the columns stay aligned.
                continue
            }
            sheetItemLocations.addCell(Label(columnIndex, 0, ownField.name_, headerFormat))
            columnIndex++
        }

        // columns
        if (locationFields.size > 0) {
            // With location fields defined, one column is written per field. With none, a single
            // "Location " column is written instead, and the row loop mirrors this choice at the
            // matching branch.
            for (ownField in locationFields) {
                sheetItemLocations.addCell(Label(columnIndex, 0, Lng.localize("Location ") + ownField.name_, headerFormat))
                columnIndex++
            }
        } else {
            sheetItemLocations.addCell(Label(columnIndex, 0, Lng.localize("Location "), headerFormat))
            columnIndex++
        }
        sheetItemLocations.addCell(Label(columnIndex, 0, Lng.localize("Parent item"), headerFormat))
        columnIndex++
        sheetItemLocations.addCell(Label(columnIndex, 0, Lng.localize("Categories"), headerFormat))
        columnIndex++
        sheetItemLocations.addCell(Label(columnIndex, 0, Lng.localize("Count"), headerFormat))
        columnIndex++
        if (showItemPrices) {
            // The last price header does not advance columnIndex, because no header follows it.
            sheetItemLocations.addCell(Label(columnIndex, 0, Lng.localize("Total price"), headerFormat))
            columnIndex++
            sheetItemLocations.addCell(Label(columnIndex, 0, Lng.localize("Total price with tax"), headerFormat))
            columnIndex++
            sheetItemLocations.addCell(Label(columnIndex, 0, Lng.localize("In total price"), headerFormat))
            columnIndex++
            sheetItemLocations.addCell(Label(columnIndex, 0, Lng.localize("In total price with tax"), headerFormat))
            columnIndex++
            sheetItemLocations.addCell(Label(columnIndex, 0, Lng.localize("Out total price"), headerFormat))
            columnIndex++
            sheetItemLocations.addCell(Label(columnIndex, 0, Lng.localize("Out total price with tax"), headerFormat))
        }


        // rows
        var rowIndex = 1
        for (itemLocation in filteredItemLocation) {
            // columnIndex restarts at 0 for every row, while rowIndex moves only after a row has
            // been written.
            columnIndex = 0
            // The id shown is the server id, or the local id when the row is unsynced. For
            // example, itemId 0 with localItemId 5 shows 5.
            val itemId: Int = getItemId(itemLocation.localItemId, itemLocation.itemId)
            // Rows whose item is not in the cache are skipped before any cell is written. rowIndex
            // does not advance for them, so no blank row is left.
            val item: Item = itemsLocalIdDictionary!![getItemKey(itemLocation.localItemId, itemLocation.itemId)] ?: continue

            // The id is written as a text label rather than a number cell.
            sheetItemLocations.addCell(Label(columnIndex, rowIndex, "" + itemId, normalFormat))
            columnIndex++

            for (ownField in itemLocationFields) {
                if (ownField.valueTypeId == 8) {
                    continue
                }

                // A null field value becomes an empty string, so each field column always gets a
                // cell.
                val columnCellValue: String = item.getStringValue(ownField.index) ?: ""
                sheetItemLocations.addCell(Label(columnIndex, rowIndex, "" + columnCellValue, normalFormat))
                columnIndex++
            }

            // columns
            if (locationFields.size > 0) {
                for (ownField in locationFields) {
                    sheetItemLocations.addCell(Label(columnIndex, rowIndex, itemLocation.getLocationNameValue(ownField.index), normalFormat))
                    columnIndex++
                }
            } else {
                // With no location fields defined, the single location column is filled from
                // location name value 1.
                sheetItemLocations.addCell(Label(columnIndex, rowIndex, itemLocation.getLocationNameValue(1), normalFormat))
                columnIndex++
            }

            sheetItemLocations.addCell(Label(columnIndex, rowIndex, item.parentItem?.name_, normalFormat))
            columnIndex++

            sheetItemLocations.addCell(Label(columnIndex, rowIndex, item.categories, normalFormat))
            columnIndex++

            sheetItemLocations.addCell(Number(columnIndex, rowIndex, itemLocation.count, normalFormat))
            columnIndex++

            if (showItemPrices) {
                // Prices are read straight from the item-location record; nothing is computed
                // here.
                sheetItemLocations.addCell(Number(columnIndex, rowIndex, itemLocation.totalPrice, normalNumberFormat))
                columnIndex++
                sheetItemLocations.addCell(Number(columnIndex, rowIndex, itemLocation.totalPriceWithTax, normalNumberFormat))
                columnIndex++
                sheetItemLocations.addCell(Number(columnIndex, rowIndex, itemLocation.inTotalPrice, normalNumberFormat))
                columnIndex++
                sheetItemLocations.addCell(Number(columnIndex, rowIndex, itemLocation.inTotalPriceWithTax, normalNumberFormat))
                columnIndex++
                sheetItemLocations.addCell(Number(columnIndex, rowIndex, itemLocation.outTotalPrice, normalNumberFormat))
                columnIndex++
                sheetItemLocations.addCell(Number(columnIndex, rowIndex, itemLocation.outTotalPriceWithTax, normalNumberFormat))
            }

            rowIndex++
        }

        // Runs after all rows exist, so the column widths take every written cell into account.
        setAutoFitColumns(sheetItemLocations)
    }

    /**
     * Writes one row per filtered item. When exportImages is on, each image field gets a fixed
     * number of columns, set by AllowedImagesPerImageField, holding embedded pictures. The other
     * fields are written as text, followed by locations, categories, count and, when prices are
     * shown, the price and VAT columns.
     */
    private fun createSummarySheet(workbook: WritableWorkbook, sheetIndex: Int) {
        val sheetSummary = workbook.createSheet(Lng.localize("Summary"), sheetIndex)
        sheetSummary.setRowView(0, 500, false) // height = 500

        // parent type 1: item fields
        val itemFields = OwnField.getByParentTypeId(1)

        var columnIndex = 0
        sheetSummary.addCell(Label(columnIndex, 0, "Item id", headerFormat))
        columnIndex++

        for (ownField in itemFields) {
            // value type 8: image field
            if (ownField.valueTypeId == 8) {
                // Without exportImages, image fields get no header here, and the row loop skips
                // them the same way.
                if (!exportOptions.exportImages) {
                    continue
                }

                val allowedImagesPerImageField = GlobalVariables.AppSettings.AllowedImagesPerImageField
                // Each image field reserves AllowedImagesPerImageField header columns, numbered
                // from 1. For example, a field "Photo" with a limit of 2 gives "Photo (1)" and
                // "Photo (2)".
                for (i in 0 until allowedImagesPerImageField) {
                    val suffix = " (" + (i + 1) + ")"
                    sheetSummary.addCell(Label(columnIndex, 0, ownField.name_ + suffix, headerFormat))
                    columnIndex++
                }

                continue
            }
            sheetSummary.addCell(Label(columnIndex, 0, ownField.name_, headerFormat))
            columnIndex++
        }

        sheetSummary.addCell(Label(columnIndex, 0, Lng.localize("Locations"), headerFormat))
        columnIndex++

        sheetSummary.addCell(Label(columnIndex, 0, Lng.localize("Categories"), headerFormat))
        columnIndex++

        sheetSummary.addCell(Label(columnIndex, 0, Lng.localize("Count"), headerFormat))
        columnIndex++

        if (showItemPrices) {
            sheetSummary.addCell(Label(columnIndex, 0, Lng.localize("Unit price"), headerFormat))
            columnIndex++
            sheetSummary.addCell(Label(columnIndex, 0, Lng.localize("Unit price with tax"), headerFormat))
            columnIndex++
            sheetSummary.addCell(Label(columnIndex, 0, Lng.localize("Vat"), headerFormat))
            columnIndex++
            sheetSummary.addCell(Label(columnIndex, 0, Lng.localize("Total price from in/out entries"), headerFormat))
            columnIndex++
            sheetSummary.addCell(Label(columnIndex, 0, Lng.localize("Total price with tax from in/out entries"), headerFormat))
        }

        // rows
        var rowIndex = 1
        for (item in filteredItems) {
            columnIndex = 0

            if (exportOptions.exportImages) {
                // Data rows are made taller only when images are exported, so a picture anchored
                // in one cell has room.
                sheetSummary.setRowView(rowIndex, 1000, false)
            }

            val itemId: Int = getItemId(item.localId, item.itemId)
            sheetSummary.addCell(Label(columnIndex, rowIndex, "" + itemId, normalFormat))
            columnIndex++

            for (ownField in itemFields) {
                if (ownField.valueTypeId == 8) {
                    if (!exportOptions.exportImages) {
                        continue
                    }

                    // Fetches the documents attached to this item for this one image field. A null
                    // result places no pictures, and the padding loop below then reserves all of
                    // the field's columns.
                    val docs = ItemDocument.database.cache.getByItemAndField(item, ownField)
                    var imageIndex = 0
                    if (docs != null) {
                        for (doc in docs) {
                            val extension = doc.extension ?: ""
                            // Only documents whose extension counts as an image are placed. Other
                            // documents use no column.
                            if (ImageDetector.isImage(extension)) {
                                // A positive document id means the file exists on the server, so
                                // it is downloaded synchronously from its document URL.
                                if (doc.itemDocumentId > 0) {
                                    val bitmap = WebServiceImageDownloaderSync.downloadImage(Constants.getItemDocumentUrl(doc))
                                    if (bitmap == null) {
                                        // A failed download skips the document without using a
                                        // column, so the next image takes its place.
                                        continue
                                    }
                                    val stream = ByteArrayOutputStream()
                                    // The bitmap is re-encoded as PNG bytes, because WritableImage
                                    // takes raw image data.
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                                    val byteArray = stream.toByteArray()
                                    // The picture is anchored at the current cell with a width and
                                    // height of one cell. Because it moves and resizes with the
                                    // cells, the autofit and row heights decide its final size.
                                    val image = WritableImage(columnIndex.toDouble(), rowIndex.toDouble(), 1.0, 1.0, byteArray)
                                    image.imageAnchor = WritableImage.MOVE_AND_SIZE_WITH_CELLS
                                    sheetSummary.addImage(image)
                                } else {
                                    // Unsynced documents have no server copy, so the image is read
                                    // from the photo file on the device. A file that does not
                                    // decode is skipped like a failed download.
                                    val photo = BitmapFactory.decodeFile(doc.androidPhotoFileName) ?: continue
                                    val stream = ByteArrayOutputStream()
                                    photo.compress(Bitmap.CompressFormat.PNG, 100, stream)
                                    val imageInBytes = stream.toByteArray()
                                    val image = WritableImage(columnIndex.toDouble(), rowIndex.toDouble(), 1.0, 1.0, imageInBytes)
                                    image.imageAnchor = WritableImage.MOVE_AND_SIZE_WITH_CELLS
                                    sheetSummary.addImage(image)
                                }

                                // Each placed image moves to the next column and counts toward the
                                // field's limit.
                                columnIndex++
                                imageIndex++
                            }
                        }
                    }

                    // skip the unused image columns of this field
                    val allowedImagesPerImageField = GlobalVariables.AppSettings.AllowedImagesPerImageField
                    // Pads columnIndex up to the number of columns the header reserved. For
                    // example, with a limit of 3 and 1 image placed, imageIndex goes from 1 to 3,
                    // and columnIndex moves 2 more, so the next field lands under its own header.
                    for (i in 0 until allowedImagesPerImageField) {
                        if (imageIndex < allowedImagesPerImageField) {
                            columnIndex++
                            imageIndex++
                        }
                    }
                    continue
                }
                // A null field value becomes an empty string, so the text columns stay aligned
                // with the header.
                val columnCellValue: String = item.getStringValue(ownField.index) ?: ""
                sheetSummary.addCell(Label(columnIndex, rowIndex, "" + columnCellValue, normalFormat))
                columnIndex++
            }

            // The locations column uses the item's own locationNames text, not the filtered
            // item-location list.
            sheetSummary.addCell(Label(columnIndex, rowIndex, item.locationNames, normalFormat))
            columnIndex++

            sheetSummary.addCell(Label(columnIndex, rowIndex, item.categories, normalFormat))
            columnIndex++

            sheetSummary.addCell(Number(columnIndex, rowIndex, item.count, normalFormat))
            columnIndex++

            if (showItemPrices) {
                sheetSummary.addCell(Number(columnIndex, rowIndex, item.unitPrice, normalNumberFormat))
                columnIndex++
                sheetSummary.addCell(Number(columnIndex, rowIndex, item.unitPrice * (1 + item.vatPercentage / 100), normalNumberFormat))
                columnIndex++
                sheetSummary.addCell(Number(columnIndex, rowIndex, item.vatPercentage, normalNumberFormat))
                columnIndex++

                val itemLocations: List<ItemLocation> = ItemLocation.Database.cache.getByItemIds(item.localId, item.itemId)
                var sumTotalPrice = 0.0
                for (itemLocation in itemLocations) {
                    sumTotalPrice += itemLocation.totalPrice
                }
                var sumTotalPriceWithTax = 0.0
                for (itemLocation in itemLocations) {
                    sumTotalPriceWithTax += itemLocation.totalPriceWithTax
                }
                sheetSummary.addCell(Number(columnIndex, rowIndex, sumTotalPrice, normalNumberFormat))
                columnIndex++
                sheetSummary.addCell(Number(columnIndex, rowIndex, sumTotalPriceWithTax, normalNumberFormat))
            }

            rowIndex++
        }

        setAutoFitColumns(sheetSummary)
    }

    /**
     * Writes one row per filtered in/out entry. The columns are: item id, the item's identifier
     * fields only, then type, location, note, count and date, followed by four price columns when
     * showInOutPrices is set.
     */
    private fun createInOutEntriesSheet(workbook: WritableWorkbook, sheetIndex: Int) {
        val sheetInOut = workbook.createSheet(Lng.localize("IN OUT Entries"), sheetIndex)
        sheetInOut.setRowView(0, 500, false)

        // parent type 1: item fields
        val identifierFields = OwnField.getByParentTypeId(1)

        var columnIndex = 0
        sheetInOut.addCell(Label(columnIndex, 0, "Item id", headerFormat))
        columnIndex++

        for (ownField in identifierFields) {
            // Only identifier fields become columns, and the row loop applies the same test to
            // keep the cells aligned.
            if (ownField.isIdentifier) {
                sheetInOut.addCell(Label(columnIndex, 0, ownField.name_, headerFormat))
                columnIndex++
            }
        }
        sheetInOut.addCell(Label(columnIndex, 0, Lng.localize("Type"), headerFormat))
        columnIndex++

        sheetInOut.addCell(Label(columnIndex, 0, Lng.localize("Location"), headerFormat))
        columnIndex++

        sheetInOut.addCell(Label(columnIndex, 0, Lng.localize("Note"), headerFormat))
        columnIndex++

        sheetInOut.addCell(Label(columnIndex, 0, Lng.localize("Count"), headerFormat))
        columnIndex++

        sheetInOut.addCell(Label(columnIndex, 0, Lng.localize("Date"), headerFormat))
        columnIndex++

        if (showInOutPrices) {
            sheetInOut.addCell(Label(columnIndex, 0, Lng.localize("Unit price"), headerFormat))
            columnIndex++

            sheetInOut.addCell(Label(columnIndex, 0, Lng.localize("Unit price with tax"), headerFormat))
            columnIndex++

            sheetInOut.addCell(Label(columnIndex, 0, Lng.localize("Total price"), headerFormat))
            columnIndex++

            sheetInOut.addCell(Label(columnIndex, 0, Lng.localize("Total price with tax"), headerFormat))
        }

        // rows
        var rowIndex = 1

        for (inOut in filteredInOutEntries) {
            columnIndex = 0
            val itemId: Int = getItemId(inOut.localItemId, inOut.itemId)
            sheetInOut.addCell(Label(columnIndex, rowIndex, "" + itemId, normalFormat))
            // The item may be missing from the map. In that case the identifier cells are written
            // empty, but the row is still written, unlike on the item-locations sheet.
            val item: Item? = itemsLocalIdDictionary!![getItemKey(inOut.localItemId, inOut.itemId)]
            columnIndex++

            for (ownField in identifierFields) {
                if (ownField.isIdentifier) {
                    var columnCellValue = ""
                    if (item != null) {
                        columnCellValue = item.getStringValue(ownField.index) ?: ""
                    }
                    sheetInOut.addCell(Label(columnIndex, rowIndex, "" + columnCellValue, normalFormat))
                    columnIndex++
                }
            }
            sheetInOut.addCell(Label(columnIndex, rowIndex, inOut.type, normalFormat))
            columnIndex++

            sheetInOut.addCell(Label(columnIndex, rowIndex, inOut.locationName, normalFormat))
            columnIndex++

            sheetInOut.addCell(Label(columnIndex, rowIndex, inOut.note ?: "", normalFormat))
            columnIndex++

            sheetInOut.addCell(Number(columnIndex, rowIndex, inOut.count, normalFormat))
            columnIndex++

            sheetInOut.addCell(Label(columnIndex, rowIndex, "" + (inOut.createdDateTime ?: "").replace("T", " "), normalFormat))
            columnIndex++

            if (showInOutPrices) {
                sheetInOut.addCell(Number(columnIndex, rowIndex, inOut.unitPrice, normalNumberFormat))
                columnIndex++

                sheetInOut.addCell(Number(columnIndex, rowIndex, inOut.unitPriceWithTax, normalNumberFormat))
                columnIndex++

                sheetInOut.addCell(Number(columnIndex, rowIndex, inOut.unitPrice * inOut.count, normalNumberFormat))
                columnIndex++

                sheetInOut.addCell(Number(columnIndex, rowIndex, inOut.unitPriceWithTax * inOut.count, normalNumberFormat))
            }

            rowIndex++
        }

        setAutoFitColumns(sheetInOut)
    }

    /**
     * Turns on autosize for each column index from 0 up to the sheet's column count. It must run
     * after all cells are added to cover every column.
     */
    private fun setAutoFitColumns(sheet: WritableSheet) {
        for (i in 0 until sheet.columns) {
            val cell = sheet.getColumnView(i)
            cell.isAutosize = true
            sheet.setColumnView(i, cell)
        }
    }

    /**
     * Built from every cached item, not the filtered list, so the in/out sheet can still resolve
     * items outside the location filter. Keys come from getItemKey, so rows must look items up with
     * the same rule.
     */
    private fun createItemsDictionary() {
        val items = Item.Database.cache.get()
        itemsLocalIdDictionary = HashMap()
        for (item in items) {
            val itemId: Int = getItemKey(item.localId, item.itemId)
            itemsLocalIdDictionary!![itemId] = item
        }
    }

    /**
     * Copies the app's primary colour into the workbook palette slot LIGHT_TURQUOISE2, then uses
     * that slot as the header background with bold white Arial text, size 10. Any exception here
     * is caught, so the export goes on.
     */
    private fun createHeaderFormat(workbook: WritableWorkbook) {
        try {
            val primaryColor = ContextCompat.getColor(context!!, R.color.colorPrimary)

            val red = Color.red(primaryColor)
            val green = Color.green(primaryColor)
            val blue = Color.blue(primaryColor)

            // The .xls format can only show palette colours, so a palette entry is overwritten
            // rather than an arbitrary RGB value being set on the cell.
            workbook.setColourRGB(
                Colour.LIGHT_TURQUOISE2,
                red,
                green,
                blue
            )
            headerFormat = WritableCellFormat()
            headerFormat!!.setBackground(Colour.LIGHT_TURQUOISE2)
            headerFormat!!.setAlignment(jxl.format.Alignment.CENTRE)
            headerFormat!!.setVerticalAlignment(VerticalAlignment.CENTRE)
            headerFormat!!.setFont(
                WritableFont(
                    WritableFont.ARIAL,
                    10,
                    WritableFont.BOLD,
                    false,
                    UnderlineStyle.NO_UNDERLINE,
                    Colour.WHITE
                )
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Plain text and count cells are left- and top-aligned, which keeps text at the top of the
     * tall rows used for images.
     */
    private fun createNormalFormat() {
        try {
            normalFormat = WritableCellFormat()
            normalFormat!!.setAlignment(jxl.format.Alignment.LEFT)
            normalFormat!!.setVerticalAlignment(VerticalAlignment.TOP)
        } catch (ignored: Exception) {
        }
    }

    private fun createNormalNumberFormat() {
        try {
            // The pattern "0.00" shows prices with two decimals. For example, 3.14159 is displayed
            // as 3.14, while the stored value stays unchanged.
            normalNumberFormat = WritableCellFormat(NumberFormat("0.00"))
            normalNumberFormat!!.setAlignment(jxl.format.Alignment.LEFT)
            normalNumberFormat!!.setVerticalAlignment(VerticalAlignment.TOP)

            normalNumberFormat!!.getNumberFormat()

        } catch (ignored: Exception) {
        }
    }

    /**
     * A remote id of 0 means the record has no server id yet, so the local id stands in. For
     * example, remoteId 0 and localId 7 give 7, while remoteId 42 gives 42. Local and remote ids
     * therefore share one key space in the "Item id" column.
     */
    private fun getItemId(localId: Int, remoteId: Int): Int {
        return if ((remoteId == 0)) localId else remoteId
    }

    /**
     * Dictionary key: unsynced items use the negated local id, so they never match a remote id.
     */
    private fun getItemKey(localId: Int, remoteId: Int): Int {
        return if (remoteId == 0) -localId else remoteId
    }
}
