/*
 * Shows a dialog for adding or editing one line of a given partner order, where the line refers to
 * a parent item picked from the cached parent item list. The constructor sets up the dialog and
 * attaches the Ok, Cancel and cancel handlers once, while each call to show rebuilds every input
 * control, loads the edited record if there is one, and opens the dialog. Picking a parent item
 * copies its name, unit price and VAT into the inputs. Any change to count, unit price or VAT
 * recomputes the two read-only totals. Ok checks the name, writes the inputs into a new or the
 * edited record, stores it, notifies the listener given to show and starts a synchronization job.
 */
package com.bn.activities.partner_order_detail.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.activities.parentItems.AddEditParentItemActivity
import com.bn.business.Lng
import com.bn.business.synchronization.Synchronization
import com.bn.constants.Formats
import com.bn.controls.edit.generic.MyControlEditGeneralSelect
import com.bn.controls.edit.generic.MyControlEditNumber
import com.bn.controls.edit.generic.MyControlEditText
import com.bn.databaseModels.ParentItem
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.PartnerOrderParentItem
import com.bn.databaseModels.ThirtyFieldsDatabaseTable
import com.bn.databinding.DialogAddEditPartnerOrderParentItemBinding
import com.bn.dialogs.chooseItemDialogs.ChooseItemsDialog3
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3
import com.bn.helpers.BaseFunctions
import com.bn.helpers.DateTimeUtils
import com.bn.helpers.DialogHelper
import com.bn.helpers.NameService
import com.bn.helpers.PriceCalculator
import com.bn.interfaces.IAddItemlWebResponseResultListener
import com.bn.interfaces.IDialogClosed
import com.bn.webservice.old.WebServiceResponse

class DialogAddEditPartnerOrderParentItem(private val context: Context, val partnerOrder: PartnerOrder) {

