/*
 * Shows a dialog asking how to handle a scanned extra item and reports the choice through
 * onChosen. The constructor builds the view, wires the click handlers and hides the move option
 * unless showMoveOption is set; the caller then calls show(). Each option maps to one
 * ScannedItemProcessTypeEnum value and passes through processChosenValue, which can store it as a
 * lasting preference before closing the dialog, while Cancel just closes it.
 */
package com.bn.activities.audit.auditDetail.edit

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.constants.ScannedItemProcessTypeEnum
import com.bn.databinding.DialogAuditScannedExtraItemChooseWhatToDoBinding
import com.bn.helpers.DialogHelper
import com.bn.storage.StorageHelper

class DialogAuditScannedExtraItemChooseWhatToDo(private val context: Context,
                                                val onChosen: (ScannedItemProcessTypeEnum) -> Unit,
                                                val isListedItem: Boolean,
                                                val showMoveOption: Boolean
) {
    private val dialog = Dialog(context)
    private val binding: DialogAuditScannedExtraItemChooseWhatToDoBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_audit_scanned_extra_item_choose_what_to_do,
            null,
            false)

    init {
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        DialogHelper.setBiggerDialog(dialog)
        addEventHandlers()

        // GONE removes the move row from the layout entirely, so it cannot be clicked and takes no
        // space.
        binding.MoveItemsModeLayout.visibility = if(showMoveOption) LinearLayout.VISIBLE else LinearLayout.GONE

    }

    fun show() {
        dialog.show()
    }

    /**
     * Each option's click handler routes here: the choice is saved as the preference only when the
     * checkbox is ticked, then onChosen runs and the dialog closes.
     */
    fun processChosenValue(enumValue: ScannedItemProcessTypeEnum) {
        val doTheSameAlways = binding.DoTheSameCheckBox.isChecked
        // isListedItem picks which of the two preferences receives the choice, so at most one save
        // happens per click.
        if (doTheSameAlways && isListedItem)
            StorageHelper.scanningListedItemListPref.save(enumValue.value)
        if (doTheSameAlways && !isListedItem)
            StorageHelper.scanningUnlistedItemListPref.save(enumValue.value)

        onChosen(enumValue)
        dialog.dismiss()
    }

    private fun addEventHandlers() {
        binding.ShowAddEditScannedItemDialogModeLayout.setOnClickListener {
            processChosenValue(ScannedItemProcessTypeEnum.SHOW_DIALOG_FOR_ADDING_SCANNED_ITEM)
        }
        binding.SkipModeLayout.setOnClickListener {
            processChosenValue(ScannedItemProcessTypeEnum.AUTOMATICALLY_SKIP_AND_DO_NOTHING)
        }
        binding.AddScannedItemModeLayout.setOnClickListener {
            processChosenValue(ScannedItemProcessTypeEnum.AUTOMATICALLY_ADD_SCANNED_ITEM)
        }
        binding.MoveItemsModeLayout.setOnClickListener {
            processChosenValue(ScannedItemProcessTypeEnum.AUTOMATICALLY_REMOVE_ALL_ITEMS_AND_ADD_1_TO_AUDIT_LOCATION_AND_ADD_SCANNED_ITEM)
        }
        // Cancel neither saves a preference nor calls onChosen, so the caller gets no callback;
        // the same holds when the dialog is dismissed by back or an outside tap, since it is
        // cancelable and no cancel listener is set.
        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
        }

    }


}
