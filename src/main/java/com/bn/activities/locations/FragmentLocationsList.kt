/*
 * Shows the locations list. It binds the layout to the ViewModel shared with the host activity and
 * gives the list a vertical layout manager. Swipe-to-refresh asks the ViewModel to reload its
 * data. The fragment also saves and reads the last used sort item through StorageHelper.
 */
package com.bn.activities.locations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.R
import com.bn.activities.locations.ui.AdapterListLocations
import com.bn.activities.locations.ui.SharedViewModelLocations
import com.bn.business.sorter.SortItem
import com.bn.databinding.FragmentLocationsListBinding
import com.bn.storage.StorageHelper

class FragmentLocationsList : Fragment() {
    // Get a reference to the ViewModel shared with the hosting activity, or scoped to this Fragment if there is none
    private val viewModel:SharedViewModelLocations by lazy {
        ViewModelProvider(activity?:this).get(SharedViewModelLocations::class.java)
    }

    lateinit var binding: FragmentLocationsListBinding

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_locations_list, null, true)

        // Makes the fragment the lifecycle owner, so LiveData bound in the layout updates while
        // the fragment is active.
        binding.lifecycleOwner = this

        setHasOptionsMenu(true)

        subscribe()

        binding.viewModel = viewModel

        binding.ItemsListView.setLayoutManager(LinearLayoutManager(requireContext()))

        (viewModel.listViewModel.adapter.value as? AdapterListLocations)?.notifyDataSetChanged()

        binding.swipeRefreshLayout.setOnRefreshListener { refreshListAdapter() }

        return binding.root
    }

    private fun refreshListAdapter() {
        viewModel.reloadData()
    }

    fun saveLastSavedSortItem(sortItem: SortItem){
        StorageHelper.LocationsLastUsedSortItem.save(sortItem)
    }

    fun getLastSavedSortItem():SortItem?{
        // null is passed as the default value.
        return StorageHelper.LocationsLastUsedSortItem.get(null)
    }

    private fun subscribe() {
    }
}
