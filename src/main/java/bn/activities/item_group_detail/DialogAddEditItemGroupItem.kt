/*
 * Shows a modal dialog that either adds a new item to the given item group or edits an existing
 * item group item, writing the result through ItemGroupItem.database. Event handlers are wired
 * once at construction; show then sets the mode, fills the fields and reports to the caller
 * through IDialogClosed. The chosen Item lives in selectedItem and the count lives in the edit
 * text until OK copies both into the record. Cancel, back or outside touch end with
 * OnUnsuccessfulFinish; a saved insert or update ends with OnSuccessfulFinish.
 */
package bn.activities.item_group_detail

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import bn.adapters.ChooseItemsListViewAdapter2
import bn.business.Lng
import bn.databaseModels.Item
import bn.databaseModels.ItemGroup
import bn.databaseModels.ItemGroupItem
import bn.dialogs.ChooseItemsDialog2
import bn.helpers.BaseFunctions
import bn.helpers.NameService
import bn.interfaces.IChooseItemsEventListener
import bn.interfaces.IDialogClosed
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogAddEditItemGroupItemBinding

/**
 * itemGroup supplies both ids that a newly added record is linked to.
 */
class DialogAddEditItemGroupItem(private val context: Context, val itemGroup: ItemGroup) {

    private val dialog = Dialog(context)
    private var binding: DialogAddEditItemGroupItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_add_edit_item_group_item, null, false)
    /**
     * Null means add mode; a non-null value is the record that edit() updates.
     */
    private var editedItem: ItemGroupItem? = null
    private var iDialogClosed: IDialogClosed? = null

    init {
        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        AddEventHandlers()
    }

    /**
     * Fields are only filled in edit mode; in add mode the inputs are left as they are.
     */
    fun show(editedItem: ItemGroupItem?, iDialogClosed: IDialogClosed){
        this.editedItem = editedItem
        if(editedItem != null)
            loadEditedItemIntoGui(editedItem)
        val title = getTitle()
        binding.DialogHeaderTextView.text = title
        this.iDialogClosed = iDialogClosed
        dialog.show()
    }

    fun getTitle():String{
        return if(editedItem == null)
            Lng.localize("Add item group item")
        else if(editedItem != null)
            Lng.localize("Edit item group item")
        else ""
    }

    /**
     * Only reached from OkButtonClicked when editedItem is non-null, so the non-null assertions
     * hold there.
     */
    private fun edit() {
        loadGuiDataIntoItem(editedItem!!)
        ItemGroupItem.database.updateByLocalId(editedItem!!)
        iDialogClosed?.OnSuccessfulFinish()
        dialog.dismiss()
    }

    /**
     * Both the server id and the local id of the group are copied so the new record is tied to its
     * group either way.
     */
    private fun addNew() {
        val newItem = ItemGroupItem()
        newItem.itemGroupId = itemGroup.itemGroupId
        newItem.localItemGroupId = itemGroup.localId

        loadGuiDataIntoItem(newItem)

        ItemGroupItem.database.insert(newItem)
        iDialogClosed?.OnSuccessfulFinish()
        dialog.dismiss()
    }

    private fun loadEditedItemIntoGui(editedItem: ItemGroupItem) {
        binding.CountEditTextView.setText(editedItem.count.toString())
        // The item is looked up in the cache by both its local id and its server id.
        this.selectedItem = Item.Database.cache.getByIds(editedItem.localItemId, editedItem.itemId)
        setChooseButtonText()
    }

    private fun setChooseButtonText() {
        if(selectedItem == null)
            binding.ChooseItemButton.text = ""
        else binding.ChooseItemButton.text = NameService.getComputedItemName(selectedItem!!)
    }

    private fun loadGuiDataIntoItem(newItem: ItemGroupItem) {
        newItem.count = binding.CountEditTextView.text.toString().toDouble().toFloat()
        // A missing selection becomes 0 for both ids, but OK refuses to save without a selected
        // item.
        newItem.localItemId = selectedItem?.localId ?: 0
        newItem.itemId = selectedItem?.itemId ?: 0
    }

    /**
     * Item is checked before count, so only the first failing field is marked and toasted per
     * click.
     */
    private fun OkButtonClicked() {
        if(selectedItem == null) {
            binding.ChooseItemButton.error = Lng.localize("Please choose item")
            BaseFunctions.ShowGeneralShortToast(context, Lng.localize("Please choose item"))
            return;
        }

        if(!BaseFunctions.IsDouble(binding.CountEditTextView.text.toString())) {
            binding.CountEditTextView.error = Lng.localize("Please enter count")
            BaseFunctions.ShowGeneralShortToast(context, Lng.localize("Please enter count"))
            return;
        }

        if(editedItem != null) edit()
        else addNew()
    }

    private fun chooseItemClicked() {
        val allItems = Item.Database.cache.get()
        // Preselects the current item in the chooser by matching localId.
        val chosenItems = allItems.filter{it.localId == selectedItem?.localId}

        val chooseDialog = ChooseItemsDialog2<Item>(context, Lng.localize("Choose"), ChooseItemsListViewAdapter2.ChooseType.Single)
        chooseDialog.Show(
            allItems,
            chosenItems,
            { x: Item -> NameService.getComputedItemName(x)},
            object : IChooseItemsEventListener<Item> {
                override fun ItemsChosen(items: MutableList<Item>?) {
                    // The chooser runs in Single mode, so only the first returned item is kept; an
                    // empty or null result keeps the old choice.
                    if (items != null && items.size > 0) {
                        selectedItem = items[0]
                        setChooseButtonText()
                    }
                }

                override fun ItemsNotChosen() {
                }

                override fun OnClosed() {
                }
            })
    }

    private var selectedItem: Item? = null

    private fun AddEventHandlers() {

        // Shared by Cancel and by the dialog's own cancel (back key or outside touch) so both
        // report OnUnsuccessfulFinish.
        val closeFunction: () -> Unit = {
            dialog.dismiss()
            iDialogClosed?.OnUnsuccessfulFinish()
        }

        binding.CancelButton.setOnClickListener { closeFunction() }

        binding.OkButton.setOnClickListener { OkButtonClicked() }

        dialog.setOnCancelListener { closeFunction() }

        // Text that does not parse as a number is reset to "1"; otherwise, for example, "2"
        // becomes 3.0 and is formatted back into the field.
        binding.CountPlusButton.setOnClickListener {
            if(!BaseFunctions.IsDouble(binding.CountEditTextView.text.toString())) {
                binding.CountEditTextView.setText("1")
                return@setOnClickListener
            }

            val count =  binding.CountEditTextView.text.toString().toDouble() + 1.0
            binding.CountEditTextView.setText(BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(count))
            binding.CountEditTextView.error = null
        }

        binding.CountMinusButton.setOnClickListener {
            if(!BaseFunctions.IsDouble(binding.CountEditTextView.text.toString())) {
                binding.CountEditTextView.setText("1")
                return@setOnClickListener
            }

            // Counts do not drop to zero: "1" gives 0.0, which is raised back to 1.0, while "0.5"
            // gives -0.5, which fails the check, so the field keeps its text.
            var count =  binding.CountEditTextView.text.toString().toDouble() - 1.0
            if(count == 0.0) count = 1.0
            if(count >= 0.0) binding.CountEditTextView.setText(BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(count))
            binding.CountEditTextView.error = null
        }

        binding.ChooseItemButton.setOnClickListener {chooseItemClicked() }

        // After clearing, OK is rejected until a new item is chosen.
        binding.ClearItemButton.setOnClickListener {
            selectedItem = null
            setChooseButtonText()
        }
    }
}
