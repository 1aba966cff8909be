/*
 * Shows the items list through data binding, with the layout reading from a view model that is
 * usually shared with the host activity. The list gets a vertical linear layout, and a
 * swipe-to-refresh gesture asks the view model to reload its data. The last chosen sort item is
 * saved and read back through StorageHelper.
 */
package bn.activities.items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import bn.activities.items.ui.SharedViewModelItems
import bn.business.sorter.SortItem
import bn.storage.StorageHelper

import com.belnovia.marduk.R
import com.belnovia.marduk.databinding.FragmentItemsListBinding

class FragmentItemsList : Fragment() {

    lateinit var binding: FragmentItemsListBinding

    // Shared with the hosting activity when attached, otherwise scoped to this fragment
    private val viewModel : SharedViewModelItems by lazy {
        ViewModelProvider(activity ?: this).get(SharedViewModelItems::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_items_list, null, true)

        // Without a lifecycle owner, LiveData expressions in the layout would not observe changes
        // and the bound views would not update.
        binding.lifecycleOwner = this

        setHasOptionsMenu(true)
        subscribe()

        binding.viewModel = viewModel

        // The double-bang throws if the fragment is not attached to an activity when the view is
        // created.
        binding.ItemsListView.layoutManager = LinearLayoutManager(activity!!)
        // This redraws the current adapter if the view model already holds one; when the adapter
        // LiveData has no value, the safe call skips it.
        viewModel.listViewModel.adapter.value?.notifyDataSetChanged()
        binding.swipeRefreshLayout.setOnRefreshListener { refreshListAdapter() }

        return binding.root
    }

    private fun refreshListAdapter() {
        viewModel.reloadData()
    }

    private fun subscribe() {
    }

    fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.ItemsLastUsedSortItem.save(sortItem)
    }

    fun getLastSavedSortItem(): SortItem {
        return StorageHelper.ItemsLastUsedSortItem.get(null)
    }
}
