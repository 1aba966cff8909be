/*
 * Runs one batch operation over the stored history of scanned entries: it adds items to a
 * location, moves them there or adds them, books them out of a location, or moves them from one
 * location to another. onCreate sets up the screen, restores the last mode from StorageHelper and
 * loads the scanned history into a RecyclerView adapter. Pressing the process button validates the
 * inputs, clears earlier results and starts a chain for the current mode. The chain handles one
 * entry at a time and calls itself with index + 1. Where it must open a dialog, it stops and the
 * dialog callback continues it. When the chain passes the last entry, it hides the wait dialog,
 * enables the button again and may clear the history.
 */
package bn.activities

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bn.activities.locations.AddEditLocationDialog
import bn.adapters.ScannerBatchHistoryListViewAdapter
import bn.business.Lng
import bn.business.ScannerQRController
import bn.constants.DirectionEnum
import bn.constants.Formats
import bn.constants.PermissionsEnum
import bn.controls.item_fields.FieldControlFakeForBatchEdit
import bn.databaseModels.InOutEntry
import bn.databaseModels.Item
import bn.databaseModels.ItemField
import bn.databaseModels.ItemLocation
import bn.databaseModels.Location
import bn.databaseModels.LocationField
import bn.databaseModels.Permission
import bn.dialogs.ChooseItemSingleDialog
import bn.dialogs.ChooseScanningFieldsDialog
import bn.dialogs.SameItemDiffFieldDialog
import bn.dialogs.WaitDialog
import bn.dialogs.YesNoDialog
import bn.helpers.BaseFunctions
import bn.helpers.DateTimeUtils
import bn.helpers.EditTextDoubleInputFilterMinMax
import bn.helpers.GlobalAdapters
import bn.helpers.GlobalFunctions
import bn.interfaces.IChooseItemEventListener
import bn.interfaces.IChooseScanningFieldEventListener
import bn.interfaces.IDialogClosed
import bn.interfaces.IDialogResultClosed
import bn.interfaces.IGeneralResponseResultListener
import bn.model.SuperScannedItem
import bn.storage.StorageHelper
import bn.webservice.old.WebServiceResponse

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ActivityBatchProcessingBinding

import java.util.ArrayList

class BatchProcessingActivity : AppCompatActivity() {
    lateinit var binding:ActivityBatchProcessingBinding
    /**
     * True when scanning location fields are chosen. In that case each entry's location is looked
     * up from its own scanned values, not taken from selectedLocation. Recomputed in
     * setScanningFieldButtonText, except in MOVE mode.
     */
    private var is_location_from_scan=false
    /**
     * Set on the first ProcessBatch and never reset in this class. Every later press of the
     * process button asks for confirmation first.
     */
    private var alreadyProcessed=false
    /**
     * Source and target of MOVE mode only. They are set by the two location dialogs, and IsValid
     * requires both before a MOVE batch starts.
     */
    private var locationFrom: Location? = null
    private var locationTo: Location? = null

    /**
     * Holds the spinner position, compared against BatchModeEnum. It stays -1 until the spinner's
     * selection listener runs, so no mode branch matches before then.
     */
    private var batchEditMode=-1
    /**
     * Created in InitializeListView. Its GetAllItems list is the batch every chain walks, and its
     * items carry the per-entry done flags and error texts.
     */
    private var adapter: ScannerBatchHistoryListViewAdapter<Any>? = null
    /**
     * The fixed target location for every mode except MOVE. It is loaded in
     * InitializeScanningLocation and ignored per entry when is_location_from_scan is true.
     */
    private var selectedLocation: Location? = null

    /**
     * Fields whose scanned values identify an item. Each entry's values are laid out with the
     * location field values first and then these, in this order.
     */
    protected var scanningItemFields: ArrayList<ItemField>? = ArrayList()
    protected var scanningLocationFields: List<LocationField>? = ArrayList()

    /**
     * Values equal the spinner positions, because batchEditMode is assigned straight from
     * getSelectedItemPosition. The entries of R.array.batch_modes must stay in this order: add,
     * move or add, out entry, move.
     */
    private object BatchModeEnum {
        const val ADD = 0
        const val MOVE_OR_ADD = 1
        const val ADD_OUT_ENTRY = 2
        const val MOVE = 3
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_batch_processing)
        binding.setLifecycleOwner(this)

        // InitializeListView must run before InitializeScanningField, which calls adapter!!.
        // InitializeModeSpinner runs earlier than both, but batchEditMode is still -1 at that
        // point, so ModeChanged touches no adapter branch.
        InitializeActionBar()
        AddEventHandlers()
        InitializeModeSpinner()
        InitializeListView()
        InitializeScanningField()
        InitializeScanningLocation()

        // Limits typed counts to the range 0.00001 to 900000000. The plus and minus buttons write
        // through setText.
        val maxBalanceInputFilter = EditTextDoubleInputFilterMinMax("0.00001", "900000000")
        binding.CountEditTextView.setFilters(arrayOf(maxBalanceInputFilter))

