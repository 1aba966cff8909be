/*
 * Shows a reusable modal dialog that edits an existing ItemField or creates a new one of a chosen
 * type, saving through ItemField.Database. The type spinner is filled in init from
 * ItemFieldTypesEnum.AvailableCustomFieldTypeId, and GetTypeFromSpinner maps the selected label
 * back to a numeric type by its position in spinnerTypesAll. Show fills the form and stores the
 * callback; OkButtonClicked checks name and order, then calls Edit when a field was given or
 * AddNew otherwise. The email row is shown only for types 9 and 10, toggled by the spinner
 * listener when adding and set once in Show when editing.
 */
package bn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil

import bn.business.Lng
import bn.constants.ItemFieldTypesEnum
import bn.databaseModels.ItemField
import bn.interfaces.IDialogClosed

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogAddEditItemFieldBinding

class AddEditItemFieldDialog(private val context: Context)
{
    private val dialog = Dialog(context)

    private lateinit var binding:DialogAddEditItemFieldBinding

    private var iDialogClosed: IDialogClosed? = null

    private var editedField: ItemField? = null

    /**
     * Labels are indexed by type id minus one; spinnerTypeValuesAll holds the matching ids, so
     * label i stands for type i+1, e.g. index 8, Min alert count, is type 9.
     */
    private val spinnerTypesAll = arrayOf(
            Lng.localize("Text"),
            Lng.localize("Number"),
            Lng.localize("True/False"),
            Lng.localize("Date & Time"),
            Lng.localize("Barcode/QR Code"),
            Lng.localize("NFC"),
            Lng.localize("GPS"),
            Lng.localize("Document/Image"),
            Lng.localize("Min alert count"),
            Lng.localize("Expiration date time"))
    private val spinnerTypeValuesAll = intArrayOf(1,2,3,4,5,6,7,8,9,10)


