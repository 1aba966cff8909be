/*
 * Lets the user type or fetch a latitude/longitude pair and returns it through a result callback.
 * The constructor inflates the layout, limits both fields to signed decimal input, copies the
 * starting gps value into them and wires the listeners; show only stores the callback and displays
 * the dialog. Edits in either field write straight into gps. The Get button replaces gps with a
 * device reading and refreshes both fields, so OK reports what the fields last held. Cancel, Back
 * and outside taps report an unsuccessful finish instead.
 */
package com.bn.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.databinding.DialogChooseGpsBinding
import com.bn.gps.GPSTracker
import com.bn.helpers.DialogHelper
import com.bn.interfaces.IDialogResultClosed
import com.bn.model.GPS

class ChooseGpsDialog(private val context: Context, var gps: GPS = GPS()) {
    private val dialog: Dialog
    private val binding: DialogChooseGpsBinding

    private var iDialogClosed: IDialogResultClosed<GPS>? = null

    init {
        dialog = Dialog(context)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_gps
            , null, false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        DialogHelper.setBiggerDialog(dialog)

        // The signed flag allows negative values such as -33.8, which southern latitudes and
        // western longitudes need.
        binding.latitudeTextField.editText?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        binding.longitudeTextField.editText?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED

        setTexts()
        addEventHandlers()
    }

    fun show(iDialogClosed: IDialogResultClosed<GPS>?)
    {
        this.iDialogClosed = iDialogClosed
        dialog.show()
    }

    private fun addEventHandlers() {
        binding.CancelButton.setOnClickListener { i: View? ->
            CloseDialog()

            this.iDialogClosed?.OnUnsuccessfulFinish()
        }
        // Passes the same gps instance that the text watchers keep mutating.
        binding.OkButton.setOnClickListener { i: View? ->
            this.iDialogClosed?.OnSuccessfulFinish(gps)
            CloseDialog()
        }
        // The dialog stays cancelable by default, so Back or an outside tap lands here and is
        // reported as unsuccessful, like Cancel.
        dialog.setOnCancelListener { i: DialogInterface? ->
            this.iDialogClosed?.OnUnsuccessfulFinish()
            CloseDialog()
        }

        binding.GetGpsButton.setOnClickListener {
            val gpsTracker = GPSTracker(context)

            if(gpsTracker.canGetLocation())
            {
                val latitude  = gpsTracker.latitude
                val longitude = gpsTracker.longitude

                // Builds a new object instead of changing the current one; setTexts then writes
                // the new values into both fields, and the watchers parse them back into this
                // object.
                gps = GPS()
                gps.latitude  = latitude
                gps.longitude = longitude

                setTexts()
            }
            else
                gpsTracker.showSettingsAlert()
        }

        binding.latitudeTextField.editText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text that does not parse, such as an empty field or a lone "-", stores 0.0, so
                // clearing a field and pressing OK reports zero for that axis.
                gps.latitude = s?.toString()?.toDoubleOrNull() ?: 0.0
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.longitudeTextField.editText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                gps.longitude = s?.toString()?.toDoubleOrNull() ?: 0.0
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun setTexts() {
        // Double.toString gives forms like "45.0", which the watchers parse back to the same
        // value, so this write leaves gps unchanged.
        binding.latitudeTextField.editText?.setText(gps.latitude.toString())
        binding.longitudeTextField.editText?.setText(gps.longitude.toString())
    }

    private fun CloseDialog() {
        dialog.dismiss()
    }
}
