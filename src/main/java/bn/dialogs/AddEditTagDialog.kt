/*
 * Shows a one-field form for naming a Tag, then either renames the passed-in Tag or inserts a new
 * one through Tag.Database. The layout and handlers are set up once in the constructor. Each Show
 * call loads the item and the caller's IDialogClosed before displaying, and OK then validates and
 * saves. Success reports OnSuccessfulFinish before dismissing, while Cancel or back press report
 * OnUnsuccessfulFinish.
 */
package bn.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import bn.business.Lng
import bn.databaseModels.Tag
import bn.interfaces.IDialogClosed
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogAddEditCategoryBinding

class AddEditTagDialog(private val context: Context) {

    private val dialog = Dialog(context)
    private lateinit var binding: DialogAddEditCategoryBinding
    /**
     * Null means OK inserts a new Tag; replaced on every Show call.
     */
    private var editedItem: Tag? = null
    private var iDialogClosed: IDialogClosed? = null

    init {

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_edit_category, null, false)
        // Allows back press to cancel, which reaches the listener set in AddEventHandlers.
        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.getRoot())
        AddEventHandlers()
    }

    fun Show(tag: Tag?, iDialogClosed: IDialogClosed?) {
        editedItem = tag
        if (tag != null) {
            binding.NameEditTextView.setText(tag.name)
            // Selecting the old name lets typing replace it outright.
            binding.NameEditTextView.selectAll()
            binding.DialogHeaderTextView.text = Lng.localize("Edit tag")
        } else {
            binding.DialogHeaderTextView.text = Lng.localize("Add tag")
        }

        this.iDialogClosed = iDialogClosed
        dialog.show()
    }

    private fun EditLocation() {
        val newName: String = binding.NameEditTextView.getText().toString()
        editedItem?.name = newName
        // Writes the renamed tag through Tag.Database; the !! throws if that database is null.
        Tag.Database!!.updateByLocalId(editedItem)
        if (iDialogClosed!=null){iDialogClosed?.OnSuccessfulFinish()}
        dialog.dismiss()
    }

    private fun AddNewLocation() {
        val tag=Tag()
        tag.name = binding.NameEditTextView.getText().toString()
        // Only the name is set before the insert.
        Tag.Database!!.insert(tag)
        if (iDialogClosed!=null){iDialogClosed?.OnSuccessfulFinish()}
        dialog.dismiss()
    }

    private fun AddEventHandlers() {
        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
            if (iDialogClosed!=null){iDialogClosed?.OnUnsuccessfulFinish()}
        }
        binding.OkButton.setOnClickListener {
            OkButtonClicked()
        }
        // Back press ends here and reports the same result as the Cancel button.
        dialog.setOnCancelListener(DialogInterface.OnCancelListener { dialog: DialogInterface ->
            dialog.dismiss()
            if (iDialogClosed!=null){iDialogClosed?.OnUnsuccessfulFinish()}
        })

        binding.NameEditTextView.setOnFocusChangeListener { view, b ->
            if (b) {
                // Keeps the keyboard shown whenever the name field gains focus.
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
    }

    private fun OkButtonClicked() {
        // An empty name sets a field error and keeps the dialog open; nothing is saved or
        // reported.
        if (binding.NameEditTextView.getText().toString().length == 0) {
            binding.NameEditTextView.setError(Lng.localize("Name can not be empty"));
            return
        }
        if (editedItem != null) {
            EditLocation()
        } else {
            AddNewLocation()
        }

    }


}
