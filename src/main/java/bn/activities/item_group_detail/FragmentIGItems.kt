/*
 * Shows the entries of one item group in a list, driven by a view model shared with the activity.
 * The view model emits one-shot events for add, edit, delete, refresh and open. This fragment
 * answers each by opening a dialog, reloading the list from the database or starting the item
 * detail screen. Toolbar actions open search and sort dialogs, and the chosen sort is stored for
 * the next time the list is built. Any add, edit or delete marks the details and locations tabs
 * for refresh and reloads this list.
 */
package bn.activities.item_group_detail

import android.annotation.SuppressLint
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
import bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel
import bn.business.Lng
import bn.business.sorter.SortDialog
import bn.business.sorter.SortItem
import bn.databaseModels.Item
import bn.databaseModels.ItemGroup
import bn.databaseModels.ItemGroupItem
import bn.dialogs.DeleteDialog
import bn.dialogs.FilterDialog
import bn.helpers.BaseFunctions
import bn.helpers.GlobalVariables
import bn.interfaces.IDialogClosed
import bn.interfaces.IDialogResultClosed
import bn.interfaces.ISearchDialogClosed
import bn.storage.StorageHelper

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.FragmentItemGroupItemsBinding

/**
 * The group is passed through the constructor instead of arguments, which lint flags; a fragment
 * recreated by the system takes the group the screen shows.
 */
