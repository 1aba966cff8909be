/*
 * Lists the items of one partner order and handles search, sort, add, edit, delete and stock entry
 * for them through dialogs. The fragment and its host activity share a view model whose nested
 * order-items model holds the list adapter, the current filter value and one-shot events.
 * subscribe() turns those events into dialog calls. Every successful add, edit or delete ends in
 * orderItemsChanged(), which sets the shared details-tab flag and reloads this list. The last
 * chosen sort is saved, and it is passed in whenever the adapter is built.
 */
package com.bn.activities.partner_order_detail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.R
import com.bn.activities.item_detail.ActivityItemDetailMap
import com.bn.activities.partner_order_detail.dialogs.DialogAddEditPartnerOrderItem
import com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel
import com.bn.business.Lng
import com.bn.business.partner_order_itmes_provider.models.PartnerOrderItemModel
import com.bn.business.sorter.SortDialog
import com.bn.business.sorter.SortItem
import com.bn.business.synchronization.Synchronization
import com.bn.databaseModels.Item
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.PartnerOrderItem
import com.bn.databinding.FragmentPartnerOrderItemsBinding
import com.bn.dialogs.AddInOutEntryDialog
import com.bn.dialogs.DeleteDialog
import com.bn.dialogs.GeneralFilterDialog
import com.bn.helpers.BaseFunctions
import com.bn.helpers.GUIHelper
import com.bn.helpers.GlobalVariables
import com.bn.interfaces.IDialogClosed
import com.bn.interfaces.IDialogResultClosed
import com.bn.interfaces.ISearchDialogClosed
import com.bn.storage.StorageHelper

/**
 * The default arguments read the order and the field type ids from
 * PartnerOrderDetailViewSharedModel when the fragment is constructed, so a fragment built with no
 * arguments uses whatever those hold at that moment.
 */
