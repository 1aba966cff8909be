package com.bn.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.bn.R
import com.bn.business.ScannerQRController
import com.bn.databinding.ActivityScannerEditTextBinding
import com.bn.helpers.GlobalAdapters
import com.bn.interfaces.IScanerScannedEventListener
import com.bn.model.ScannedBarcodeItem

/**
 * Screen for typing a barcode by hand. The text is passed on as a scan when Enter ends it.
 */
class ScannerEditTextActivity : AppCompatActivity() {
    lateinit var binding: ActivityScannerEditTextBinding;
    private var scannerController: ScannerQRController? = null;

    protected var LogTag: String = this::class.java.name;

    private val barcode: String = "";

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanner_edit_text);
        binding.lifecycleOwner = this;
        // Applies the slide-up transition right after the layout is set.
        overridePendingTransition(R.anim.activity_anim_slide_in_up, R.anim.activity_anim_slide_out_up);

        AddEventHandlers();

        //create scanner controller
        scannerController = ScannerQRController(this, ScannerEventListener, ScanningMode);
    }

    override fun onResume() {
        super.onResume()
        //set processing mode
        GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(this).SetProcessingMode(false);
    }

    private fun AddEventHandlers() {
        val activity = this;

        binding.clearImageView.setOnClickListener {
            activity.binding.editText.setText("");
        }
        binding.editText.setOnEditorActionListener { view, _, _ ->
            // Runs on Enter (a keyboard-wedge scanner ends each code with it) or the keyboard's
            // action key, so the whole code is sent as one scan and the field is cleared for the
            // next one. A hardware Enter reports key down and key up; the cleared field sends nothing.
            val s = view.text
            if (s.toString() != null && s.toString().length > 0) {
                val scannedValue = ScannedBarcodeItem();
                scannedValue.SetValue(s.toString());

                // The controller is created in onCreate after the listeners are added; it is
                // set before any typing can happen.
                scannerController!!.ScannedItem(scannedValue);
                view.setText("");
            }
            true
        }


    }

    protected fun Log(s: String?) {
        android.util.Log.e(LogTag, s ?: "")
    }

    companion object {
        /**
         * Static state shared by every instance of this screen; it keeps its last value until it
         * is set again.
         */
        private var ScanningMode: Int = 0;
        var ScannerEventListener: IScanerScannedEventListener<*>? = null;

        @JvmStatic
        fun SetScanningMode(scanningMode: Int) {
            ScanningMode = scanningMode;
        }

        @JvmStatic
        fun SetScannerEventListener(scannerEventListener: IScanerScannedEventListener<*>?) {
            ScannerEventListener = scannerEventListener;
        }
    }
}
