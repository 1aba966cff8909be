/*
 * Shows a one-off error dialog with a localized Error header and the given text. The dialog is
 * built fresh on each Show call, so no state is kept between calls.
 */
package com.bn.dialogs

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.business.Lng
import com.bn.databinding.DialogGeneralErrorBinding
import com.bn.interfaces.IDialogClosed

class GeneralErrorDialog {

    private var iDialogClosed: IDialogClosed? = null

    companion object {
        @JvmStatic
        fun Show(context: Context, error_text: String?, iDialogClosed: IDialogClosed?) {
            val dialog: Dialog = Dialog(context)
            val binding: DialogGeneralErrorBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_general_error,
                null,
                false
            )

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(binding.root);

            // The OK button and a cancel by back press or outside touch both dismiss the dialog
            // and report OnUnsuccessfulFinish, so the caller sees the same result whichever way
            // the user leaves.
            binding.DialogOkButton.setOnClickListener {
                dialog.dismiss()
                iDialogClosed?.OnUnsuccessfulFinish();
            }

            dialog.setOnCancelListener {
                it.dismiss()
                iDialogClosed?.OnUnsuccessfulFinish();
            }

            // A null text leaves the content view empty.
            binding.ContentTextView.text = error_text
            binding.HeaderTextView.text = Lng.localize("Error")


            Log.e("SCANNNNERR", "SHOWING DIALOG")
            dialog.show()
            Log.e("SCANNNNERR", "AFTRER SHOW CALL ")
        }

        private fun Log(s: String) {
            Log.e("Dialogs", s);
        }
    }
}
