/*
 * Drives the scanner screens under Robolectric, each opened from the intent that a host activity
 * starts through the same helper the app uses. Codes enter through frames shown to the camera
 * scanner, key events for the Bluetooth and text field scanners, and an NFC tag intent. Before
 * opening the screen, each test stores its own fields, scanning location and scanner mode through
 * StorageHelper, since the screen reads them when it starts. Results are checked in the stock
 * entries, items, audit scans and scan history written by the screen, as well as in its views and
 * in the toasts it shows.
 */
package com.bn.scan

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bn.activities.AddEditItemActivity
import com.bn.activities.ScannerEditTextActivity
import com.bn.activities.scanner.ActivityScannerBarcode
import com.bn.activities.scanner.ActivityScannerBarcodeSimple
import com.bn.activities.scanner.ScannerMode
import com.bn.activities.scanner.ScannerTypeEnum
import com.bn.activities.scanner.ScanningMode
import com.bn.business.AuditItemsGenerator
import com.bn.constants.DirectionEnum
import com.bn.constants.PermissionsEnum
import com.bn.constants.ScannedItemProcessTypeEnum
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.InOutEntry
import com.bn.controls.edit.generic.MyControlEditBarcode
import com.bn.helpers.BaseFunctionsKt
import com.bn.helpers.BaseFunctionsKt.startActivityScanner
import com.bn.helpers.GlobalAdapters
import com.bn.helpers.GlobalVariables
import com.bn.model.ScanningModeItem
import com.bn.storage.StorageHelper
import com.bn.scan.ScanTestData.app
import com.bn.scan.ScanTestData.entries
import com.bn.scan.ScanTestData.field
import com.bn.scan.ScanTestData.item
import com.bn.scan.ScanTestData.itemsWith
import com.bn.scan.ScanTestData.itemOnShelfScannedIntoStore
import com.bn.scan.ScanTestData.location
import com.bn.scan.ScanTestData.showToCamera
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import com.bn.testing.FreshAppRule
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The scanner screen as the dashboard opens it; codes come from the camera (QR frames), the
 * Bluetooth keyboard and NFC tags.
 */
@RunWith(RobolectricTestRunner::class)
class ScannerJobTest {

    @get:Rule
    val fresh = FreshAppRule()

    @Before
    fun setUp() = ScanTestData.reset()

    /** What the dashboard card starts, built from the intent it sends. */
    private fun openScanner(start: (Activity) -> Unit): ActivityController<ActivityScannerBarcode> {
        // The host stands in for the dashboard; the start lambda makes it start the scanner, and
        // the intent it started is used to build the screen.
        val dashboard = ScanTestData.host()
        start(dashboard)
        val intent = shadowOf(dashboard).nextStartedActivity
        // setup() runs the screen through create, start and resume, so it is ready to take scans
        // when returned.
        return Robolectric.buildActivity(ActivityScannerBarcode::class.java, intent).setup()
    }

