/*
 * Builds a modal dialog that adds a line item to a partner order or edits an existing one, then
 * writes it to PartnerOrderItem.database. The constructor inflates the layout and wires every
 * listener once. show() then picks add or edit mode from whether an item is passed, stores the
 * IDialogClosed callback and displays the dialog. Picking a catalog item through
 * ChooseItemsDialog2 fills the name and prices, and price edits and the count buttons refresh the
 * total, total with tax and tax views. OK validates the text fields, copies them into the item,
 * saves, reports success and closes; cancelling reports failure instead.
 */
package bn.activities.partner_order_detail

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import bn.adapters.ChooseItemsListViewAdapter2
import bn.business.Lng
import bn.constants.Formats
import bn.databaseModels.Item
import bn.databaseModels.PartnerOrder
import bn.databaseModels.PartnerOrderItem
import bn.dialogs.ChooseItemsDialog2
import bn.helpers.BaseFunctions
import bn.helpers.DateTimeUtils
import bn.helpers.DialogHelper
import bn.helpers.NameService
import bn.helpers.PriceCalculator
import bn.interfaces.IChooseItemsEventListener
import bn.interfaces.IDialogClosed
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogAddEditPartnerOrderItemBinding

class DialogAddEditPartnerOrderItem(private val context : android.content.Context, public val partnerOrder : PartnerOrder)
{
    /**
     * Created once in init and reused across show calls; every listener closes over this instance.
     */
    private val dialog : Dialog
    private lateinit var binding : DialogAddEditPartnerOrderItemBinding

    /**
     * Gets OnSuccessfulFinish after a save and OnUnsuccessfulFinish on cancel; while still null,
     * closing reports nothing.
     */
    private var iDialogClosed : IDialogClosed? = null
    /**
     * Non-null means edit mode, where OK updates this record in place; null means OK inserts a new
     * record.
     */
    private var editedItem : PartnerOrderItem? = null

    /**
     * Catalog item linked to the order line, kept apart from the editable name text; when null,
     * the stored item ids are 0.
     */
    private var selectedItem : Item? = null


    init{
        dialog = Dialog(context)
        // Inflated with no parent and attached below through setContentView, so the layout belongs
        // to this dialog alone.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_add_edit_partner_order_item,
                null,
                false);

        // Back presses cancel the dialog, which runs the cancel listener set in AddEventHandlers.
        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val itemView : View = binding.root

        dialog.setContentView(itemView)

        DialogHelper.setBiggerDialog(dialog)

