/*
 * Runs a batch over previously scanned rows in one of four modes: add into a location, move or
 * add, record an out entry, or move between two locations. onCreate builds the mode,
 * scanning-field, location, count and note controls and loads the stored scan history into
 * ScannerBatchHistoryListViewAdapter. ModeOrScanningFieldsChanged then shows the controls each
 * mode needs. The process button validates the controls and walks the rows in list order. Each
 * Process…Recursive call resolves a row's location, and its helper finds the item by the chosen
 * scanning fields, inserts InOutEntry records, marks the row processed or sets error text, and
 * calls the recursive method with the next index, directly or from a dialog callback. After the
 * last row the wait dialog closes, the button is re-enabled and history is deleted according to
 * stored settings.
 */
package com.bn.activities.batchProcessing

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.R
import com.bn.activities.locations.AddEditLocationDialog
import com.bn.activities.scanner.ScannerItem
import com.bn.activities.scanner.ScannerItemPart
import com.bn.activities.scanner.chooseFields.DialogChooseScanningFields
import com.bn.activities.scanner.chooseFields.ScanningOwnFieldAdapterWrapper
import com.bn.activities.scanner.fragmentScannerHistory.ScanHistoryItem
import com.bn.business.Lng
import com.bn.business.synchronization.Synchronization
import com.bn.constants.DirectionEnum
import com.bn.constants.Formats
import com.bn.constants.PermissionsEnum
import com.bn.controls.edit.generic.MyControlEditGeneralSelect
import com.bn.controls.edit.generic.MyControlEditNumber
import com.bn.controls.edit.generic.MyControlEditText
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Permission
import com.bn.databinding.ActivityBatchProcessingBinding
import com.bn.dialogs.ChooseItemSingleDialog
import com.bn.dialogs.SameItemDiffFieldDialog
import com.bn.dialogs.WaitDialog
import com.bn.dialogs.YesNoDialog
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3
import com.bn.helpers.BaseFunctions
import com.bn.helpers.DateTimeUtils
import com.bn.helpers.GlobalFunctions
import com.bn.interfaces.IChooseItemEventListener
import com.bn.interfaces.IDialogClosed
import com.bn.interfaces.IDialogResultClosed
import com.bn.model.LocalRemoteId
import com.bn.storage.StorageHelper

class BatchProcessingActivity : AppCompatActivity() {
    /**
     * Id is matched against the value read from StorageHelper.LastBatchMode to restore the mode
     * control. toString gives the English label that control shows for each value, e.g.
     * MOVE_OR_ADD (Id 1) shows as "Move or add".
     */
    enum class BatchModeEnum(val Id: Int) {
        ADD(0), MOVE_OR_ADD(1), ADD_OUT_ENTRY(2), MOVE(3);

        override fun toString(): String {
            return when (Id) {
                ADD.Id -> "Add"
                MOVE_OR_ADD.Id -> "Move or add"
                ADD_OUT_ENTRY.Id -> "Add out entry"
                MOVE.Id -> "Move"
                else -> ""
            }
        }
    }

    /**
     * Set in onCreate before any other method runs. Every control in this class is added to its
     * batchProcessingMenuHolder.
     */
    lateinit var binding: ActivityBatchProcessingBinding

    /**
     * Holds the rows a batch walks through; each row's count, processed flag and error text live
     * on its ScanHistoryItem and show after notifyDataSetChanged. Created in InitializeListView,
     * which must run before anything that dereferences it with !!.
     */
    private var BatchHistoryAdapter: ScannerBatchHistoryListViewAdapter? = null

    /**
     * Single target location for ADD, MOVE_OR_ADD and ADD_OUT_ENTRY; hidden when a location
     * scanning field supplies the location for each row.
     */
    private lateinit var controlLocation: MyControlEditGeneralSelect<Location>
    /**
     * Source location for MOVE mode; it becomes the OUT_ENTRY side of each move and is visible
     * only in that mode.
     */
    lateinit var controlLocationFrom: MyControlEditGeneralSelect<Location>
    /**
     * Destination location for MOVE mode; it becomes the IN_ENTRY side of each move.
     */
    lateinit var controlLocationTo: MyControlEditGeneralSelect<Location>
    private lateinit var controlMode: MyControlEditGeneralSelect<BatchModeEnum>
    /**
     * The chosen fields, in order. A row's values are read by the same index, and parentTypeId 1
     * marks item fields while 3 marks location fields.
     */
    lateinit var controlScanningField: MyControlEditGeneralSelect<OwnField>
    /**
     * When it changes, its value is copied onto every row's batchProcessingCount; IsValid rejects
     * text that is not a number.
     */
    private lateinit var controlCount: MyControlEditNumber
    private lateinit var controlNote: MyControlEditText
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Data binding inflates the layout; setting the lifecycle owner lets bound LiveData update
        // the views.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_batch_processing)
        binding.setLifecycleOwner(this);
        // The order below matters: InitializeModeSpinner calls ModeOrScanningFieldsChanged, which
        // reads the controls made by initControls and dereferences the adapter made by
        // InitializeListView with !!.
        initControls()

        InitializeListView()
        InitializeActionBar()
        AddEventHandlers()
        InitializeModeSpinner()
        InitializeScanningField()
        InitializeScanningLocation()

