/*
 * Shows the line items of one partner order as a list tab and handles everything done to them. The
 * adapter is built from the shared view model's item models, sorted by the last sort the user
 * saved. One-shot view-model events open the add, edit, delete or item-detail flows, and the
 * options menu opens search and sort. Every add, edit or delete ends in orderItemsChanged, which
 * flags the details tab for refresh and reloads this list from the view model.
 */
package bn.activities.partner_order_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import bn.activities.item_detail.ActivityItemDetailMap
import bn.activities.partner_order_detail.ui.PartnerOrderDetailViewSharedModel
import bn.business.Lng
import bn.business.sorter.SortDialog
import bn.business.sorter.SortItem
import bn.databaseModels.Item
import bn.databaseModels.PartnerOrder
import bn.databaseModels.PartnerOrderItem
import bn.dialogs.DeleteDialog
import bn.dialogs.FilterDialog
import bn.helpers.BaseFunctions
import bn.helpers.GUIHelper
import bn.helpers.GlobalVariables
import bn.interfaces.IDialogClosed
import bn.interfaces.IDialogResultClosed
import bn.interfaces.ISearchDialogClosed
import bn.model.PartnerOrderItemModel
import bn.storage.StorageHelper
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.FragmentPartnerOrderItemsBinding

/**
 * Order items tab for one partner order. Constructor arguments are kept in fields; a no-argument
 * recreation by the framework takes the order and field type ids the screen shows.
 */
