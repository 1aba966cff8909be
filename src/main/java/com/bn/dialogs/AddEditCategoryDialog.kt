/*
 * Lets the user add a new category or edit an existing one, choosing the mode by whether Show
 * receives a category. The constructor inflates the layout, wires the buttons and sizes the
 * dialog. Show then adds the name field, sets the header and color, and displays the dialog. On
 * OK, a non-empty name is saved through Category.Database, the caller's IDialogClosed receives
 * OnSuccessfulFinish, and a sync job starts. Both cancel paths report OnUnsuccessfulFinish
 * instead.
 */
package com.bn.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.business.Lng
import com.bn.business.synchronization.Synchronization
import com.bn.controls.HSVColorPickerDialog
import com.bn.controls.edit.generic.MyControlEditText
import com.bn.databaseModels.Category
import com.bn.databinding.DialogAddEditCategoryBinding
import com.bn.helpers.BaseFunctions
import com.bn.helpers.DialogHelper
import com.bn.interfaces.IDialogClosed

class AddEditCategoryDialog(private val context: Context) {

    private val dialog: Dialog = Dialog(context)
    private lateinit var binding: DialogAddEditCategoryBinding
    /**
     * Null means add mode. Show sets it, and OkButtonClicked checks it to pick EditCategory or
     * AddNewCategory.
     */
    private var editedCategory: Category? = null
    private var iDialogClosed: IDialogClosed? = null
    private var selectedColor : Int = 0

    /**
     * Created only in Show, so it exists once the dialog is visible; OK cannot be clicked before
     * then.
     */
    private lateinit var controlName : MyControlEditText



    fun Show(category: Category?, iDialogClosed: IDialogClosed?) {
        editedCategory = category

        // Prefilled with the edited category's name_, or left empty when adding.
        controlName = MyControlEditText(context, Lng.localize("Name"),
            editedCategory?.name_, false, false).addToView(binding.ownFieldsLinearLayout)

        binding.DialogHeaderTextView.text =
            Lng.localize(if (editedCategory != null) "Edit category" else "Add category")

        // Black is the fallback: if parseColor throws on a missing or unreadable color, the empty
        // catch keeps it.
        selectedColor = Color.BLACK
        try {
            selectedColor = Color.parseColor(category?.color)
        } catch (_: Exception) {}
        setColorGUI()


        // Stored before show() so the button handlers report to this caller.
        this.iDialogClosed = iDialogClosed
        dialog.show()
    }

    private fun EditCategory() {
        // The !! relies on OkButtonClicked calling this only when editedCategory is non-null. The
        // listener hears of success before the dialog closes.
        editedCategory!!.setName(controlName.value)
        editedCategory!!.color = BaseFunctions.ConvertIntColorToHexString(selectedColor)
        Category.Database.updateByLocalId(editedCategory!!)
        iDialogClosed?.OnSuccessfulFinish()
        dialog.dismiss()
    }

    private fun AddNewCategory() {
        val newCategory = Category()
        newCategory.setName(controlName.value)
        newCategory.color = BaseFunctions.ConvertIntColorToHexString(selectedColor)
        // Add mode always inserts a fresh Category, so pressing OK twice across two Show calls
        // creates two rows.
        Category.Database.insert(newCategory)
        iDialogClosed?.OnSuccessfulFinish()
        dialog.dismiss()
    }

    /**
     * Runs during construction, after dialog is created. binding must exist before Show touches
     * binding.ownFieldsLinearLayout.
     */
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_add_edit_category,
            null, false
        )

        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        addEventHandlers()


        DialogHelper.setBiggerDialog(dialog)

        // Default header; Show overwrites it each time it runs.
        binding.DialogHeaderTextView.text = Lng.localize("Add category")
    }

    private fun addEventHandlers()
    {
        // dismiss() does not trigger the cancel listener below, so this path reports
        // OnUnsuccessfulFinish once.
        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }

        binding.OkButton.setOnClickListener {
            OkButtonClicked()
        }

        // Fires on back press or a touch outside the dialog, which setCancelable(true) allows.
        dialog.setOnCancelListener { dialog1 ->
            dialog1.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }

    }

    private fun showColorPicker()
    {
        // The callback may deliver null, which leaves selectedColor unchanged.
        val pickerDialog = HSVColorPickerDialog(context, 0xFF4488CC.toInt()) { selectedColor ->
            if (selectedColor != null) {
                setColorGUI(selectedColor)
            }
        }

        pickerDialog.setTitle(Lng.localize("Pick a color"))

        pickerDialog.show()
    }

    /**
     * The default argument is the current selectedColor, so a call with no argument keeps the
     * value.
     */
    fun setColorGUI(color : Int = selectedColor)
    {
        selectedColor = color

    }

    private fun OkButtonClicked()
    {
        // A null or "" name shows an error on the field and keeps the dialog open; nothing is
        // saved or synced.
        if (controlName.value.isNullOrEmpty())
        {
            controlName.setError(Lng.localize("Name can not be empty"))
            return
        }

        if (editedCategory != null)
        {
            EditCategory()
        }
        else
        {
            AddNewCategory()
        }

        // Runs after the save and dismiss, for both add and edit.
        Synchronization.startSyncJob(context)
    }
}
