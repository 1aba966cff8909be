/*
 * Shows an error dialog listing the item fields whose values must be unique after an item was not
 * saved. The constructor does all the setup, so callers only call show, and the OK button just
 * dismisses the dialog.
 */
package bn.dialogs

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Window

import androidx.databinding.DataBindingUtil

import bn.business.Lng
import bn.databaseModels.ItemField
import bn.helpers.GlobalFunctions

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogGeneralErrorBinding

class NotUniqueValuesDialog(context: Context, fieldsWithNotUniqueValue: List<ItemField>) {
    lateinit var binding: DialogGeneralErrorBinding
    val dialog: Dialog = Dialog(context)

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_general_error, null, false)
        dialog.run{
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
        }
        addEventHandlers()
        setViewVariables(fieldsWithNotUniqueValue)
        val fieldNames = GlobalFunctions.getJoinedNames(fieldsWithNotUniqueValue)

        // Wrapping the joined names in <b> makes Html.fromHtml show them in bold inside the
        // localized sentence.
        val contentText = String.format(Lng.localize("Item was not saved. Value(s) in field(s) %s must be unique."),
            "<b>$fieldNames</b>")
        binding.ContentTextView.text = Html.fromHtml(contentText)
        binding.HeaderTextView.text = Lng.localize("Error")
    }

    private fun setViewVariables(fieldsWithNotUniqueValue: List<ItemField>){
        val fieldNames = fieldsWithNotUniqueValue.map { it.name }
        TextUtils.join(", ", fieldNames)

    }

    private fun addEventHandlers(){
        binding.DialogOkButton.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Opens the dialog that the constructor fully prepared.
     */
    fun show(){
        dialog.show()
    }
}
