/*
 * Shows the audit's already scanned items, mirroring the list-items fragment but bound to
 * scannedItemsViewModel instead of listItemsViewModel. onCreateView wires the binding, the
 * scroll-to-top observer and the swipe-refresh listener, in that order. The menu actions route to
 * a sort dialog built from the scanned-item sort options. The view model is taken from the host
 * activity when attached, so it is the same instance the activity's other scanner fragments use.
 * Null sub-view-models make every action a no-op.
 */
package com.bn.activities.scanner.fragmentScannedItems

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
import com.bn.databinding.FragmentScannerScannedItemsBinding
import com.bn.interfaces.IDialogResultClosed
import com.bn.ui.Event

class FragmentScanningScannedItems constructor (var audit: Audit): Fragment() {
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
     * The binding exists only after onCreateView. The observer and the refresh listener both rely
     * on it.
     */
    lateinit var binding: FragmentScannerScannedItemsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scanner_scanned_items,null,true)
        // Binding to this fragment lets the layout's LiveData expressions refresh the views.
        binding.lifecycleOwner=this
        // This flag is required for the two menu callbacks below to run.
        setHasOptionsMenu(true)
        subscribe()
        binding.viewModel=viewModel
        binding.ItemsListView.layoutManager = LinearLayoutManager(requireActivity())
        // This redraws rows from an adapter the view model may already hold, for example after the
        // view is recreated.
        viewModel.scannedItemsViewModel?.adapter?.value?.notifyDataSetChanged()
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshListAdapter()
        }
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // This uses the same menu resource as the audit list-items fragment, so the search and
        // sort ids are shared.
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
        // The previously saved sort, or null, becomes the dialog's preselection.
        val last=viewModel.scannedItemsViewModel?.dataProvider?.getLastSavedSortItem()
        val sortItems=SortItem.getSortItemsForAuditScannedItems()
        val dialog=SortDialog(requireContext(), last, sortItems)
        dialog.Show(object : IDialogResultClosed<SortItem> {
            override fun OnSuccessfulFinish(result: SortItem) {
                viewModel.scannedItemsViewModel?.dataProvider?.sort(result)
            }
            // Dismissing the dialog without choosing keeps the existing sort.
            override fun OnUnsuccessfulFinish() { }
        })
    }

    fun showSearchDialog(){

    }


    private fun subscribe()
    {
        viewModel.scannedItemsViewModel?.scrollToTopEvent?.observe(viewLifecycleOwner, Observer<Event<Boolean>> {
            // When contentIfNotHandled gives null, the callback stops and the list does not
            // scroll.
            it.contentIfNotHandled ?: return@Observer
            binding.ItemsListView.smoothScrollToPosition(0)
        })
    }

    private fun refreshListAdapter()
    {
        // Pull-to-refresh delegates reloading entirely to the scanned items' data provider.
        viewModel.scannedItemsViewModel?.dataProvider?.reloadData()
    }
}
