/*
 * start stores the caller's callback in the companion and sends the scanner type in the intent.
 * onCreate picks either the NFC controller or the camera controller. Both end in scanned, which
 * beeps, takes and clears the callback, calls it with the value and finishes. A granted camera
 * permission restarts the camera scanner, and the NFC controller needs onResume, onPause and
 * onNewIntent forwarded to it.
 */
package com.bn.activities.scanner

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.business.BeepManager
import com.bn.databinding.ActivityScannerBarcodeSimpleBinding

/**
 * Scans one value into a field: the camera (or the NFC reader) fills the screen, and the first
 * code read goes to the callback given to start, then the screen closes.
 */
class ActivityScannerBarcodeSimple : AppCompatActivity() {
    companion object {
        /**
         * Static, so it is set by start just before the screen opens; one scan uses it once.
         */
        private var onBarcodeScan: ((String) -> Unit)? = null

        fun start(context: Context, scannerType: Int = ScannerTypeEnum.CAMERA, onBarcodeScan: (String) -> Unit) {
            this.onBarcodeScan = onBarcodeScan
            val intent = Intent(context, ActivityScannerBarcodeSimple::class.java)
            intent.putExtra(ScannerTypeEnum.KEY, scannerType)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityScannerBarcodeSimpleBinding
    var cameraScanner: CameraScannerViewController? = null
    var nfcScanner: NfcScannerViewController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanner_barcode_simple)
        // Any type other than NFC, including a missing extra, uses the camera.
        if (intent.getIntExtra(ScannerTypeEnum.KEY, ScannerTypeEnum.CAMERA) == ScannerTypeEnum.NFC) {
            nfcScanner = NfcScannerViewController(this, binding.ScannerHolderLinearLayout, { scanned(it) },
                    ActivityScannerBarcodeSimple::class.java)
        } else {
            cameraScanner = CameraScannerViewController(this, binding.ScannerHolderLinearLayout) { value, _ -> scanned(value) }
            cameraScanner!!.hideResizeButton()
            cameraScanner!!.initAndStartScanner()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Matches only the camera controller's request code; on an NFC screen cameraScanner is
        // null, so the check fails and nothing starts.
        if (requestCode == cameraScanner?.requestCodeCameraPermission && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            cameraScanner?.initAndStartScanner()
        }
    }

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
        nfcScanner?.onNewIntent(intent)
    }

    private fun scanned(value: String) {
        BeepManager.playBeepOk()
        // The callback is taken and cleared before it is called, so the value is delivered at most
        // once per start; a second read before the screen closes finds null and only beeps and
        // finishes again.
        val callback = onBarcodeScan
        onBarcodeScan = null
        callback?.invoke(value)
        // Closes after the callback, so the caller has the value before control returns to it.
        finish()
    }
}
