/*
 * Describes one sortable attribute and builds the default list of them for sorting items: one
 * entry per cached item field, then fixed entries for locations, categories, tags, count and
 * created date. SortDialog marks entries through isSelected and writes the chosen direction into
 * sortStyle.
 */
package bn.business.sorter

import bn.business.Lng
import bn.databaseModels.ItemField

class SortItem {
    /**
     * Null until a direction is chosen.
     */
    var sortStyle: SortStyle?=null
    var type: SortType
    var localId: Long = 0
    var id = 0
    var name: String
    var fieldIndex: Int? = null
    var isSelected=false

    constructor(
        type: SortType,
        id: Int,
        localId: Long,
        name: String,
        isSelected: Boolean = false
    ) {
        this.type = type
        this.id = id
        this.localId = localId
        this.name = name
        this.isSelected=isSelected
    }

    enum class SortStyle {
        Ascending,
        Descending,
    }

    enum class SortType {
        ItemField,
        CreatedDate,
        Count,
        Location,
        Categories,
        Tags,
        States,
        CustomField,
        Partner,
        Name,
        ClosedDate,
        Type,
        UnitPrice,
        TotalPrice,
        TotalTaxPrice,
        CompletedCount,
		LocationField,
    }

    companion object {
        fun generateSortItemsForSortingItems(): List<SortItem> {
            val sortItems: MutableList<SortItem> = ArrayList()

            // ids run consecutively from 0 across all entries, and skipped fields take no id.
            // Example: three fields with the middle one of type 8 give ids 0 and 1, then Location
            // 2 through CreatedDate 6.
            var i = 0
            for (field in ItemField.Database.cache.get()) {
                if (field.type == 8) continue

                sortItems.add(SortItem(SortType.ItemField, i, field.localId, field.name, false))
                i++
            }
            // Built-in entries have no backing field, so localId is 0.
            sortItems.add(SortItem(SortType.Location, i, 0, Lng.localize("Locations"), false))
            i++
            sortItems.add(SortItem(SortType.Categories, i, 0, Lng.localize("Categories"), false))
            i++
            sortItems.add(SortItem(SortType.Tags, i, 0, Lng.localize("Tags"), false))
            i++
            sortItems.add(SortItem(SortType.Count, i, 0, Lng.localize("Count"), false))
            i++
            sortItems.add(SortItem(SortType.CreatedDate, i, 0, Lng.localize("Created date"), false))

            return sortItems
        }
    }
}
