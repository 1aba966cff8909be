/*
 * Turns keystrokes from a scanner that types into the app like a keyboard (HID) into barcodes, and
 * hands each one to a ScannerQRController. The controller is built in onCreate from the listener
 * and mode held in the companion object. dispatchKeyEvent appends printable characters to a shared
 * buffer and restarts a one-second coroutine timer. Either an Enter key or the timer running out
 * finishes the barcode, sends it to the controller and clears the buffer. onResume and onPause
 * enable and disable NFC foreground dispatch when an NFC adapter is present.
 */
package com.bn.activities

import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bn.R
import com.bn.business.Lng
import com.bn.business.ScannerQRController
import com.bn.helpers.BaseFunctionsKt
import com.bn.helpers.GlobalAdapters
import com.bn.interfaces.IScanerScannedEventListener
import com.bn.model.ScannedBarcodeItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScannerHIDActivity : AppCompatActivity() {

    companion object {
        /**
         * These are read only once, in onCreate, so the listener and mode must be set through the
         * setters below before the activity is created. Changing them later does not reach the
         * controller that already exists.
         */
        var ScannerEventListener: IScanerScannedEventListener<*>? = null
        private var ScanningMode = 0
        @JvmStatic public fun SetScanningMode(mode: Int){
            ScanningMode = mode
        }
        @JvmStatic public fun SetScannerEventListener(listener: IScanerScannedEventListener<*>?){
            ScannerEventListener = listener
        }
    }

    protected var LogTag = javaClass.name

    //region override fun onCreate(savedInstanceState: Bundle?)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_scanner_hid)
        // ------------------------------------------------------------
        overridePendingTransition( R.anim.activity_anim_slide_in_up, R.anim.activity_anim_slide_out_up)
        // ------------------------------------------------------------
        InitializeViewVariables()

        // Runs after InitializeViewVariables because it dereferences TitleTextView with !!, which
        // stays null until findViewById has filled it.
        localize()
        AddEventHandlers()


        // Create a scanning controller, and set it the scanning values listener
        // to handle its return values.
        scannerController = ScannerQRController(this, ScannerEventListener, ScanningMode)

    }
    //endregion

    //region override fun onResume()
    override fun onResume() {
        super.onResume()
        val adapter = mAdapter
        if (adapter != null) {
            if (!adapter.isEnabled) {
                showWirelessSettingsDialog()
            }
            // Routes NFC intents to this activity while it is in the foreground; onPause disables
            // this again, so the two calls must stay paired.
            adapter.enableForegroundDispatch(this, mPendingIntent, null, null)
        }

        // The shared batch history adapter has its processing mode switched off on every resume.
        GlobalAdapters.getBarcodesBatchHistoryListViewAdapter(GetActivityContext()).SetProcessingMode(false)
    }
    //endregion

    //region override fun onPause()
    override fun onPause() {
        super.onPause()
        val adapter = mAdapter
        if (adapter != null) {
            adapter.disableForegroundDispatch(this)
        }
    }
    //endregion

    //region override fun dispatchKeyEvent(event: KeyEvent?): Boolean
    /** Collects the scanner's key input into the barcode; enter finishes it. */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Back goes to the default handling, and returning false reports it as not consumed here.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            super.dispatchKeyEvent(event)
            return false
        }
        // Only key-down events are used; key-up is consumed and ignored, so each keystroke adds
        // its character once.
        if (event.action == KeyEvent.ACTION_UP) {
            return true
        }
        // unicodeChar applies the event's meta state, so a shifted key yields its upper-case
        // character.
        val pressedKey = event.unicodeChar.toChar()
        System.out.println(event.action.toString() + " " + event.keyCode + " - " + event.unicodeChar.toChar())

        Log.i("TTT event.getKeyCode()", "" + event.keyCode);
        Log.i("TTT pressedKey", "" + pressedKey.toString());

        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            super.onKeyDown(event.keyCode, event)
            return true
        }
        // Enter closes the barcode at once and cancels the pending timer, so the same scan is not
        // submitted a second time.
        if (event.keyCode == KeyEvent.KEYCODE_ENTER) {

            stopScanningFinishTimer()
            finishScanningBarcode()

        } else if (event.isPrintingKey) {
            // Example: keys A, B and C arrive less than a second apart. Each restarts the timer,
            // so barcode becomes "ABC" and is submitted one second after C, unless Enter comes
            // first.
            barcode += pressedKey.toString()
            restartScanningFinishTimerJob()
        }
        return true
    }
    //endregion

    //region protected fun Log(s: String?)
    protected fun Log(s: String?){
        // Throws NullPointerException when s is null, because of the !!.
        android.util.Log.e(LogTag, s!!)
    }
    //endregion

    //region private var scannerController: ScannerQRController?
    private var scannerController: ScannerQRController? = null
    //endregion

    //region protected fun GetActivityContext() : Activity
    protected fun GetActivityContext() : Activity {
        return this ;
    }
    //endregion

    private fun AddEventHandlers()
    {
    }

    private fun localize()
    {
        TitleTextView!!.setText(Lng.localize("Bluetooth scanner (HID)"));
    }

    // Widget variables.
    private var TitleTextView: TextView? = null

    // Initialize all widgets.
    private fun InitializeViewVariables()
    {

        TitleTextView = findViewById<TextView>(R.id.TitleTextView)
    }


    // Scanned characters collected so far.
    private var barcode = ""
    /**
     * Holds the pending finish timer; it is null when no timer is running.
     */
    private var scanningTimerJob: Job? = null

    // Scanning on HID timer.
    fun restartScanningFinishTimerJob() {

        stopScanningFinishTimer()
        // Runs on the main dispatcher, the same thread that delivers key events, so the timer and
        // the key handling both touch barcode on one thread.
        scanningTimerJob = CoroutineScope(Dispatchers.Main + BaseFunctionsKt.coroutineExceptionHandler).launch {
            delay(1000) // Wait 1 second
            finishScanningBarcode()
            // Drops the reference to this job once its work is done.
            stopScanningFinishTimer()
        }
    }
    fun stopScanningFinishTimer() {
        if (scanningTimerJob != null) {
            scanningTimerJob?.cancel()
            scanningTimerJob = null
        }
    }

    fun finishScanningBarcode() {

        val scannedItem = ScannedBarcodeItem()
        scannedItem.SetValue(barcode)
        // Requires onCreate to have created the controller, or the !! throws. The buffer is
        // cleared afterwards so the next scan starts empty.
        scannerController!!.ScannedItem(scannedItem)



        barcode = ""
    }

    // NFC.
    private var mAdapter: NfcAdapter? = null
    private var mNdefPushMessage: NdefMessage? = null
    private var mPendingIntent: PendingIntent? = null



    /**
     * OK opens the system wireless settings so NFC can be turned on; Cancel closes this activity.
     */
    private fun showWirelessSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(Lng.localize("NFC is not enabled. Please enable it."))
        builder.setPositiveButton(android.R.string.ok) { dialog, id -> startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS)) }
        builder.setNegativeButton(android.R.string.cancel) { dialog, id -> finish() }
        builder.create().show()
    }
}
