/*
 * Shows a reusable modal dialog that either renames an existing LocationField or creates a new
 * one, writing the change through LocationField.Database. Show stores the field being edited and
 * the IDialogClosed callback, then the OK handler checks the name and branches to Edit or AddNew
 * depending on whether a field was passed. Both success paths call OnSuccessfulFinish before
 * dismissing, while the cancel button and a back-press cancel call OnUnsuccessfulFinish. Event
 * handlers are wired once in init, so one instance can be shown many times.
 */
package bn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import bn.business.Lng
import bn.databaseModels.LocationField
import bn.helpers.BaseFunctions
import bn.interfaces.IDialogClosed

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogAddEditLocationFieldBinding

class AddEditILocationFieldDialog(private val context: Context)
{
    private val dialog = Dialog(context)

    private lateinit var binding:DialogAddEditLocationFieldBinding

    private var iDialogClosed: IDialogClosed? = null

    /**
     * Null means add mode; it is set by each Show call and read by OkButtonClicked to pick Edit or
     * AddNew.
     */
    private var editedField: LocationField? = null

    init
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_edit_location_field, null, false)

        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        AddEventHandlers()

        binding.DialogHeaderTextView.text = Lng.localize("Add field")
    }

    /**
     * The header is set in both branches because the same dialog instance is reused between calls.
     */
    fun Show(field: LocationField?, iDialogClosed: IDialogClosed)
    {
        editedField = field
        if (field != null)
        {
            binding.NameEditTextView.setText(field.name)
            binding.NameEditTextView.selectAll()
            binding.DialogHeaderTextView.text = Lng.localize("Edit field")
        }
        else binding.DialogHeaderTextView.text = Lng.localize("Add field")

        this.iDialogClosed = iDialogClosed

        dialog.show()
    }

    /**
     * Only reached when editedField is non-null, so the safe call always assigns; the stored row
     * is updated in place by its local id.
     */
    private fun Edit()
    {
        val name = binding.NameEditTextView.text.toString()

         editedField?.name = name
         LocationField.Database.updateByLocalId(editedField)

        iDialogClosed?.OnSuccessfulFinish()

        dialog.dismiss()
    }

    private fun AddNew()
    {
        val name = binding.NameEditTextView.text.toString()

        var fld = LocationField()
        fld.name= name

        // Builds candidate index slots, drops every index already taken by a stored field, and
        // assigns the lowest free one; for example, with stored indexes 1 and 3 the list starts
        // [2, 4, ...] and the new field gets 2.
        var indexes: ArrayList<Int> = ArrayList<Int>()
        for (i in 0..10)
        {
            indexes.add(i+1)
        }

        for (tmpField in LocationField.Database.get())
            indexes.remove(tmpField.index)

        // When every slot is taken, a toast is shown and the method returns without saving,
        // leaving the dialog open.
        if (indexes.size==0)
        {
            var msg = String.format("Can not add another field. Max count of fields is %s.", 10)
            BaseFunctions.ShowGeneralLongToast(context, msg)
            return
        }

        fld.index = indexes[0]

        LocationField.Database.insert(fld)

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

        // Fires on back press or a touch outside, since the dialog is cancelable, and is reported
        // the same way as the cancel button.
        dialog.setOnCancelListener {
            it.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }

        // Forces the soft keyboard open whenever the name field gains focus.
        binding.NameEditTextView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
            {
                dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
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

        if (editedField != null) Edit()
        else AddNew()
    }
}
