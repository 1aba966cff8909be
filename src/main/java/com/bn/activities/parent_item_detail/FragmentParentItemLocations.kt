/*
 * Shows a parent item's locations in a list, lets the user sort them and opens the items screen
 * filtered to a tapped location. onCreateView binds the shared view model and observes its
 * locationsViewModel, and a location posted to openLocationEvent becomes an ItemFilterData before
 * ActivityItemsMapAndList is started. The options menu offers a sort action whose dialog hands the
 * chosen SortItem to viewModel.sortItemLocations.
 */
package com.bn.activities.parent_item_detail

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.R
import com.bn.activities.items.ActivityItemsMapAndList
import com.bn.activities.items.filter.ItemFilterData
import com.bn.activities.items.filter.ItemFilterService
import com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail
import com.bn.business.Lng
import com.bn.business.sorter.SortDialog
import com.bn.business.sorter.SortItem
import com.bn.controls.CustomFragment
import com.bn.databaseModels.OwnField
import com.bn.databinding.FragmentParentItemLocationsBinding
import com.bn.helpers.BaseFunctions
import com.bn.helpers.GUIHelper
import com.bn.interfaces.IDialogResultClosed
import com.bn.storage.StorageHelper

class FragmentParentItemLocations : CustomFragment() {

    companion object {
        var instance: FragmentParentItemLocations? = null
    }

    private val LogTag = javaClass.name
    // Shared with the host activity when attached, otherwise scoped to this fragment
    private val viewModel: SharedViewModelParentItemDetail by lazy {
        ViewModelProvider(activity ?: this).get(SharedViewModelParentItemDetail::class.java)
    }
    lateinit var binding: FragmentParentItemLocationsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_parent_item_locations,
            null,
            true)
        binding.setLifecycleOwner(this)
        // The observer is registered with viewLifecycleOwner, so it is removed when this
        // fragment's view is destroyed and a recreated view subscribes again.
        subscribe()
        binding.viewModel = viewModel
        setHasOptionsMenu(true)
        // The list needs a layout manager before it can show rows; a LinearLayoutManager lays them
        // out vertically.
        binding.ItemLocationsListView.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    fun subscribe() {
        viewModel.locationsViewModel.openLocationEvent.observe(viewLifecycleOwner, Observer {
            // Only a non-null contentIfNotHandled opens the items screen; otherwise the event is
            // ignored.
            it.contentIfNotHandled?.let { location ->
                ItemFilterService.setFilter(ItemFilterData(location = location))
                BaseFunctions.startActivity(GetActivityContext(), ActivityItemsMapAndList::class.java)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes any items already in the menu, so only the locations menu shows.
        menu.clear()
        inflater.inflate(R.menu.menu_fragment_locations, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_sort -> {
                showSortDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun showSortDialog() {
        // The options are rebuilt on each call: Count always, Price only when showInOutPrices() is
        // true, then one entry per own field.
        val list = ArrayList<SortItem>()
        list.add(SortItem(SortItem.SortType.Count, Lng.localize("Count")))
        if (GUIHelper.showInOutPrices())
            list.add(SortItem(SortItem.SortType.TotalPrice, Lng.localize("Price")))
        OwnField.getByParentTypeId(3).forEach {
            // A field with a null name gets an empty label, and fieldIndex carries the field's
            // index with the item.
            val item = SortItem(SortItem.SortType.OwnField, it.name ?: "")
            item.fieldIndex = it.index
            list.add(item)
        }
        // The dialog starts from the last used sort item read from StorageHelper, with null as the
        // fallback; cancelling leaves the list as it is.
        SortDialog(requireContext(),
            StorageHelper.FragmentParentItemLocLastUsedSortItem.get(null),
            list).Show(object : IDialogResultClosed<SortItem> {
            override fun OnSuccessfulFinish(result: SortItem) {
                viewModel.sortItemLocations(result)
            }

            override fun OnUnsuccessfulFinish() {
            }
        })
    }

    private fun GetActivityContext(): Activity {
        // If the fragment is not attached, activity is null and this cast throws.
        return activity as Activity
    }

    private fun Log(msg: String) {
        Log.e(LogTag, msg)
    }
}
