/*
 * Shows a dialog for adding a line to a partner order or editing an existing line, then saves it
 * to the local database and starts a sync job. The constructor inflates the layout and attaches
 * the button handlers once. Each show() call rebuilds every input control through initFields and,
 * in edit mode, fills them from the item. Changes to count, unit price or VAT call
 * recalculatePriceTextViews, which refreshes the two read-only totals. OK checks the name, copies
 * the controls into a PartnerOrderItem linked to the chosen catalog item and to the order, and
 * reports success through IDialogClosed, while cancel reports failure.
 */
package com.bn.activities.partner_order_detail.dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.activities.AddEditItemActivity
import com.bn.business.Lng
import com.bn.business.synchronization.Synchronization
import com.bn.constants.Formats
import com.bn.controls.edit.generic.MyControlEditGeneralSelect
import com.bn.controls.edit.generic.MyControlEditNumber
import com.bn.controls.edit.generic.MyControlEditText
import com.bn.databaseModels.Item
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.PartnerOrderItem
import com.bn.databinding.DialogAddEditPartnerOrderItemBinding
import com.bn.dialogs.chooseItemDialogs.ChooseItemsDialog3
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3
import com.bn.helpers.BaseFunctions
import com.bn.helpers.DateTimeUtils
import com.bn.helpers.DialogHelper
import com.bn.helpers.GlobalVariables
import com.bn.helpers.NameService
import com.bn.helpers.PriceCalculator
import com.bn.interfaces.IAddItemlWebResponseResultListener
import com.bn.interfaces.IDialogClosed
import com.bn.webservice.old.WebServiceResponse

/**
 * One instance can be shown many times. The lateinit controls exist only after show() has run
 * initFields, so the load, save and recalculate methods must not run before that.
 */
class DialogAddEditPartnerOrderItem(private val context: Context, val partnerOrder: PartnerOrder) {
    private val dialog: Dialog = Dialog(context)
    private lateinit var binding: DialogAddEditPartnerOrderItemBinding
    private lateinit var controlName: MyControlEditText
    private lateinit var controlCount: MyControlEditNumber
    private lateinit var controlUnitPrice: MyControlEditNumber
    private lateinit var controlVatPercentage: MyControlEditNumber
    private lateinit var controlTotalPrice: MyControlEditText
    private lateinit var controlTotalPriceWithTax: MyControlEditText
    /**
     * Replaced on every initFields call. The add-new listener reads this field when the item
     * activity reports back, so it uses whichever control is current at that moment.
     */
    lateinit var controlItemSelect: MyControlEditGeneralSelect<Item>

    private var iDialogClosed: IDialogClosed? = null
    /**
     * Null means add mode. This value picks the title, the preselected catalog item, and whether
     * OK updates or inserts.
     */
    private var editedItem: PartnerOrderItem? = null
    /**
     * Catalog item the order line links to. It is set by the picker callback, by the add-new
     * listener or by loadEditedItemIntoGui, and loadGuiDataIntoItem reads it.
     */
    private var selectedItem: Item? = null

    init {
        binding = (DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_edit_partner_order_item, null, false) as DialogAddEditPartnerOrderItemBinding)

        val d = dialog
        d.setCancelable(true)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setContentView(binding.getRoot())
        DialogHelper.setBiggerDialog(d)

