/*
 * Shows an audit's list items in a RecyclerView, with pull-to-refresh, a scroll-to-top event and a
 * sort menu. onCreateView inflates the binding, registers the observer, passes the shared
 * ActivityScannerBarcodeViewModel to the layout and sets a vertical layout manager. All data work
 * goes through that view model's listItemsViewModel and its dataProvider. Every such call uses
 * safe calls, so when listItemsViewModel is null, sorting, refreshing and scrolling silently do
 * nothing.
 */
package com.bn.activities.scanner.fragmentListItems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bn.R
import com.bn.activities.scanner.ui.ActivityScannerBarcodeViewModel
import com.bn.business.sorter.SortDialog
import com.bn.business.sorter.SortItem
import com.bn.databaseModels.Audit
import com.bn.databinding.FragmentScannerListItemsBinding
import com.bn.interfaces.IDialogResultClosed
import com.bn.ui.Event

class FragmentScanningAuditItems constructor (var audit:Audit): Fragment() {

    // Shared with the host activity when attached, otherwise scoped to this fragment
    private val viewModel: ActivityScannerBarcodeViewModel by lazy {
        if(activity!=null)
        {
            ViewModelProvider(activity as FragmentActivity).get(
                ActivityScannerBarcodeViewModel::class.java)
        }
        else{
            ViewModelProvider(this).get(ActivityScannerBarcodeViewModel::class.java)
        }
    }




    /**
     * This is assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding:FragmentScannerListItemsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_scanner_list_items,null,true)
        // This lets LiveData expressions in the layout update the views.
        binding.lifecycleOwner=this
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        subscribe()
        binding.viewModel=viewModel
        binding.ItemsListView.layoutManager = LinearLayoutManager(requireActivity())
        // When the view is recreated, this redraws any adapter the view model already holds.
        viewModel.listItemsViewModel?.adapter?.value?.notifyDataSetChanged()
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshListAdapter()
        }
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_audit_items_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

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

    fun showSortDialog(){
        // This is null when no sort was saved or listItemsViewModel is missing. SortDialog
        // receives it as the preselected option.
        val last=viewModel.listItemsViewModel?.dataProvider?.getLastSavedSortItem()
        val sortItems=SortItem.getSortItemsForAuditItems()
        val dialog=SortDialog(requireContext(), last, sortItems)
        dialog.Show(object : IDialogResultClosed<SortItem> {
            override fun OnSuccessfulFinish(result: SortItem) {
                viewModel.listItemsViewModel?.dataProvider?.sort(result)
            }

            // Cancelling the dialog leaves the current order unchanged.
            override fun OnUnsuccessfulFinish() { }
        })
    }

    fun showSearchDialog(){

    }


    private fun subscribe()
    {
        viewModel.listItemsViewModel?.scrollToTopEvent?.observe(viewLifecycleOwner, Observer<Event<Boolean>> {
            // A null result from contentIfNotHandled returns early, so only content it hands out
            // causes a scroll.
            it.contentIfNotHandled ?: return@Observer
            binding.ItemsListView.smoothScrollToPosition(0)
        })
    }

    private fun refreshListAdapter()
    {
        // The swipe gesture re-reads the list through the data provider.
        viewModel.listItemsViewModel?.dataProvider?.reloadData()
    }
}
