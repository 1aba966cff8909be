/*
 * Single shared holder of the active parent-item filter, which also applies it to item lists. Each
 * setter or clear writes the change through StorageHelper, so the stored copy follows the
 * in-memory one. filterItems returns every item when the filter is empty. Otherwise each set
 * criterion must pass (AND): the low-count flag, the expired flag, location links, category links,
 * then a text search.
 */
package com.bn.activities.parentItems.filter

import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ParentItem
import com.bn.databaseModels.ParentItemCategory
import com.bn.databaseModels.ParentItemLocation
import com.bn.storage.StorageHelper

object ParentItemFilterService {
    /**
     * setFilter(data) stores the caller's object itself, so later edits to that object change the
     * active filter without being saved.
     */
    var filterData = ParentItemFilterData()

    val isFilterEmpty: Boolean
        get() = filterData.isEmpty()

    fun clearAll() {
        filterData.clearAll()
        StorageHelper.ParentItemFilterData.clear()
    }

    /**
     * Every other criterion is cleared first, so a text search drops any location, category or
     * flag selection.
     */
    fun setFilter(text: String?) {
        filterData.clearAll()
        filterData.text = text
        StorageHelper.ParentItemFilterData.save(filterData)
    }

    fun setFilter(data: ParentItemFilterData){
        filterData = data
        StorageHelper.ParentItemFilterData.save(filterData)
    }

    fun getSavedFilterData() = StorageHelper.ParentItemFilterData.get(null)

    fun filterItems(allItems: List<ParentItem>): ArrayList<ParentItem> {
        if (isFilterEmpty)
            // This returns a new list, so callers can change it without touching the input.
            return ArrayList(allItems)

        // the remote id is compared when the record has one, otherwise the local id
        val compareByIds = { archiveField: DatabaseTable?, remoteId: Int, localId: Int ->
            if (archiveField == null)
                false
            else {
                // For example, a selected record with remoteId 5 matches a link whose remote id is
                // 5, whatever the local ids are. A record with remoteId 0 is matched by localId
                // instead.
                if (archiveField.remoteId > 0)
                    archiveField.remoteId == remoteId
                else
                    archiveField.localId == localId
            }
        }
        // The match is a case-insensitive substring test, and a null on either side never matches.
        val containsText = { textFieldValue: String?, fieldValue: String? ->
            textFieldValue != null && fieldValue != null && fieldValue.lowercase().contains(textFieldValue.lowercase())
        }

        OwnField.getByParentTypeId(2)
        val includeThisItem = { parentItem: ParentItem ->
            var result: Boolean
            result = if (filterData.lowCountItems == true) parentItem.isExpiredMinCount() else true
            result = if (filterData.expiredItems == true) (result && parentItem.isExpiredDateTime()) else result
            if (filterData.location != null) {
                // any() is false on an empty list, so an item with no location links fails
                // whenever a location is selected.
                result = result and ParentItemLocation.Database.cache.getByParentItemIds(parentItem.localId, parentItem.parentItemId).any { compareByIds(filterData.location, it.locationId, it.localLocationId) }
                // this filter will ignore parent items without any location
            }
            if (filterData.category != null) {
                result = result and ParentItemCategory.database.cache.getByParentItemIds(parentItem.localId, parentItem.parentItemId).any { compareByIds(filterData.category, it.categoryId, it.localCategoryId) }
            }
            if (filterData.text != null) {
                // The text may match the item's categories, its location names or any own-field
                // value looked up by field index, and one hit is enough.
                val ownFields = OwnField.getByParentTypeId(2)
                var localResult = containsText(filterData.text, parentItem.categories) ||
                        containsText(filterData.text, parentItem.locationNames)
                localResult = localResult || ownFields.any { containsText(filterData.text, parentItem.getValueByIndex(it.index)) }
                result = result && localResult
            }
            result
        }

        // Kept items stay in the same order as the input.
        val filtered = arrayListOf<ParentItem>()
        allItems.forEach {
            if (includeThisItem(it))
                filtered.add(it)
        }
        return filtered
    }
}