        // Underlines the three choose-location text views by adding the underline flag to their
        // existing paint flags.
        binding.ChooseLocationTextView.setPaintFlags(binding.ChooseLocationTextView.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        binding.ChooseLocationFromTextView.setPaintFlags(binding.ChooseLocationFromTextView.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        binding.ChooseLocationToTextView.setPaintFlags(binding.ChooseLocationToTextView.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
    }


    /**
     * Rebuilds the control menu from scratch: removeAllViews clears earlier controls, then mode,
     * scanning fields, three location pickers, count and note are added in that order. Each change
     * callback clears the matching error; the mode and scanning-field callbacks also refresh
     * visibility.
     */
    fun initControls() {
        // All not-deleted locations are the choices offered by each location picker.
        var locations = Location.Database.notDeleted

        binding.batchProcessingMenuHolder.removeAllViews()
        // The initial mode is the enum whose Id equals the stored last batch mode. A stored 3
        // selects MOVE; a value matching no Id leaves the control empty, so IsValid asks for a
        // choice.
        controlMode = MyControlEditGeneralSelect(
            this,
            Lng.localize("Batch mode"),
            BatchModeEnum.values().toList().firstOrNull{ xs-> xs.Id == StorageHelper.LastBatchMode.get(0)}?.let { listOf<BatchModeEnum>(it) },
            BatchModeEnum.values().toList(),
            { xs -> xs.toString() },
            { xs -> xs.Id.toString() },
            null,
            ChooseItemsListViewAdapter3.ChooseType.Single,
            false,
            null,
            {xs ->
                controlLocation.setError(null)
                // Switching mode changes which location controls are visible and how many field
                // columns the list shows.
                ModeOrScanningFieldsChanged()
            }).addToView(binding.batchProcessingMenuHolder)

        // value type 8 is left out of the scanning fields
        var ownFieldsAll = OwnField.getByParentTypeId(1).filter { xs->xs.valueTypeId != 8 }
        // Location fields (parent type 3) are offered after the item fields (parent type 1).
        var ownFieldsLocations = OwnField.getByParentTypeId(3).filter { xs->xs.valueTypeId != 8 }

        // A flat list for the choose dialog: a wrapper with no field and a caption acts as a group
        // header, followed by that group's fields. With two item fields and one location field it
        // holds: Item header, two item fields, Location header, one location field.
        val listOfAllFields = ArrayList<ScanningOwnFieldAdapterWrapper>()
        listOfAllFields.add(ScanningOwnFieldAdapterWrapper(null, Lng.localize("Item")))
        listOfAllFields.addAll(ownFieldsAll.map { xs -> ScanningOwnFieldAdapterWrapper(xs, null) })
        listOfAllFields.add(ScanningOwnFieldAdapterWrapper(null, Lng.localize("Location")))
        listOfAllFields.addAll(ownFieldsLocations.map { xs -> ScanningOwnFieldAdapterWrapper(xs, null) })

        // The saved scanning fields become the control's starting value. Its choice list is empty
        // because picking goes through the custom dialog below.
        var scanningOwnFields = getSavedOwnFields()
        controlScanningField = MyControlEditGeneralSelect(
            this,
            Lng.localize("Scanning fields"),
            scanningOwnFields,
            listOf(),
            { xs -> xs.getTextRepresentation() },
            { xs -> xs.localId.toString() },
            null,
            ChooseItemsListViewAdapter3.ChooseType.Single,
            false,
            null,
            {xs ->
                controlLocation.setError(null)
            },openMyOwnChooseDialog  = {
                var controlValues = controlScanningField.getValue()
                var controlValuesIds = controlValues?.map{ xs->xs.localId } ?: mutableListOf()
                var savedItemsAll = listOfAllFields.filter { xs->
                    controlValuesIds.contains(xs.field?.localId ?: 0)
                }

                val dialog = DialogChooseScanningFields(this, listOfAllFields, savedItemsAll) { selectedFields ->
                    controlScanningField.setValue(selectedFields.mapNotNull { it.field })
                    // Header wrappers carry no field, so mapNotNull keeps only real fields. The
                    // refresh then updates location visibility and the list's column count for the
                    // new selection.
                    ModeOrScanningFieldsChanged()
                }
                dialog.show()
            }).addToView(binding.batchProcessingMenuHolder)


        // All three pickers start from the same location: the stored scanning location, else the
        // first not-deleted location, else none.
        var locationObj = getLocation()

        val mutablePeriodList = locationObj?.let {
            mutableListOf<Location>(it)
        } ?: mutableListOf<Location>()

        // Its callback clears only its own error; visibility depends on mode and scanning fields,
        // not on the location chosen.
        controlLocation = MyControlEditGeneralSelect(
            this,
            Lng.localize("Location"),
            mutablePeriodList,
            locations,
            { xs -> xs.name_ },
            { xs -> xs.localId.toString() },
            null,
            ChooseItemsListViewAdapter3.ChooseType.Single,
            false,
            null,
            {xs ->
                controlLocation.setError(null)
            }).addToView(binding.batchProcessingMenuHolder)

        controlLocationFrom = MyControlEditGeneralSelect(
            this,
            Lng.localize("Location from"),
            mutablePeriodList,
            locations,
            { xs -> xs.name_ },
            { xs -> xs.localId.toString() },
            null,
            ChooseItemsListViewAdapter3.ChooseType.Single,
            false,
            null,
            {xs ->
                controlLocationFrom.setError(null)
            }).addToView(binding.batchProcessingMenuHolder)

        controlLocationTo = MyControlEditGeneralSelect(
            this,
            Lng.localize("Location to"),
            mutablePeriodList,
            locations,
            { xs -> xs.name_ },
            { xs -> xs.localId.toString() },
            null,
            ChooseItemsListViewAdapter3.ChooseType.Single,
            false,
            null,
            {xs ->
                controlLocationTo.setError(null)
            }).addToView(binding.batchProcessingMenuHolder)

        // Starts at 1; a change pushes the parsed value to every row and redraws the list.
        controlCount = MyControlEditNumber(
            this,
            Lng.localize("Count"),
            1f,
            false,
            null,
            {
                controlCount.setError(null)
                var count = controlCount.getValue()?.toDouble()
                // A value that can't be read as a number leaves the rows' counts unchanged.
                if(count!= null){
                    BatchHistoryAdapter?.allItems?.forEach {
                        it.batchProcessingCount = count
                    }
                    BatchHistoryAdapter?.notifyDataSetChanged()
                }
            }).addToView(binding.batchProcessingMenuHolder)

        controlNote = MyControlEditText(
            this,
            Lng.localize("Note"),
            null,
            false,
            false,
            null).addToView(binding.batchProcessingMenuHolder)
    }

    /**
     * No menu items are handled here; every selection goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * Uses the layout's toolbar as the action bar with a localized title; the home-as-up arrow is
     * turned off.
     */
    private fun InitializeActionBar() {
        setSupportActionBar(binding.toolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true)
            actionBar.setTitle(Lng.localize("Batch processing"))
            actionBar.setDisplayHomeAsUpEnabled(false)
        }

    }

    /**
     * Loads the stored scan history as the rows to process and shows them in batch layout, with
     * per-row counts enabled.
     */
    private fun InitializeListView() {
        val mLayoutManager = LinearLayoutManager(GetActivityContext())
        binding.ScannedBarcodesBatchListView.setLayoutManager(mLayoutManager)
        val scannedItems =
            StorageHelper.LastScannedItems.get(ArrayList<ScanHistoryItem>())
        BatchHistoryAdapter = ScannerBatchHistoryListViewAdapter(GetActivityContext(), scannedItems)
        BatchHistoryAdapter!!.SetBatchLayout(true)
        BatchHistoryAdapter?.setAllowSettingItemCount(true)
        binding.ScannedBarcodesBatchListView.setAdapter(BatchHistoryAdapter!!)

        // Applies the count field's current text to every row. Empty or non-numeric text throws,
        // the exception is ignored, and counts stay as loaded.
        try {
            val countFromText = binding.CountEditTextView.text.toString().toDouble()
            setCountToAllHistoryItems(countFromText)
        } catch (ex: Exception) {
        }
    }

    /**
     * Resolves stored scanning-field ids to OwnField objects, in database order rather than saved
     * order. A saved id matches on remote id when that id is positive; otherwise, or when the
     * remote ids differ, local ids are compared. Example: saved {remote 5, local 2} matches a
     * field with remote 5 and also a field with remote 0 and local 2, so both are added.
     */
    fun getSavedOwnFields():ArrayList<OwnField>{
        // With nothing stored the inner loop sees no ids and the result is empty.
        var ownFieldsTmp = StorageHelper.BarcodeScanningOwnFields.get() ?: ArrayList<LocalRemoteId>()
        var ownFields = ArrayList<OwnField>()
        val allOwnFields = OwnField.Database.get()
        allOwnFields.forEach { ownField ->
            ownFieldsTmp.forEach { savedId ->
                if(savedId.remoteId > 0 && savedId.remoteId == ownField.remoteId){
                    ownFields.add(ownField)
                } else if(savedId.localId == ownField.localId){
                    ownFields.add(ownField)
                }
            }
        }

        return ownFields
    }

    /**
     * Runs after InitializeModeSpinner. The column count it sets, the number of saved fields,
     * stays in effect until the mode or the fields change.
     */
    private fun InitializeScanningField() {
        val scanningField = StorageHelper.BarcodeScanningOwnFields

        setScanningFieldButtonText()

        var itemsCount = getSavedOwnFields().size

        BatchHistoryAdapter!!.setFieldsCount(itemsCount)
    }

    /**
     * Fills the layout's mode spinner from the batch_modes array and selects the position equal to
     * the stored mode. The batch itself reads the mode from controlMode, not from this spinner.
     */
    private fun InitializeModeSpinner() {
        val spinner = binding.ModeSpinner
        val adapter = ArrayAdapter.createFromResource(
            GetActivityContext(),
            R.array.batch_modes,
            android.R.layout.simple_spinner_item
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
        spinner.setSelection(StorageHelper.LastBatchMode.get(0))
        // Applies visibility and the description for the mode held by controlMode.
        ModeOrScanningFieldsChanged()
    }

    /**
     * Finds the stored scanning location among the not-deleted locations, matching by local or
     * remote id through hasIds; null when none matches.
     */
    fun GetScanningLocation(): Location? {
        var id = StorageHelper.ScanningLocationId.get()
        return Location.Database.notDeleted.firstOrNull { xs ->
            xs.hasIds(id.localId, id.remoteId)
        }
    }

    /**
     * First not-deleted location in the order the database returns them, or null when there are
     * none.
     */
    fun GetFirstLocation(): Location?{
        var firstLoc = Location.Database.notDeleted
        if(firstLoc.size > 0 ) {
            return firstLoc[0]
        } else{
            return null
        }
    }

    /**
     * Fallback chain used for the pickers' starting value and the location label: stored scanning
     * location first, then the first location.
     */
    fun getLocation():Location?{
        var scanningLocationId = GetScanningLocation()
        if(scanningLocationId != null){
            return scanningLocationId
        } else{
            return GetFirstLocation()
        }
    }

    /**
     * Shows the fallback location's name followed by a space, or the localized prompt when no
     * location exists.
     */
    private fun InitializeScanningLocation() {
        var locationText = Lng.localize("Tap to choose")
        var location = getLocation()
        if(location != null){
            locationText = location.name_ + " "
        }

        binding.ChooseLocationTextView.setText(locationText)
    }

    /**
     * Null when the mode control has no value; every mode-specific branch in this class then does
     * nothing.
     */
    fun getBatchMode() : BatchModeEnum? {
        return controlMode.getValue()?.firstOrNull()
    }

    /**
     * Shows the controls each mode needs and sets how many field columns each row displays. In
     * ADD, MOVE_OR_ADD and ADD_OUT_ENTRY the single location picker hides when any chosen field is
     * a location field, because the location is then read from each row. Example: fields [item,
     * item, location] give 3 columns and a hidden picker in ADD, but 2 columns with from and to
     * pickers in MOVE.
     */
    internal fun ModeOrScanningFieldsChanged() {
        val allFieldsCount = controlScanningField.getValue()?.size ?: 0
        // MOVE counts only item fields (parent type 1), since that mode never reads location
        // values from rows.
        val fieldsCount = controlScanningField.getValue()?.filter { xs->
            xs.parentTypeId == 1
        }?.count() ?: 0
        val batchModeValue = getBatchMode()

        if (batchModeValue == BatchModeEnum.ADD) {
            controlLocation.setVisible(if (controlScanningField.getValue()?.any { xs -> xs.parentTypeId == 3 } ?: false) View.GONE else View.VISIBLE)
            controlLocationFrom.setVisible(View.GONE)
            controlLocationTo.setVisible(View.GONE)
            controlScanningField.setVisible(View.VISIBLE)
            controlCount.setVisible(View.VISIBLE)

            BatchHistoryAdapter!!.setFieldsCount(allFieldsCount)
        }
        if (batchModeValue == BatchModeEnum.MOVE_OR_ADD) {

            controlLocation.setVisible(
                if (controlScanningField.getValue()?.any { xs -> xs.parentTypeId == 3 } ?: false) View.GONE else View.VISIBLE)
            controlLocationFrom.setVisible(View.GONE)
            controlLocationTo.setVisible(View.GONE)
            controlScanningField.setVisible(View.VISIBLE)
            controlCount.setVisible(View.VISIBLE)

            BatchHistoryAdapter!!.setFieldsCount(allFieldsCount)
        }
        if (batchModeValue == BatchModeEnum.MOVE) {
            controlLocation.setVisible(View.GONE)
            controlLocationFrom.setVisible(View.VISIBLE)
            controlLocationTo.setVisible(View.VISIBLE)
            controlScanningField.setVisible(View.VISIBLE)
            controlCount.setVisible(View.VISIBLE)

            BatchHistoryAdapter!!.setFieldsCount(fieldsCount)
        }
        if (batchModeValue == BatchModeEnum.ADD_OUT_ENTRY) {
            controlLocation.setVisible(if (controlScanningField.getValue()?.any { xs -> xs.parentTypeId == 3 } ?: false) View.GONE else View.VISIBLE)
            controlLocationFrom.setVisible(View.GONE)
            controlLocationTo.setVisible(View.GONE)
            controlScanningField.setVisible(View.VISIBLE)
            controlCount.setVisible(View.VISIBLE)

            BatchHistoryAdapter!!.setFieldsCount(allFieldsCount)
        }

        // With no mode chosen the description is left as it was.
        SetDescriptionText()
        setScanningFieldButtonText()
    }

    /**
     * Sets a localized explanation of the chosen mode; each mode has its own text.
     */
    private fun SetDescriptionText() {
        val batchModeValue = getBatchMode()

        if (batchModeValue == BatchModeEnum.ADD) {
            binding.DescriptionTextView.setText(Lng.localize("Adds item into location. If item does not exists it will be created."))
        }
        if (batchModeValue == BatchModeEnum.MOVE_OR_ADD) {
            binding.DescriptionTextView.setText(Lng.localize("If item exists in another location than selected, it will be moved into selected location. If item does not exists it will be created."))
        }
        if (batchModeValue == BatchModeEnum.MOVE) {
            binding.DescriptionTextView.setText(Lng.localize("Moves item from location to another location to. Item must exists and must be in location from."))
        }
        if (batchModeValue == BatchModeEnum.ADD_OUT_ENTRY) {
            binding.DescriptionTextView.setText(Lng.localize("Item will be removed from selected location."))
        }
    }

    /**
     * Set when a run starts and never reset in this class, so every press after the first asks
     * before running again.
     */
    private var alreadyProcessed = false

    /**
     * Validation runs first, so an invalid form never reaches the confirmation dialog. Declining
     * the dialog leaves the rows untouched.
     */
    private fun ProcessedClicked() {
        if (!IsValid()) {
            return
        }

        if (alreadyProcessed) {
            val yesNoDialog = YesNoDialog(GetActivityContext())
            yesNoDialog.setHeaderText(Lng.localize("Continue"))
            yesNoDialog.setContentText(Lng.localize("Items were already processed. Do you want to process them again ?"))
            yesNoDialog.show(object : IDialogClosed {
                override fun OnSuccessfulFinish() {
                    ProcessBatch()
                }

                override fun OnUnsuccessfulFinish() {
                }
            })
        } else {
            ProcessBatch()
        }
    }

    /**
     * Clears the previous run's flags and errors before dispatching, so the history cleanup at the
     * end judges only this run. The button stays disabled until the chosen mode's chain reaches
     * the end of the rows.
     */
    private fun ProcessBatch() {
        alreadyProcessed = true
        ResetScannedItemsBatchErrors()
        binding.ProcessBatchButton.setEnabled(false)
        val batchModeValue = getBatchMode()

        if (batchModeValue == BatchModeEnum.ADD) {
            ProcessAdd()
        }
        if (batchModeValue == BatchModeEnum.MOVE_OR_ADD) {
            ProcessMoveOrAdd()
        }
        if (batchModeValue == BatchModeEnum.ADD_OUT_ENTRY) {
            ProcessAddOutEntry()
        }
        if (batchModeValue == BatchModeEnum.MOVE) {
            ProcessMove()
        }

    }

    // Runs once the last row is done, so no row is still waiting on a dialog.
    private fun deleteHistoryAfterBatch() {
        // When both settings are on, all rows are deleted first, and the processed-row filter then
        // runs on whatever the adapter still holds.
        if (StorageHelper.BatchProcessing_Delete_AllHistory.get(false)) {
            deleteAllScannedItems()
        }
        if (StorageHelper.BatchProcessing_Delete_CorrectlyProcessedHistory.get(false)) {
            deleteProcessedScannedItems()
        }
    }

    //ProcessAdd
    private fun ProcessAdd() {
        // Every adapter row is processed, not a selection; an empty list starts nothing.
        val scannedValues = getItemsToProcess()
        if(scannedValues.size > 0) {
            WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.localize("Processing.."))
            BatchHistoryAdapter!!.SetProcessingMode(true)
            ProcessAddRecursive(scannedValues, 0)
        }
    }

    /**
     * Handles the row at index, and whichever branch finishes it calls this again with index + 1,
     * directly or from a dialog callback. The list is redrawn on each step so finished rows show
     * their state. Once index passes the end, the run ends: the wait dialog is hidden, the button
     * re-enabled and the history cleanup applied.
     */
    private fun ProcessAddRecursive(superScannedItems: List<ScanHistoryItem>, index: Int) {
        RefreshListView()
        if (superScannedItems.count() <= index) {
            WaitDialog.HideWaitDialog()
            binding.ProcessBatchButton.setEnabled(true)
            deleteHistoryAfterBatch()
            return
        }

        val superScannedItem = superScannedItems[index]

        // The picker's location is the default; a location field in the scan replaces it for each
        // row.
        var location = controlLocation.getValue()?.firstOrNull()

        // With a location field chosen, the row's location values are looked up and the first
        // match wins. No match opens the add-location dialog, which resumes this row through
        // ProcessAddHelper.
        if (controlScanningField.getValue()?.any { xs -> xs.parentTypeId == 3 } ?: false) {
            var foundedLocation = GlobalFunctions.FindLocation(
                superScannedItem,
                controlScanningField.getValue() ?: mutableListOf()
            )
            if (foundedLocation.count() > 0) {
                location = foundedLocation.first()
            } else {
                LocationNotFound_ShowAddLocation_AndProcessAdd(
                    superScannedItems,
                    index,
                    superScannedItem
                )
                // Returns without moving on to the next row; the dialog's callbacks continue the
                // chain.
                return
            }
        }
        ProcessAddHelper(superScannedItems, index, superScannedItem, location)
    }

    /**
     * Starts the sync job when the screen is destroyed, after any entries a batch inserted.
     */
    override fun onDestroy() {
        super.onDestroy()
        Synchronization.startSyncJob(this)
    }

    /**
     * Records an IN_ENTRY of the row's count for the row's item at location. Lookup order: first
     * an item matching the row in the chosen fields, using the first when several match. Next,
     * items matching in any field, where the user decides through SameItemDiffFieldDialog. With no
     * match at all, a new item is created.
     */
    private fun ProcessAddHelper(
        superScannedItems: List<ScanHistoryItem>,
        index: Int,
        superScannedItem: ScanHistoryItem,
        location: Location?
    ) {
        // A null location comes from an empty picker or a cancelled add-location dialog. The row
        // gets an error but is not marked processed, and the processed-row cleanup keeps it.
        if (location == null) {
            superScannedItem.batchProcessErrorText =
                Lng.localize("Location not chosen. Doing nothing.")
            ProcessAddRecursive(superScannedItems, index + 1)
            return
        }

        var stockItems =
            GlobalFunctions.FindItemsWithValuesInField(superScannedItem, controlScanningField.getValue() ?: mutableListOf())

        if (stockItems.count() > 0) {
            var inOutEntry = CreateInOutEntryToSend(
                stockItems[0],
                location,
                DirectionEnum.IN_ENTRY,
                superScannedItem.batchProcessingCount
            )
            InOutEntry.Database.insert(inOutEntry)
            superScannedItem.batchAlreadyProcessed = true

            ProcessAddRecursive(superScannedItems, index + 1)
        } else {
            // The value was found in some other field, so the user chooses whether it is the same
            // item.
            var stockItemsFound =
                GlobalFunctions.FindItemWithValueInAllFields(
                    superScannedItem,
                    controlScanningField.getValue() ?: mutableListOf()
                )


            // No item anywhere: one is created. Creation can stop on missing rights or non-unique
            // values, and then only error text is left on the row.
            if (stockItemsFound.count() == 0) {
                DbCreateNewStockItemAndAddToLocation(superScannedItem, location)
                superScannedItem.batchAlreadyProcessed = true

                ProcessAddRecursive(superScannedItems, index + 1)
            } else {
                var sameItemDiffFieldDialog = SameItemDiffFieldDialog(GetActivityContext())
                sameItemDiffFieldDialog.Show(
                    stockItemsFound,
                    getItemTextFromOwnFields(superScannedItem),
                    object : IDialogResultClosed<Item> {
                        // A null result means the user chose to create a new item; a non-null one
                        // is the existing item to stock.
                        override fun OnSuccessfulFinish(result: Item?) {
                            if (result == null) {
                                DbCreateNewStockItemAndAddToLocation(superScannedItem, location)
                                superScannedItem.batchAlreadyProcessed = true

                                ProcessAddRecursive(superScannedItems, index + 1)
                            } else {
                                var inOutEntry = CreateInOutEntryToSend(
                                    result,
                                    location,
                                    DirectionEnum.IN_ENTRY,
                                    superScannedItem.batchProcessingCount
                                )
                                InOutEntry.Database.insert(inOutEntry)
                                superScannedItem.batchAlreadyProcessed = true

                                ProcessAddRecursive(superScannedItems, index + 1)
                            }
                        }

                        // Cancelling skips the row with an error text but still marks it
                        // processed.
                        override fun OnUnsuccessfulFinish() {
                            superScannedItem.batchProcessErrorText =
                                Lng.localize("Canceled choosing item dialog. Doing nothing.")
                            superScannedItem.batchAlreadyProcessed = true
                            ProcessAddRecursive(superScannedItems, index + 1)
                        }
                    })
            }

        }
    }

    /**
     * Creates an item from the row's item-field values and records an IN_ENTRY for it at location.
     */
    private fun DbCreateNewStockItemAndAddToLocation(
        superScannedItem: ScanHistoryItem,
        location: Location
    ) {
        // Without add rights nothing is created and the row gets an error text; callers still
        // mark it processed.
        if (!Permission.Database.cache.hasPermissions(PermissionsEnum.Items_Add)) {
            superScannedItem.batchProcessErrorText = Lng.localize("Insufficient rights")
            BaseFunctions.showToastShort(
                GetActivityContext(),
                Lng.localize("Insufficient rights")
            )
            return
        }

        var item = Item()
        //FILL INFO
        var ownFields = controlScanningField.getValue() ?: mutableListOf()
        // Values line up with scanning fields by position. Only item fields (parent type 1) are
        // copied, into the item field given by each OwnField's index. Example: fields [name
        // (item), shelf (location), code (item)] with values ["Bolt", "A1", "B-7"] set name to
        // "Bolt" and code to "B-7"; a missing value becomes null through getOrNull.
        for (i in 0 .. ownFields.count() - 1){
            val ownField =ownFields[i]
            if(ownField.parentTypeId == 1) {
                var s = superScannedItem.values.getOrNull(i)
                item.setItemField(ownField.index, s)
            }
        }

        // When the new item reports any notUniqueValueFields, the row gets an error listing their
        // joined names and nothing is inserted.
        var notUniqueValueFields = item.notUniqueValueFields
        if (notUniqueValueFields.size > 0) {
            var conflicts = GlobalFunctions.getJoinedNames(notUniqueValueFields )
            var str = Lng.localize("Not unique value(s) in %s.")
            str = String.format(str, conflicts)
            superScannedItem.batchProcessErrorText = str

            if (BatchHistoryAdapter != null) {
                BatchHistoryAdapter!!.notifyDataSetChanged()
            }
            return
        }

        // The returned local id is stored on the item before the entry is built from it, so the
        // entry refers to the inserted row.
        item.localId = Item.Database.insert(item)

        if (BatchHistoryAdapter != null) {
            BatchHistoryAdapter!!.notifyDataSetChanged()
        }

        var inOutEntry = CreateInOutEntryToSend(
            item,
            location,
            DirectionEnum.IN_ENTRY,
            superScannedItem.batchProcessingCount
        )
        InOutEntry.Database.insert(inOutEntry)
    }

    /**
     * Opens the add-location dialog with a ScannerItem built from the row's location-field values.
     * Saving resumes the row with the saved location under a wait dialog; closing without saving
     * resumes it with null, so the helper records "Location not chosen".
     */
    private fun LocationNotFound_ShowAddLocation_AndProcessAdd(
        superScannedItems: List<ScanHistoryItem>,
        index: Int,
        superScannedItem: ScanHistoryItem
    ) {
        var addEditLocationDialog = AddEditLocationDialog(
            GetActivityContext(),
            {xs->
                WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.localize("Loading.."))
                ProcessAddHelper(superScannedItems, index, superScannedItem, xs)
                // ProcessAddHelper can return while a dialog it opened is still waiting, so this
                // hides the wait dialog before that row is finished.
                WaitDialog.HideWaitDialog()
            },
            {
                ProcessAddHelper(superScannedItems, index, superScannedItem, null)
            })
        addEditLocationDialog.show(
            null, null, getScannerItemFillWithLoaction(
                superScannedItem
            )
        )
    }

