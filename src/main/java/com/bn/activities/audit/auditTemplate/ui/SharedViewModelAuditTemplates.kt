/*
 * Holds the state behind the audit template list screen. It loads all templates from the cache,
 * narrows them to a visible list with a text filter, orders that list by the last saved sort
 * choice and hands it to the list adapter. reloadData, setFilter and onClearFiltersClicked all run
 * filterItems. filterItems rebuilds visibleItems and ends in sort, so each change reaches the
 * adapter and refreshes the fab buttons through setAdaptersItems. Filter state and tab visibility
 * are exposed as LiveData for binding.
 */
package com.bn.activities.audit.auditTemplate.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bn.business.sorter.SortItem
import com.bn.databaseModels.AuditTemplate
import com.bn.storage.StorageHelper

class SharedViewModelAuditTemplates : ViewModel() {

    val listViewModel = ListViewModel()

    //ListTab
    var listTabVisible = MutableLiveData<Boolean>(true)

    /**
     * Snapshot of the whole cache. It is lateinit, so reloadData (reached through createAdapters)
     * must run before filterItems reads it.
     */
    private lateinit var allItems: List<AuditTemplate>
    /**
     * The same list instance is cleared and refilled on each filter pass, then sorted in place and
     * passed to the adapter.
     */
    var visibleItems = arrayListOf<AuditTemplate>()

    var filterRowVisible = MutableLiveData<Boolean>(false)
    var filterValueText = MutableLiveData<String?>(null)
    var filterValue: MutableLiveData<String?> = MutableLiveData<String?>(null)


    fun createAdapters(context: FragmentActivity) {
        listViewModel.createAdapter(context)

        reloadData()
    }

    fun reloadData() {
        allItems = AuditTemplate.database.cache.get()

        filterItems()

        listViewModel.swipeRefreshLayout_isRefreshing.value = false
    }

    fun setAdaptersItems() {
        (listViewModel.adapter.value)?.setItems(visibleItems)

        listViewModel.setFabButtonsVisibility()
    }

    public fun getSelectedItems(): List<AuditTemplate> {
        // Gives an empty list while the adapter has not been created yet.
        return listViewModel.adapter.value?.getSelectedItems() ?: arrayListOf()
    }



    fun pageSelected(position: Int) {
        // Only position 0 counts as the list tab.
        listTabVisible.value = position == 0
    }






    fun setFilter(value: String) {
        filterValue.value = value
        filterRowVisible.value = true
        filterItems()
    }

    private fun filterItems() {
        visibleItems.clear()

        // A null or empty filter shows every item. Otherwise an item stays when any name part
        // contains the filter text, ignoring case: filter "ab" keeps an item whose part 5 is
        // "LAB". A null part counts as no match.
        if (filterValue.value != null && filterValue.value?.length != 0) {
            for (item in allItems) {
                var matchFound: Boolean = false
                // Name parts are numbered from 1 to 33
                for (i in 1..33) {

                    if (!matchFound) {
                        matchFound =
                            item.getNamePartValue(i)?.toLowerCase()?.contains(filterValue.value!!.toLowerCase()) ?: false
                    }

                    if (matchFound) {
                        break
                    }
                }

                if (matchFound) {
                    visibleItems.add(item)
                }
            }
            sort()
        } else {
            visibleItems.addAll(allItems)
            sort()
        }
    }

    fun sort() {
        // With no saved choice, the list keeps the order it was filtered in.
        var sortItem = getLastSavedSortItem()

        if (sortItem != null) {
            sort(sortItem)
        } else {
            setAdaptersItems()
        }
    }
    fun sort(sortItem: SortItem) {
        // Stored before sorting, so later filter or reload passes reuse this choice through
        // sort().
        saveLastSavedSortItem(sortItem)
        SortItem.sortAuditTemplate(sortItem, visibleItems)
        setAdaptersItems()
    }
    fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.AuditTemplateLastUsedSortItem.save(sortItem)
    }
    fun getLastSavedSortItem(): SortItem? {
        return StorageHelper.AuditTemplateLastUsedSortItem.get(null)
    }

    fun onClearFiltersClicked() {
        filterValue.value = null
        filterRowVisible.value = false
        filterItems()
    }



    fun getSortItems(): List<SortItem> {
        return SortItem.getSortItemsForAuditTemplate()
    }



    fun selectUnselectAllItems() {
        // If any visible item is checked, all are unchecked; otherwise all are checked. With 1 of
        // 3 checked, 0 stay checked.
        var isAllChecked = visibleItems.any { it.isChecked }

        val newValue = !isAllChecked

        for (item in visibleItems) {
            item.isChecked = newValue
        }

        (listViewModel.adapter.value)?.notifyDataSetChanged()

        listViewModel.setFabButtonsVisibility()
    }

}
