/*
 * Builds a dialog that lists the given GS1 element names and values and lets the user turn this
 * alert off in future. All the work happens in init: the dialog and layout are created, each map
 * entry becomes a slim text row, and the buttons and checkbox are wired. show only displays the
 * result.
 */
package com.bn.activities.scanner

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.controls.view.ViewFieldsGenerator
import com.bn.databinding.DialogAlertGs1ScannedBinding
import com.bn.helpers.DialogHelper
import com.bn.storage.StorageHelper

class DialogAlertGS1FieldsScanned(private val context: Context, gs1Elements: Map<String, Any?>) {
    private var binding: DialogAlertGs1ScannedBinding
    private val dialog: Dialog

    fun show() {
        dialog.show()
    }

    private fun addEventHandlers() {
        binding.OkButton.setOnClickListener { dialog.dismiss() }
        binding.CancelButton.setOnClickListener { dialog.dismiss() }
        // The saved flag is the inverse of the checkbox: ticking it saves false, unticking it
        // saves true, and it is written on each change, not on OK.
        binding.doNotShowAgainCheckBox.setOnCheckedChangeListener { buttonView, isChecked -> StorageHelper.alertGS1ScannedAndNoGS1Field.save(!isChecked) }
    }

    init {
        dialog = Dialog(context)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_alert_gs1_scanned, null, false)
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)

        DialogHelper.setBiggerDialog(dialog)

        val generator = ViewFieldsGenerator(context, binding.ownFieldsLinearLayout)

        generator.clear()
        for ((key, value) in gs1Elements) {
            // Null values are shown as empty text, and rows follow the map's iteration order.
            generator.MySlimTextViewControl(key, value?.toString() ?: "")
        }
        generator.insertHorizontalLines()

        addEventHandlers()
    }
}
