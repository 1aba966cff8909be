/*
 * Keeps one shared filter and narrows item lists by it. clearAll and both setFilter overloads
 * change the in-memory filterData and also write to storage, while filterItems reads filterData at
 * call time. Each item is tested against every set criterion in turn, and once one fails the later
 * checks are skipped. Free text is matched last, against the item's serialized JSON.
 */
package com.bn.activities.items.filter

import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemCategory
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.ItemState
import com.bn.databaseModels.ItemTag
import com.bn.databaseModels.OwnField
import com.bn.storage.StorageHelper
import com.bn.helpers.Json

import java.util.Locale

object ItemFilterService {
    /**
     * Shared mutable state, so replacing it changes the result of every later filterItems call.
     */
    var filterData: ItemFilterData = ItemFilterData()

    fun isFilterEmpty(): Boolean {
        return filterData.isEmpty()
    }

    fun clearAll() {
        filterData.clearAll()
        StorageHelper.ItemFilterData.clear()
    }

    fun setFilter(text: String?) {
        // A text filter drops all other criteria: filterData is cleared before the text is set,
        // then the whole object is saved.
        filterData.clearAll()
        filterData.text = text
        StorageHelper.ItemFilterData.save(filterData)
    }

    fun setFilter(data: ItemFilterData) {
        filterData = data
        StorageHelper.ItemFilterData.save(filterData)
    }

    fun getSavedFilterData(): ItemFilterData? {
        return StorageHelper.ItemFilterData.get(null)
    }

    fun filterItems(allItems: List<Item>): ArrayList<Item> {
        // An empty filter returns a new list holding all items, so callers can change the result
        // without touching allItems.
        if (isFilterEmpty()) return ArrayList(allItems)

        // Compares by remote id when the record has one, otherwise by local id
        fun DatabaseTable?.hasCorrectIds(resId: Int, localId: Int): Boolean {
            return if (this == null) false
            else when {
                // Example: a filter record with remoteId 7 matches a link with resId 7 whatever
                // its localId; with remoteId 0, only localId is compared.
                this.remoteId > 0 -> this.remoteId == resId
                else -> this.localId == localId
            }
        }

        // Case-insensitive substring check where the receiver is the text searched for, e.g.
        // "lamp".containsValue("Desk Lamp") is true.
        fun String?.containsValue(value: String?): Boolean {
            return if (this == null || value == null) false
            else value.lowercase().contains(this.lowercase())
        }

        OwnField.getByParentTypeId(2)

        fun Item.includeThisItem(): Boolean {
            var include = true
            if (filterData.location != null)
                // The item passes when at least one of its location links, looked up by both local
                // and remote item id, matches the filter's location.
                include =
                    include && ItemLocation.Database.cache.getByItemIds(this.localId, this.itemId).any { l ->
                        filterData.location.hasCorrectIds(l.locationId, l.localLocationId)
                    }

            if (include && filterData.category != null)
                include =
                    include && ItemCategory.database.cache.getByItemIds(this.localId, this.itemId).any { cat ->
                        filterData.category.hasCorrectIds(cat.categoryId, cat.localCategoryId)
                    }

            if (include && filterData.tag != null)
                include =
                    include && ItemTag.database.cache.getByItemIds(this.localId, this.itemId).any { tag ->
                        filterData.tag.hasCorrectIds(tag.tagId, tag.localTagId)
                    }

            if (include && filterData.state != null)
                include =
                    include && ItemState.database.cache.getByItemIds(this.localId, this.itemId).any { state ->
                        filterData.state.hasCorrectIds(state.stateId, state.localStateId)
                    }

            if (include && filterData.parentItem != null) {
                // A match on either the local or the remote parent id is enough; a null or 0 id
                // never matches.
                val hasLocalParent = (localParentItemId ?: 0) > 0 &&
                        localParentItemId == filterData.parentItem!!.localId
                val hasRemoteParent = (parentItemId ?: 0) > 0 &&
                        parentItemId == filterData.parentItem!!.parentItemId
                include = include && (hasLocalParent || hasRemoteParent)
            }

            if (include && filterData.lowCountItems == true)
                include = include && this.isExpiredMinCount()

            if (include && filterData.expiredItems == true)
                include = include && this.isExpiredDateTime()

            if (include && filterData.ownFieldValue != null)
                // Every own-field criterion must equal the item's value at fieldIndex after
                // trimming and lowercasing; a missing value counts as an empty string.
                filterData.ownFieldValue?.forEach { ownField ->
                    if (include)
                        include =
                            include && this.getStringValue(ownField.fieldIndex)
                                .orEmpty().trim().lowercase(Locale.getDefault()) == ownField.fieldValue.trim()
                                .lowercase(Locale.getDefault())
                    else
                        include = false
                }

            // Runs last, so items already rejected skip serializing the whole item to JSON.
            if (include && filterData.text != null)
                include =
                    include && filterData.text.containsValue(Json.SerializeJson(this))
            return include
        }

        return allItems.filterTo(arrayListOf()) { item -> item.includeThisItem() }
    }
}
