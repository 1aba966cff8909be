/*
 * Shows a modal form that either creates a new audit or changes the name and description of an
 * existing one, depending on whether Show receives an audit. The constructor inflates the layout
 * once and wires every listener, so one instance can be shown again and again. Show fills the
 * fields, stores the caller's IDialogClosed and opens the window. OK validates the input, then
 * either updates the existing row or inserts a new audit tied to the chosen category or location
 * and generates its items. The two chooser dialogs write their picks into fields that validation
 * and creation read later.
 */
package bn.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import bn.business.AuditItemsGenerator
import bn.business.Lng
import bn.constants.Formats
import bn.databaseModels.Audit
import bn.databaseModels.Category
import bn.databaseModels.Location
import bn.helpers.DateTimeUtils
import bn.interfaces.IChooseItemEventListener
import bn.interfaces.IDialogClosed

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogAddEditAuditBinding

class AddEditAuditDialog(private val context: Context) {

    private val dialog: Dialog = Dialog(context)
    private val binding: DialogAddEditAuditBinding

    /**
     * A non-null value means edit mode. Show replaces it on every call, and OkButtonClicked reads
     * it to choose between EditAudit and CreateAudit.
     */
    private var editedAudit: Audit? = null
    /**
     * These hold the last picks from the chooser dialogs. Show does not clear them, so a later
     * Show of the same instance keeps and displays the earlier choices.
     */
    private var selectedCategory: Category? = null
    private var selectedLocation: Location? = null
    /**
     * Caller's callback. The Cancel, OK and cancel-listener paths each report to it once, if it is
     * set.
     */
    private var iDialogClosed: IDialogClosed? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_edit_audit, null, false)

        dialog.setCancelable(true)
        // A window feature has to be requested before content is added, so this must stay ahead of
        // setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        AddEventHandlers()
    }

    fun Show(audit: Audit?, iDialogClosed: IDialogClosed?) {

        editedAudit = audit
        if(editedAudit != null) {
            binding.NameEditTextView.setText(editedAudit!!.name)
            binding.NameEditTextView.selectAll()
            // A null description leaves whatever text the field already holds.
            if(editedAudit!!.description != null) {
                binding.DescriptionEditTextView.setText(editedAudit!!.description)
            }
            // The category-or-location choice applies only to new audits, so the type section is
            // hidden while editing.
            binding.TypeLayout.visibility = LinearLayout.GONE
            binding.DialogHeaderTextView.text = Lng.localize("Edit audit")
        }
        else {
            binding.TypeLayout.visibility = LinearLayout.VISIBLE
            binding.DialogHeaderTextView.text = Lng.localize("Add audit")
        }
        this.iDialogClosed = iDialogClosed

        SetButtonsTexts()
        // Each Show resets the choice to category. Setting isChecked can fire the checked-change
        // listeners, which run the same layout sync as the next line.
        binding.CategoryRadioButton.isChecked = true
        ShowCategoryOrLocationLayout()

        dialog.show()
    }

    private fun EditAudit() {

        // Only the name and description change. The audit keeps its category or location and its
        // creation time, and the row is matched by its localId.
        editedAudit!!.name = binding.NameEditTextView.text.toString()
        editedAudit!!.description = binding.DescriptionEditTextView.text.toString()
        Audit.Database.updateByLocalId(editedAudit!!)

        if(iDialogClosed != null) {
            iDialogClosed!!.OnSuccessfulFinish()
        }

        dialog.dismiss()
    }

    private fun CreateAudit() {

        val audit = Audit()
        audit.name = binding.NameEditTextView.text.toString()
        audit.description = binding.DescriptionEditTextView.text.toString()
        // The creation time is the current UTC moment, stored as text in the shared default
        // format.
        audit.createdDateTime = DateTimeUtils.format(DateTimeUtils.getNowInUtc(), Formats.DefaultItemFieldDateTimeFormat)

        // The !! relies on OkButtonClicked having rejected a checked option with no selection.
        // Only the checked type's id pair is set; the other pair keeps Audit's defaults.
        if(binding.LocationRadioButton.isChecked) {
            audit.locationId = selectedLocation!!.locationId
            audit.localLocationId = selectedLocation!!.localId
        }

        if(binding.CategoryRadioButton.isChecked) {
            audit.categoryId = selectedCategory!!.categoryId
            audit.localCategoryId = selectedCategory!!.localId
        }

        // The id returned by insert is copied into the object before item generation, so the
        // generator receives the audit with its stored local id.
        val localAuditId = Audit.Database.insert(audit)
        audit.localId = localAuditId

        AuditItemsGenerator.generateAuditItems(audit)

        if(iDialogClosed != null) {
            iDialogClosed!!.OnSuccessfulFinish()
        }

        dialog.dismiss()
    }

    private fun AddEventHandlers() {

        // dismiss does not fire the cancel listener below, so one Cancel press reports the
        // unsuccessful finish only once.
        binding.CancelButton.setOnClickListener() {
            dialog.dismiss()
            if(iDialogClosed != null) { iDialogClosed!!.OnUnsuccessfulFinish() }
        }

        binding.OkButton.setOnClickListener() {
            OkButtonClicked()
        }

        // This runs when the dialog is cancelled, for example by the back key, which
        // setCancelable(true) allows. It reports the same unsuccessful finish as Cancel.
        dialog.setOnCancelListener {
            dialog.dismiss()
            if(iDialogClosed != null) { iDialogClosed!!.OnUnsuccessfulFinish() }
        }

        binding.NameEditTextView.setOnFocusChangeListener { v, hasFocus ->
        }

        // Both listeners recompute the layout from CategoryRadioButton's state, so running the
        // sync from one or both of them gives the same result.
        binding.CategoryRadioButton.setOnCheckedChangeListener() { compoundButton, b ->
            ShowCategoryOrLocationLayout()
        }
        binding.LocationRadioButton.setOnCheckedChangeListener() { compoundButton, b ->
            ShowCategoryOrLocationLayout()
        }

        binding.ChooseCategoryButton.setOnClickListener() {
            ShowChooseCategoryDialog()
        }

        binding.ChooseLocationButton.setOnClickListener() {
            ShowChooseLocationDialog()
        }
    }

    private fun ShowChooseCategoryDialog() {

        val chooseCategoryDialog = ChooseItemSingleDialog<Category>(context)

        // Categories are read through the category cache, whereas the location picker queries only
        // non-deleted locations.
        val categories = Category.Database.cache.get()
        chooseCategoryDialog.Show(Lng.localize("Choose category"), categories, null, object: IChooseItemEventListener<Category> {
            // A null item is stored as is, and SetButtonsTexts then blanks the button label.
            override fun ItemsChoosed(item: Category?) {
                selectedCategory = item
                SetButtonsTexts()
            }

            // Closing the chooser without a pick leaves the previous selection unchanged.
            override fun ItemsNotChoosed() {
            }

            override fun OnClosed() {
            }
        })
    }

    private fun ShowChooseLocationDialog() {

        val chooseLocationDialog = ChooseItemSingleDialog<Location>(context)

        val locations = Location.Database.getNotDeleted()
        chooseLocationDialog.Show(Lng.localize("Choose location"), locations, null, object: IChooseItemEventListener<Location> {
            override fun ItemsChoosed(item: Location?) {
                selectedLocation = item
                SetButtonsTexts()
            }

            override fun ItemsNotChoosed() {
            }

            override fun OnClosed() {
            }
        })
    }

    private fun ShowCategoryOrLocationLayout() {
        // Any state other than a checked category button shows the location picker.
        if(binding.CategoryRadioButton.isChecked) {
            ShowCategoryLayout()
        }
        else {
            ShowLocationLayout()
        }
    }

    private fun ShowCategoryLayout() {
        binding.ChooseCategoryLayout.visibility = LinearLayout.VISIBLE
        binding.ChooseLocationLayout.visibility = LinearLayout.GONE
    }

    private fun ShowLocationLayout() {
        binding.ChooseCategoryLayout.visibility = LinearLayout.GONE
        binding.ChooseLocationLayout.visibility = LinearLayout.VISIBLE
    }

    /**
     * Each button shows the chosen item's name, or an empty string when nothing is chosen. Both
     * buttons are refreshed on every call.
     */
    private fun SetButtonsTexts() {
        if(selectedCategory != null) {
            binding.ChooseCategoryButton.text = selectedCategory!!.name
        }
        else {
            binding.ChooseCategoryButton.text = ""
        }

        if(selectedLocation != null) {
            binding.ChooseLocationButton.text = selectedLocation!!.name
        }
        else {
            binding.ChooseLocationButton.text = ""
        }
    }

    private fun OkButtonClicked() {

        // Only a zero-length name is rejected, so a name made of spaces passes. The error is
        // cleared once a non-empty name is submitted.
        if(binding.NameEditTextView.text.toString().length == 0) {
            binding.NameEditTextView.error = Lng.localize("Name can not be empty")
            return
        }
        else {
            binding.NameEditTextView.error = null
        }

        // The type checks run only for new audits. Category is checked first, so when it fails,
        // the location button's error is left as it was.
        if(editedAudit == null) {
            if(binding.CategoryRadioButton.isChecked && selectedCategory == null) {
                binding.ChooseCategoryButton!!.error = Lng.localize("Choose category")
                return
            }
            else {
                binding.ChooseCategoryButton!!.error = null
            }

            if(binding.LocationRadioButton.isChecked && selectedLocation == null) {
                binding.ChooseLocationButton!!.error = Lng.localize("Choose location")
                return
            }
            else {
                binding.ChooseLocationButton!!.error = null
            }
        }

        if(editedAudit != null) {
            EditAudit()
        }
        else {
            CreateAudit()
        }
    }
}
