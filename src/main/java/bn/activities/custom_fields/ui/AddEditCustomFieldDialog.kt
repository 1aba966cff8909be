/*
 * Shows a modal form for adding or editing one custom field of the type given at construction, and
 * writes the result to the CustomField store. Show fills the form from an existing field, or only
 * sets the header when there is none, and keeps the callback. OK runs OkButtonClicked, which
 * validates the input and then calls Edit when Show got a field, or AddNew when it did not.
 * Success calls OnSuccessfulFinish and dismisses; Cancel, back or a touch outside calls
 * OnUnsuccessfulFinish.
 */
package bn.activities.custom_fields.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import bn.business.Lng
import bn.constants.CustomFieldTypeEnum
import bn.databaseModels.CustomField
import bn.helpers.BaseFunctions
import bn.interfaces.IDialogClosed
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogAddEditCustomFieldBinding

/**
 * customFieldTypeId is written onto every saved field and sets the slot count in AddNew.
 */
internal class AddEditCustomFieldDialog(private val context: Context, val customFieldTypeId:Int){

    private val dialog = Dialog(context)
    private val binding : DialogAddEditCustomFieldBinding
    /**
     * Show replaces this each time; non-null selects the edit path in OkButtonClicked.
     */
    private var editedField:CustomField? = null
    private var iDialogClosed: IDialogClosed? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_edit_custom_field, null, false)

        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        // Handlers are wired once and read iDialogClosed when clicked, so the callback from the
        // latest Show is the one called.
        AddEventHandlers()

        binding.DialogHeaderTextView.text = Lng.localize("Add field")
    }

    fun Show(field:CustomField?, iDialogClosed: IDialogClosed){
        editedField = field
        if (field != null){
            binding.NameEditTextView.setText(field.name)
            // Selecting the name lets typing replace it at once.
            binding.NameEditTextView.selectAll()
            binding.OrderEditTextView.setText(field.order.toString())
            binding.IsIdentityCheckBox.isChecked = field.isIdentifier
            binding.DialogHeaderTextView.text = Lng.localize("Edit field")
        } else {
            binding.DialogHeaderTextView.text = Lng.localize("Add field")
        }

        this.iDialogClosed = iDialogClosed

        dialog.show()
    }

    private fun Edit(){
        val name = binding.NameEditTextView.text.toString()

        // The object passed to Show is changed in place and then saved, so the caller's instance
        // also holds the new values.
        editedField?.name = name
        editedField?.isIdentifier = binding.IsIdentityCheckBox.isChecked
        // The name and the sort order are both checked before this, so toInt gets a number.
        editedField?.order = binding.OrderEditTextView.text.toString().toInt()
        editedField?.customFieldTypeId = customFieldTypeId

        CustomField.database.updateByLocalId(editedField)

        this.iDialogClosed?.OnSuccessfulFinish()
        dialog.dismiss()
    }

    private fun AddNew(){
        val name = binding.NameEditTextView.text.toString()

        val customField = CustomField()
        customField.name = name
        customField.isIdentifier = binding.IsIdentityCheckBox.isChecked
        customField.order = binding.OrderEditTextView.text.toString().toInt()
        customField.customFieldTypeId = customFieldTypeId

        // The number of available field slots depends on the field type
        val allIndexes = mutableListOf<Int>()
        // Any other type keeps count 0, so no slot is free and the method stops at the toast with
        // a maximum of 0.
        var count = 0
        if (customFieldTypeId == CustomFieldTypeEnum.CUSTOMER || customFieldTypeId == CustomFieldTypeEnum.SUPPLIER)
            count = 15
        if (customFieldTypeId == CustomFieldTypeEnum.CUSTOMER_ORDER || customFieldTypeId == CustomFieldTypeEnum.SUPPLIER_ORDER)
            count = 10
        if (customFieldTypeId == CustomFieldTypeEnum.IN_OUT_ENTRY)
            count = 5
        if (customFieldTypeId == CustomFieldTypeEnum.ITEM_GROUP)
            count = 5

        for (i in 1..count)
            allIndexes.add(i)

        // Example: CUSTOMER has 15 slots; with fields at indexes 1, 2 and 4 the list becomes 3,
        // 5..15 and the new field gets 3.
        for (field in CustomField.getByTypeId(customFieldTypeId)){
            val index = field.index
            // MutableList.remove removes by value, not by position, so this drops the slot number
            // itself.
            allIndexes.remove(index)
        }

        // Nothing is saved, no callback runs and the dialog stays open.
        if (allIndexes.size == 0){
            val message = String.format(Lng.localize("Can not add another field. Max count of fields is %s."), count)
            BaseFunctions.ShowGeneralLongToast(context, message)
            return
        }

        val index = allIndexes[0]
        customField.index = index
        CustomField.database.insert(customField)

        iDialogClosed?.OnSuccessfulFinish()
        dialog.dismiss()
    }

    private fun AddEventHandlers(){
        binding.CancelButton.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // dismiss does not fire the cancel listener below, so the unsuccessful callback
                // runs once.
                dialog.dismiss()
                iDialogClosed?.OnUnsuccessfulFinish()
            }
        })

        binding.OkButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                OkButtonClicked()
            }
        })

        // Back presses and outside touches land here because setCancelable(true) allows them.
        dialog.setOnCancelListener(object : DialogInterface.OnCancelListener{
            override fun onCancel(di: DialogInterface?) {
                di?.dismiss()
                iDialogClosed?.OnUnsuccessfulFinish()
            }
        })

        binding.NameEditTextView.setOnFocusChangeListener(object :View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus)
                    // Keeps the soft keyboard shown while the name box has focus.
                    dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        })
    }

    private fun OkButtonClicked(){
        // An empty name or a sort order that is not a number is rejected; the error stays on the
        // field and the dialog stays open.
        if (binding.NameEditTextView.text.toString().isEmpty()){
            binding.NameEditTextView.error = Lng.localize("Name can not be empty")
            return
        }

        if (binding.OrderEditTextView.text.toString().toIntOrNull() == null){
            binding.OrderEditTextView.error = Lng.localize("Order must be a number")
            return
        }

        if (editedField != null)
            Edit()
         else
            AddNew()
    }
}
