/*
 * Builds an Excel workbook with three sheets from the locally cached items, item locations and
 * in/out entries, saves it in the public folder, and returns the file, or null on failure.
 * export() is the only entry point. It checks that storage can be written, sets the two price
 * flags from the prices feature setting and the user's permissions, builds the shared cell formats
 * and the item lookup map, then calls the three sheet builders and writes and closes the workbook.
 * The sheet builders read those formats, flags and the map, so they depend on export() having set
 * them first. Each sheet has a header row at row 0 and one data row per record, and the same
 * conditions decide the header columns and the data columns so that they stay in step.
 */
package bn.business.excel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.util.Log

import androidx.core.content.ContextCompat

import bn.activities.DashboardActivity
import bn.business.ImageDetector
import bn.business.Lng
import bn.constants.AccountSettingKeyEnum
import bn.constants.Constants
import bn.databaseModels.AccountSetting
import bn.databaseModels.InOutEntry
import bn.databaseModels.Item
import bn.databaseModels.ItemDocument
import bn.databaseModels.ItemField
import bn.databaseModels.ItemLocation
import bn.databaseModels.LocationField
import bn.databaseModels.Permission
import bn.helpers.BaseFunctions
import bn.helpers.DateTimeUtils
import bn.helpers.GlobalVariables
import bn.webservice.old.WebServiceImageDownloaderSync

import com.belnovia.marduk.R

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.HashMap
import java.util.Locale

import jxl.Workbook
import jxl.WorkbookSettings
import jxl.format.Alignment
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

import org.joda.time.DateTime

/**
 * Keeps state for one export at a time; export() assigns the context, formats, price flags and
 * lookup map again on every call before any sheet reads them.
 */
class ExcelExporter {
    /**
     * Bold white text, centred, on a fill in the app's primary colour; used only for row 0 of each
     * sheet. It stays null until createHeaderFormat runs.
     */
    private var headerFormat: WritableCellFormat? = null
    /**
     * Left and top aligned format, used for text cells and for the plain count columns.
     */
    private var normalFormat: WritableCellFormat? = null
    /**
     * Same alignment as normalFormat plus a two-decimal number pattern; used only for price and
     * tax cells.
     */
    private var normalNumberFormat: WritableCellFormat? = null
    /**
     * Set at the start of export() so that createHeaderFormat can resolve the colour resource.
     */
    private var context: Context? = null


    /**
     * Maps getItemKey(localId, itemId) to the cached Item. The item-locations and in/out sheets
     * use it to join their rows to items, so createItemsDictionary must run before them.
     */
    private var itemsLocalIdDictionary: HashMap<Long, Item>? = null

    /**
     * MEDIA_MOUNTED is the state in which external storage is mounted with read and write access;
     * any other state makes export() stop before it creates a file.
     */
    fun isExternalStorageWritable(): Boolean {
        val state1 = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == state1
    }

    /**
     * Public, but export() sets both flags again on every call, so any value set beforehand is
     * overwritten before the sheets read them.
     */
    var showInOutPrices = false
    var showItemPrices = false

