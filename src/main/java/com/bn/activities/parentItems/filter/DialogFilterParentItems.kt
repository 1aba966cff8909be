/*
 * Builds and runs a modal dialog for editing a parent-item filter: search text that is typed or
 * scanned as a barcode, one category, one location, and checkboxes for low-count and expired
 * items. The constructor inflates the layout, registers all handlers and prefills every control
 * from filterData, so the dialog is ready before Show is called. Show only stores the result
 * callback and displays the dialog. OK writes the control values back into filterData and hands it
 * to the callback, while the Cancel button or cancelling the dialog reports an unsuccessful
 * finish.
 */
package com.bn.activities.parentItems.filter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.activities.scanner.ActivityScannerBarcodeSimple
import com.bn.business.Lng
import com.bn.controls.edit.generic.MyControlEditGeneralSelect
import com.bn.databaseModels.Category
import com.bn.databaseModels.Location
import com.bn.databinding.DialogFilterParentItemsBinding
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3
import com.bn.helpers.DialogHelper
import com.bn.interfaces.IDialogResultClosed

/**
 * filterData is held by reference, and OK mutates this same object, so the instance the caller
 * passed in changes too.
 */
class DialogFilterParentItems(private val context: Context, var filterData: ParentItemFilterData = ParentItemFilterData()) {
    private val dialog: Dialog
    internal lateinit var binding: DialogFilterParentItemsBinding
    private var iDialogClosed: IDialogResultClosed<ParentItemFilterData>? = null
    private var controlCategory : MyControlEditGeneralSelect<Category>? = null
    private var controlLocation : MyControlEditGeneralSelect<Location>? = null


    init {
        val inflater = LayoutInflater.from(context)
        this.binding = DataBindingUtil.inflate<DialogFilterParentItemsBinding>(inflater, R.layout.dialog_filter_parent_items, null, false)
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        DialogHelper.setBiggerDialog(dialog)
        // Handlers are attached before the select controls exist; they read those controls only
        // when clicked, by which time initControls has run.
        AddEventHandlers()

        // prefill the search text from the current filter
        binding.textField.editText?.setText(filterData.text)
        initControls()
    }

    fun Show(iDialogClosed: IDialogResultClosed<ParentItemFilterData>?) {
        this.iDialogClosed = iDialogClosed
        binding.textField.editText!!.selectAll()
        dialog.show()
    }

    fun initControls() {
        val localize = Lng.localize("Category")
        // A set category becomes a one-element preselection and a null one becomes an empty list,
        // matching the Single choice mode of the control.
        val selectedCategory = if (filterData.category != null) listOf(filterData.category!!) else listOf()
        // when we get an filter for this search

        controlCategory = MyControlEditGeneralSelect(
            context = context,
            localize,
            selectedCategory,
            Category.Database.get(),
            getTitle = { it.name_ },
            getValue = { it.name_ },
            existingUniqueValues = null,
            ChooseItemsListViewAdapter3.ChooseType.Single,
            false
        ).addToView(binding.ownFieldsLinearLayout)

        val selectedLocation = if (filterData.location != null) listOf(filterData.location!!) else listOf()
        // Added to the same layout after the category control, so it is placed after it.
        controlLocation = MyControlEditGeneralSelect(
            context = context,
            Lng.localize("Locations"),
            selectedLocation,
            Location.database.get(),
            getTitle = { it.name_ },
            getValue = { it.name_ },
            existingUniqueValues = null,
            ChooseItemsListViewAdapter3.ChooseType.Single,
            false
        ).addToView(binding.ownFieldsLinearLayout)

        binding.lowCountItemsCheckBox.isChecked = filterData.lowCountItems ?: false // not activated by default
        binding.expiredItemsCheckBox.isChecked = filterData.expiredItems ?: false // not activated by default
    }

    private fun AddEventHandlers() {
        // A scanned barcode replaces whatever search text was typed.
        binding.textField.setStartIconOnClickListener { view ->
            ActivityScannerBarcodeSimple.start(context) { barcode ->
                binding.textField.editText?.setText(barcode)
            }
        }
        binding.CancelButton.setOnClickListener(View.OnClickListener {
            // dismiss does not fire the cancel listener, so the callback is reported only once,
            // here.
            CloseDialog()
            if (iDialogClosed != null)
                iDialogClosed!!.OnUnsuccessfulFinish()
        })
        binding.OkButton.setOnClickListener(View.OnClickListener {
            val text = binding.textField.editText!!.text.toString()
            // An empty field clears the text filter (null) rather than matching an empty string;
            // in the same way, an unselected category or location becomes null.
            filterData.text = if (text.count() > 0) text else null
            filterData.location = controlLocation?.getValueFirstOrNull()
            filterData.category = controlCategory?.getValueFirstOrNull()
            filterData.lowCountItems = binding.lowCountItemsCheckBox.isChecked
            filterData.expiredItems = binding.expiredItemsCheckBox.isChecked
            if (iDialogClosed != null)
                // The callback runs before the dialog is dismissed and receives the mutated
                // filterData.
                iDialogClosed!!.OnSuccessfulFinish(filterData)
            CloseDialog()
        })

        // Fires on back press or other cancellation, but not on dismiss, so it covers the closing
        // paths that the buttons don't.
        dialog.setOnCancelListener { dialog ->
            if (iDialogClosed != null)
                iDialogClosed!!.OnUnsuccessfulFinish()
            CloseDialog()
        }

        // make sure that after opening the dialog the keyboard gets shown
        binding.textField.editText!!.setOnFocusChangeListener { view, hasFocus ->
            run {
                if (hasFocus) {
                    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        }
    }

    private fun CloseDialog() {
        dialog.dismiss()
    }
}
