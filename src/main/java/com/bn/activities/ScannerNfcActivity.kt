package com.bn.activities

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity

import com.bn.R
import com.bn.activities.scanner.NfcScannerViewController
import com.bn.business.ScannerNFCController
import com.bn.helpers.GlobalAdapters
import com.bn.interfaces.IScanerScannedEventListener
import com.bn.model.ScannedNFCItem

/**
 * Reads NFC tags: each tag id becomes a scanned value for ScannerNFCController, which handles it
 * by the scanning mode set before the screen opens.
 */
class ScannerNfcActivity : AppCompatActivity() {

    companion object {
        /**
         * Read once, when the controller is built in onCreate; changing it later does not reach an
         * existing controller.
         */
        var ScannerEventListener: IScanerScannedEventListener<*>? = null
        /**
         * The reader is mostly started to read one tag for a field (mode 100: hand the value to
         * the listener and close), so that is the mode unless SetScanningMode says otherwise.
         */
        private var ScanningMode = 100
        @JvmStatic fun SetScanningMode(mode: Int) {
            ScanningMode = mode
        }
        @JvmStatic fun SetScannerEventListener(listener: IScanerScannedEventListener<*>?) {
            ScannerEventListener = listener
        }
    }

    private var scannerController: ScannerNFCController? = null
    private var nfcScanner: NfcScannerViewController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scanner_nfc)
        overridePendingTransition(R.anim.activity_anim_slide_in_up, R.anim.activity_anim_slide_out_up)

        // The callback dereferences scannerController with !!, so it relies on no tag being
        // delivered before the controller below is assigned.
        nfcScanner = NfcScannerViewController(this, findViewById<LinearLayout>(R.id.ScannerHolderLinearLayout)!!, { value ->
            val scannedItem = ScannedNFCItem()
            scannedItem.Value = value
            scannerController!!.ScannedItem(scannedItem)
        }, ScannerNfcActivity::class.java)

        scannerController = ScannerNFCController(this, ScannerEventListener, ScanningMode)
    }

    override fun onResume() {
        super.onResume()
        // The NFC controller gets the resume, pause and new-intent callbacks; onNewIntent receives
        // intents sent to this already-running activity.
        nfcScanner?.onResume()
        // As in the QR scanner, each time the reader is shown the batch history adapter leaves
        // processing mode.
        GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(this).SetProcessingMode(false)
    }

    override fun onPause() {
        super.onPause()
        nfcScanner?.onPause()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        nfcScanner?.onNewIntent(intent)
    }
}
