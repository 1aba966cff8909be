/*
 * Follows a batch from the scanner to the batch screen. Scanner settings are saved first, so the
 * scanner opens in batch mode for the Store location. Two codes are then shown to its camera, and
 * nothing is booked until BatchProcessingActivity processes them. The known code 111 ends as one
 * IN entry into Store; the unknown code 777 becomes a new item with that value in field 1, with
 * one entry. Each screen is started from the intent that the previous screen started.
 */
package com.bn.scan

import com.bn.activities.batchProcessing.BatchProcessingActivity
import com.bn.activities.scanner.ActivityScannerBarcode
import com.bn.activities.scanner.ScannerMode
import com.bn.constants.DirectionEnum
import com.bn.constants.PermissionsEnum
import com.bn.helpers.BaseFunctionsKt
import com.bn.storage.StorageHelper
import com.bn.scan.ScanTestData.app
import com.bn.scan.ScanTestData.entries
import com.bn.scan.ScanTestData.field
import com.bn.scan.ScanTestData.item
import com.bn.scan.ScanTestData.itemsWith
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
import android.os.Looper

/**
 * Codes collected in the scanner's batch mode are processed together on the batch screen.
 */
@RunWith(RobolectricTestRunner::class)
class BatchProcessingJobTest {

    /**
     * Gives each test an empty database.
     */
    @get:Rule
    val fresh = FreshAppRule()

    @Before
    fun setUp() = ScanTestData.reset()

    @Test
    fun batchOfScannedCodesIsBookedIntoTheLocation() {
        val barcode = field(1, "Barcode")
        val known = item(1 to "111")
        // A second known item that is never shown to the camera.
        item(1 to "222")
        val store = location("Store")
        ScanTestData.permit(PermissionsEnum.Items_Add)
        StorageHelper.BarcodeScanningOwnFields.save(listOf(barcode))
        StorageHelper.ScanningLocationId.save(store)
        // The saved mode opens the scanner in batch mode, where scans are collected rather than
        // booked.
        StorageHelper.LastScanningMode.save(ScannerMode.BatchMode.value)

        val dashboard = ScanTestData.host()
        BaseFunctionsKt.startCameraScannerActivity(dashboard)
        val scanner = Robolectric.buildActivity(ActivityScannerBarcode::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        showToCamera(scanner.cameraScanner!!, "111")
        scanner.cameraScanner!!.binding.StartStopButton.performClick()
        showToCamera(scanner.cameraScanner!!, "777")
        // Scanning alone has booked nothing yet.
        assertTrue(entries(known).isEmpty())

        scanner.binding.BatchFinishButton.performClick()
        // Built from the intent that the finish button started.
        val batch = Robolectric.buildActivity(BatchProcessingActivity::class.java, shadowOf(scanner).nextStartedActivity).setup().get()
        batch.binding.ProcessBatchButton.performClick()
        // Runs what the processing posted to the main thread before the results are read.
        shadowOf(Looper.getMainLooper()).idle()

        val knownEntries = entries(known)
        assertEquals(1, knownEntries.size)
        assertEquals(DirectionEnum.IN_ENTRY, knownEntries[0].direction)
        assertEquals(store.localId, knownEntries[0].localLocationId)
        // The unknown code 777 must have turned into exactly one new item holding it in field 1.
        val created = itemsWith(1, "777")
        assertEquals(1, created.size)
        assertEquals(1, entries(created[0]).size)
    }
}