    private val dialog = Dialog(context)
    private val binding: DialogAddEditPartnerOrderParentItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_edit_partner_order_parent_item, null, false)

    /**
     * Null means add mode. It picks the title, and it decides whether Ok inserts a new record or
     * updates this one.
     */
    private var editedItem: PartnerOrderParentItem? = null
    private lateinit var controlName: MyControlEditText
    private lateinit var controlCount: MyControlEditNumber
    private lateinit var controlUnitPrice: MyControlEditNumber
    private lateinit var controlVatPercentage: MyControlEditNumber
    private lateinit var controlTotalPrice: MyControlEditText
    private lateinit var controlTotalPriceWithTax: MyControlEditText

    /**
     * Last parent item picked in the select control. Its local and server ids are copied into the
     * saved record, and both ids are stored as 0 while it stays null.
     */
    private var selectedParentItem: ParentItem? = null
    /**
     * Assigned only in initFields, so show must run before any code that reads it.
     */
    internal lateinit var controlParentItemSelect: MyControlEditGeneralSelect<ParentItem>

    /**
     * Set in show only after the controls are built. If Cancel or back is used before any show,
     * this is still null and no listener is called.
     */
    private var iDialogClosed: IDialogClosed? = null

    /**
     * Runs once per instance, so handlers are attached a single time even when show is called
     * repeatedly.
     */
    init {
        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        DialogHelper.setBiggerDialog(dialog)

        AddEventHandlers()
    }

    fun show(partnerOrderParentItemToEdit: PartnerOrderParentItem?, iDialogClosed: IDialogClosed) {
        this.editedItem = partnerOrderParentItemToEdit

        // The controls must exist before the edited item can be loaded into them
        initFields()

        if (partnerOrderParentItemToEdit != null)
            loadEditedItemIntoGui(partnerOrderParentItemToEdit)

        val title = getTitle()

        binding.DialogHeaderTextView.text = title
        this.iDialogClosed = iDialogClosed

        dialog.show()
    }

    fun initFields()
    {
        val parentItemsList = ParentItem.Database.cache.get()
        val getNameFunc: (ParentItem) -> String = { partner -> NameService.getComputedItemName(partner) }

        // Looks up the record's current parent item by local and server id. In add mode both ids
        // fall back to -1.
        val parentItemToSelect = ParentItem.Database.cache.getByIds(editedItem?.localParentItemId ?: -1, editedItem?.parentItemId ?: -1)

        ChooseItemsDialog3<ParentItem>(context, Lng.localize("Choose"), ChooseItemsListViewAdapter3.ChooseType.Single)

        // Replaces name, unit price and VAT with the picked parent item's values, then recomputes
        // the totals itself.
        val onItemChosen: (ParentItem) -> Unit = { item ->
            selectedParentItem = item
            controlName.setValue(NameService.getComputedItemName(selectedParentItem as ThirtyFieldsDatabaseTable))
            controlUnitPrice.setValue(selectedParentItem!!.unitPrice.toFloat(), false)
            controlVatPercentage.setValue(selectedParentItem!!.vatPercentage.toFloat(), false)
            recalculatePriceTextViews()
        }

        // Opens the parent item editor through static fields on its activity class. On success
        // only the first returned item is selected, and this path does not call onItemChosen
        // itself, so name and prices are not copied here.
        val addNewItemFunc: (() -> Unit) = {
            AddEditParentItemActivity.editItem = null
            AddEditParentItemActivity.activityAddEditParentItem_Listener = object : IAddItemlWebResponseResultListener<ParentItem> {
                override fun OnSuccessfulFinish(justAddedItems: List<ParentItem>?, transactionInCreated: Boolean) {
                    if (justAddedItems != null && justAddedItems.any()) {
                        selectedParentItem = justAddedItems.first()
                        controlParentItemSelect.setValue(justAddedItems.firstOrNull(), false)
                    }
                }

                override fun OnFinish() {
                }

                override fun OnUnsuccessfulFinish(wsResponse: WebServiceResponse?) {
                }
            }
            BaseFunctions.startActivity(context, AddEditParentItemActivity::class.java)
        }

        // Every container is cleared because show can run again on the same instance. Without
        // this, each reopening would append a second set of controls.
        binding.ownFieldsLinearLayout.removeAllViews()
        binding.unitPriceLayout.removeAllViews()
        binding.unitPriceWithTaxLayout.removeAllViews()
        binding.totalPriceLinearLayout.removeAllViews()
        binding.totalPriceWithTaxLinearLayout.removeAllViews()

        controlParentItemSelect = MyControlEditGeneralSelect(
            context = context,
            title = Lng.localize("Parent item"),
            initValue = if (parentItemToSelect != null) listOf(parentItemToSelect!!) else listOf(),
            options = parentItemsList,
            getTitle = { partner -> getNameFunc(partner) },
            getValue = { partner -> getNameFunc(partner) },
            null,
            chooseType = ChooseItemsListViewAdapter3.ChooseType.Single,
            false,
            onChanged = { items -> if (items.size > 0) onItemChosen(items.first()) },
            addNewButtonText = Lng.localize("Add"),
            addNewFunc = addNewItemFunc,
        ).addToView(binding.ownFieldsLinearLayout)

        controlName = MyControlEditText(context = context, title = Lng.localize("Name"), initValue = editedItem?.name_, isRequired = false)
            .addToView(binding.ownFieldsLinearLayout)

        controlCount = MyControlEditNumber(context = context, title = Lng.localize("Count"), initValue = editedItem?.unitPrice?.toFloat() ?: 1f
            , false, null
            , onChanged = { ->
                recalculatePriceTextViews()
            })
            .addToView(binding.ownFieldsLinearLayout)

        controlUnitPrice = MyControlEditNumber(context = context, title = Lng.localize("Unit price")
            , null, false, null
            , onChanged = { ->
                recalculatePriceTextViews()
            }, false)
            .addToView(binding.unitPriceLayout)

        controlVatPercentage = MyControlEditNumber(context = context, title = Lng.localize("Vat %")
            , null, false, null
            , onChanged = { ->
                recalculatePriceTextViews()
            }, false)
            .addToView(binding.unitPriceWithTaxLayout)

        // Both total fields are disabled and are filled only by recalculatePriceTextViews.
        controlTotalPrice = MyControlEditText(context = context, title = Lng.localize("Total price"), isRequired = false, enabled = false)
            .addToView(binding.totalPriceLinearLayout)
            .showHideStartIcon(false)

        controlTotalPriceWithTax = MyControlEditText(context = context, title = Lng.localize("Total price in tax"), isRequired = false, enabled = false)
            .addToView(binding.totalPriceWithTaxLinearLayout)
            .showHideStartIcon(false)

        recalculatePriceTextViews()
    }

    /**
     * The title is chosen only by whether an item was passed to show.
     */
    fun getTitle(): String {
        return when {
            editedItem == null -> Lng.localize("Add order parent item")
            editedItem != null -> Lng.localize("Edit order parent item")
            else -> ""
        }
    }

    /**
     * Requires editedItem to be non-null, which OkButtonClicked checks before calling. The record
     * is saved by its local id, then the listener is told, sync starts and the dialog closes.
     */
    private fun edit() {
        var partnerOrderParentItemToEdit = editedItem!!

        loadGuiDataIntoItem(partnerOrderParentItemToEdit)

        PartnerOrderParentItem.database.updateByLocalId(partnerOrderParentItemToEdit)

        if (iDialogClosed != null)
            iDialogClosed!!.OnSuccessfulFinish()

        Synchronization.startSyncJob(context)

        dialog.dismiss()
    }

    private fun addNew() {
        val newItem = PartnerOrderParentItem()
        // The creation time is stamped in UTC using the app's default item date-time format before
        // the record is filled from the inputs.
        newItem.createdDateTime = DateTimeUtils.format(DateTimeUtils.nowInUtc, Formats.defaultItemFieldDateTimeFormat)

        loadGuiDataIntoItem(newItem)

        PartnerOrderParentItem.database.insert(newItem)

        if (iDialogClosed != null)
            iDialogClosed!!.OnSuccessfulFinish()

        Synchronization.startSyncJob(context)

        dialog.dismiss()
    }

    /**
     * Runs after initFields and overwrites the inputs with the stored count, unit price and VAT.
     * The parent selection is then restored from the record's ids, and setValue is called with
     * false here as with the prices.
     */
    private fun loadEditedItemIntoGui(partnerOrderParentItemToEdit: PartnerOrderParentItem) {
        controlName.setValue(partnerOrderParentItemToEdit.name_)
        controlCount.setValue(partnerOrderParentItemToEdit.count.toFloat(), false)
        controlUnitPrice.setValue(partnerOrderParentItemToEdit.unitPrice.toFloat(), false)
        controlVatPercentage.setValue(partnerOrderParentItemToEdit.vatPercentage.toFloat(), false)
        recalculatePriceTextViews()
        selectedParentItem = ParentItem.Database.cache.getByIds(partnerOrderParentItemToEdit.localParentItemId, partnerOrderParentItemToEdit.parentItemId)
        controlParentItemSelect.setValue(selectedParentItem, false)
    }

    /**
     * Serves both add and edit. Blank parent selection stores 0 for both parent ids, and a null
     * input string becomes 0.
     */
    private fun loadGuiDataIntoItem(newItem: PartnerOrderParentItem) {
        newItem.name = controlName.getStringValue()
        newItem.count = ((controlCount.getStringValue() ?: "0")).toDouble()
        newItem.unitPrice = ((controlUnitPrice.getStringValue() ?: "0")).toDouble()
        newItem.vatPercentage = ((controlVatPercentage.getStringValue() ?: "0")).toDouble()
        newItem.localParentItemId = selectedParentItem?.localId ?: 0
        newItem.parentItemId = selectedParentItem?.parentItemId ?: 0

        // Reads the partner order from the database again by local id, so the record gets the ids
        // stored there now rather than those in the object given to the constructor. A missing
        // order yields 0 for both ids.
        val freshPartner = PartnerOrder.database.getFreshByLocalId(partnerOrder) as PartnerOrder?
        newItem.partnerOrderId = freshPartner?.partnerOrderId ?: 0
        newItem.localPartnerOrderId = freshPartner?.localId ?: 0
    }

    /**
     * The name is the only required field. When it is null or empty, an error is shown on it and
     * the dialog stays open with nothing saved.
     */
    private fun OkButtonClicked() {
        if (!((controlName.getStringValue()?.length ?: 0) > 0)) {
            controlName.setError(Lng.localize("Name can not be empty."))
            return
        }

        if (editedItem != null) {
            edit()
        } else {
            addNew()
        }

        Synchronization.startSyncJob(context)
    }

    /**
     * Empty or null inputs count as 0. For example, unit price 10 and count 3 give a total of 30.
     * The with-tax total multiplies count by the with-tax unit price that PriceCalculator derives
     * from price and VAT, and both totals are rounded by PriceCalculator.
     */
    private fun recalculatePriceTextViews() {
        val price = ((controlUnitPrice.getStringValue() ?: "0").ifEmpty { "0" }).toDouble()
        val priceWithTax = (PriceCalculator.getPriceWithTax_FromPriceAndTax(controlUnitPrice.getValue()?.toDouble() ?: 0.0, controlVatPercentage.getValue()?.toDouble() ?: 0.0).toString()).ifEmpty { "0" }.toDouble()
        val countStr = (controlCount.getStringValue() ?: "0").ifEmpty { "0" }.toDouble()

        controlTotalPrice.setValue(PriceCalculator.round(price * countStr).toString())
        controlTotalPriceWithTax.setValue(PriceCalculator.round(priceWithTax * countStr).toString())
    }

    /**
     * Cancel and the dialog's own cancel, which is possible because the dialog is cancelable,
     * share one handler. It closes the dialog and reports an unsuccessful finish.
     */
    private fun AddEventHandlers() {
        val closeHandler: (() -> Unit) = {
            dialog.dismiss()

            if (iDialogClosed != null)
                iDialogClosed!!.OnUnsuccessfulFinish()
        }

        binding.CancelButton.setOnClickListener { closeHandler() }

        binding.OkButton.setOnClickListener { OkButtonClicked() }

        dialog.setOnCancelListener { closeHandler() }
    }
}
