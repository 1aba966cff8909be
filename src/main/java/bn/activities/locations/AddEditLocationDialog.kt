package bn.activities.locations

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import bn.business.Lng
import bn.constants.AccountSettingKeyEnum
import bn.constants.PermissionsEnum
import bn.controls.item_fields.LocationFieldControl
import bn.databaseBcd.DatabaseTable
import bn.databaseModels.AccountSetting
import bn.databaseModels.ItemLocation
import bn.databaseModels.Location
import bn.databaseModels.LocationField
import bn.databaseModels.LocationGroup
import bn.databaseModels.Permission
import bn.dialogs.ChooseItemSingleDialog
import bn.gps.GPSTracker
import bn.helpers.BaseFunctions
import bn.interfaces.IChooseItemEventListener
import bn.interfaces.IDialogClosed
import bn.model.SuperScannedItem
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogAddEditLocationBinding

/**
 * Dialog for adding a new Location or editing an existing one. One instance is built per dialog,
 * and its dynamic name fields are rebuilt on each show call.
 */
class AddEditLocationDialog (private val context: Context) {
    private val dialog: Dialog = Dialog(context)
    private lateinit var binding: DialogAddEditLocationBinding
    private var editedLocation: Location? = null
    /**
     * Filled by initLocationFields during show. It holds one control per LocationField from the
     * cache, in cache order.
     */
    private var fieldControls: MutableList<LocationFieldControl>? = null
    private var iDialogClosed: IDialogClosed? = null
    private var selectedLocationGroup: LocationGroup? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_edit_location, null, false) as DialogAddEditLocationBinding
        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // Handlers are attached before any content is set. They read iDialogClosed lazily, so a
        // callback set later in show is still the one raised.
        AddEventHandlers()

        //whether the location groups section is shown
        var showLocationGroups = true

        //is this feature available?
        if (!AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_LOCATION_GROUPS)) {
            // Location groups are shown only when the feature setting is on and the logged-in user
            // has LocationGroups_View.
            showLocationGroups = false
        } else {
            //does logged in user has permission to this feature?
            if (!Permission.Database.cache.hasPermissions(PermissionsEnum.LocationGroups_View))
                showLocationGroups = false
        }

        //gps
        binding.AddressGpsLinearLayout.visibility = if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_GPS_LOCATION)) View.VISIBLE else View.GONE
        //location groups
        binding.LocationGroupLinearLayout.visibility = if (showLocationGroups) View.VISIBLE else View.GONE

        binding.DialogHeaderTextView.text = Lng.localize("Add location")

        //set allowed input type
        binding.LatitudeEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        // A signed decimal keyboard lets negative coordinates such as -33.86 be typed.
        binding.LongitudeEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED

    }

    //region public methods
    fun show(location: Location?, iDialogClosed: IDialogClosed?) {
        show(location, null, iDialogClosed)
    }

    //region show
    //location is null when a new location is added, scannedItem may be null too
    fun show(location: Location?, scannedItem: SuperScannedItem?, iDialogClosed: IDialogClosed?) {
        // Must be set before initLocationFields, which reads editedLocation to prefill the saved
        // field values.
        editedLocation = location //may be null
        initLocationFields(scannedItem)
        if (editedLocation != null) { // means it is editing
            binding.DialogHeaderTextView.text = Lng.localize("Edit location")
            //set location group - if it exists
            for (lg in LocationGroup.Database.cache.get()) {
                // A group id with no matching cached group leaves the button text and
                // selectedLocationGroup unchanged.
                if (lg.locationGroupId == editedLocation!!.locationGroupId) {
                    SetLocationGroup(lg)
                    break
                }
            }
            //address & GPS coordinates
            binding.AddressEditTextView.setText(if (editedLocation?.address == null) { "" } else { editedLocation?.address.toString() })
            binding.LatitudeEditText.setText(if (editedLocation != null) { editedLocation?.latitude.toString() } else "0" )
            binding.LongitudeEditText.setText(if (editedLocation != null) { editedLocation?.longitude.toString() } else "0" )


        } else {
            binding.DialogHeaderTextView.text = Lng.localize("Add location")
            selectedLocationGroup = null
            binding.AddressEditTextView.setText("")
            binding.LatitudeEditText.setText("")
            binding.LongitudeEditText.setText("")
        }
        // The callback is replaced on every show, so only the latest caller receives the finish
        // events.
        this.iDialogClosed = iDialogClosed
        dialog.show()
    }
    //endregion

    //endregion

    //region private

    //region Locations

    //region EditLocation
    private fun EditLocation() {
        //set locationGroupId
        val groupId: Long = selectedLocationGroup?.locationGroupId ?: -1

        //set location group data too
        editedLocation!!.locationGroupId = groupId

        //set location fields
        setFieldValues(editedLocation)

        // The edited object is saved by its local id and then the ItemLocation cache is cleared.
        // Cached item locations may still hold the old location data.
        Location.Database.updateByLocalId(editedLocation!! as DatabaseTable)
        ItemLocation.Database.cache.clear()

        //raise event
        iDialogClosed?.OnSuccessfulFinish()

        dialog.dismiss()
    }
    //endregion

    //region AddNewLocation
    private fun AddNewLocation() {
        // -1 is stored when no group was chosen.
        val groupId: Long = selectedLocationGroup?.locationGroupId ?: -1

        val loc = Location()

        loc.locationGroupId = groupId

        //set location fields
        setFieldValues(loc)

        Location.Database.insert(loc as DatabaseTable)
        ItemLocation.Database.cache.clear()

        //raise event
        iDialogClosed?.OnSuccessfulFinish()
        dialog.dismiss()
    }
    //endregion

    //region setFieldValues
    //sets values for dynamic fields on loc parameter
    private fun setFieldValues(loc: Location?) {
        //set field data
        for (lfc in fieldControls!!) {
            // Each field index from 1 to 10 maps to the column of the same number, n_1 to n_10. A
            // field with any other index is not saved.
            if (lfc.field.index == 1) {
                loc!!.n_1 = lfc.value
            }
            if (lfc.field.index == 2) {
                loc!!.n_2 = lfc.value
            }
            if (lfc.field.index == 3) {
                loc!!.n_3 = lfc.value
            }
            if (lfc.field.index == 4) {
                loc!!.n_4 = lfc.value
            }
            if (lfc.field.index == 5) {
                loc!!.n_5 = lfc.value
            }
            if (lfc.field.index == 6) {
                loc!!.n_6 = lfc.value
            }
            if (lfc.field.index == 7) {
                loc!!.n_7 = lfc.value
            }
            if (lfc.field.index == 8) {
                loc!!.n_8 = lfc.value
            }
            if (lfc.field.index == 9) {
                loc!!.n_9 = lfc.value
            }
            if (lfc.field.index == 10) {
                loc!!.n_10 = lfc.value
            }
        }

        //address & coords
        loc?.address = binding.AddressEditTextView.text.toString()
        // Text that does not parse, such as an empty box or "12,5", is saved as 0.0 rather than
        // rejected.
        loc?.latitude = binding.LatitudeEditText.text.toString().toDoubleOrNull() ?: 0.0
        loc?.longitude = binding.LongitudeEditText.text.toString().toDoubleOrNull() ?: 0.0

    }
    //endregion

    //endregion

    //region ShowChooseLocationToDialog
    private fun ShowChooseLocationToDialog() {
        val chooseLocationGroupDialog = ChooseItemSingleDialog<LocationGroup>(context)
        // Only the group name is shown, without a count.
        chooseLocationGroupDialog.SetCountVisibility(false)
        chooseLocationGroupDialog.Show(
            Lng.localize("Choose location group"),
            LocationGroup.Database.cache.get(),
            null,
            object : IChooseItemEventListener<LocationGroup> {
                override fun ItemsChoosed(item: LocationGroup) {
                    SetLocationGroup(item)
                }

                // Closing the chooser without picking a group keeps the earlier selection.
                override fun ItemsNotChoosed() {}
                override fun OnClosed() {}
            }
        )
    }
    //endregion

    //region SetLocationGroup
    private fun SetLocationGroup(item: LocationGroup) {
        selectedLocationGroup = item
        // The button text is the only visible sign of which group is chosen.
        binding.ChooseLocationGroupToButton!!.text = item.name
    }
    //endregion

    //region OkButtonClicked
    private fun OkButtonClicked() {

        //check if some of the fields has been populated
        var valid = false
        // Validation passes once any one name field is non-empty. A null value counts as empty.
        var lastInvalidControl: LocationFieldControl? = null
        for (lfc in fieldControls!!) {
            if ((lfc.value?.length ?: 0) > 0) {
                valid = true
                break
            } else
                lastInvalidControl = lfc
        }
        // When every field is empty, the error marks the last control in list order. With no
        // fields at all, a toast is shown instead.
        if (!valid) {
            //mark the last empty field
            if (lastInvalidControl != null) {
                lastInvalidControl.setError(Lng.localize("Name can not be empty."))
            } else
                BaseFunctions.ShowGeneralShortToast(context, Lng.localize("Name can not be empty."))
            // The dialog stays open so the user can fill in a field.
            return
        }

        //add or edit
        if (editedLocation != null) { //edit
            EditLocation()
        } else { //add
            AddNewLocation()
        }
    }
    //endregion

    //region AddEventHandlers
    private fun AddEventHandlers() {
        binding.CancelButton.setOnClickListener { view: View? ->
            dialog.dismiss()
            // Dismiss comes first and the unsuccessful callback after it. The same order is used
            // for back-press cancellation below.
            iDialogClosed?.OnUnsuccessfulFinish()
        }

        binding.OkButton.setOnClickListener { view: View? -> OkButtonClicked() }

        //must dismiss on cancel
        dialog.setOnCancelListener { di: DialogInterface ->
            di.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }

        // Opens a single-choice list built from the cached location groups.
        binding.ChooseLocationGroupToButton!!.setOnClickListener { view: View -> ShowChooseLocationToDialog() }

        //"GPS" button
        binding.GPSButton!!.setOnClickListener { view: View? ->
            val gps = GPSTracker(context)
            // check if location can be obtained
            if (gps.canGetLocation()) {
                // The fields are overwritten with the current GPS fix and are parsed again only
                // when OK is pressed.
                binding.LatitudeEditText.setText("" + gps.latitude.toString())
                binding.LongitudeEditText.setText("" + gps.longitude.toString())
            } else {
                // Can't get location.
                // Ask user to enable it in settings.
                gps.showSettingsAlert()
            }
        }
    }
    //endregion

    //region initLocationFields
    //Initializes dynamic fields and inserts them to dialog
    private fun initLocationFields(scannedItem: SuperScannedItem?) {
        // A fresh list is created on each call. Views already in NamesLinearLayout are removed
        // here.
        fieldControls = ArrayList()
        binding.NamesLinearLayout!!.removeAllViews()
        for (field in LocationField.Database.cache.get()) {
            //set saved value if user is editing existing location
            val value = if (editedLocation != null) editedLocation!!.getNameValue(field.index) else ""

            val lfc = LocationFieldControl(field, value, context)
            fieldControls!!.add(lfc)

            //add control to dialog
            binding.NamesLinearLayout!!.addView(lfc.view)

            //if a scanned item has been received
            //then set fields for which it was capable to find value
            if (scannedItem != null) {
                // A scanned value overrides the saved value for the same field index.
                setValueFromScannedItem(scannedItem, lfc)
            }
        }
    }
    //endregion

    //region setValueFromScannedItem
    private fun setValueFromScannedItem(scannedItem: SuperScannedItem?, locationControl: LocationFieldControl) {
        if (scannedItem == null) return
        // Only the first scanned entry whose index matches the control's field index is used. The
        // scanned value is looked up by that entry's position in LocationFields.
        for (i in 0..(scannedItem.LocationFields.size - 1)) {
            val scannedValField = scannedItem.LocationFields[i]
            if (scannedValField.index == locationControl.field.index) { //same field
                locationControl.value = scannedItem.getScannedValue(i)
                break
            }
        }
    }
    //endregion

    //endregion
}
