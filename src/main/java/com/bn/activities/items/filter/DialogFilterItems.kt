/*
 * A modal dialog edits an ItemFilterData. The constructor inflates the layout, attaches the
 * handlers, and fills the search field and selectors from the filter it was given. Show stores the
 * callback and displays the dialog. OK writes the text, selectors and checkboxes back into that
 * same filterData object, then passes it to the callback. Cancel, or backing out of the dialog,
 * reports an unsuccessful finish instead.
 */
package com.bn.activities.items.filter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.activities.scanner.ActivityScannerBarcodeSimple
import com.bn.business.Lng
import com.bn.constants.AccountSettingKeyEnum
import com.bn.controls.edit.generic.MyControlEditGeneralSelect
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Category
import com.bn.databaseModels.Location
import com.bn.databaseModels.ParentItem
import com.bn.databinding.DialogFilterItemsBinding
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3.ChooseType
import com.bn.helpers.DialogHelper
import com.bn.interfaces.IDialogResultClosed

/**
 * The object passed as filterData is changed in place when OK is pressed, so the caller's
 * reference sees the new values.
 */
class DialogFilterItems(
    private val context: Context,
    var filterData: ItemFilterData = ItemFilterData()
) {
    private val dialog = Dialog(context)
    lateinit var binding: DialogFilterItemsBinding

    /**
     * This is assigned only in Show, and every handler uses a null-safe call, so a handler that
     * fires before Show notifies nobody.
     */
    private var iDialogClosed: IDialogResultClosed<ItemFilterData>? = null
    private var controlParentItem: MyControlEditGeneralSelect<ParentItem>? = null
    private var controlCategory: MyControlEditGeneralSelect<Category>? = null
    private var controlLocation: MyControlEditGeneralSelect<Location>? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_filter_items, null, false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        DialogHelper.setBiggerDialog(dialog)

        // The handlers read the controls only when clicked, so attaching them before initControls
        // builds the selectors is harmless.
        AddEventHandlers()

        binding.textField.editText?.setText(filterData.text)
        initControls()
    }

    fun Show(iDialogClosed: IDialogResultClosed<ItemFilterData>?) {
        this.iDialogClosed = iDialogClosed
        val editText = binding.textField.editText!!
        // Selecting all lets the first keystroke replace the previous search text.
        editText.selectAll()
        dialog.show()
    }

    /**
     * Each selector starts with a one-element list holding the current filter value, or an empty
     * list when that value is null. Each uses single choice.
     */
    fun initControls() {
        // When this feature is off, controlParentItem stays null, so OK stores null as parentItem.
        if (AccountSetting.isOn(AccountSettingKeyEnum.FEATURE_PARENT_ITEMS)) {
            this.controlParentItem = MyControlEditGeneralSelect(
                context,
                Lng.localize("Parent item"),
                if (filterData.parentItem != null) listOf(filterData.parentItem!!) else emptyList(),
                ParentItem.Database.get(),
                { pi: ParentItem -> pi.name_ ?: "" },
                { pi: ParentItem -> pi.name_ ?: "" },
                null,
                ChooseType.Single,
                false,
            ).addToView(binding.ownFieldsLinearLayout)
        }
        this.controlCategory = MyControlEditGeneralSelect(
            context,
            Lng.localize("Category"),
            if (filterData.category != null) listOf(filterData.category!!) else emptyList(),
            Category.Database.get(),
            { cat: Category -> cat.name_ },
            { cat: Category -> cat.name_ },
            null,
            ChooseType.Single,
            false,
        ).addToView(binding.ownFieldsLinearLayout)

        this.controlLocation = MyControlEditGeneralSelect(
            context,
            Lng.localize("Locations"),
            if (filterData.location != null) listOf(filterData.location!!) else emptyList(),
            Location.database.get(),
            { location: Location -> location.name_ },
            { location: Location -> location.name_ },
            null,
            ChooseType.Single,
            false,
        ).addToView(binding.ownFieldsLinearLayout)

        // Comparing with true maps a null flag to unchecked.
        binding.lowCountItemsCheckBox.isChecked = (filterData.lowCountItems == true)
        binding.expiredItemsCheckBox.isChecked = (filterData.expiredItems == true)
    }

    private fun AddEventHandlers() {
        binding.textField.setStartIconOnClickListener {
            // A scanned code replaces whatever is in the search field.
            ActivityScannerBarcodeSimple.start(context) {
                binding.textField.editText?.setText(it)
            }
        }
        binding.CancelButton.setOnClickListener {
            CloseDialog()
            iDialogClosed?.OnUnsuccessfulFinish()
        }

        binding.OkButton.setOnClickListener {
            val text = binding.textField.editText!!.text.toString()
            // An empty field becomes null, so the text filter is cleared. A single space is not
            // empty and is kept as " ".
            filterData.text = if (text.isNotEmpty()) text else null
            filterData.parentItem = controlParentItem?.getValueFirstOrNull()
            filterData.location = controlLocation?.getValueFirstOrNull()
            filterData.category = controlCategory?.getValueFirstOrNull()
            filterData.lowCountItems = binding.lowCountItemsCheckBox.isChecked
            filterData.expiredItems = binding.expiredItemsCheckBox.isChecked
            // The callback runs while the dialog is still showing, and it is dismissed only
            // afterwards.
            iDialogClosed?.OnSuccessfulFinish(filterData)
            CloseDialog()
        }

        // This handles a back press or another cancel of the dialog, and it reports the same
        // outcome as the Cancel button.
        dialog.setOnCancelListener { di ->
            iDialogClosed?.OnUnsuccessfulFinish()
            CloseDialog()
        }
        // Keep the soft keyboard open while the search field has focus
        binding.textField.editText!!.setOnFocusChangeListener { view, b ->
            if (b) {
                // The mode is set only when focus is gained, and it is not reset when focus is
                // lost.
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }
    }

    private fun CloseDialog() {
        dialog.dismiss()
    }
}