class FragmentPOOrderItems(val partnerOrder: PartnerOrder = PartnerOrderDetailViewSharedModel.partnerOrder,
    val partnerFieldTypeId: Int = PartnerOrderDetailViewSharedModel.partnerFieldTypeId,
    val partnerOrderFieldTypeId: Int = PartnerOrderDetailViewSharedModel.partnerOrderFieldTypeId) : Fragment() {
    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: FragmentPartnerOrderItemsBinding
    // Shared with the host activity when attached, otherwise scoped to this fragment
    private val viewModel : PartnerOrderDetailViewSharedModel by lazy { ViewModelProvider(activity ?: this).get(PartnerOrderDetailViewSharedModel::class.java)}

    /**
     * Clearing first removes any entries already in the menu, so only this fragment's entries
     * remain.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_fragment_inout, menu)
    }

    /**
     * Only search and sort are handled here and report true; any other id goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_partner_order_items, null, true)
        this.binding.lifecycleOwner = this

        this.setHasOptionsMenu(true)
        subscribe()

        this.binding.viewModel = this.viewModel
        this.binding.ItemsListView.layoutManager = LinearLayoutManager(activity!!)

        // The adapter starts in the persisted sort order, so the list opens the way it was last
        // sorted.
        val models = this.viewModel.getPartnerOrderItemModels(this.partnerOrder)
        this.viewModel.orderItemsViewModel.createAdapter(activity!!, getLastSavedSortItem(), models)

        // Pull-to-refresh goes through the same reload path as the view model's refresh event.
        this.binding.swipeRefreshLayout.setOnRefreshListener { refreshListAdapter() }
        return this.binding.root
    }

    /**
     * Each observer acts only when contentIfNotHandled is non-null. Observers are tied to the
     * view's lifecycle, so they stop when the view is destroyed.
     */
    private fun subscribe() {
        viewModel.orderItemsViewModel.showAddDialogEvent.observe(viewLifecycleOwner, Observer { it.contentIfNotHandled?.let { showAddDialog() } })
        viewModel.orderItemsViewModel.showEditDialogEvent.observe(viewLifecycleOwner, Observer { it.contentIfNotHandled?.let { showEditDialog() } })
        viewModel.orderItemsViewModel.showDeleteDialogEvent.observe(viewLifecycleOwner, Observer { it.contentIfNotHandled?.let { showDeleteDialog() } })
        viewModel.orderItemsViewModel.refreshEvent.observe(viewLifecycleOwner, Observer { it.contentIfNotHandled?.let { refreshListAdapter() } })
        viewModel.orderItemsViewModel.openItemEvent.observe(viewLifecycleOwner, Observer { it.contentIfNotHandled?.let { item -> showItemDetailActivity(item) } })
    }

    /**
     * The item is looked up by its local and server ids and stored in GlobalVariables.SelectedItem
     * before the activity starts. If the lookup finds nothing, the method returns silently without
     * a message.
     */
    fun showItemDetailActivity(poi: PartnerOrderItemModel) {
        if (poi.hasItemReference()) {
            GlobalVariables.SelectedItem = Item.Database.getByIds(poi.localItemId, poi.itemId)

            if (GlobalVariables.SelectedItem == null) return
            BaseFunctions.StartActivity(activity, ActivityItemDetailMap::class.java)
        }
        else {
            BaseFunctions.ShowGeneralShortToast(activity, Lng.localize("Has no reference to item"))
        }
    }

    /**
     * The dialog opens with the saved sort preselected. On success the adapter is re-sorted in
     * place and notified. The choice is saved even when the adapter is null, so it applies the
     * next time the list is built. Cancelling changes nothing.
     */
    fun showSortDialog() {
        val sortDialog = SortDialog(activity!!, getLastSavedSortItem(), getSortItems())
        sortDialog.Show(object : IDialogResultClosed<SortItem> {
            override fun OnSuccessfulFinish(result: SortItem) {
                (viewModel.orderItemsViewModel.adapter.value)?.sort(result)
                (viewModel.orderItemsViewModel.adapter.value)?.NotifyDataChanged()
                saveLastSavedSortItem(result)
            }
            override fun OnUnsuccessfulFinish() {}
        })
    }

    /**
     * The four base options are always offered. The two price options are added only when
     * GUIHelper.showInOutPrices() is true, so the list has either four or six entries. Each option
     * carries its own pair of negative ids.
     */
    fun getSortItems(): List<SortItem> {
        val sortItems = mutableListOf<SortItem>()
        sortItems.add(SortItem(SortItem.SortType.Name, -100, -100L, Lng.localize("Name")))
        sortItems.add(SortItem(SortItem.SortType.CreatedDate, -1, -1L, Lng.localize("Created date")))
        sortItems.add(SortItem(SortItem.SortType.Count, -2, -2L, Lng.localize("Count")))
        sortItems.add(SortItem(SortItem.SortType.CompletedCount, -3, -3L, Lng.localize("Completed count")))

        if (GUIHelper.showInOutPrices()) {
            sortItems.add(SortItem(SortItem.SortType.TotalPrice, -4, -4L, Lng.localize("Total price")))
            sortItems.add(SortItem(SortItem.SortType.UnitPrice, -5, -5L, Lng.localize("Unit price")))
        }

        return sortItems
    }

    /**
     * The dialog is prefilled with the current filter. On success both the visible label and the
     * view-model filter are set to the same text.
     */
    fun showSearchDialog() {
        val dialog = FilterDialog(this.activity!!, this.viewModel.orderItemsViewModel.filterValue.value)
        dialog.Show(object : ISearchDialogClosed {
            override fun OnSuccessfulFinish(filterText: String) {
                binding.FilterByTextView.text = filterText
                viewModel.orderItemsViewModel.setFilter(filterText)
            }

            override fun OnUnsuccessfulFinish() {}
        })
    }

    fun showAddDialog() {
        // Passing null to show opens the dialog for a new item on this order rather than an
        // existing one.
        val dialog = DialogAddEditPartnerOrderItem(this.activity!!, this.partnerOrder)
        dialog.show(null, object : IDialogClosed {
            override fun OnSuccessfulFinish() { orderItemsChanged() }
            override fun OnUnsuccessfulFinish() {}
        })
    }

    fun showEditDialog() {
        val items = (viewModel.orderItemsViewModel.adapter.value)?.GetSelectedItems()
        // Exactly one item must be selected. For example, zero or two selected items show a toast
        // and no dialog opens.
        if ( items == null || items.size != 1) {
            BaseFunctions.ShowGeneralShortToast(activity!!, Lng.localize("Please select 1 item."))
            return
        }

        val poItem = items[0]
        val dialog = DialogAddEditPartnerOrderItem(this.activity!!, this.partnerOrder)
        // The item is reloaded from the database by its local and server ids instead of editing
        // the list model directly.
        dialog.show(PartnerOrderItem.database.getByIds(poItem.localId, poItem.partnerOrderItemId), object : IDialogClosed {
            override fun OnSuccessfulFinish() { orderItemsChanged() }
            override fun OnUnsuccessfulFinish() {}
        })
    }

    private fun refreshListAdapter() {
        // Unlike the first load in onCreateView, this call passes true to
        // getPartnerOrderItemModels.
        val models = this.viewModel.getPartnerOrderItemModels(this.partnerOrder, true)
        this.viewModel.orderItemsViewModel.refreshAdapter(models)
    }

    fun showDeleteDialog() {
        val items = (viewModel.orderItemsViewModel.adapter.value)?.GetSelectedItems()
        // At least one item must be selected. The actual deletion waits for deleteItems, which
        // runs only after the user confirms.
        if (items == null || items.count() == 0) {
            BaseFunctions.ShowGeneralShortToast(activity!!, Lng.localize("Please select some items."))
            return
        }

        val deleteDialog = DeleteDialog(activity!!)
        deleteDialog.Show(object : IDialogClosed {
            override fun OnSuccessfulFinish() { deleteItems() }
            override fun OnUnsuccessfulFinish() {}
        })
    }

    fun deleteItems() {
        // The selection is read again at confirmation time. If the adapter is null, the method
        // returns without refreshing.
        val items = (viewModel.orderItemsViewModel.adapter.value)?.GetSelectedItems() ?: return
        items.forEach {
            // Models without a basePartnerOrderItem are skipped. The refresh below still runs
            // once, even if nothing was deleted.
            it.basePartnerOrderItem?.let { item ->
                PartnerOrderItem.database.setToBeDeletedOrDeleteIfLocalOnly(item)
            }

        }
        orderItemsChanged()
    }

    /**
     * The sort choice is kept in StorageHelper, so it survives leaving this screen and is read
     * back by getLastSavedSortItem.
     */
    fun saveLastSavedSortItem(sortItem: SortItem) { StorageHelper.PartnerOrderItemsLastUsedSortItem.save(sortItem)  }
    fun getLastSavedSortItem(): SortItem { return StorageHelper.PartnerOrderItemsLastUsedSortItem.get(null) }

    private fun orderItemsChanged() {
        // The details tab is flagged before this list reloads, because items changed here can
        // affect what that tab shows.
        viewModel.setShouldRefresh_DetailsTab(true)
        refreshListAdapter()
    }
}
