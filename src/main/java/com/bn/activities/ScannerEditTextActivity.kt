package com.bn.activities

import android.os.Bundle
import android.text.Editable
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.bn.R
import com.bn.business.ScannerQRController
import com.bn.databinding.ActivityScannerEditTextBinding
import com.bn.helpers.GlobalAdapters
import com.bn.interfaces.IScanerScannedEventListener
import com.bn.model.ScannedBarcodeItem

/**
 * Screen for typing a barcode by hand. Every non-empty edit is passed on as a scan.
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
        binding.editText.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every keystroke, so typing "123" sends "1", "12" and "123" as three
                // scans. Clearing the text sends nothing.
                if (s.toString() != null && s.toString().length > 0) {
                    val scannedValue = ScannedBarcodeItem();
                    scannedValue.SetValue(s.toString());

                    // The controller is created in onCreate after the listeners are added; it is
                    // set before any typing can happen.
                    scannerController!!.ScannedItem(scannedValue);
                }
            }
        });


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
