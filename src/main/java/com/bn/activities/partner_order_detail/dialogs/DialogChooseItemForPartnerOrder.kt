/*
 * Builds a searchable, single-choice item picker dialog for a partner order and reports the result
 * through an IChooseItemsEventListener. The constructor inflates the layout, wires the handlers,
 * loads items from the Item cache, builds the adapter and restores the saved "only ordered items"
 * checkbox state. Typing or scanning into the search field filters the adapter, and the checkbox
 * switches its list between all cached items and those matching the order's items or parent items.
 * Show registers the listener and displays the dialog, after which OK or an item click reports the
 * selection and Cancel or dismissal reports nothing chosen.
 */
package com.bn.activities.partner_order_detail.dialogs

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.R
import com.bn.activities.scanner.ActivityScannerBarcodeSimple
import com.bn.business.partner_order_itmes_provider.PartnerOrderItemsProvider
import com.bn.databaseModels.Item
import com.bn.databaseModels.PartnerOrder
import com.bn.databinding.DialogChooseItemForPartnerOrderBinding
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3
import com.bn.helpers.DialogHelper
import com.bn.helpers.NameService
import com.bn.interfaces.IChooseItemsEventListener
import com.bn.storage.StorageHelper

class DialogChooseItemForPartnerOrder(private val context: Context,
                                      title: String,
                                      val partnerOrder: PartnerOrder) {
    private var adapter: ChooseItemsListViewAdapter3<Item>? = null
    private val dialog: Dialog = Dialog(context)
    private var iChooseItemEventListener: IChooseItemsEventListener<Item>? = null
    internal var binding: DialogChooseItemForPartnerOrderBinding
    /**
     * The full cached list, assigned in init before initAdapter; the checkbox filter never
     * replaces it, so unchecking restores every item.
     */
    private lateinit var items: List<Item>
    private var isCountVisibile = false

    private fun initAdapter() {
        adapter = ChooseItemsListViewAdapter3(
            context,
            items,
            {item -> NameService.getComputedItemName(item) },
            null,
            null,
           chooseType =  ChooseItemsListViewAdapter3.ChooseType.Single)

        adapter?.setOnItemClickListener { okButtonClicked() }

        adapter?.setOnItemClickListener { okButtonClicked() }

        val layoutManager = LinearLayoutManager(context)
        binding.ListView.layoutManager = layoutManager
        binding.ListView.adapter = adapter
    }

    /**
     * The listener is stored before the dialog shows, so OK, item clicks and cancel all report to
     * it; a later call replaces the earlier listener.
     */
    fun Show(iChooseItemEventListener: IChooseItemsEventListener<Item>) {
        this.iChooseItemEventListener = iChooseItemEventListener
        dialog.show()
    }

    fun SetCountVisibility(visibility: Boolean) {
        isCountVisibile = visibility
    }

    private fun setFilter(filterText: String?) {
        // An empty string is passed on as null, so clearing the search field removes the adapter's
        // filter.
        if (filterText == null || filterText.isEmpty()) {
            adapter?.setFilterText(null)
            return
        }

        adapter?.setFilterText(filterText)
    }

    private fun AddEventHandlers() {
        binding.textSearchField.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setFilter(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // The scanned barcode is written into the search field, which fires the TextWatcher and
        // filters the list by it.
        binding.textSearchField.setStartIconOnClickListener {
            ActivityScannerBarcodeSimple.start(context) { intentResult: String ->
                binding.textSearchField.editText?.setText(intentResult)
            }
        }
        binding.CancelButton.setOnClickListener {
            dialog.dismiss()
            iChooseItemEventListener?.OnNotChosen()
        }

        binding.OkButton.setOnClickListener { okButtonClicked() }

        // Back press or any other cancel ends here and reports the same not-chosen result as the
        // Cancel button.
        dialog.setOnCancelListener { dialogInterface ->
            dialogInterface.dismiss()
            iChooseItemEventListener?.OnNotChosen()
        }

        binding.OnlyOrderedItemsCheckbox.setOnCheckedChangeListener { _, isChecked ->  showOnlyOrderedItemsChanged(isChecked)}
    }

    private fun showOnlyOrderedItemsChanged(show: Boolean){
        StorageHelper.DialogChooseItemForPartnerOrder_ShowOnlyOrderedItems.save(show)

        if (!show)
            adapter?.setItems(items)
        else {
            val data = PartnerOrderItemsProvider.computeOrderItemsData(partnerOrder)
            // This local name shadows the items field, which keeps the full list intact. An item
            // is kept when an order entry matches its localId, or its itemId if the entry's itemId
            // is above zero; a parent entry counts when it matches the item's non-null
            // localParentItemId, or the item's parentItemId if the entry's is above zero. For
            // example, an entry with itemId 0 and localItemId 12 keeps only the item whose localId
            // is 12.
            val items  = items.filter { item ->
                val foundItem = data.orderItems.any { model ->
                    model.localItemId == item.localId ||
                            (model.itemId > 0 && model.itemId == item.itemId)
                }

                val foundParent = data.orderParentItems.any { model ->
                    (item.localParentItemId != null && model.localParentItemId == item.localParentItemId) ||
                            (model.parentItemId > 0 && item.parentItemId != null && model.parentItemId == item.parentItemId)
                }

                foundItem || foundParent
            }

            adapter?.setItems(items)
        }
    }

    private fun okButtonClicked(){
        // The dialog closes first; if no listener has been registered, the selection is dropped.
        dialog.dismiss()
        if (iChooseItemEventListener == null) return
        val selectedItems = adapter!!.GetSelectedItems()
        iChooseItemEventListener!!.OnChosen(selectedItems)
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_choose_item_for_partner_order, null, false)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        DialogHelper.setBiggerDialog(dialog)
        AddEventHandlers()
        setFilter(null)

        binding.DialogHeaderTextView.text = title

        // This must run before initAdapter, because reading the lateinit items earlier throws
        // UninitializedPropertyAccessException.
        items = Item.Database.cache.get()
        initAdapter()

        // This runs last so that, if it changes the checkbox state, the listener filters an
        // adapter that already holds items.
        binding.OnlyOrderedItemsCheckbox.isChecked = StorageHelper.DialogChooseItemForPartnerOrder_ShowOnlyOrderedItems.get(true)
    }
}
