/*
 * Holds scanned items and derives the visible subset from an optional text filter and the
 * last-used sort. reloadData pulls fresh items through getData, filters and sorts them, and clears
 * the refresh flag. setFilter refilters the loaded items and sorts again. Each new visible list is
 * handed on through setAdapterItemsCall, and reloadData must run first because filtering reads the
 * lateinit allItems.
 */
package com.bn.activities.audit.auditDetail.ui

import androidx.lifecycle.MutableLiveData
import com.bn.business.sorter.SortItem
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.OwnField
import com.bn.storage.StorageHelper

class ScannedItemsProvider(
    val getData: () -> List<AuditScannedItem>,
    val setIsRefreshing: ((Boolean) -> Unit)?,
    val notifyAdapterChanges: (() -> Unit)?,
    val setAdapterItemsCall: (() -> Unit)?,
    val allowSorting: Boolean = true
) {

    /**
     * Unfiltered items from getData; uninitialized until reloadData, so calling setFilter earlier
     * throws.
     */
    private lateinit var allItems: List<AuditScannedItem>
    var visibleItems: ArrayList<AuditScannedItem> = arrayListOf()
    var filterText: String? = null

    var filterRowVisible = MutableLiveData(false)
    var filterValueText = MutableLiveData<String?>(null)

    fun reloadData() {
        allItems = getData()
        filterItems()
        setIsRefreshing?.invoke(false)
        // Sorting runs after filtering, so only the visible items get ordered. setFilter sorts
        // again in the same way.
        sort()
    }

    fun setAdaptersItems() {
        setAdapterItemsCall?.invoke()
    }

    /**
     * Any non-null value, even one that matches nothing, shows the filter row. Null hides the row
     * and restores all items.
     */
    fun setFilter(value: String?) {
        this.filterText = value

        if (value == null) {
            this.filterRowVisible.value = false
        } else {
            this.filterRowVisible.value = true
        }

        filterItems()
        sort()
    }

    fun onClearFiltersClicked() {
        setFilter(null)
    }

    private fun filterItems() {

        var filteredItems: (List<AuditScannedItem>) -> List<AuditScannedItem>

        if (this.filterText == null) {
            filteredItems = { items ->
                items
            }

        } else {

            // Only own fields with parent type id 1 are searched. An item matches when any of
            // their string values contains the filter text, ignoring case, so the filter ab
            // matches the value CAB.
            val ownFields = OwnField.getByParentTypeId(1)

            fun containsText(
                textToLookFor: String?,
                textToBeLookedIn: String?
            ): Boolean {
                return textToLookFor != null && textToBeLookedIn != null &&
                        textToBeLookedIn.lowercase().contains(textToLookFor.lowercase())
            }

            val includeThisItem = { item: AuditScannedItem ->
                ownFields.any { field ->
                    containsText(this.filterText, item.getStringValue(field.index))
                }
            }

            filteredItems = { items ->
                items.filter { item ->
                    includeThisItem(item)
                }
            }
        }

        // Always a fresh copy, so sorting visibleItems leaves the order of allItems untouched.
        visibleItems = ArrayList(filteredItems(allItems))
        setAdaptersItems()
    }


    fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.AuditScannedItemLastUsedSortItem.save(sortItem)
    }

    fun getLastSavedSortItem(): SortItem? {
        return StorageHelper.AuditScannedItemLastUsedSortItem.get(null)
    }

    fun getSortItems(): java.util.ArrayList<SortItem> {
        return SortItem.getSortItemsForAuditItems()
    }

    /**
     * Reapplies the saved sort so that reloads and filter changes keep the chosen order.
     */
    fun sort() {
        if (!allowSorting)
            return

        val sort = getLastSavedSortItem()
        if (sort != null) {
            sort(sort)
        }
    }

    /**
     * Saving the choice makes later reloads and filter changes reuse it.
     */
    fun sort(sortItem: SortItem) {
        SortItem.sortScannedItems(sortItem, visibleItems )
        saveLastSavedSortItem(sortItem)
        setAdaptersItems()
    }

}
