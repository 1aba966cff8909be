/*
 * Runs a scanning screen that takes barcodes from the camera, from a Bluetooth scanner that types
 * its value as key presses, or from NFC, and hands each raw value to
 * ActivityScannerBarcodeViewModel. onCreate builds the tab adapter, binds the view model,
 * subscribes to its one-shot events and creates one scanner controller, chosen by an intent extra.
 * A finished ScannerItem comes back through processFinishScannerItemEvent to
 * processFinishScannerItem. That method either passes the value to a caller and closes, records it
 * against the audit held statically on the view model, or runs the add, move, add-without-asking
 * or search path chosen by scannerMode. The camera is stopped while a scan is handled, and each
 * path restarts it when it is done.
 */
package com.bn.activities.scanner

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.bn.R
import com.bn.activities.audit.auditDetail.detailDialogs.DialogDetailAuditItem
import com.bn.activities.audit.auditDetail.detailDialogs.DialogDetailAuditScannedItem
import com.bn.activities.audit.auditDetail.edit.DialogAddEditAuditScannedItem
import com.bn.activities.audit.auditDetail.edit.DialogAuditScannedExtraItemChooseWhatToDo
import com.bn.activities.batchProcessing.BatchProcessingActivity
import com.bn.activities.items.ActivityItemsMapAndList
import com.bn.activities.items.filter.ItemFilterData
import com.bn.activities.items.filter.ItemFilterService
import com.bn.activities.items.filter.OwnFieldValue
import com.bn.activities.locations.AddEditLocationDialog
import com.bn.activities.scanner.chooseFields.DialogChooseScanningFields
import com.bn.activities.scanner.chooseFields.ScanningOwnFieldAdapterWrapper
import com.bn.activities.scanner.fragmentListItems.FragmentScanningAuditItems
import com.bn.activities.scanner.fragmentScannedItems.FragmentScanningScannedItems
import com.bn.activities.scanner.fragmentScannerHistory.FragmentScannerHistory
import com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel
import com.bn.business.BeepManager
import com.bn.business.Lng
import com.bn.business.ProgressBarColorizer
import com.bn.business.synchronization.Synchronization
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.AuditItemTypeEnum
import com.bn.constants.AuditRecalculationService
import com.bn.constants.DirectionEnum
import com.bn.constants.ScannedItemProcessTypeEnum
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databinding.ActivityScannerBarcodeBinding
import com.bn.dialogs.YesNoDialog
import com.bn.dialogs.chooseItemDialogs.ChooseItemsDialog3
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3
import com.bn.helpers.BaseFunctions
import com.bn.helpers.BaseFunctionsKt
import com.bn.interfaces.IChooseItemsEventListener
import com.bn.interfaces.IDialogClosed
import com.bn.storage.StorageHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActivityScannerBarcode : AppCompatActivity() {
    /**
     * These two values are static, so a caller sets them before starting the activity. They stay
     * set after it closes until someone changes them. In SCAN_AND_PASS_VALUE mode the first
     * finished scan is handed to onScannedValue and the activity finishes.
     */
    companion object {
        var scanningMode: ScanningMode = ScanningMode.NORMAL

        var onScannedValue: ((ScannerItem) -> Unit)? = null
    }

    lateinit var binding: ActivityScannerBarcodeBinding
    /**
     * onCreate creates only one of these three controllers, so the other two stay null and every
     * use goes through ?. or after a matching init call.
     */
    var bluetoothScanner: BluetoothScannerViewController? = null
    var cameraScanner: CameraScannerViewController? = null
    var nfcScanner: NfcScannerViewController? = null
    /**
     * Three int codes that are stored through StorageHelper and mapped to view weights in
     * setLayoutStyle; toggleLayoutStyle cycles through them.
     */
    object LayoutStyleEnum {
        val EQUAL = 1
        val PREFER_CAMERA = 2
        val PREFER_LISTS = 3
    }
    /**
     * Starts from the stored style, with EQUAL when nothing is stored. The Bluetooth and NFC
     * branches of onCreate override it with PREFER_LISTS for this session without saving it.
     */
    var layoutStyle = StorageHelper.CameraScannerLayoutStyle.get(LayoutStyleEnum.EQUAL)
    var scannerType = ScannerTypeEnum.CAMERA
    protected var LogTag: String = this.javaClass.getName()

    /**
     * Resolved on first use through a provider owned by this activity, so the same view model
     * instance is returned across configuration changes.
     */
    val viewModel: ActivityScannerBarcodeViewModel by lazy {
        ViewModelProvider(this).get(ActivityScannerBarcodeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanner_barcode)
        binding.viewPagerAdapter = createViewPagerAdapter()
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // createAdapters runs before subscribe. subscribe reads listItemsViewModel and
        // scannedItemsViewModel through ?., so if either is still null when subscribe runs, it
        // gets no observer.
        viewModel.createAdapters(this)
        subscribe()
        addEventHandlers()
        val extras = intent.extras
        // With no extras this is null, and it falls to the camera branch, as does any value other
        // than BLUETOOTH or NFC.
        val scannerTypeParam = extras?.getInt(ScannerTypeEnum.KEY)
        when (scannerTypeParam) {
            ScannerTypeEnum.BLUETOOTH -> {
                initBluetoothViewController()
                scannerType = ScannerTypeEnum.BLUETOOTH
                layoutStyle = LayoutStyleEnum.PREFER_LISTS
            }
            ScannerTypeEnum.NFC -> {
                initNfcViewController()
                scannerType = ScannerTypeEnum.NFC
                layoutStyle = LayoutStyleEnum.PREFER_LISTS
            }
            else -> {
                scannerType = ScannerTypeEnum.CAMERA
                initCameraScannerViewController()
            }
        }
        // Applied after the branch so that the PREFER_LISTS set for Bluetooth and NFC takes
        // effect.
        setLayoutStyle()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The camera is started only when the result carries the camera controller's request code
        // and the first grant is PERMISSION_GRANTED; every other result shows the toast.
        if (requestCode == cameraScanner?.requestCodeCameraPermission &&  grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            cameraScanner?.initAndStartScanner()
        } else {
            Toast.makeText(applicationContext, "Permission denied.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The NFC controller gets the resume, pause and new-intent callbacks; for camera and Bluetooth
     * sessions it is null and these calls do nothing.
     */
    override fun onResume() {
        super.onResume()
        nfcScanner?.onResume()
    }

    override fun onPause() {
        super.onPause()
        nfcScanner?.onPause()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The NFC controller was given this activity's class, and intents delivered to this
        // running activity are forwarded to it.
        nfcScanner?.onNewIntent(intent)
    }

    /**
     * Outside Bluetooth sessions, keys go through normal dispatch. A Bluetooth scanner types its
     * value as key-down events. Printable characters are buffered, and Enter submits the buffer at
     * once. If no Enter comes, 1000 ms of silence after the last character submits it. Example: A,
     * B, C, then Enter sends "ABC" on Enter; A, B, C with no Enter sends "ABC" about one second
     * after C.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (scannerType != ScannerTypeEnum.BLUETOOTH)
        {
            super.dispatchKeyEvent(event)
            return false
        }

        // Back still goes through normal dispatch so the user can leave a Bluetooth session.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            super.dispatchKeyEvent(event)
            return false
        }

        // Key-up events are consumed so that each character is counted only once, on its key-down.
        if (event.action == KeyEvent.ACTION_UP)
        {
            return true
        }

        // unicodeChar includes the effect of modifier state, so shifted characters come out as
        // typed. The character is appended only if isPrintingKey holds below.
        val c = event.unicodeChar.toChar()
        val s = event.action.toString() + " " + event.keyCode + " - " + event.unicodeChar.toChar()
        println(s)
        if ((event.keyCode == KeyEvent.KEYCODE_ENTER || event.keyCode == KeyEvent.KEYCODE_9)) {}
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            super.onKeyDown(event.keyCode, event)
            return true
        }
        else if (event.keyCode == KeyEvent.KEYCODE_ENTER){
            scannedValueByBluetooth()
            return false
        }
        else if (event.isPrintingKey)
        {
            bluetoothScanner!!.bluetoothBarcodeString += c.toString()
            restartScanningFinishTimerJob()
        }
        return true
    }

    /**
     * Sends the buffer, clears it and cancels the pending timer. Clearing stops the timer from
     * sending the same value again after Enter. Enter on an empty buffer passes an empty string.
     */
    private fun scannedValueByBluetooth() {
        Log.e("TTT", "scanned " +  bluetoothScanner!!.bluetoothBarcodeString )
        viewModel.processPartScanFromScanner(bluetoothScanner!!.bluetoothBarcodeString, null)
        bluetoothScanner!!.bluetoothBarcodeString = ""
        stopFinishTimer()
    }

    private var scanningTimerJob: Job? = null
    /**
     * Every printable key cancels the previous job and starts a new one-second delay on the main
     * dispatcher. Only a pause of one second after the last character lets it fire.
     */
    fun restartScanningFinishTimerJob(){
        stopFinishTimer()
        scanningTimerJob = CoroutineScope(Dispatchers.Main + BaseFunctionsKt.coroutineExceptionHandler).launch {
            delay(1000)
            scannedValueByBluetooth()
            stopFinishTimer() }
    }
    /**
     * Does nothing beyond resetting the field when no job is running.
     */
    fun  stopFinishTimer(){
        scanningTimerJob?.cancel()
        scanningTimerJob = null
    }

    /**
     * Sets scannerType itself as well, so a caller outside onCreate also switches key handling to
     * the Bluetooth path.
     */
    fun initBluetoothViewController(){
        bluetoothScanner = BluetoothScannerViewController(this@ActivityScannerBarcode,binding.ScannerHolderLinearLayout)
        bluetoothScanner!!.initAndStartScanner()
        scannerType = ScannerTypeEnum.BLUETOOTH
    }

    private fun initNfcViewController(){
        // The NFC callback passes only the string value, while the camera callback below also
        // passes the barcode object.
        nfcScanner = NfcScannerViewController(
                this@ActivityScannerBarcode
                , binding.ScannerHolderLinearLayout
                , {it -> viewModel.processPartScanFromScanner(it)}
                , ActivityScannerBarcode::class.java
        )
        scannerType = ScannerTypeEnum.BLUETOOTH
    }

    fun initCameraScannerViewController(){
        cameraScanner = CameraScannerViewController(this, binding.ScannerHolderLinearLayout,
            {stringData, barcode -> viewModel.processPartScanFromScanner(stringData, barcode)} )
        // Lets the camera controller's layout button cycle the layout style through
        // toggleLayoutStyle.
        cameraScanner!!.onChangeLayoutClicked = {toggleLayoutStyle()}
        cameraScanner?.initAndStartScanner()
    }

    /**
     * Every observer reads its event through getContentIfNotHandled and acts only on a non-null
     * result.
     */
    private fun subscribe() {
        viewModel.showChooseScanningFieldsDialogEvent.observe(this, Observer { t ->
            val trigger = t.getContentIfNotHandled()
            if (trigger != null) {
                showChooseFieldsDialog()
            }
        })
        viewModel.showReallyDeleteScannedItemDialogEvent.observe(this, Observer { t ->
            val item = t.getContentIfNotHandled()
            if(item !=null) {
                YesNoDialog(this)
                        .setHeaderText("Delete")
                        .setContentText("Do you want to delete this item ?")
                        .setNoText("NO")
                        .setYesText("YES")
                        .setYesColor(ContextCompat.getColor(this, R.color.dark_red))
                        .setCancelable(true)
                        .show(object : IDialogClosed{
                            override fun OnSuccessfulFinish() {
                                // The item is marked for deletion or deleted, as the database
                                // decides. Recalculation and reload follow so the counts and lists
                                // show the change.
                                AuditScannedItem.database.setToBeDeletedOrDeleteIfLocalOnly(item)
                                viewModel.recalculateAndReloadData()
                            }

                            override fun OnUnsuccessfulFinish() { }
                        })
            }
        })
        viewModel.updateProgressBarEvent.observe(this, Observer { t ->
            val count = t.getContentIfNotHandled()
            if(count !=null) {
                // The bar gets the emitted count, and is recolored after the value is set.
                binding.ProgressBar.setProgress(count)
                ProgressBarColorizer.setColor(binding.ProgressBar)
            }
        })

        viewModel.listItemsViewModel?.openItemEvent?.observe(this, Observer { t ->
            var auditItem = t.getContentIfNotHandled()
            if(auditItem !=null) {
                // The data is reloaded whether the audit item dialog ends successfully or not.
                DialogDetailAuditItem(this, auditItem, this.lifecycleScope).show( object: IDialogClosed {
                    override fun OnSuccessfulFinish() {
                        viewModel.reloadData()
                    }
                    override fun OnUnsuccessfulFinish() {
                        viewModel.reloadData()
                    }
                })
            }
        })

        viewModel.scannedItemsViewModel?.openItemEvent?.observe(this, Observer { t ->
            val scannedItem = t.getContentIfNotHandled()
            if(scannedItem !=null) {
                // The scanned item detail dialog triggers no reload on either outcome.
                DialogDetailAuditScannedItem(this, scannedItem, this.lifecycleScope).show(object : IDialogClosed{
                    override fun OnSuccessfulFinish() {

                    }
                    override fun OnUnsuccessfulFinish() { }
                })
            }
        })

        // This is the path by which a finished scan gets back from the view model to this
        // activity.
        viewModel.processFinishScannerItemEvent.observe(this, Observer { t ->
            val scannedItem = t.getContentIfNotHandled()
            if(scannedItem !=null) {
                processFinishScannerItem(scannedItem)
            }
        })

        viewModel.alertGs1ScannedWithNoGs1FieldsEvent.observe(this, Observer { t ->
            val alertGs1 = t.getContentIfNotHandled()
            if(alertGs1 !=null) {
                showGs1AlertDialog(alertGs1)
            }
        })
    }

    private fun processFinishScannerItem(item: ScannerItem) {
        // The camera stays stopped until this scan has been handled and the camera is restarted.
        // That stops a second detection while the first is still being handled.
        cameraScanner?.stopScanning()
        BeepManager.playBeepOk()
        // Pass-value mode returns before any audit or mode handling; the camera is not restarted
        // because the activity finishes.
        if (scanningMode == ScanningMode.SCAN_AND_PASS_VALUE) {
            onScannedValue?.invoke(item)
            finish()
            return
        }

        // An audit on the view model takes precedence over scannerMode.
        if (ActivityScannerBarcodeViewModel.audit != null) {
            processAudit(item)
            return
        }

        // Location matched by the scanned location fields (parent type 3), otherwise the chosen scanning location
        fun getLocation(): Location? {
            val scannedParts = item.parts.filter { it.field.parentTypeId == 3 }
            if (scannedParts.size > 0) {
                for (loc in Location.Database.notDeleted) {
                    // Both sides are trimmed and lowercased. Each scanned location part must equal
                    // the location's name value at that field's index, and the first location in
                    // notDeleted order wins. Example: " Store A " at index 0 matches a location
                    // whose value at index 0 is "store a". If location parts were scanned but none
                    // match, null is returned and scanningLocation is not used.
                    if (scannedParts.all { it.value.trim().toLowerCase() == loc.getNameValue(it.field.index)?.trim()?.toLowerCase() }) {
                        return loc
                    }
                }
                return null
            }
            else {
                return viewModel.scanningLocation
            }
        }

        // The lambda given to AddProcessor restarts the camera, and in Add and MoveOrAdd also
        // starts a sync job; AddProcessor decides when it runs.
        when (viewModel.scannerMode) {
            ScannerMode.Add -> {
                val location = getLocation()
                AddProcessor(this,{
                    cameraScanner?.startScanning()
                    Synchronization.startSyncJob(this@ActivityScannerBarcode)
                }).processAdd(item, location)
            }

            ScannerMode.MoveOrAdd -> {
                val location = getLocation()
                if (location != null) {
                    AddProcessor(this,{
                        cameraScanner?.startScanning()
                        Synchronization.startSyncJob(this@ActivityScannerBarcode)
                    }).processMoveOrAdd(item, location)
                } else {
                    // With no location, MoveOrAdd only shows a toast and restarts the camera,
                    // without the error beep that AddWithoutAsking plays.
                    BaseFunctions.showToastShort(this, Lng.localize("Please choose location"))
                    cameraScanner?.startScanning()
                }
            }

            ScannerMode.AddWithoutAsking -> {
                val location = getLocation()
                if (location == null) {
                    BaseFunctions.showToastShort(this, Lng.localize("Please choose location"))
                    BeepManager.playBeepError()
                    cameraScanner?.startScanning()
                } else {
                    AddProcessor(this,{
                        cameraScanner?.startScanning()
                    }).processAddWithoutAsking(item, location)
                }
            }

            ScannerMode.Search -> {
                // Every scanned part becomes a filter value made of parent type, index and value.
                // The filter is set on ItemFilterService before the item list opens, so the list
                // starts filtered by the scanned values.
                val ownFields = item.parts.map { OwnFieldValue(it.field.parentTypeId, it.field.index, it.value) }
                val filter = ItemFilterData(ownFieldValue = ownFields.toMutableList())
                ItemFilterService.setFilter(filter)
                BaseFunctions.startActivity(this, ActivityItemsMapAndList::class.java)
                cameraScanner?.startScanning()
            }

            else -> {}
        }
    }

    /**
     * Converts the scan into an audit scanned item and decides whether the audit list still
     * expects it. The missing counts of the matching LIST_ITEM entries are summed, and the scan
     * counts as listed when that sum is at least its count. Example: entries missing 1 and 2 give
     * 3, so a scan of count 2 is listed and one of count 4 is not. With no matching list entries
     * the sum is 0.
     */
    private fun processAudit(item: ScannerItem) {
        val scannedItem = item.toAuditScannedItem(ActivityScannerBarcodeViewModel.audit!!)
        scannedItem.setLastChangeDateTime()
        val itemAuditItems = AuditRecalculationService.getListItems(scannedItem).filter { it.typeId == AuditItemTypeEnum.LIST_ITEM }
        val missingCount = itemAuditItems.sumOf { it.missingCount }
        val isScannedItemListed = missingCount >= scannedItem.count

        // This beep plays only when the beep setting is on (default true).
        // processFinishScannerItem has already played an OK beep before this point.
        if (StorageHelper.playBeepSounds.get(true)) {
            if (isScannedItemListed) {
                BeepManager.playBeepOk()
            } else {
                BeepManager.playBeepError()
            }
        }

        // On success the data is reloaded and the camera restarted; on cancel only the camera
        // restarts.
        val showAddEditScannedItemDialog = {
            DialogAddEditAuditScannedItem(ActivityScannerBarcodeViewModel.audit!!, this, lifecycleScope).show(null,
                object: IDialogClosed{
                    override fun OnSuccessfulFinish(){ viewModel.reloadData(); cameraScanner?.startScanning() }
                    override fun OnUnsuccessfulFinish() { cameraScanner?.startScanning() }
                }
            )
        }

        // Computed once, and used both by the remove-and-add action and by the hasMatchingItems
        // flag given to the ask dialog.
        val matchedItems = Item.getItemsByScannedFields(item)

        // Does nothing unless the audit has a location and there are exact matches. For each exact
        // item it writes one OUT entry per current item location, for that location's count, then
        // an IN entry of 1 at the audit location, and starts a sync. Example: 3 at A and 2 at B
        // give OUT 3 from A, OUT 2 from B and IN 1 at the audit location. The comment carries the
        // audit's clientGuid, or an empty string when it is null.
        val removeAllItemsAndAddJustOneToTheAuditLocation = {
            if(ActivityScannerBarcodeViewModel.audit!!.location != null && matchedItems.exactItems.isNotEmpty()){
                for (i in matchedItems.exactItems) {
                    val currentItemLocation = ItemLocation.Database.getCache().getByItemIds(i.localId, i.itemId)
                    val clientGuid = ActivityScannerBarcodeViewModel.audit!!.clientGuid ?: ""
                    val comment = "AUDIT: $clientGuid; Removing items from all locations and adding to one."
                    currentItemLocation.forEach { InOutEntry.database.insert(InOutEntry.Build(i, it.getCount(), it.getLocation(), DirectionEnum.OUT_ENTRY, comment)) }
                    InOutEntry.database.insert(InOutEntry.Build(i,1.0, ActivityScannerBarcodeViewModel.audit!!.location, DirectionEnum.IN_ENTRY, comment))
                    Synchronization.startSyncJob(this)
                }
            }
        }

        // Inserts the scanned item, runs the view model's after-add step, then restarts the
        // camera.
        val addScannedItem = {
            AuditScannedItem.database.insert(scannedItem)
            viewModel.afterAddScannedItemProcess()
            cameraScanner?.startScanning()
        }

        // The dialog is told whether the scan is listed and whether exact matches exist. Its
        // choice maps to the same actions as the stored preferences, and any other choice only
        // restarts the camera.
        val showAskDialog = {
            val hasMatchingItems = matchedItems.exactItems.size > 0
            DialogAuditScannedExtraItemChooseWhatToDo(this,{when(it){
                ScannedItemProcessTypeEnum.SHOW_DIALOG_FOR_ADDING_SCANNED_ITEM -> { showAddEditScannedItemDialog() }
                ScannedItemProcessTypeEnum.AUTOMATICALLY_ADD_SCANNED_ITEM -> { addScannedItem() }
                ScannedItemProcessTypeEnum.AUTOMATICALLY_REMOVE_ALL_ITEMS_AND_ADD_1_TO_AUDIT_LOCATION_AND_ADD_SCANNED_ITEM-> { removeAllItemsAndAddJustOneToTheAuditLocation(); addScannedItem() }
                else -> { cameraScanner?.startScanning() }
            }}
                , isScannedItemListed
                , hasMatchingItems
            ).show()
        };

        // The two stored preferences cover listed and unlisted scans separately, and both default
        // to asking. A stored value that matches no option, such as skip, only restarts the camera.
        if (isScannedItemListed) {
            when(StorageHelper.scanningListedItemListPref.get(ScannedItemProcessTypeEnum.ASK_WHAT_TO_DO.value)){
                ScannedItemProcessTypeEnum.ASK_WHAT_TO_DO.value -> {showAskDialog()}
                ScannedItemProcessTypeEnum.SHOW_DIALOG_FOR_ADDING_SCANNED_ITEM.value -> {showAddEditScannedItemDialog()}
                ScannedItemProcessTypeEnum.AUTOMATICALLY_ADD_SCANNED_ITEM.value -> {addScannedItem()}
                ScannedItemProcessTypeEnum.AUTOMATICALLY_REMOVE_ALL_ITEMS_AND_ADD_1_TO_AUDIT_LOCATION_AND_ADD_SCANNED_ITEM.value -> {removeAllItemsAndAddJustOneToTheAuditLocation(); addScannedItem()}
                else -> cameraScanner?.startScanning()
            }
        }

        // isScannedItemListed does not change between the two checks, so exactly one of these two
        // blocks runs for each scan.
        if (!isScannedItemListed) {
            when(StorageHelper.scanningUnlistedItemListPref.get(ScannedItemProcessTypeEnum.ASK_WHAT_TO_DO.value)){
                ScannedItemProcessTypeEnum.ASK_WHAT_TO_DO.value -> {showAskDialog()}
                ScannedItemProcessTypeEnum.SHOW_DIALOG_FOR_ADDING_SCANNED_ITEM.value -> {showAddEditScannedItemDialog()}
                ScannedItemProcessTypeEnum.AUTOMATICALLY_ADD_SCANNED_ITEM.value -> {addScannedItem()}
                ScannedItemProcessTypeEnum.AUTOMATICALLY_REMOVE_ALL_ITEMS_AND_ADD_1_TO_AUDIT_LOCATION_AND_ADD_SCANNED_ITEM.value -> {removeAllItemsAndAddJustOneToTheAuditLocation(); addScannedItem()}
                else -> cameraScanner?.startScanning()
            }
        }
    }

    private fun addEventHandlers() {
        // Tapping the fields layout and tapping the choose-fields button open the same dialog, and
        // both clear buttons empty the history through the same view model call.
        binding.FieldsLayout.setOnClickListener { showChooseFieldsDialog() }
        binding.ChooseFieldsButton.setOnClickListener { showChooseFieldsDialog() }
        binding.ChooseScannerModeButton.setOnClickListener { showChooseModeDialog() }
        binding.ChooseLocationModeButton.setOnClickListener { showChooseLocationsDialog() }
        binding.BatchClearAllButton.setOnClickListener { viewModel.clearHistoryItems() }
        binding.ClearAllButton.setOnClickListener { viewModel.clearHistoryItems() }
        binding.BatchFinishButton.setOnClickListener { BaseFunctions.startActivity(this, BatchProcessingActivity::class.java) }
    }

    /**
     * Cycles EQUAL, then PREFER_CAMERA, then PREFER_LISTS, then back to EQUAL; an unknown stored
     * value resets to EQUAL. The new style is saved, so the next opening starts from it.
     */
    fun toggleLayoutStyle() {
        when (layoutStyle)
        {
            LayoutStyleEnum.EQUAL -> layoutStyle = LayoutStyleEnum.PREFER_CAMERA
            LayoutStyleEnum.PREFER_CAMERA -> layoutStyle = LayoutStyleEnum.PREFER_LISTS
            LayoutStyleEnum.PREFER_LISTS -> layoutStyle = LayoutStyleEnum.EQUAL
            else -> layoutStyle = LayoutStyleEnum.EQUAL
        }
        StorageHelper.CameraScannerLayoutStyle.save(layoutStyle)
        setLayoutStyle()
    }

    /**
     * Weights are scanner area to lists: EQUAL 1:1 of 2, PREFER_CAMERA 2:1 of 3, PREFER_LISTS 1:2
     * of 3. The cast requires both views to have LinearLayout parameters. A style matching none of
     * the three leaves the weights unchanged.
     */
    private fun setLayoutStyle(){
        val setLayoutWeight: (View, Float) -> Unit = { view, weight ->
            view.layoutParams = (view.layoutParams as LinearLayout.LayoutParams).also { it.weight = weight }
        }
        if (layoutStyle == LayoutStyleEnum.EQUAL) {
            binding.RootLayout.weightSum = 2f
            setLayoutWeight(binding.ScannerHolderLinearLayout, 1f)
            setLayoutWeight(binding.ScannerMenuInclude, 1f)
        }
        if (layoutStyle == LayoutStyleEnum.PREFER_CAMERA) {
            binding.RootLayout.weightSum = 3f
            setLayoutWeight(binding.ScannerHolderLinearLayout, 2f)
            setLayoutWeight(binding.ScannerMenuInclude, 1f)
        }
        if (layoutStyle == LayoutStyleEnum.PREFER_LISTS) {
            binding.RootLayout.weightSum = 3f
            setLayoutWeight(binding.ScannerHolderLinearLayout, 1f)
            setLayoutWeight(binding.ScannerMenuInclude, 2f)
        }
    }

    fun showChooseFieldsDialog() {
        // Parent type ids: 2 = parent item, 1 = item, 3 = location
        val parentItemFields = OwnField.getByParentTypeId(2).filter { it.valueTypeId != 8 }
        val itemFields = OwnField.getByParentTypeId(1).filter { it.valueTypeId != 8 }
        val locationFields = OwnField.getByParentTypeId(3).filter { it.valueTypeId != 8 }

        // The list mixes header rows, which have a title and no field, with field rows, which have
        // a field and no title. The parent item section appears only when the feature is on and
        // such fields exist, and the location section is left out in Search mode.
        val items = ArrayList<ScanningOwnFieldAdapterWrapper>()

        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_PARENT_ITEMS) && parentItemFields.size > 0) {
            items.add(ScanningOwnFieldAdapterWrapper(null, Lng.localize("Parent item")))
            items.addAll(parentItemFields.map { ScanningOwnFieldAdapterWrapper(it, null) })
        }

        items.add(ScanningOwnFieldAdapterWrapper(null, Lng.localize("Item")))
        items.addAll(itemFields.map { ScanningOwnFieldAdapterWrapper(it, null) })

        if (viewModel.scannerMode != ScannerMode.Search) {
            items.add(ScanningOwnFieldAdapterWrapper(null, Lng.localize("Location")))
            items.addAll(locationFields.map { ScanningOwnFieldAdapterWrapper(it, null) })
        }

        // Preselects the field rows whose parent type and index match a field the processor is
        // already scanning.
        val selectedItems = items
            .filter { it.field != null }.toMutableList()
            .filter {
                viewModel.scannerProcessor.scanningFields.any { field -> field.parentTypeId == it.field!!.parentTypeId && field.index == it.field!!.index }
            }.toMutableList()

        DialogChooseScanningFields(this, items, selectedItems) {
            // Header rows are dropped before the chosen fields are applied. The location picker is
            // hidden when any chosen field is a location field, because getLocation then takes the
            // location from the scan; otherwise it is shown in every mode except Search.
            viewModel.setScanningFields(it.filter { it.header == null }.map { it.field!! })
            if (it.any { it.field?.parentTypeId == 3 }) {
                viewModel.visibleLayout_Location.value = false
            } else {
                viewModel.visibleLayout_Location.value = viewModel.scannerMode != ScannerMode.Search
            }
        }.show()
    }

    fun showChooseLocationsDialog()
    {
        // Single choice. The add-new action opens the location editor; the saved location becomes
        // the scanning location and the chooser closes.
        val dialog = ChooseItemsDialog3<Location>(this, Lng.localize("Choose location"), ChooseItemsListViewAdapter3.ChooseType.Single)
        dialog.setAddNewMethod(Lng.localize("Add new location"), {
            AddEditLocationDialog(this, { location ->
                viewModel.setLocation(location)
                dialog.dismiss()
            }).show(null)
        })
        // The current scanning location, if any, is preselected, and a location with a null name
        // is shown as an empty string.
        dialog.show(
            Location.Database.cache.get(),
            listOfNotNull(viewModel.scanningLocation),
            { x -> x.getName_() ?: "" },
            null,
            null,
            null,
            object : IChooseItemsEventListener<Location> {
                override fun OnClosed() {}
                // An empty selection sets the scanning location to null.
                override fun OnChosen(items: MutableList<Location>) { viewModel.setLocation(items.firstOrNull()) }
                override fun OnNotChosen() {}
            })
    }

    fun showChooseModeDialog()
    {
        // The dialog starts on the current mode, and the chosen mode goes to setScannerMode2.
        DialogChooseScanningMode(this, viewModel.scannerMode) {
            viewModel.setScannerMode2(it)
        }.show()
    }

    /**
     * Shown when the view model reports GS1 data scanned while no GS1 fields are set, and lists
     * the parsed elements by key.
     */
    fun showGs1AlertDialog(gs1Elements: Map<String, Any?>) { DialogAlertGS1FieldsScanned(this, gs1Elements).show() }

    /**
     * Writes at error level under the class-name tag held in LogTag.
     */
    protected fun Log(s: String) {
        android.util.Log.e(LogTag, s)
    }


    /**
     * Audit tabs come first, and only when an audit is set; scan history is always the last tab.
     * The tab strip is made visible only in the audit case; without an audit there is one page and
     * the tab layout keeps its layout visibility.
     */
    private fun createViewPagerAdapter(): ViewPagerAdapter {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        if (ActivityScannerBarcodeViewModel.audit != null) {
            adapter.addFragment(FragmentScanningAuditItems(ActivityScannerBarcodeViewModel.audit!!), Lng.localize("Audit items"))
            adapter.addFragment(FragmentScanningScannedItems(ActivityScannerBarcodeViewModel.audit!!), Lng.localize("Scanned items"))

            binding.TabLayout.setVisibility(View.VISIBLE)
        }
        adapter.addFragment(FragmentScannerHistory(), Lng.localize("Scan history"))

        return adapter
    }

    /**
     * Each fragment is created once and returned by index. Titles sit in a parallel list, so
     * addFragment must keep both lists the same length. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
     */
    inner class ViewPagerAdapter internal constructor(manager: FragmentManager) : FragmentPagerAdapter(manager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }
}
