/*
 * Backs the barcode scanner screen with LiveData that the views observe: which panels show for
 * each scanner mode, HTML labels for scanning fields, mode, location and the current preview, and
 * the audit progress. It wraps a ScannerProcessor whose callbacks turn finished scans into
 * one-shot events and keep the scan history adapter in step. On construction it restores saved
 * fields, mode and location from StorageHelper and, when the shared companion audit is set,
 * creates the two child list view models. The history adapter and child adapters only exist after
 * createAdapters runs, so until then every update that reaches them through a safe call does
 * nothing.
 */
package com.bn.activities.scanner.ui

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bn.MyApplication
import com.bn.activities.scanner.ActivityScannerBarcode
import com.bn.activities.scanner.ScannerItem
import com.bn.activities.scanner.ScannerMode
import com.bn.activities.scanner.ScannerProcessor
import com.bn.activities.scanner.ScanningMode
import com.bn.activities.scanner.fragmentScannerHistory.AdapterScannerHistoryItems
import com.bn.activities.scanner.fragmentScannerHistory.ScanHistoryItem
import com.bn.business.Lng
import com.bn.constants.AccountSettingKeyEnum
import com.bn.constants.AuditRecalculationService
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditItem
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.storage.StorageHelper
import com.bn.ui.Event
import com.google.android.gms.vision.barcode.Barcode

class ActivityScannerBarcodeViewModel : ViewModel() {
    /**
     * Set only through setLocation, which also updates the label and the stored location id.
     */
    var scanningLocation: Location? = null

    /**
     * Snapshot of the cache at construction time; later cache changes are not seen by
     * initScanningFields.
     */
    val ownFields: MutableList<OwnField> = OwnField.database.cache.get()

    /**
     * Null until createAdapters runs; every use goes through a safe call, so history updates
     * before that are dropped.
     */
    var historyAdapter = MutableLiveData<AdapterScannerHistoryItems?>(null)
    var scanningFieldHtmlText = MutableLiveData<String?>("")

    var previewScannedItemHtmlText = MutableLiveData<String?>("")

    /**
     * Overwritten during init by initScannerMode with the stored or default mode.
     */
    var scannerMode = ScannerMode.Add
    var scannerModeHtmlText = MutableLiveData<String?>("")

    var visibleLayout_Fields = MutableLiveData(true)

    var visibleLayout_Mode = MutableLiveData(true)

    var visibleLayout_Location = MutableLiveData(true)

    var visibleLayout_BatchModeMenu = MutableLiveData(true)

    var visibleLayout_ClearAllButton = MutableLiveData(false)

    var progressBarVisible = MutableLiveData(true)

    var scanningLocationHtmlText = MutableLiveData<String?>("")

    /**
     * These placeholders stay unless an audit is set, because only updateAuditTexts writes them.
     */
    var auditPercentage = MutableLiveData(0)
    var auditPercentageText = MutableLiveData("0 %")
    var auditPercentageRatioText = MutableLiveData("0/5")

    /**
     * Event wrappers let observers handle each dialog or result once, even after a configuration
     * change re-delivers the LiveData value.
     */
    var showChooseScanningFieldsDialogEvent = MutableLiveData<Event<Boolean>>()
    var showReallyDeleteScannedItemDialogEvent = MutableLiveData<Event<AuditScannedItem>>()

    var updateProgressBarEvent = MutableLiveData<Event<Int>>()
    var processFinishScannerItemEvent = MutableLiveData<Event<ScannerItem>>()
    var alertGs1ScannedWithNoGs1FieldsEvent = MutableLiveData<Event<kotlin.collections.Map<String, Any?>>>()
    /**
     * Callbacks are wired at construction: a finished item is sent out as an event, then its
     * in-progress history row is cleared and the history saved; a newly started item adds a fresh
     * history row; GS1 data with no matching fields raises an alert event.
     */
    val scannerProcessor = ScannerProcessor(
        publishScannedItem = { finishedScannedItem: ScannerItem ->
            processFinishScannerItemEvent.value = Event(finishedScannedItem)
            historyAdapter.value?.clearCurrentScanning()
            historyAdapter.value?.saveToStorage()
        },
        publishNewScanItemStarted = { startedNewItem: ScannerItem ->
            processStartingNewScannerItem(startedNewItem)
        },
        alertGs1ScannedWithNoGs1Fields = { gs1Elements: Map<String, Any?> ->
            alertGs1ScannedWithNoGs1FieldsEvent.value = Event(gs1Elements)
        }
    )

