/*
 * Shows a fixed-size notice with a title, a body and a single OK button. OK and cancel both report
 * OnUnsuccessfulFinish to the IDialogClosed passed to Show. The constructor sets the layout before
 * looking up the views, because findViewById on the dialog finds them only after setContentView.
 * SetTexts can therefore be called before or after Show. dismiss closes the dialog without calling
 * the callback.
 */
package com.bn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.Button
import android.widget.TextView

import com.bn.R
import com.bn.interfaces.IDialogClosed

class UpdateDialogNotification(context: Context) {

    private val dialog: Dialog = Dialog(context, R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize)
    private lateinit var dialogOkButton: Button
    private lateinit var ContentTextView: TextView
    private lateinit var headerTextView: TextView

    private var iDialogClosed: IDialogClosed? = null

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_update_notification)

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
        ContentTextView.text = content
        headerTextView.text = title
    }

    private fun InitializeViewVariables(){
        // The forced non-null lookups throw at construction if the layout lacks any of these ids.
        dialogOkButton = dialog.findViewById<Button>(R.id.DialogOkButton)!!
        headerTextView = dialog.findViewById<TextView>(R.id.HeaderTextView)!!
        ContentTextView = dialog.findViewById<TextView>(R.id.ContentTextView)!!
    }

    private fun AddEventHandlers(){
        // OK counts as an unsuccessful finish, the same as cancelling; the callback gets no
        // separate acknowledgment.
        dialogOkButton.setOnClickListener {
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }

        dialog.setOnCancelListener { dialog ->
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }
    }
}