        // Handlers go on the dialog's buttons, which persist between shows, so attaching them once
        // here is enough.
        AddEventHandlers()
    }

    public fun show(item: PartnerOrderItem?, iDialogClosed: IDialogClosed) {
        // Must be set before getTitle and initFields, because both read it.
        this.editedItem = item

        binding.DialogHeaderTextView.setText(getTitle())
        this.iDialogClosed = iDialogClosed
        // Runs before loadEditedItemIntoGui, which writes into the controls created here.
        initFields()

        if (this.editedItem != null) {
            loadEditedItemIntoGui(this.editedItem!!)
        }
        dialog.show()
    }

    fun initFields() {
        // Clears every container first, so repeated show() calls do not stack duplicate controls.
        binding.ownFieldsLinearLayout.removeAllViews()
        binding.unitPriceLayout.removeAllViews()
        binding.unitPriceWithTaxLayout.removeAllViews()
        binding.totalPriceLinearLayout.removeAllViews()
        binding.totalPriceWithTaxLinearLayout.removeAllViews()
        val partnerList = Item.Database.cache.get()

        // In add mode, -1 is passed for both the local id and the server id.
        val selectedId = if (editedItem != null) editedItem!!.localItemId else -1
        val preselectedItem = Item.Database.cache.getByIds(selectedId, if (editedItem != null) editedItem!!.itemId else -1)

        // Created but never shown
        ChooseItemsDialog3<Item>(context, Lng.localize("Choose"), ChooseItemsListViewAdapter3.ChooseType.Single)

        // Copies the chosen item's computed name, unit price and VAT into the controls, then
        // recalculates explicitly so the totals follow the new prices.
        val onItemChosen: (Item) -> Unit = { item ->
            selectedItem = item
            controlName!!.setValue(NameService.getComputedItemName(selectedItem!!))
            controlUnitPrice!!.setValue(selectedItem!!.unitPrice.toFloat(), false)
            controlVatPercentage!!.setValue(selectedItem!!.vatPercentage.toFloat(), false)
            recalculatePriceTextViews()
        }
        // Hands the request to AddEditItemActivity through GlobalVariables. A null edited item
        // asks for a new item. On success, the first returned item becomes the selection. The
        // failure and finish callbacks do nothing.
        val addNewItemFunc: () -> Unit = {
            GlobalVariables.ActivityAddEditItem_EditedItem = null
            GlobalVariables.ActivityAddEditItem_Listener = object : IAddItemlWebResponseResultListener<Item?> {
                override fun OnSuccessfulFinish(changedItems: MutableList<Item?>?, transactionInCreated: Boolean) {
                    if (changedItems != null && !changedItems.isEmpty()) {
                        selectedItem = changedItems.firstOrNull()
                        // Only the selection and selectedItem are updated here. The name, price
                        // and VAT controls keep their current values.
                        controlItemSelect.setValue(changedItems.firstOrNull(), false)
                    }
                }

                override fun OnUnsuccessfulFinish(response: WebServiceResponse?) {
                }

                override fun OnFinish() {
                }
            }
            BaseFunctions.startActivity(context, AddEditItemActivity::class.java)
        }
        val resultSelectFunc: (item: Item) -> String = fun(item: Item): String {
            return NameService.getComputedItemName(item)
        }
        val getNameFunc: (item: Item) -> String = fun(partner: Item): String {
            return NameService.getComputedItemName(partner)
        }

        // An empty result is ignored. With several results, only the first is used.
        val onItemsChosen: (chosen: List<Item>) -> Unit = { chosen -> if (0 < chosen.size) onItemChosen(chosen.first()) }
        // The preselection is a one-element list, or an empty list when the cache lookup returned
        // null.
        this.controlItemSelect = MyControlEditGeneralSelect(context, Lng.localize("Item"), if (preselectedItem != null) listOf(preselectedItem) else listOf(), partnerList, getNameFunc, resultSelectFunc, null, ChooseItemsListViewAdapter3.ChooseType.Single, false, null, onItemsChosen, Lng.localize("Add"), addNewItemFunc)
        // Keeps the value returned by addToView as the control.
        this.controlItemSelect = this.controlItemSelect.addToView(binding.ownFieldsLinearLayout)

        val nameString: String? = if (editedItem != null) editedItem!!.name_ else null
        this.controlName = MyControlEditText(context, Lng.localize("Name"), nameString, false, false, null).addToView(binding.ownFieldsLinearLayout)

        // Overwritten with the real count when an existing item is loaded
        val countFloat: Float = if (editedItem != null) editedItem!!.unitPrice.toFloat() else 1f
        val onCountChanged: () -> Unit = {
            recalculatePriceTextViews()
        }
        // Each change to count, unit price or VAT triggers a total recalculation through its
        // callback.
        this.controlCount = MyControlEditNumber(context, Lng.localize("Count"), countFloat, false, null, onCountChanged).addToView(binding.ownFieldsLinearLayout)
        val onUnitPriceChanged: () -> Unit = {
            recalculatePriceTextViews()
        }
        // Unit price and VAT start empty. They are filled by choosing an item or by loading the
        // edited item.
        this.controlUnitPrice = MyControlEditNumber(context, Lng.localize("Unit price"), null, false, null, onUnitPriceChanged, false).addToView(binding.unitPriceLayout)
        val onVatChanged: () -> Unit = {
            recalculatePriceTextViews()
        }
        this.controlVatPercentage = MyControlEditNumber(context, Lng.localize("Vat %"), null, false, null, onVatChanged, false).addToView(binding.unitPriceWithTaxLayout)

        // Display-only totals, written only by recalculatePriceTextViews.
        this.controlTotalPrice = MyControlEditText(context, Lng.localize("Total price"), null, false, false, null, false).addToView(binding.totalPriceLinearLayout).showHideStartIcon(false)
        this.controlTotalPriceWithTax = MyControlEditText(context, Lng.localize("Total price in tax"), null, false, false, null, false).addToView(binding.totalPriceWithTaxLinearLayout).showHideStartIcon(false)

        // Gives the totals an initial value. With count 1 and empty prices, both show 0.
        this.recalculatePriceTextViews()
    }

    fun getTitle(): String {
        if (this.editedItem == null) {
            return Lng.localize("Add order item")
        } else if (this.editedItem != null) {
            return Lng.localize("Edit order item")
        }
        return ""
    }

    /**
     * Saves the controls into the existing row, matched by local id. It then notifies the caller
     * before starting sync and dismissing.
     */
    private fun edit() {
        val editedItem = editedItem!!
        loadGuiDataIntoItem(editedItem)
        PartnerOrderItem.database.updateByLocalId(editedItem)

        iDialogClosed?.OnSuccessfulFinish()

        Synchronization.startSyncJob(context)

        dialog?.dismiss()
    }

    private fun addNew() {
        val newItem = PartnerOrderItem()
        // The creation time is stamped in UTC, in the default item date-time format, before the
        // fields are copied.
        newItem.createdDateTime = DateTimeUtils.format(DateTimeUtils.nowInUtc, Formats.defaultItemFieldDateTimeFormat)
        loadGuiDataIntoItem(newItem)

        PartnerOrderItem.database.insert(newItem)
        iDialogClosed?.OnSuccessfulFinish()

        Synchronization.startSyncJob(context)

        dialog?.dismiss()
    }

    /**
     * Sets the values, recalculates the totals, and then restores the catalog selection from the
     * cache using the item's local id and server id.
     */
    private fun loadEditedItemIntoGui(item: PartnerOrderItem) {
        this.controlName.setValue(item.name_)

        this.controlCount.setValue(item.count.toFloat(), false)
        this.controlUnitPrice.setValue(item.unitPrice.toFloat(), false)
        this.controlVatPercentage.setValue(item.vatPercentage.toFloat(), false)

        recalculatePriceTextViews()

        this.selectedItem = Item.Database.cache.getByIds(item.localItemId, item.itemId)
        this.controlItemSelect.setValue(selectedItem, false)
    }

    private fun loadGuiDataIntoItem(newItem: PartnerOrderItem) {
        newItem.name = this.controlName.getStringValue()
        newItem.count = this.controlCount.getStringValue()?.toDouble() ?: 0.0
        newItem.unitPrice = this.controlUnitPrice.getStringValue()?.toDouble() ?: 0.0
        newItem.vatPercentage = this.controlVatPercentage.getStringValue()?.toDouble() ?: 0.0

        // Re-reads the selected item by local id to get current ids. If the item is missing, both
        // ids become 0.
        val selectedItem = Item.Database.getFreshByLocalId(selectedItem)

        newItem.localItemId = selectedItem?.localId ?: 0
        newItem.itemId = selectedItem?.itemId ?: 0

        // The order is re-read the same way, so the line gets the order's current server id. If
        // the order is missing, both ids become 0.
        val freshOrder = PartnerOrder.database.getFreshByLocalId(partnerOrder)

        newItem.partnerOrderId = freshOrder?.partnerOrderId ?: 0
        newItem.localPartnerOrderId = freshOrder?.localId ?: 0
    }

    /**
     * The name is the only field checked. When it is empty, the error shows on the control, the
     * dialog stays open, and nothing is saved.
     */
    private fun OkButtonClicked() {
        if ((this.controlName.getStringValue()?.length ?: 0) <= 0) {
            this.controlName.setError(Lng.localize("Name can not be empty."))
            return
        }

        if (editedItem != null) {
            edit()
        } else {
            addNew()
        }

        // Called after edit() or addNew(), each of which has already started a sync job.
        Synchronization.startSyncJob(context)
    }

    /**
     * Totals are unit price × count and unit price with tax × count, each rounded after the
     * multiplication. Example: unit price 10 and count 3 give a total of 30 before
     * PriceCalculator.round.
     */
    private fun recalculatePriceTextViews() {
        // Empty input counts as zero
        val getTextToParse: (text: String) -> String = {
            text ->
            if (text.length == 0)
                "0"
            else
                text
        }

        val unitPrice = getTextToParse(this.controlUnitPrice.getStringValue() ?: "0").toDouble()
        // The price with tax uses the controls' numeric values, while the plain unit price is
        // parsed from their text.
        val unitPriceIncTaxString = PriceCalculator.getPriceWithTax_FromPriceAndTax(this.controlUnitPrice.value?.toDouble() ?: 0.0, this.controlVatPercentage.value?.toDouble() ?: 0.0).toString()
        val unitPriceInclTax = getTextToParse(unitPriceIncTaxString).toDouble()
        val count = getTextToParse(this.controlCount.getStringValue() ?: "0").toDouble()

        val totalPrice = PriceCalculator.round(unitPrice * count)
        this.controlTotalPrice.setValue(totalPrice.toString())
        val totalPriceWithTax = PriceCalculator.round(unitPriceInclTax * count)
        this.controlTotalPriceWithTax.setValue(totalPriceWithTax.toString())
    }

    private fun AddEventHandlers() {
        // The Cancel button and the dialog's own cancel (such as back press, since it is
        // cancelable) both dismiss the dialog and report OnUnsuccessfulFinish.
        this.binding.CancelButton.setOnClickListener {
            val cancel: () -> Unit = cancel@{
                dialog?.dismiss()
                iDialogClosed?.OnUnsuccessfulFinish()
                return@cancel
            }
            cancel()
        }
        this.binding.OkButton.setOnClickListener {
            OkButtonClicked()
        }

        dialog.setOnCancelListener({
            val cancel: () -> Unit = cancel@{
                dialog?.dismiss()
                iDialogClosed?.OnUnsuccessfulFinish()
                return@cancel
            }
            cancel()
        })
    }
}
