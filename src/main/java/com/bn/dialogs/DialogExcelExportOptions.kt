/*
 * Lets the user pick options for an Excel export, prefilled from values saved in StorageHelper,
 * and hands them back as an ExcelExportOptions. The constructor builds the window, wires the
 * listeners, restores the checkbox states and the single-location picker, then runs setGui so the
 * picker is hidden whenever the all-locations box is checked. On OK the chosen options are saved
 * back for the next time, passed to the callback given to show, and the dialog is closed.
 */
package com.bn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.business.Lng
import com.bn.controls.edit.generic.MyControlEditGeneralSelect
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databinding.DialogExportExcelOptionsBinding
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3
import com.bn.helpers.DialogHelper
import com.bn.model.ExcelExportOptions
import com.bn.storage.StorageHelper

class DialogExcelExportOptions(private val context: Context) {
    private var controlLocation: MyControlEditGeneralSelect<Location>? = null
    private var iDialogClosed: (() -> Unit)? = null;
    private var iDialogOk: ((ExcelExportOptions) -> Unit)? = null;

    private val dialog: Dialog  = Dialog(context)
    private val binding: DialogExportExcelOptionsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_export_excel_options,null,false)


    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.root);
        DialogHelper.setBiggerDialog(dialog)
        AddEventHandlers()
        initControls()

        // the images option is shown only if some own field of type 8 exists
        var somePictures =
            OwnField.getByParentTypeId(1).any { it.valueTypeId == 8 }
        binding.checkBoxExportImages.visibility = if (somePictures) View.VISIBLE else View.GONE;

        setGui();
    }

    fun show(iDialogOk: ((ExcelExportOptions) -> Unit)?) {
        this.iDialogOk = iDialogOk

        dialog.show()
    }


    /**
     * Finds the saved location among the non-deleted locations by passing both stored ids to
     * hasIds. It returns null when none matches, so a deleted location is never preselected.
     */
    fun getLastSavedLocation(): Location? {
        var locationEntity = StorageHelper.ExcelExport_Location.get()
        return Location.database.notDeleted.firstOrNull {
            it.hasIds(locationEntity.localId, locationEntity.remoteId)
        }
    }

    fun initControls() {
        binding.checkBoxExportImages.isChecked = StorageHelper.ExcelExport_exportImages.get(true);
        binding.checkBoxExportImages.isChecked= StorageHelper.ExcelExport_exportImages.get(true);
        binding.checkBoxExportSheetSummary.isChecked = StorageHelper.ExcelExport_exportSheetSummary.get(true);
        binding.checkBoxExportSheetInOutEntries.isChecked= StorageHelper.ExcelExport_exportSheetInOutEntries.get(true);
        binding.checkBoxExportSheetItemLocations.isChecked= StorageHelper.ExcelExport_exportSheetItemLocation.get(true);
        binding.checkBoxExportAllLocations.isChecked = StorageHelper.ExcelExport_exportAllLocations.get(true);

        var lastSavedLocation = getLastSavedLocation()

        // Offers every location from Location.database.get() for a single, optional choice,
        // labelled by name_, and any change reruns setGui.
        var controlLocation = MyControlEditGeneralSelect<Location>(
            context,
            Lng.localize("Locations to export"),
            if (lastSavedLocation != null) listOf(lastSavedLocation) else emptyList(),
            Location.database.get(),
            { it.name_ },
            { it.name_ },
            null,
            ChooseItemsListViewAdapter3.ChooseType.Single,
            isRequired = false,
            onChanged = {

                setGui()
            }
        )
        // Setting the checkboxes above can already fire the listener wired in AddEventHandlers.
        // setGui then sees a null control and does nothing, which is why init calls setGui again
        // at the end.
        this.controlLocation = controlLocation.addToView(binding.ownFieldsLinearLayout)
    }

    private fun AddEventHandlers() {
        binding.CancelButton.setOnClickListener {
            CloseDialog();
            iDialogClosed?.invoke();
        }

        binding.OkButton.setOnClickListener {
            onDialogOk();
        }

        dialog.setOnCancelListener {
            iDialogClosed?.invoke();
            CloseDialog();
        }

        binding.checkBoxExportAllLocations.setOnCheckedChangeListener { buttonView, isChecked ->
            setGui()
        }
    }

    fun setGui() {
        // For example, checking all-locations sets the picker to GONE so it takes no space, and
        // unchecking it makes the picker visible again.
        val allLocations = binding.checkBoxExportAllLocations.isChecked
        controlLocation?.setVisible(if (allLocations) View.GONE else View.VISIBLE)
    }

    fun onDialogOk() {
        // The location is read from the picker even while the picker is hidden, so a previously
        // chosen location is still passed when all-locations is checked.
        var options = ExcelExportOptions(
            controlLocation?.getValueFirstOrNull(), binding.checkBoxExportImages.isChecked,
            binding.checkBoxExportSheetItemLocations.isChecked,
            binding.checkBoxExportSheetSummary.isChecked,
            binding.checkBoxExportSheetInOutEntries.isChecked,
            binding.checkBoxExportAllLocations.isChecked,

            )

        // Any exception thrown while saving is dropped, so the callback and the dismissal below
        // still run.
        try {
            StorageHelper.ExcelExport_exportImages.save(options.exportImages)
            StorageHelper.ExcelExport_exportSheetSummary.save(options.exportSheetSummary)
            StorageHelper.ExcelExport_exportSheetItemLocation.save(options.exportSheetItemLocations)
            StorageHelper.ExcelExport_exportSheetInOutEntries.save(options.exportSheetInOutEntries)
            StorageHelper.ExcelExport_exportAllLocations.save(options.exportAllLocation)
            StorageHelper.ExcelExport_Location.save(options.locationFilter)

        } catch (ex: Exception) {

        }


        // The callback runs before dismissal, and a null callback just closes the dialog.
        iDialogOk?.invoke(options)
        CloseDialog()
    }

    private fun CloseDialog() {
        dialog.dismiss()
    }
}