    //ProcessMoveOrAdd
    private fun ProcessMoveOrAdd() {
        // Same start as ProcessAdd; the per-row work goes through ProcessMoveOrAddRecursive.
        val scannedValues = getItemsToProcess()
        if(scannedValues.size > 0) {
            WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.localize("Processing..."))
            BatchHistoryAdapter!!.SetProcessingMode(true)

            ProcessMoveOrAddRecursive(scannedValues, 0)
        }
    }

    /**
     * Same row-by-row chain and location resolution as ProcessAddRecursive, with the per-row work
     * in ProcessMovedOrAddHelper.
     */
    private fun ProcessMoveOrAddRecursive(superScannedItems: List<ScanHistoryItem>, index: Int) {
        RefreshListView()
        if (superScannedItems.count() <= index) {
            WaitDialog.HideWaitDialog()
            binding.ProcessBatchButton.setEnabled(true)
            deleteHistoryAfterBatch()
            return
        }
        val superScannedItem = superScannedItems[index]

        var location = controlLocation.getValue()?.firstOrNull()
        if (controlScanningField.getValue()?.any { xs -> xs.parentTypeId == 3 } ?: false) {
            var foundedLocation = GlobalFunctions.FindLocation(
                superScannedItem,
                controlScanningField.getValue() ?: mutableListOf()
            )

            if (foundedLocation.count() > 0) {
                location = foundedLocation.first()
            } else {
                LocationNotFound_ShowAddLocation_AndProcessMoveOrAdd(
                    superScannedItems,
                    index,
                    superScannedItem
                )
                return
            }
        }

        ProcessMovedOrAddHelper(superScannedItems, index, superScannedItem, location)

    }

    /**
     * Puts the row's item into location and takes it out of where it currently is. When the chosen
     * fields find the item: already in location gives an error, marked processed; in no location
     * gives an IN_ENTRY only; in one gives an OUT_ENTRY there and an IN_ENTRY here; in several,
     * the user picks the one to move from. When they don't, the same fallback as ProcessAddHelper
     * applies.
     */
    private fun ProcessMovedOrAddHelper(
        superScannedItems: List<ScanHistoryItem>,
        index: Int,
        superScannedItem: ScanHistoryItem,
        location: Location?
    ) {
        if (location == null) {
            superScannedItem.batchProcessErrorText =
                Lng.localize("Location not chosen. Doing nothing.")
            ProcessMoveOrAddRecursive(superScannedItems, index + 1)
            return
        }
            val selectedLocation = location

        // Computed once for the dialog headers; it lists only item-field values, joined with
        // commas.
        val itemTextFromOwnFields = getItemTextFromOwnFields(superScannedItem)

        var stockItems =
            GlobalFunctions.FindItemsWithValuesInField(superScannedItem, controlScanningField.getValue() ?: mutableListOf())
        if (stockItems.count() > 0) {
            var stockItem = stockItems[0]

            var itemLocations = GlobalFunctions.GetItemLocations(stockItem)
            // Checked before the location count, so an item already in the target gets no entries
            // even if it is also elsewhere.
            if (GlobalFunctions.IsItemInLocation(stockItem, location)) {
                val locationText = selectedLocation.name_
                val alreadyInLocationText = String.format(
                    Lng.localize("Item is in %s. Doing nothing."),
                    locationText
                )
                superScannedItem.batchProcessErrorText = alreadyInLocationText
                superScannedItem.batchAlreadyProcessed = true

                ProcessMoveOrAddRecursive(superScannedItems, index + 1)
                return
            } else { //IS NOT IN LOCATIONS
                var inOutEntry = CreateInOutEntryToSend(
                    stockItem,
                    location,
                    DirectionEnum.IN_ENTRY,
                    superScannedItem.batchProcessingCount
                )
                // With no current location nothing needs to leave, so only the IN side is written.
                if (itemLocations.size == 0) {
                    InOutEntry.Database.insert(inOutEntry)
                    superScannedItem.batchAlreadyProcessed = true

                    ProcessMoveOrAddRecursive(superScannedItems, index + 1)
                }
                // One current location: the same entry object becomes the OUT side for that
                // location and is inserted, then is switched back to IN for the target and
                // inserted again, keeping item, count and note.
                if (itemLocations.size == 1) {
                    inOutEntry.direction =
                        DirectionEnum.OUT_ENTRY
                    inOutEntry.locationId = itemLocations[0].locationId
                    inOutEntry.localLocationId = itemLocations[0].localLocationId
                    InOutEntry.Database.insert(inOutEntry)

                    inOutEntry.direction =
                        DirectionEnum.IN_ENTRY
                    // The target is re-read by local id; if it isn't found, both location ids fall
                    // back to 0.
                    var targetLocation =
                        Location.Database.getFreshByLocalId(
                            location
                        )
                    inOutEntry.locationId = targetLocation?.locationId ?: 0
                    inOutEntry.localLocationId = targetLocation?.localId ?: 0
                    InOutEntry.Database.insert(inOutEntry)

                    superScannedItem.batchAlreadyProcessed = true
                    ProcessMoveOrAddRecursive(superScannedItems, index + 1)
                }
                // Several current locations: the row waits until the user picks the one to take
                // the item from. Choosing writes the OUT and IN pair as above; not choosing
                // records an error and moves on.
                if (itemLocations.size > 1) {
                    val dialog =
                        ChooseItemSingleDialog<ItemLocation>(GetActivityContext())
                    var header = Lng.localize("Item %s is in multiple locations Please choose one.")
                    header = String.format(header, itemTextFromOwnFields)
                    dialog.Show(header, ArrayList(itemLocations), null, object : IChooseItemEventListener<ItemLocation> {
                        override fun ItemsChoosed(chooseItems: ItemLocation) {
                            val selectedItem = chooseItems

                            var inOutEntry = CreateInOutEntryToSend(
                                stockItem,
                                location,
                                DirectionEnum.IN_ENTRY,
                                superScannedItem.batchProcessingCount
                            )
                            inOutEntry.direction =
                                DirectionEnum.OUT_ENTRY
                            val oldLocationId = selectedItem.locationId
                            inOutEntry.locationId = oldLocationId
                            val oldLocalLocationId = selectedItem.localLocationId
                            inOutEntry.localLocationId = oldLocalLocationId
                            InOutEntry.Database.insert(inOutEntry)

                            inOutEntry.direction =
                                DirectionEnum.IN_ENTRY
                            var targetLocation =
                                Location.Database.getFreshByLocalId(
                                    location
                                )
                            inOutEntry.locationId = targetLocation?.locationId ?: 0
                            inOutEntry.localLocationId = targetLocation?.localId ?: 0
                            InOutEntry.Database.insert(inOutEntry)


                            superScannedItem.batchAlreadyProcessed = true

                            ProcessMoveOrAddRecursive(superScannedItems, index + 1)
                        }

                        override fun ItemsNotChoosed() {
                            superScannedItem.batchProcessErrorText =
                                Lng.localize("Location not chosen. Doing nothing.")
                            superScannedItem.batchAlreadyProcessed = true

                            ProcessMoveOrAddRecursive(superScannedItems, index + 1)
                        }

                        // Closing is not handled here; the chain continues only from ItemsChoosed
                        // or ItemsNotChoosed.
                        override fun OnClosed() {}
                    })
                }
            }
        }

        // Runs only when no item matched the chosen fields; the branch above has already continued
        // the chain for a found item.
        if (stockItems.count() === 0) { //Find by all fields
            var stockItemsFound =
                GlobalFunctions.FindItemWithValueInAllFields(
                    superScannedItem,
                    controlScanningField.getValue() ?: mutableListOf()
                )

            if (stockItemsFound.count() == 0) {
                DbCreateNewStockItemAndAddToLocation(superScannedItem, location)
                superScannedItem.batchAlreadyProcessed = true
                ProcessMoveOrAddRecursive(superScannedItems, index + 1)
            } else {
                var sameItemDiffFieldDialog = SameItemDiffFieldDialog(GetActivityContext())
                sameItemDiffFieldDialog.Show(
                    stockItemsFound,
                    itemTextFromOwnFields,
                    object : IDialogResultClosed<Item> {
                        override fun OnSuccessfulFinish(result: Item?) {
                            if (result == null) {
                                DbCreateNewStockItemAndAddToLocation(superScannedItem, location)

                                superScannedItem.batchAlreadyProcessed = true
                                ProcessMoveOrAddRecursive(superScannedItems, index + 1)
                            } else {
                                val selectedItem = result

                                CreateInOutEntryToSend(
                                    selectedItem,
                                    location,
                                    DirectionEnum.IN_ENTRY,
                                    superScannedItem.batchProcessingCount
                                )
                                // The inserted entry is an IN_ENTRY at location; no OUT_ENTRY is
                                // written for an item found through other fields.
                                var inOutEntry = CreateInOutEntryToSend(
                                    selectedItem,
                                    location,
                                    DirectionEnum.IN_ENTRY,
                                    superScannedItem.batchProcessingCount
                                )

                                InOutEntry.Database.insert(inOutEntry)
                                superScannedItem.batchAlreadyProcessed = true

                                ProcessMoveOrAddRecursive(superScannedItems, index + 1)
                            }
                        }

                        override fun OnUnsuccessfulFinish() {
                            superScannedItem.batchProcessErrorText =
                                Lng.localize("Canceled choosing item dialog. Doing nothing.")
                            superScannedItem.batchAlreadyProcessed = true
                            ProcessMoveOrAddRecursive(superScannedItems, index + 1)
                        }
                    })
            }
        }
    }

    /**
     * Builds a label from the row's item-field values, matched by position and joined with ", ".
     * Example: fields [item, location, item] with values ["X", "L1"] give "X, " because the
     * missing third value becomes an empty string.
     */
    private fun getItemTextFromOwnFields(superScannedItem: ScanHistoryItem): String {
        var values = ArrayList<String?>()
        val ownFields = controlScanningField.getValue() ?: mutableListOf()
        for (i in 0 until ownFields.count()) {
            if (ownFields[i].parentTypeId == 1) {
                var value =
                    superScannedItem.values.getOrNull(i) ?: ""
                values.add(value)
            }
        }
        return values.joinToString ( ", ")
    }

    /**
     * Like the add variant, except that after a save the saved location is not used directly: the
     * row's location values are searched again and the first match, or null, is passed on.
     */
    private fun LocationNotFound_ShowAddLocation_AndProcessMoveOrAdd(
        superScannedItems: List<ScanHistoryItem>,
        index: Int,
        superScannedItem: ScanHistoryItem
    ) {
        var addEditLocationDialog = AddEditLocationDialog(
            GetActivityContext(),
            {xs->
                WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.localize("Loading.."))

                var location = GlobalFunctions.FindLocation(
                    superScannedItem,
                    controlScanningField.getValue() ?: mutableListOf()
                ).firstOrNull()

                WaitDialog.HideWaitDialog()
                ProcessMovedOrAddHelper(superScannedItems, index, superScannedItem, location)
            },
            {
                ProcessMovedOrAddHelper(superScannedItems, index, superScannedItem, null)

            })
        addEditLocationDialog.show(
            null, null, getScannerItemFillWithLoaction(
                superScannedItem
            )
        )
    }

    /**
     * Collects the row's location-field values, each paired with its field, into a ScannerItem for
     * the add-location dialog; missing values become empty strings. Example: fields [item,
     * location] with values ["X", "A1"] give one part pairing the location field with "A1".
     */
    private fun getScannerItemFillWithLoaction(superScannedItem: ScanHistoryItem):ScannerItem{
        var scannerItem = ScannerItem()

        var controlFields = controlScanningField.getValue() ?: mutableListOf()
        controlFields.forEachIndexed { index, field ->
            if(field.parentTypeId == 3) {
                var value =
                    superScannedItem.values.getOrNull(index) ?: ""
                scannerItem.parts.add(
                    ScannerItemPart(
                        field, value
                    )
                )
            }
        }

        return scannerItem
    }

    //ProcessAddOutEntry
    private fun ProcessAddOutEntry() {
        // Same start as the other modes; the per-row work goes through
        // ProcessAddOutEntryRecursive.
        val scannedValues = getItemsToProcess()
        if(scannedValues.size > 0) {
            WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.localize("Processing..."))
            BatchHistoryAdapter!!.SetProcessingMode(true)

            ProcessAddOutEntryRecursive(scannedValues, 0)
        }
    }

    /**
     * Same chain and location resolution as the other modes, with the per-row work in
     * ProcessAddOutEntryHelper.
     */
    private fun ProcessAddOutEntryRecursive(superScannedItems: List<ScanHistoryItem>, index: Int) {
        RefreshListView()
        if (superScannedItems.count() <= index) {
            WaitDialog.HideWaitDialog()
            binding.ProcessBatchButton.setEnabled(true)
            deleteHistoryAfterBatch()
            return
        }


        val superScannedItem = superScannedItems[index]

        var location = controlLocation.getValue()?.firstOrNull()
        if (controlScanningField.getValue()?.any { xs -> xs.parentTypeId == 3 } ?: false) {
            val foundedLocation = GlobalFunctions.FindLocation(
                superScannedItem,
                controlScanningField.getValue() ?: mutableListOf()
            )
            if (foundedLocation.count() > 0) {
                location = foundedLocation.first()
            } else {
                LocationNotFound_ShowAddLocation_AndProcessAddOutEntry(
                    superScannedItems,
                    index,
                    superScannedItem
                )
                return
            }
        }

        ProcessAddOutEntryHelper(superScannedItems, index, superScannedItem, location)
    }

    /**
     * Records an OUT_ENTRY of the row's count at location for the first item matching the chosen
     * fields. There is no search in other fields and no dialog here: an unknown item only gets an
     * error text and is marked processed.
     */
    private fun ProcessAddOutEntryHelper(
        superScannedItems: List<ScanHistoryItem>,
        index: Int,
        superScannedItem: ScanHistoryItem,
        location: Location?
    ) {
        if (location == null) {
            superScannedItem.batchProcessErrorText =
                Lng.localize("Location not chosen. Doing nothing.")
            ProcessAddOutEntryRecursive(superScannedItems, index + 1)
            return
        }

        var stockItems =
            GlobalFunctions.FindItemsWithValuesInField(superScannedItem, controlScanningField.getValue() ?: mutableListOf())

        if (stockItems.count() > 0) {
            var inOutEntry = CreateInOutEntryToSend(
                stockItems[0],
                location,
                DirectionEnum.OUT_ENTRY,
                superScannedItem.batchProcessingCount
            )

            InOutEntry.Database.insert(inOutEntry)
            superScannedItem.batchAlreadyProcessed = true

            ProcessAddOutEntryRecursive(superScannedItems, index + 1)
        } else {
            superScannedItem.batchProcessErrorText =
                Lng.localize("Item does not exists. Doing nothing.")
            superScannedItem.batchAlreadyProcessed = true
            ProcessAddOutEntryRecursive(superScannedItems, index + 1)
        }
    }

    /**
     * Same save and cancel handling as the move-or-add variant, resuming through
     * ProcessAddOutEntryHelper.
     */
    private fun LocationNotFound_ShowAddLocation_AndProcessAddOutEntry(
        superScannedItems: List<ScanHistoryItem>,
        index: Int,
        superScannedItem: ScanHistoryItem
    ) {
        var addEditLocationDialog = AddEditLocationDialog(
            GetActivityContext(),{xs->
                WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.localize("Loading.."))

                var location = GlobalFunctions.FindLocation(
                    superScannedItem,
                    controlScanningField.getValue() ?: mutableListOf()
                ).firstOrNull()

                WaitDialog.HideWaitDialog()
                ProcessAddOutEntryHelper(superScannedItems, index, superScannedItem, location)
            },
            {
                ProcessAddOutEntryHelper(superScannedItems, index, superScannedItem, null)
            })
        addEditLocationDialog.show(
            null, null, getScannerItemFillWithLoaction(
                superScannedItem
            )
        )
    }

    //ProcessMove
    private fun ProcessMove() {
        // Same start as the other modes; MOVE reads no location from the rows, so the chain goes
        // straight to ProcessMoveRecursive.
        val scannedValues = getItemsToProcess()
        if(scannedValues.size > 0) {
            WaitDialog.ShowWaitDialog(GetActivityContext(), Lng.localize("Processing.."))
            BatchHistoryAdapter!!.SetProcessingMode(true)
            ProcessMoveRecursive(scannedValues, 0)
        }
    }


    /**
     * Moves each row's item from the from-location to the to-location as an OUT_ENTRY followed by
     * an IN_ENTRY, ignoring any location fields in the scan. An item found by the chosen fields
     * moves at once. Otherwise, items matching in any field are offered in a dialog without the
     * create-new button, and an unknown item only gets an error.
     */
    internal fun ProcessMoveRecursive(scannedValues: List<ScanHistoryItem>, index: Int) {
        RefreshListView()
        if (scannedValues.count() <= index) {
            WaitDialog.HideWaitDialog()
            binding.ProcessBatchButton.setEnabled(true)
            deleteHistoryAfterBatch()
            return
        }

        val superScannedItem = scannedValues[index]

        var stockItems =
            GlobalFunctions.FindItemsWithValuesInField(superScannedItem, controlScanningField.getValue() ?: mutableListOf())

        if (stockItems.count() > 0) {
            val stockItem = stockItems[0]

            // Built by hand rather than through CreateInOutEntryToSend, so the note is this fixed
            // text, not the note control, and the time is the current UTC time in the default item
            // date format.
            var inOutEntry = InOutEntry()
            inOutEntry.itemId = stockItem.itemId
            inOutEntry.localItemId = stockItem.localId
            inOutEntry.count = superScannedItem.batchProcessingCount
            inOutEntry.note = Lng.localize("Scanned with 'Add or move' method.")
            inOutEntry.createdDateTime =
                DateTimeUtils.format(
                    DateTimeUtils.nowInUtc,
                    Formats.defaultItemFieldDateTimeFormat
                )
            inOutEntry.direction =
                DirectionEnum.MOVE

            // Both locations are re-read by local id. The !! below relies on those reads finding
            // them; IsValid has already required both pickers to hold a value in MOVE mode.
            var fromLocation =
                Location.Database.getFreshByLocalId(
                    this.controlLocationFrom.getValue()?.firstOrNull()
                )
            var toLocation =
                Location.Database.getFreshByLocalId(
                    this.controlLocationTo.getValue()?.firstOrNull()
                )

            // The entry object is inserted twice: first as OUT at the from-location, then changed
            // to IN at the to-location.
            inOutEntry.direction =
                DirectionEnum.OUT_ENTRY
            inOutEntry.locationId = fromLocation!!.locationId
            inOutEntry.localLocationId = fromLocation.localId
            InOutEntry.Database.insert(inOutEntry)

            inOutEntry.direction =
                DirectionEnum.IN_ENTRY
            inOutEntry.locationId = toLocation!!.locationId
            inOutEntry.localLocationId = toLocation!!.localId
            InOutEntry.Database.insert(inOutEntry)
            // Clears both caches so that later reads through them are not served from data held
            // before this move.
            InOutEntry.Database.cache.clear()
            ItemLocation.Database.cache.clear()

            superScannedItem.batchAlreadyProcessed = true
            ProcessMoveRecursive(scannedValues, index + 1)
        }

        // Runs only when nothing matched the chosen fields; the branch above has already continued
        // the chain for a found item.
        if (stockItems.count() == 0) {
            superScannedItem.batchAlreadyProcessed = true

            var stockItemsFound =
                GlobalFunctions.FindItemWithValueInAllFields(
                    superScannedItem,
                    controlScanningField.getValue() ?: mutableListOf()
                )
            if (stockItemsFound.count() == 0) {
                superScannedItem.batchProcessErrorText =
                    Lng.localize("Item does not exists. Doing nothing.")
                superScannedItem.batchAlreadyProcessed = true
                ProcessMoveRecursive(scannedValues, index + 1)

                return
            } else {
                var itemTextFromOwnFields = getItemTextFromOwnFields(superScannedItem)
                var sameItemDiffFieldDialog = SameItemDiffFieldDialog(GetActivityContext())
                // Only an existing item can be moved here, so the option to create one is hidden.
                sameItemDiffFieldDialog.HideCreateNewButton()
                sameItemDiffFieldDialog.Show(
                    stockItemsFound,
                    itemTextFromOwnFields,
                    object : IDialogResultClosed<Item> {
                        override fun OnSuccessfulFinish(result: Item?) {
                            // A null result writes no entries, yet the row is still marked
                            // processed and gets no error.
                            if (result != null) {
                                val fromLocation =
                                    Location.Database.getFreshByLocalId(controlLocationFrom.getValue()?.firstOrNull())
                                val toLocation =
                                    Location.Database.getFreshByLocalId(controlLocationTo.getValue()?.firstOrNull())
                                InOutEntry.Database.insert(
                                    CreateInOutEntryToSend(
                                        result,
                                        fromLocation!!,
                                        DirectionEnum.OUT_ENTRY,
                                        superScannedItem.batchProcessingCount
                                    )
                                )
                                InOutEntry.Database.insert(
                                    CreateInOutEntryToSend(
                                        result,
                                        toLocation!!,
                                        DirectionEnum.IN_ENTRY,
                                        superScannedItem.batchProcessingCount
                                    )
                                )
                            }
                            superScannedItem.batchAlreadyProcessed = true
                            ProcessMoveRecursive(scannedValues, index + 1)
                        }

                        override fun OnUnsuccessfulFinish() {
                            superScannedItem.batchProcessErrorText =
                                Lng.localize("Canceled choosing item dialog. Doing nothing.")
                            superScannedItem.batchAlreadyProcessed = true
                            ProcessMoveRecursive(scannedValues, index + 1)
                        }
                    }
                )
            }
        }
    }

    /**
     * The note is read from the note control each time an entry is built.
     */
    internal fun CreateInOutEntryToSend(
        stockItem: Item,
        location: Location?,
        direction: Int,
        count: Double
    ): InOutEntry {
        // A null note becomes an empty string before the entry is built.
        var note = controlNote.getValue() ?: ""
        return InOutEntry.Build(stockItem, count, location, direction, note)
    }

    /**
     * Checks the controls in display order and stops at the first problem, setting that control's
     * error; each check that passes clears its error. The single location is required in every
     * mode but MOVE, and the from and to locations only in MOVE. At least one row and a numeric
     * count are also needed.
     */
    private fun IsValid(): Boolean {
        val batchModeValue = getBatchMode()

        if(controlMode.getValue()?.firstOrNull() == null){
            controlMode.setError(Lng.localize("Please choose"))
            return false
        }
        controlMode.setError(null)
        if(controlScanningField.getValue()?.firstOrNull() == null){
            controlScanningField.setError(Lng.localize("Please choose"))
            return false
        }
        controlScanningField.setError(null)

        if (controlLocation.getValue()?.firstOrNull() == null
            && batchModeValue != BatchModeEnum.MOVE
        ) {
            controlLocation.setError(Lng.localize("Please choose"))
            return false
        }
        controlLocation.setError(null)

        if (controlLocationFrom.getValue()?.firstOrNull() == null
            && batchModeValue == BatchModeEnum.MOVE
        ) {
            controlLocationFrom.setError(Lng.localize("Please choose"))
            return false
        }
        controlLocationFrom.setError(null)

        if (controlLocationTo.getValue()?.firstOrNull() == null
            && batchModeValue == BatchModeEnum.MOVE
        ) {
            controlLocationTo.setError(Lng.localize("Please choose"))

            return false
        }
        controlLocationTo.setError(null)


        // Checks the adapter's rows, the same list that every mode processes.
        if (BatchHistoryAdapter!!.allItems.size <= 0) {
            BaseFunctions.showToastShort(
                GetActivityContext(),
                Lng.localize("No items to process")
            )
            return false
        }

        // Reads the count control's text, so a value the number control can't parse stops the run
        // here.
        if(!BaseFunctions.IsDouble(controlCount.getStringValue())){
            controlCount.setError(Lng.localize("Invalid number"))
            return false
        }
        controlCount.setError(null)


        return true
    }

    /**
     * Posts the redraw to the UI thread; when already on the UI thread, runOnUiThread runs it at
     * once.
     */
    private fun RefreshListView() {
        GetActivityContext().runOnUiThread {
            BatchHistoryAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Runs at the start of each batch so rows from an earlier run are processed again and the
     * cleanup sees only fresh results.
     */
    private fun ResetScannedItemsBatchErrors() {
        for (item in BatchHistoryAdapter!!.allItems) {
            item.batchAlreadyProcessed = false
            item.batchProcessErrorText = null
        }
    }

    /**
     * Returns the adapter's own list; processing changes flags on these same row objects.
     */
    private fun getItemsToProcess(): List<ScanHistoryItem> {
        return BatchHistoryAdapter!!.allItems
    }

    /**
     * Rows processed without error are dropped; rows with an error text, and rows not marked
     * processed, are kept and saved back as scan history. This runs once the batch has finished.
     */
    private fun deleteProcessedScannedItems() {
        val scannedItemList = BatchHistoryAdapter!!.allItems
        val tmpItemsList = ArrayList<ScanHistoryItem>()

        scannedItemList.forEach {
            // An error row not marked processed (such as a missing location) is kept too.
            if (!it.batchAlreadyProcessed || it.batchProcessErrorText != null) {
                tmpItemsList.add(it)
            }
        }

        // The kept rows replace the stored scan history and the adapter's list, so the next batch
        // starts from them.
        StorageHelper.LastScannedItems.save(tmpItemsList)
        BatchHistoryAdapter?.setItems(tmpItemsList)
    }

    /**
     * Clears every row through the adapter when the delete-all setting is on.
     */
    private fun deleteAllScannedItems() {
        BatchHistoryAdapter?.DeleteAllItems()
    }

    /**
     * Wires the process button and the count field's plus, minus and typing. Each valid count
     * change is pushed to every row.
     */
    private fun AddEventHandlers() {
        binding.ProcessBatchButton.setOnClickListener { v ->
            ProcessedClicked()
        }

        // Non-numeric text is reset to "1" without touching the rows. Otherwise 1 is added, e.g. 2
        // becomes 3, and the result is written back through
        // FormatDoubleWithoutDecimalPointIfPossible.
        binding.CountPlusButton.setOnClickListener { v ->
            if (!BaseFunctions.IsDouble(binding.CountEditTextView.text.toString())) {
                binding.CountEditTextView.setText("1")
                return@setOnClickListener
            }

            var count = binding.CountEditTextView.text.toString().toDouble() + 1
            binding.CountEditTextView.setText(BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(count))
            binding.CountEditTextView.setError(null)
            setCountToAllHistoryItems(count)
        }

        binding.CountMinusButton.setOnClickListener { v ->
            if (!BaseFunctions.IsDouble(binding.CountEditTextView.text.toString())) {
                binding.CountEditTextView.setText("1")
                return@setOnClickListener
            }

            var count = binding.CountEditTextView.text.toString().toDouble() - 1
            // Subtracting from 1 gives 0, which is raised back to 1, so the minus button never
            // brings a count of 1 down to zero.
            if (count == 0.0) count = 1.0
            if (count >= 0) binding.CountEditTextView.setText(
                BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(
                    count
                )
            )
            binding.CountEditTextView.setError(null)
            setCountToAllHistoryItems(count)
        }

        // Each edit that parses as a number, including setText from the plus and minus buttons, is
        // applied to every row; other text is ignored.
        binding.CountEditTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                try {
                    val countFromText = binding.CountEditTextView.text.toString().toDouble()
                    setCountToAllHistoryItems(countFromText)
                } catch (ex: Exception) {
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
    }

    /**
     * Overwrites every row's count and redraws; a row's entries are built with the count it holds.
     */
    fun setCountToAllHistoryItems(countFromText: Double) {
        BatchHistoryAdapter?.allItems?.forEach {
            it.batchProcessingCount = countFromText
        }
        BatchHistoryAdapter?.notifyDataSetChanged()
    }

    /**
     * Returns this activity, used wherever a Context or Activity is needed.
     */
    private fun GetActivityContext(): Activity {
        return this
    }

    /**
     * Returns true without adding any menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    private fun setScanningFieldButtonText() {
    }
}
