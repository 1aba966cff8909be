/*
 * Shows the template's items and turns menu actions into calls on the shared listItemsViewModel.
 * Search and sort open dialogs whose results go to its dataProvider, select-all goes to
 * selectUnselectAllItems, and pull-to-refresh reloads the data. The adapter and data provider live
 * in the activity-scoped view model, not in this fragment, so they outlive a re-created view.
 */
package com.bn.activities.audit.auditTemplateDetail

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
import com.bn.activities.audit.auditTemplateDetail.ui.SharedViewModelAuditTemplateDetial
import com.bn.business.sorter.SortDialog
import com.bn.business.sorter.SortItem
import com.bn.databaseModels.AuditTemplate
import com.bn.databinding.FragmentAuditTemplateItemsBinding
import com.bn.dialogs.GeneralFilterDialog
import com.bn.interfaces.IDialogResultClosed
import com.bn.interfaces.ISearchDialogClosed

/**
 * The template's items list with its search, sort and select-all actions; the list, its adapter
 * and the add/edit/delete buttons live in the activity's shared view model.
 */
class FragmentAuditTemplateItems(
    var auditTemplate: AuditTemplate = SharedViewModelAuditTemplateDetial.auditTemplate
) : Fragment() {
    /**
     * Set in onCreateView; showSearchDialog also writes the filter label through it.
     */
    lateinit var binding: FragmentAuditTemplateItemsBinding

    /**
     * Activity-scoped while attached, so this is the same instance the details fragment uses.
     */
    private val viewModel: SharedViewModelAuditTemplateDetial by lazy {
        (this.activity?.let { ViewModelProvider(it) } ?: ViewModelProvider(this))
            .get(SharedViewModelAuditTemplateDetial::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_audit_template_items, null, true)
        binding.lifecycleOwner = this
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called.
        setHasOptionsMenu(true)
        binding.viewModel = viewModel
        binding.ItemsListView.layoutManager = LinearLayoutManager(requireActivity())
        // Redraws the adapter that already exists when the view is re-created; it does nothing
        // while the view model has no adapter yet.
        viewModel.listItemsViewModel.adapter.value?.notifyDataSetChanged()
        // The refresh gesture goes straight to the shared data provider.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.listItemsViewModel.dataProvider.reloadData() }
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_audit_items_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled actions return true so the event stops here; any other item goes to super.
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
        val dataProvider = viewModel.listItemsViewModel.dataProvider
        // The dialog opens on the last saved sort and offers the provider's sort items; the chosen
        // one is applied with sort, and cancelling changes nothing.
        SortDialog(requireContext(), dataProvider.getLastSavedSortItem(), dataProvider.getSortItems())
            .Show(object : IDialogResultClosed<SortItem> {
                override fun OnSuccessfulFinish(result: SortItem) {
                    dataProvider.sort(result)
                }

                override fun OnUnsuccessfulFinish() {}
            })
    }

    fun showSearchDialog() {
        val dataProvider = viewModel.listItemsViewModel.dataProvider
        // Prefilled with the provider's current filter; on success the label and the filter both
        // take the new text, and cancelling keeps both.
        GeneralFilterDialog(requireContext(), dataProvider.filterText)
            .Show(object : ISearchDialogClosed {
                override fun OnSuccessfulFinish(filterText: String) {
                    binding.FilterByTextView.text = filterText
                    dataProvider.setFilter(filterText)
                }

                override fun OnUnsuccessfulFinish() {}
            })
    }
}
