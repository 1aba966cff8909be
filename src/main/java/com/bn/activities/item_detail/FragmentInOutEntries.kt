/*
 * Shows the in/out stock entries of the selected item in a list bound to a view model shared with
 * the host activity, and handles sorting, adding and deleting them. onCreateView binds the layout,
 * subscribes to the view model's delete event and refreshes the adapter. The sort menu action
 * opens a SortDialog; the chosen item is persisted and then applied through the view model. A
 * delete event opens a confirmation for the adapter's selected rows; on confirm they are marked
 * deleted and all data is reloaded, and a successful add also reloads all data.
 */
package com.bn.activities.item_detail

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
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bn.R
import com.bn.activities.item_detail.ui.ItemDetail_InOutEntriesListViewAdapter
import com.bn.activities.item_detail.ui.SharedViewModelItemDetail
import com.bn.business.Lng
import com.bn.business.sorter.SortDialog
import com.bn.business.sorter.SortItem
import com.bn.controls.CustomFragment
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.InOutEntryMove
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.OwnField
import com.bn.databinding.TabInoutEntriesItemsBinding
import com.bn.dialogs.AddInOutEntryDialog
import com.bn.dialogs.DeleteDialog
import com.bn.helpers.BaseFunctions
import com.bn.helpers.GUIHelper
import com.bn.helpers.GlobalVariables
import com.bn.interfaces.IDialogClosed
import com.bn.interfaces.IDialogResultClosed
import com.bn.storage.StorageHelper

class FragmentInOutEntries : CustomFragment() {

    companion object {
        var Instance: FragmentInOutEntries? = null
    }

    lateinit var binding: TabInoutEntriesItemsBinding
    private val LogTag = javaClass.name

    // Shared with the hosting activity when attached, otherwise scoped to this fragment
    private val viewModel: SharedViewModelItemDetail by lazy {
        // The lazy branch is fixed at first access, which happens in onCreateView through
        // subscribe while an activity is normally attached, so the model is usually the
        // activity-scoped instance that other tabs also use.
        if (activity != null)
            ViewModelProvider(activity as FragmentActivity).get(SharedViewModelItemDetail::class.java)
        else
            ViewModelProvider(this).get(SharedViewModelItemDetail::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_inout_entries_items, null, true)
        // Using the view's lifecycle lets LiveData bindings stop when the view is destroyed, even
        // though the fragment may live on.
        binding.lifecycleOwner = viewLifecycleOwner

        setHasOptionsMenu(true)
        // Observers are tied to viewLifecycleOwner, so each recreated view gets one fresh observer
        // instead of stacking observers on old views.
        subscribe()
        binding.viewModel = viewModel
        binding.ItemsListView.layoutManager = LinearLayoutManager(requireActivity())
        (viewModel.inOutEntriesViewModel.adapter.value as ItemDetail_InOutEntriesListViewAdapter?)?.notifyDataSetChanged()
        return binding.root
    }

    fun subscribe() {
        viewModel.inOutEntriesViewModel.showDeleteDialogEvent.observe(viewLifecycleOwner, Observer{
                // The dialog opens only when contentIfNotHandled returns non-null, so an event is
                // shown once rather than again when the observer is re-attached.
                it -> it.contentIfNotHandled?.let{
            ShowDeleteDialog()
        } })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items added elsewhere from appearing alongside this fragment's
        // menu.
        menu.clear()
        inflater.inflate(R.menu.menu_fragment_inout, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_sort -> {
                showSortDialog()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    fun showSortDialog() {
        val items = ArrayList<SortItem>()
        items.add(SortItem(SortItem.SortType.CreatedDate, Lng.localize("Created date")))
        items.add(SortItem(SortItem.SortType.Count, Lng.localize("Count")))
        items.add(SortItem(SortItem.SortType.Type, Lng.localize("Type")))
        // Price sort options are offered only when prices are shown, so the user cannot sort by
        // hidden values.
        if (GUIHelper.showInOutPrices()) {
            items.add(SortItem(SortItem.SortType.TotalPrice, Lng.localize("Total price")))
            items.add(SortItem(SortItem.SortType.UnitPrice, Lng.localize("Unit price")))
        }
        // Each own field of parent type 4 adds one option; its index identifies the field, and a
        // null name becomes an empty label.
        for (ownField in OwnField.getByParentTypeId(4)) {
            val sortItem = SortItem(SortItem.SortType.OwnField, (ownField.name_ ?: ""))
            sortItem.fieldIndex = ownField.index
            items.add(sortItem)
        }

        // The last saved sort choice is passed to the dialog as its starting selection.
        val sortDialog = SortDialog(requireActivity(), StorageHelper.FragmentInOutLastUsedSortItem.get(null), items)
        sortDialog.Show(object : IDialogResultClosed<SortItem> {
            override fun OnSuccessfulFinish(result: SortItem) {
                // Saving before sorting means the next dialog opens on this choice.
                StorageHelper.FragmentInOutLastUsedSortItem.save(result)
                viewModel.sortInOutEntries(result)
            }

            override fun OnUnsuccessfulFinish() {
                // do nothing
            }
        })
    }

    /**
     * Deletes the adapter's current selection. A move row stands for two entries, so both its in
     * and out halves are marked; the location cache is cleared so the following reload does not
     * reuse cached location rows.
     */
    fun DbDeleteEntries() {
        val itemDetailAdapter = (viewModel.inOutEntriesViewModel.adapter.value as ItemDetail_InOutEntriesListViewAdapter?)
        val selectedItems = itemDetailAdapter?.GetSelectedItems()

        if (selectedItems != null) {
            for (item in selectedItems) {
                if (item is InOutEntryMove) {
                    (InOutEntry.database).setToBeDeletedOrDeleteIfLocalOnly(item.inEntry as InOutEntry)
                    (InOutEntry.database).setToBeDeletedOrDeleteIfLocalOnly(item.outEntry as InOutEntry)
                } else
                    (InOutEntry.database).setToBeDeletedOrDeleteIfLocalOnly(item as InOutEntry)
            }
            ItemLocation.Database.cache.clear()
            viewModel.reloadAllData()
        }
    }

    protected fun ShowAddDialog() {
        // The !! throws if the fragment is detached; the dialog is opened for the globally
        // selected item with the stock type left for the user to choose.
        val item = AddInOutEntryDialog(GetActivityContext()!!, GlobalVariables.SelectedItem, AddInOutEntryDialog.StockTypeEnum.Choose, null, null)
        item.Show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                viewModel.reloadAllData()
            }

            override fun OnUnsuccessfulFinish() {}
        })
    }

    protected fun ShowDeleteDialog() {
        val itemDetailAdapter = (viewModel.inOutEntriesViewModel.adapter.value as ItemDetail_InOutEntriesListViewAdapter?)
        val selectedItems = itemDetailAdapter?.GetSelectedItems()

        // With no adapter or an empty selection, a toast is shown and no confirmation dialog
        // opens.
        if (selectedItems == null || selectedItems.size == 0) {
            BaseFunctions.showToastShort(GetActivityContext(), Lng.localize("Please select some items."))
            return
        }
        DeleteDialog(requireContext()).Show(object : IDialogClosed {
            override fun OnSuccessfulFinish() {
                DbDeleteEntries()
            }

            override fun OnUnsuccessfulFinish() {
                return
            }
        })
    }

    private fun Log(message: String) {
        // Every message goes out at error level under this class's name.
        Log.e(LogTag, message)
    }

    private fun GetActivityContext(): Activity? {
        return activity
    }
}
