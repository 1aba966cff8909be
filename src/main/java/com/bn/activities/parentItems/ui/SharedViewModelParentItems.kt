/*
 * Holds the shared state for a parent-item screen that has a list page and a map page. It loads
 * all items from the database off the main thread, filters them through ParentItemFilterService,
 * sorts them by the last saved sort item and hands the result to the list adapter. The data path
 * is reloadDataFromDb, then filterItems, then sort, then setAdaptersItems. allItems keeps the
 * unfiltered load and visibleItems keeps the filtered, sorted list that is shown. UI changes go
 * out through LiveData, and one-shot signals are wrapped in Event.
 */
package com.bn.activities.parentItems.ui

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bn.activities.parentItems.filter.ParentItemFilterData
import com.bn.activities.parentItems.filter.ParentItemFilterService
import com.bn.business.Lng
import com.bn.business.sorter.SortItem
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ParentItem
import com.bn.helpers.BaseFunctionsKt.coroutineExceptionHandler
import com.bn.storage.StorageHelper
import com.bn.ui.Event
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SharedViewModelParentItems : ViewModel() {

    val TAG = javaClass.name

    /**
     * Both indices stay -1 until the host assigns the page positions, and that must happen before
     * initFirstFragment or pageSelected is called. While an index is -1, no real position matches
     * it, so its tab stays hidden.
     */
    var listFragmentIndex: Int = -1
    var mapFragmentIndex: Int = -1

    /**
     * The child view model receives this instance, so the two share adapter and visibility state.
     */
    val listViewModel: ListViewModel = ListViewModel(this)

    val allBottomSheetTypes = listOf(
        BottomSheetTypes.DateChooser,
        BottomSheetTypes.InfoStatus,
        BottomSheetTypes.AddOption
    )

    enum class BottomSheetTypes {
        DateChooser,
        InfoStatus,
        AddOption
    }

    /**
     * The list is wrapped in Event so that the activity closes the sheets once per request and not
     * again when it re-observes.
     */
    var closeBottomSheetsInActivity = MutableLiveData<Event<List<BottomSheetTypes>>>()

    var isToolbarAndNavBarVisibile = MutableLiveData(true)

    var mapTabVisible = MutableLiveData(false)
    var listTabVisible = MutableLiveData(true)

    /**
     * For example, listFragmentIndex 0 and mapFragmentIndex 1 make the list tab visible and hide
     * the map tab.
     */
    fun initFirstFragment() {
        mapTabVisible.value = mapFragmentIndex == 0
        listTabVisible.value = listFragmentIndex == 0
    }

    fun createAdapters(context: FragmentActivity) {
        listViewModel.createAdapter(context)

        // The reload comes after the adapter exists, so setAdaptersItems has something to fill.
        reloadDataFromDb()
    }

    fun reloadDataFromDb(
        showLoading: Boolean = true,
        openBottomSheet: Boolean = false
    ) {

        // The database read runs on IO. Each LiveData write is switched to Main because setting
        // value is only allowed on the main thread.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {

            if (showLoading) {
                withContext(Dispatchers.Main + coroutineExceptionHandler) {
                    showLoadingEvent.value = Event(true)
                }
            }

            Log.e(TAG, "reloadData2")

            val t1 = System.currentTimeMillis()

            allItems = ParentItem.Database.get()

            val t2 = System.currentTimeMillis()
            Log.e(TAG, "reloadData2 Item.Database.get() took" + (t2 - t1))

            // filterItems also sorts and pushes the items to the adapter, so the loading indicator
            // is only hidden once the list is ready.
            filterItems()

            withContext(Dispatchers.Main + coroutineExceptionHandler) {

                showLoadingEvent.value = Event(false)

                listViewModel.swipeRefreshLayout_isRefreshing.value = false

                // setAdaptersItems emits the same event, so a full reload fires it twice.
                refreshProgressBars.value = Event(true)
            }
        }
    }

    /**
     * If the adapter is still null, the safe call skips setItems, but the empty-page flag and the
     * FAB state are still updated from visibleItems.
     */
    suspend fun setAdaptersItems() {
        withContext(Dispatchers.Main + coroutineExceptionHandler) {
            listViewModel.adapter.value?.setItems(visibleItems)
            listViewModel.emptyPageVisible.value = visibleItems.size == 0

            listViewModel.setFabButtonsVisibility()

            refreshProgressBars.value = Event(true)

        }
    }

    var allItems: List<ParentItem> = mutableListOf()
    /**
     * This is an ArrayList because sort reorders it in place.
     */
    var visibleItems = ArrayList<ParentItem>()

    fun getSelectedItems(): List<ParentItem> {
        // Before createAdapters has run, this returns an empty list.
        return listViewModel.adapter.value?.getSelectedItems() ?: mutableListOf()
    }

    fun closeAllBottomSheets(sheetsToClose: List<BottomSheetTypes> = allBottomSheetTypes) {
        closeBottomSheetsInActivity.value = Event(sheetsToClose)
    }

    // A hidden sheet closes the others and comes up collapsed; any other state hides it.
    fun toggleBottomSheet(mutableBottomSheetState: MutableLiveData<Int>) {
        if (mutableBottomSheetState.value == BottomSheetBehavior.STATE_HIDDEN) {
            closeAllBottomSheets()
            mutableBottomSheetState.value = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            mutableBottomSheetState.value = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * For example, with mapFragmentIndex 1, position 1 shows the map tab and hides the list tab.
     */
    fun pageSelected(position: Int) {

        mapTabVisible.value = position == mapFragmentIndex
        listTabVisible.value = position == listFragmentIndex
    }

    /**
     * When setGuiOnlysetGuiOnly is true, the filter is stored and the row is shown, but
     * visibleItems stays unchanged until the next filterItems call.
     */
    fun setFilter(value: ParentItemFilterData, setGuiOnlysetGuiOnly: Boolean = false) {

        ParentItemFilterService.setFilter(value)

        filterRowVisible.value = true

        if (!setGuiOnlysetGuiOnly) {
            viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {

                filterItems()
            }
        }
    }

    var filterRowVisible = MutableLiveData(false)
    var filterValueText = MutableLiveData<String>(null)
    var showLoadingEvent = MutableLiveData<Event<Boolean>>()
    var showFailSnackbarEvent = MutableLiveData<Event<String>>()

    var refreshProgressBars = MutableLiveData<Event<Boolean>>()


    fun onClearFiltersClicked() {
        ParentItemFilterService.clearAll()
        filterRowVisible.value = false

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            filterItems()
        }
    }

    /**
     * With an active filter, the filtered result becomes the visible list. Otherwise a copy of
     * allItems is used, so the in-place sort never reorders allItems itself.
     */
    suspend fun filterItems() {

        if (!ParentItemFilterService.isFilterEmpty) {

            visibleItems = ParentItemFilterService.filterItems(
                allItems
            )

            withContext(Dispatchers.Main + coroutineExceptionHandler) {
                filterRowVisible.value = true
                filterValueText.value = ParentItemFilterService.filterData.getFilterHeaderText()
            }

        } else {
            withContext(Dispatchers.Main + coroutineExceptionHandler) {
                filterRowVisible.value = false
            }
            val copy = ArrayList(allItems)
            visibleItems = copy
        }

        // the sort chosen last holds for every load and filter
        sort()
        setAdaptersItems()
    }

    fun taskChanged(task: ParentItem) {
    }

    fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.ParentItemLastUsedSortItem.save(sortItem)
    }

    fun getLastSavedSortItem(): SortItem? {
        return StorageHelper.ParentItemLastUsedSortItem.get(null)
    }

    /**
     * Own fields come first, in the order getByParentTypeId returns them, and a field without a
     * name gets an empty label. Count, Location and Categories always follow in that order.
     */
    fun getSortItems(): ArrayList<SortItem> {
        val l = ArrayList<SortItem>()

        val existingDurationItemOwnFields = OwnField.getByParentTypeId(2)

        existingDurationItemOwnFields.forEach {
            l.add(
                SortItem(
                    SortItem.SortType.OwnField,
                    it.name ?: "",
                    it.index
                )
            )
        }



        l.add(SortItem(SortItem.SortType.Count, Lng.localize("Count")))
        l.add(SortItem(SortItem.SortType.Location, Lng.localize("Location")))
        l.add(SortItem(SortItem.SortType.Categories, Lng.localize("Categories")))
        return l
    }

    /**
     * When no sort item has been saved, the items keep their load or filter order.
     */
    suspend fun sort() {
        val sortItem = getLastSavedSortItem()

        sortItem?.let { sort(it) }
    }

    /**
     * The item is saved first, so every later filterItems call applies it again. Each branch
     * checks one type, so at most one sort runs. An OwnField item with a null fieldIndex is saved
     * but leaves the order unchanged. Kotlin's sortBy is stable, so equal keys keep their previous
     * relative order.
     */
    suspend fun sort(sortItem: SortItem) {
        saveLastSavedSortItem(sortItem)

        if (sortItem.type == SortItem.SortType.OwnField && sortItem.fieldIndex != null) {

            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (visibleItems.size > 1) {
                    visibleItems.sortBy {
                        it.getStringValue(
                            sortItem.fieldIndex!!
                        )
                    }
                }
            } else {
                if (visibleItems.size > 1) {
                    visibleItems.sortByDescending {
                        it.getStringValue(
                            sortItem.fieldIndex!!
                        )
                    }
                }
            }
        }

        // For example, items with counts 3, 1 and 2 become 1, 2, 3 when ascending and 3, 2, 1 when
        // descending.
        if (sortItem.type == SortItem.SortType.Count) {

            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (visibleItems.size > 1) {
                    visibleItems.sortBy { it.getCount() }
                }
            } else {
                if (visibleItems.size > 1) {
                    visibleItems.sortByDescending { it.getCount() }
                }
            }
        }



        // Sorting uses the natural ordering of locationNames, so it follows that property's
        // Comparable type.
        if (sortItem.type == SortItem.SortType.Location) {

            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (visibleItems.size > 1) {
                    visibleItems.sortBy { it.locationNames }
                }
            } else {
                if (visibleItems.size > 1) {
                    visibleItems.sortByDescending { it.locationNames }
                }
            }
        }


        // The categories string is compared as text, so ordering is lexicographic and not by the
        // number of categories.
        if (sortItem.type == SortItem.SortType.Categories) {

            if (sortItem.sortStyle == SortItem.SortStyle.Ascending) {
                if (visibleItems.size > 1) {
                    visibleItems.sortBy { it.getCategoriesString() }
                }
            } else {
                if (visibleItems.size > 1) {
                    visibleItems.sortByDescending { it.getCategoriesString() }
                }
            }
        }

        // When sort is reached from filterItems, the adapter is filled here and again by the
        // caller's own setAdaptersItems.
        setAdaptersItems()
    }
}
