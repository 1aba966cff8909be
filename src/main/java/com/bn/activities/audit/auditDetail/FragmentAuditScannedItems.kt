/*
 * Shows the scanned items of an audit in a refreshable RecyclerView and gives them the same
 * search, sort and select-all menu as the items fragment. All of these actions work on
 * scannedItemsViewModel of the activity-shared SharedViewModelListDetail, so sorting or filtering
 * here leaves the items list untouched. A cancelled dialog changes neither the sort nor the
 * filter. The binding is created in onCreateView, and the search callback depends on it.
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
import com.bn.activities.audit.auditDetail.ui.AdapterScannedItems
import com.bn.activities.audit.auditDetail.ui.SharedViewModelListDetail
import com.bn.business.sorter.SortDialog
import com.bn.business.sorter.SortItem
import com.bn.databaseModels.Audit
import com.bn.databinding.FragmentAuditScannedItemsBinding
import com.bn.dialogs.GeneralFilterDialog
import com.bn.interfaces.IDialogResultClosed
import com.bn.interfaces.ISearchDialogClosed

class FragmentAuditScannedItems(
    var audit: Audit
) : Fragment() {
    lateinit var binding: FragmentAuditScannedItemsBinding

    /**
     * The view model is taken from the host activity's provider when there is one, so this
     * fragment and the items fragment read the same instance. With no activity attached, it uses a
     * fragment-scoped instance instead.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_audit_scanned_items, null, true)
        // Binding the lifecycle makes LiveData-driven views in the layout refresh automatically.
        binding.setLifecycleOwner(this)
        // This call is needed before the menu from onCreateOptionsMenu is shown.
        setHasOptionsMenu(true)
        subscribe()

        binding.setViewModel(viewModel)

        binding.ItemsListView.layoutManager = LinearLayoutManager(requireActivity())
        // The cast is nullable, so a view model with no adapter yet just skips the refresh.
        val adapter = viewModel.scannedItemsViewModel.adapter.value as AdapterScannedItems?
        adapter?.notifyDataSetChanged()

        // A swipe reloads the scanned-item data, and the view model carries the updated rows back
        // to the list.
        binding.swipeRefreshLayout.setOnRefreshListener({ this.refreshListAdapter() })


        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // This fragment inflates the same menu resource as the audit items fragment, so the action
        // ids below match.
        inflater.inflate(R.menu.fragment_audit_items_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // A recognised action returns true to mark the click as handled. Any other id is passed to
        // the superclass.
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
                viewModel.scannedItemsViewModel.selectUnselectAllItems()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun showSortDialog() {
        val lastSavedSortItem = viewModel.scannedItemsViewModel.dataProvider.getLastSavedSortItem()
        // The dialog preselects the provider's last saved sort and lists only the sort keys for
        // scanned items.
        val sortDialog = SortDialog(requireContext(), lastSavedSortItem, SortItem.getSortItemsForAuditScannedItems())
        sortDialog.Show(object : IDialogResultClosed<SortItem> {
            override fun OnSuccessfulFinish(result: SortItem) {
                viewModel.scannedItemsViewModel.dataProvider.sort(result)
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }

    fun showSearchDialog() {
        // The current filter text is passed in as the starting value. Confirming updates
        // FilterByTextView before the provider filters the list.
        val searchDialog = GeneralFilterDialog(requireContext(), viewModel.scannedItemsViewModel.dataProvider.filterText)
        searchDialog.Show(object : ISearchDialogClosed {
            override fun OnSuccessfulFinish(filterText: String) {
                binding.FilterByTextView.text = filterText
                viewModel.scannedItemsViewModel.dataProvider.setFilter(filterText)
            }

            override fun OnUnsuccessfulFinish() {

            }
        })
    }
    private fun refreshListAdapter() {
        viewModel.scannedItemsViewModel.dataProvider.reloadData()
    }

    private fun subscribe() {

    }
}
