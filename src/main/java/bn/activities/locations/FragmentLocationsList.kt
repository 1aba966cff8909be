package bn.activities.locations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bn.activities.locations.ui.AdapterListLocations
import bn.activities.locations.ui.SharedViewModelLocations
import bn.business.sorter.SortItem
import bn.storage.StorageHelper
import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.FragmentLocationsListBinding

/**
 * A fragment showing the list of locations.
 */
class FragmentLocationsList :
    Fragment() {
    /**
     * Set in onCreateView. Reading it before that throws.
     */
    lateinit var binding: FragmentLocationsListBinding

    //shared with the activity when there is one
    private val viewModel: SharedViewModelLocations by lazy {
        // When attached, the fragment uses the activity's store, so it shares one
        // SharedViewModelLocations with the activity. Otherwise it gets its own store.
        if (activity != null) {
            ViewModelProvider(activity as ViewModelStoreOwner).get<SharedViewModelLocations>(
                SharedViewModelLocations::class.java
            )
        } else {
            ViewModelProvider(this as ViewModelStoreOwner).get<SharedViewModelLocations>(
                SharedViewModelLocations::class.java
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without a parent. The view returned from onCreateView becomes the
        // fragment's root.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_locations_list,
            null,
            true
        )
        // LiveData bindings update only while this fragment is active.
        binding.setLifecycleOwner(this)

        //set option menu on top right
        setHasOptionsMenu(true)

        subscribe()

        //region bind viewmodel & set up recyclerView control
        binding.setViewModel(viewModel)
        // Throws if called while the fragment is detached from an activity.
        binding.ItemsListView.setLayoutManager(LinearLayoutManager(activity!!))

        //notify the adapter that data set changed so changes in data source are shown
        (viewModel.listViewModel.adapter.value as AdapterListLocations?)?.notifyDataSetChanged()
        //endregion

        //Called when a swipe gesture triggers a refresh. this is Pull-To-Refresh event
        binding.swipeRefreshLayout.setOnRefreshListener(object: SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner state is not reset here.
                refreshListAdapter()
            }
        })

        return binding.getRoot()
    }

    //reload list data
    private fun refreshListAdapter() {
        viewModel.reloadData()
    }

    //#region LastSavedItemSortSaved
    fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.LocationsLastUsedSortItem.save(sortItem)
    }

    fun getLastSavedSortItem(): SortItem? {
        // Returns null when no sort item has been saved.
        return StorageHelper.LocationsLastUsedSortItem.get(null)
    }
    //#endregion


    private fun subscribe() {
    }

}
