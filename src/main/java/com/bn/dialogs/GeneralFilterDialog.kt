/*
 * Asks for a filter text, prefilled with the constructor's value, and returns it through
 * ISearchDialogClosed. The text can be typed or filled in by a barcode scan started from the
 * field's start icon. OK reports the text as success, while cancel or back press report failure,
 * and each path then closes the dialog.
 */
package com.bn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.activities.scanner.ActivityScannerBarcodeSimple
import com.bn.databinding.DialogGeneralFilterBinding
import com.bn.helpers.DialogHelper
import com.bn.interfaces.ISearchDialogClosed

class GeneralFilterDialog (private val context: Context, filterText:String? ){
    private var iDialogClosed: ISearchDialogClosed? =null

    private val dialog: Dialog  = Dialog(context)
    private val binding: DialogGeneralFilterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_general_filter,null,false)

    init{
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.root);
        DialogHelper.setBiggerDialog(dialog)

        AddEventHandlers()
        binding.textField.editText?.setText(filterText)
    }

    fun Show( iDialogClosed: ISearchDialogClosed?){
        this.iDialogClosed = iDialogClosed

        // Selecting the prefilled text lets the user overwrite it by typing straight away.
        binding.textField.editText?.selectAll()
        dialog.show()
    }

    private fun AddEventHandlers(){
        binding.textField.setStartIconOnClickListener{
            ActivityScannerBarcodeSimple.start(context) {
                // The scanned value replaces the field's whole text.
                binding.textField.editText?.setText(it) }
        }

        binding.textField.editText!!.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Forces the soft keyboard to show whenever the field gains focus inside the
                // dialog window.
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }

        binding.CancelButton.setOnClickListener{
            CloseDialog();
            iDialogClosed?.OnUnsuccessfulFinish();
        }

        binding.OkButton.setOnClickListener{

            // The text is passed on as typed, without trimming, and may be empty.
            var text= binding.textField.editText?.text.toString()

            iDialogClosed?.OnSuccessfulFinish(text);
            CloseDialog();
        }

        dialog.setOnCancelListener{
            iDialogClosed?.OnUnsuccessfulFinish();
            CloseDialog();
        }
    }

    private fun CloseDialog(){
        dialog.dismiss()

    }
}
