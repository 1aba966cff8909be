/*
 * Builds a two-button confirm dialog from a data-bound layout and reports the user's choice
 * through the IDialogClosed callback passed to Show. DialogDeleteNoteButton reports
 * OnSuccessfulFinish; DialogNoButton and cancelling report OnUnsuccessfulFinish, each after
 * dismissing. The header and content setters either fill their text views or, given null, hide
 * them.
 */
package bn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.databinding.DataBindingUtil

import bn.interfaces.IDialogClosed

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogDeleteItemsBinding

class YesNoDialog(context: Context) {
    private var iDialogClosed: IDialogClosed? = null
    private val dialog: Dialog
    private val binding: DialogDeleteItemsBinding

    init {
        dialog = Dialog(context)
        // Inflated without a parent and then handed to setContentView, so the dialog owns the root
        // view.
        binding =  DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_delete_items,
            null,
            false
        ) as DialogDeleteItemsBinding
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        AddEventHandlers()
    }

    fun Show(iDialogClosed: IDialogClosed?) {
        this.iDialogClosed = iDialogClosed
        dialog.show()
    }

    /**
     * Null hides the view with GONE; non-null text only sets the text and leaves visibility
     * unchanged.
     */
    fun setContentText(text: String?) {
        if (text == null) {
            binding.HeaderTextView.visibility = View.GONE
        } else {
            binding.HeaderTextView.text = text
        }
    }

    fun setHeaderText(text: String?) {
        if (text == null) {
            binding.DialogHeaderTextView.visibility = View.GONE
        } else {
            binding.DialogHeaderTextView.text = text
        }
    }

    private fun AddEventHandlers() {
        binding.DialogDeleteNoteButton.setOnClickListener {
            dialog.dismiss()
            iDialogClosed?.OnSuccessfulFinish()
        }
        binding.DialogNoButton.setOnClickListener {
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }
        // Cancelling, such as with a back press, counts as a no answer.
        dialog.setOnCancelListener { dialog ->
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }
        dialog.show()
    }
}
