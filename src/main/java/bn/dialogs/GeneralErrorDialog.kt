/*
 * Shows a one-off error message in a title-less dialog with a localized "Error" header and an OK
 * button. The static Show builds a fresh Dialog and binding on every call, so nothing is kept
 * between calls. Both OK and cancelling report OnUnsuccessfulFinish to the optional callback.
 */
package bn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window

import androidx.databinding.DataBindingUtil

import bn.business.Lng
import bn.interfaces.IDialogClosed

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogGeneralErrorBinding

class GeneralErrorDialog {
    private var iDialogClosed: IDialogClosed? = null

    companion object {
        /**
         * JvmStatic lets Java callers invoke GeneralErrorDialog.Show directly, without going
         * through Companion.
         */
        @JvmStatic
        fun Show(
            context: Context?,
            error_text: String?, iDialogClosed: IDialogClosed?
                ) {
            // A null context throws immediately, before anything is inflated.
            val dialog = Dialog(context!!)
            val binding: DialogGeneralErrorBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_general_error, null, false
            )
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(binding.getRoot())
            binding.DialogOkButton.setOnClickListener{
                dialog.dismiss()
                if (iDialogClosed != null) {
                    iDialogClosed.OnUnsuccessfulFinish()
                }
            }
            dialog.setOnCancelListener { dialogInterface ->
                dialogInterface.dismiss()
                if (iDialogClosed != null) iDialogClosed.OnUnsuccessfulFinish()
            }

            // Both texts are filled in before show, so the dialog never appears empty.
            binding.ContentTextView.setText(error_text)
            binding.HeaderTextView.setText(Lng.localize("Error"))

            android.util.Log.e("SCANNNNERR", "SHOWING DIALOG")
            dialog.show()
            android.util.Log.e("SCANNNNERR", "AFTRER SHOW CALL ")
        }

        private fun Log(s: String) {

            android.util.Log.e("Dialogs", s )
        }
    }
}
