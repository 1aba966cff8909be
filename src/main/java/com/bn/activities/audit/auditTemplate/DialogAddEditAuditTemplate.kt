/*
 * Shows a modal dialog that creates or edits an AuditTemplate through fields generated from
 * OwnField definitions. The constructor inflates the layout once and wires the buttons. Each show
 * call records the item being edited, resets state and rebuilds the field controls before
 * displaying. Pressing OK disables the button, then in a main-dispatcher coroutine either inserts
 * a new template or updates the edited one from the control values, starts a sync job, passes the
 * saved template to onSuccessSaveAuditTemplate and dismisses. show must run before OK is pressed,
 * because dbAdd and dbEdit read fieldsGenerotor, which generateFields assigns.
 */
package com.bn.activities.audit.auditTemplate

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import com.bn.R
import com.bn.business.Lng
import com.bn.business.synchronization.Synchronization
import com.bn.constants.Formats
import com.bn.controls.edit.generic.MyEditFieldsGenerator
import com.bn.databaseModels.AuditTemplate
import com.bn.databaseModels.OwnField
import com.bn.databinding.DialogAddEditAuditTemplateBinding
import com.bn.helpers.DateTimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogAddEditAuditTemplate
{
    private val context: Context
    private val dialog: Dialog
    val lifecycleCoroutineScope: LifecycleCoroutineScope

    private lateinit var binding : DialogAddEditAuditTemplateBinding


    constructor(context: Context, lifecycleCoroutineScope: LifecycleCoroutineScope)
    {
        this.context = context
        this.lifecycleCoroutineScope = lifecycleCoroutineScope

        dialog = Dialog(context)
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, so the root is attached only by setContentView below.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_edit_audit_template, null, false);

        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.getRoot())

        AddEventHandlers()
    }


    lateinit  var fieldsGenerotor: MyEditFieldsGenerator

    // Fields come from OwnField.getByParentTypeId(11); each control starts with the edited item's
    // string value at the field's index, or empty text when adding.
    private fun generateFields(editeItem: AuditTemplate?)
    {
        // A new generator is built on every show, so fieldIndexToControl holds only the controls
        // of the latest generated set.
        fieldsGenerotor = MyEditFieldsGenerator(context, binding.ownFieldLayout)

        fieldsGenerotor.generateOwnFieldsWithoutActivity(
                OwnField.getByParentTypeId(11),
                context,
                { field: OwnField -> editeItem?.getStringValue(field.index) ?: ""; })
   }


    private var editedAuditTemplate: AuditTemplate? = null
    private var selectedColor: Int = 0

    fun show(item: AuditTemplate?)
    {

        // A null item makes OkButtonClicked call dbAdd; a non-null item makes it call dbEdit.
        editedAuditTemplate = item
        selectedColor = Color.BLACK
        // Re-enabled here because OkButtonClicked disables it and the same dialog instance is
        // reused across shows.
        binding.OkButton.isEnabled = true

        if (item != null)
            binding.DialogHeaderTextView.setText(Lng.localize("Edit template"))
        else
            binding.DialogHeaderTextView.setText(Lng.localize("Add template"))


        generateFields(item)

        dialog.show()
    }


    private fun AddEventHandlers()
    {

        binding.CancelButton.setOnClickListener(View.OnClickListener { dialog.dismiss() });

        binding.OkButton.setOnClickListener(View.OnClickListener {
            OkButtonClicked()
        })

        dialog.setOnCancelListener { dialog ->
            dialog.dismiss()
        };


    }


    private fun OkButtonClicked()
    {
        // Disabled first so further taps while the coroutine runs do not start a second save.
        binding.OkButton.isEnabled = false

        lifecycleCoroutineScope.launch(Dispatchers.Main)
        {

            val item = if (editedAuditTemplate == null)
                dbAdd()
            else dbEdit()

            Synchronization.startSyncJob(context);

            onSuccessSaveAuditTemplate?.invoke(item)

            dialog.dismiss()
        }
    }


    // Receives the inserted or updated template after the save and sync start, just before the
    // dialog is dismissed.
    var onSuccessSaveAuditTemplate: ((AuditTemplate) -> Unit)? = null


    // Writes each control's text into the edited template by field index, with null becoming empty
    // text, stamps lastChangeDateTime with the current UTC time and updates the row by its local
    // id.
    private suspend fun dbEdit(): AuditTemplate {
        for ((index, control) in fieldsGenerotor.fieldIndexToControl)
            editedAuditTemplate!!.setNamePartValue(index, control.getStringValue() ?: "")

        editedAuditTemplate?.lastChangeDateTime = DateTimeUtils.format(
            DateTimeUtils.nowInUtc,
            Formats.defaultItemFieldDateTimeFormat)

        AuditTemplate.database.updateByLocalId(editedAuditTemplate!!)

        return editedAuditTemplate!!
    }

    private suspend fun dbAdd(): AuditTemplate {
        var item = AuditTemplate()

        item.createdDateTime = DateTimeUtils.format(DateTimeUtils.nowInUtc, Formats.defaultItemFieldDateTimeFormat)
        item.lastChangeDateTime = DateTimeUtils.format(DateTimeUtils.nowInUtc, Formats.defaultItemFieldDateTimeFormat)


        for ((index, control) in fieldsGenerotor.fieldIndexToControl)
            item.setNamePartValue(index, control.getStringValue() ?: "")

        // The id returned by insert is stored so the returned item identifies the new row.
        item.localId = AuditTemplate.database.insert(item)

        return item
    }
}