    @Test
    fun cameraScanAddsFoundAndNewItemsToTheLocationAndKeepsTheHistory() {
        field(1, "Name")
        field(2, "Barcode")
        val known = item(1 to "Drill", 2 to "111")
        item(1 to "Saw", 2 to "222")
        val store = location("Store")
        StorageHelper.ScanningLocationId.save(store)
        StorageHelper.LastScanningMode.save(ScannerMode.AddWithoutAsking.value)

        val scanner = openScanner { BaseFunctionsKt.startCameraScannerActivity(it) }.get()
        // the first item field is scanned until others are chosen: Barcode instead of Name
        scanner.binding.ChooseFieldsButton.performClick()
        // The main looper is idled so the field chooser dialog is shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        val rows = dialog.findViewById<RecyclerView>(com.bn.R.id.ListView)
        fun row(name: String) = (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(com.bn.R.id.TitleTextView).text == name }
        // Unticking Name goes through its checkbox, marked pressed before the click, as a finger
        // press would leave it.
        row("Name").findViewById<CheckBox>(com.bn.R.id.ItemCheckBox).apply { isPressed = true; performClick() }
        // Tapping the Barcode row ticks that field.
        row("Barcode").performClick()
        // a row tap only checks the field; OK takes the choice
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(com.bn.R.id.OkButton).performClick()
        // After OK, Barcode is the only scanning field, so codes are matched against field 2 and
        // not the name.
        assertEquals(listOf("Barcode"), scanner.viewModel.scannerProcessor.scanningFields.map { it.name })

        // 111 matches the Drill's barcode.
        showToCamera(scanner.cameraScanner!!, "111")
        scanner.cameraScanner!!.binding.StartStopButton.performClick()
        // 999 matches no item, so an item is created for it.
        showToCamera(scanner.cameraScanner!!, "999")

        // The known item gets one entry in Store with count 1.
        val knownEntries = entries(known)
        assertEquals(1, knownEntries.size)
        assertEquals(store.localId, knownEntries[0].localLocationId)
        assertEquals(1.0, knownEntries[0].count, 0.0)
        // The item created for 999 is found by its barcode field and has one entry of its own.
        val created = itemsWith(2, "999")
        assertEquals(1, created.size)
        assertEquals(1, entries(created[0]).size)
        // Scan history is kept newest first: 999, then 111.
        assertEquals(listOf(listOf("999"), listOf("111")), StorageHelper.LastScannedItems.get(arrayListOf()).map { it.values })
        // The screen's history list shows the same two scans.
        assertEquals(2, scanner.viewModel.historyAdapter.value!!.itemCount)
    }

    @Test
    fun unknownCodeInAddModeOffersTheNewItemScreenAndWithoutLocationNothingIsStored() {
        val barcode = field(1, "Barcode")
        StorageHelper.BarcodeScanningOwnFields.save(listOf(barcode))
        StorageHelper.LastScanningMode.save(ScannerMode.AddWithoutAsking.value)

        val scanner = openScanner { BaseFunctionsKt.startCameraScannerActivity(it) }.get()
        // No scanning location has been saved in this test.
        showToCamera(scanner.cameraScanner!!, "555")
        assertEquals("Please choose location", ShadowToast.getTextOfLatestToast())
        // Without a location the scan is refused with a toast, and no item is created.
        assertTrue(itemsWith(1, "555").isEmpty())

        scanner.binding.ChooseScannerModeButton.performClick()
        // Choosing Add in the mode dialog switches the screen to the Add mode.
        ShadowDialog.getLatestDialog().findViewById<View>(com.bn.R.id.AddModeLayout).performClick()
        assertEquals(ScannerMode.Add, scanner.viewModel.scannerMode)
        scanner.cameraScanner!!.binding.StartStopButton.performClick()
        showToCamera(scanner.cameraScanner!!, "555")
        // In this mode an unknown code opens the new item screen rather than storing it.
        assertEquals(AddEditItemActivity::class.java.name, shadowOf(scanner).nextStartedActivity.component!!.className)
        // The scanned code reaches the new item screen as the first part of the shared scanned
        // item.
        assertEquals("555", GlobalVariables.ScannerScannedItem.parts[0].value)
    }

    @Test
    fun gs1CodeFillsTheFieldsItCarries() {
        // Each field is linked to a GS1 application id: 01 for GTIN and 10 for Batch.
        val gtin = field(1, "GTIN", valueTypeId = 12, gs1AppId = "01")
        val batch = field(2, "Batch", valueTypeId = 12, gs1AppId = "10")
        StorageHelper.BarcodeScanningOwnFields.save(listOf(gtin, batch))
        StorageHelper.ScanningLocationId.save(location("Store"))
        StorageHelper.LastScanningMode.save(ScannerMode.AddWithoutAsking.value)

        val scanner = openScanner { BaseFunctionsKt.startCameraScannerActivity(it) }.get()
        // The group separator marks where each GS1 element starts, so the code holds 01 with
        // 09501101530003 and 10 with LOT7.
        showToCamera(scanner.cameraScanner!!, "\u001d0109501101530003\u001d10LOT7")

        // One item is created, with its GTIN field set to the 01 value.
        val created = itemsWith(1, "09501101530003")
        assertEquals(1, created.size)
        // The batch field takes LOT7 from the 10 element.
        assertEquals("LOT7", created[0].getStringValue(2))
    }

