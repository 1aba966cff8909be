/*
 * Shows the items section of a parent item's detail screen and lets the user jump to the full
 * items list. The layout is bound to the same SharedViewModelParentItemDetail the sibling
 * fragments use, and its button stores a parent-item filter before starting
 * ActivityItemsMapAndList.
 */
package com.bn.activities.parent_item_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bn.R
import com.bn.activities.items.ActivityItemsMapAndList
import com.bn.activities.items.filter.ItemFilterData
import com.bn.activities.items.filter.ItemFilterService
import com.bn.activities.parent_item_detail.ui.SharedViewModelParentItemDetail
import com.bn.controls.CustomFragment
import com.bn.databinding.FragmentParentItemItemsBinding
import com.bn.helpers.BaseFunctions

class FragmentParentItemItems : CustomFragment() {
    lateinit var binding: FragmentParentItemItemsBinding
    private val LogTag = javaClass.name

    // Shared with the host activity when attached, otherwise scoped to this fragment
    private val viewModel: SharedViewModelParentItemDetail by lazy {
        ViewModelProvider(activity ?: this).get(SharedViewModelParentItemDetail::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parent_item_items, null, true)
        // Setting the lifecycle owner lets LiveData used in the layout bindings update the views
        // while this fragment is active.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
        setHasOptionsMenu(true)
        addEventHandlers()
        return binding.root
    }

    fun addEventHandlers() {
        binding.OpenItemsButton.setOnClickListener {
            // The filter is stored before the activity is launched, so it is already set when
            // ActivityItemsMapAndList starts; parentItem is read from the class, not from the
            // viewModel instance.
            ItemFilterService.setFilter(ItemFilterData(parentItem = SharedViewModelParentItemDetail.parentItem))
            BaseFunctions.startActivity(requireContext(), ActivityItemsMapAndList::class.java)
        }
    }
}