@SuppressLint("ValidFragment")
class FragmentIGItems(
    val itemGroup: ItemGroup = ItemGroupDetailViewSharedModel.itemGroup
) : Fragment() {

    /**
     * Scoped to the activity when attached, so sibling tabs read the same instance and its refresh
     * flags. Without an activity it falls back to a fragment-scoped instance that other tabs
     * cannot see.
     */
    private val viewModel: ItemGroupDetailViewSharedModel by lazy {
        activity?.let { ViewModelProvider(it).get(ItemGroupDetailViewSharedModel::class.java) }
            ?: ViewModelProvider(this).get(ItemGroupDetailViewSharedModel::class.java)
    }

    /**
     * Assigned in onCreateView; dialog callbacks that touch it must run after that.
     */
    lateinit var binding: FragmentItemGroupItemsBinding

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items added by the activity or other fragments from showing next to
        // this fragment's search and sort actions.
        menu.clear()
        inflater.inflate(R.menu.menu_fragment_item_group_items, menu)
    }

    /**
     * Returns true only for search and sort; any other id goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.action_search) {
            showSearchDialog(); return true
        } else if (id == R.id.action_sort) {
            showSortDialog(); return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_item_group_items, null, true
        )

        binding.lifecycleOwner = this

        // Without this call the framework never asks this fragment for its menu, so search and
        // sort would not appear.
        setHasOptionsMenu(true)

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again for each new view.
        subscribe()

        //bind ui
        binding.viewModel = viewModel

        //RecyclerView
        binding.ItemsListView.layoutManager = LinearLayoutManager(activity!!)


        //RecyclerViewAdapter
        val pois = ItemGroupItem.getByItemGroup(itemGroup)

        // The adapter starts from the stored sort and the group's current entries from the
        // database.
        viewModel.itemGroupItemsViewModel.createAdapter(activity!!, getLastSavedSortItem(), pois)

        // A pull gesture reloads the entries from the database.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshListAdapter()
        }

        return binding.root
    }


    private fun subscribe() {
        // contentIfNotHandled yields the content only once, so re-attached observers or
        // re-delivered values do not reopen a dialog.
        viewModel.itemGroupItemsViewModel.showAddDialogEvent.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                showAddDialog()
            }
        })

        viewModel.itemGroupItemsViewModel.showEditDialogEvent.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                showEditDialog()
            }
        })

        viewModel.itemGroupItemsViewModel.showDeleteDialogEvent.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                showDeleteDialog()
            }
        })

        viewModel.itemGroupItemsViewModel.refreshEvent.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                refreshListAdapter()
            }
        })

        viewModel.itemGroupItemsViewModel.openItemEvent.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let {
                showItemDetailActivity(it)
            }
        })
    }

    fun showItemDetailActivity(poi: ItemGroupItem) {
        // The entry is resolved to its item by local and remote id. The result goes through a
        // global, and the detail screen opens only when a match exists.
        GlobalVariables.SelectedItem = Item.Database.getByIds(poi.localItemId, poi.itemId)
        if (GlobalVariables.SelectedItem != null) {
            BaseFunctions.StartActivity(activity, ActivityItemDetailMap::class.java)
        }
    }


    //---Sort

    fun showSortDialog() {
        // The stored sort is passed in so the dialog starts with the current choice.
        val lastSavedSortItem = getLastSavedSortItem()

        val sortDialog = SortDialog(
            activity!!, lastSavedSortItem, getSortItems()
        )

        sortDialog.Show(object : IDialogResultClosed<SortItem> {
            // The adapter is sorted and refreshed in place, then the choice is saved so the next
            // adapter built in onCreateView uses it.
            override fun OnSuccessfulFinish(result: SortItem) {
                (viewModel.itemGroupItemsViewModel.adapter.value)?.sort(result)
                (viewModel.itemGroupItemsViewModel.adapter.value)?.NotifyDataChanged()

                //Storage
                saveLastSavedSortItem(result)
            }

            override fun OnUnsuccessfulFinish() {
            }
        })
    }

    fun getSortItems(): List<SortItem> {
        // Exactly two sort options are offered: by name and by count.
        val sortItems = ArrayList<SortItem>()
        sortItems.add(
            SortItem(
                SortItem.SortType.Name,
                -100,
                -100L,
                Lng.localize("Name")
            )
        )
        sortItems.add(
            SortItem(
                SortItem.SortType.Count,
                -2,
                -2L,
                Lng.localize("Count")
            )
        )
        return sortItems
    }

    //---Search

    fun showSearchDialog() {
        // The dialog is prefilled with the filter currently held by the view model.
        val filterDialog = FilterDialog(
            activity!!, viewModel.itemGroupItemsViewModel.filterValue.value
        )
        filterDialog.Show(object : ISearchDialogClosed {
            override fun OnSuccessfulFinish(filterText: String) {
                // The label shows the text and the view model applies it. A cancelled dialog
                // changes neither.
                binding.FilterByTextView.text = filterText
                viewModel.itemGroupItemsViewModel.setFilter(filterText)
            }

            override fun OnUnsuccessfulFinish() {
            }
        })
    }

    //---ButtonClick

    fun showAddDialog() {
        val dialog = DialogAddEditItemGroupItem(
            activity!!, itemGroup
        )

        // Passing null as the existing entry makes the dialog create a new entry in this group.
        dialog.show(null, object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                itemGroupItemsChanged()
            }

            override fun OnUnsuccessfulFinish() {
            }
        })
    }

    fun showEditDialog() {
        val selectedItems = (viewModel.itemGroupItemsViewModel.adapter.value)?.GetSelectedItems()

        // Editing needs exactly one selected entry. No selection, several entries or a missing
        // adapter only show a toast.
        if (selectedItems == null || selectedItems.size != 1) {
            BaseFunctions.ShowGeneralShortToast(activity!!, Lng.localize("Please select 1 item."))
            return
        }

        // The entry is reloaded by local and remote id, so the dialog edits the stored row, not
        // the list's copy. The nullable cast lets a missing row pass through as null.
        val fromDB = ItemGroupItem.database.getByIds(selectedItems[0].localId, selectedItems[0].itemGroupItemId) as ItemGroupItem?

        val dialog = DialogAddEditItemGroupItem(
            activity!!, itemGroup
        )

        dialog.show(fromDB, object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                itemGroupItemsChanged()
            }

            override fun OnUnsuccessfulFinish() {
            }
        })
    }

    private fun refreshListAdapter() {
        // Each refresh queries the database again instead of reusing the adapter's list.
        val pois = ItemGroupItem.getByItemGroup(itemGroup)
        viewModel.itemGroupItemsViewModel.refreshAdapter(pois)
    }

    fun showDeleteDialog() {
        val selectedItems = (viewModel.itemGroupItemsViewModel.adapter.value)?.GetSelectedItems()

        // Deleting needs at least one selected entry; otherwise only a toast is shown.
        if (selectedItems == null || selectedItems.size == 0) {
            BaseFunctions.ShowGeneralShortToast(activity!!, Lng.localize("Please select some items."))
            return
        }


        val dialog = DeleteDialog(activity!!)

        dialog.Show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                deleteItems()
            }

            override fun OnUnsuccessfulFinish() {
            }
        })
    }

    fun deleteItems(){
        // The selection is read again after confirmation, so it reflects the list at that moment.
        val selectedItems: List<ItemGroupItem>? = (viewModel.itemGroupItemsViewModel.adapter.value)?.GetSelectedItems()

        if(selectedItems != null){
            for (item in selectedItems) {
                // Each selected entry goes to setToBeDeletedOrDeleteIfLocalOnly one at a time,
                // with no rollback if a later one fails.
                ItemGroupItem.database.setToBeDeletedOrDeleteIfLocalOnly(item)
            }
        }

        // This runs even when no selection was found, so the tabs are still flagged and the list
        // reloaded.
        itemGroupItemsChanged()
    }



    //---Storage

    fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.ItemGroupItemsLastUsedSortItem.save(sortItem)
    }

    fun getLastSavedSortItem(): SortItem {
        return StorageHelper.ItemGroupItemsLastUsedSortItem.get(null)
    }



    //---Voids DB
    private fun itemGroupItemsChanged() {
        // The group's entries feed the other tabs, so they are flagged for refresh before this
        // list reloads.
        viewModel.setShouldRefresh_DetailsTab(true)
        viewModel.setShouldRefresh_LocationsTab(true)

        refreshListAdapter()
    }
}
