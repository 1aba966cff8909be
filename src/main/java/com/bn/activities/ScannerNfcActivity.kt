package com.bn.activities

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.widget.TextView
import com.bn.business.Lng
import com.bn.interfaces.IScanerScannedEventListener
import com.bn.model.SuperScannedItem

/**
 * Reads one NFC tag and hands its id, as hex text, to the listener set before the start; then closes.
 */
class ScannerNfcActivity : Activity() {

    companion object {
        private var listener: IScanerScannedEventListener<SuperScannedItem>? = null

        @JvmStatic
        fun SetScannerEventListener(scannedListener: IScanerScannedEventListener<SuperScannedItem>?) {
            listener = scannedListener
        }
    }

    private var nfcAdapter: NfcAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = TextView(this)
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        text.text = Lng.localize(if (nfcAdapter == null) "NFC is not available" else "Hold an NFC tag to the phone")
        setContentView(text)
        onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        val pending = PendingIntent.getActivity(this, 0, Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE)
        nfcAdapter?.enableForegroundDispatch(this, pending, null, null)
    }

    override fun onPause() {
        super.onPause()
        nfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val tag: Tag = intent?.getParcelableExtra(NfcAdapter.EXTRA_TAG) ?: return
        val scannedItem = SuperScannedItem()
        scannedItem.addScannedValue(tag.id.joinToString("") { "%02X".format(it) })
        listener?.OnScanned(scannedItem)
        finish()
    }
}
