/*
 * Shared fixtures for the scan tests. Builders insert own fields, items, locations and permissions
 * through each model's Database helper and return the object with the localId that insert gave
 * back. itemOnShelfScannedIntoStore combines them into a ready-made move case, and entries and
 * itemsWith filter whole tables. qrFrame and showToCamera push a rendered QR code through the
 * camera's detector. The builders rely on FreshAppRule having emptied the tables, and reset must
 * run after that rule so the scanner's static hooks and the camera permission start the same in
 * every test.
 */
package com.bn.scan

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bn.MyApplication
import com.bn.activities.scanner.ActivityScannerBarcode
import com.bn.activities.scanner.CameraScannerViewController
import com.bn.activities.scanner.ScanningMode
import com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel
import com.bn.constants.DirectionEnum
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Permission
import com.bn.storage.StorageHelper
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Data and devices of the scanning tests: own fields, items, locations and permissions, and QR
 * frames for the camera.
 */
object ScanTestData {
    /**
     * The Robolectric application, typed as the app class; reset grants the camera permission on
     * its shadow.
     */
    val app: MyApplication get() = ApplicationProvider.getApplicationContext()

    /** After FreshAppRule: the scanner's own state, and a camera the app may use. */
    fun reset() {
        ActivityScannerBarcode.scanningMode = ScanningMode.NORMAL
        ActivityScannerBarcode.onScannedValue = null
        ActivityScannerBarcodeViewModel.audit = null
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /** A screen to start others from, as the dashboard does. */
    fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Unless given, parentTypeId is 1, valueTypeId 5 and there is no GS1 identifier; the GS1 tests
     * pass valueTypeId 12 and an identifier. sortOrder copies index, so fields sort in the order
     * of their indices.
     */
    fun field(index: Int, name: String, parentTypeId: Int = 1, valueTypeId: Int = 5, gs1AppId: String? = null): OwnField {
        val f = OwnField()
        f.index = index
        f.name = name
        f.parentTypeId = parentTypeId
        f.valueTypeId = valueTypeId
        f.gS1AppId = gs1AppId
        f.sortOrder = index
        // The localId from insert is stored on the object, so later saves to StorageHelper and
        // comparisons refer to the stored row.
        f.localId = OwnField.Database.insert(f)
        return f
    }

    /**
     * Each pair is a field index and its value; for example, item(1 to "111") sets field 1 to
     * "111" before the item is inserted.
     */
    fun item(vararg values: Pair<Int, String>): Item {
        val item = Item()
        values.forEach { item.setItemField(it.first, it.second) }
        item.localId = Item.Database.insert(item)
        return item
    }

    /**
     * Only n_1 is set, and the tests use it as the location's name.
     */
    fun location(name: String): Location {
        val l = Location()
        l.n_1 = name
        l.localId = Location.Database.insert(l)
        return l
    }

    /**
     * Inserts one Permission row per type id; a repeated id inserts a second row.
     */
    fun permit(vararg permissionTypes: Int) {
        permissionTypes.forEach { val p = Permission(); p.permissionTypeId = it; Permission.Database.insert(p) }
    }

    /** The move-or-add case: item "111", found by its Barcode field, stands on Shelf, and scans go into Store. */
    fun itemOnShelfScannedIntoStore(): Triple<Item, Location, Location> {
        val barcode = field(1, "Barcode")
        val shelf = location("Shelf")
        val store = location("Store")
        val moved = item(1 to "111")
        // A quantity 1.0 IN entry puts the item on Shelf, so there is a location to move it out
        // of. Tests that read entries drop this first row.
        InOutEntry.Database.insert(InOutEntry.Build(moved, 1.0, shelf, DirectionEnum.IN_ENTRY, ""))
        StorageHelper.BarcodeScanningOwnFields.save(listOf(barcode))
        StorageHelper.ScanningLocationId.save(store)
        return Triple(moved, shelf, store)
    }

    /**
     * Reads the whole InOutEntry table and keeps this item's rows in the order get returns them.
     */
    fun entries(item: Item): List<InOutEntry> = InOutEntry.Database.get().filter { it.localItemId == item.localId }

    /**
     * Compares the string value of the given field index with the text exactly.
     */
    fun itemsWith(index: Int, value: String): List<Item> = Item.Database.get().filter { it.getStringValue(index) == value }

    /**
     * Encodes the text as a 240 by 240 QR matrix and copies it pixel by pixel into a bitmap, black
     * for set modules and white otherwise, then wraps it in a vision Frame.
     */
    fun qrFrame(text: String): Frame {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        for (x in 0 until 240) for (y in 0 until 240) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return Frame.Builder().setBitmap(bitmap).build()
    }

    /** Hands the frame to the camera's detector, as the camera does with each preview frame. */
    fun showToCamera(camera: CameraScannerViewController, text: String) {
        // The private barcodeDetector is read by reflection so the frame goes straight to the
        // detector, with no camera preview. The looper is idled afterwards to deliver whatever the
        // detector posts to the main thread.
        val field = CameraScannerViewController::class.java.getDeclaredField("barcodeDetector")
        field.isAccessible = true
        (field.get(camera) as BarcodeDetector).receiveFrame(qrFrame(text))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
