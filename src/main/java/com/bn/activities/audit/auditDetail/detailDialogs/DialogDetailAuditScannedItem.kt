/*
 * Shows a title-less, enlarged dialog that lists one audit scanned item's values against the item
 * own fields (parent type id 1). It also offers a button that opens the item detail screen when a
 * matching item is found. The constructor inflates the layout, configures the dialog, fills the
 * content and wires the handlers, so `show` only stores the callback and displays the dialog.
 * Cancelling reports an unsuccessful finish and OK reports a successful one.
 */
package com.bn.activities.audit.auditDetail.detailDialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import com.bn.R
import com.bn.activities.item_detail.ActivityItemDetailMap
import com.bn.business.Lng
import com.bn.constants.AuditRecalculationService
import com.bn.controls.view.ViewFieldsGenerator
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.IDocument
import com.bn.databaseModels.OwnField
import com.bn.databinding.DialogDetailAuditScannedItemBinding
import com.bn.helpers.BaseFunctions
import com.bn.helpers.DialogHelper
import com.bn.helpers.GlobalVariables
import com.bn.interfaces.IDialogClosed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogDetailAuditScannedItem(
    private val context: Context,
    val scannedItem: AuditScannedItem,
    val lifecycleCoroutineScope: LifecycleCoroutineScope
) {

    /**
     * Set only by `show`, and every use is null-safe, so a close before `show` just dismisses
     * without notifying anyone.
     */
    private var iDialogClosed: IDialogClosed? = null
    private val dialog: Dialog = Dialog(this.context)
    private lateinit var binding: DialogDetailAuditScannedItemBinding


    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_detail_audit_scanned_item,
            null,
            false
        )
        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        DialogHelper.setBiggerDialog(dialog)
        binding.DialogHeaderTextView.text = Lng.localize("Item details")

        setContent()

        AddEventHandlers()
    }

    fun setContent() {
        val cellsFormLayout = ViewFieldsGenerator(context, binding.ownFieldsLayout)

        val ItemOwnFields = OwnField.getByParentTypeId(1)
        // Pairing fields come from the scanned item and the own fields, and they drive the item
        // lookup; a null result hides the detail button.
        val pairingFields = AuditRecalculationService.getPairingFields(scannedItem, ItemOwnFields)
        val item = AuditRecalculationService.getItemByScannedItem(pairingFields, scannedItem)
        binding.itemDetailButton.visibility = if(item != null) View.VISIBLE else View.GONE
        binding.itemDetailButton.setOnClickListener {
            // Passes the found item through `GlobalVariables.SelectedItem` before starting the
            // detail activity.
            GlobalVariables.SelectedItem = item
            BaseFunctions.startActivity(context, ActivityItemDetailMap::class.java)
        }

        cellsFormLayout.createNewCardContainer(5)

        cellsFormLayout.clear()
        // Each field shows the scanned item's string value at the field's index, or an empty
        // string when there is none; the document callbacks return nothing.
        cellsFormLayout.renderOwnFieldsGeneral(ItemOwnFields,
            fun(f: OwnField) = scannedItem.getStringValue(f.index) ?: "",
            fun(_: IDocument) = "",
            fun(_: OwnField) = arrayListOf<IDocument>())
        cellsFormLayout.insertHorizontalLines()
    }

    fun show(iDialogClosed: IDialogClosed?) {
        this.iDialogClosed = iDialogClosed
        dialog.show()
    }

    private fun AddEventHandlers() {
        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }

        binding.OkButton.setOnClickListener {
            OkButtonClicked()
        }

        // Covers cancellation outside the buttons, such as the back press allowed by
        // `setCancelable(true)`.
        dialog.setOnCancelListener {
            it.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }
    }

    private fun OkButtonClicked() {
        // Notifies the listener before dismissing, both on the main dispatcher.
        lifecycleCoroutineScope.launch(Dispatchers.Main) {
            iDialogClosed?.OnSuccessfulFinish()
            dialog.dismiss()
        }
    }
}
