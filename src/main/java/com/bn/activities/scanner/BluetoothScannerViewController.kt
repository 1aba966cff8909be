/*
 * Adds a status card to containerView at construction. initAndStartScanner tells the user whether
 * the device lacks Bluetooth, has it turned off, or is ready. The settings button opens the system
 * Bluetooth settings. No reading happens here; bluetoothBarcodeString is only held for the
 * activity.
 */
package com.bn.activities.scanner

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.business.Lng
import com.bn.databinding.ScannerBluetoothBinding

/**
 * Shows the state of a Bluetooth (HID) scanner inside containerView. The scanner types like a
 * keyboard: the activity collects its keys into bluetoothBarcodeString.
 */
class BluetoothScannerViewController(
        val activity: Activity,
        val containerView: ViewGroup)
{
    val binding: ScannerBluetoothBinding
    /**
     * Empty until the activity appends keys to it.
     */
    var bluetoothBarcodeString = ""

    fun initAndStartScanner() {
        // Both the service and its adapter can be null; a null adapter means the device has no
        // Bluetooth.
        val adapter = (activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
        binding.StateTextView.text = when {
            adapter == null -> Lng.localize("This device has no Bluetooth.")
            !adapter.isEnabled -> Lng.localize("Bluetooth is not enabled. Please enable it and connect the scanner.")
            else -> Lng.localize("Scan a code with the Bluetooth scanner.")
        }
        // The button shows only when there is an adapter to turn on, i.e. one that exists but is
        // off.
        binding.SettingsButton.visibility = if (adapter != null && !adapter.isEnabled) View.VISIBLE else View.GONE
    }

    init {
        // Each controller adds its own card, so constructing two would show two cards.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.scanner_bluetooth, null, false)
        containerView.addView(binding.root)
        binding.TitleTextView.text = Lng.localize("Bluetooth scanner (HID)")
        binding.SettingsButton.text = Lng.localize("Settings")
        binding.SettingsButton.setOnClickListener { activity.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS)) }
    }
}
