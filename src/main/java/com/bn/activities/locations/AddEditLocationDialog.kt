/*
 * Shows a dialog for adding a new Location or editing an existing one. The constructor inflates
 * the layout and wires the buttons. Each show call rebuilds the own-field controls, adds address
 * and GPS controls when that account setting is on, and can prefill values from scanned data. On
 * OK it checks that at least one field has text, then either updates the edited location or
 * inserts a new one. After saving it clears the item-location cache, calls onSaved, dismisses the
 * dialog and starts a sync job. show must run before any save, since fieldsGenerotor is only
 * assigned there.
 */
package com.bn.activities.locations

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.activities.scanner.ScannerItem
import com.bn.business.Lng
import com.bn.business.synchronization.Synchronization
import com.bn.constants.AccountSettingKeyEnum
import com.bn.controls.edit.generic.IFieldControlGeneric
import com.bn.controls.edit.generic.MyControlEditGps
import com.bn.controls.edit.generic.MyControlEditText
import com.bn.controls.edit.generic.MyEditFieldsGenerator
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databinding.DialogAddEditLocationBinding
import com.bn.helpers.BaseFunctions
import com.bn.helpers.DialogHelper
import com.bn.model.GPS
import com.bn.model.SuperScannedItem

//diplays the dialog dialog_add_edit_location to add or edit a Location
class AddEditLocationDialog (private val context:Context, val onSaved:(location:Location)->Unit, val onCancel:(()->Unit)?=null) {
    /**
     * Null means the dialog is adding a new Location; set on every show call, it decides between
     * editLocation and addNewLocation.
     */
    private var editedLocation:Location?=null
    private val dialog = Dialog(context)

