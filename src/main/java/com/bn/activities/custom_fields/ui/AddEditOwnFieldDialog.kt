/*
 * Shows a modal dialog that creates or edits one OwnField record under the parent type id given at
 * construction. The constructor inflates the layout, attaches the handlers once and fills the type
 * spinner from fieldTypeIds. Show then fills the form from the given field, stores the callback
 * and opens the dialog. On OK the name is checked, then Edit updates the remembered field or
 * AddNew inserts a new one into the lowest free index slot, and a sync job is started. Cancel or a
 * dialog cancel reports an unsuccessful finish.
 */
package com.bn.activities.custom_fields.ui

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.business.Lng
import com.bn.business.synchronization.Synchronization
import com.bn.constants.Constants
import com.bn.databaseModels.OwnField
import com.bn.databinding.DialogAddEditCustomFieldBinding
import com.bn.helpers.BaseFunctions
import com.bn.interfaces.IDialogClosed

class AddEditOwnFieldDialog (private val context: Context, val ownFieldParentId: Int, val fieldTypeIds: List<Int>){

    /**
     * Holds the field passed to Show, or null when adding. OkButtonClicked chooses between Edit
     * and AddNew by it, and each Show overwrites it.
     */
    private var editedField: OwnField?=null

    private val dialog: Dialog = Dialog(context)
    private lateinit var binding: DialogAddEditCustomFieldBinding
    /**
     * Holds the callback from Show. Listeners call it with safe calls, so events before the first
     * Show report to no one.
     */
    private var iDialogClosed: IDialogClosed? = null

