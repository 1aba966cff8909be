/*
 * Keeps the full list of audit items loaded through getData and derives visibleItems from it by a
 * case-insensitive text filter and then a sort by the last saved sort item. reloadData must run
 * before setFilter or sort, since allItems is only set there. After filtering and after each sort
 * the owner's setAdapterItemsCall is invoked, so one reload or filter change can push items to the
 * adapter twice. Sorting changes only visibleItems, so every filter pass starts again from the
 * loaded order and needs a new sort.
 */
package com.bn.activities.audit.auditDetail.ui

import androidx.lifecycle.MutableLiveData
import com.bn.business.sorter.SortItem
import com.bn.databaseModels.AuditItem
import com.bn.databaseModels.OwnField
import com.bn.storage.StorageHelper

class ListItemsProvider(
    val getData: () -> (List<AuditItem>),
    val setIsRefreshing: ((Boolean) -> Unit)?,
    val notifyAdapterChanges: (() -> Unit)?,
    val setAdapterItemsCall: (() -> Unit)?,
    val allowSorting: Boolean = true
) {

    /**
     * Reading this before reloadData has run throws UninitializedPropertyAccessException.
     */
    private lateinit var allItems: List<AuditItem>

    var filterText: String? = null

    var visibleItems: ArrayList<AuditItem> = ArrayList()

    //list header data
    var filterRowVisible = MutableLiveData(false)
    var filterValueText = MutableLiveData<String>(null)

    fun reloadData() {
        this.allItems = getData.invoke()
        filterItems()
        // The refresh indicator is cleared once filtering is done, before the sort runs.
        setIsRefreshing?.invoke(false)
        sort()
    }

    fun setAdaptersItems() {
        setAdapterItemsCall?.invoke()
    }

    fun setFilter(value: String?) {
        filterText = value
        // Any non-null value shows the filter row.
        filterRowVisible.value = filterText != null
        filterItems()
        sort()
    }

    fun onClearFiltersClicked() {
        setFilter(null)
    }

    private fun filterItems() {
        if (filterText == null) {
            visibleItems = ArrayList(allItems)
        } else {
            // Checks whether the second string contains the first, ignoring case: filter "abc"
            // matches name part "xABCy"; a null on either side never matches.
            val containsText: (String?, String?) -> Boolean = { s, s1 ->
                if (s == null || s1 == null) { false } else {
                    s1.lowercase().contains(s.lowercase())
                }
            }
            val ownFields = OwnField.getByParentTypeId(1)

            // An item stays visible if at least one own field's name part matches; if there are no
            // own fields, no item is visible while a filter is set.
            fun includeThisItem(item: AuditItem): Boolean {

                val ownItem = item.getItem()

                for (ownField in ownFields) {

                    val namePartValue = item.getNamePartValue(ownField.index, ownItem)
                    if (containsText.invoke(filterText, namePartValue)) {
                        return true
                    }
                }
                return false
            }

            visibleItems = ArrayList(allItems.filter { includeThisItem(it) })
        }
        setAdaptersItems()
    }

    fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.AuditItemLastUsedSortItem.save(sortItem)
    }
    fun getLastSavedSortItem(): SortItem? {
        return StorageHelper.AuditItemLastUsedSortItem.get(null)
    }

    fun getSortItems(): ArrayList<SortItem> {
        return SortItem.getSortItemsForAuditItems()
    }

    fun sort() {
        // With no saved sort item, visibleItems keeps the order of allItems.
        if (!allowSorting) return
        val savedSortItem = getLastSavedSortItem()
        if (savedSortItem != null) {
            sort(savedSortItem)
        }
    }
    fun sort(sortItem: SortItem) {
        // Sorts only the visible list in place; allItems keeps its order, so setFilter and
        // reloadData sort again after filtering.
        SortItem.sortAuditItems(sortItem, visibleItems)
        // Saving here makes this choice the one the argument-less sort applies on later reloads
        // and filter changes.
        saveLastSavedSortItem(sortItem)
        setAdaptersItems()
    }

}
