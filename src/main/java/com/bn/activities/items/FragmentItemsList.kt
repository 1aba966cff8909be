/*
 * Shows a list of items in a RecyclerView, backed by a view model that is shared with the host
 * activity. A swipe-to-refresh and every resume both request a reload by setting a new Event on
 * the view model's refresh event, so the loading itself happens elsewhere. The last-used sort item
 * is saved and read back through StorageHelper.
 */
package com.bn.activities.items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.R
import com.bn.activities.items.ui.AdapterListItems
import com.bn.activities.items.ui.SharedViewModelItems
import com.bn.business.sorter.SortItem
import com.bn.databinding.FragmentItemsListBinding
import com.bn.storage.StorageHelper
import com.bn.ui.Event

class FragmentItemsList: Fragment() {

    lateinit var binding: FragmentItemsListBinding

    /**
     * Scoping the view model to the activity lets other fragments of that activity share this
     * instance; it falls back to a fragment-scoped instance only when activity is null.
     */
    private val viewModel: SharedViewModelItems by lazy {
        activity?.let { ViewModelProvider(it).get(SharedViewModelItems::class.java) }
            ?: ViewModelProvider(this).get(SharedViewModelItems::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_items_list, null, true)
        // LiveData used in the layout updates the views only once a lifecycle owner is set.
        binding.lifecycleOwner = this
        setHasOptionsMenu(true)

        subscribe()
        binding.viewModel = viewModel

        binding.ItemsListView.layoutManager = LinearLayoutManager(requireContext())
        (viewModel.listViewModel.adapter.value as AdapterListItems?)?.notifyDataSetChanged()

        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshListAdapter()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        refreshListAdapter()
    }

    private fun subscribe() {


    }

    private fun refreshListAdapter() {
        viewModel.listViewModel.refreshEvent.value = Event(true)
    }


    fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.ItemsLastUsedSortItem.save(sortItem)
    }

    fun getLastSavedSortItem(): SortItem? {
        return StorageHelper.ItemsLastUsedSortItem.get(null)
    }
}
