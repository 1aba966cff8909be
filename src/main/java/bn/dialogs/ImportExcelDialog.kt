/*
 * Reads the first sheet of an Excel workbook from a content URI with jxl and shows a dialog for
 * matching the sheet's columns to item fields, location fields and five fixed attributes: count,
 * category, tag, state and location group. The column choices and the cell grid then go to
 * ExcelImporter. Show opens the dialog and loads the file in a background AsyncTask, and
 * onPostExecute builds the controls on the UI thread. The shared state fills in a fixed order:
 * excelData first, then spinnerItems built from it, then the row-control lists, which
 * columnRecords reads. The outcome goes to IDialogClosed as a successful or unsuccessful finish.
 */
package bn.dialogs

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
import bn.business.Lng
import bn.business.excel.ExcelImporter
import bn.business.excel.ImportColumnRecord
import bn.business.excel.ImportColumnRecordItemField
import bn.business.excel.ImportColumnRecordLocationField
import bn.databaseModels.ItemField
import bn.databaseModels.LocationField
import bn.interfaces.IDialogClosed
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogImportExcelBinding
import java.io.IOException
import jxl.Workbook
import jxl.read.biff.BiffException

class ImportExcelDialog(internal val context: Context, private val excelUriString: String) {
    internal val dialog: Dialog
    internal var iDialogClosed: IDialogClosed? = null
    /**
     * Stays null until the background load succeeds. Every spinner's adapter is built from it;
     * entry 0 is the "(choose)" placeholder with column -1, so a sheet column c sits at position c
     * + 1.
     */
    private var spinnerItems: List<SpinnerItem>? = null
    /**
     * Filled by initItemFieldControls and read by columnRecords, so it is null until loading has
     * finished.
     */
    private var itemFieldsControls: ArrayList<ItemFieldRowControl>? = null
    private var locationFieldsControls: ArrayList<LocationFieldRowControl>? = null

    internal lateinit var binding: DialogImportExcelBinding

    init {
        this.dialog = Dialog(context)

        val mInflater = LayoutInflater.from(context)
        this.binding = DataBindingUtil.inflate(mInflater, R.layout.dialog_import_excel, null, false)

        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.dialog.setContentView(this.binding.root)
    }

    /**
     * Holds the cell text indexed as [row][column]. It stays uninitialized when reading fails,
     * which both callbacks in Show test with isInitialized.
     */
    private lateinit var excelData: Array<Array<String?>>