class FragmentPOOrderItems(val partnerOrder: PartnerOrder = PartnerOrderDetailViewSharedModel.partnerOrder,
    val partnerFieldTypeId: Int = PartnerOrderDetailViewSharedModel.partnerFieldTypeId,
    val partnerOrderFieldTypeId: Int = PartnerOrderDetailViewSharedModel.partnerOrderFieldTypeId) : MyFragment(
    ParentDetail_FragmentTypeEnum.OrderItems) {

    // Shared with the host activity when attached, otherwise scoped to this fragment
    private val viewModel : PartnerOrderDetailViewSharedModel by lazy {
        if(activity != null)
            ViewModelProvider(activity!!).get(PartnerOrderDetailViewSharedModel::class.java)
        else
            ViewModelProvider(this).get(PartnerOrderDetailViewSharedModel::class.java)
    }

    /**
     * Assigned in onCreateView; the menu and dialog callbacks that read it assume the view already
     * exists.
     */
    lateinit var binding : FragmentPartnerOrderItemsBinding

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes any entries already in the menu, so only the in/out menu's
        // entries appear.
        menu.clear()
        inflater.inflate(R.menu.menu_fragment_inout, menu)
    }

    /**
     * Search and sort consume the click by returning true; every other id goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> { showSearchDialog() ;         return true }
            R.id.action_sort   -> { showSortDialog()   ;         return true }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_partner_order_items, null, true)
        // Gives the layout's LiveData bindings a lifecycle to observe, so bound views update when
        // the view model changes.
        binding.setLifecycleOwner(this)
        // Without this call onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true)

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are registered again when it is recreated.
        subscribe()

        binding.viewModel = viewModel
        binding.ItemsListView.layoutManager = LinearLayoutManager(this.requireActivity())

        val items = viewModel.getPartnerOrderItemModels(partnerOrder)
        // A null sort item, which getLastSavedSortItem returns when nothing is saved, is passed
        // straight to the adapter.
        viewModel.orderItemsViewModel.createAdapter(requireActivity(), getLastSavedSortItem(), items )

        // Pull-to-refresh reloads through the same path as the refresh event.
        binding.swipeRefreshLayout.setOnRefreshListener { refreshListAdapter() }

        // Runs after createAdapter; if the model holds no adapter at that point, the safe call
        // skips it and the row add button gets no handler.
        addEventHandlers()

        return binding.root
    }

    /**
     * A row's add button looks up the Item by its local and remote ids and opens the stock entry
     * dialog only when the lookup finds one.
     */
    private fun addEventHandlers() {
        (viewModel.orderItemsViewModel.adapter.value)?.onAddButtonClicked = {
            val item = Item.Database.getByIds(it.localItemId, it.itemId)
            if(item != null)
                showAddInOutEntryDialog(item)
        }
    }

    private fun subscribe()
    {
        viewModel.orderItemsViewModel.showAddDialogEvent.observe(viewLifecycleOwner, {
            // getContentIfNotHandled yields null once the event has been consumed, so a
            // redelivered event does not open the dialog a second time.
            it.getContentIfNotHandled() ?: return@observe
            showAddDialog()
        })
        viewModel.orderItemsViewModel.showEditDialogEvent.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled() ?: return@observe
            showEditDialog()
        })
        viewModel.orderItemsViewModel.showDeleteDialogEvent.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled() ?: return@observe
            showDeleteDialog()
        })
        viewModel.orderItemsViewModel.refreshEvent.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled() ?: return@observe
            refreshListAdapter()
        })
        viewModel.orderItemsViewModel.openItemEvent.observe(viewLifecycleOwner, {
            val poi : PartnerOrderItemModel = it.getContentIfNotHandled() ?: return@observe
            showItemDetailActivity(poi)
        })
    }

    /**
     * SelectedItem is overwritten with the lookup result before the check, so a failed lookup
     * leaves it null and no activity starts.
     */
    fun showItemDetailActivity(poi: PartnerOrderItemModel) {
        if(poi.hasItemReference())
        {
            GlobalVariables.SelectedItem = Item.Database.getByIds(poi.localItemId, poi.itemId)
            if(GlobalVariables.SelectedItem != null)
                BaseFunctions.startActivity(activity, ActivityItemDetailMap::class.java)
        }
        else
            BaseFunctions.showToastShort(activity, Lng.localize("Has no reference to item"))
    }

    fun showSortDialog() {
        // On confirm the adapter is sorted, then notified, and the choice is saved so the next
        // adapter build starts with it. Cancelling changes nothing.
        SortDialog(requireActivity(), getLastSavedSortItem(), getSortItems()).Show(object : IDialogResultClosed<SortItem> {
            override fun OnSuccessfulFinish(result: SortItem) {
                (viewModel.orderItemsViewModel.adapter.value)?.sort(result)
                (viewModel.orderItemsViewModel.adapter.value)?.NotifyDataChanged()
                saveLastSavedSortItem(result)
            }
            override fun OnUnsuccessfulFinish() {}
        })
    }

    /**
     * Four sort types are always offered. Total and unit price are added only when in/out prices
     * are shown, which makes six.
     */
    fun getSortItems(): List<SortItem> {
        val res = ArrayList<SortItem>()
        res.add(SortItem(SortItem.SortType.Name,           Lng.localize("Name")))
        res.add(SortItem(SortItem.SortType.CreatedDate,    Lng.localize("Created date")))
        res.add(SortItem(SortItem.SortType.Count,    Lng.localize("Count")))
        res.add(SortItem(SortItem.SortType.CompletedCount, Lng.localize("Completed count")))
        if(GUIHelper.showInOutPrices()) {
            res.add(SortItem(SortItem.SortType.TotalPrice, Lng.localize("Total price")))
            res.add(SortItem(SortItem.SortType.UnitPrice,  Lng.localize("Unit price")))
        }
        return res
    }

    fun showSearchDialog() {
        // The dialog opens prefilled with the current filter. A confirmed text is shown in the
        // label and also passed to the model.
        GeneralFilterDialog(requireActivity(), viewModel.orderItemsViewModel.filterValue.value).Show(object : ISearchDialogClosed {
            override fun OnSuccessfulFinish(filterText: String) {
                binding.FilterByTextView.text = filterText
                viewModel.orderItemsViewModel.setFilter(filterText)
            }
            override fun OnUnsuccessfulFinish() {}
        })
    }

    fun showAddDialog() {
        // Passes null as the item, where edit passes an existing one.
        DialogAddEditPartnerOrderItem(requireActivity(), partnerOrder).show(null, object : IDialogClosed {
            override fun OnSuccessfulFinish() { orderItemsChanged() }
            override fun OnUnsuccessfulFinish() {}
        })
    }

    fun showEditDialog() {
        val items = (viewModel.orderItemsViewModel.adapter.value)?.GetSelectedItems()
        // Editing needs exactly one selected row. With none or with two or more, a toast appears
        // and nothing opens.
        if(items == null || items.size != 1) {
            BaseFunctions.showToastShort(requireActivity(), Lng.localize("Please select 1 item."))
            return
        }

        val selectedItem = items.get(0)
        // The row is loaded again from the database by its local and remote ids, and that record
        // is what the dialog edits.
        val poi = PartnerOrderItem.database.getByIds(selectedItem.localId, selectedItem.partnerOrderItemId)
        DialogAddEditPartnerOrderItem(requireActivity(), partnerOrder).show(poi, object : IDialogClosed {
            override fun OnSuccessfulFinish() { orderItemsChanged() }
            override fun OnUnsuccessfulFinish() {}
        })
    }

    fun showAddInOutEntryDialog(item: Item) {
        AddInOutEntryDialog(requireContext(), item, AddInOutEntryDialog.StockTypeEnum.Choose, null, partnerOrder).Show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                // A stock entry refreshes the whole shared model instead of going through
                // orderItemsChanged.
                viewModel.refreshAll()
            }
            override fun OnUnsuccessfulFinish() {}
        })
    }

    private fun refreshListAdapter() {
        // Unlike the first load in onCreateView, this call passes true.
        val items = viewModel.getPartnerOrderItemModels(partnerOrder, true)
        viewModel.orderItemsViewModel.refreshAdapter(items )
    }

    fun showDeleteDialog() {
        val pois = (viewModel.orderItemsViewModel.adapter.value)?.GetSelectedItems()
        // Deleting needs at least one selected row; an empty or missing selection only shows a
        // toast.
        if(pois == null || pois.size == 0) {
            BaseFunctions.showToastShort(requireActivity(), Lng.localize("Please select some items."))
            return
        }

        DeleteDialog(requireActivity()).Show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                deleteItems()
            }

            override fun OnUnsuccessfulFinish() {}
        })
    }

    /**
     * The selection is read again when the delete is confirmed. Rows without a base item are
     * skipped. The list is reloaded and a sync job starts even when nothing was marked.
     */
    fun deleteItems() {
        val pois = (viewModel.orderItemsViewModel.adapter.value)?.GetSelectedItems()
        if(pois != null)
        {
            for(poi in pois) {
                if(poi.basePartnerOrderItem != null)
                    PartnerOrderItem.database.setToBeDeletedOrDeleteIfLocalOnly(poi.basePartnerOrderItem!!)
            }
            orderItemsChanged()
            Synchronization.startSyncJob(requireActivity())
        }
    }

    fun saveLastSavedSortItem(sortItem: SortItem) { StorageHelper.PartnerOrderItemsLastUsedSortItem.save(sortItem) }
    /**
     * Returns null when no sort has been saved yet.
     */
    fun getLastSavedSortItem(): SortItem? { return StorageHelper.PartnerOrderItemsLastUsedSortItem.get(null) }

    private fun orderItemsChanged() {
        // The flag is set before the reload, so the details tab learns of the change even if the
        // reload throws.
        viewModel.shouldRefresh_DetailsTab = true
        refreshListAdapter()
    }
}
