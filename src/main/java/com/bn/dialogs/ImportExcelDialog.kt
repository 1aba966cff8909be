/*
 * Shows a dialog that lets the user map the columns of the first sheet of an Excel workbook to
 * item fields, location fields, a count and a category, then imports the sheet. Show opens the
 * dialog and a wait dialog, reads the workbook into excelData on a background AsyncTask, and
 * builds spinner entries from its header row. Back on the UI thread it builds one row control per
 * field and fills the count and category spinners. Only then does it attach the button handlers.
 * On OK, getColumnRecords turns every spinner's selected column into an ImportColumnRecord, and
 * ExcelImporter runs in the background. The caller's IDialogClosed hears success only after the
 * import returns; cancel, back and an unreadable file report an unsuccessful finish.
 */
package com.bn.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.business.Lng
import com.bn.business.excel.ExcelImporter
import com.bn.business.excel.ImportColumnRecord
import com.bn.business.excel.ImportColumnRecord.ColumnType
import com.bn.business.excel.ImportColumnRecordItemField
import com.bn.business.excel.ImportColumnRecordLocationField
import com.bn.databaseModels.OwnField
import com.bn.databinding.DialogImportExcelBinding
import com.bn.interfaces.IDialogClosed
import java.io.IOException
import jxl.Sheet
import jxl.Workbook
import jxl.read.biff.BiffException

/**
 * excelUriString is parsed as a Uri and opened through the context's content resolver, so it must
 * name readable content.
 */
class ImportExcelDialog(private val context: Context, private val excelUriString: String) {
    private val dialog: Dialog
    internal var iDialogClosed: IDialogClosed? = null

    /**
     * Both control lists stay null until Show's post-execute step fills them, and getColumnRecords
     * dereferences them with !!, so they must be built before any import.
     */
    private var itemFieldsControls: ArrayList<ItemFieldRowControl>? = null
    private var locationFieldsControls: ArrayList<LocationFieldRowControl>? = null

    /**
     * Shared by every spinner: index 0 is the "(choose)" placeholder with column -1, followed by
     * one entry per header cell.
     */
    private var spinnerItems: List<SpinnerItem>? = null
    /**
     * Holds every cell as text, indexed [row][column]. If reading fails this stays uninitialized,
     * and the dialog closes as unsuccessful.
     */
    private lateinit var excelData: Array<Array<String?>>

    private var binding: DialogImportExcelBinding

    init {
        dialog = Dialog(context)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_import_excel, null, false)

