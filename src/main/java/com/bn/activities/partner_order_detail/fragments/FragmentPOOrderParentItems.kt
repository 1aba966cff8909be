/*
 * Shows the line items of one partner order in a list and lets the user search, sort, add, edit,
 * delete and open them, or record a stock entry against a chosen item. Dialog requests and
 * refreshes arrive as events from orderParentItemsViewModel, which owns the list adapter. The
 * fragment answers each event by opening a dialog and, on success, reloading the list through
 * viewModel.getPartnerOrderParentItemModels. Adding, editing and deleting also raise
 * shouldRefresh_DetailsTab on the shared view model. The adapter must exist before the add-button
 * handler is wired, and the last chosen sort is stored in StorageHelper and reapplied when the
 * view is created.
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
import com.bn.activities.parent_item_detail.ActivityParentItemDetailMap
import com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail
import com.bn.activities.partner_order_detail.dialogs.DialogAddEditPartnerOrderParentItem
import com.bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel
import com.bn.business.Lng
import com.bn.business.partner_order_itmes_provider.models.PartnerOrderParentItemModel
import com.bn.business.sorter.SortDialog
import com.bn.business.sorter.SortItem
import com.bn.business.sorter.SortItem.SortType
import com.bn.business.synchronization.Synchronization
import com.bn.databaseModels.Item
import com.bn.databaseModels.ParentItem
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.PartnerOrderParentItem
import com.bn.databaseModels.ThirtyFieldsDatabaseTable
import com.bn.databinding.FragmentPartnerOrderParentItemsBinding
import com.bn.dialogs.AddInOutEntryDialog
import com.bn.dialogs.DeleteDialog
import com.bn.dialogs.GeneralFilterDialog
import com.bn.dialogs.chooseItemDialogs.ChooseItemsDialog3
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3
import com.bn.helpers.BaseFunctions
import com.bn.helpers.GUIHelper
import com.bn.helpers.NameService
import com.bn.interfaces.IChooseItemsEventListener
import com.bn.interfaces.IDialogClosed
import com.bn.interfaces.IDialogResultClosed
import com.bn.interfaces.ISearchDialogClosed
import com.bn.storage.StorageHelper

/**
 * The default arguments are read from PartnerOrderDetailViewSharedModel when an instance is
 * constructed, so those values must be set there before the fragment is created without arguments.
 */
