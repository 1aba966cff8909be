/*
 * Adds a status card to containerView. Between onResume and onPause, foreground dispatch sends
 * every tag to the running activityClass instead of another app. The activity must forward
 * onResume, onPause and onNewIntent here in step with its own lifecycle.
 */
package com.bn.activities.scanner

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.business.Lng
import com.bn.databinding.ScannerNfcBinding

/**
 * Hosts the NFC reader inside containerView. While the activity is in front, every tag the phone
 * touches is delivered to activityClass (which must pass onNewIntent here) and its id, in
 * hexadecimal, goes to onScan.
 */
class NfcScannerViewController(
        val activity: Activity,
        val containerView: ViewGroup,
        val onScan: (String) -> Unit,
        activityClass: Class<*>)
{
    val binding: ScannerNfcBinding
    /**
     * Null on a device without NFC; every use checks for null first.
     */
    private val nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(activity)
    /**
     * SINGLE_TOP delivers the tag to the running instance through onNewIntent rather than opening
     * a new one, and FLAG_MUTABLE lets the system add the tag extras to the intent.
     */
    private val pendingIntent = PendingIntent.getActivity(activity, 0,
            Intent(activity, activityClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE)

    fun onResume() {
        showState()
        // Null filters and tech lists make the dispatch catch every tag type.
        nfcAdapter?.enableForegroundDispatch(activity, pendingIntent, null, null)
    }

    fun onPause() {
        // Foreground dispatch has to be turned off before the activity pauses, so this belongs in
        // onPause.
        nfcAdapter?.disableForegroundDispatch(activity)
    }

    fun onNewIntent(intent: Intent?) {
        // Intents without a tag id are ignored.
        val id = intent?.getByteArrayExtra(NfcAdapter.EXTRA_ID) ?: return
        // Each byte becomes two uppercase hex digits, with negative bytes taken as unsigned; for
        // example, the bytes 4 and -95 give "04A1".
        onScan(id.joinToString("") { "%02X".format(it) })
    }

    private fun showState() {
        binding.StateTextView.text = when {
            nfcAdapter == null -> Lng.localize("This device has no NFC.")
            !nfcAdapter.isEnabled -> Lng.localize("NFC is not enabled. Please enable it.")
            else -> Lng.localize("Hold an NFC tag to the phone.")
        }
        binding.SettingsButton.visibility = if (nfcAdapter != null && !nfcAdapter.isEnabled) View.VISIBLE else View.GONE
    }

    init {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.scanner_nfc, null, false)
        containerView.addView(binding.root)
        binding.TitleTextView.text = Lng.localize("NFC reader")
        binding.SettingsButton.text = Lng.localize("Settings")
        binding.SettingsButton.setOnClickListener { activity.startActivity(Intent(Settings.ACTION_NFC_SETTINGS)) }
        // Shown at once; onResume shows it again, since the user may turn NFC on in settings in
        // between.
        showState()
    }
}