    /**
     * Makes one spinner entry per id in fieldTypeIds, in the same order, each labelled by
     * OwnField.getNameByValueType.
     */
    var fieldTypes = fieldTypeIds.map { FieldTypeSpinnerItem(it , OwnField.getNameByValueType(it)) }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_edit_custom_field, null, false)
        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // Handlers are attached only here, so one dialog instance can be shown repeatedly without
        // stacking listeners.
        AddEventHandlers()
        binding.DialogHeaderTextView.text = Lng.localize("Add field")
        initTypesSpinner()
    }

    private fun initTypesSpinner(){
        val fieldTypeAdapter = ArrayAdapter(context,
            android.R.layout.simple_spinner_item, fieldTypes)
        fieldTypeAdapter.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item)

        val fieldTypeSPinner = binding.FieldTypeSpinner
        fieldTypeSPinner.adapter = fieldTypeAdapter
    }

    /**
     * With a null field only the header text is set, and the name, order and identity inputs keep
     * their current contents.
     */
    fun Show(field : OwnField?, iDialogClosed: IDialogClosed)
    {
        editedField = field

        if (field !=null) {
            binding.NameEditTextView.setText(field.name_)
            binding.NameEditTextView.selectAll()
            binding.OrderEditTextView.setText(field.sortOrder.toString())
            binding.IsIdentityCheckBox.isChecked = field.isIdentifier
            binding.DialogHeaderTextView.text = Lng.localize("Edit field")
        }
        else
        {
            binding.DialogHeaderTextView.text = Lng.localize("Add field")
        }

        // When adding, or when the edited field's type is not offered, the first offered type is
        // selected.
        var fieldTypeIndex = if (fieldTypes.isEmpty()) -1 else 0
        // Example: for offered type ids [3, 7, 9], an edited field of type 7 selects index 1,
        // while type 5 keeps index 0.
        for ((i , type) in fieldTypes.withIndex()){
            if(editedField != null && type.typeId == editedField!!.valueTypeId){
                fieldTypeIndex = i
                break
            }
        }

        binding.FieldTypeSpinner?.setSelection(fieldTypeIndex)

        // The callback is stored before the dialog opens, so every button or cancel event uses the
        // one from this Show call.
        this.iDialogClosed = iDialogClosed
        dialog.show()
    }

    /**
     * Writes the form values onto the same object and saves it by its local id. parentTypeId is
     * reset to this dialog's ownFieldParentId.
     */
    private fun Edit()
    {
        val name = binding.NameEditTextView.text.toString()

        editedField!!.name = name
        editedField!!.isIdentifier = binding.IsIdentityCheckBox.isChecked
        // Empty order text is stored as 0, so "" gives 0 and "12" gives 12.
        editedField!!.sortOrder = if(binding.OrderEditTextView.text.toString() =="" ) 0 else binding.OrderEditTextView.text.toString().toInt()
        editedField!!.parentTypeId = ownFieldParentId
        editedField!!.valueTypeId = (binding.FieldTypeSpinner.selectedItem as FieldTypeSpinnerItem).typeId
        OwnField.database.updateByLocalId(editedField!!)
        iDialogClosed?.OnSuccessfulFinish()

        dialog.dismiss()
    }

    /**
     * Builds a new field from the form and assigns it the lowest index in 1..max that no existing
     * field of this parent type uses.
     */
    private fun AddNew()
    {
        val name = binding.NameEditTextView.text.toString()

        val field = OwnField()
        field.name = name
        field.isIdentifier = binding.IsIdentityCheckBox.isChecked
        field.sortOrder = if(binding.OrderEditTextView.text.toString() =="" ) 0 else binding.OrderEditTextView.text.toString().toInt()
        field.parentTypeId = ownFieldParentId
        field.valueTypeId = (binding.FieldTypeSpinner.selectedItem as FieldTypeSpinnerItem).typeId

        val freeIndexes = mutableListOf<Int>()
        // Maximum number of own fields depends on the parent type
        var maxCountOfFields = 0
        // The limit is chosen by parent type id. Ids not listed here leave it at 0, so the range
        // is empty and the add is refused.
        if (ownFieldParentId == 6 || ownFieldParentId == 5)
            maxCountOfFields = Constants.MAX_PARTNER_FIELDS
        if (ownFieldParentId == 1)
            maxCountOfFields = Constants.MAX_ITEM_FIELDS
        if (ownFieldParentId == 3)
            maxCountOfFields = Constants.MAX_LOCATION_FIELDS

        if (ownFieldParentId == 8 || ownFieldParentId == 7)
            maxCountOfFields = Constants.MAX_PARTNER_ORDER_FIELDS

        if (ownFieldParentId == 4)
            maxCountOfFields = Constants.MAX_IN_OUT_ENTRY_FIELDS

        for (i in 1..maxCountOfFields)
            freeIndexes.add(i)


        // Example: with a max of 5 and existing indexes 1, 2 and 4, the free list is [3, 5] and
        // the new field gets index 3.
        for (customField in OwnField.getByParentTypeId(ownFieldParentId)){
            freeIndexes.remove(customField.index)
        }
        // When no slot is free, a toast reports the limit, the dialog stays open and no callback
        // fires.
        if (freeIndexes.size == 0){
            val string = String.format(Lng.localize("Can not add another field. Max count of fields is %s."), maxCountOfFields)
            BaseFunctions.ShowToastLong(context, string)
            return
        }
        field.index = freeIndexes[0]
        OwnField.database.insert(field)
        iDialogClosed?.OnSuccessfulFinish()
        dialog.dismiss()
    }

    private fun AddEventHandlers()
    {
        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }

        binding.OkButton.setOnClickListener{OkButtonClicked()}

        // A cancel from the back key, for example, reports the same unsuccessful finish as the
        // Cancel button.
        dialog.setOnCancelListener { dialog ->
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }

        binding.NameEditTextView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                // Forces the soft keyboard visible whenever the name input gains focus.
                dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        }

    }

    private fun OkButtonClicked()
    {
        // An empty name puts an error on the input, keeps the dialog open and saves nothing.
        // Whitespace-only names pass this check.
        if (binding.NameEditTextView.text.toString().isEmpty())
        {
            binding.NameEditTextView.error = Lng.localize("Name can not be empty")
            return
        }

        if (editedField != null)
            Edit()
        else AddNew()

        // The sync job starts after either path, including when AddNew refuses because no slot is
        // free.
        Synchronization.startSyncJob(context)
    }

    /**
     * Serves as the spinner entry. toString returns the label, which is the text ArrayAdapter
     * displays.
     */
    data class FieldTypeSpinnerItem(val typeId: Int, val name: String){
        override fun toString(): String {
            return name
        }
    }
}