        // Underlines the three location texts; their click listeners are set in AddEventHandlers.
        binding.ChooseLocationTextView.setPaintFlags(binding.ChooseLocationTextView.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        binding.ChooseLocationFromTextView.setPaintFlags(binding.ChooseLocationFromTextView.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        binding.ChooseLocationToTextView.setPaintFlags(binding.ChooseLocationToTextView.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
    }
    override
    /**
     * Returns true without inflating any items, so the toolbar shows no menu entries.
     */
    fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
    override
    /**
     * Every item is left to the superclass.
     */
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()
        return super.onOptionsItemSelected(item)
    }

    override
    fun onResume() {
        super.onResume()
    }
    private fun InitializeActionBar(){
        // The title is localized through Lng. The home button is enabled, but the up arrow is not
        // displayed.
        setSupportActionBar(binding.toolbar)
        val actionBar = getSupportActionBar()
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true)
            actionBar.setTitle(Lng.localize("Batch processing"))
            actionBar.setDisplayHomeAsUpEnabled(false)
            binding.toolbar.setTitleTextColor(this.getResources().getColor(R.color.white))
        }
    }
    private fun InitializeListView(){
        // Loads the last saved scan history from StorageHelper.LastScannedItems, using an empty
        // list when nothing is stored. That list becomes this screen's adapter data.
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this.GetActivityContext())
        binding.ScannedBarcodesBatchListView.setLayoutManager(layoutManager)
        val scannedItems =  StorageHelper.LastScannedItems.get(ArrayList())
        this.adapter = ScannerBatchHistoryListViewAdapter(this.GetActivityContext(), scannedItems  as ArrayList<Any>)
        adapter!!.SetBatchLayout(true)
        binding.ScannedBarcodesBatchListView.setAdapter(adapter!!)
    }
    private fun InitializeScanningField() {
        // Loads the saved scanning item fields. If none are saved, it uses the first field whose
        // type is 5 or 6. If no such field exists, the list stays empty. It then loads the
        // location fields from their stored ids and updates the field text and the adapter's
        // maximum count.
        scanningItemFields = ArrayList<ItemField>(ScannerQRController.GetSaveCustomField_Static())

        if (scanningItemFields == null || scanningItemFields!!.size == 0) {
            scanningItemFields= ArrayList<ItemField>()

            // fall back to the first scannable field
            val allItemFields: List<ItemField> = ItemField.Database.getCache().get()
            for (i in allItemFields.indices) {
                // The loop stops at the first match, so at most one field is added here.
                if (allItemFields.get(i).type == 5 || allItemFields.get(i).type == 6) {
                    scanningItemFields!!.add(allItemFields[i])
                    break
                }
            }
        }

        // Reads the ids from the same StorageHelper key that ShowChooseScanningFieldDialog writes.
        scanningLocationFields = LocationField.getLocationFieldsFromIds(StorageHelper.ScanningLocationFieldsIds.get())

        setScanningFieldButtonText()
        // The adapter's limit is the number of values per entry. For example, 2 location fields
        // and 3 item fields give 5. ModeChanged may lower this to the item count alone in MOVE
        // mode.
        adapter!!.SetMaxCount(scanningItemFields!!.size+scanningLocationFields!!.size)
    }
    private fun setScanningFieldButtonText(){
        // Shows the chosen field names, location fields first, joined by ";". For example,
        // location "Aisle" and item field "Code" show as "Aisle;Code". With no fields it shows
        // "Tap to choose".
        var choosenFieldsText = Lng.localize("Tap to choose")
        if (scanningLocationFields != null && scanningLocationFields!!.size != 0 || scanningItemFields != null && scanningItemFields!!.size != 0) {
            val fieldsNames: MutableList<String> = ArrayList()
            for (i in scanningLocationFields!!.indices) fieldsNames.add(scanningLocationFields!![i]!!.getName())
            for (i in scanningItemFields!!.indices) fieldsNames.add(scanningItemFields!![i]!!.getName())
            choosenFieldsText = TextUtils.join(";", fieldsNames)
        }
        binding.ScanningFieldsTextView.setText(choosenFieldsText)
        binding.ScanningFieldsTextView.setPaintFlags(binding.ScanningFieldsTextView.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        // In MOVE mode the location row stays hidden as ModeChanged set it, and
        // is_location_from_scan keeps its previous value.
        if (batchEditMode == BatchModeEnum.MOVE) return
        // Chosen location fields hide the fixed location row, because each entry then names its
        // own location. This runs after ModeChanged made the row visible, so it decides the final
        // visibility.
        is_location_from_scan = if (scanningLocationFields != null && scanningLocationFields!!.size > 0) true else false
        if (is_location_from_scan) {
            binding.LocationTableRow.setVisibility(View.GONE)
        } else {
            binding.LocationTableRow.setVisibility(View.VISIBLE)
        }
    }
    private fun InitializeModeSpinner(){
        // Fills the mode spinner from R.array.batch_modes and restores the last saved position,
        // defaulting to 0 (ADD).
        val adapter: ArrayAdapter<CharSequence> = ArrayAdapter.createFromResource(GetActivityContext(),
                R.array.batch_modes, android.R.layout.simple_spinner_item)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.ModeSpinner.setAdapter(adapter)
        binding.ModeSpinner.setSelection( StorageHelper.LastBatchMode.get(0))
        // batchEditMode is still -1 here. This call therefore sets no mode rows, and only the
        // field text and location row visibility are refreshed. The actual mode arrives through
        // the spinner listener.
        ModeChanged()
    }
    private fun InitializeScanningLocation(){
        var scanningLocationText = Lng.localize("Tap to choose")

        // Uses the stored scanning location, or the first location when none is stored. If both
        // are null, selectedLocation stays null and the text keeps "Tap to choose".
        selectedLocation =Location.GetScanningLocation()

        if(selectedLocation==null) {
            selectedLocation=Location.GetFirstLocation()
        }
        if(selectedLocation!=null) {
            scanningLocationText = selectedLocation!!.getName() + " "
        }
        binding.ChooseLocationTextView.setText(scanningLocationText)
    }
    private fun ModeChanged() {
        // Each mode shows or hides the location rows and sets the adapter's maximum value count.
        // The branches are exclusive because batchEditMode holds a single value.
        if (batchEditMode == BatchModeEnum.ADD) {
            binding.LocationTableRow.setVisibility(View.VISIBLE)
            binding.LocationFromTableRow.setVisibility(View.GONE)
            binding.LocationToTableRow.setVisibility(View.GONE)
            binding.ScanningFieldRow.setVisibility(View.VISIBLE)
            binding.CountTableRow.setVisibility(View.VISIBLE)
            adapter!!.SetMaxCount(scanningItemFields!!.size+scanningLocationFields!!.size)
        }
        if (batchEditMode == BatchModeEnum.MOVE_OR_ADD) {
            binding.LocationTableRow.setVisibility(View.VISIBLE)
            binding.LocationFromTableRow.setVisibility(View.GONE)
            binding.LocationToTableRow.setVisibility(View.GONE)
            binding.ScanningFieldRow.setVisibility(View.VISIBLE)
            binding.CountTableRow.setVisibility(View.VISIBLE)
            adapter!!.SetMaxCount(scanningItemFields!!.size+scanningLocationFields!!.size)
        }
        if (batchEditMode == BatchModeEnum.MOVE) {
            // MOVE uses the explicit from and to locations instead of the single location row.
            binding.LocationTableRow.setVisibility(View.GONE)
            binding.LocationFromTableRow.setVisibility(View.VISIBLE)
            binding.LocationToTableRow.setVisibility(View.VISIBLE)
            binding.ScanningFieldRow.setVisibility(View.VISIBLE)
            binding.CountTableRow.setVisibility(View.VISIBLE)
            // MOVE reads only item field values, so the limit is the item field count. For
            // example, 3 item fields give 3 even when 2 location fields are chosen.
            adapter!!.SetMaxCount(scanningItemFields!!.size)
        }
        if (batchEditMode == BatchModeEnum.ADD_OUT_ENTRY) {
            binding.LocationTableRow.setVisibility(View.VISIBLE)
            binding.LocationFromTableRow.setVisibility(View.GONE)
            binding.LocationToTableRow.setVisibility(View.GONE)
            binding.ScanningFieldRow.setVisibility(View.VISIBLE)
            binding.CountTableRow.setVisibility(View.VISIBLE)
            adapter!!.SetMaxCount(scanningItemFields!!.size+scanningLocationFields!!.size)
        }
        // setScanningFieldButtonText runs last, so in the non-MOVE modes chosen location fields
        // can still hide the location row shown above.
        SetDescriptionText()
        setScanningFieldButtonText()
    }
    private fun SetDescriptionText() {
        // Shows a localized explanation of the current mode. When batchEditMode is -1, the text is
        // left unchanged.
        if (batchEditMode == BatchModeEnum.ADD) {
            binding.DescriptionTextView.setText(Lng.localize("Adds item into location. If item does not exists it will be created."))
        }
        if (batchEditMode == BatchModeEnum.MOVE_OR_ADD) {
            binding.DescriptionTextView.setText(Lng.localize("If item exists in another location than selected, it will be moved into selected location. If item does not exists it will be created."))
        }
        if (batchEditMode == BatchModeEnum.MOVE) {
            binding.DescriptionTextView.setText(Lng.localize("Moves item from location to another location to. Item must exists and must be in location from."))
        }
        if (batchEditMode == BatchModeEnum.ADD_OUT_ENTRY) {
            binding.DescriptionTextView.setText(Lng.localize("Item will be removed from selected location."))
        }
    }
    private fun ShowChooseScanningFieldDialog() {
        // Choose locations and fields.
        val allItemFields: List<ItemField> = ItemField.Database.getCache().get()
        val allItemFieldsForDialog: MutableList<ItemField> = ArrayList()
        // Only fields of type 5 or 6 are offered as item scanning fields. Every location field is
        // offered.
        for (i in allItemFields.indices) {
            if (allItemFields.get(i).type == 5 || allItemFields.get(i).type == 6) {
                allItemFieldsForDialog.add(allItemFields[i])
            }
        }

        val chooseFieldsDialog = ChooseScanningFieldsDialog(GetActivityContext())
        // The count input of the dialog is hidden, and null is passed where other callers could
        // preselect fields.
        chooseFieldsDialog.SetCountVisibility(false)
        val allLocationFields: List<LocationField> = LocationField.Database.get()
        chooseFieldsDialog.Show(allItemFieldsForDialog, null, allLocationFields, null, object : IChooseScanningFieldEventListener {
            override fun Chosen(customFields: List<ItemField>, locationFields: List<LocationField>) {
                // Both choices are saved before InitializeScanningField runs. That method re-reads
                // the fields through ScannerQRController and the location-id key, replacing the
                // assignments just made.
                StorageHelper.ScanningLocationFieldsIds.save(locationFields)
                StorageHelper.BarcodeScanningCustomFields.save(customFields)
                scanningLocationFields = locationFields
                scanningItemFields = ArrayList(customFields)
                InitializeScanningField()
            }

            override fun OnClosed() {}
        })
    }
    private fun ShowChooseLocationDialog() {
        val chooseWarehouseDialog = ChooseItemSingleDialog<Location>(GetActivityContext())
        // Offers the locations returned by getNotDeleted. The choice is saved through
        // Location.SaveChoosenLocation and then read back through InitializeScanningLocation
        // instead of being assigned directly.
        chooseWarehouseDialog.Show(getString(R.string.general__choose_location), Location.getDatabase().getNotDeleted(), null, object : IChooseItemEventListener<Location> {
            override
            fun ItemsChoosed(item: Location) {
                Location.SaveChoosenLocation(item)
                // Clears any "Please choose" error set earlier by IsValid.
                binding.ChooseLocationTextView.setError(null)
                InitializeScanningLocation()
            }

            override
            fun ItemsNotChoosed() {}

            override
            fun OnClosed() {}
        })
    }
    private fun ShowChooseLocationFromDialog() {
        val chooseWarehouseDialog = ChooseItemSingleDialog<Location>(GetActivityContext())
        // The source picker is filled from getNotDeletedAndDeletedWithCount, while the target
        // picker below uses getNotDeleted. The choice is kept only in locationFrom for this
        // screen.
        chooseWarehouseDialog.Show(Lng.localize("Choose location"), Location.getDatabase().getNotDeletedAndDeletedWithCount(), null, object : IChooseItemEventListener<Location> {
            override fun ItemsChoosed(item: Location) {
                locationFrom =item
                binding.ChooseLocationFromTextView.setError(null)
                binding.ChooseLocationFromTextView.setText(item.getName())
            }

            override fun ItemsNotChoosed() {}
            override fun OnClosed() {}
        })
    }
    private fun ShowChooseLocationToDialog() {
        val chooseWarehouseDialog = ChooseItemSingleDialog<Location>(GetActivityContext())
        // The target choice is kept only in locationTo and is not saved to storage.
        chooseWarehouseDialog.Show(Lng.localize("Choose location"), Location.getDatabase().getNotDeleted(), null, object : IChooseItemEventListener<Location> {
            override fun ItemsChoosed(item: Location) {
                locationTo =item
                binding.ChooseLocationToTextView.setError(null)
                binding.ChooseLocationToTextView.setText(item.getName())
            }
            override fun ItemsNotChoosed() {}
            override fun OnClosed() {}
        })
    }
    private fun ProcessedClicked() {
        // Validation happens before the confirmation. An invalid form therefore shows its errors
        // even on a repeated run.
        if (!IsValid()) return
        // Only a confirmed "yes" starts a repeated run; cancelling leaves the last results on
        // screen.
        if (alreadyProcessed == true) {
            val yesNoDialog = YesNoDialog(GetActivityContext())
            yesNoDialog.setHeaderText(Lng.localize("Continue"))
            yesNoDialog.setContentText(Lng.localize("Items were already processed. Do you want to process them again ?"))
            yesNoDialog.Show(object : IDialogClosed {
                override fun OnSuccessfulFinish() {
                    ProcessBatch()
                }

                override fun OnUnsuccessfulFinish() {}
            })
        } else {
            ProcessBatch()
        }
    }
    private fun ProcessBatch() {
        // Done flags and error texts from the previous run are cleared first, so the list shows
        // only this run's results.
        alreadyProcessed = true
        ResetScannedItemsBatchErrors()
        // The button stays disabled until a chain reaches the end of the list. A chain waiting in
        // a dialog therefore cannot be started twice.
        binding.ProcessBatchButton.setEnabled(false)

        // IsValid has already ensured the list is not empty. With batchEditMode at -1, none of
        // these calls runs.
        if (batchEditMode == BatchModeEnum.ADD) ProcessAdd()
        if (batchEditMode == BatchModeEnum.MOVE_OR_ADD) ProcessMoveOrAdd()
        if (batchEditMode == BatchModeEnum.ADD_OUT_ENTRY) ProcessAddOutEntry()
        if (batchEditMode == BatchModeEnum.MOVE) ProcessMove()
    }
    // Runs when a chain has reached the end of the list, after every entry has been handled.
    private fun deleteHistoryIfSet() {
        // Both settings may be on. The second call reads this activity's adapter list, while the
        // first clears the shared adapter from GlobalAdapters.
        if (StorageHelper.BatchProcessing_Delete_AllHistory.get(false) == true) deleteAllScannedItems()
        if (StorageHelper.BatchProcessing_Delete_CorrectlyProcessedHistory.get(false) == true) deleteProcessedScannedItems()
    }
    private fun ProcessAdd() {
        // Shows the wait dialog, puts the adapter into processing mode, and starts the ADD chain
        // at index 0. With an empty list, nothing starts.
        val allItems = allScannedValues
        if (allItems.size > 0) {
            WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.localize("Processing.."))
            adapter!!.SetProcessingMode(true)
            ProcessAddRecursive(allItems, 0)
        }
    }
    /**
     * Handles one entry of an ADD batch. Each outcome calls this method again with index + 1,
     * either directly or from a dialog callback. For example, with 3 entries the calls with index
     * 0, 1 and 2 process the entries, and the call with index 3 finishes.
     */
    private fun ProcessAddRecursive(scannedValues: List<SuperScannedItem>, index: Int) {
        // Refreshes before every step, so marks set on the previous entry appear as the chain
        // moves on.
        RefreshListView()
        if (scannedValues.size <= index) {
            WaitDialog.HideWaitDialog()
            binding.ProcessBatchButton.setEnabled(true)
            deleteHistoryIfSet()
            return
        }
        // Defaults to the fixed location and is replaced by a per-entry lookup when location
        // fields are chosen.
        var pickedLocation: Location? = selectedLocation
        val scannedValue: SuperScannedItem = scannedValues[index]
        // Tells the entry how its values divide into location and item values. FindLocation and
        // the item searches depend on this layout.
        scannedValue.itemFields=scanningItemFields
        scannedValue.LocationFields =  scanningLocationFields
            if (is_location_from_scan) {
                val foundLocations: List<Location> = GlobalFunctions.FindLocation(scannedValue)
                // When several locations match, only the first is used. When none match, the
                // add-location dialog takes over, and this path does not reach ProcessAddHelper
                // directly.
                pickedLocation = if (foundLocations.size > 0) foundLocations[0] else null
                if (pickedLocation == null) {
                    LocationNotFound_ShowAddLocation_AndProcessAdd(scannedValues, index, scannedValue)
                    return
                }
            }
        ProcessAddHelper(scannedValues, index, scannedValue, pickedLocation)
    }
    private fun ProcessAddHelper(scannedValues: List<SuperScannedItem>, index: Int, scannedValue: SuperScannedItem, location: Location?) {
        // A null location marks the entry with an error, but the done flag is not set, and the
        // chain continues.
        if (location == null) {
            scannedValue.SetBatchProcessErrorText(Lng.localize("Location not chosen. Doing nothing."))
            ProcessAddRecursive(scannedValues, index + 1)
            return
        }
        val foundItems: List<Item> = GlobalFunctions.FindItemsWithValuesInField(scannedValue)
        // An item found by the chosen fields gets an IN entry into the location, with the count
        // and note read from the form.
        if (foundItems.size > 0) {
            val item: Item = foundItems[0]
            var inOutEntry: InOutEntry = CreateInOutEntryToSend(item, location, DirectionEnum.IN_ENTRY)
            InOutEntry.getDatabase().insert(inOutEntry)
            scannedValue.SetBatchProcessDoneFlag(true)
            ProcessAddRecursive(scannedValues, index + 1)
        }
        if (foundItems.size == 0) {
            // Searches all item fields for the scanned values. No match creates a new item. A
            // match opens a dialog where the user picks one of the found items or chooses to
            // create a new one.
            val findItemWithValueInAllFields: List<Item> = GlobalFunctions.FindItemWithValueInAllFields(scannedValue)
            if (findItemWithValueInAllFields.size == 0) {
                DbCreateNewStockItemAndAddToLocation(scannedValue, location)
                scannedValue.SetBatchProcessDoneFlag(true)
                ProcessAddRecursive(scannedValues, index + 1)
            } else {
                val dialog = SameItemDiffFieldDialog(GetActivityContext())
                dialog.Show(findItemWithValueInAllFields, scannedValue.GetCommaSeparatedValues(),
                        object : IDialogResultClosed<Item?> {
                    override
                    fun OnSuccessfulFinish(result: Item?) {
                        // A null result means the user chose to create a new item rather than use
                        // one of the listed items.
                        if (result == null) {
                            DbCreateNewStockItemAndAddToLocation(scannedValue, location)
                            scannedValue.SetBatchProcessDoneFlag(true)
                            ProcessAddRecursive(scannedValues, index + 1)
                        } else {
                            val inOutEntry: InOutEntry = CreateInOutEntryToSend(result, location,
                                    DirectionEnum.IN_ENTRY)
                            InOutEntry.getDatabase().insert(inOutEntry)
                            scannedValue.SetBatchProcessDoneFlag(true)
                            ProcessAddRecursive(scannedValues, index + 1)
                        }
                    }

                    override
                    fun OnUnsuccessfulFinish() {
                        // A cancelled choice still sets the done flag together with the error
                        // text.
                        scannedValue.SetBatchProcessErrorText(Lng.localize("Canceled choosing item dialog. Doing nothing."))
                        scannedValue.SetBatchProcessDoneFlag(true)
                        ProcessAddRecursive(scannedValues, index + 1)
                    }
                })
            }
        }
    }
    private fun DbCreateNewStockItemAndAddToLocation(scannedValue: SuperScannedItem, location: Location?) {
        // Without the add-items permission, a toast is shown, the entry gets an error text and
        // nothing is written. The callers still mark the entry as done.
        if (!Permission.Database.getCache().hasPermissions(PermissionsEnum.Items_Add)) {
            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), Lng.localize("Insufficient rights"))
            scannedValue.SetBatchProcessErrorText(Lng.localize("Insufficient rights"))
            return
        }
        // Copies each item field's value from the entry into a new Item. Item field j reads value
        // LocationFields.size + j. For example, with 2 location fields, item field 0 reads value 2
        // and item field 1 reads value 3.
        val itemForCreation = Item()
        scannedValue.itemFields=scanningItemFields
        for (j in 0 until scannedValue.itemFields!!.size) {
            val itemField = scannedValue.itemFields!![j]
            // FieldControlFakeForBatchEdit converts the raw scanned text into the stored form of
            // that field and gives the field's index in the item.
            val fieldView = FieldControlFakeForBatchEdit(itemField, null, null)
            fieldView.SetValue(scannedValue.getScannedValue(scannedValue.LocationFields.size+j))
            itemForCreation.setItemField(fieldView.getFieldIndex(), fieldView.GetStringValue())
        }
        // If any value must be unique and already exists, the item is not inserted and no IN entry
        // is written. Only the error text is set.
        val notUniqueFields: List<ItemField> = itemForCreation.getNotUniqueValueFields()
        if (notUniqueFields.size > 0) {
            val fieldsString: String = GlobalFunctions.getJoinedNames(notUniqueFields)
            val errorText = java.lang.String.format(Lng.localize("Not unique value(s) in %s."), fieldsString)
            scannedValue.SetBatchProcessErrorText(errorText)
            GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).notifyDataSetChanged()
            return
        }
        // The new local id is written back before the IN entry is built, so the entry refers to
        // the inserted item.
        val localId: Long = Item.Database.insert(itemForCreation)
        itemForCreation.localId = localId
        GlobalAdapters.getItemsListViewAdapter(GetActivityContext()).notifyDataSetChanged()
        val inOutEntry: InOutEntry = CreateInOutEntryToSend(itemForCreation, location, DirectionEnum.IN_ENTRY)
        InOutEntry.getDatabase().insert(inOutEntry)
    }
    private fun LocationNotFound_ShowAddLocation_AndProcessAdd(scannedValues: List<SuperScannedItem>, index: Int, scannedValue: SuperScannedItem) {
        // Opens the add-location dialog for an entry whose scanned location values match no
        // location. Cancelling passes a null location, which ends in the "Location not chosen"
        // error. Saving searches again and uses the first match, or null if there is still none.
        val addEditLocationDialog = AddEditLocationDialog(GetActivityContext())
        addEditLocationDialog.show(null, scannedValue, object : IDialogClosed {
            override
            fun OnUnsuccessfulFinish() {
                ProcessAddHelper(scannedValues, index, scannedValue, null)
            }

            override
            fun OnSuccessfulFinish() {
                // This variant hides the wait dialog after ProcessAddHelper returns, and the chain
                // may run further before then. The other two variants hide it first.
                WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.localize("Loading.."))
                val foundLocations: List<Location> = GlobalFunctions.FindLocation(scannedValue)
                val pickedLocation: Location? = if (foundLocations.size > 0) foundLocations[0] else null
                ProcessAddHelper(scannedValues, index, scannedValue, pickedLocation)
                WaitDialog.HideWaitDialog()
            }
        })
    }
    /**
     * Starts the MOVE_OR_ADD chain at index 0 under a wait dialog; with an empty list, nothing
     * starts.
     */
    private fun ProcessMoveOrAdd() {
        val allItems = allScannedValues
        if (allItems.size > 0) {
            WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.localize("Processing..."))
            adapter!!.SetProcessingMode(true)
            ProcessMoveOrAddRecursive(allItems, 0)
        }
    }
    /**
     * Same per-entry steps as ProcessAddRecursive, but it continues with ProcessMovedOrAddHelper
     * and ends the MOVE_OR_ADD chain.
     */
    private fun ProcessMoveOrAddRecursive(scannedValues: List<SuperScannedItem>, index: Int) {
        RefreshListView()
        if (scannedValues.size <= index) {
            WaitDialog.HideWaitDialog()
            binding.ProcessBatchButton.setEnabled(true)
            deleteHistoryIfSet()
            return
        }
        var pickedLocation = selectedLocation
        val scannedValue: SuperScannedItem = scannedValues[index]
        scannedValue.itemFields=scanningItemFields
        scannedValue.LocationFields =  scanningLocationFields
            if (is_location_from_scan) {
                val foundLocations: List<Location> = GlobalFunctions.FindLocation(scannedValue)
                pickedLocation = if (foundLocations.size > 0) foundLocations[0] else null
                if (pickedLocation == null) {
                    LocationNotFound_ShowAddLocation_AndProcessMoveOrAdd(scannedValues, index, scannedValue)
                    return
                }
            }
        ProcessMovedOrAddHelper(scannedValues, index, scannedValue, pickedLocation)
    }
    /**
     * A null location sets only the error text, and the chain continues without the done flag.
     */
    private fun ProcessMovedOrAddHelper(scannedValues: List<SuperScannedItem>, index: Int, scannedValue: SuperScannedItem, location: Location?) {
        if (location == null) {
            scannedValue.SetBatchProcessErrorText(Lng.localize("Location not chosen. Doing nothing."))
            ProcessMoveOrAddRecursive(scannedValues, index + 1)
            return
        }
        // A found item is checked first against the target location. If the item is already there,
        // only an error is recorded.
        val foundItems: List<Item> = GlobalFunctions.FindItemsWithValuesInField(scannedValue)
        if (foundItems.size > 0) {
            val item = foundItems[0]
            // The number of the item's current locations decides the path. Zero adds it to the
            // target, one moves it from that location, and several ask the user which to move
            // from.
            val itemLocations: List<ItemLocation?> = GlobalFunctions.GetItemLocations(item)
            val alreadyInLocation: Boolean = GlobalFunctions.IsItemInLocation(item, location)
            if (alreadyInLocation) {
                val errorText: String = java.lang.String.format(Lng.localize("Item is in %s. Doing nothing."), location.getName())
                scannedValue.SetBatchProcessErrorText(errorText)
                scannedValue.SetBatchProcessDoneFlag(true)
                ProcessMoveOrAddRecursive(scannedValues, index + 1)
                return
            }
            // Built with the target and IN direction. In the one-location path this same object is
            // changed to OUT and the source location, inserted, then changed back to IN and the
            // target and inserted again. Two rows are written from one object.
            var inOutEntry: InOutEntry = CreateInOutEntryToSend(item, location, DirectionEnum.IN_ENTRY)
            if (itemLocations.size == 0) {
                InOutEntry.getDatabase().insert(inOutEntry)
                scannedValue.SetBatchProcessDoneFlag(true)
                ProcessMoveOrAddRecursive(scannedValues, index + 1)
            }
            if (itemLocations.size == 1) {
                inOutEntry.setDirection(DirectionEnum.OUT_ENTRY)
                inOutEntry.setLocationId(itemLocations[0]!!.locationId)
                inOutEntry.setLocalLocationId(itemLocations[0]!!.localLocationId)
                InOutEntry.getDatabase().insert(inOutEntry)
                inOutEntry.setDirection(DirectionEnum.IN_ENTRY)
                inOutEntry.setLocationId(location.getLocationId())
                inOutEntry.setLocalLocationId(location.localId)
                InOutEntry.getDatabase().insert(inOutEntry)
                scannedValue.SetBatchProcessDoneFlag(true)
                ProcessMoveOrAddRecursive(scannedValues, index + 1)
            }
            if (itemLocations.size > 1) {
                val chooseItemSingleDialog = ChooseItemSingleDialog<ItemLocation?>(GetActivityContext())
                // The message shows the entry's first item field value, found at index
                // LocationFields.size + 0, after the location values.
                val chooseMessage: String = java.lang.String.format(Lng.localize("Item %s is in multiple locations Please choose one."), scannedValue.getScannedValue(scannedValue.LocationFields.size+0))
                chooseItemSingleDialog.Show(chooseMessage, itemLocations, null, object : IChooseItemEventListener<ItemLocation?> {
                    override
                    fun ItemsChoosed(itemLocation: ItemLocation?) {
                        // A fresh entry is built from the form again, so the count and note are
                        // read at the moment the user picks the location.
                        val inOutEntry: InOutEntry = CreateInOutEntryToSend(item, location, DirectionEnum.IN_ENTRY)
                        inOutEntry.setDirection(DirectionEnum.OUT_ENTRY)
                        inOutEntry.setLocationId(itemLocation!!.locationId)
                        inOutEntry.setLocalLocationId(itemLocation.localLocationId)
                        InOutEntry.getDatabase().insert(inOutEntry)
                        inOutEntry.setDirection(DirectionEnum.IN_ENTRY)
                        inOutEntry.setLocationId(location.getLocationId())
                        inOutEntry.setLocalLocationId(location.localId)
                        InOutEntry.getDatabase().insert(inOutEntry)
                        scannedValue.SetBatchProcessDoneFlag(true)
                        ProcessMoveOrAddRecursive(scannedValues, index + 1)
                    }

                    override
                    fun ItemsNotChoosed() {
                        // Dismissing the location choice marks the entry done, with an error, and
                        // writes no rows.
                        scannedValue.SetBatchProcessErrorText(Lng.localize("Location not chosen. Doing nothing."))
                        scannedValue.SetBatchProcessDoneFlag(true)
                        ProcessMoveOrAddRecursive(scannedValues, index + 1)
                    }

                    override
                    fun OnClosed() {}
                })
            }
        }
        if (foundItems.size == 0) {
            // Items not found by the chosen fields follow the same search, create and pick steps
            // as in ADD.
            val findItemWithValueInAllFields: List<Item> = GlobalFunctions.FindItemWithValueInAllFields(scannedValue)
            if (findItemWithValueInAllFields.size == 0) {
                DbCreateNewStockItemAndAddToLocation(scannedValue, location)
                scannedValue.SetBatchProcessDoneFlag(true)
                ProcessMoveOrAddRecursive(scannedValues, index + 1)
            } else {
                val dialog = SameItemDiffFieldDialog(GetActivityContext())
                dialog.Show(findItemWithValueInAllFields, scannedValue.GetCommaSeparatedValues(), object : IDialogResultClosed<Item?> {
                    override
                    fun OnSuccessfulFinish(result: Item?) {
                        if (result == null) {
                            DbCreateNewStockItemAndAddToLocation(scannedValue, location)
                            scannedValue.SetBatchProcessDoneFlag(true)
                            ProcessMoveOrAddRecursive(scannedValues, index + 1)
                        } else {
                            CreateInOutEntryToSend(result, location, DirectionEnum.IN_ENTRY)
                            val inOutEntry: InOutEntry = CreateInOutEntryToSend(result, location, DirectionEnum.IN_ENTRY)
                            InOutEntry.getDatabase().insert(inOutEntry)
                            scannedValue.SetBatchProcessDoneFlag(true)
                            ProcessMoveOrAddRecursive(scannedValues, index + 1)
                        }
                    }

                    override
                    fun OnUnsuccessfulFinish() {
                        scannedValue.SetBatchProcessErrorText(Lng.localize("Canceled choosing item dialog. Doing nothing."))
                        scannedValue.SetBatchProcessDoneFlag(true)
                        ProcessMoveOrAddRecursive(scannedValues, index + 1)
                    }
                })
            }
        }
    }
    private fun LocationNotFound_ShowAddLocation_AndProcessMoveOrAdd(scannedValues: List<SuperScannedItem>, index: Int, scannedValue: SuperScannedItem) {
        // Same flow as the ADD variant: cancelling leads to a "Location not chosen" error, and
        // saving searches again for the entry's location before ProcessMovedOrAddHelper runs.
        val addEditLocationDialog = AddEditLocationDialog(GetActivityContext())
        addEditLocationDialog.show(null, scannedValue, object : IDialogClosed {
            override
            fun OnUnsuccessfulFinish() {
                ProcessMovedOrAddHelper(scannedValues, index, scannedValue, null)
            }

            override
            fun OnSuccessfulFinish() {
                WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.localize("Loading.."))
                val foundLocations: List<Location> = GlobalFunctions.FindLocation(scannedValue)
                val pickedLocation: Location? = if (foundLocations.size > 0) foundLocations[0] else null
                WaitDialog.HideWaitDialog()
                ProcessMovedOrAddHelper(scannedValues, index, scannedValue, pickedLocation)
            }
        })
    }
    /**
     * Starts the ADD_OUT_ENTRY chain at index 0 under a wait dialog; with an empty list, nothing
     * starts.
     */
    private fun ProcessAddOutEntry() {
        val allItems = allScannedValues
        if (allItems.size > 0) {
            WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.localize("Processing..."))
            adapter!!.SetProcessingMode(true)
            ProcessAddOutEntryRecursive(allItems, 0)
        }
    }
    /**
     * Same per-entry steps as the other chains. The list type allows null elements, and each
     * element is unwrapped with !! before use.
     */
    private fun ProcessAddOutEntryRecursive(scannedValues: List<SuperScannedItem?>, index: Int) {
        RefreshListView()
        if (scannedValues.size <= index) {
            WaitDialog.HideWaitDialog()
            binding.ProcessBatchButton.setEnabled(true)
            deleteHistoryIfSet()
            return
        }
        var pickedLocation = selectedLocation
        val scannedValue: SuperScannedItem = scannedValues[index]!!
        scannedValue.itemFields=scanningItemFields
        scannedValue.LocationFields =  scanningLocationFields
            if (is_location_from_scan) {
                val foundLocations: List<Location> = GlobalFunctions.FindLocation(scannedValue)
                pickedLocation = if (foundLocations.size > 0) foundLocations[0] else null
                if (pickedLocation == null) {
                    LocationNotFound_ShowAddLocation_AndProcessAddOutEntry(scannedValues, index, scannedValue)
                    return
                }
            }
        ProcessAddOutEntryHelper(scannedValues, index, scannedValue, pickedLocation)
    }
    /**
     * Books a found item out of the location with an OUT entry. Unlike ADD, there is no search
     * over all fields and no item creation. An item not found by the chosen fields only gets an
     * error.
     */
    private fun ProcessAddOutEntryHelper(scannedValues: List<SuperScannedItem?>, index: Int, scannedValue: SuperScannedItem, location: Location?) {
        if (location == null) {
            scannedValue.SetBatchProcessErrorText(Lng.localize("Location not chosen. Doing nothing."))
            ProcessAddOutEntryRecursive(scannedValues, index + 1)
            return
        }
        // When several items match, only the first gets the OUT entry.
        val foundItems: List<Item> = GlobalFunctions.FindItemsWithValuesInField(scannedValue)
        if (foundItems.size > 0) {
            val inOutEntry: InOutEntry = CreateInOutEntryToSend(foundItems[0], location, DirectionEnum.OUT_ENTRY)
            InOutEntry.getDatabase().insert(inOutEntry)
            scannedValue.SetBatchProcessDoneFlag(true)
            ProcessAddOutEntryRecursive(scannedValues, index + 1)
            return
        } else {
            scannedValue.SetBatchProcessErrorText(Lng.localize("Item does not exists. Doing nothing."))
            scannedValue.SetBatchProcessDoneFlag(true)
            ProcessAddOutEntryRecursive(scannedValues, index + 1)
        }
    }
    private fun LocationNotFound_ShowAddLocation_AndProcessAddOutEntry(scannedValues: List<SuperScannedItem?>, index: Int, scannedValue: SuperScannedItem) {
        // Cancelling leads to a "Location not chosen" error; saving searches again and hands the
        // first match to ProcessAddOutEntryHelper.
        val addEditLocationDialog = AddEditLocationDialog(GetActivityContext())
        addEditLocationDialog.show(null, scannedValue, object : IDialogClosed {
            override
            fun OnUnsuccessfulFinish() {
                ProcessAddOutEntryHelper(scannedValues, index, scannedValue, null)
            }

            override
            fun OnSuccessfulFinish() {
                WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.localize("Loading.."))
                val foundLocations: List<Location> = GlobalFunctions.FindLocation(scannedValue)
                val pickedLocation: Location? = if (foundLocations.size > 0) foundLocations[0] else null
                WaitDialog.HideWaitDialog()
                ProcessAddOutEntryHelper(scannedValues, index, scannedValue, pickedLocation)
            }
        })
    }
    /**
     * Starts the MOVE chain at index 0 under a wait dialog; with an empty list, nothing starts.
     */
    private fun ProcessMove() {
        val allItems = allScannedValues
        if (allItems.size > 0) {
            WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.localize("Processing.."))
            adapter!!.SetProcessingMode(true)
            ProcessMoveRecursive(allItems, 0)
        }
    }
    /**
     * Handles one entry of a MOVE batch between locationFrom and locationTo. These use !! and rely
     * on IsValid having rejected a MOVE batch without them.
     */
    private fun ProcessMoveRecursive(scannedValues: List<SuperScannedItem>, index: Int) {
        RefreshListView()
        if (scannedValues.size <= index) {
            WaitDialog.HideWaitDialog()
            binding.ProcessBatchButton.setEnabled(true)
            deleteHistoryIfSet()
            return
        }
        val scannedValue: SuperScannedItem = scannedValues[index]
        // Only the item fields are assigned here. Locations come from the from and to pickers, so
        // no per-entry location lookup happens.
        scannedValue.itemFields=scanningItemFields

        val foundItems: List<Item> = GlobalFunctions.FindItemsWithValuesInField(scannedValue)
        val listener: IGeneralResponseResultListener<Any?> = object : IGeneralResponseResultListener<Any?> {
            override
            fun OnSuccessfulFinish(item: Any?) {}
            override
            fun OnUnsuccessfulFinish(response: WebServiceResponse) {}
            override
            fun OnFinish() {
                scannedValue.SetBatchProcessDoneFlag(true)
                ProcessMoveRecursive(scannedValues, index + 1)
            }
        }
        // A matched item gets the entered count and note, an OUT entry from the source and an IN
        // entry into the target, using one object that is changed between the inserts.
        if (foundItems.size > 0) {
            val foundItem: Item = foundItems[0]
            val inOutEntry: InOutEntry = InOutEntry()
            inOutEntry!!.setItemId(foundItem.itemId)
            // The count is parsed from the form text, and IsValid has checked it before the chain
            // started. The created time is the current UTC time in
            // Formats.DefaultItemFieldDateTimeFormat.
            inOutEntry!!.setCount(binding.CountEditTextView.getText().toString().toDouble())
            inOutEntry!!.setNote(binding.NoteEditText.getText().toString())
            inOutEntry!!.setCreatedDateTime(DateTimeUtils.format(DateTimeUtils.getNowInUtc(), Formats.DefaultItemFieldDateTimeFormat))
            inOutEntry!!.setDirection(DirectionEnum.MOVE)
            inOutEntry!!.setDirection(DirectionEnum.OUT_ENTRY)
            inOutEntry!!.setLocationId(locationFrom!!.getLocationId())
            // The rows are linked to each location's local id. localId is unwrapped with !!.
            inOutEntry!!.setLocalLocationId(locationFrom!!.localId!!)
            InOutEntry.getDatabase().insert(inOutEntry)
            inOutEntry!!.setDirection(DirectionEnum.IN_ENTRY)
            inOutEntry!!.setLocationId(locationTo!!.getLocationId())
            inOutEntry!!.setLocalLocationId(locationTo!!.localId!!)

            InOutEntry.getDatabase().insert(inOutEntry)

            scannedValue.SetBatchProcessDoneFlag(true)
            ProcessMoveRecursive(scannedValues, index + 1)
        }
        if (foundItems.size == 0) {
            // If no item is found by the chosen fields, all fields are searched. No match records
            // an error, and a match lets the user pick one of the found items.
            val findItemWithValueInAllFields: List<Item> = GlobalFunctions.FindItemWithValueInAllFields(scannedValue)
            if (findItemWithValueInAllFields.size == 0) {
                scannedValue.SetBatchProcessErrorText(Lng.localize("Item does not exists. Doing nothing."))
                scannedValue.SetBatchProcessDoneFlag(true)
                ProcessMoveRecursive(scannedValues, index + 1)
                return
            } else {
                val dialog = SameItemDiffFieldDialog(GetActivityContext())
                // The create-new button is hidden because MOVE never creates items. A null result
                // is still handled as "Item does not exists".
                dialog.HideCreateNewButton()
                dialog.Show(findItemWithValueInAllFields, scannedValue.GetCommaSeparatedValues(), object : IDialogResultClosed<Item?> {
                    override
                    fun OnSuccessfulFinish(result: Item?) {
                        if (result == null) {
                            scannedValue.SetBatchProcessErrorText(Lng.localize("Item does not exists. Doing nothing."))
                            scannedValue.SetBatchProcessDoneFlag(true)
                            ProcessMoveRecursive(scannedValues, index + 1)
                            return
                        } else {
                            // Built with a null location, then set to OUT from locationFrom and
                            // inserted. It is then set to IN into locationTo and inserted again,
                            // in the same order as the direct path above.
                            val inOutEntry: InOutEntry = CreateInOutEntryToSend(result, null, DirectionEnum.MOVE)
                            inOutEntry.setDirection(DirectionEnum.OUT_ENTRY)
                            inOutEntry.setLocationId(locationFrom!!.getLocationId())
                            inOutEntry.setLocalLocationId(locationFrom!!.localId!!)
                            InOutEntry.getDatabase().insert(inOutEntry)
                            inOutEntry.setDirection(DirectionEnum.IN_ENTRY)
                            inOutEntry.setLocationId(locationTo!!.getLocationId())
                            inOutEntry.setLocalLocationId(locationTo!!.localId!!)
                            InOutEntry.getDatabase().insert(inOutEntry)
                            scannedValue.SetBatchProcessDoneFlag(true)
                            ProcessMoveRecursive(scannedValues, index + 1)
                        }
                    }

                    override
                    fun OnUnsuccessfulFinish() {
                        scannedValue.SetBatchProcessErrorText(Lng.localize("Canceled choosing item dialog. Doing nothing."))
                        scannedValue.SetBatchProcessDoneFlag(true)
                        ProcessMoveRecursive(scannedValues, index + 1)
                    }
                })
            }
        }
    }
    private fun CreateInOutEntryToSend(item: Item?, location: Location?, direction: Int): InOutEntry {
        val count = binding.CountEditTextView.getText().toString().toDouble()
        val note = binding.NoteEditText.getText().toString()
        return InOutEntry.Build(item, count, location, direction, note)
    }
    /**
     * Checks the inputs in order and stops at the first failure. Each check that passes clears its
     * own error. Only null scanning fields are rejected here, so an empty list passes.
     */
    private fun IsValid(): Boolean {
        if (scanningItemFields == null) {
            binding.ScanningFieldsTextView.setError(Lng.localize("Please choose"))
            return false
        }
        binding.ScanningFieldsTextView.setError(null)
        // The single location is required in every mode except MOVE; the from and to locations
        // only in MOVE.
        if (selectedLocation == null && batchEditMode != BatchModeEnum.MOVE) {
            binding.ChooseLocationTextView.setError(Lng.localize("Please choose"))
            return false
        }
        binding.ChooseLocationTextView.setError(null)

        if (locationFrom == null && batchEditMode == BatchModeEnum.MOVE) {
            binding.ChooseLocationFromTextView.setError(Lng.localize("Please choose"))
            return false
        }
        binding.ChooseLocationFromTextView.setError(null)

        if (locationTo == null && batchEditMode == BatchModeEnum.MOVE) {
            binding.ChooseLocationToTextView.setError(Lng.localize("Please choose"))
            return false
        }
        binding.ChooseLocationToTextView.setError(null)

        // Rejects an empty history with a toast instead of a field error.
        if (adapter!!.GetAllItems().size <= 0) {
            BaseFunctions.ShowGeneralShortToast(GetActivityContext(), Lng.localize("No items to process"))
            return false
        }
        // The count must pass BaseFunctions.IsInteger, which is a separate check from the input
        // filter's 0.00001 to 900000000 range.
        if (!BaseFunctions.IsInteger(binding.CountEditTextView.getText().toString())) {
            binding.CountEditTextView.setError(Lng.localize("Invalid number"))
            return false
        }
        binding.CountEditTextView.setError(null)
        return true
    }
    private fun RefreshListView() {
        // Notifies the adapter through runOnUiThread. On the UI thread this runs at once; from
        // another thread it is posted.
        GetActivityContext().runOnUiThread(object : Runnable {
            override
            fun run() {
                adapter!!.notifyDataSetChanged()
            }
        })
    }
    private fun ResetScannedItemsBatchErrors() {
        // Clears the done flag and error text on every entry in this screen's adapter, ready for a
        // new run.
        val scannedItems = adapter!!.GetAllItems() as List<SuperScannedItem>
        for (scannedItem in scannedItems) {
            scannedItem.SetBatchProcessDoneFlag(false)
            scannedItem.SetBatchProcessErrorText(null)
        }
    }
    private val allScannedValues: List<SuperScannedItem>
        /**
         * Read from the adapter on each access, so every chain walks the list that is in the
         * adapter when it starts.
         */
        private get() = adapter!!.GetAllItems() as List<SuperScannedItem>

    /**
     * Keeps only entries that are not marked done or carry an error text. That list is saved as
     * the new history and shown in the shared adapter.
     */
    private fun deleteProcessedScannedItems() {
        val allStock: List<SuperScannedItem> = adapter!!.GetAllItems() as List<SuperScannedItem>
        val processedStock: MutableList<SuperScannedItem> = ArrayList()
        for (stock in allStock) {
            if (!stock.isBatchAlreadyProcessed || stock.batchProcessErrorText != null) {
                processedStock.add(stock)
            }
        }
        // Written to StorageHelper.LastScannedItems, the key InitializeListView reads, so the kept
        // entries are the history loaded the next time this screen opens.
        StorageHelper.LastScannedItems.save(processedStock)
        GlobalAdapters.getBarcodesBatchHistoryListViewAdapter().setItems(processedStock)
    }
    private fun deleteAllScannedItems() {
        // Clears the shared adapter from GlobalAdapters, not through this screen's own adapter
        // field.
        GlobalAdapters.getBarcodesBatchHistoryListViewAdapter().DeleteAllItems()
    }

    private fun AddEventHandlers(){
        // The clickable texts open the choosers, the spinner switches modes, and the buttons start
        // processing or change the count.
        binding.ScanningFieldsTextView.setOnClickListener { ShowChooseScanningFieldDialog() }
        binding.ChooseLocationTextView.setOnClickListener { ShowChooseLocationDialog() }
        binding.ChooseLocationFromTextView.setOnClickListener { ShowChooseLocationFromDialog() }
        binding.ChooseLocationToTextView.setOnClickListener { ShowChooseLocationToDialog() }

        binding.ModeSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override
            fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Every selection is saved to StorageHelper.LastBatchMode, so
                // InitializeModeSpinner restores it when the screen next opens.
                batchEditMode = binding.ModeSpinner.getSelectedItemPosition()
                StorageHelper.LastBatchMode.save(batchEditMode)
                ModeChanged()
            }

            override
            fun onNothingSelected(adapterView: AdapterView<*>?) {
                // Reads the position without saving it.
                batchEditMode = binding.ModeSpinner.getSelectedItemPosition()
                ModeChanged()
            }
        })
        binding.ProcessBatchButton.setOnClickListener { ProcessedClicked() }
        binding.CountPlusButton.setOnClickListener(object : View.OnClickListener {
            override
            fun onClick(view: View) {
                // Text that is not a number is replaced by "1" and nothing is added. For example,
                // an empty field becomes "1".
                if (!BaseFunctions.IsDouble(binding.CountEditTextView.getText().toString())) {
                    binding.CountEditTextView.setText("1")
                    return
                }
                // Adds one and drops the decimal point when the value is whole. For example, "2"
                // becomes "3" and "2.5" becomes "3.5".
                val result = binding.CountEditTextView.getText().toString().toDouble() + 1
                binding.CountEditTextView.setText(BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(result))
                binding.CountEditTextView.setError(null)
            }
        })
        binding.CountMinusButton.setOnClickListener(object : View.OnClickListener {
            override
            fun onClick(view: View) {
                if (!BaseFunctions.IsDouble(binding.CountEditTextView.getText().toString())) {
                    binding.CountEditTextView.setText("1")
                    return
                }
                // Subtracts one. A result of exactly 0 becomes 1, and a negative result is not
                // written. For example, "1" becomes "1", "3" becomes "2", and "0.5" gives -0.5, so
                // the text stays "0.5".
                var result = binding.CountEditTextView.getText().toString().toDouble() + -1
                if (result == 0.0) result = 1.0
                if (result >= 0) {
                    binding.CountEditTextView.setText(BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(result))
                }
                binding.CountEditTextView.setError(null)
            }
        })
    }
    /**
     * Returns this activity. It serves as the context for dialogs, adapters, toasts and
     * runOnUiThread.
     */
    private fun GetActivityContext(): Activity {
        return this
    }
}