    init
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_edit_item_field, null, false)

        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        AddEventHandlers()

        InitializeSpinner()
        // Starts hidden; the spinner listener sets its visibility once a type is selected.
        binding.EmailEditTextView.visibility=View.GONE

        binding.DialogHeaderTextView.setText(R.string.dialog_add_edit_field__add_field__title)
    }

    /**
     * Passing null opens add mode; a non-null field opens edit mode, where the type cannot be
     * changed because the spinner is hidden.
     */
    fun Show(field: ItemField?, iDialogClosed: IDialogClosed?)
    {
        editedField = field
        if (field != null)
        {
            binding.NameEditTextView.setText(field.name)
            binding.NameEditTextView.selectAll()
            binding.IsIdentityCheckBox.isChecked = field.isIdentifier
            binding.IsUniqueCheckBox.isChecked = field.isUnique
            binding.DialogHeaderTextView.text = Lng.localize("Edit field")

            binding.OrderEditTextView.setText(field.order.toString())

            binding.FieldTypeSpinner.visibility = View.GONE
            binding.EmailTextView.visibility = View.GONE
            binding.EmailEditTextView.visibility = View.GONE

            // Editing a type 9 or 10 field brings back the email row hidden just above and fills
            // it with the stored address.
            if ((editedField!=null && editedField!!.type==9) || (editedField!=null && editedField!!.type==10))
            {
                binding.EmailEditTextView.visibility=View.VISIBLE
                binding.EmailTextView.visibility=View.VISIBLE
                binding.EmailEditTextView.setText(field.email)
            }
        }
        else
        {
            binding.DialogHeaderTextView.text = Lng.localize("Add field")
        }

        this.iDialogClosed = iDialogClosed

        dialog.show()
    }

    /**
     * The order text has already passed the toIntOrNull check in OkButtonClicked, so toInt parses
     * the same checked text.
     */
    private fun Edit()
    {
        val name = binding.NameEditTextView.text.toString()
        val email = binding.EmailEditTextView.text.toString()

        editedField!!.isIdentifier =  binding.IsIdentityCheckBox.isChecked
        editedField!!.isUnique =  binding.IsUniqueCheckBox.isChecked
        editedField!!.name = name
        editedField!!.email = email
        editedField!!.order = binding.OrderEditTextView.text.toString().toInt()


        ItemField.Database.updateByLocalId(editedField)
        iDialogClosed?.OnSuccessfulFinish()

        dialog.dismiss()
    }

    private fun AddNew()
    {
        val type = this.GetTypeFromSpinner()
        val name = binding.NameEditTextView.text.toString()
        val email = binding.EmailEditTextView.text.toString()

        val fld = ItemField()
        fld.isIdentifier = binding.IsIdentityCheckBox.isChecked
        fld.isUnique = binding.IsUniqueCheckBox.isChecked
        fld.name= name
        fld.email = email
        fld.type = type
        fld.order = binding.OrderEditTextView.text.toString().toInt()

        // Candidate slots are 1 through 33; every index used by a stored field is removed and the
        // lowest remaining one is taken, so stored indexes 1, 2 and 4 give the new field index 3.
        var indexes: ArrayList<Int> = ArrayList<Int>()
        for (i in 0..32)
        {
            indexes.add(i+1)
        }

        for (tmpField in ItemField.Database.get())
            indexes.remove(tmpField.index)

        // With no free slot the error appears on the name field, nothing is inserted and the
        // dialog stays open.
        if (indexes.isEmpty())
        {
            binding.NameEditTextView.error = Lng.localize("Maximum number of fields reached")
            return
        }

        fld.index = indexes[0]

        ItemField.Database.insert(fld)

        iDialogClosed?.OnSuccessfulFinish()

        dialog.dismiss()
    }


    private fun AddEventHandlers()
    {
        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }

        binding.OkButton.setOnClickListener {
            OkButtonClicked()
        }

        dialog.setOnCancelListener {
            it.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }

        binding.NameEditTextView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
            {
                dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }

        // Keeps the email row in step with the chosen type while adding, and also runs when the
        // selection is cleared.
        binding.FieldTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener
        {
            override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View,
                                        position: Int, id: Long) {
                ShowHideEmailEditText()
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {
                ShowHideEmailEditText()
            }

        }
    }

    private fun OkButtonClicked()
    {
        if (binding.NameEditTextView.text.toString().isEmpty())
        {
            binding.NameEditTextView.error = Lng.localize("Name can not be empty")
            return
        }

        // Rejects empty or non-integer order text so that Edit and AddNew can call toInt on it.
        if (binding.OrderEditTextView.text.toString().toIntOrNull() == null)
        {
            binding.OrderEditTextView.error = Lng.localize("Order must be a number")
            return
        }

        if (editedField != null) Edit()
        else AddNew()
    }


    /**
     * Adds labels in the order of AvailableCustomFieldTypeId, so the spinner may list only some
     * types; an id of 3, for example, adds spinnerTypesAll[2], True/False.
     */
    private fun InitializeSpinner()
    {
        val spinnerTypes = ArrayList<String>()
        for (i in ItemFieldTypesEnum.AvailableCustomFieldTypeId)
            spinnerTypes.add(spinnerTypesAll[i - 1])

        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, spinnerTypes)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.FieldTypeSpinner.adapter = adapter

    }

    private fun ShowHideEmailEditText()
    {
        if (GetTypeFromSpinner() == 9 || GetTypeFromSpinner() == 10)
        {
            binding.EmailEditTextView.visibility=View.VISIBLE
            binding.EmailTextView.visibility=View.VISIBLE
        }
        else
        {
            binding.EmailEditTextView.visibility=View.GONE
            binding.EmailTextView.visibility=View.GONE
        }
    }

    /**
     * Returns 0 when the selected label matches no entry of spinnerTypesAll.
     */
    private fun GetTypeFromSpinner(): Int
    {
        var type = 0
        val selected = binding.FieldTypeSpinner.selectedItem.toString()
        for (i in spinnerTypesAll.indices)
        {
            // the spinner holds the same string instances as spinnerTypesAll
            if (spinnerTypesAll[i] === selected)
            {
                type = spinnerTypeValuesAll[i]
                break
            }
        }
        return type
    }
}
