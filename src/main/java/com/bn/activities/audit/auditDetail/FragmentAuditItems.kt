/*
 * Lists the scanned items of an audit in a RecyclerView with pull-to-refresh, and lets the user
 * search, sort and select all items from the options menu. The list state is kept in
 * listItemsViewModel inside a shared SharedViewModelListDetail. The fragment only passes the
 * user's choices on to that view model's dataProvider. The search callback writes into binding, so
 * onCreateView has to run before either dialog opens.
 */
package com.bn.activities.audit.auditDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bn.R
import com.bn.activities.audit.auditDetail.ui.AdapterListItems
import com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail
import com.bn.business.sorter.SortDialog
import com.bn.business.sorter.SortItem
import com.bn.databaseModels.Audit
import com.bn.databinding.FragmentAuditItemsBinding
import com.bn.dialogs.GeneralFilterDialog
import com.bn.interfaces.IDialogResultClosed
import com.bn.interfaces.ISearchDialogClosed

class FragmentAuditItems(
        var audit: Audit
) : Fragment() {
    lateinit var binding: FragmentAuditItemsBinding

    /**
     * When an activity is attached, the view model is scoped to it, so other fragments of that
     * activity share the same instance and list state. Only without an activity does it fall back
     * to a fragment-scoped instance.
     */
    private val viewModel: SharedViewModelListDetail by lazy {
        (this.activity?.let {
            ViewModelProvider(it)
        } ?: ViewModelProvider(this)).get(SharedViewModelListDetail::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_audit_items, null, true)
        // Lets the LiveData expressions in the layout update while this fragment is alive.
        binding.setLifecycleOwner(this)
        // Without this call, onCreateOptionsMenu never runs and the menu actions stay hidden.
        setHasOptionsMenu(true)
        subscribe()

        binding.setViewModel(viewModel)

        binding.ItemsListView.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter comes from LiveData and may still be null, in which case the redraw is
        // skipped.
        val adapter = viewModel.listItemsViewModel.adapter.value as AdapterListItems?
        adapter?.notifyDataSetChanged()

        // Pull-to-refresh only asks the provider to reload, and the list is updated through the
        // view model.
        binding.swipeRefreshLayout.setOnRefreshListener({ this.refreshListAdapter() })


        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_audit_items_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_search -> {
                showSearchDialog()
                return true
            }

            R.id.action_sort -> {
                showSortDialog()
                return true
            }

            R.id.action_selectAll -> {
                viewModel.listItemsViewModel.selectUnselectAllItems()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun showSortDialog() {
        // The dialog opens on the last saved sort and offers the sort options defined for audit
        // items. Cancelling changes nothing.
        val lastSavedSortItem = viewModel.listItemsViewModel.dataProvider.getLastSavedSortItem()
        val sortDialog = SortDialog(requireContext(), lastSavedSortItem, SortItem.getSortItemsForAuditItems())
        sortDialog.Show(object : IDialogResultClosed<SortItem> {
            override fun OnSuccessfulFinish(result: SortItem) {
                viewModel.listItemsViewModel.dataProvider.sort(result)
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }

    fun showSearchDialog() {
        // The dialog starts with the current filter text filled in. On confirm, the label shows
        // the new text and the filter is then applied.
        val searchDialog = GeneralFilterDialog(requireContext(), viewModel.listItemsViewModel.dataProvider.filterText)
        searchDialog.Show(object : ISearchDialogClosed {
            override fun OnSuccessfulFinish(filterText: String) {
                binding.FilterByTextView.text = filterText
                viewModel.listItemsViewModel.dataProvider.setFilter(filterText)
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }
    private fun refreshListAdapter() {
        viewModel.listItemsViewModel.dataProvider.reloadData()
    }


    private fun subscribe() {

    }
}
