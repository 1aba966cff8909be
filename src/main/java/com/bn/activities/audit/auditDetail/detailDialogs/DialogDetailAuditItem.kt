/*
 * Shows a dialog with the details of one audit item. It renders the item's own fields, its missing
 * and extra counts and a ratio bar, and offers buttons that add or remove one scanned item.
 * Construction inflates the layout, wires the handlers and renders the content, and show stores
 * the close callback and opens the dialog. Each plus or minus click writes to the scanned-item
 * table, recalculates the whole audit, reloads auditItem by its ids and re-renders through
 * setContent, so auditItem is the state every method shares. OK reports success to the stored
 * callback, while Cancel and back report failure.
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
import com.bn.constants.AuditItemTypeEnum
import com.bn.constants.AuditRecalculationService
import com.bn.constants.Constants
import com.bn.constants.Formats
import com.bn.constants.PermissionsEnum
import com.bn.controls.view.ViewFieldsGenerator
import com.bn.databaseModels.AuditItem
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.IDocument
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Permission
import com.bn.databinding.DialogDetailAuditItemBinding
import com.bn.helpers.BaseFunctions
import com.bn.helpers.DateTimeUtils
import com.bn.helpers.DialogHelper
import com.bn.helpers.GlobalVariables
import com.bn.interfaces.IDialogClosed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogDetailAuditItem constructor(
    private val context: Context,
    var auditItem: AuditItem,
    val lifecycleCoroutineScope: LifecycleCoroutineScope
){

    private val dialog: Dialog=Dialog(context)
    /**
     * Stays null until show is called; every use goes through ?., so a missing callback is simply
     * skipped.
     */
    private var iDialogClosed: IDialogClosed? = null
    lateinit private var binding: DialogDetailAuditItemBinding

    init
    {

        // The layout is inflated with no parent and no attach, then becomes the dialog's whole
        // content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_detail_audit_item, null, false)

        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        DialogHelper.setBiggerDialog(dialog)

        binding.DialogHeaderTextView.setText(Lng.localize("Item details"))

        this.AddEventHandlers()
        this.setContent()
    }


    open fun show(iDialogClosed: IDialogClosed?) {
        this.iDialogClosed = iDialogClosed
        this.dialog.show()
    }

    /**
     * Runs again after every scan change, so it rebuilds both card containers and clears them
     * before filling them.
     */
    fun setContent(){
        var ownFieldsGenerator = ViewFieldsGenerator(context, binding.ownFieldsLayout)
        var ownFields = OwnField.getByParentTypeId(1)

        ownFieldsGenerator.createNewCardContainer(5)
            ownFieldsGenerator.clear()


            var item = auditItem.getItem()
            // The button appears only when the item resolves, and its listener captures that item
            // for the detail screen.
            binding.itemDetailButton.visibility = if (item != null) View.VISIBLE else View.GONE
            binding.itemDetailButton.setOnClickListener(View.OnClickListener {
                GlobalVariables.SelectedItem = item
                BaseFunctions.startActivity(context, ActivityItemDetailMap::class.java)
            })

            // Each own field's value comes from the audit item's name part at the field's index; a
            // null value shows as an empty string, and the document lookups return nothing.
            ownFieldsGenerator.renderOwnFieldsGeneral(
                ownFields,
                {ownField: OwnField -> auditItem.getNamePartValue(ownField.index, item) ?: ""},
                {iDvalue: IDocument -> ""},
                {field -> ArrayList<IDocument>()},
                null,
                false,
                false,
            )

            ownFieldsGenerator.createNewCardContainer(5)
                ownFieldsGenerator.clear()

                    // A count above zero paints both title and value red; zero passes null and
                    // keeps the default colours.
                    ownFieldsGenerator.MyTextViewControl(
                        Lng.localize( "Missing" ),  Formats.DecimalNumberFormatter.format( auditItem.missingCount),
                        valueColor = if ( auditItem.missingCount > 0) Constants.RED_COLOR  else null,
                        titleColor = if ( auditItem.missingCount > 0) Constants.RED_COLOR  else null
                    )
                    ownFieldsGenerator.MyTextViewControl(
                        Lng.localize( "Extra" ),  Formats.DecimalNumberFormatter.format( auditItem.extraCount),
                        valueColor = if ( auditItem.extraCount > 0) Constants.RED_COLOR  else null,
                        titleColor = if ( auditItem.extraCount > 0) Constants.RED_COLOR  else null
                    )

                    // The percentage is truncated before the colour test: 99.9 becomes 99 and
                    // shows red, and only 100 or more shows green.
                    ownFieldsGenerator.MyProgressViewControl(
                        Lng.localize( "Ratio" ),
                        null,
                        auditItem.percentage.toInt().toString(),
                        auditItem.ratioHtmlText,
                        null,
                        if( auditItem.percentage.toInt() < 100) Constants.RED_COLOR else Constants.GREEN_COLOR,
                        auditItem.percentage.toInt(),
                    )


                    ownFieldsGenerator.insertHorizontalLines()


        // Scan controls appear only for list-item audit items, and only when the user holds at
        // least one of the add, delete or edit permissions.
        var AddScanItemsVisibility =  (
                auditItem.typeId == AuditItemTypeEnum.LIST_ITEM && (
                        Permission.Database.cache.hasPermissions( PermissionsEnum.AuditItem_Add )
                    ||  Permission.Database.cache.hasPermissions( PermissionsEnum.AuditItem_Delete )
                    ||  Permission.Database.cache.hasPermissions( PermissionsEnum.AuditItem_Edit )
                )
        )
        binding.AddScanItemsLayout.visibility = if (AddScanItemsVisibility)  View.VISIBLE else View.GONE
        // With scannedCount 0 the minus button is disabled, because there would be nothing to
        // remove.
        binding.MinusScanItemButton.isEnabled =  (auditItem.scannedCount >= 1)
    }


    private fun AddEventHandlers(){

        binding.PlusScanItemButton.setOnClickListener(View.OnClickListener {
            addScanItemButtonClicked()
        })

        binding.MinusScanItemButton.setOnClickListener(View.OnClickListener {
            removeScanItemButtonClicked()
        })

        binding.CancelButton.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        })

        binding.OkButton.setOnClickListener(View.OnClickListener { OkButtonClicked() })

        // Back or outside-touch cancels take the same path as the Cancel button: dismiss, then
        // report an unsuccessful finish.
        dialog.setOnCancelListener{
            it.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }
    }


    fun addScanItemButtonClicked(){

        var audit = auditItem.getAudit()
        var auditScannedItem = auditItem.createAuditScannedItem()
        // The now-in-UTC value is read separately for each timestamp, so the two values can differ
        // slightly.
        auditScannedItem?.createdDateTime = DateTimeUtils.format(DateTimeUtils.nowInUtc, Formats.defaultItemFieldDateTimeFormat)
        auditScannedItem?.lastChangeDateTime = DateTimeUtils.format(DateTimeUtils.nowInUtc, Formats.defaultItemFieldDateTimeFormat)


        // If either the audit or the new scanned item is null, nothing is stored and the view is
        // left as it was.
        if (audit != null && auditScannedItem != null) {
            AuditScannedItem.database.insert(auditScannedItem)
            AuditRecalculationService.recalculate(audit)

            // The counts change during recalculation, so the item is reloaded by its ids; if the
            // lookup returns null, the current object is kept.
            auditItem = AuditItem.database.getByIds(auditItem.localId, auditItem.remoteId) ?: auditItem
            setContent()
        }
    }

    fun removeScanItemButtonClicked(){

        var audit = auditItem.getAudit()
        // Removes whichever scanned item the service lists first.
        var auditScannedItem = AuditRecalculationService.getScannedItems(auditItem).firstOrNull()

        if (audit != null && auditScannedItem != null) {
            // A record that exists only locally is deleted; any other is only marked for deletion.
            AuditScannedItem.database.setToBeDeletedOrDeleteIfLocalOnly(auditScannedItem)
            AuditRecalculationService.recalculate(audit)

            auditItem = AuditItem.database.getByIds(auditItem.localId, auditItem.remoteId) ?: auditItem
            setContent()
        }
    }

    private fun OkButtonClicked(){
        // On the main dispatcher the success callback runs before the dialog is dismissed.
        this.lifecycleCoroutineScope.launch(Dispatchers.Main) {
            iDialogClosed?.OnSuccessfulFinish()
            dialog.dismiss()
        }
    }

}
