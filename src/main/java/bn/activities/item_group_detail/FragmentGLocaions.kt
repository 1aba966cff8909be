/*
 * Shows the locations of one item group as a list that the user can search, sort, add to and pull
 * to refresh. The list state lives in a locations sub-view-model, reached through
 * ItemGroupDetailViewSharedModel. onCreateView subscribes to that sub-view-model's one-shot
 * events, binds it, and has it build the adapter using the stored sort choice. Its events open a
 * location, show the add dialog or reload the list. Dialog results go back into it as filter text
 * or a sort order, or through itemGroupItemsChanged, which also marks the details tab as needing a
 * refresh.
 */
package bn.activities.item_group_detail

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

import bn.activities.item_group_detail.ui.ItemGroupDetailViewSharedModel
import bn.activities.item_group_detail.ui.ItemGroupLocationsListViewAdapter
import bn.activities.item_groups.AddInOutItemGroupDialog
import bn.activities.items.ActivityItemsMapAndList
import bn.business.ItemGroupLocationDto
import bn.business.Lng
import bn.business.sorter.SortDialog
import bn.business.sorter.SortItem
import bn.databaseModels.ItemGroup
import bn.dialogs.FilterDialog
import bn.helpers.BaseFunctions
import bn.helpers.GlobalVariables
import bn.interfaces.IDialogClosed
import bn.interfaces.IDialogResultClosed
import bn.interfaces.ISearchDialogClosed
import bn.storage.StorageHelper

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.FragmentItemGroupLocationsBinding

/**
 * With no argument, itemGroup is read from the static value on ItemGroupDetailViewSharedModel each
 * time the fragment is constructed, including the constructor with no arguments that Kotlin
 * generates because every parameter has a default.
 */
class FragmentGLocaions(val itemGroup: ItemGroup = ItemGroupDetailViewSharedModel.itemGroup) : Fragment() {
    lateinit var binding: FragmentItemGroupLocationsBinding

    // Shared with the host activity when attached, otherwise scoped to this fragment
    private val viewModel: ItemGroupDetailViewSharedModel by lazy {
        if (activity != null) ViewModelProvider(activity!!)[ItemGroupDetailViewSharedModel::class.java]
        else ViewModelProvider(this)[ItemGroupDetailViewSharedModel::class.java]
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops any items already in the menu, so only this fragment's search and
        // sort actions show.
        menu.clear()
        inflater.inflate(R.menu.menu_fragment_item_group_locations, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_search) {
            showSearchDialog()
            return true
        }
        return if (id == R.id.action_sort) {
            showSortDialog()
            true
        } else super.onOptionsItemSelected(item)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_group_locations, null, true)
        binding.lifecycleOwner = this


        this.setHasOptionsMenu(true)

        // The observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again the next time onCreateView runs.
        subscribe()

        binding.viewModel = viewModel


        binding.ItemsListView.layoutManager = LinearLayoutManager(activity!!)
        // Passing the stored sort item makes a new adapter start in the order the user last chose,
        // even in a later session.
        viewModel.getLocationsViewModel().createAdapter(activity!!, lastSavedSortItem)

        binding.swipeRefreshLayout.setOnRefreshListener { refreshListAdapter() }

        return binding.root
    }

    private fun subscribe() {
        viewModel.getLocationsViewModel().showAddDialogEvent.observe(viewLifecycleOwner, Observer {
            // The handler acts only when contentIfNotHandled returns a value, so an event whose
            // content was already taken does nothing.
            val b = it.contentIfNotHandled;
            if (b != null) {
                showAddDialog()
            }
        })
        viewModel.getLocationsViewModel().refreshEvent.observe(viewLifecycleOwner, Observer {
            val b = it.contentIfNotHandled;
            if (b != null) {
                refreshListAdapter()
            }
        })

        viewModel.getLocationsViewModel().openItemEvent.observe(viewLifecycleOwner, Observer {
            val poi = it.contentIfNotHandled;
            if (poi != null) {
                openLocation(poi)
            }
        })
    }

    fun openLocation(poi: ItemGroupLocationDto) {
        // The global items filter is set to this location before the activity starts, so the
        // filter is already in place when that activity opens.
        GlobalVariables.ItemsFilter.SetFilter(poi.location)
        BaseFunctions.StartActivity(activity, ActivityItemsMapAndList::class.java)

    }


    fun showSortDialog() {
        SortDialog(activity!!, lastSavedSortItem, getSortItems()).Show(object : IDialogResultClosed<SortItem> {
            override fun OnSuccessfulFinish(result: SortItem) {
                (viewModel.getLocationsViewModel().adapter.value as ItemGroupLocationsListViewAdapter?)?.sort(result)
                (viewModel.getLocationsViewModel().adapter.value as ItemGroupLocationsListViewAdapter?)?.NotifyDataChanged()
                // Saving the choice is what lastSavedSortItem reads the next time the adapter is
                // created or the sort dialog opens.
                saveLastSavedSortItem(result)
            }

            override fun OnUnsuccessfulFinish() {}
        })
    }

    fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.ItemGroupLocationsLastUsedSortItem.save(sortItem)
    }
    /**
     * Storage is read again on every access, with null as the default when nothing has been saved.
     */
    val lastSavedSortItem: SortItem
        get() = StorageHelper.ItemGroupLocationsLastUsedSortItem.get(null)


    /**
     * Only these two options are offered: by name and by count, each with a localized label.
     */
    fun getSortItems(): List<SortItem> {
        val items = ArrayList<SortItem>()
        items.add(SortItem(SortItem.SortType.Name, -100, -100, Lng.localize("Name")))
        items.add(SortItem(SortItem.SortType.Count, -2, -2, Lng.localize("Count")))

        return items
    }

    fun showSearchDialog() {
        FilterDialog(activity!!, viewModel.getLocationsViewModel().filterValue.value).Show(object : ISearchDialogClosed {
            override fun OnSuccessfulFinish(filterText: String) {
                // The label is updated as well as the view model, so the active filter text stays
                // visible on screen.
                binding.FilterByTextView.setText(filterText)
                viewModel.getLocationsViewModel().setFilter(filterText)
            }

            override fun OnUnsuccessfulFinish() {}
        })
    }

    fun showAddDialog() {
        // Only a successful add changes anything; cancelling leaves both this list and the details
        // tab untouched.
        AddInOutItemGroupDialog(activity!!, itemGroup).Show(null,object : IDialogClosed {
            override fun OnSuccessfulFinish() {

                this@FragmentGLocaions.itemGroupItemsChanged()
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }

    private fun itemGroupItemsChanged() {
        // An add changes the group's items, so the details tab is flagged to reload, and this list
        // is reloaded at once.
        viewModel.setShouldRefresh_DetailsTab(true)
        refreshListAdapter()
    }

    private fun refreshListAdapter() {
        viewModel.getLocationsViewModel().refreshAdapter()
    }
}
