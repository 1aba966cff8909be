/*
 * Shows a confirmation dialog for deleting the selected items and reports the user's answer
 * through the callback passed to Show. The delete button reports success. The no button and
 * cancelling by back press or outside touch both report failure, and each path dismisses the
 * dialog before calling back.
 */
package com.bn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.business.Lng
import com.bn.databinding.DialogDeleteItemsBinding
import com.bn.interfaces.IDialogClosed

class DeleteDialog(context: Context) {

    private var iDialogClosed: IDialogClosed? = null;
    private val dialog: Dialog  = Dialog(context)
    private val binding: DialogDeleteItemsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete_items,null,false)

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.root);
        binding.HeaderTextView.text = Lng.localize("Do you really want to delete selected items?")

        AddEventHandlers()
    }

    fun Show( iDialogClosed:IDialogClosed?) {

        // This is stored before showing because the click listeners read the field only when they
        // fire, so they reach the current callback; a null callback makes every button only
        // dismiss the dialog.
        this.iDialogClosed = iDialogClosed;
        dialog.show()
    }

    fun SetText(text:String?){
        binding.HeaderTextView.text = text;
    }

    private fun AddEventHandlers(){
        binding.DialogDeleteNoteButton.setOnClickListener{
            dialog.dismiss()

            iDialogClosed?.OnSuccessfulFinish()
        }

        binding.DialogNoButton.setOnClickListener {
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish();
        }

        dialog.setOnCancelListener{
            it.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish();
        }

        dialog.show()
    }
}
