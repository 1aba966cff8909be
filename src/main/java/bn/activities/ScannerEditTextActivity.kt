/*
 * Collects codes typed into a text field, either by hand or by a scanner that acts as a keyboard,
 * and forwards each finished entry to a ScannerQRController. The event listener and scanning mode
 * live in the companion object, so callers set them through the static setters before starting the
 * activity. onCreate reads both values once when it builds the controller. Each resume also
 * switches the shared batch-history adapter out of processing mode.
 */
package bn.activities

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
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

    companion object {

        /**
         * Shared by every instance of the activity. Setting it after onCreate does not reach a
         * controller that already exists.
         */
        var ScannerEventListener : IScanerScannedEventListener<*>? = null
        /**
         * Starts at 0 until SetScanningMode is called, and like the listener it is read only when
         * the controller is built.
         */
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

        // Lets LiveData-bound expressions in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this

        overridePendingTransition(
            R.anim.activity_anim_slide_in_up,
            R.anim.activity_anim_slide_out_up
        )

        AddEventHandlers()

        // Created after AddEventHandlers, so an Enter before this line would hit a null
        // controller through !!.
        scannerController = ScannerQRController(this, ScannerEventListener, ScanningMode)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shared adapter leaves processing mode whenever this screen
        // returns to the front.
        GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(this).SetProcessingMode(false)

    }

    private fun AddEventHandlers () {

        // Empties the field without sending anything to the controller.
        binding.clearImageView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                binding.editText.setText("")
            }
        })

            binding.editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {

            override fun onEditorAction(
                v: TextView, actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Enter (a keyboard-wedge scanner ends each code with it) or the keyboard's action
                // key passes the whole text on as one scanned value and clears the field for the
                // next one; the key up of a hardware Enter then finds it empty and sends nothing
                val s = v.text
                if(s.toString() != null && s.toString().length > 0){

                    // The entire field text becomes one item's value, for example a typed "ABC123"
                    // followed by Enter sends "ABC123".
                    var scannedBarcodeItem = ScannedBarcodeItem()
                    scannedBarcodeItem.SetValue(s.toString())

                    scannerController!!.ScannedItem(scannedBarcodeItem)
                    v.setText("")
            }
                // Returns true even for empty text, so the editor action is always consumed and
                // the default handling does not run.
                return true
            }
        })

    }



    protected fun Log(msg: String) {
        // Every message is logged at error level under the class name, whatever its actual
        // severity.
        android.util.Log.e(LogTag, msg)
    }


}
