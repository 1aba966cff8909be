/*
 * Wraps an Android Dialog showing a title and message with one OK button, built and wired up once
 * in the constructor. Callers may fill the texts with SetTexts, then call Show with a callback. OK
 * and cancel both dismiss the dialog and report OnUnsuccessfulFinish, so this dialog never reports
 * success.
 */
package bn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.R

import bn.interfaces.IDialogClosed

class UpdateDialogNotification(context: Context) {
    private var dialog: Dialog
    private var iDialogClosed: IDialogClosed? = null
    private var dialogOkButton: Button? = null
    private var headerTextView: TextView? = null
    private var ContentTextView: TextView? = null

    init {
        dialog = Dialog(context, R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize)
        // The no-title feature must be requested before setContentView, because Android rejects
        // feature requests once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(com.belnovia.marduk.R.layout.dialog_update_notification)
        // View lookup needs the content set first; a missing id makes the cast throw.
        InitializeViewVariables()
        AddEventHandlers()
    }

    fun Show(iDialogClosed: IDialogClosed?) {
        this.iDialogClosed = iDialogClosed
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun SetTexts(title: String?, content: String?) {
        ContentTextView!!.text = content
        headerTextView!!.text = title
    }

    private fun InitializeViewVariables() {
        dialogOkButton = dialog.findViewById<View>(com.belnovia.marduk.R.id.DialogOkButton) as Button
        headerTextView = dialog.findViewById<View>(com.belnovia.marduk.R.id.HeaderTextView) as TextView
        ContentTextView = dialog.findViewById<View>(com.belnovia.marduk.R.id.ContentTextView) as TextView
    }

    private fun AddEventHandlers() {
        // Listeners read iDialogClosed when they fire, so the callback from the latest Show is
        // used; a null callback just closes the dialog.
        dialogOkButton!!.setOnClickListener {
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }
        dialog.setOnCancelListener { di ->
            di.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }
    }


}
