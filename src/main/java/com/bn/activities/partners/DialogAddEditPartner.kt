/*
 * Shows a modal form for adding or editing a customer or supplier, with inputs generated from the
 * own fields registered for that partner type. The constructor inflates the layout and wires the
 * buttons once. Each show call records the partner (null means add), rebuilds the inputs and sets
 * the title. OK requires at least one filled input, then writes the values into a new or the
 * edited Partner, saves it and passes it to onClosed; Cancel, back or an outside touch passes null
 * instead.
 */
package com.bn.activities.partners

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.business.Lng
import com.bn.business.synchronization.Synchronization
import com.bn.constants.Formats
import com.bn.constants.PartnerTypeEnum
import com.bn.controls.edit.generic.MyEditFieldsGenerator
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Partner
import com.bn.databinding.DialogAddEditPartnerBinding
import com.bn.helpers.DateTimeUtils
import com.bn.helpers.DialogHelper

class DialogAddEditPartner(private val context: Context, val partnerTypeId : Int, val onClosed : (Partner?) -> Unit){
    private val dialog: Dialog
    private lateinit var binding : DialogAddEditPartnerBinding

    private lateinit var fieldsGenerator: MyEditFieldsGenerator
    /**
     * Null selects add mode; every show call overwrites it.
     */
    private var editedPartner : Partner? = null

    init{
        val inflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(inflater,
                R.layout.dialog_add_edit_partner,
                null,
                false)
        dialog = Dialog(context)
        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        DialogHelper.setBiggerDialog(dialog)

        AddEventHandlers()
    }

    fun show(partner: Partner?){
        editedPartner = partner
        // Runs after editedPartner is set, because the value lambda reads it to prefill each
        // input.
        initOwnFields()

        val title = getTitle()
        binding.DialogHeaderTextView.text = title

        dialog.show()
    }

    fun getTitle() : String{
        if(partnerTypeId == PartnerTypeEnum.CUSTOMER && editedPartner == null){
            return Lng.localize("Add customer")
        }
        else if(partnerTypeId == PartnerTypeEnum.CUSTOMER && editedPartner != null){
            return Lng.localize("Edit customer")
        }
        else if(partnerTypeId == PartnerTypeEnum.SUPPLIER && editedPartner == null){
            return Lng.localize("Add supplier")
        }
        else if(partnerTypeId == PartnerTypeEnum.SUPPLIER && editedPartner != null){
            return Lng.localize("Edit supplier")
        }
        // Any type other than CUSTOMER or SUPPLIER gets an empty title.
        return ""
    }

    private fun edit() {
        // Reached only from OkButtonClicked after an editedPartner != null check, so the assertion
        // holds.
        val partner = editedPartner!!

        setFieldValues(partner)
        // Forces the edited record to this dialog's partner type, whatever it held before.
        partner.partnerTypeId = partnerTypeId

        Partner.database.updateByLocalId(partner)
        Synchronization.startSyncJob(context)

        onClosed(editedPartner)
        dialog.dismiss()
    }

    private fun setFieldValues(parter: Partner) {
        for((key,value) in fieldsGenerator.fieldIndexToControl) {
            // A blank or null control is written as "", so clearing an input on edit blanks that
            // name part instead of keeping the old value.
            parter.setNamePartValue(key, value.stringValue ?: "")
        }
    }

    private fun addNew() {
        val partner = Partner()
        setFieldValues(partner)
        partner.partnerTypeId = partnerTypeId
        partner.createdDateTime = DateTimeUtils.format(DateTimeUtils.nowInUtc, Formats.defaultItemFieldDateTimeFormat)
        // insert returns the new local id, which is stored so the partner handed to onClosed
        // carries it.
        partner.localId = Partner.database.insert(partner)

        onClosed(partner)
        dialog.dismiss()
    }

    private fun OkButtonClicked(){
        var anyFieldFilled = false
        for((_,control) in fieldsGenerator.fieldIndexToControl){
            // A null value counts as length 0; if every input is blank the toast shows and the
            // dialog stays open.
            if((control.stringValue?.length ?: 0) > 0){
                anyFieldFilled = true
                break
            }
        }

        if(!anyFieldFilled){
            Toast.makeText(context,
                Lng.localize("Fill at least one field"),
                Toast.LENGTH_LONG).show()
            return
        }

        if(editedPartner != null){
            edit()
        }else{
            addNew()
        }
    }

    private fun AddEventHandlers(){
        // dismiss does not fire the cancel listener, so onClosed(null) runs once on this path.
        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
            onClosed(null);
        }

        binding.OkButton.setOnClickListener {
            OkButtonClicked()
        }

        // Fires on back or an outside touch, which setCancelable(true) allows.
        dialog.setOnCancelListener {
            it.dismiss()
            onClosed(null);
        }
    }




    private fun initOwnFields(){
        // Own field parent types: 5 for suppliers, 6 for customers
        val cusomerSupplierFieldsTypeId : Int = if(this.partnerTypeId == PartnerTypeEnum.SUPPLIER) 5 else 0
        // Example: SUPPLIER gives 5, CUSTOMER gives 6, and any other type falls through to 0.
        val partnerTypeSpecificFiledsTypeId = if(this.partnerTypeId == PartnerTypeEnum.CUSTOMER) 6 else cusomerSupplierFieldsTypeId
        val fields = OwnField.getByParentTypeId(partnerTypeSpecificFiledsTypeId)
        fieldsGenerator = MyEditFieldsGenerator(context, binding.ownFieldsLinearLayout)

        fieldsGenerator.generateOwnFieldsWithoutActivity(fields,
            context,
            { field : OwnField -> editedPartner?.getNamePartValue(field.index) ?: "" },
            null
        )
    }

}