class FragmentPOOrderParentItems(val partnerOrder: PartnerOrder = PartnerOrderDetailViewSharedModel.partnerOrder,
    val partnerFieldTypeId: Int = PartnerOrderDetailViewSharedModel.partnerFieldTypeId,
    val partnerOrderFieldTypeId: Int = PartnerOrderDetailViewSharedModel.partnerOrderFieldTypeId) : MyFragment(ParentDetail_FragmentTypeEnum.OrderParentItems)  {
    /**
     * Assigned in onCreateView; callbacks that use it, such as the search result writing to
     * FilterByTextView, depend on the view already existing.
     */
    lateinit var binding: FragmentPartnerOrderParentItemsBinding
    // Shared with the hosting activity when attached, otherwise scoped to this fragment
    internal val viewModel by lazy {
        activity?.let {it2 ->
            ViewModelProvider(it2).get(PartnerOrderDetailViewSharedModel::class.java)
        }?:let {
            ViewModelProvider(this).get(PartnerOrderDetailViewSharedModel::class.java)
        }
    }

    /**
     * The menu is cleared first, so only the entries from menu_fragment_inout are shown while this
     * fragment is active.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_fragment_inout, menu);

    }

    /**
     * Search and sort selections are consumed by returning true; any other id falls through to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId){
            R.id.action_search -> {
                showSearchDialog()
                true
            }
            R.id.action_sort -> {
                showSortDialog()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding  = DataBindingUtil.inflate(inflater, R.layout.fragment_partner_order_parent_items, null, true)
        binding.lifecycleOwner = this
        // Without this call, the framework never calls onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true)
        subscribe()

        binding.viewModel = viewModel
        binding.ItemsListView.layoutManager = LinearLayoutManager(requireActivity())

        // The first load uses the one-argument call, while refreshListAdapter passes true as a
        // second argument.
        val myList: List<PartnerOrderParentItemModel> = viewModel.getPartnerOrderParentItemModels(partnerOrder)

        // The last saved sort item is handed over, or null if none was saved, so the list opens in
        // the order the user last picked.
        viewModel.orderParentItemsViewModel.createAdapter(requireActivity(), getLastSavedSortItem(), myList)

        // Pull-to-refresh rebuilds the list the same way as refreshEvent and the successful
        // dialogs do.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshListAdapter()
        }

        // This must run after createAdapter because it reads adapter.value only once; if the
        // adapter were still unset, no add-button callback would be installed.
        addEventHandlers()


        return binding.root
    }

    private fun addEventHandlers(){
        val adapter = viewModel.orderParentItemsViewModel.adapter.value
        // The row's localParentItemId and parentItemId are used to look up its ParentItem; if
        // getByIds finds none, nothing happens.
        adapter?.onAddButtonClicked = { ppiModel ->
            val parentItem = ParentItem.Database.getByIds(ppiModel.localParentItemId, ppiModel.parentItemId)
            parentItem?.let{
                showAddInOutEntryDialog(it)
            }
        }
    }

    private fun subscribe(){
        // Each observer is tied to viewLifecycleOwner, and its let block runs only when
        // contentIfNotHandled yields a non-null value.
        viewModel.orderParentItemsViewModel.showAddDialogEvent.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let{ showAddDialog() }
        }

        viewModel.orderParentItemsViewModel.showEditDialogEvent.observe(viewLifecycleOwner){
            it.contentIfNotHandled?.let{ showEditDialog() }
        }

        viewModel.orderParentItemsViewModel.showDeleteDialogEvent.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let{ showDeleteDialog() }
        }

        viewModel.orderParentItemsViewModel.refreshEvent.observe(viewLifecycleOwner){
            it.contentIfNotHandled?.let{ refreshListAdapter() }
        }

        viewModel.orderParentItemsViewModel.openItemEvent.observe(viewLifecycleOwner){
            it.contentIfNotHandled?.let{
                showItemDetailActivity(it)
            }
        }
    }


    /**
     * The detail screen opens only for rows that have an item reference; other rows just show a
     * toast.
     */
    fun showItemDetailActivity(poi: PartnerOrderParentItemModel) {
        if(poi.hasItemReference()){
            // The parent item is handed on by setting it on SharedViewModelParentItemDetail before
            // the activity starts, and this value may be null if getByIds finds no match.
            SharedViewModelParentItemDetail.parentItem = ParentItem.Database.getByIds(poi.localParentItemId, poi.parentItemId)
            BaseFunctions.startActivity(activity, ActivityParentItemDetailMap::class.java )
        } else {
            BaseFunctions.showToastShort(activity, Lng.localize("Has no reference to parent item"))
        }

    }


    /**
     * The current adapter is sorted in place and redrawn, then the choice is saved.
     * getLastSavedSortItem then returns it, both for this dialog's preselection and for the next
     * createAdapter call.
     */
    fun showSortDialog() {
        val lastSavedSortItem = getLastSavedSortItem()
        SortDialog(requireActivity(), lastSavedSortItem, getSortItems()).Show(object : IDialogResultClosed<SortItem> {
            override fun OnUnsuccessfulFinish() {}
            override fun OnSuccessfulFinish(result: SortItem) {
                (viewModel.orderParentItemsViewModel.adapter.value)?.sort(result)
                (viewModel.orderParentItemsViewModel.adapter.value)?.NotifyDataChanged()
                saveLastSavedSortItem(result)
            }
        })
    }
    /**
     * Returns four options, or six when GUIHelper.showInOutPrices() is true, so the price sorts
     * appear only when prices are shown.
     */
    fun getSortItems(): List<SortItem> {
        val list: MutableList<SortItem> = mutableListOf<SortItem>()
        list.add(SortItem(SortType.Name, Lng.localize("Name")))
        list.add(SortItem(SortType.CreatedDate, Lng.localize("Created date")))
        list.add(SortItem(SortType.Count, Lng.localize("Count")))
        list.add(SortItem(SortType.CompletedCount, Lng.localize("Completed count")))
        if(GUIHelper.showInOutPrices()) {
            list.add(SortItem(SortType.TotalPrice, Lng.localize("Total price")))
            list.add(SortItem(SortType.UnitPrice, Lng.localize("Unit price")))
        }
        return list
    }
    /**
     * The dialog opens with the current filterValue; on success the text is shown in
     * FilterByTextView and applied to the list through setFilter.
     */
    fun showSearchDialog() {
        GeneralFilterDialog(requireActivity(), viewModel.orderParentItemsViewModel.filterValue.value).Show(object : ISearchDialogClosed {
            override fun OnUnsuccessfulFinish() {}
            override fun OnSuccessfulFinish(filterText: String) {
                binding.FilterByTextView.setText(filterText)
                viewModel.orderParentItemsViewModel.setFilter(filterText)
            }
        })
    }

    /**
     * Passes null as the record, while showEditDialog passes the selected PartnerOrderParentItem.
     */
    fun showAddDialog() {
        DialogAddEditPartnerOrderParentItem(requireActivity(), partnerOrder).show(null, object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                orderItemsChanged();
            }
            override fun OnUnsuccessfulFinish() {}
        })
    }


    /**
     * Called after every successful add, edit or delete. It sets the flag for the details tab on
     * the shared view model, then rebuilds this list.
     */
    private fun orderItemsChanged(){
        viewModel.shouldRefresh_DetailsTab = true
        refreshListAdapter()

    }

    /**
     * Exactly one row must be selected. With no adapter, no selection, or two selected rows for
     * example, the size is not 1 and only a toast is shown.
     */
    fun showEditDialog() {
        val selectedItems = (viewModel.orderParentItemsViewModel.adapter.value)?.GetSelectedItems()
        if(selectedItems?.size == 1) {
            val selectedItem = selectedItems[0]
            // The record is reloaded from the database by localId and partnerOrderParentItemId
            // rather than taken from the row model.
            DialogAddEditPartnerOrderParentItem(requireActivity(), partnerOrder).show(
                    PartnerOrderParentItem.database.getByIds(selectedItem.localId, selectedItem.partnerOrderParentItemId),
                    object : IDialogClosed {
                        override fun OnSuccessfulFinish() {
                            orderItemsChanged()
                        }

                        override fun OnUnsuccessfulFinish() {}
                    })
        } else {
            BaseFunctions.showToastShort(requireActivity() , Lng.localize("Please select 1 item."))
        }
    }




    /**
     * Lists every Item returned by Item.getByParentItem in a single-choice dialog, and the chosen
     * item opens AddInOutEntryDialog tied to this partner order.
     */
    fun showAddInOutEntryDialog(parentItem: ParentItem){
        val equals = Item.getByParentItem(parentItem)

        ChooseItemsDialog3<Item>(requireContext(), "Choose item", ChooseItemsListViewAdapter3.ChooseType.Single).apply{
            SetCountVisibility(false)
            setSubHeader("There are multiple items with the same scanned value. Please choose one.")
            show(equals, ArrayList(), {x -> NameService.getComputedItemName(x as ThirtyFieldsDatabaseTable)}, null, null, null, object : IChooseItemsEventListener<Item>{
                override fun OnNotChosen() {}
                override fun OnClosed() {}
                override fun OnChosen(items: List<Item>?) {
                    // Null or empty results are ignored, and only items[0] is passed on.
                    if(items?.isNotEmpty() == true){
                        AddInOutEntryDialog(activity!!, items.get(0), AddInOutEntryDialog.StockTypeEnum.Choose, null, partnerOrder).Show(object : IDialogClosed {
                            override fun OnSuccessfulFinish() {
                                // This path calls refreshAll, not orderItemsChanged, so
                                // shouldRefresh_DetailsTab is not set here.
                                viewModel.refreshAll()
                            }

                            override fun OnUnsuccessfulFinish() {
                            }
                        })
                    }
                }


            })
        }


    }

    /**
     * Reloads the models for this order and passes the new list to refreshAdapter.
     */
    private fun refreshListAdapter(){
        val myList: List<PartnerOrderParentItemModel> = viewModel.getPartnerOrderParentItemModels(partnerOrder, true)
        viewModel.orderParentItemsViewModel.refreshAdapter(myList);
    }



    /**
     * If the adapter is null or nothing is selected, only a toast is shown; otherwise deletion
     * waits for the user to confirm.
     */
    fun showDeleteDialog() {
        val selectedItems =  (viewModel.orderParentItemsViewModel.adapter.value)?.GetSelectedItems()

        if(selectedItems.isNullOrEmpty()){
            BaseFunctions.showToastShort(requireActivity(), Lng.localize("Please select some items."))
        } else {
            DeleteDialog(requireActivity()).Show(object : IDialogClosed {
                override fun OnSuccessfulFinish() {
                    deleteItems()
                }

                override fun OnUnsuccessfulFinish() {}
            })
        }
    }

    /**
     * The selection is read again at confirmation time rather than captured in showDeleteDialog.
     */
    fun deleteItems() {

        val selectedItems = (viewModel.orderParentItemsViewModel.adapter.value)?.GetSelectedItems()

        if (selectedItems != null) {
            selectedItems.forEach {
                // Rows whose basePartnerOrderParentItem is null are skipped; every other row goes
                // through setToBeDeletedOrDeleteIfLocalOnly.
                it.basePartnerOrderParentItem?.let {
                    PartnerOrderParentItem.database
                            .setToBeDeletedOrDeleteIfLocalOnly(it)
                }
            }
            // This runs once after the loop, even if every row was skipped, and then
            // Synchronization starts a sync job.
            orderItemsChanged()
            Synchronization.startSyncJob(requireActivity())
        }
    }








    /**
     * Saving through StorageHelper keeps the sort choice after this fragment instance is gone.
     */
    fun saveLastSavedSortItem(sortItem: SortItem){
        StorageHelper.PartnerOrderParentItemsLastUsedSortItem.save(sortItem)
    }

    fun getLastSavedSortItem() : SortItem?{
        // Null is passed as the default, so callers get null until a sort has been saved at least
        // once.
        var result: SortItem? = StorageHelper.PartnerOrderParentItemsLastUsedSortItem.get(null)
        return result
    }
}