    var listItemsViewModel: ScanningListItemsViewModel? = null
    var scannedItemsViewModel: ListScannedItemsViewModel? = null


    /**
     * Runs after all property initializers above, so scannerProcessor and the LiveData fields
     * already exist when these steps write to them.
     */
    init {
        initScanningFields()
        initScannerMode()
        updateAuditTexts()
        initScanningLocation()

        // Child view models are created only if the companion audit is already set at
        // construction; otherwise they stay null and every call on them is skipped.
        if (audit != null) {
            listItemsViewModel = ScanningListItemsViewModel(parentViewModel = this, audit = audit!!)
            scannedItemsViewModel = ListScannedItemsViewModel(parentViewModel = this, audit = audit!!)
        }
    }

    fun clearHistoryItems() {
        historyAdapter.value?.clearAllAndSave()
    }

    fun initScannerMode() {
        // Used only when nothing is stored yet; the feature setting switches the default from Add
        // to MoveOrAdd.
        val defaultMode = if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE)) ScannerMode.MoveOrAdd else ScannerMode.Add
        val mode = StorageHelper.LastScanningMode.get(defaultMode.value)
        scannerMode = ScannerMode.fromInt(mode)
        // Also saves the mode again and sets the panel visibility for it.
        setScannerMode2(scannerMode)
    }


    fun initScanningLocation() {
        // If no id is stored, or the lookup finds nothing, setLocation gets null and the label
        // falls back to the placeholder.
        val locLocalRemoteId = StorageHelper.ScanningLocationId.get()
        val defaultLocation = if (locLocalRemoteId != null) {
            Location.database.getByIds(locLocalRemoteId.localId, locLocalRemoteId.remoteId)
        } else {
            null
        }

        setLocation(defaultLocation)
    }

    /**
     * Saves the mode before anything else, so it is stored even when an audit makes the layout
     * ignore it. With an audit set, the early return fixes a single layout and leaves
     * scannerModeHtmlText unchanged. The two scanning-mode checks are independent ifs; any other
     * scanning mode only stores the mode.
     */
    fun setScannerMode2(mode: ScannerMode) {
        scannerMode = mode
        StorageHelper.LastScanningMode.save(scannerMode.value)

        if (audit != null) {
            this.visibleLayout_Fields.value = true
            this.visibleLayout_Mode.value = false
            this.visibleLayout_Location.value = false

            this.visibleLayout_BatchModeMenu.value = false
            this.visibleLayout_ClearAllButton.value = false
            this.progressBarVisible.value = true
            return
        }

        if (ActivityScannerBarcode.scanningMode == ScanningMode.SCAN_AND_PASS_VALUE) {
            scannerModeHtmlText.value = Lng.localize("")

            this.visibleLayout_Fields.value = true
            this.visibleLayout_Mode.value = false
            this.visibleLayout_Location.value = false

            this.visibleLayout_BatchModeMenu.value = false
            this.visibleLayout_ClearAllButton.value = false
            this.progressBarVisible.value = false
        }

        // In the else branch only the label changes, so the panels keep the visibility of the
        // previously set mode.
        if (ActivityScannerBarcode.scanningMode == ScanningMode.NORMAL) {
            when (mode) {
                ScannerMode.Add -> {
                    scannerModeHtmlText.value = Lng.localize("Add")

                    this.visibleLayout_Fields.value = true
                    this.visibleLayout_Mode.value = true
                    this.visibleLayout_Location.value = true

                    this.visibleLayout_BatchModeMenu.value = false
                    this.visibleLayout_ClearAllButton.value = false

                    this.progressBarVisible.value = false
                }

                ScannerMode.AddWithoutAsking -> {
                    scannerModeHtmlText.value = Lng.localize("Add without asking")

                    this.visibleLayout_Fields.value = true
                    this.visibleLayout_Mode.value = true
                    this.visibleLayout_Location.value = true

                    this.visibleLayout_BatchModeMenu.value = false
                    // Among all layouts set here, this is the only one that shows the clear-all
                    // button.
                    this.visibleLayout_ClearAllButton.value = true
                    this.progressBarVisible.value = false
                }

                ScannerMode.MoveOrAdd -> {
                    scannerModeHtmlText.value = Lng.localize("Move or add")

                    this.visibleLayout_Fields.value = true
                    this.visibleLayout_Mode.value = true
                    this.visibleLayout_Location.value = true

                    this.visibleLayout_BatchModeMenu.value = false
                    this.visibleLayout_ClearAllButton.value = false

                    this.progressBarVisible.value = false
                }

                // Search hides both the field list and the location panel, since no fields are
                // filled in this mode.
                ScannerMode.Search -> {
                    scannerModeHtmlText.value = Lng.localize("Search")

                    this.visibleLayout_Fields.value = false
                    this.visibleLayout_Mode.value = true
                    this.visibleLayout_Location.value = false

                    this.visibleLayout_BatchModeMenu.value = false
                    this.visibleLayout_ClearAllButton.value = false
                    this.progressBarVisible.value = false
                }

                // Batch mode is the only layout that shows the batch menu, and it hides the
                // location panel.
                ScannerMode.BatchMode -> {
                    scannerModeHtmlText.value = Lng.localize("Batch mode")

                    this.visibleLayout_Fields.value = true
                    this.visibleLayout_Mode.value = true
                    this.visibleLayout_Location.value = false

                    this.visibleLayout_BatchModeMenu.value = true

                    this.visibleLayout_ClearAllButton.value = false
                    this.progressBarVisible.value = false
                }

                else -> scannerModeHtmlText.value = Lng.localize("Choose")
            }
        }
    }

    /**
     * Does nothing without an audit; otherwise it copies the percentage data into the labels and
     * also emits it as a progress bar event.
     */
    fun updateAuditTexts() {
        if (audit != null) {
            val percentageData = audit!!.getPercentageData()
            auditPercentage.value = percentageData.percentage
            auditPercentageText.value = percentageData.percentageText
            auditPercentageRatioText.value = percentageData.ratioHtmlText
            updateProgressBarEvent.value = Event(percentageData.percentage)
        }
    }

    /**
     * Pushes each data provider's visible items into its adapter. The empty-list fallback applies
     * only when an adapter exists but its data provider is null.
     */
    fun setAdaptersItems() {
        listItemsViewModel?.adapter?.value?.setItems(listItemsViewModel?.dataProvider?.visibleItems ?: ArrayList<AuditItem>())
        scannedItemsViewModel?.adapter?.value?.setItems(scannedItemsViewModel?.dataProvider?.visibleItems ?: ArrayList<AuditScannedItem>())
        listItemsViewModel?.setFabButtonsVisibility()
    }

    /**
     * Replaces the history adapter on each call, dropping the callbacks of the previous one. Reuse
     * builds an item from the stored values and emits it through the same event as a fresh scan.
     * It does not go through publishScannedItem, so the history is neither cleared nor saved.
     */
    fun createAdapters(context: FragmentActivity) {
        historyAdapter.value = AdapterScannerHistoryItems(context, scannerProcessor)
        historyAdapter.value?.onResetScanning = {
            resetScanning()
            historyAdapter.value?.clearCurrentScanning()
        }
        historyAdapter.value?.onReuseClicked = { displayedItem: ScanHistoryItem ->
            val item = scannerProcessor.buildScannerItem(values = displayedItem.values)
            processFinishScannerItemEvent.value = Event(item)
        }

        listItemsViewModel?.createAdapter(context = context)
        scannedItemsViewModel?.createAdapter(context = context)
    }

    /**
     * The raw scanned string is added to the current history row only when the processor reports
     * that a part was accepted. The field label is refreshed either way, so the cursor shown
     * matches the processor.
     */
    fun processPartScanFromScanner(data: String, barcode: Barcode? = null) {
        scannerProcessor.processScannedValue(stringValue = data, barcode = barcode, onPartAdded = {
            historyAdapter.value?.addValueToCurrentScanningItem(value = data)
            historyAdapter.value?.notifyDataSetChanged()
        })
        setScanningFieldsText()
    }

    /**
     * Resets the processor first, so the refreshed label and preview show an empty item.
     */
    fun resetScanning() {
        scannerProcessor.reset()
        historyAdapter.value?.notifyDataSetChanged()
        historyAdapter.value?.clearCurrentScanning()
        setScanningFieldsText()
    }

    /**
     * Each new item gets its own empty history row, which later scanned parts are appended to.
     */
    private fun processStartingNewScannerItem(item: ScannerItem) {
        historyAdapter.value?.addItem(ScanHistoryItem())
        setScanningFieldsText()
    }

    /**
     * Recalculates before the history and label refresh, so the lists show totals that include the
     * added item.
     */
    fun afterAddScannedItemProcess() {
        recalculateAndReloadData()
        historyAdapter.value?.notifyDataSetChanged()
        setScanningFieldsText()
    }


    /**
     * Requires the companion audit to be set; audit!! throws a NullPointerException when it is
     * null.
     */
    fun recalculateAndReloadData() {
        AuditRecalculationService.recalculate(audit!!)
        reloadData()
    }

    /**
     * Providers reload before updateAuditTexts, so the progress reflects the reloaded data.
     */
    fun reloadData() {
        listItemsViewModel?.dataProvider?.reloadData()
        scannedItemsViewModel?.dataProvider?.reloadData()

        updateAuditTexts()
    }

    /**
     * With null the list is only emptied: nothing is saved and the label is not refreshed, so the
     * stored fields stay in place for the next init.
     */
    fun setScanningFields(items: List<OwnField>?) {
        scannerProcessor.scanningFields.clear()

        if (items != null) {
            scannerProcessor.scanningFields.addAll(items)
            StorageHelper.BarcodeScanningOwnFields.save(scannerProcessor.scanningFields)

            setScanningFieldsText()
        }

        setScanningFieldsForAdapters()
    }

    /**
     * A null location is not saved, so the previously stored id is still restored the next time
     * the screen is created.
     */
    fun setLocation(location: Location?) {
        if (location != null) {
            StorageHelper.ScanningLocationId.save(location)
        }

        this.scanningLocation = location
        this.scanningLocationHtmlText.value = location?.name_ ?: "Choose location"
    }

    /**
     * Restores the saved field ids in the order of ownFields. An id matches by remoteId when it is
     * positive, otherwise by localId. For example, a saved id with remoteId 0 and localId 3
     * selects the field whose localId is 3.
     */
    private fun initScanningFields() {
        val scanningFieldsIds = StorageHelper.BarcodeScanningOwnFields.get() ?: ArrayList()
        scannerProcessor.scanningFields.clear()
        // Restarts the processor's cursor at the first field, so the label marks that field as
        // current.
        scannerProcessor.index = 0
        for (ownField in ownFields) {
            for (id in scanningFieldsIds) {
                if (id.remoteId > 0 && id.remoteId == ownField.remoteId) {
                    scannerProcessor.scanningFields.add(ownField)
                } else if (id.localId == ownField.localId) {
                    scannerProcessor.scanningFields.add(ownField)
                }
            }
        }

        // default setup if there wasn't found any saved field
        if (scannerProcessor.scanningFields.size == 0 && ownFields.isNotEmpty()) {
            // If no field has parentTypeId 1, the list stays empty and the label asks the user to
            // choose scanning fields.
            ownFields.firstOrNull { it.parentTypeId == 1 }?.let { scannerProcessor.scanningFields.add(it) }
        }

        setScanningFieldsForAdapters()
        setScanningFieldsText()
    }

    /**
     * Builds a comma-joined HTML label in which fields already scanned are struck through in gray,
     * the field at the processor index is bold and underlined in black, and the rest are plain
     * gray. For example, with fields A, B, C, index 1 and only A scanned, it gives struck A, bold
     * B, plain C. A field that is both scanned and current gets two entries.
     */
    fun setScanningFieldsText() {
        val colorGray600 = ContextCompat.getColor(MyApplication.getInstance(), com.bn.R.color.dn_grey600)
        val colorBlack = ContextCompat.getColor(MyApplication.getInstance(), com.bn.R.color.default_dn_black)
        val colorGray800 = ContextCompat.getColor(MyApplication.getInstance(), com.bn.R.color.dn_grey800)

        val items = ArrayList<String>()
        scannerProcessor.scanningFields.forEachIndexed { index, field ->
            val isCurrent = index == scannerProcessor.index
            val isDone = scannerProcessor.wasScannedField(field)
            val isNext = !isCurrent && !isDone

            if (isDone) {
                items.add("<font color='${colorGray600}'><del>${field.name}</del></font>")
            }

            if (isCurrent) {
                items.add("<font color='${colorBlack}'><b><u>${field.name}</u></b></font>")
            }

            if (isNext) {
                items.add("<font color='${colorGray800}'>${field.name}</font>")
            }
        }

        scanningFieldHtmlText.value = if (items.count() == 0) Lng.localize("Choose scanning fields") else items.joinToString(", ")
        // The preview is empty when no item is in progress, for example right after a reset.
        previewScannedItemHtmlText.value = if (scannerProcessor.currentScanningItem != null) scannerProcessor.createPreviewHtmlTextOfScanningItem(item = scannerProcessor.currentScanningItem!!) else ""
    }

    private fun setScanningFieldsForAdapters() {
    }

    /**
     * Shared by every instance of this view model, so it must be set before construction for the
     * audit layout and child lists to appear.
     */
    companion object {
        var audit: Audit? = null
    }
}