    /**
     * Returns the written .xls file, or null when storage is not writable or any step inside the
     * try block throws. The order of calls inside the try block matters, because the formats and
     * the lookup map must exist before the sheet builders run.
     */
    fun export(context: Context, exportImages: Boolean): File? {
        this.context = context

        // Checking if writable
        if (!isExternalStorageWritable()) {
            // The toast must run on the UI thread. It is only shown when the dashboard instance
            // exists; export() returns null in either case.
            val activity = DashboardActivity.Instance
            activity?.runOnUiThread {
                BaseFunctions.ShowGeneralLongToast(
                    context,
                    Lng.localize("There is no external storage.")
                )
            }
            // No file or directory is created when storage is not writable.
            return null
        }

        // A price flag is only on when the account's prices feature is enabled and the user also
        // holds the matching view permission.
        val hasIO = Permission.Database.cache.hasPermissions(bn.constants.PermissionsEnum.InOut_Prices_View)
        val hasItem = Permission.Database.cache.hasPermissions(bn.constants.PermissionsEnum.Item_Prices_View)
        // showInOutPrices controls the price columns of the in/out sheet; showItemPrices controls
        // those of the Items and Summary sheets.
        showInOutPrices = AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_PRICES) && hasIO
        showItemPrices = AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_PRICES) && hasItem

        // Timestamp for the file name
        val dt = DateTime.now()
        // The formatted time is reduced to digits so that it can sit in a file name without colons
        // or spaces.
        val dateString = DateTimeUtils.format(dt, "yyyy-MM-dd HH:mm:ss")
        var cleanDateString = dateString.replace(":", "")
        cleanDateString = cleanDateString.replace(" ", "")
        // After the three replacements, the pattern yyyy-MM-dd HH:mm:ss leaves fourteen digits in
        // yyyyMMddHHmmss order.
        cleanDateString = cleanDateString.replace("-", "")


        val file = File(Constants.publicFolder)
        // The second-resolution timestamp makes the name differ for each export made in a
        // different second.
        val fileName = "Barcodery-export-$cleanDateString.xls"
        // mkdirs below also creates any missing parent folders of the public folder.
        val diretory = File(file.absolutePath)

        // if directory doesn't exists, create it
        if (!diretory.isDirectory) diretory.mkdirs()

        try {
            val excelFile = File(diretory, fileName)
            val ws = WorkbookSettings()
            // The workbook is written with English locale settings, whatever the device locale is.
            ws.locale = Locale("en", "EN")


            // create a new workbook
            val workbook = Workbook.createWorkbook(excelFile, ws)
            // The header colour is set by overwriting the LIGHT_TURQUOISE2 entry of the workbook
            // palette, so this call needs the workbook itself, while the other two formats do not.
            createHeaderFormat(workbook)
            createNormalFormat()
            createNormalNumberFormat()

            // Must come before the sheet builders, because createItemLocationsSheet and
            // createInOutEntriesSheet dereference the map with !!.
            createItemsDictionary()

            // The sheets are added in the order Items, Summary, IN OUT Entries, each with the
            // position index passed here.
            createItemLocationsSheet(workbook, 1)
            createSummarySheet(workbook, 2, exportImages)
            createInOutEntriesSheet(workbook, 3)

            // The workbook is only written to disk by write(); close() then releases the workbook.
            workbook.write()
            workbook.close()
            return excelFile

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("EXCEL ERROR", e.message)
            return null
        }

    }

    private fun createItemLocationsSheet(workbook: WritableWorkbook, position: Int) {
        // Row 0 is given a fixed height taller than the default so that the header stands out.
        // Data rows start at row 1.
        val sheet = workbook.createSheet(Lng.localize("Items"), position)
        sheet.setRowView(0, 500, false) // Height of the heading

        val itemFields = ItemField.Database.cache.get()

        Item.Database.cache.get()

        val itemLocations = ItemLocation.Database.get()

        val locationFields = LocationField.Database.cache.get()

        // Headers
        var column = 0
        // The first column always holds the item id from getItemId, that is, the remote id when
        // one is set and otherwise the local id.
        sheet.addCell(Label(column++, 0, "Item id", headerFormat))

        // Every non-image field gets one header column. The data loop below skips the same fields,
        // so each value lands under its header.
        for (itemField in itemFields) {
            if (itemField.type == 8) continue // image fields are skipped
            val columnName = itemField.name

            sheet.addCell(Label(column, 0, columnName, headerFormat))
            column++
        }

        // Rest columns
        var columnLabel = Lng.localize("Location Group")
        sheet.addCell(Label(column++, 0, columnLabel, headerFormat))

        // With location fields defined, each one gets its own "Location <name>" column. With none,
        // a single "Location" column is written, and the row loop fills it from location level 1.
        if (locationFields.size > 0) {
            for (locationField in locationFields) {
                columnLabel = Lng.localize("Location ") + locationField.name
                sheet.addCell(Label(column, 0, columnLabel, headerFormat))
                column++
            }
        } else {
            columnLabel = Lng.localize("Location ")
            sheet.addCell(Label(column, 0, columnLabel, headerFormat))
            column++
        }


        columnLabel = Lng.localize("Categories")
        sheet.addCell(Label(column++, 0, columnLabel, headerFormat))

        columnLabel = Lng.localize("Tags")
        sheet.addCell(Label(column++, 0, columnLabel, headerFormat))

        columnLabel = Lng.localize("States")
        sheet.addCell(Label(column++, 0, columnLabel, headerFormat))

        columnLabel = Lng.localize("Count")
        sheet.addCell(Label(column++, 0, columnLabel, headerFormat))

        // Item prices
        if (showItemPrices) {
            columnLabel = Lng.localize("Total price")
            sheet.addCell(Label(column++, 0, columnLabel, headerFormat))
            columnLabel = Lng.localize("Total price with tax")
            sheet.addCell(Label(column++, 0, columnLabel, headerFormat))

            columnLabel = Lng.localize("In total price")
            sheet.addCell(Label(column++, 0, columnLabel, headerFormat))
            columnLabel = Lng.localize("In total price with tax")
            sheet.addCell(Label(column++, 0, columnLabel, headerFormat))

            columnLabel = Lng.localize("Out total price")
            sheet.addCell(Label(column++, 0, columnLabel, headerFormat))
            columnLabel = Lng.localize("Out total price with tax")
            sheet.addCell(Label(column++, 0, columnLabel, headerFormat))
        }

        var row = 1 // Starting at 1, because the 0 is heading
        // Writes one row per item location rather than per item, so an item stored in three places
        // fills three rows with the same item fields.
        for (location in itemLocations) {
            column = 0
            val itemId = getItemId(location.localItemId, location.itemId)
            // Locations whose item is not in the lookup map are skipped without using up a row.
            // For example, with localItemId 7 and itemId 0, the key is -7, and the row is only
            // written if an item with localId 7 and no remote id is cached.
            if (!itemsLocalIdDictionary!!.containsKey(getItemKey(location.localItemId, location.itemId))) continue

            val item = itemsLocalIdDictionary!![getItemKey(location.localItemId, location.itemId)]!!
            val n = "${itemId}"
            sheet.addCell(Label(column++, row, n, normalFormat)) // ITEM ID

            for (itemField in itemFields) {
                if (itemField.type == 8) continue // image fields are skipped

                // The field value is taken by the field's index and put into a string template, so
                // it is written as text even when it holds a number.
                val label = "${item.getStringValue(itemField.index)}"

                sheet.addCell(Label(column, row, label, normalFormat))
                column++

            }

            // Location Groups
            var referenceName = location.locationGroupName
            sheet.addCell(Label(column, row, referenceName, normalFormat))
            column++

            // Locations
            if (locationFields.size > 0) {
                for (locationField in locationFields) {
                    referenceName = location.getLocationNameValue(locationField.index)
                    sheet.addCell(Label(column, row, referenceName, normalFormat))
                    column++
                }
            } else {
                referenceName = location.getLocationNameValue(1)
                sheet.addCell(Label(column, row, referenceName, normalFormat))
                column++
            }

            // Categories, tags, states
            var memRefName = item.categories
            sheet.addCell(Label(column++, row, memRefName, normalFormat))
            memRefName = item.tags
            sheet.addCell(Label(column++, row, memRefName, normalFormat))
            memRefName = item.states
            sheet.addCell(Label(column++, row, memRefName, normalFormat))

            // Count
            sheet.addCell(Number(column++, row, location.count.toDouble(), normalFormat))


            // Item prices
            if (showItemPrices) {
                sheet.addCell(Number(column++, row, location.totalPrice, normalNumberFormat))
                sheet.addCell(Number(column++, row, location.totalPriceWithTax, normalNumberFormat))

                sheet.addCell(Number(column++, row, location.inTotalPrice, normalNumberFormat))
                sheet.addCell(Number(column++, row, location.inTotalPriceWithTax, normalNumberFormat))

                sheet.addCell(Number(column++, row, location.outTotalPrice, normalNumberFormat))
                sheet.addCell(Number(column++, row, location.outTotalPriceWithTax, normalNumberFormat))
            }

            row++
        }


        setAutoFitColumns(sheet)
    }

    private fun createSummarySheet(workbook: WritableWorkbook, position: Int, exportImages: Boolean) {
        // Writes one row per cached item. Unlike the Items sheet, it can embed images and shows
        // unit prices next to totals summed over all of the item's locations.
        val sheet = workbook.createSheet(Lng.localize("Summary"), position)
        sheet.setRowView(0, 500, false) // Height of the heading

        val itemFields = ItemField.Database.cache.get()

        // Headers
        var column = 0
        sheet.addCell(Label(column++, 0, "Item id", headerFormat))

        for (itemField in itemFields) {
            // When images are exported, each image field gets AllowedImagesPerImageField numbered
            // columns, for example Photo (1), Photo (2) and Photo (3) when the limit is 3. Without
            // images, image fields get no columns at all.
            if (itemField.type == 8) { // image field
                if (!exportImages) continue

                val max = GlobalVariables.AppSettings.AllowedImagesPerImageField
                for (i in 0 until max) {
                    val imageIndex = i + 1
                    val columnName = itemField.name + " ($imageIndex)"

                    sheet.addCell(Label(column, 0, columnName, headerFormat))
                    column++
                }
            } else {
                val columnName = itemField.name

                sheet.addCell(Label(column, 0, columnName, headerFormat))
                column++
            }
        }

        // A single Locations column here, filled from item.locationNames, replaces the per-level
        // location columns of the Items sheet.
        sheet.addCell(Label(column++, 0, Lng.localize("Locations"), headerFormat))
        sheet.addCell(Label(column++, 0, Lng.localize("Categories"), headerFormat))
        sheet.addCell(Label(column++, 0, Lng.localize("Tags"), headerFormat))
        sheet.addCell(Label(column++, 0, Lng.localize("States"), headerFormat))
        sheet.addCell(Label(column++, 0, Lng.localize("Count"), headerFormat))

        // Five price columns: unit price, unit price with tax, tax, and then the two totals summed
        // over the item's locations.
        if (showItemPrices) {
            sheet.addCell(Label(column++, 0, Lng.localize("Unit price"), headerFormat))
            sheet.addCell(Label(column++, 0, Lng.localize("Unit price with tax"), headerFormat))
            sheet.addCell(Label(column++, 0, Lng.localize("Tax"), headerFormat))

            sheet.addCell(Label(column++, 0, Lng.localize("Total price from in/out entries"), headerFormat))
            sheet.addCell(
                Label(
                    column++,
                    0,
                    Lng.localize("Total price with tax from in/out entries"),
                    headerFormat
                )
            )
        }


        // The same cached list that filled the lookup map, so every item gets a row here whether
        // or not it has any locations.
        val itemList = Item.Database.cache.get()

        var row = 1 // Starting at 1, because the 0 is heading
        for (item in itemList) {
            if (exportImages)
                // Rows are made taller only when images are exported, so that the embedded
                // pictures are large enough to see.
                sheet.setRowView(row, 1000, false) // Height of the row with image

            column = 0
            val itemId = getItemId(item.localId, item.itemId)
            sheet.addCell(Label(column++, row, "${itemId}", normalFormat)) // ITEM ID

            for (itemField in itemFields) {
                if (itemField.type == 8) { // image field
                    if (exportImages) {
                        // Gets the documents attached to this item for this image field. A null
                        // result leaves all of the field's image columns empty.
                        val itemDocs = ItemDocument.Database.cache.getByItemAndField(item, itemField)
                        var workInRow = 0
                        if (itemDocs != null) {
                            for (itemDoc in itemDocs) {
                                val ext = itemDoc.extension
                                // Documents whose extension is not an image type are skipped.
                                if (!ImageDetector.isImage(ext)) continue

                                // A positive itemDocumentId means the document has a server copy,
                                // which is downloaded synchronously, so the export blocks while it
                                // loads. Otherwise the photo is read from the local file path.
                                if (itemDoc.itemDocumentId > 0) {
                                    // Image is on the server - download
                                    val path = Constants.getItemDocumentUrl(itemDoc)

                                    val bitmap: Bitmap? = WebServiceImageDownloaderSync.downloadImage(path)
                                    if (bitmap == null)
                                        continue

                                    val baos = ByteArrayOutputStream()
                                    // The downloaded bitmap is re-encoded as PNG so its bytes can
                                    // be embedded.
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
                                    val data = baos.toByteArray()

                                    // Each image is anchored at its own cell with a size of one
                                    // column by one row, and it moves and resizes with that cell.
                                    val drawing = WritableImage(column, row, 1.0, 1.0, data)
                                    drawing.setImageAnchor(WritableImage.MOVE_AND_SIZE_WITH_CELLS)
                                    sheet.addImage(drawing)
                                } else {
                                    // Image only on the phone...
                                    val imagePath = itemDoc.androidPhotoFileName
                                    val f = File(imagePath)
                                    // A path that does not decode into a bitmap skips this
                                    // document.
                                    val photo: Bitmap = BitmapFactory.decodeFile(f.path) ?: continue
                                    val pngStream = ByteArrayOutputStream()
                                    photo.compress(Bitmap.CompressFormat.PNG, 100, pngStream)
                                    val data = pngStream.toByteArray()

                                    val drawing = WritableImage(column, row, 1.0, 1.0, data)
                                    drawing.setImageAnchor(WritableImage.MOVE_AND_SIZE_WITH_CELLS)
                                    sheet.addImage(drawing)
                                }

                                // Only images that were actually added advance the column; a
                                // document that is not an image, whose download returned null or
                                // whose photo file does not decode takes no column.
                                workInRow++
                                column++
                            }
                        }

                        // Skip the remaining image columns of this field
                        if (workInRow < GlobalVariables.AppSettings.AllowedImagesPerImageField) {
                            val max = GlobalVariables.AppSettings.AllowedImagesPerImageField

                            for (i in workInRow until max) {
                                column++
                            }
                        }
                    }
                } else {
                    val label = "${item.getStringValue(itemField.index)}"

                    sheet.addCell(Label(column, row, label, normalFormat))
                    column++
                }
            }

            // Location names
            val n = item.locationNames
            sheet.addCell(Label(column++, row, n, normalFormat))

            // Categories, tags, states
            var memRefName = item.categories
            sheet.addCell(Label(column++, row, memRefName, normalFormat))
            memRefName = item.tags
            sheet.addCell(Label(column++, row, memRefName, normalFormat))
            memRefName = item.states
            sheet.addCell(Label(column++, row, memRefName, normalFormat))

            // Count
            sheet.addCell(Number(column++, row, item.count.toDouble(), normalFormat))

            // Item prices
            if (showItemPrices) {
                sheet.addCell(Number(column++, row, item.unitPrice, normalNumberFormat))
                // Tax is treated as a percentage. For example, a unit price of 10 with tax 20
                // gives 10 × (1 + 20/100) = 12.
                sheet.addCell(Number(column++, row, item.unitPrice * (1.0 + (item.tax / 100.0)), normalNumberFormat))
                sheet.addCell(Number(column++, row, item.tax, normalNumberFormat))

                // Finds the item's locations by its local and remote ids. The two total columns
                // add up totalPrice and then totalPriceWithTax over all of them, so an item with
                // no locations gets 0 in both.
                val itemLocations = ItemLocation.Database.cache.getByItemIds(item.localId, item.itemId)
                var total = 0.0
                for (il in itemLocations)
                    total += il.totalPrice

                sheet.addCell(Number(column++, row, total, normalNumberFormat))

                total = 0.0
                for (il in itemLocations)
                    total += il.totalPriceWithTax

                sheet.addCell(Number(column++, row, total, normalNumberFormat))
            }

            row++
        }


        setAutoFitColumns(sheet)
    }

    private fun createInOutEntriesSheet(workbook: WritableWorkbook, position: Int) {
        // Writes one row per cached in/out entry. Only identifier fields are repeated, so each
        // movement can be matched to its item.
        val sheet = workbook.createSheet(Lng.localize("IN OUT Entries"), position)
        sheet.setRowView(0, 500, false) // Height of the heading

        val ioEntries = InOutEntry.database.cache.get()

        val itemFields = ItemField.Database.cache.get()

        // Headers
        var column = 0
        sheet.addCell(Label(column++, 0, "Item id", headerFormat))

        // Only fields flagged as identifiers get columns, here and in the row loop, so the two
        // loops produce the same number of columns.
        for (itemField in itemFields) {
            if (itemField.isIdentifier) {
                val columnName = itemField.name

                sheet.addCell(Label(column, 0, columnName, headerFormat))
                column++
            }
        }

        sheet.addCell(Label(column++, 0, Lng.localize("Type"), headerFormat))
        sheet.addCell(Label(column++, 0, Lng.localize("Location"), headerFormat))
        sheet.addCell(Label(column++, 0, Lng.localize("Note"), headerFormat))
        sheet.addCell(Label(column++, 0, Lng.localize("Count"), headerFormat))
        sheet.addCell(Label(column++, 0, Lng.localize("Date"), headerFormat))

        if (showInOutPrices) {
            sheet.addCell(Label(column++, 0, Lng.localize("Unit price"), headerFormat))
            sheet.addCell(Label(column++, 0, Lng.localize("Unit price with tax"), headerFormat))
            sheet.addCell(Label(column++, 0, Lng.localize("Total price"), headerFormat))
            sheet.addCell(Label(column++, 0, Lng.localize("Total price with tax"), headerFormat))
        }

        var row = 1 // Starting at 1, because the 0 is heading
        for (io in ioEntries) {
            column = 0
            val itemId = getItemId(io.localItemId, io.itemId)
            sheet.addCell(Label(column++, row, "${itemId}", normalFormat)) // ITEM ID

            // Uses the lookup map without !!, so an entry whose item is not cached still gets a
            // row, with its identifier cells written as empty strings to keep the columns aligned.
            val item = itemsLocalIdDictionary!![getItemKey(io.localItemId, io.itemId)]

            for (itemField in itemFields) {
                if (itemField.isIdentifier) {
                    val label = if (item != null)
                        "${item.getStringValue(itemField.index)}"
                    else ""

                    sheet.addCell(Label(column, row, label, normalFormat))
                    column++
                }
            }

            val n = io.type
            sheet.addCell(Label(column++, row, n, normalFormat))
            // The Location column takes the entry's location name, and the Note column after it
            // takes the note, written as an empty string when the note is null.
            val noteValue = io.location_name
            sheet.addCell(Label(column++, row, noteValue, normalFormat))
            val note = io.note.orEmpty()
            sheet.addCell(Label(column++, row, note, normalFormat))
            val count = io.count
            sheet.addCell(Number(column++, row, count.toDouble(), normalFormat))
            // Any T between the date and time in the stored value is replaced by a space; a null
            // value becomes an empty cell.
            val dateNoW = (io.createdDateTime.orEmpty()).replace("T", " ")
            sheet.addCell(Label(column++, row, dateNoW, normalFormat))

            if (showInOutPrices) {
                sheet.addCell(Number(column++, row, io.unitPrice, normalNumberFormat))
                sheet.addCell(Number(column++, row, io.unitPriceWithTax, normalNumberFormat))
                // Totals are computed here rather than read from storage. For example, a unit
                // price of 2.5 and a count of 4 give 10.
                sheet.addCell(Number(column++, row, io.unitPrice * io.count, normalNumberFormat))
                sheet.addCell(Number(column++, row, io.unitPriceWithTax * io.count, normalNumberFormat))
            }

            row++
        }


        setAutoFitColumns(sheet)
    }

    private fun setAutoFitColumns(sheet: WritableSheet) {
        // sheet.columns is the number of columns that hold cells, so this must run after all cells
        // are added. Any column added later would not be autosized.
        val colCount = sheet.columns
        // Each column view is read, marked for autosize and set back on the sheet, because the
        // change does not apply to the sheet until setColumnView is called.
        for (col in 0 until colCount) {
            val cv = sheet.getColumnView(col)
            cv.setAutosize(true)
            sheet.setColumnView(col, cv)
        }
    }

    private fun createItemsDictionary() {
        val items = Item.Database.cache.get()
        // A new map is built on every export. Two items with the same key leave only the one that
        // comes last in the list.
        itemsLocalIdDictionary = HashMap()

        for (it in items) {
            val itemId = getItemKey(it.localId, it.itemId)
            itemsLocalIdDictionary!![itemId] = it
        }
    }

    private fun createHeaderFormat(workbook: WritableWorkbook) {
        try {
            // ContextCompat resolves the colour for this context. The red, green and blue parts
            // are then copied into the palette slot, because the workbook stores colours as
            // palette entries rather than free ARGB values.
            val c = ContextCompat.getColor(context!!, R.color.colorPrimary)
            val red = Color.red(c)
            val green = Color.green(c)
            val blue = Color.blue(c)

            // Every cell that uses Colour.LIGHT_TURQUOISE2 in this workbook now shows the primary
            // colour instead.
            workbook.setColourRGB(Colour.LIGHT_TURQUOISE2, red, green, blue)

            headerFormat = WritableCellFormat()
            headerFormat!!.setBackground(Colour.LIGHT_TURQUOISE2)
            headerFormat!!.alignment = Alignment.CENTRE
            headerFormat!!.verticalAlignment = VerticalAlignment.CENTRE

            val headerFormatFont = WritableFont(
                WritableFont.ARIAL,
                10,
                WritableFont.BOLD,
                false,
                UnderlineStyle.NO_UNDERLINE,
                Colour.WHITE
            )
            headerFormat!!.setFont(headerFormatFont)
        } catch (e: Exception) {
        }

    }

    private fun createNormalFormat() {
        try {
            normalFormat = WritableCellFormat()
            normalFormat!!.alignment = Alignment.LEFT
            normalFormat!!.verticalAlignment = VerticalAlignment.TOP
        } catch (e: Exception) {
        }

    }

    private fun createNormalNumberFormat() {
        try {
            // "0.00" shows two decimal places, so a price stored as 12.5 is shown as 12.50.
            val format = NumberFormat("0.00")
            normalNumberFormat = WritableCellFormat(format)
            normalNumberFormat!!.alignment = Alignment.LEFT
            normalNumberFormat!!.verticalAlignment = VerticalAlignment.TOP
            normalNumberFormat!!.numberFormat
        } catch (e: Exception) {
        }

    }

    // Remote id when set, otherwise the local id
    private fun getItemId(localId: Long, remoteId: Long): Long {
        // A remote id of 0 means the item has no server id yet, so the local id is used. Every
        // sheet writes this value in its "Item id" column.
        return if (remoteId != 0L) remoteId else localId
    }

    // Dictionary key: unsynced items use the negated local id, so they never match a remote id
    private fun getItemKey(localId: Long, remoteId: Long): Long {
        // Negating the local id keeps the two id spaces apart as keys: the item with remote id 5
        // has key 5, while an unsynced item with local id 5 has key -5.
        return if (remoteId != 0L) remoteId else -localId
    }
}