    private lateinit var binding: DialogAddEditLocationBinding
    /**
     * Its fieldIndexToControl map, from field index to control, is read when validating, saving
     * and applying scanned values.
     */
    private lateinit var fieldsGenerotor : MyEditFieldsGenerator
    private var controlAddress: MyControlEditText?=null
    private var controlGps: MyControlEditGps?=null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_edit_location, null, false)

        // Being cancelable lets a back press fire the cancel listener from addEventHandlers, which
        // calls onCancel.
        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        addEventHandlers()
        DialogHelper.setBiggerDialog(dialog)

        // show replaces this header with the add or edit title.
        binding.DialogHeaderTextView.text = Lng.localize("Add location") //default value
    }

    //shows the dialog
    fun show(location:Location?){
        show(location, null, null)
    }

    /**
     * Scanned values are applied after the controls are built, so they overwrite values loaded
     * from the location; scannerItem goes second, so it wins for a field index both set.
     */
    fun show(location:Location?, scannedItem:SuperScannedItem?, scannerItem: ScannerItem?){
        this.editedLocation = location

        //generates fields edit ui (parent type 3 = location fields)
        val fields = OwnField.getByParentTypeId(3)
        fieldsGenerotor = MyEditFieldsGenerator(context, binding.ownFieldsLinearLayout)
        // Each control starts from the location's stored value for that field index, or an empty
        // string when adding.
        fieldsGenerotor.generateLocationFields(fields, context){ field -> editedLocation?.getNameValue(field.index) ?: ""}
        // The address and GPS controls exist only when this setting is on. Otherwise they stay
        // null and setFieldValues keeps the location's stored address and coordinates.
        if(AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_GPS_LOCATION)) {
            controlAddress = MyControlEditText(context, Lng.localize("Address"), editedLocation?.address, false, false, null).addToView(binding.ownFieldsLinearLayout)
            // When adding, the GPS control starts at latitude 0.0 and longitude 0.0.
            controlGps = MyControlEditGps(context, Lng.localize("Gps"), GPS(editedLocation?.latitude ?: 0.0, editedLocation?.longitude ?: 0.0), false, null).addToView(binding.ownFieldsLinearLayout)
        }

        //set to control values scanned values
        if(scannedItem!=null)
            setValueFromScannedItem(scannedItem)
        if(scannerItem!=null)
            setValueFromScannedItem(scannerItem)

        binding.DialogHeaderTextView.text = if(editedLocation==null) Lng.localize("Add location") else Lng.localize("Edit location")

        dialog.show()
    }

    private fun editLocation() {
        // Reached only when editedLocation is non-null, as OkButtonClicked checks before calling
        // this.
        val loc = editedLocation!!

        setFieldValues(loc)

        Location.database.updateByLocalId(loc)
        // Cleared after the location changes, so item-location entries cached before the save are
        // not reused.
        ItemLocation.Database.cache.clear()

        onSaved(editedLocation!!)
        dialog.dismiss()
    }

    private fun addNewLocation() {
        val loc = Location()

        setFieldValues(loc)

        // The local id returned by insert is stored on the object before it is handed to onSaved.
        loc.localId = Location.database.insert(loc)
        ItemLocation.Database.cache.clear()
        onSaved(loc)
        dialog.dismiss()
    }

    private fun setFieldValues(loc: Location) {
        //adds locationfield values
        for ((fieldIndex, control) in fieldsGenerotor.fieldIndexToControl) {
            loc.setNameValue(fieldIndex, control.getStringValue())
        }

        // Without the address and GPS controls (setting off) the stored values stay; a GPS
        // control with no value gives 0.0.
        loc.address = controlAddress?.getValue() ?: loc.address
        loc.latitude = controlGps?.getValue()?.latitude ?: loc.latitude
        loc.longitude = controlGps?.getValue()?.longitude ?: loc.longitude
    }

    private fun OkButtonClicked() {
        //if all fields are empty, shows an error on the first field (or a toast if there are no fields)
        var firstNotEmptyControl: IFieldControlGeneric?=null
        var hasValue = false
        // return@forEach only skips to the next control, so every control is visited;
        // firstNotEmptyControl ends up holding the first empty control, which, when no control has
        // text, is the first control.
        fieldsGenerotor.fieldIndexToControl.values.forEach { control ->
            if((control.getStringValue()?.length ?: 0) > 0){
                hasValue = true
                return@forEach
            }
            if(firstNotEmptyControl==null)
                firstNotEmptyControl = control
        }

        if (!hasValue) {
            if(firstNotEmptyControl!=null)
                firstNotEmptyControl!!.setError(Lng.localize("Name can not be empty."))
            else
                BaseFunctions.showToastShort(context, Lng.localize("Name can not be empty."))
            return
        }

        if (editedLocation!=null) {
            editLocation()
        } else {
            addNewLocation()
        }

        // Runs only after a save; the empty-name path has already returned.
        Synchronization.startSyncJob(context)
    }

    private fun addEventHandlers() {
        //cancel button
        binding.CancelButton.setOnClickListener {
            onCancel?.invoke()
            // dismiss, not cancel, so the cancel listener does not fire and onCancel runs just
            // once.
            dialog.dismiss()
        }

        //ok button
        binding.OkButton.setOnClickListener {
            OkButtonClicked()
        }

        //on cancel
        dialog.setOnCancelListener {
            onCancel?.invoke()
            it.dismiss()
        }
    }

    //sets edit controls values from the scanned item values
    private fun setValueFromScannedItem(scannedItem: SuperScannedItem?){
        if(scannedItem!=null) {
            scannedItem.LocationFields.forEach { field ->
                val control = fieldsGenerotor.fieldIndexToControl[field.index]
                // Field indices without a generated control are skipped by the null-safe call.
                control?.setValueByString(scannedItem.getScannedValue(field.index))
            }
        }
    }

    private fun setValueFromScannedItem(scannedItem: ScannerItem?){
        if(scannedItem!=null) {
            // Keeps only parts whose field has parent type 3, the same location-field type used in
            // show.
            scannedItem.parts.filter { it.field.parentTypeId == 3 }
                .forEach { part ->
                val control = fieldsGenerotor.fieldIndexToControl[part.field.index]
                control?.setValueByString(part.value)
            }
        }
    }
}
