/*
 * Builds an error dialog telling the user an item was not saved because the listed fields need
 * unique values. The constructor does all the work: it inflates the general error layout, wires
 * the OK button to dismiss, and sets the header and a localized message with the field names in
 * bold. The caller then only needs show().
 */
package com.bn.dialogs

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.business.Lng
import com.bn.databaseModels.OwnField
import com.bn.databinding.DialogGeneralErrorBinding
import com.bn.helpers.GlobalFunctions

class NotUniqueValuesDialog(context: Context, fieldsWithNotUniqueValue: List<OwnField>) {
    val dialog: Dialog
    var binding: DialogGeneralErrorBinding

    init {

        dialog = Dialog(context)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_general_error, null, false)

        // requestWindowFeature must precede setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        addEventHandlers()

        setViewVariables(fieldsWithNotUniqueValue)

        val fieldNames = GlobalFunctions.getJoinedNames(fieldsWithNotUniqueValue)
        // The joined names are wrapped in <b> tags inside the localized format string, so
        // Html.fromHtml renders them bold.
        val message = String.format(Lng.localize("Item was not saved. Value(s) in field(s) %s must be unique."), "<b>$fieldNames</b>")
        binding.ContentTextView.text = Html.fromHtml(message)
        binding.HeaderTextView.text = Lng.localize("Error")
    }


    private fun setViewVariables(fieldsWithNotUniqueValue: List<OwnField>) {
        val names = ArrayList<String?>()

        for (field in fieldsWithNotUniqueValue) {
            names.add(field.name_)
        }

        val allNames = TextUtils.join(", ", names)
    }

    private fun addEventHandlers() {
        binding.DialogOkButton.setOnClickListener { dialog.dismiss() }
    }

    fun show() {
        dialog.show()
    }
}
