/*
 * Shows a modal dialog for picking one item from the cached item list for a partner order. It has
 * a live text filter and a checkbox that limits the list to items the order already references.
 * The constructor inflates the layout, attaches all handlers and builds the adapter, and the
 * caller then calls Show with a listener. The result goes back only through that listener:
 * ItemsChosen with the adapter's selection after OK or a row tap, or ItemsNotChosen after the
 * Cancel button or a dialog cancel.
 */
package bn.activities.partner_order_detail

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import bn.adapters.ChooseItemsListViewAdapter2
import bn.databaseModels.Item
import bn.databaseModels.PartnerOrder
import bn.helpers.DialogHelper
import bn.helpers.NameService
import bn.interfaces.IChooseItemsEventListener
import bn.interfaces.IGeneralItemClickListener
import bn.model.PartnerOrderItemModel
import bn.storage.StorageHelper
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.DialogChooseItemForPartnerOrderBinding

class DialogChooseItemForPartnerOrder(private val context: Context, title: String, val partnerOrder: PartnerOrder) {

    /**
     * Set only by Show, and every callback below checks it for null before use.
     */
    private var iChooseItemEventListener: IChooseItemsEventListener<Item>? = null

    private var binding: DialogChooseItemForPartnerOrderBinding

    private val dialog: Dialog = Dialog(context)
    private lateinit var items: List<Item>
    private var adapter: ChooseItemsListViewAdapter2<Item>? = null
    private var isCountVisibile = false


    /**
     * The listener is stored before showing, so clicks while the dialog is open have a target.
     */
    fun Show(iChooseItemEventListener: IChooseItemsEventListener<Item>) {
        this.iChooseItemEventListener = iChooseItemEventListener

        dialog.show()
    }

    fun SetCountVisibility(visibility: Boolean) {
        isCountVisibile = visibility
    }

    /**
     * Null or empty text clears the adapter's filter and hides the clear button. Any other text,
     * such as "ab", becomes the filter and shows the button.
     */
    private fun setFilter(filterText: String?) {
        if (filterText.isNullOrEmpty()) {
            adapter?.setFilterText(null)

            binding.ClearFilterButton.visibility = View.GONE
        }
        else {
            adapter?.setFilterText(filterText)

            binding.ClearFilterButton.visibility = View.VISIBLE
        }
    }

    init
    {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_choose_item_for_partner_order,
            null,
            false
        )

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(binding.root)

        DialogHelper.setBiggerDialog(dialog)

        AddEventHandlers()

        // The adapter does not exist yet, so this call only hides the clear button.
        setFilter(null)

        binding.DialogHeaderTextView.text = title


        items = Item.Database.cache.get()
        
        // Erstelle einen neuen Adapter und setze das Layout
        initAdapter()

        // The checked-change listener is already attached, so this runs
        // showOnlyOrderedItemsChanged whenever the stored value (true if none is saved) differs
        // from the checkbox state. That applies the filter and saves the value again.
        binding.OnlyOrderedItemsCheckbox.isChecked = StorageHelper.DialogChooseItemForPartnerOrder_ShowOnlyOrderedItems.get(true)
    }

    private fun initAdapter() {
        // Erstelle einen neuen Adapter und setze das Layout
        adapter = ChooseItemsListViewAdapter2<Item>(
            context,
            items,
            { item: Item -> NameService.getComputedItemName(item) },
            ChooseItemsListViewAdapter2.ChooseType.Single
        )


        // Setze den Klicklistener auf den Adapter
        adapter?.setOnItemClickListener(object : IGeneralItemClickListener<Item> {
            // Tapping a row confirms at once, taking the same path as the OK button.
            override fun OnClick(item: Item) {
                okButtonClicked()
            }
        })

        val manager = LinearLayoutManager(context)
        binding.ListView.layoutManager = manager
        binding.ListView.adapter = adapter

        // Gib die Counts in der Liste an
        adapter!!.SetCountVisibility(isCountVisibile)
    }

    private fun AddEventHandlers() {
        binding.FilterByEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // The filter is updated on every keystroke, not only after editing ends.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setFilter(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        binding.ClearFilterButton.setOnClickListener {
            // Clearing the text also fires onTextChanged, which already calls setFilter with an
            // empty string.
            binding.FilterByEditText.setText("")
            setFilter("")
        }

        binding.CancelButton.setOnClickListener {
            dialog.dismiss()


            // Kein Items wurden ausgewählt
            if (iChooseItemEventListener != null) iChooseItemEventListener!!.ItemsNotChosen()
        }

        binding.OkButton.setOnClickListener {
            okButtonClicked()
        }

        // Covers back press and other dialog cancels, and sends the same notification as the
        // Cancel button.
        dialog.setOnCancelListener { dialog: DialogInterface ->
            dialog.dismiss()

            // Kein Items wurden ausgewählt
            if (iChooseItemEventListener != null) iChooseItemEventListener!!.ItemsNotChosen()
        }

        binding.OnlyOrderedItemsCheckbox.setOnCheckedChangeListener { _, isChecked -> showOnlyOrderedItemsChanged(isChecked) }
    }

    private fun showOnlyOrderedItemsChanged(showOnlyOrderedItems: Boolean) {
        // The choice is saved before the list changes, so the next dialog opens in the same mode.
        StorageHelper.DialogChooseItemForPartnerOrder_ShowOnlyOrderedItems.save(showOnlyOrderedItems)

        if (showOnlyOrderedItems) {
            // Order lines without an item reference cannot match any item, so they are dropped
            // first.
            val orderItems = PartnerOrderItemModel.getPartnerOrderItemModels(partnerOrder).filter { it.hasItemReference() }

            // An item matches by local id, or by itemId only when that id is positive. For
            // example, an order line with itemId 0 and localItemId 7 matches only the item with
            // localId 7, never every item whose itemId is 0.
            val orderedItems = items.filter { orderItems.any{ orderItem -> orderItem.localItemId == it.localId || (orderItem.itemId > 0 && orderItem.itemId == it.itemId ) } }

            adapter?.setItems(orderedItems)
        } else {
            adapter?.setItems(items)
        }
    }

    /**
     * The dialog is dismissed first; the adapter's selection is read and reported only when a
     * listener is set.
     */
    private fun okButtonClicked() {
        dialog.dismiss()

        if (iChooseItemEventListener != null) {
            val selectedItems = adapter!!.GetSelectedItems()
            iChooseItemEventListener!!.ItemsChosen(selectedItems)
        }
    }
}
