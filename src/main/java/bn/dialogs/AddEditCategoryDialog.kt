/*
 * Shows a modal form for adding a category or renaming an existing one through a single name
 * field. The constructor inflates the layout and attaches its listeners once. Show switches
 * between edit and add mode depending on whether a category is passed, stores the caller's
 * callback and opens the window. OK validates the name, then updates the passed category by its
 * local id or inserts a new one, reports success and closes.
 */
package bn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import bn.business.Lng
import bn.databaseModels.Category
import bn.interfaces.IDialogClosed

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogAddEditCategoryBinding

class AddEditCategoryDialog(private val context: Context) {

    private val dialog: Dialog = Dialog(context)
    private val binding: DialogAddEditCategoryBinding

    /**
     * A non-null value selects edit mode in OkButtonClicked. Show replaces it on every call.
     */
    private var editedCategory: Category? = null
    private var iDialogClosed: IDialogClosed? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_edit_category, null, false)

        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        AddEventHandlers()
        binding.DialogHeaderTextView.text =  Lng.localize("Add category")
    }

    fun Show(category: Category?, iDialogClosed: IDialogClosed?) {

        editedCategory = category
        if(editedCategory != null) {
            binding.NameEditTextView.setText(editedCategory!!.name)
            binding.NameEditTextView.selectAll()
            binding.DialogHeaderTextView.text = Lng.localize("Edit category")
        }
        else {
            // Add mode does not clear the name field, so a reused instance still shows the last
            // text typed into it.
            binding.DialogHeaderTextView.text = Lng.localize("Add category")
        }
        this.iDialogClosed = iDialogClosed

        dialog.show()
    }

    private fun EditCategory() {
        val name = binding.NameEditTextView.text.toString()
        // The new name is written into the passed object itself, so the caller's instance holds it
        // once it is updated by local id.
        editedCategory?.name = name

        Category.Database.updateByLocalId(editedCategory!!)

        if(iDialogClosed != null) {
            iDialogClosed!!.OnSuccessfulFinish()
        }

        dialog.dismiss()
    }

    private fun AddNewCategory() {
        val category = Category()
        category.name = binding.NameEditTextView.text.toString()

        // Any value returned by insert is unused here. The caller learns of the new category only
        // through OnSuccessfulFinish.
        Category.Database.insert(category)

        if(iDialogClosed != null) {
            iDialogClosed!!.OnSuccessfulFinish()
        }

        dialog.dismiss()
    }

    private fun AddEventHandlers() {

        binding.CancelButton.setOnClickListener() {
            dialog.dismiss()
            if(iDialogClosed != null) { iDialogClosed!!.OnUnsuccessfulFinish() }
        }

        binding.OkButton.setOnClickListener() {
            OkButtonClicked()
        }

        // di is this dialog. The Cancel button calls dismiss, which does not fire this listener,
        // so a failure is never reported twice.
        dialog.setOnCancelListener { di ->
            di.dismiss()
            if(iDialogClosed != null) { iDialogClosed!!.OnUnsuccessfulFinish() }
        }

        // Asks the window to show the soft keyboard whenever the name field gains focus. Losing
        // focus changes nothing.
        binding.NameEditTextView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }
        }
    }

    private fun OkButtonClicked() {

        // Only a zero-length name is blocked. The dialog stays open with the error shown on the
        // field.
        if(binding.NameEditTextView.text.toString().isEmpty()) {
            binding.NameEditTextView.error = Lng.localize("Name can not be empty")
            return
        }

        if(editedCategory != null) {
            EditCategory()
        }
        else {
            AddNewCategory()
        }
    }

}
