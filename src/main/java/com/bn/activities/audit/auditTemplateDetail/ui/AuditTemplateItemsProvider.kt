/*
 * Holds the full item list from getData and narrows it with a case-insensitive text filter across
 * all custom fields. It then orders the result by the last saved SortItem and hands it to the UI
 * through setAdapterItemsCall. allItems is lateinit, so reloadData must run before setFilter or
 * onClearFiltersClicked, or filterItems throws UninitializedPropertyAccessException.
 */
package com.bn.activities.audit.auditTemplateDetail.ui

import androidx.lifecycle.MutableLiveData
import com.bn.business.sorter.SortItem
import com.bn.databaseModels.AuditTemplateItem
import com.bn.databaseModels.OwnField
import com.bn.storage.StorageHelper

class AuditTemplateItemsProvider(
    val getData: () -> List<AuditTemplateItem>,
    val setIsRefreshing: ((Boolean) -> Unit)?,
    val notifyAdapterChanges: (() -> Unit)?,
    val setAdapterItemsCall: (() -> Unit)?
) {

    private lateinit var allItems: List<AuditTemplateItem>

    /**
     * The adapter callback can fire twice: once after filtering and once more after sorting, if a
     * sort item was saved.
     */
    fun reloadData() {
        allItems = getData()
        filterItems() // load all items to begin with
        setIsRefreshing?.invoke(false)
        sort()
    }

    fun setAdaptersItems() {
        setAdapterItemsCall?.invoke()
    }


    // Search- Filter
    var filterRowVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var filterValueText: MutableLiveData<String> = MutableLiveData(null)
    var filterText: String? = null
    fun setFilter(value: String?) {
        filterText = value

        // A null value clears the filter and hides the filter row; any non-null value shows it.
        filterRowVisible.value = value != null
        filterItems()
        sort()
    }

    fun onClearFiltersClicked() {
        setFilter(null)
    }


    var visibleItems = arrayListOf<AuditTemplateItem>()
    private fun filterItems() {

        var newItems: ArrayList<AuditTemplateItem>
        // True only when both strings are non-null and the second contains the first, ignoring
        // case; for example, "abc" matches "xABCy".
        val containsText: (s: String?, s1: String?) -> Boolean = { s, s1 -> s != null && s1 != null && s1.lowercase().contains(s.lowercase()) }
        when {
            // 1. when filter is null
            filterText == null -> {
                newItems = allItems.toMutableList() as ArrayList<AuditTemplateItem>
            }
            else -> {
                // Filter
                val additional1: String? = filterText // has been checked to be not null already  (search at the beginning ..)
                val listFields = OwnField.getByParentTypeId(1)


                // An item stays if any custom field value contains the filter text; an item whose
                // field values are all null is dropped.
                fun include(item: AuditTemplateItem): Boolean = listFields.any { field -> containsText(additional1, item.getNamePartValue(field.index)) }
                newItems = allItems.toMutableList().filter { item -> include(item) }.toMutableList() as ArrayList<AuditTemplateItem>
            }
        }


        // 4. Set elements
        visibleItems = newItems
        // visibleItems is replaced by a new list before the callback, so callers must read it
        // again and not keep the old reference.
        setAdaptersItems()

    }

    fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.AuditTemplateItemLastUsedSortItem.save(sortItem)
    }

    fun getLastSavedSortItem(): SortItem? {
        val item = StorageHelper.AuditTemplateItemLastUsedSortItem.get(null)
        return item
    }

    fun getSortItems(): ArrayList<SortItem> {
        return SortItem.getSortItemsForAuditTemplateItems()
    }

    /**
     * With no saved sort item, visibleItems keeps the order produced by filtering.
     */
    fun sort() {
        val item = getLastSavedSortItem()
        if (item != null) {
            sort(item)
        }
    }

    fun sort(item: SortItem) {

        // Saving the item makes later reloads and filter changes reuse this order.
        SortItem.sortAuditTemplateItems(item, visibleItems)
        saveLastSavedSortItem(item)



        // 5. Update Adapters
        setAdaptersItems()
    }
}
