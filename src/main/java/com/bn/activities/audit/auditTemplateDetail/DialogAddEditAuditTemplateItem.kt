/*
 * Shows a reusable dialog for adding or editing one audit template item: the constructor inflates
 * the layout and wires the buttons, and show() fills the form with own-field and count controls.
 * On OK, a coroutine on the given lifecycle scope copies the control values into either the edited
 * item or a new item tied to auditTemplate, writes it to the database, starts a sync job, reports
 * success through IDialogClosed and dismisses. Cancel or back reports failure instead.
 */
package com.bn.activities.audit.auditTemplateDetail

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import com.bn.R
import com.bn.business.Lng
import com.bn.business.synchronization.Synchronization
import com.bn.constants.Formats
import com.bn.controls.common.FieldControlNumber
import com.bn.controls.edit.generic.MyControlEditNumber
import com.bn.controls.edit.generic.MyEditFieldsGenerator
import com.bn.databaseModels.AuditTemplate
import com.bn.databaseModels.AuditTemplateItem
import com.bn.databaseModels.OwnField
import com.bn.databinding.DialogAddEditAuditTemplateItemBinding
import com.bn.helpers.DateTimeUtils
import com.bn.helpers.DialogHelper
import com.bn.interfaces.IDialogClosed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogAddEditAuditTemplateItem(private val context: Context, @get:JvmName("getAuditTemplate") val auditTemplate: AuditTemplate, @get:JvmName("getLifecycleCoroutineScope") val lifecycleCoroutineScope: LifecycleCoroutineScope) {

    private var iDialogClosed: IDialogClosed? = null

    /**
     * One Dialog instance is built here and reused across every call to show().
     */
    private val dialog = Dialog(context)
    private var editedAuditTemplateItem: AuditTemplateItem? = null
    private lateinit var binding: DialogAddEditAuditTemplateItemBinding
    private var selectedColor = 0
    lateinit var controlCount: MyControlEditNumber
    lateinit var fieldsGenerotor: MyEditFieldsGenerator
    lateinit var countControl: FieldControlNumber

    init {
        val inflator = LayoutInflater.from(context)
        // Inflated with no parent and without attaching, because the root view is handed to the
        // dialog via setContentView below.
        binding = DataBindingUtil.inflate(inflator, R.layout.dialog_add_edit_audit_template_item, null, false)
        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.getRoot())
        // Called after setContentView so the sizing applies to the dialog window that already
        // holds the content.
        DialogHelper.setBiggerDialog(dialog)
        AddEventHandlers()
    }

    /**
     * A null item puts the dialog in add mode; a non-null item is edited in place. The OK button
     * is re-enabled here because OkButtonClicked disables it.
     */
    fun show(item: AuditTemplateItem?, iDialogClosed: IDialogClosed?) {
        editedAuditTemplateItem = item
        selectedColor = Color.BLACK
        binding.OkButton.isEnabled = true
        if (item != null) {
            binding.DialogHeaderTextView.text = Lng.localize("Edit template item")
        } else {
            binding.DialogHeaderTextView.text = Lng.localize("Add template item")
        }
        generateFields(item)
        this.iDialogClosed = iDialogClosed
        dialog.show()
    }

    private fun generateFields(editeItem: AuditTemplateItem?) {
        // A new generator replaces the previous one on each call, so fillItemFields reads only the
        // controls built by the latest show().
        fieldsGenerotor = MyEditFieldsGenerator(context, binding.ownFieldsLinearLayout)
        val fields = OwnField.getByParentTypeId(1)
        // Fields that the edited item has no value for, or every field in add mode, start as an
        // empty string.
        fieldsGenerotor.generateOwnFieldsWithoutActivity(fields, context, { field -> editeItem?.getStringValue(field.index) ?: "" })
        controlCount = MyControlEditNumber(context, Lng.localize("Count"), editeItem?.count?.toFloat(), false,null).addToView(binding.ownFieldsLinearLayout)
    }

    /**
     * Requires editedAuditTemplateItem to be non-null; OkButtonClicked only calls this in that
     * case.
     */
    private suspend fun dbEdit() {
        val item = editedAuditTemplateItem!!
        fillItemFields(item)
        editedAuditTemplateItem?.lastChangeDateTime = DateTimeUtils.format(DateTimeUtils.nowInUtc, Formats.defaultItemFieldDateTimeFormat)
        // The row is matched by the item's local id, so the edited object must keep the localId it
        // was loaded with.
        AuditTemplateItem.database.updateByLocalId(editedAuditTemplateItem!!)
    }

    private suspend fun dbAdd() {
        val item = AuditTemplateItem()
        fillItemFields(item)
        // The new item is linked to its parent template by both the server id and the local id.
        item.auditTemplateId = auditTemplate.auditTemplateId
        item.localAuditTemplateId = auditTemplate.localId
        item.lastChangeDateTime = DateTimeUtils.format(DateTimeUtils.nowInUtc, Formats.defaultItemFieldDateTimeFormat)
        AuditTemplateItem.database.insert(item)

        iDialogClosed?.OnSuccessfulFinish()
        dialog.dismiss()
    }

    private fun AddEventHandlers() {
        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }
        binding.OkButton.setOnClickListener { OkButtonClicked() }
        // Back press or touching outside routes to the same unsuccessful callback as the Cancel
        // button.
        dialog.setOnCancelListener { dialog: DialogInterface ->
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }
    }

    private fun fillItemFields(item: AuditTemplateItem) {
        for (entry in fieldsGenerotor.fieldIndexToControl.entries) {
            val control = entry.value
            val index = entry.key!!
            // A control with no value is stored as an empty string rather than skipped.
            val value = control.getStringValue() ?: ""
            item.setNamePartValue(index, value)
        }
        // An empty count control is saved as 0.0; entering 3 stores 3.0.
        item.count = controlCount.getValue()?.toDouble() ?: 0.0
    }

    private fun OkButtonClicked() {
        // Disabled at once so repeated taps cannot launch a second save while the first coroutine
        // runs.
        binding.OkButton.isEnabled = false
        lifecycleCoroutineScope.launch(Dispatchers.Main) {
            if (editedAuditTemplateItem != null) {
                dbEdit()
            } else {
                dbAdd()
            }
            // The sync job starts only after the suspend database write has returned.
            Synchronization.startSyncJob(context)

            iDialogClosed?.OnSuccessfulFinish()
            dialog.dismiss()
        }
    }

}
