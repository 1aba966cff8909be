/*
 * Adds a new scanned item to an audit or edits an existing one, in a reusable dialog built from
 * generated field controls and a count control. The constructor inflates the layout and wires the
 * buttons once, and show() must run before each use: it stores the edited item, rebuilds the
 * controls and computes the remaining-count alert. Every field or count change recomputes that
 * alert from a temporary item filled from the controls. OK saves on the IO dispatcher,
 * recalculates the audit, starts a sync job, then notifies the callback and dismisses.
 */
package com.bn.activities.audit.auditDetail.edit

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope

import com.bn.R
import com.bn.business.Lng
import com.bn.business.synchronization.Synchronization
import com.bn.constants.AuditItemTypeEnum
import com.bn.constants.AuditRecalculationService
import com.bn.constants.Formats
import com.bn.controls.edit.generic.MyControlEditNumber
import com.bn.controls.edit.generic.MyEditFieldsGenerator
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.OwnField
import com.bn.databinding.DialogAddEditAuditScannedItemBinding
import com.bn.helpers.DateTimeUtils
import com.bn.helpers.DialogHelper
import com.bn.interfaces.IDialogClosed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DialogAddEditAuditScannedItem(
    val parentAudit: Audit,
    private val context: Context,
    val lifecycleCoroutineScope: LifecycleCoroutineScope
) {

    private var editedAuditScannedItem: AuditScannedItem? = null
    private var selectedColor: Int = 0
    private val dialog = Dialog(context)
    private lateinit var binding: DialogAddEditAuditScannedItemBinding
    lateinit var fieldsGenerotor: MyEditFieldsGenerator
    var controlCount: MyControlEditNumber? = null

    private var iDialogClosed: IDialogClosed? = null

    init {
        val inflater = LayoutInflater.from(context)
        this.binding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_edit_audit_scanned_item, null, false)

        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        DialogHelper.setBiggerDialog(dialog)

        // The alert is visible only in checklist mode, though its text and colours are still
        // computed in every mode.
        binding.MaxAddedCountAlertTextView.visibility =
            if (parentAudit.isCheckListMode()) View.VISIBLE else View.GONE

        AddEventHandlers()
    }

    fun onSomeValueChanged() {
        setMaxCountThatCanBeAddedAlertText()
    }

    fun setMaxCountThatCanBeAddedAlertText() {

        // Missing count of the matching list items plus the count already held by the edited item
        val maxCount = run {
            val itemFromFields = AuditScannedItem()
            fillItemFields(itemFromFields)
            AuditRecalculationService.getListItems(itemFromFields, parentAudit)
                .filter { it.typeId == AuditItemTypeEnum.LIST_ITEM }
                .sumOf { it.missingCount } +
                (editedAuditScannedItem?.count ?: 0.0)
        }

        binding.MaxAddedCountAlertTextView.text = Lng.localize("Remaining count is %s .")
            .format(maxCount)

        // The check is strict, so a count equal to the remaining count is not flagged. With a
        // remaining count of 9, entering 10 turns the text dark red on a light red background,
        // while 9 keeps it grey.
        val areAddedMoreItemsThanCanBeAdded = maxCount < (controlCount?.getValue()?.toDouble() ?: 0.0)

        binding.MaxAddedCountAlertTextView.setTextColor(
            ContextCompat.getColor(
                context,
                if (areAddedMoreItemsThanCanBeAdded) R.color.dark_red else R.color.md_grey700
            )
        )
        binding.MaxAddedCountAlertTextView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (areAddedMoreItemsThanCanBeAdded) R.color.md_red50 else R.color.transparent
            )
        )
    }

    fun show(item: AuditScannedItem?, iDialogClosed: IDialogClosed?) {

        editedAuditScannedItem = item
        selectedColor = Color.BLACK
        // The same dialog instance is reused, and the previous OK click left this button disabled.
        binding.OkButton.isEnabled = true

        if (item != null) {
            binding.DialogHeaderTextView.text = Lng.localize("Edit scanned audit item")
        } else {
            binding.DialogHeaderTextView.text = Lng.localize("Add scanned audit item")
        }

        // This must run before any alert or save code, because fillItemFields reads the lateinit
        // generator and would throw if it were not yet initialized.
        generateFields(item)

        this.iDialogClosed = iDialogClosed
        dialog.show()

        // The alert is recomputed again once the dialog is shown, against the freshly generated
        // controls.
        setMaxCountThatCanBeAddedAlertText()
    }

    private fun generateFields(editeItem: AuditScannedItem?) {
        // A new generator is created on every show, so fillItemFields reads only the controls
        // built for the current item.
        fieldsGenerotor = MyEditFieldsGenerator(context, binding.ownFieldsLinearLayout)
        fieldsGenerotor.generateOwnFieldsWithoutActivity(
            OwnField.getByParentTypeId(1),
            context,
            { ownField -> editeItem?.getStringValue(ownField.index) ?: "" }
        ) { onSomeValueChanged() }

        controlCount =
            MyControlEditNumber(
                context,
                Lng.localize("Count"),
                editeItem?.count?.toFloat() ?: 1f,
                false,
                null,
                { onSomeValueChanged() }
            ).addToView(binding.ownFieldsLinearLayout)
        onSomeValueChanged()
    }


    private fun AddEventHandlers() {

        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
            // Cancel and back or outside dismissal both report an unsuccessful finish.
            iDialogClosed?.OnUnsuccessfulFinish()
        }

        binding.OkButton.setOnClickListener { OkButtonClicked() }

        dialog.setOnCancelListener {
            it.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }
    }

    private fun OkButtonClicked() {
        // Disabling OK blocks a second save while the coroutine is still running.
        binding.OkButton.isEnabled = false
        lifecycleCoroutineScope.launch(Dispatchers.Main) {

            // The Boolean result is ignored. Sync, the callback and dismissal run only after the
            // save and recalculation have returned.
            dbSave()
            Synchronization.startSyncJob(context)
            iDialogClosed?.OnSuccessfulFinish()
            dialog.dismiss()
        }
    }

    private suspend fun dbSave(): Boolean = withContext(Dispatchers.IO) {

        if (editedAuditScannedItem != null) {
            // When editing, the user's values overwrite the stored item, which is then updated by
            // its local id.
            fillItemFields(editedAuditScannedItem!!)
            editedAuditScannedItem?.lastChangeDateTime = DateTimeUtils.format(
                DateTimeUtils.nowInUtc, Formats.defaultItemFieldDateTimeFormat
            )
            AuditScannedItem.database.updateByLocalId(editedAuditScannedItem!!)

        } else {
            val newItem = AuditScannedItem()
            fillItemFields(newItem)
            newItem.createdDateTime = DateTimeUtils.format(
                DateTimeUtils.nowInUtc, Formats.defaultItemFieldDateTimeFormat
            )
            newItem.lastChangeDateTime = DateTimeUtils.format(
                DateTimeUtils.nowInUtc, Formats.defaultItemFieldDateTimeFormat
            )
            // The parent audit is re-read from the database to fill both ids. If no audit is
            // found, both ids become 0.
            val audit = Audit.database.getFreshByLocalId(parentAudit)
            newItem.auditId = audit?.auditId ?: 0
            newItem.localAuditId = audit?.localId ?: 0

            // The local id returned by insert is stored on the new item.
            newItem.localId = AuditScannedItem.database.insert(newItem)
        }

        // Recalculation runs after both paths, so missing counts reflect the saved count.
        AuditRecalculationService.recalculate(parentAudit)

        true
    }

    private fun fillItemFields(item: AuditScannedItem) {
        // Each generated control's string is written under its field index, and a null value
        // becomes an empty string.
        fieldsGenerotor.fieldIndexToControl.forEach { indexValue ->
            item.setNamePartValue(
                indexValue.key,
                indexValue.value.getStringValue() ?: ""
            )
        }
        // With no count control, the count is 0.0.
        item.count = controlCount?.getValue()?.toDouble() ?: 0.0
    }
}