        // requestWindowFeature has to run before setContentView, or the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
    }

    @Suppress("SpellCheckingInspection")
    private fun readExcel(excelUriString: String) {
        // Only BiffException and IOException are caught; on those excelData stays uninitialized,
        // which Show's post-execute step checks.
        try {
            //получаем данные из книги
            val workbook = Workbook.getWorkbook(context.contentResolver.openInputStream(Uri.parse(excelUriString)))

            //получаем лист
            val sheet = workbook.getSheet(0)

            //читаем данные
            excelData = Array(sheet.rows) { arrayOfNulls(sheet.columns) }
            // jxl's getCell takes the column first, but the result is stored row-major: in a
            // 3-row, 2-column sheet, cell B1 lands at excelData[0][1].
            for (row in 0 until sheet.rows) {
                val rowData = arrayOfNulls<String>(sheet.columns)
                for (col in 0 until sheet.columns) {
                    rowData[col] = sheet.getCell(col, row).contents
                }

                excelData[row] = rowData
            }

        } catch (e: BiffException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Uses row 0 as headers: a header row of "Name", "Qty" yields "(choose)" with column -1,
     * "Name" with column 0 and "Qty" with column 1. A sheet with no rows yields only the
     * placeholder.
     */
    private fun generateSpinnerItems(): List<SpinnerItem> {
        val spinnerItems = ArrayList<SpinnerItem>()

        var spinnerItem = SpinnerItem()
        spinnerItem.column = -1
        spinnerItem.name = Lng.localize("(choose)")
        spinnerItems.add(spinnerItem)

        if (excelData.isEmpty()) return spinnerItems

        for (i in 0 until excelData[0].size) {
            spinnerItem = SpinnerItem()
            spinnerItem.column = i
            spinnerItem.name = excelData[0][i]

            spinnerItems.add(spinnerItem)
        }

        return spinnerItems
    }

    /**
     * Both spinners get the same entries and start on the "(choose)" placeholder.
     */
    private fun initStaticFieldControls() {
        val countSpinnerAdapter = ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, spinnerItems
                ?: ArrayList())
        binding.SpinnerCategory.setAdapter(countSpinnerAdapter)

        val categorySpinnerAdapter = ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, spinnerItems
                ?: ArrayList())
        binding.SpinnerCount.setAdapter(categorySpinnerAdapter)
    }

    fun Show(iDialogClosed: IDialogClosed?) {
        this.iDialogClosed = iDialogClosed
        dialog.show()

        WaitDialog.ShowWaitDialog(context, Lng.localize("Loading.."))

        object : AsyncTask<Void, Void, Void>() {

            override fun onPreExecute() {}

            // Runs off the UI thread, so it only reads data and builds the entry list; every view
            // is created in onPostExecute.
            override fun doInBackground(vararg voids: Void): Void? {
                //прочитаем excel.
                readExcel(excelUriString)

                // Guards the lateinit field, since generateSpinnerItems would throw if reading had
                // failed.
                if (::excelData.isInitialized) spinnerItems = generateSpinnerItems()

                return null
            }

            override fun onPostExecute(aVoid: Void?) {
                // A file that could not be read as a workbook closes the dialog as unsuccessful.
                if (!::excelData.isInitialized) {
                    WaitDialog.HideWaitDialog()
                    dialog.dismiss()
                    iDialogClosed?.OnUnsuccessfulFinish()
                    return
                }

                initItemFieldControls()
                initLocationFieldControls()
                initStaticFieldControls()

                // Handlers are attached only after every control exists, so OK cannot reach
                // getColumnRecords while the control lists are still null.
                addEventHandlers()

                WaitDialog.HideWaitDialog()
            }

        }.execute()
    }

    @SuppressLint("InflateParams")
    private fun initItemFieldControls() {
        itemFieldsControls = ArrayList()

        // Adds one row, in returned order, for each field whose parent type id is 1.
        val itemFields = OwnField.getByParentTypeId(1)

        for (itemField in itemFields) {
            val itemFieldRowControl = ItemFieldRowControl(context, itemField, spinnerItems)
            val view = itemFieldRowControl.getView()
            binding.ItemFieldsHolderLinearLayout.addView(view!!)

            itemFieldsControls!!.add(itemFieldRowControl)
        }
    }

    @SuppressLint("InflateParams")
    private fun initLocationFieldControls() {
        locationFieldsControls = ArrayList()

        val locationFields = OwnField.getByParentTypeId(3)
        // With no stored location fields, a single in-memory OwnField named "Location" is built,
        // so the dialog always offers at least one location row.
        if (locationFields.size > 0) {
            for (locationField in locationFields) {
                val locationFieldRowControl = LocationFieldRowControl(context, locationField, spinnerItems)
                val view = locationFieldRowControl.getView()
                binding.LocationFieldsHolderLinearLayout.addView(view!!)

                locationFieldsControls!!.add(locationFieldRowControl)
            }
        } else {
            val locationField = OwnField()

            locationField.index = 1
            locationField.name = Lng.localize("Location")
            locationField.parentTypeId = 3
            locationField.valueTypeId = 1

            val locationFieldRowControl = LocationFieldRowControl(context, locationField, spinnerItems)
            val view = locationFieldRowControl.getView()
            binding.LocationFieldsHolderLinearLayout.addView(view!!)

            locationFieldsControls!!.add(locationFieldRowControl)
        }
    }

    private fun addEventHandlers() {
        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
            if (iDialogClosed != null) {
                iDialogClosed!!.OnUnsuccessfulFinish()
            }
        }

        binding.OkButton.setOnClickListener {
            WaitDialog.ShowWaitDialog(context, Lng.localize("Importing.."))

            // The checkbox is read here on the UI thread and passed into the task by value.
            val deleteAllData = binding.CheckBocDeleteAllData.isChecked
            object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {
                }

                override fun doInBackground(vararg voids: Void): Void? {
                    startImport(deleteAllData)

                    return null
                }

                override fun onPostExecute(aVoid: Void?) {
                    WaitDialog.HideWaitDialog()

                    // Dismissal and the success callback run only after startImport has returned.
                    dialog.dismiss()
                    if (iDialogClosed != null) {
                        iDialogClosed!!.OnSuccessfulFinish()
                    }
                }

            }.execute()
        }

        // Covers back-press and touch-outside cancellation, which bypass the Cancel button.
        dialog.setOnCancelListener { dialogInterface ->
            if (iDialogClosed != null) {
                iDialogClosed!!.OnUnsuccessfulFinish()
            }
            dialogInterface.dismiss()
        }
    }

    internal fun startImport(deleteAllData: Boolean) {
        // Records are built from the current spinner selections at the moment of import.
        val importColumnRecords = getColumnRecords()
        val importer = ExcelImporter()
        importer.importData(excelData, importColumnRecords, deleteAllData)
    }

    /**
     * Records come out in a fixed order: item fields, then location fields, then count, then
     * category. A row left on "(choose)" still produces a record, with column -1.
     */
    private fun getColumnRecords(): List<ImportColumnRecord> {
        val records = ArrayList<ImportColumnRecord>()

        for (itemControl in itemFieldsControls!!) {
            val item = ImportColumnRecordItemField()
            item.type = ColumnType.ItemField
            item.column = itemControl.value.column
            item.field = itemControl.field

            records.add(item)
        }

        for (locationControl in locationFieldsControls!!) {
            val location = ImportColumnRecordLocationField()
            location.type = ColumnType.LocationField
            location.column = locationControl.value.column
            location.field = locationControl.field

            records.add(location)
        }

        if (binding.SpinnerCount.selectedItem != null) {
            val count = getColumnRecord(binding.SpinnerCount, ColumnType.Count)
            if (count != null)
                records.add(count)
        }

        if (binding.SpinnerCategory.selectedItem != null) {
            val category = getColumnRecord(binding.SpinnerCategory, ColumnType.Category)
            if (category != null)
                records.add(category)
        }

        return records
    }

    private fun getColumnRecord(spinner: Spinner?, columnType: ColumnType): ImportColumnRecord {
        val record = ImportColumnRecord()

        // The cast holds because every adapter here is built from SpinnerItem entries.
        val spinnerItem = spinner!!.selectedItem as SpinnerItem
        record.type = columnType
        record.column = spinnerItem.column

        return record
    }

    private class SpinnerItem {
        var column: Int = 0
        var name: String? = null

        /**
         * ArrayAdapter shows this text as the spinner label; name holds the header cell text or
         * the placeholder label.
         */
        override fun toString(): String {
            return name!!
        }
    }

    /**
     * Keeps the OwnField so getColumnRecords can pair it with the chosen column.
     */
    private class ItemFieldRowControl constructor(context: Context, val field: OwnField, spinnerItems: List<SpinnerItem>?) : RowControl(context, field.name ?: "", spinnerItems)

    private class LocationFieldRowControl constructor(context: Context, val field: OwnField, spinnerItems: List<SpinnerItem>?) : RowControl(context, field.name ?: "", spinnerItems)

    /**
     * Inflates and fills its own row layout in the constructor; the owner only has to add
     * getView() to a holder layout.
     */
    private open class RowControl(private val context: Context, private val name: String, private val spinnerItems: List<SpinnerItem>?) {
        private var mainLayout: LinearLayout? = null
        private var TitleTextView: TextView? = null
        private var SpinnerControl: Spinner? = null

        /**
         * Reads the spinner's current selection on each access, so it reflects whatever the user
         * picked last.
         */
        val value: SpinnerItem
            get() = SpinnerControl!!.selectedItem as SpinnerItem

        init {

            initialize()
        }

        @SuppressLint("InflateParams")
        protected fun initialize() {
            initializeViewVariables()

            TitleTextView!!.text = name

            val adapter = ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, spinnerItems
                    ?: ArrayList())
            SpinnerControl!!.adapter = adapter
        }

        @SuppressLint("InflateParams")
        private fun initializeViewVariables() {
            // Inflated with no parent, which is why the caller must add the view to a holder
            // itself.
            mainLayout = LayoutInflater.from(context).inflate(R.layout.dialog_import_excel_row_control, null) as LinearLayout

            TitleTextView = mainLayout!!.findViewById<View>(R.id.TitleTextView) as TextView
            SpinnerControl = mainLayout!!.findViewById<View>(R.id.SpinnerControl) as Spinner
        }

        fun getView(): View? {
            return mainLayout
        }
    }
}
