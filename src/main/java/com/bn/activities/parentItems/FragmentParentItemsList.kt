/*
 * Shows the parent items list in a RecyclerView whose data and adapter live in
 * SharedViewModelParentItems, which it shares with the hosting activity. onCreateView inflates the
 * data-binding layout, hands the view model to it, and routes two gestures back to the view model:
 * dragging the list closes the bottom sheets and pull-to-refresh reloads from the database. The
 * last chosen sort item is saved and read through StorageHelper, apart from the view model.
 */
package com.bn.activities.parentItems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.activities.parentItems.ui.SharedViewModelParentItems
import com.bn.business.sorter.SortItem
import com.bn.databinding.FragmentListParentItemsBinding
import com.bn.storage.StorageHelper

class FragmentParentItemsList : Fragment() {
    /**
     * Resolved on first use, which is the binding assignment in onCreateView. With an attached
     * activity the instance is activity-scoped, so other fragments of that activity see the same
     * data; otherwise it belongs to this fragment alone.
     */
    private val viewModel: SharedViewModelParentItems by lazy {
        if (activity != null) ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(
            SharedViewModelParentItems::class.java
        ) else ViewModelProvider(this as ViewModelStoreOwner).get(
            SharedViewModelParentItems::class.java
        )
    }
    lateinit var binding: FragmentListParentItemsBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentListParentItemsBinding>(inflater, R.layout.fragment_list_parent_items, null, true)
        // Lets LiveData used in the layout expressions update the views while this fragment is
        // alive.
        binding.lifecycleOwner = this
        setHasOptionsMenu(true)
        subscribe()
        binding.viewModel = viewModel
        binding.ItemsListView.layoutManager = LinearLayoutManager(requireActivity())
        // If the view model already holds an adapter, for example after the view is recreated, it
        // is told to redraw; with no adapter this does nothing.
        viewModel.listViewModel.adapter.let { it.value?.notifyDataSetChanged() }

        binding.ItemsListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // get information about if it is last item or first item.
                val endHasBeenReached: Boolean = recyclerView.canScrollVertically(1) //false once the end of the list has been reached.
                val topHasBeenReached: Boolean = recyclerView.canScrollVertically(-1) //false once the top of the list has been reached.
//close the bottom sheets as soon as the user starts dragging the list
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                   viewModel.closeAllBottomSheets()
                }
            }
        })

        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshListAdapter()
        }

        return binding.root
    }

    private fun subscribe() {
    }

    private fun refreshListAdapter() {
        viewModel.reloadDataFromDb()
    }

    fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.ParentItemLastUsedSortItem.save(sortItem)
    }

    /**
     * Passes null to get, so callers must cope with a null sort item.
     */
    fun getLastSavedSortItem(): SortItem? {
        return StorageHelper.ParentItemLastUsedSortItem.get(null)
    }
}
