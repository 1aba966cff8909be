/*
 * Asks the user to confirm deleting the selected items, using a title-less dialog built from a
 * data-bound layout. The constructor inflates the layout, puts a localized question in the header
 * and wires the listeners. Show stores the callback. Each listener dismisses the dialog and then
 * tells that callback whether deletion was confirmed.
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
import com.belnovia.marduk.databinding.DialogDeleteItemsBinding

class DeleteDialog (context: Context?) {
    /**
     * A null context throws here, so callers must pass one.
     */
    private val dialog : Dialog = Dialog(context!!)
    private var binding: DialogDeleteItemsBinding
    private var iDialogClosed: IDialogClosed? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_delete_items,
            null,
            false
        )

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        // SetText can replace this default question after construction.
        binding.HeaderTextView.text = Lng.localize("Do you really want to delete selected items?")
        AddEventHandlers()
    }


    fun Show(iDialogClosed: IDialogClosed?) {
        this.iDialogClosed = iDialogClosed
        dialog.show()
    }
    fun SetText(text : String?) {
        binding.HeaderTextView.text = text
    }

    private fun AddEventHandlers() {
        binding.DialogDeleteNoteButton.setOnClickListener{
            dialog.dismiss()
            if (iDialogClosed != null) {
                iDialogClosed!!.OnSuccessfulFinish()
            }
        }

        binding.DialogNoButton.setOnClickListener{
            dialog.dismiss()
            if (iDialogClosed != null) iDialogClosed!!.OnUnsuccessfulFinish()
        }

        // A back press or an outside tap counts as a refusal, the same as the No button.
        dialog.setOnCancelListener { dialogInterface ->
            dialogInterface.dismiss()
            if (iDialogClosed != null) iDialogClosed!!.OnUnsuccessfulFinish()
        }

        dialog.show()

    }
}