        // Listeners are wired once here and read editedItem, selectedItem and iDialogClosed only
        // when fired, so values that show sets later take effect.
        AddEventHandlers()
    }

    fun show(item : PartnerOrderItem?, iDialogClosed : IDialogClosed)
    {
        // Stored before getTitle runs, since the title depends on it. When item is null the fields
        // keep whatever text they already hold.
        editedItem = item

        if(item != null)
        {
            loadEditedItemIntoGui(item)
        }

        val dialogHeaderText : String = getTitle()

        binding.DialogHeaderTextView.setText(dialogHeaderText)

        // Stored so both the save path and the shared cancel handler can report back.
        this.iDialogClosed = iDialogClosed

        dialog.show()
    }

    public fun getTitle() : String
    {
        // Add mode when no item was passed to show, edit mode otherwise.
        if(editedItem == null)
            return Lng.localize("Add order item")
        if(editedItem != null)
            return Lng.localize("Edit order item")

        return ""
    }

    private fun edit()
    {
        // editedItem is non-null here because OkButtonClicked calls edit only in edit mode.
        loadGuiDataIntoItem(editedItem!!)

        // Matched by local id; loadGuiDataIntoItem does not set localId, so the same row is
        // updated.
        PartnerOrderItem.database.updateByLocalId(editedItem);

        if(iDialogClosed != null)
        {
            // Success is reported before dismissing; dismiss does not fire the cancel listener, so
            // OnUnsuccessfulFinish is not sent as well.
            iDialogClosed!!.OnSuccessfulFinish()
        }

        dialog.dismiss()
    }

    private fun addNew()
    {
        val newItem = PartnerOrderItem()

        // Only new records get a creation time, taken as now in UTC and formatted with the default
        // item field format; edits keep their stored value.
        newItem.createdDateTime = DateTimeUtils.format(DateTimeUtils.getNowInUtc(), Formats.DefaultItemFieldDateTimeFormat)

        loadGuiDataIntoItem(newItem)

        PartnerOrderItem.database.insert(newItem);

        if(iDialogClosed != null)
        {
            iDialogClosed!!.OnSuccessfulFinish()
        }

        dialog.dismiss()
    }

    private fun loadEditedItemIntoGui(item : PartnerOrderItem)
    {
        binding.NameEditTextView.setText(item.name)
        binding.CountEditTextView.setText(item.count.toString())
        binding.UnitPriceEditTextView.setText(item.unitPrice.toString())
        binding.UnitPriceWithTaxEditTextView.setText(item.unitPriceWithTax.toString())

        binding.UnitPriceWithTaxEditTextView.setText(item.unitPriceWithTax.toString())

        // Looks the linked catalog item up by both its local id and item id; no match leaves
        // selectedItem null and the button blank.
        selectedItem = Item.Database.getCache().getByIds(item.localItemId, item.itemId)

        setChooseButtonText()
    }

    private fun setChooseButtonText()
    {
        if(selectedItem == null)
        {
            binding.ChooseItemButton?.setText("")
        }
        if(selectedItem != null)
        {
            binding.ChooseItemButton?.setText(NameService.getComputedItemName(selectedItem!!))
        }
    }

    /**
     * Parsing the count and price fields throws on empty or non-numeric text; OkButtonClicked
     * checks them and the name before saving.
     */
    private fun loadGuiDataIntoItem(newItem : PartnerOrderItem)
    {
        newItem.name      = binding.NameEditTextView.text.toString()
        newItem.count     = binding.CountEditTextView.text.toString().toDouble()
        newItem.unitPrice = binding.UnitPriceEditTextView.text.toString().toDouble()
        newItem.unitPriceWithTax = binding.UnitPriceWithTaxEditTextView.text.toString().toDouble()

        // With no linked catalog item both ids are stored as 0, which is how the Clear button
        // unlinks an item on the next save.
        newItem.localItemId = selectedItem?.localId ?: 0
        newItem.itemId = selectedItem?.itemId ?: 0

        // Both the partnerOrderId and the local id of the order are narrowed to Int to fit the
        // item's fields, tying the line to its order.
        newItem.partnerOrderId = partnerOrder.partnerOrderId.toInt();
        newItem.localPartnerOrderId = partnerOrder.localId.toInt()
    }

    private fun OkButtonClicked()
    {
        // Checks run name first, then count, unit price and price with tax; the first failure
        // marks that field and stops, so one error shows per click and nothing is saved.
        if(binding.NameEditTextView.text.toString().length == 0)
        {
            binding.NameEditTextView.error = Lng.localize("Name can not be empty.")
            return
        }

        for(field in listOf(binding.CountEditTextView, binding.UnitPriceEditTextView, binding.UnitPriceWithTaxEditTextView))
        {
            if(false == BaseFunctions.IsDouble(field.text.toString()))
            {
                field.error = Lng.localize("Enter a number.")
                return
            }
        }

        if(editedItem != null)
        {
            edit()
        }
        else
        {
            addNew()
        }
    }

    private fun chooseItemClicked()
    {
        // Every cached catalog item is offered for selection.
        var searchableItems : List<Item> = Item.Database.getCache().get()

        var getControlTextFunction : ((Item) -> String)?
                = fun(item : Item) : String
        {
            return NameService.getComputedItemName(item)
        }

        var preSelectedItems : MutableList<Item> = mutableListOf<Item>()

        // Pre-selects the cached entries whose localId matches the linked item, so the chooser
        // opens on it; with nothing linked the list stays empty.
        for(item: Item in searchableItems)
        {
            var currentItemId = item.localId;

            if(selectedItem == null)
            {
                continue;
            }

            if(currentItemId == selectedItem!!.localId)
            {
                preSelectedItems.add(item)
            }
        }

        // Single choice mode, so only the first chosen item is used below.
        var chooseItemsDialog = ChooseItemsDialog2<Item>(context, Lng.localize("Choose"), ChooseItemsListViewAdapter2.ChooseType.Single)

        chooseItemsDialog.Show(
                searchableItems
                , preSelectedItems
                , getControlTextFunction, object : IChooseItemsEventListener<Item>
        {
            override fun ItemsNotChosen()
            {
            }

            override fun ItemsChosen(items: MutableList<Item>?)
            {
                // An empty result keeps the current link and field values.
                if(items == null || items.size <= 0)
                {
                    return;
                }
                selectedItem = items.get(0)
                setChooseButtonText()

                binding.NameEditTextView.setText(NameService.getComputedItemName(selectedItem!!))

                binding.UnitPriceEditTextView.setText(selectedItem!!.unitPrice.toString())

                // Price with tax is derived from the catalog item's unit price and tax by
                // PriceCalculator rather than copied.
                binding.UnitPriceWithTaxEditTextView.setText(PriceCalculator.getPriceWithTax_FromPriceAndTax(selectedItem!!.unitPrice, selectedItem!!.tax).toString())

                binding.NameEditTextView.setText(NameService.getComputedItemName(selectedItem!!))

                // Refreshes the totals for the new prices and the current count.
                recalculatePriceTextViews()
            }

            override fun OnClosed()
            {
            }
        })
    }

    private fun recalculatePriceTextViews()
    {
        // Empty fields count as zero
        val getTextToParse : ((String) -> String) =
                fun(text : String) : String
                {
                    if (text.length == 0)
                        return "0"
                    return text

                }

        // Example: unit price 10, price with tax 12 and count 3 give total 30, total with tax 36
        // and tax 6, each passed through PriceCalculator.round, with the percentage from
        // getTax_FromPriceAndPriceWithTax appended in parentheses.
        val unitPrice = getTextToParse(binding.UnitPriceEditTextView.text.toString()).toDouble()
        val unitPriceWithTax = getTextToParse(binding.UnitPriceWithTaxEditTextView.text.toString()).toDouble()
        val count = getTextToParse(binding.CountEditTextView.text.toString()).toDouble()

        binding.TotalPriceTextView.setText(PriceCalculator.round(unitPrice * count).toString())
        binding.TotalPriceWithTaxTextView.setText(PriceCalculator.round(unitPriceWithTax * count).toString())
        binding.TaxTextView.setText(PriceCalculator.round(unitPriceWithTax * count - unitPrice * count).toString() + " (" + PriceCalculator.getTax_FromPriceAndPriceWithTax(unitPrice, unitPriceWithTax) + "%)")
    }

    private fun AddEventHandlers()
    {
        // Shared by the Cancel button and the cancel listener; dismisses first, then reports
        // OnUnsuccessfulFinish if a callback was set.
        val closeHandler = fun()
        {
            dialog.dismiss();

            if(iDialogClosed != null)
            {
                iDialogClosed!!.OnUnsuccessfulFinish()
            }
        }

        binding.CancelButton.setOnClickListener(View.OnClickListener { closeHandler() })

        binding.OkButton.setOnClickListener(View.OnClickListener { OkButtonClicked() })

        dialog.setOnCancelListener { closeHandler() }

        binding.CountPlusButton.setOnClickListener(View.OnClickListener
        {
            // A count that is not a number is reset to 1, and the totals are not recalculated on
            // this click.
            if(false == BaseFunctions.IsDouble(binding.CountEditTextView.text.toString()))
            {
                binding.CountEditTextView.setText("1");
                return@OnClickListener
            }

            // Example: 2.5 becomes 3.5, written back through
            // FormatDoubleWithoutDecimalPointIfPossible.
            var previous = binding.CountEditTextView.text.toString().toDouble()

            var current = previous + 1

            binding.CountEditTextView.setText(BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(current))

            recalculatePriceTextViews();

            // Clears any validation error left from a rejected OK.
            binding.CountEditTextView.error = null
        })

        binding.CountMinusButton.setOnClickListener(View.OnClickListener
        {
            if(false == BaseFunctions.IsDouble(binding.CountEditTextView.text.toString()))
            {
                binding.CountEditTextView.setText("1");
                return@OnClickListener
            }

            var previous = binding.CountEditTextView.text.toString().toDouble()

            var current = previous - 1

            // Example: 3 becomes 2; 1 would become 0 and is held at 1; 0.5 would become -0.5,
            // which fails the next check, so the text stays 0.5.
            if(current == 0.0)
            {
                current = 1.0
            }

            if(current >= 0)
            {
                binding.CountEditTextView.setText(BaseFunctions.FormatDoubleWithoutDecimalPointIfPossible(current))
            }
            // Totals are refreshed even when the count text was left unchanged.
            recalculatePriceTextViews()

            binding.CountEditTextView.error = null
        })

        // Editing either price field refreshes the totals after each change.
        binding.UnitPriceEditTextView.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?)
            {
                recalculatePriceTextViews()
            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int)
            {
            }

            override fun onTextChanged(s: CharSequence?,
                                       start: Int,
                                       before: Int,
                                       count: Int)
            {
            }
        })

        binding.UnitPriceWithTaxEditTextView.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?)
            {
                recalculatePriceTextViews()
            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int)
            {
            }

            override fun onTextChanged(s: CharSequence?,
                                       start: Int,
                                       before: Int,
                                       count: Int)
            {
            }
        })

        binding.ChooseItemButton.setOnClickListener(View.OnClickListener
        {
            chooseItemClicked()
        })

        binding.ClearItemButton.setOnClickListener(View.OnClickListener
        {
            // Only removes the catalog link; the name and price texts stay as entered.
            selectedItem = null
            setChooseButtonText()
        })
    }

}
