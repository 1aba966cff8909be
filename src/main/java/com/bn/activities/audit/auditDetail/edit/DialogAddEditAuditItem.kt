/*
 * Shows a reusable dialog for adding an audit item to an audit or editing an existing one, then
 * saves it to the local database. Each show() call rebuilds the item picker, the count field and
 * the own fields from the given item, and opens the item chooser at once when adding. Own fields
 * are visible only while no item is picked. On OK, either the picked item's ids or the own-field
 * texts are copied onto the audit item, which is then updated or inserted on the IO dispatcher.
 * After saving, the parent audit is recalculated, a sync job starts, and the caller's
 * IDialogClosed gets its success callback before the dialog closes.
 */
package com.bn.activities.audit.auditDetail.edit

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import com.bn.R
import com.bn.business.Lng
import com.bn.business.synchronization.Synchronization
import com.bn.constants.AuditRecalculationService
import com.bn.constants.Formats
import com.bn.controls.edit.generic.MyControlEditGeneralSelect
import com.bn.controls.edit.generic.MyControlEditNumber
import com.bn.controls.edit.generic.MyEditFieldsGenerator
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditItem
import com.bn.databaseModels.Item
import com.bn.databaseModels.OwnField
import com.bn.databinding.DialogAddEditAuditItemBinding
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3
import com.bn.helpers.DateTimeUtils
import com.bn.helpers.DialogHelper
import com.bn.helpers.NameService
import com.bn.interfaces.IDialogClosed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DialogAddEditAuditItem(
    val parentAudit: Audit,
    private val context: Context,
    val lifecycleCoroutineScope: LifecycleCoroutineScope
) {
    private var iDialogClosed: IDialogClosed? = null

    private val dialog: Dialog = Dialog(context)
    /**
     * Null while adding; show() sets it and dbSave() reads it to choose between update and insert.
     */
    private var editedAuditItem: AuditItem? = null
    private var controlItem: MyControlEditGeneralSelect<Item>? = null
    lateinit var controlCount: MyControlEditNumber
    private var selectedColor: Int = 0
    lateinit var fieldsGenerotor: MyEditFieldsGenerator
    private lateinit var binding: DialogAddEditAuditItemBinding

    /**
     * The layout is inflated and the handlers are attached once per instance, so the same dialog
     * can be shown repeatedly while show() refreshes its content each time.
     */
    init {
        val inflater = LayoutInflater.from(context)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_add_edit_audit_item,
            null,
            false
        )
        dialog.run {
            setCancelable(true)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            DialogHelper.setBiggerDialog(this)
        }


        AddEventHandlers()
    }

    fun show(item: AuditItem?, iDialogClosed: IDialogClosed?) {
        this.editedAuditItem = item
        this.selectedColor = 0xFF000000.toInt()
        // Re-enabled here because okButtonClicked() disables it and nothing else turns it back on.
        binding.OkButton.isEnabled = true
        if (item != null)
            binding.DialogHeaderTextView.text = Lng.localize("Edit audit item")
        else
            binding.DialogHeaderTextView.text = Lng.localize("Add audit item")
        generateFields(item)
        this.iDialogClosed = iDialogClosed
        this.dialog.show()
        if (editedAuditItem == null)
            // When adding, the item chooser opens right away on top of the dialog.
            controlItem?.showChooseDialog()
    }

    private fun generateFields(
        editeItem: AuditItem?
    ) {
        val item = editeItem?.getItem()

        // Both containers are cleared first so controls from an earlier show() call don't pile up.
        binding.itemCountLinearLayout.removeAllViews()
        binding.ownFieldsLinearLayout.removeAllViews()
        controlItem = MyControlEditGeneralSelect(
            context = context,
            title = Lng.localize("Item"),
            initValue =
                if (item != null)
                    listOf(item)
                else
                    listOf(),
            options = Item.Database.cache.get(),
            getTitle = { NameService.getComputedItemName(it) },
            getValue = { NameService.getComputedItemName(it) },
            null,
            chooseType = ChooseItemsListViewAdapter3.ChooseType.Single,
            isRequired = false,
            null,
            onChanged = { showHideFieldsPart() },
        ).addToView(binding.itemCountLinearLayout)

        controlCount = MyControlEditNumber(
            context = context,
            title = Lng.localize("Count"),
            initValue = editeItem?.count?.toFloat(),
            false,
            null
        ).addToView(binding.itemCountLinearLayout)
        // A new audit item starts with a count of 1, while an edited one keeps its stored count.
        if (editeItem == null)
            this.controlCount.setValue(1f, false)
        fieldsGenerotor = MyEditFieldsGenerator(context, binding.ownFieldsLinearLayout)
        fieldsGenerotor.generateOwnFieldsWithoutActivity(
            fields = OwnField.getByParentTypeId(1),
            activity = context,
            getStringValue = {
                editeItem?.getStringValue(it.index, item) ?: ""
            }
        )
        showHideFieldsPart()
    }

    fun showHideFieldsPart() {
        val valueFirstOrNull = controlItem?.getValueFirstOrNull()
        val hasValue = valueFirstOrNull != null
        // A picked item replaces the free-text own fields, so they are hidden while an item is
        // selected and shown while none is.
        binding.ownFieldsLinearLayout.visibility = if (hasValue) View.GONE else View.VISIBLE
    }

    private fun AddEventHandlers() {
        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }
        binding.OkButton.setOnClickListener {
            okButtonClicked()
        }
        // Fires on back press or an outside touch. dismiss() from the Cancel button does not
        // trigger it, so the caller is told only once.
        dialog.setOnCancelListener {
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }
    }

    private fun okButtonClicked() {
        // Own fields are validated only while no Item is selected, since they are cleared otherwise.
        if (controlItem?.getValueFirstOrNull() == null && !fieldsGenerotor.checkValidity())
            return

        // Checks whether all controls are empty; the result is not used
        for ((_, control) in fieldsGenerotor.fieldIndexToControl) {
            if (!control.isEmpty()) {
                break
            }
        }
        // Stops a second tap from saving the item twice while the coroutine runs.
        binding.OkButton.isEnabled = false
        this.lifecycleCoroutineScope.launch(Dispatchers.Main) {
            // dbSave() suspends until the IO work is done, so the sync job and the success
            // callback run only after the write and the recalculation.
            dbSave()
            Synchronization.startSyncJob(context)
            iDialogClosed?.OnSuccessfulFinish()
            dialog.dismiss()
        }
    }


    private suspend fun dbSave(): Boolean = withContext(Dispatchers.IO) {

        if (editedAuditItem != null) {

            fillItemFields(editedAuditItem!!)
            editedAuditItem?.lastChangeDateTime = DateTimeUtils.format(
                DateTimeUtils.nowInUtc,
                Formats.defaultItemFieldDateTimeFormat
            )

            AuditItem.database.updateByLocalId(editedAuditItem!!)
        } else {
            val newAuditItem = AuditItem()
            newAuditItem.createdDateTime =
                DateTimeUtils.format(DateTimeUtils.nowInUtc, Formats.defaultItemFieldDateTimeFormat)
            newAuditItem.lastChangeDateTime =
                DateTimeUtils.format(DateTimeUtils.nowInUtc, Formats.defaultItemFieldDateTimeFormat)
            fillItemFields(newAuditItem)

            // The parent is read fresh so its current server and local ids are used; if it is not
            // found, both ids fall back to 0.
            val parent = Audit.database.getFreshByLocalId(parentAudit)
            newAuditItem.auditId = parent?.auditId ?: 0
            newAuditItem.localAuditId = parent?.localId ?: 0

            // insert() returns the local id that the new row received.
            newAuditItem.localId = AuditItem.database.insert(newAuditItem)
        }
        // Runs after both updates and inserts so the parent audit reflects the changed item.
        AuditRecalculationService.recalculate(parentAudit)
        return@withContext true
    }

    private fun fillItemFields(auditItem: AuditItem) {
        // With an item picked, the audit item is linked to it by both ids and every own-field name
        // part is set to null. With none picked, each name part takes its control's text, or an
        // empty string when the control returns null.
        val freshItem = Item.Database.getFreshByLocalId(controlItem?.getValueFirstOrNull())
        if (freshItem != null) {
            auditItem.let { auditItem ->
                auditItem.localItemId = freshItem.localId
                auditItem.itemId = freshItem.itemId
                for (j in fieldsGenerotor.fieldIndexToControl) {
                    auditItem.setNamePartValue(j.key, null)
                }
            }
        } else {
            for (fieldIndexToControl in fieldsGenerotor.fieldIndexToControl) {
                auditItem.setNamePartValue(
                    fieldIndexToControl.key,
                    fieldIndexToControl.value.getStringValue() ?: ""
                )
            }
        }
        // An empty count control yields 0.0.
        auditItem.count = controlCount.getValue()?.toDouble() ?: 0.0
    }
}
