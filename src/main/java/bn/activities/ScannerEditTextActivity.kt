package bn.activities

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import bn.business.ScannerQRController
import bn.helpers.GlobalAdapters
import bn.interfaces.IScanerScannedEventListener
import bn.model.ScannedBarcodeItem
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.ActivityScannerEditTextBinding

class ScannerEditTextActivity : AppCompatActivity() {

    protected var LogTag = javaClass.getName()
    private val barcode = ""
    lateinit var binding : ActivityScannerEditTextBinding
    private var scannerController: ScannerQRController? = null

    /**
     * Static state is set by the caller before launch and read once in onCreate. The listener
     * stays referenced here until it is replaced.
     */
    companion object {

        var ScannerEventListener : IScanerScannedEventListener<*>? = null
        private var ScanningMode : Int = 0

        @JvmStatic
        fun SetScannerEventListener(scannerEventListener: IScanerScannedEventListener<*>?) {
            ScannerEventListener = scannerEventListener
        }

        @JvmStatic
        fun SetScanningMode(scanningMode: Int) {
            ScanningMode = scanningMode
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = this as Activity
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_scanner_edit_text) as ActivityScannerEditTextBinding

        binding.lifecycleOwner = this

        overridePendingTransition(
            R.anim.activity_anim_slide_in_up,
            R.anim.activity_anim_slide_out_up
        )

        AddEventHandlers()

        // Created after AddEventHandlers, so text that changes before this line would hit a null
        // controller through !!.
        scannerController = ScannerQRController(this, ScannerEventListener, ScanningMode)
    }

    override fun onResume() {
        super.onResume()
        // Reset each time the screen resumes, so the shared history adapter is not left in
        // processing mode.
        GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(this).SetProcessingMode(false)

    }

    private fun AddEventHandlers () {

        binding.clearImageView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Clearing to empty text fires onTextChanged, but the length check skips it, so
                // nothing is scanned.
                binding.editText.setText("")
            }
        })

            binding.editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
                // Every non-empty text change is passed on as a scanned value
                if(s.toString() != null && s.toString().length > 0){

                    var scannedBarcodeItem = ScannedBarcodeItem()
                    scannedBarcodeItem.SetValue(s.toString())

                    scannerController!!.ScannedItem(scannedBarcodeItem)
            }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

    }



    protected fun Log(msg: String) {
        android.util.Log.e(LogTag, msg)
    }


}
