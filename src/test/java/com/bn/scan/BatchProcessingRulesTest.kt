/*
 * Drives the batch screen under Robolectric and checks what it books and reports. Each test first
 * stores a batch mode and a list of scanned codes in StorageHelper, and creates the fields, items
 * and locations through ScanTestData. It then builds BatchProcessingActivity, clicks the process
 * button and drains the main looper. Last, it reads the InOutEntry table, the error texts in the
 * view tree, the rows of the list adapter or the saved scan history. FreshAppRule empties the app
 * before setUp runs, so ScanTestData.reset works on a clean state.
 */
package com.bn.scan

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.bn.activities.batchProcessing.BatchProcessingActivity
import com.bn.activities.batchProcessing.ScannerBatchHistoryListViewAdapter
import com.bn.activities.scanner.fragmentScannerHistory.ScanHistoryItem
import com.bn.constants.DirectionEnum
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.InOutEntry
import com.bn.scan.ScanTestData.entries
import com.bn.scan.ScanTestData.field
import com.bn.scan.ScanTestData.item
import com.bn.scan.ScanTestData.itemOnShelfScannedIntoStore
import com.bn.scan.ScanTestData.location
import com.bn.storage.StorageHelper
import com.google.android.material.textfield.TextInputLayout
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
import org.robolectric.shadows.ShadowDialog

/**
 * The batch modes and the checks the batch screen makes before it processes the scanned rows.
 */
@RunWith(RobolectricTestRunner::class)
class BatchProcessingRulesTest {

    @get:Rule
    val fresh = FreshAppRule()

    @Before
    fun setUp() = ScanTestData.reset()

    /**
     * Mode and codes are saved before the activity is built, because the test expects the screen
     * to pick them up when it starts. Each code becomes its own history row holding one value, so
     * "111", "404" gives two rows in that order.
     */
    private fun openBatch(mode: BatchProcessingActivity.BatchModeEnum, vararg codes: String): BatchProcessingActivity {
        StorageHelper.LastBatchMode.save(mode.Id)
        StorageHelper.LastScannedItems.save(codes.map { ScanHistoryItem(arrayListOf(it)) })
        return Robolectric.buildActivity(BatchProcessingActivity::class.java).setup().get()
    }

    /**
     * The click may post work to the main looper; idling runs it, so the assertions see the
     * finished batch.
     */
    private fun process(batch: BatchProcessingActivity) {
        batch.binding.ProcessBatchButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Walks the view tree depth first and collects the error text of each TextInputLayout in tree
     * order. A layout with no error adds nothing, so an empty list means no field is marked.
     */
    private fun errors(view: View): List<String> =
        if (view is TextInputLayout) listOfNotNull(view.error?.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { errors(view.getChildAt(it)) }
        else listOf()

    /**
     * No scanning own fields are saved. The batch stops at the menu with a single "Please choose"
     * error, books nothing and leaves the button enabled so the user can try again.
     */
    @Test
    fun withoutScanningFieldsNothingIsProcessed() {
        item(1 to "111")
        field(1, "Barcode")
        StorageHelper.ScanningLocationId.save(location("Store"))
        val batch = openBatch(BatchProcessingActivity.BatchModeEnum.ADD, "111")

        process(batch)

        assertEquals(listOf("Please choose"), errors(batch.binding.batchProcessingMenuHolder))
        assertTrue(InOutEntry.Database.get().isEmpty())
        assertTrue(batch.binding.ProcessBatchButton.isEnabled)
    }

    /**
     * drop(1) skips the IN entry that the setup books onto Shelf. That leaves the OUT from Shelf
     * followed by the IN into Store, in that order.
     */
    @Test
    fun moveOrAddMovesAnItemOutOfItsLocationIntoTheChosenOne() {
        val (moved, shelf, store) = itemOnShelfScannedIntoStore()
        val batch = openBatch(BatchProcessingActivity.BatchModeEnum.MOVE_OR_ADD, "111")

        process(batch)

        val booked = entries(moved).drop(1).map { it.direction to it.localLocationId }
        assertEquals(listOf(DirectionEnum.OUT_ENTRY to shelf.localId, DirectionEnum.IN_ENTRY to store.localId), booked)
    }

    /**
     * "111" matches the known item's field 1 and gets exactly one OUT entry. "404" matches no
     * item, so its row gets the error text while the known row keeps null; rows stay in scan
     * order.
     */
    @Test
    fun outEntriesAreBookedForKnownItemsAndUnknownCodesAreMarked() {
        val barcode = field(1, "Barcode")
        val store = location("Store")
        val known = item(1 to "111")
        StorageHelper.BarcodeScanningOwnFields.save(listOf(barcode))
        StorageHelper.ScanningLocationId.save(store)
        val batch = openBatch(BatchProcessingActivity.BatchModeEnum.ADD_OUT_ENTRY, "111", "404")

        process(batch)

        assertEquals(listOf(DirectionEnum.OUT_ENTRY), entries(known).map { it.direction })
        val rows = (batch.binding.ScannedBarcodesBatchListView.adapter as ScannerBatchHistoryListViewAdapter).allItems
        assertEquals(listOf(null, "Item does not exists. Doing nothing."), rows.map { it.batchProcessErrorText })
    }

    /**
     * The item holds "111" in field 2, not in the Barcode scanning field. Items_Add is granted so
     * "222" can be booked, and the history is trimmed only for rows that were processed correctly.
     */
    @Test
    fun deleteProcessedHistoryWaitsUntilEveryRowIsDone() {
        val barcode = field(1, "Barcode")
        field(2, "Name")
        item(2 to "111")
        StorageHelper.BarcodeScanningOwnFields.save(listOf(barcode))
        StorageHelper.ScanningLocationId.save(location("Store"))
        ScanTestData.permit(PermissionsEnum.Items_Add)
        StorageHelper.BatchProcessing_Delete_CorrectlyProcessedHistory.save(true)
        val batch = openBatch(BatchProcessingActivity.BatchModeEnum.ADD, "111", "222")

        process(batch)
        // "111" is the name of a known item, so the batch waits for the user to choose
        assertEquals(listOf(listOf("111"), listOf("222")), StorageHelper.LastScannedItems.get(arrayListOf()).map { it.values })

        // The latest dialog is the choice the "111" row opened. Cancelling it and idling lets the
        // batch finish, and only then is the history rewritten.
        ShadowDialog.getLatestDialog().findViewById<View>(com.bn.R.id.CancelButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // the cancelled row stays in the history, the booked one is gone
        assertEquals(listOf(listOf("111")), StorageHelper.LastScannedItems.get(arrayListOf()).map { it.values })
    }
}