    @Test
    fun gs1CodeWithoutGs1FieldsShowsWhatItSays() {
        // Here the only scanning field has no GS1 id, so the parts of the code have no field to go
        // to.
        StorageHelper.BarcodeScanningOwnFields.save(listOf(field(1, "Barcode")))
        StorageHelper.ScanningLocationId.save(location("Store"))
        StorageHelper.LastScanningMode.save(ScannerMode.AddWithoutAsking.value)

        val scanner = openScanner { BaseFunctionsKt.startCameraScannerActivity(it) }.get()
        showToCamera(scanner.cameraScanner!!, "\u001d0109501101530003\u001d10LOT7")

        // The dialog lists every application id and its value, as the parts of the scanned code.
        val dialog = ShadowDialog.getLatestDialog()
        val rows = dialog.findViewById<LinearLayout>(com.bn.R.id.ownFieldsLinearLayout)
        val texts = allTexts(rows)
        assertTrue(texts.containsAll(listOf("01", "09501101530003", "10", "LOT7")))
        // No item is created from the GS1 parts.
        assertTrue(itemsWith(1, "LOT7").isEmpty())
    }

    @Test
    fun bluetoothKeysAndNfcTagsAreScannedCodes() {
        val barcode = field(1, "Barcode")
        val keyed = item(1 to "42")
        val tagged = item(1 to "04A1B2")
        StorageHelper.BarcodeScanningOwnFields.save(listOf(barcode))
        StorageHelper.ScanningLocationId.save(location("Store"))
        StorageHelper.LastScanningMode.save(ScannerMode.AddWithoutAsking.value)

        // the scanner's keys arrive, but the screen says Bluetooth is off
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        // Bluetooth is turned off before the screen opens, so the screen shows its disabled state.
        val bluetooth = openScanner { BaseFunctionsKt.startBluetoothScannerActivity(it) }.get()
        val state = bluetooth.bluetoothScanner!!.binding
        assertEquals("Bluetooth is not enabled. Please enable it and connect the scanner.", state.StateTextView.text)
        // The settings button is shown next to the disabled message.
        assertEquals(View.VISIBLE, state.SettingsButton.visibility)
        // Down and up events for 4, 2 and Enter reach the screen, and Enter ends the code 42.
        for (code in intArrayOf(KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_ENTER)) {
            bluetooth.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            bluetooth.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The keys still count as a scan: the item with code 42 gets one entry.
        assertEquals(1, entries(keyed).size)

        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        // The device is given NFC support and an enabled adapter before the NFC scanner opens.
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        val nfc = openScanner { BaseFunctionsKt.startNfcScannerActivity(it) }
        // The tag id bytes 0x04, 0xA1 and 0xB2 match the item stored as 04A1B2, as the entry check
        // below shows.
        nfc.newIntent(Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_ID, byteArrayOf(0x04, 0xA1.toByte(), 0xB2.toByte())))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, entries(tagged).size)
        // After the tag is read, the screen goes on asking for a tag.
        assertEquals("Hold an NFC tag to the phone.", nfc.get().nfcScanner!!.binding.StateTextView.text)
    }

    @Test
    fun editTextScannerSendsEachCodeWhenEnterEndsIt() {
        StorageHelper.BarcodeScanningOwnFields.save(listOf(field(1, "Barcode")))
        // Items_Add is granted, and codes are collected in batch mode.
        ScanTestData.permit(PermissionsEnum.Items_Add)
        ScannerEditTextActivity.SetScanningMode(ScanningModeItem.SCAN_IN_BATCH)
        val history = GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(app)
        // The batch history adapter is shared, so it is emptied before the test counts what is
        // added to it.
        history.DeleteAllItems()

        // a keyboard-wedge scanner types each code and ends it with Enter
        val text = Robolectric.buildActivity(ScannerEditTextActivity::class.java).setup().get().binding.editText
        // Keys 1, 2, Enter, 3, 4, Enter type two codes, 12 and 34, one ended by each Enter.
        for (code in intArrayOf(KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_ENTER)) {
            text.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            text.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }

        // The history lists the later code first.
        assertEquals(listOf("34", "12"), history.GetAllItems().map { it.getScannedValue(0) })
        // The text field is empty after the last Enter.
        assertEquals("", text.text.toString())
    }

    @Test
    fun moveOrAddMovesTheScannedItemIntoTheScanningLocation() {
        // The helper gives an item, the shelf it is stocked on and the store that is saved as the
        // scanning location.
        val (moved, shelf, store) = itemOnShelfScannedIntoStore()
        StorageHelper.LastScanningMode.save(ScannerMode.MoveOrAdd.value)

        val scanner = openScanner { BaseFunctionsKt.startCameraScannerActivity(it) }.get()
        showToCamera(scanner.cameraScanner!!, "111")

        // The first entry of the item is left out; the two after it are the ones this scan booked.
        val booked = entries(moved).drop(1).map { it.direction to it.localLocationId }
        // The move is an out entry from the shelf followed by an in entry to the store.
        assertEquals(listOf(DirectionEnum.OUT_ENTRY to shelf.localId, DirectionEnum.IN_ENTRY to store.localId), booked)
        // The camera keeps scanning after the move.
        assertTrue(scanner.cameraScanner!!.scanning)
    }

    @Test
    fun scanInAnAuditIsKeptAsAnAuditScan() {
        val code = field(1, "Code")
        val store = location("Store")
        InOutEntry.Database.insert(InOutEntry.Build(item(1 to "A1"), 1.0, store, DirectionEnum.IN_ENTRY, ""))
        // The audit is stored for Store, and its items are generated from the stock entry just
        // inserted.
        val audit = Audit.createNewEmptyAudit()
        audit.localLocationId = store.localId
        audit.localId = Audit.database.insert(audit)
        AuditItemsGenerator.generateAuditItems(audit)
        StorageHelper.BarcodeScanningOwnFields.save(listOf(code))
        // Scanned items that are listed are added without asking.
        StorageHelper.scanningListedItemListPref.save(ScannedItemProcessTypeEnum.AUTOMATICALLY_ADD_SCANNED_ITEM.value)

        // Passing the audit to the scanner helper opens it for that audit.
        val scanner = openScanner { it.startActivityScanner(ScannerTypeEnum.CAMERA, ScanningMode.NORMAL, null, audit) }.get()
        // The tab bar is visible when the scanner is opened for an audit.
        assertEquals(View.VISIBLE, scanner.binding.TabLayout.visibility)
        showToCamera(scanner.cameraScanner!!, "A1")

        val scans = AuditScannedItem.getByLocalAuditId(audit.localId)
        // The scan is kept against the audit as A1 with count 1.
        assertEquals(listOf("A1" to 1.0), scans.map { it.getStringValue(1) to it.count })
    }

    @Test
    fun fieldControlScansIntoItsFieldAndTheScannerCloses() {
        val form = ScanTestData.host()
        val control = MyControlEditBarcode(form, "Barcode", null, false)
        form.setContentView(control.getView())
        // Tapping the control's start icon launches the simple scanner.
        control.getView().findViewById<View>(com.google.android.material.R.id.text_input_start_icon).performClick()

        val intent = shadowOf(form).nextStartedActivity
        val simple = Robolectric.buildActivity(ActivityScannerBarcodeSimple::class.java, intent).setup().get()
        // The scanned code is written into the control that started the scanner.
        showToCamera(simple.cameraScanner!!, "ABC-1")

        assertEquals("ABC-1", control.getStringValue())
        // After one scan, the simple scanner finishes itself.
        assertTrue(simple.isFinishing)
    }

    @Test
    fun scannerOpensWhenTheAccountHasOnlyLocationFields() {
        // The only own field has parentTypeId 3.
        field(1, "Shelf", parentTypeId = 3)

        val scanner = openScanner { BaseFunctionsKt.startCameraScannerActivity(it) }.get()

        // The scanner opens, and no field is offered for scanning.
        assertTrue(scanner.viewModel.scannerProcessor.scanningFields.isEmpty())
    }

    /**
     * Collects the texts of a view tree depth first; views that are neither text views nor groups
     * add nothing.
     */
    private fun allTexts(view: android.view.View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else listOf()
}