    private fun readExcel(excelUriString: String) {
        // Only BiffException and IOException are caught. After either one, excelData stays
        // uninitialized, and the dialog closes as unsuccessful.
        try {
            val workbook = Workbook.getWorkbook(context.contentResolver.openInputStream(Uri.parse(excelUriString)))

            // Only the first sheet is read; any other sheets are ignored.
            val sheet = workbook.getSheet(0)

            // Every row is replaced by the loop below, so this allocation only gives the outer
            // array its size.
            excelData = Array(sheet.rows) { arrayOfNulls<String>(sheet.columns) }

            for (i in 0 until sheet.rows) {
                val row = arrayOfNulls<String>(sheet.columns)
                for (j in 0 until sheet.columns) {
                    // jxl takes the column first and the row second. For a sheet with 3 rows and 2
                    // columns, excelData[2][1] comes from getCell(1, 2).
                    val cell = sheet.getCell(j, i)
                    row[j] = cell.contents
                }

                excelData[i] = row
            }
        } catch (e: BiffException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Example: a header row of "Name" and "Qty" gives [(choose)/-1, Name/0, Qty/1]. Row 0 is also
     * kept in excelData, which is passed whole to the importer.
     */
    private fun generateSpinnerItems(): List<SpinnerItem> {
        val ret = ArrayList<SpinnerItem>()

        val blank = SpinnerItem()
        blank.column = -1
        blank.name = Lng.localize("(choose)")
        ret.add(blank)

        // A sheet with no rows offers only the placeholder, so every mapping can only be
        // "(choose)".
        if (excelData.isEmpty()) return ret

        // Column names are taken from the first row of the sheet
        for (column in 0 until excelData[0].size) {
            val item = SpinnerItem()
            item.column = column
            item.name = excelData[0][column]
            ret.add(item)
        }

        return ret
    }

    private fun initStaticFieldControls() {
        // Each spinner gets its own adapter, so selections stay independent while the entries are
        // the same. A new spinner starts on position 0, the placeholder.
        var adapter = ArrayAdapter<SpinnerItem>(context, androidx.preference.R.layout.support_simple_spinner_dropdown_item, spinnerItems)
        binding.SpinnerCategory.adapter = adapter

        adapter = ArrayAdapter(context, androidx.preference.R.layout.support_simple_spinner_dropdown_item, spinnerItems)
        binding.SpinnerCount.adapter = adapter

        adapter = ArrayAdapter(context, androidx.preference.R.layout.support_simple_spinner_dropdown_item, spinnerItems)
        binding.SpinnerLocationGroup.adapter = adapter

        adapter = ArrayAdapter(context, androidx.preference.R.layout.support_simple_spinner_dropdown_item, spinnerItems)
        binding.SpinnerState.adapter = adapter

        adapter = ArrayAdapter(context, androidx.preference.R.layout.support_simple_spinner_dropdown_item, spinnerItems)
        binding.SpinnerTag.adapter = adapter
    }

    fun Show(iDialogClosed: IDialogClosed?) {
        this.iDialogClosed = iDialogClosed

        // The dialog and the wait indicator appear before loading starts, so the dialog is on
        // screen while the file is still being read.
        dialog.show()
        WaitDialog.ShowWaitDialog(context, Lng.localize("Loading.."))

        object : AsyncTask<Void, Void, Void>() {
            override fun onPreExecute() {

            }

            override fun doInBackground(vararg params: Void): Void? {
                readExcel(excelUriString)
                // generateSpinnerItems reads excelData, so it must not run when readExcel failed.
                if (::excelData.isInitialized) spinnerItems = generateSpinnerItems()

                return null
            }

            // This runs on the UI thread, which is why every view is created here and not in
            // doInBackground.
            override fun onPostExecute(aVoid: Void?) {
                // A file that could not be read as a workbook closes the dialog as unsuccessful.
                if (!::excelData.isInitialized) {
                    WaitDialog.HideWaitDialog()
                    dialog.dismiss()
                    iDialogClosed?.OnUnsuccessfulFinish()
                    return
                }

                // The row controls need spinnerItems, and the handlers are attached last. Until
                // then OK and Cancel do nothing, so columnRecords never runs before the control
                // lists exist.
                initItemFieldControls()
                initLocationFieldControls()
                initStaticFieldControls()
                addEventHandlers()

                WaitDialog.HideWaitDialog()
            }
        }.execute()
    }

    private fun initItemFieldControls() {
        itemFieldsControls = ArrayList()

        // One row is added for each cached item field, in the cache's order.
        val fields = ItemField.Database.cache.get()

        for (field in fields) {
            val control = ItemFieldRowControl(context, field, spinnerItems)
            binding.ItemFieldsHolderLinearLayout.addView(control.getView()!!)
            itemFieldsControls!!.add(control)
        }

    }

    private fun initLocationFieldControls() {
        locationFieldsControls = ArrayList()

        val fields = LocationField.Database.cache.get()

        // With no location fields defined, a single unsaved field with index 1, named "Location",
        // is shown so a location column can still be mapped.
        if (fields.size > 0) {
            for (field in fields) {
                val control = LocationFieldRowControl(context, field, spinnerItems)
                binding.LocationFieldsHolderLinearLayout.addView(control.getView()!!)
                locationFieldsControls!!.add(control)
            }
        } else {
            val field = LocationField()
            field.index = 1
            field.name = Lng.localize("Location")

            val control = LocationFieldRowControl(context, field, spinnerItems)
            binding.LocationFieldsHolderLinearLayout.addView(control.getView()!!)
            locationFieldsControls!!.add(control)
        }
    }

    private fun addEventHandlers() {
        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }

        binding.OkButton.setOnClickListener {
            WaitDialog.ShowWaitDialog(context, Lng.localize("Importing.."))

            // The checkbox is read here on the UI thread, and only the Boolean is passed into the
            // background task.
            val deleteAllChecked = binding.CheckBocDeleteAllData.isChecked

            object : AsyncTask<Void, Void, Void>() {
                override fun onPreExecute() {

                }

                override fun doInBackground(vararg params: Void): Void? {
                    startImport(deleteAllChecked)

                    return null
                }

                /**
                 * Success is reported whenever startImport returns; no result from the importer is
                 * checked here.
                 */
                override fun onPostExecute(aVoid: Void?) {
                    WaitDialog.HideWaitDialog()
                    dialog.dismiss()

                    iDialogClosed?.OnSuccessfulFinish()
                }
            }.execute()

        }

        // This runs when the dialog is cancelled, for example with the back key. Dismissing it
        // through the buttons does not call this listener, so each path reports once.
        dialog.setOnCancelListener { dialogInterface ->
            iDialogClosed?.OnUnsuccessfulFinish()
            dialogInterface.dismiss()
        }
    }

    /**
     * Needs excelData and both control lists to be set; otherwise the lateinit property or the !!
     * operators throw.
     */
    internal fun startImport(deleteAllData: Boolean) {
        val columnRecords = this.columnRecords

        ExcelImporter().importData(excelData, columnRecords, deleteAllData)
    }

    /**
     * Each item-field and location-field row gives one record, even when it shows "(choose)"; that
     * record then has column -1. For example, picking "Qty" for a row records column 1 together
     * with that row's field.
     */
    private val columnRecords: List<ImportColumnRecord>
        get() {
            val list = ArrayList<ImportColumnRecord>()

            for (control in itemFieldsControls!!) {
                val column = ImportColumnRecordItemField()
                column.type = ImportColumnRecord.ColumnType.ItemField
                column.column = control.getValue().column
                column.field = control.field
                list.add(column)
            }

            for (control in locationFieldsControls!!) {
                val column = ImportColumnRecordLocationField()
                column.type = ImportColumnRecord.ColumnType.LocationField
                column.column = control.getValue().column
                column.field = control.field
                list.add(column)
            }

            // The fixed attributes are added after the field rows in this order: Count, Category,
            // Tag, State, LocationGroup. Their records carry a type but no field.
            if (binding.SpinnerCount.selectedItem != null) {
                val column = getColumnRecord(binding.SpinnerCount, ImportColumnRecord.ColumnType.Count)
                if (column != null) list.add(column)
            }

            if (binding.SpinnerCategory.selectedItem != null) {
                val column = getColumnRecord(binding.SpinnerCategory, ImportColumnRecord.ColumnType.Category)
                if (column != null) list.add(column)
            }

            if (binding.SpinnerTag.selectedItem != null) {
                val column = getColumnRecord(binding.SpinnerTag, ImportColumnRecord.ColumnType.Tag)
                if (column != null) list.add(column)
            }

            if (binding.SpinnerState.selectedItem != null) {
                val column = getColumnRecord(binding.SpinnerState, ImportColumnRecord.ColumnType.State)
                if (column != null) list.add(column)
            }

            if (binding.SpinnerLocationGroup.selectedItem != null) {
                val column = getColumnRecord(binding.SpinnerLocationGroup, ImportColumnRecord.ColumnType.LocationGroup)
                if (column != null) list.add(column)
            }

            return list
        }

    /**
     * Builds a plain ImportColumnRecord that holds only the type and the selected sheet column,
     * which may be -1 for the placeholder.
     */
    private fun getColumnRecord(spinner: Spinner?, type: ImportColumnRecord.ColumnType): ImportColumnRecord? {
        val value = spinner!!.selectedItem as SpinnerItem
        if (value != null) {
            val column = ImportColumnRecord()
            column.type = type
            column.column = value.column
            return column
        }
        return null
    }

    /**
     * Inflates one row layout holding a title and a spinner. It builds its own adapter over the
     * shared spinner entries, so each row keeps its own selection.
     */
    private open inner class RowControl(private val context: Context, private val name: String, private val spinnerItems: List<SpinnerItem>?) {
        private var mainLayout: LinearLayout? = null
        private var SpinnerControl: Spinner? = null
        private var TitleTextView: TextView? = null

        init {
            // This runs inside the base constructor, before a subclass's own field property is
            // assigned, so initialize may use only the constructor arguments.
            initialize()
        }

        protected fun initialize() {
            initializeViewVariables()

            TitleTextView!!.text = name

            val adapter = ArrayAdapter(context, androidx.preference.R.layout.support_simple_spinner_dropdown_item, spinnerItems)
            SpinnerControl!!.adapter = adapter
        }

        private fun initializeViewVariables() {
            mainLayout = LayoutInflater.from(context).inflate(R.layout.dialog_import_excel_row_control, null) as LinearLayout
            TitleTextView = mainLayout!!.findViewById<View>(R.id.TitleTextView) as TextView
            SpinnerControl = mainLayout!!.findViewById<View>(R.id.SpinnerControl) as Spinner
        }

        /**
         * A column of -1 means the row was left on "(choose)".
         */
        fun getValue(): SpinnerItem {
            return SpinnerControl!!.selectedItem as SpinnerItem
        }

        fun getView(): View? {
            return mainLayout
        }
    }

    /**
     * The subclass keeps its ItemField so that columnRecords can attach it to the chosen column;
     * the row's title comes from getName().
     */
    private inner class ItemFieldRowControl(context: Context, val field: ItemField, spinnerItems: List<SpinnerItem>?) : RowControl(context, field.getName(), spinnerItems)

    private inner class LocationFieldRowControl(context: Context, val field: LocationField, spinnerItems: List<SpinnerItem>?) : RowControl(context, field.getName(), spinnerItems)

    private inner class SpinnerItem {
        var name: String? = null
        var column: Int = 0

        override fun toString(): String {
            // ArrayAdapter displays this text for each entry, so it is what the user sees in every
            // spinner.
            return name!!
        }
    }

}
