/*
 * Runs a modal dialog that either adds a new item group or edits an existing one, with one text
 * control for each custom field of the item-group type. The constructor inflates the layout and
 * wires the buttons once. show() then records the group being edited (null means add), builds the
 * field controls and sets the header. OK requires at least one non-empty field, copies every
 * control's value into the group by field index, then inserts or updates the group, notifies the
 * callback if one is set, and dismisses; Cancel and back-cancel notify the unsuccessful path
 * instead.
 */
package bn.activities.item_groups

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import bn.business.Lng
import bn.constants.CustomFieldTypeEnum
import bn.constants.Formats
import bn.controls.custom_fields.CustomFieldEditTextControl
import bn.databaseModels.CustomField
import bn.databaseModels.ItemGroup
import bn.helpers.DateTimeUtils
import bn.interfaces.IDialogClosed
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogAddEditItemGroupBinding

@SuppressLint("InflateParams")
class DialogAddEditItemGroup(private val context: Context) {
    private val dialog: Dialog = Dialog(context)
    private var editedItemGroup: ItemGroup? = null
    /**
     * Stays null until show() runs initCustomFields, and the OK path dereferences it with !!, so
     * OK only works after show() has been called.
     */
    private var fieldControls: ArrayList<CustomFieldEditTextControl>? = null
    private lateinit var binding : DialogAddEditItemGroupBinding
    private var iDialogClosed: IDialogClosed? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = androidx.databinding.DataBindingUtil.inflate(inflater,R.layout.dialog_add_edit_item_group,null,false)

        this.dialog.setCancelable(true)
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.dialog.setContentView(binding.root)

        AddEventHandlers()
    }

    fun show(itemGroup: ItemGroup?, iDialogClosed: IDialogClosed) {
        editedItemGroup = itemGroup

        // Must run after editedItemGroup is assigned, because it reads that group to prefill each
        // control.
        initCustomFields()

        // The title getter also reads editedItemGroup, so it has to be evaluated after the
        // assignment above.
        val title = title
        binding.DialogHeaderTextView.text = title
        this.iDialogClosed = iDialogClosed

        dialog.show()
    }

    val title: String
        get() =  if (editedItemGroup == null) Lng.localize("Add item group") else Lng.localize("Edit item group")

    private fun edit() {
        setFieldValues(editedItemGroup!!)

        ItemGroup.database.updateByLocalId(editedItemGroup!!)
        if(iDialogClosed != null) iDialogClosed!!.OnSuccessfulFinish()
        dialog.dismiss()
    }

    private fun setFieldValues(itemGroup: ItemGroup) {
        for (ctrl in fieldControls!!) {
            // The value is stored in the name part slot chosen by the field's index, not by the
            // control's position in the list.
            itemGroup.setNamePartValue(ctrl.field.index, ctrl.value)
        }
    }

    private fun addNew() {
        val itemGroup = ItemGroup()
        setFieldValues(itemGroup)
        // The creation time is taken in UTC and stored as formatted text rather than as a date
        // value.
        itemGroup.createdDateTime = DateTimeUtils.format(DateTimeUtils.getNowInUtc(),
                Formats.DefaultItemFieldDateTimeFormat)

        ItemGroup.database.insert(itemGroup)
        if(iDialogClosed != null) iDialogClosed!!.OnSuccessfulFinish()
        dialog.dismiss()
    }

    private fun OkButtonClicked() {
        // A name exists if any single control is non-null and non-empty; with three fields and
        // only the second filled, hasName becomes true. If every field is empty, the error goes on
        // the last control and nothing is saved. With no controls, lastCtrl stays null, so no
        // error appears and the dialog stays open.
        var hasName = false
        var lastCtrl: CustomFieldEditTextControl? = null
        for (ctrl in fieldControls!!) {
            val nameValue = ctrl.value
            if (nameValue != null && nameValue.isNotEmpty()) hasName = true
            lastCtrl = ctrl
        }
        if (!hasName) {
            lastCtrl?.setError(Lng.localize("Name can not be empty"))
            return
        }
        if (editedItemGroup != null)
            edit()
        else
            addNew()
    }

    private fun AddEventHandlers() {

        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
            if(iDialogClosed != null) iDialogClosed!!.OnUnsuccessfulFinish()
        }

        binding.OkButton.setOnClickListener { OkButtonClicked() }
        // The dialog is cancelable, so back or outside touches arrive here and report
        // OnUnsuccessfulFinish, just like the Cancel button.
        dialog.setOnCancelListener { dialog -> dialog.dismiss()
            if(iDialogClosed != null) iDialogClosed!!.OnUnsuccessfulFinish()
        }
    }

    private fun initCustomFields() {
        val flds = CustomField.getByTypeId(CustomFieldTypeEnum.ITEM_GROUP.toInt())
        fieldControls = ArrayList()
        for (fld in flds) {
            // In add mode every control starts with an empty string.
            val nameValue = if (editedItemGroup != null) editedItemGroup!!.getNamePartValue(fld.index) else ""
            val ctrl = CustomFieldEditTextControl(fld, nameValue, context)
            fieldControls!!.add(ctrl)
            binding.NamesLinearLayout.addView(ctrl.view)
        }
    }
}
