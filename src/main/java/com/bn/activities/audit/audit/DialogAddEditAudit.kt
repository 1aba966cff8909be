/*
 * Creates a new audit or edits an existing one in a dialog that is built once in the constructor
 * and reused through show(). show() stores the audit being edited (null when adding), rebuilds the
 * own-field editors and the location picker, and sets the header. Pressing OK disables the button
 * and launches a coroutine. It either inserts a new audit with its location and generated audit
 * items, or writes the edited field values back. Then it starts synchronization, passes the saved
 * audit to onSaved and closes the dialog. The lateinit field generator and location control are
 * created by show(), and the OK handler relies on them.
 */
package com.bn.activities.audit.audit

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import com.bn.R
import com.bn.business.AuditItemsGenerator
import com.bn.business.Lng
import com.bn.business.synchronization.Synchronization
import com.bn.constants.Formats
import com.bn.controls.edit.generic.MyControlEditGeneralSelect
import com.bn.controls.edit.generic.MyEditFieldsGenerator
import com.bn.databaseModels.Audit
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databinding.DialogAddEditAuditBinding
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3
import com.bn.helpers.DateTimeUtils
import com.bn.helpers.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogAddEditAudit(
    private val context: Context,
    val lifecycleCoroutineScope: LifecycleCoroutineScope,
    val onSaved: ((audit: Audit) -> Unit)? = null
) {
    private val dialog = Dialog(context)
    /**
     * Stays null while adding; OkButtonClicked picks dbAdd or dbEdit from this.
     */
    private var editedAudit: Audit? = null
    private var selectedColor = 0
    private lateinit var binding: DialogAddEditAuditBinding

    /**
     * Recreated on every show(); its fieldIndexToControl map supplies the index/value pairs that
     * are saved on OK.
     */
    private lateinit var itemFieldsGenerator: MyEditFieldsGenerator
    private lateinit var controlLocation: MyControlEditGeneralSelect<Location>

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_add_edit_audit,
            null,
            false
        )
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        DialogHelper.setBiggerDialog(dialog)
        // Listeners are attached once here; show() only refreshes the dialog's contents.
        AddEventHandlers()
    }

    @SuppressLint("SetTextI18n")
    fun show(
        item: Audit?
    ) {
        editedAudit = item
        selectedColor = Color.BLACK
        // Re-enabled because OkButtonClicked disables it during a save, and the same dialog
        // instance is shown again later.
        binding.OkButton.isEnabled = true

        // Must run before dialog.show() so the lateinit generator and location control exist by
        // the time OK can be pressed.
        generateItemFields()

        if (editedAudit != null) {
            binding.DialogHeaderTextView.text = Lng.localize("Edit audit")
        } else {
            binding.DialogHeaderTextView.text = Lng.localize("Add audit")
        }

        dialog.show()
    }

    private fun AddEventHandlers() {
        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
        }
        binding.OkButton.setOnClickListener {
            OkButtonClicked()
        }
        // Back press or outside tap cancels, which closes the dialog without saving anything.
        dialog.setOnCancelListener { it.dismiss() }
    }

    private fun OkButtonClicked() {
        // Disabled first, so repeated taps cannot start a second insert or update.
        binding.OkButton.isEnabled = false
        // The suspend database calls finish before the next line runs, so sync starts and onSaved
        // fires only after the write has returned.
        lifecycleCoroutineScope.launch(Dispatchers.Main) {
            val item =
                if (editedAudit == null) dbAdd() else dbEdit()

            Synchronization.startSyncJob(context)

            onSaved?.invoke(item)
            dialog.dismiss()
        }
    }

    private suspend fun dbEdit(): Audit {
        // Copies each generated field's current text into the edited audit by field index; a null
        // value is stored as an empty string.
        for (edit in itemFieldsGenerator.fieldIndexToControl) {
            val index = edit.key
            val editT = edit.value
            editedAudit?.setNamePartValue(index, (editT.getStringValue() ?: ""))
        }

        // Only the change timestamp is refreshed; the created time is left as it was.
        editedAudit?.lastChangeDateTime = DateTimeUtils.format(DateTimeUtils.nowInUtc, Formats.defaultItemFieldDateTimeFormat)
        Audit.database.updateByLocalId(editedAudit!!)
        return editedAudit!!
    }

    private suspend fun dbAdd(): Audit {
        val auditItem = Audit.createNewEmptyAudit()
        // Creation and change times are both the current UTC time in the same item date-time
        // format, read twice.
        auditItem.createdDateTime =
            DateTimeUtils.format(DateTimeUtils.nowInUtc, Formats.defaultItemFieldDateTimeFormat)!!
        auditItem.lastChangeDateTime =
            DateTimeUtils.format(DateTimeUtils.nowInUtc, Formats.defaultItemFieldDateTimeFormat)!!
        for (edit in itemFieldsGenerator.fieldIndexToControl) {
            val index = edit.key
            val editT = edit.value
            auditItem.setNamePartValue(index, (editT.getStringValue() ?: ""))
        }

        // location
        val item = Location.database.getFreshByLocalId(controlLocation.getValueFirstOrNull())
        item?.let {
            auditItem.localLocationId = item.localId
            auditItem.locationId  = item.locationId
        }

        // The insert runs before item generation, and the local id it returns is assigned to the
        // audit that is then passed to AuditItemsGenerator.
        auditItem.localId = Audit.database.insert(auditItem)

        // generate audit items
        AuditItemsGenerator.generateAuditItems(auditItem)

        return auditItem
    }


    private fun generateItemFields() {

        // own fields
        val ownFields = OwnField.getByParentTypeId(11).sortedBy { it.sortOrder }
        // Views from a previous show() are cleared first; otherwise the fields would pile up each
        // time the dialog is reused.
        binding.ownFieldLayout.removeAllViews()
        itemFieldsGenerator = MyEditFieldsGenerator(context, binding.ownFieldLayout)
        // Initial values come from the edited audit by field index, or are empty text when adding.
        itemFieldsGenerator.generateOwnFieldsWithoutActivity(ownFields, context, { field -> editedAudit?.getStringValue(field.index) ?: "" }, null)


        // location
        controlLocation = MyControlEditGeneralSelect<Location>(
            context,
            Lng.localize("Location"),
            initValue = (editedAudit?.location?.let { listOf(it) } ?: emptyList()),
            options = Location.database.get(),
            getTitle = {  item -> item.getName_()},
            getValue = { item -> item.getName_()},
            null,
            chooseType = ChooseItemsListViewAdapter3.ChooseType.Single,
            isRequired = editedAudit == null,
            null,
            // no action on selection change
            { values -> }
            ).addToView(binding.ownFieldLayout)
    }
}
