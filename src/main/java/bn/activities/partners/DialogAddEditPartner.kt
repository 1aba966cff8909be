/*
 * Runs a modal dialog that adds or edits a customer or supplier. show() records the partner being
 * edited (null means a new one), builds one text control per custom field of the matching type,
 * and sets the title. OK requires at least one filled field, then copies the field values into the
 * partner and either updates it by local id or inserts a new row in the Partner table. Success,
 * the Cancel button and cancelling the dialog all report through the IDialogClosed callback passed
 * to the latest show().
 */
package bn.activities.partners

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.databinding.DataBindingUtil

import bn.business.Lng
import bn.constants.CustomFieldTypeEnum
import bn.constants.Formats
import bn.constants.PartnerTypeEnum
import bn.controls.custom_fields.CustomFieldEditTextControl
import bn.databaseBcd.DatabaseTableHelper
import bn.databaseModels.CustomField
import bn.databaseModels.Partner
import bn.helpers.DateTimeUtils
import bn.interfaces.IDialogClosed

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogAddEditPartnerBinding

class DialogAddEditPartner(private val context: Context, val partnerTypeId: Int) {
    private val dialog: Dialog = Dialog(context)
    private val binding:DialogAddEditPartnerBinding
    private var editedPartner: Partner? = null
    /**
     * Null until show() runs initCustomFields; OkButtonClicked and setFieldValues dereference it
     * with !!, so they rely on show() having run first.
     */
    private var fieldControls: ArrayList<CustomFieldEditTextControl>? = null
    private var iDialogClosed: IDialogClosed? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_edit_partner, null, false)
        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // Handlers are attached once here but read iDialogClosed when clicked, so they use the
        // callback from the most recent show().
        AddEventHandlers()
    }

    fun show(partner: Partner?, iDialogClosed: IDialogClosed) {
        this.editedPartner = partner
        initCustomFields()
        val title = getTitle()
        binding.DialogHeaderTextView.text = title
        this.iDialogClosed = iDialogClosed
        dialog.show()
    }

    fun getTitle():String{
        // Chosen by partner type and by whether a partner is being edited; any type other than
        // customer or supplier gets an empty title.
        return if (partnerTypeId == PartnerTypeEnum.CUSTOMER && editedPartner == null)  {
            Lng.localize("Add customer")
        } else if (partnerTypeId == PartnerTypeEnum.CUSTOMER && editedPartner != null) {
            Lng.localize("Edit customer")
        } else if (partnerTypeId == PartnerTypeEnum.SUPPLIER && editedPartner == null) {
            Lng.localize("Add supplier")
        } else if (partnerTypeId == PartnerTypeEnum.SUPPLIER && editedPartner != null) {
            Lng.localize("Edit supplier")
        } else{
            ""
        }
    }
    private fun edit() {
        setFieldValues(this.editedPartner!!)
        // The stored type is overwritten with this dialog's type, so an edited partner always
        // keeps the type the dialog was opened for.
        this.editedPartner!!.partnerTypeId = partnerTypeId
        (Partner.database as DatabaseTableHelper).updateByLocalId(this.editedPartner!!)
        iDialogClosed?.OnSuccessfulFinish()
        dialog.dismiss()
    }

    private fun setFieldValues(parter: Partner) {
        for (control in fieldControls!!) {
            // Each control writes its value into the name part at its field's index, so control
            // order does not matter.
            parter.setNamePartValue(control.field.index, control.value)
        }
    }

    private fun addNew() {
        val item = Partner()
        setFieldValues(item)
        item.partnerTypeId = partnerTypeId
        // Only new partners get a creation time: the current UTC time formatted with the default
        // item date-time format.
        item.createdDateTime = DateTimeUtils.format(DateTimeUtils.nowInUtc, Formats.DefaultItemFieldDateTimeFormat)
        (Partner.database as DatabaseTableHelper).insert(item)
        iDialogClosed?.OnSuccessfulFinish()
        dialog.dismiss()
    }

    private fun OkButtonClicked() {
        // The loop stops at the first non-empty value, leaving emptyControl as the last empty
        // control before it. With three empty controls, the error goes on the third. With no
        // custom fields, nothing is flagged and nothing is saved.
        var emptyControl: CustomFieldEditTextControl? = null
        var nameIsValid = false
        for (control in fieldControls!!) {
            val value = control.value
            if (value != null &&  value.isNotEmpty()) {
                nameIsValid = true
                break
            }
            emptyControl = control
        }
        if (!nameIsValid) {
            emptyControl?.setError(Lng.localize("Name can not be empty."))
            return
        }

        if (this.editedPartner != null)
            edit()
        else
            addNew()
    }


    private fun AddEventHandlers() {
        binding.CancelButton.setOnClickListener( object : View.OnClickListener {
            override fun onClick(view: View?) {
                dialog.dismiss()
                iDialogClosed?.OnUnsuccessfulFinish()
            }
        })

        binding.OkButton.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                OkButtonClicked()
            }
        })
        dialog.setOnCancelListener(object: DialogInterface.OnCancelListener{
            override fun onCancel(di: DialogInterface) {
                // The dialog is cancelable, so the back key also ends up here and is reported as
                // an unsuccessful finish, the same as Cancel.
                di.dismiss()
                iDialogClosed?.OnUnsuccessfulFinish()
            }

        })
    }

    /**
     * Creates edit controls for the custom fields of the partner type from the CustomField table
     */
    private fun initCustomFields() {
        // Together with the next step this maps supplier to SUPPLIER, customer to CUSTOMER, and
        // any other type to 0.
        val typeId: Int = if (partnerTypeId == PartnerTypeEnum.SUPPLIER) {
            CustomFieldTypeEnum.SUPPLIER
        } else {
            0
        }
        val customFieldTypeId = if (partnerTypeId == PartnerTypeEnum.CUSTOMER) {
            CustomFieldTypeEnum.CUSTOMER
        } else {
            typeId
        }
        val customFields = CustomField.getByTypeId(customFieldTypeId)
        fieldControls = ArrayList()
        for (field in customFields) {
            // A new partner's fields start empty; when editing, each field is prefilled from the
            // partner's name part at the same index.
            val value = if (this.editedPartner != null) {
                this.editedPartner!!.getNamePartValue(field.index)
            } else {
                ""
            }
            val control = CustomFieldEditTextControl(field, value, context)
            fieldControls!!.add(control)
            binding.NamesLinearLayout.addView(control.view)
        }
    }
}
