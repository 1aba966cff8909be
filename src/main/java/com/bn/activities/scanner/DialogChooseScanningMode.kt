/*
 * Shows a dialog of scanner modes, marks the current one as selected, and reports the user's pick
 * through onChosen before closing. All setup runs in init, and show only displays the dialog.
 */
package com.bn.activities.scanner

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.constants.AccountSettingKeyEnum
import com.bn.databaseModels.AccountSetting
import com.bn.databinding.DialogChooseScanningModeBinding
import com.bn.helpers.DialogHelper

class DialogChooseScanningMode(private val context: Context, val mode: ScannerMode?, val onChosen: (mode: ScannerMode) -> Unit) {

    private var binding: DialogChooseScanningModeBinding
    private val dialog: Dialog

    init {
        dialog = Dialog(context)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_choose_scanning_mode, null, false)
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)

        DialogHelper.setBiggerDialog(dialog)

        // A null mode, or any mode not listed here, leaves no option selected.
        when (mode){
            ScannerMode.AddWithoutAsking -> binding.AddWithoutAskingModeLayout.isSelected = true
            ScannerMode.Add -> binding.AddModeLayout.isSelected = true
            ScannerMode.MoveOrAdd -> binding.MoveOrAddLayout.isSelected = true
            ScannerMode.BatchMode -> binding.BatchModeLayout.isSelected = true
            ScannerMode.Search -> binding.SearchLayout.isSelected = true
            else -> {}
        }

        // With this feature on, only MoveOrAdd and Search stay visible; a selected option that
        // gets hidden keeps its selected state but cannot be seen.
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_SINGLE_ITEM_INSTANCE)) {
            binding.AddModeLayout.visibility = View.GONE
            binding.AddWithoutAskingModeLayout.visibility = View.GONE
            binding.BatchModeLayout.visibility = View.GONE
            binding.SearchLayout.visibility = View.VISIBLE
        }

        addEventHandlers()
    }

    fun show() {
        dialog.show()
    }

    private fun addEventHandlers() {
        // Each option calls onChosen first and then dismisses, so the callback runs while the
        // dialog is still showing; cancelling the dialog calls nothing.
        binding.AddModeLayout.setOnClickListener { onChosen(ScannerMode.Add); dialog.dismiss()}
        binding.MoveOrAddLayout.setOnClickListener { onChosen(ScannerMode.MoveOrAdd); dialog.dismiss()}
        binding.SearchLayout.setOnClickListener { onChosen(ScannerMode.Search); dialog.dismiss()}
        binding.BatchModeLayout.setOnClickListener { onChosen(ScannerMode.BatchMode); dialog.dismiss()}
        binding.AddWithoutAskingModeLayout.setOnClickListener { onChosen(ScannerMode.AddWithoutAsking); dialog.dismiss()}
    }
}
