/*
 * Shows the locations of the current item as a list backed by a view model shared with the hosting
 * activity, and lets the user sort them. onCreateView inflates the data binding, subscribes to the
 * view model's open-location event and hands the view model to the layout. When that event fires,
 * a location filter is stored in ItemFilterService and ActivityItemsMapAndList is started, so the
 * filter must be set before the launch. The sort menu action builds a list of sort choices, and
 * the picked one goes back to the view model.
 */
package com.bn.activities.item_detail

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.R
import com.bn.activities.item_detail.ui.SharedViewModelItemDetail
import com.bn.activities.items.ActivityItemsMapAndList
import com.bn.activities.items.filter.ItemFilterData
import com.bn.activities.items.filter.ItemFilterService
import com.bn.business.Lng
import com.bn.business.sorter.SortDialog
import com.bn.business.sorter.SortItem
import com.bn.controls.CustomFragment
import com.bn.databaseModels.OwnField
import com.bn.databinding.FragmentItemLocationsBinding
import com.bn.helpers.BaseFunctions
import com.bn.helpers.GUIHelper
import com.bn.interfaces.IDialogResultClosed
import com.bn.storage.StorageHelper

class FragmentItemLocations : CustomFragment() {

    companion object {
        var instance: FragmentItemLocations? = null
    }

    /**
     * When the fragment is attached, the view model is scoped to the activity, so other fragments
     * of that activity get the same instance; otherwise it falls back to a fragment-scoped one.
     * Being lazy, it is resolved on first use in onCreateView.
     */
    private val viewModel: SharedViewModelItemDetail by lazy {
        if (activity != null) {
            ViewModelProvider(requireActivity()).get(SharedViewModelItemDetail::class.java);
        } else {
            ViewModelProvider(this).get(SharedViewModelItemDetail::class.java);
        }
    }

    lateinit var binding: FragmentItemLocationsBinding

    //--------------- Init ---------------//
    //region Init

    // Create binding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_locations, null, true);
        // Lets LiveData bound in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner;

        subscribe()
        binding.viewModel = viewModel

        setHasOptionsMenu(true)
        binding.ItemLocationsListView.layoutManager = LinearLayoutManager(requireContext())
        // The safe call skips the refresh when no adapter has been set yet.
        viewModel.inOutEntriesViewModel.adapter.value?.notifyDataSetChanged()

        return binding.root;
    }

    fun subscribe() {
        // Location filter
        val fragmentDetails = this
        // Tied to the view lifecycle, so the observer goes away with the view; the block runs only
        // when contentIfNotHandled returns a location.
        viewModel.locationsViewModel.openLocationEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.also {
                ItemFilterService.setFilter(
                    ItemFilterData(location = it)
                )

                // Go to ActivityItemsMapAndList
                BaseFunctions.startActivity(fragmentDetails.GetActivityContext(), ActivityItemsMapAndList::class.java);
            }
        };
    }

    //endregion

    //--------------- Actions ---------------//
    //region Actions

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items already placed in the menu, so the locations menu is not
        // added twice.
        menu.clear();
        inflater.inflate(R.menu.menu_fragment_locations, menu);
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            // - sort
            R.id.action_sort -> {
                showSortDialog()
                return true
            }
        }

        // Any item other than sort falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    // - sort dialog
    fun showSortDialog() {
        val sortList = mutableListOf<SortItem>()
        // Count is always offered, price only when in/out prices are shown, and then one entry per
        // own field. With prices shown and two own fields, that gives four choices.
        sortList.add(SortItem(SortItem.SortType.Count, Lng.localize("Count")))

        if (GUIHelper.showInOutPrices())
            sortList.add(SortItem(SortItem.SortType.TotalPrice, Lng.localize("Price")))

        // Own fields of locations (parent type 3)
        for (ownField in OwnField.getByParentTypeId(3)) {
            // A field with no name gets an empty label; fieldIndex tells the sorter which field to
            // use.
            val sortItem = SortItem(SortItem.SortType.OwnField, ownField.name ?: "")
            sortItem.fieldIndex = ownField.index
            sortList.add(sortItem)
        }

        // Starts from the last used sort item, or null when none is stored.
        val sortDialog = SortDialog(requireContext(), StorageHelper.FragmentItemLocLastUsedSortItem.get(null), sortList)
        sortDialog.Show(object : IDialogResultClosed<SortItem> {
            override fun OnSuccessfulFinish(result: SortItem) {
                viewModel.sortItemLocations(result)
            }

            // Cancelling leaves the current order unchanged.
            override fun OnUnsuccessfulFinish() {}
        })
    }

    //endregion

    //--------------- Helpers ---------------//
    //region Helpers

    private fun GetActivityContext(): Activity? {
        return activity
    }

    private val LogTag = this.javaClass.name;
    private fun Log(msg: String) {
        // Logs at error level under the class name.
        android.util.Log.e(LogTag, msg)
    }

    //endregion
}
