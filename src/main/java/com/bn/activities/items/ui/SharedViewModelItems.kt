/*
 * Holds the item list state shared by the items screens: a full database snapshot, a filtered and
 * sorted visible subset, and LiveData flags the UI observes. Data flows from createAdapters to
 * reloadDataFromDb, which reads every item on the IO dispatcher into allItems and then runs
 * filterItems. filterItems either applies the ItemFilterService filter or copies the whole list.
 * It then re-sorts by the saved SortItem and pushes the result to the ListViewModel adapter. Every
 * LiveData write is switched to the main dispatcher, and the adapter must exist before items are
 * pushed or they are not shown.
 */
package com.bn.activities.items.ui

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bn.activities.items.filter.ItemFilterData
import com.bn.activities.items.filter.ItemFilterService
import com.bn.business.Lng
import com.bn.business.sorter.SortItem
import com.bn.databaseModels.Item
import com.bn.databaseModels.OwnField
import com.bn.helpers.BaseFunctionsKt.coroutineExceptionHandler
import com.bn.storage.StorageHelper
import com.bn.ui.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SharedViewModelItems : ViewModel()
{
    /**
     * Taken from the runtime class name and used as the tag for the timing log lines.
     */
    val TAG = this::class.java.name
    /**
     * Built with a reference back to this view model; its adapter, empty-page flag, refresh flag
     * and FAB visibility are driven from here.
     */
    val listViewModel = ListViewModel(this)

    var listTabVisible = MutableLiveData(true)
    /**
     * The list handed to the adapter; filterItems replaces it wholesale and sort passes it to the
     * sorter.
     */
    var visibleItems = ArrayList<Item>()
    var filterRowVisible = MutableLiveData(false)
    var filterValueText = MutableLiveData<String?>(null)
    var showLoadingEvent = MutableLiveData<Event<Boolean>>()
    var showFailSnackbarEvent = MutableLiveData<Event<String>>()
    var refreshProgressBars = MutableLiveData<Event<Boolean>>()

    /**
     * Full snapshot from the last reload; filtering reads it but never assigns into it.
     */
    var allItems: List<Item> = mutableListOf<Item>()

    //region LifeCycle
    fun createAdapters(context: FragmentActivity)
    {
        // The adapter is created before the reload so that setAdaptersItems finds a non-null
        // adapter when results arrive.
        listViewModel.createAdapter(context)
        reloadDataFromDb()
    }

    //endregion Lifecycle

    //region Load data

    /** Loads all items from the database, then applies the current filter. */
    fun reloadDataFromDb(showLoading: Boolean = true, openBottomSheet: Boolean = false)
    {
        // The database read runs on IO; each LiveData value assignment is wrapped in a
        // main-dispatcher context because setValue must be called on the main thread.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            if (showLoading) withContext(Dispatchers.Main + coroutineExceptionHandler) {
                showLoadingEvent.value = Event(true)
            }

            Log.e(TAG, "reloadData1")
            val t0 = System.currentTimeMillis()
            allItems = Item.Database.get()
            val t1 = System.currentTimeMillis()
            Log.e(TAG, "reloadData1 Item.Database.get() took${t1 - t0}")
            // filterItems shows and hides the loading indicator itself; the hide below runs after
            // it finishes.
            filterItems()

            withContext(Dispatchers.Main + coroutineExceptionHandler) {


                showLoadingEvent.value = Event(false)
                // Ends pull-to-refresh whether or not showLoading was requested.
                listViewModel.swipeRefreshLayout_isRefreshing.value = false
                refreshProgressBars.value = Event(true)
            }
        }
    }

    //endregion Load data

    //region Adapters

    suspend fun setAdaptersItems()
    {
        withContext(Dispatchers.Main + coroutineExceptionHandler) {
            val adapter = listViewModel.adapter.value
            // With no adapter yet the items are skipped, but the empty-page flag below still
            // updates.
            adapter?.setItems(visibleItems)

            // A filter matching nothing leaves a count of 0, so the empty page is shown.
            listViewModel.emptyPageVisible.value = visibleItems.count() == 0

            listViewModel.setFabButtonsVisibility()

            refreshProgressBars.value = Event(true)
        }
    }

    /**
     * Reads the selection from the adapter, giving an empty list when no adapter exists.
     */
    val selectedItems: List<Item> get() = listViewModel.adapter.value?.selectedItems ?: arrayListOf()

    //endregion Adapters

    //region Filter

    fun setFilter(value: ItemFilterData, setGuiOnly: Boolean = false)
    {
        // With setGuiOnly true the filter is stored and the row shown, but visibleItems stays
        // unchanged until a later filterItems call.
        ItemFilterService.setFilter(value)

        this.filterRowVisible.value = true
        if (!setGuiOnly)
        {
            this.viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
                filterItems()
            }
        }
    }


    fun onClearFiltersClicked()
    {
        // The row is hidden right away; filterItems then sees an empty filter and restores the
        // full list.
        ItemFilterService.clearAll()
        this.filterRowVisible.value = false

        this.viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            filterItems()
        }
    }

    private suspend fun filterItems()
    {
        withContext(Dispatchers.Main + coroutineExceptionHandler)
        {
            showLoadingEvent.value = Event(true)
        }

        if (!ItemFilterService.isFilterEmpty())
        {
            visibleItems = ItemFilterService.filterItems(allItems)
            withContext(Dispatchers.Main + coroutineExceptionHandler) {
                filterRowVisible.value = true
                filterValueText.value = ItemFilterService.filterData.getFilterHeaderText()
            }
        }
        else
        {
            withContext(Dispatchers.Main + coroutineExceptionHandler) {
                filterRowVisible.value = false
            }
            // A copy, so sorting the visible list cannot reorder allItems.
            visibleItems = ArrayList(allItems)
        }
        // Pushed after visibleItems is replaced and sorted by the saved choice, so the adapter,
        // empty page and FAB visibility all see the same list.
        sort()
        setAdaptersItems()

        withContext(Dispatchers.Main + coroutineExceptionHandler)
        {
            showLoadingEvent.value = Event(false)
        }

    }

    //endregion Filter

    //region Save a sorting selection

    fun saveLastSavedSortItem(sortItem: SortItem)
    {
        StorageHelper.ItemsLastUsedSortItem.save(sortItem)
    }

    fun getLastSavedSortItem(): SortItem?
    {
        // Gives null when nothing has been saved, in which case sort() leaves the current order.
        return StorageHelper.ItemsLastUsedSortItem.get(null)
    }

    //endregion Save a sorting selection

    //region Sort

    fun getSortItems(): ArrayList<SortItem>
    {
        val result = ArrayList<SortItem>()

        // The item's own fields (parent type id 1) become sort options; a null name is shown as an
        // empty string.
        val ownFields = OwnField.getByParentTypeId(1)
        result.addAll(ownFields.map { i ->
            SortItem(
                SortItem.SortType.OwnField,
                if (i.name != null) i.name!! else "",
                i.index
            )
        })

        // The fixed options are appended after the own fields, so own fields always come first in
        // the list.
        result.add(SortItem(SortItem.SortType.Count, Lng.localize("Count")))
        result.add(SortItem(SortItem.SortType.Location, Lng.localize("Location")))
        result.add(SortItem(SortItem.SortType.Categories, Lng.localize("Categories")))

        return result
    }

    suspend fun sort()
    {
        // With no saved choice, visibleItems keeps its filter or database order and nothing is
        // pushed from here.
        val lastSavedSortItem = this.getLastSavedSortItem()
        if (lastSavedSortItem != null) this.sort(lastSavedSortItem)
    }

    suspend fun sort(sortItem: SortItem)
    {
        // An explicit choice becomes the default applied by every later reload or filter change.
        this.saveLastSavedSortItem(sortItem)

        // The return value is not assigned, so any new order reaches the adapter only through
        // visibleItems itself.
        SortItem.sortItems(sortItem, visibleItems)
        setAdaptersItems()
    }

    fun pageSelected(position: Int)
    {
    }

    //endregion Sort


}
