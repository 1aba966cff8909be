/*
 * Loads the selected item's in/out entries from the database, merges move entries, fills supplier
 * and customer order names, and keeps the list ordered by the last used sort choice. getData loads
 * lazily on its first call, and reload replaces the list and then sorts it. Every sort call also
 * stores its SortItem, so the choice persists and the next reload uses it.
 */
package bn.activities.item_detail.ui

import bn.business.sorter.SortItem
import bn.databaseModels.InOutEntry
import bn.helpers.GlobalVariables
import bn.storage.StorageHelper

class InOutEntriesProvider {
    var items: ArrayList<InOutEntry>? = null
    fun getData(): ArrayList<InOutEntry> {
        if (items == null)
            reload()
        return items!!
    }

    fun reload() {
        // Matches non-deleted entries linked by either itemId or localItemId; the > 0 checks stop
        // an id of 0 from matching unrelated entries that also hold 0.
        val dbInOutEntries =
            InOutEntry.database.get(
                "WHERE [delete] = 0 AND ( " +
                        "([itemId] > 0 AND [itemId] = ${GlobalVariables.SelectedItem.itemId}) OR " +
                        "([localItemId] > 0 AND [localItemId] = ${GlobalVariables.SelectedItem.localId} ))"
            )
        val merged = InOutEntry.mergeMoveEntries(dbInOutEntries)
        InOutEntry.fillInOutEntriesSupplierOrderCustomerOrderName(merged)
        items = ArrayList(merged)

        sort()
    }

    fun saveLastSavedSortItem(sortItem: SortItem) {
        StorageHelper.FragmentInOutLastUsedSortItem.save(sortItem)
    }

    fun getLastSavedSortItem(): SortItem? {
        return StorageHelper.FragmentInOutLastUsedSortItem.get(null)
    }

    /**
     * Falls back to a creation date SortItem when none is saved, and sort(sortItem) then stores
     * that default as well.
     */
    fun sort() {
        if (getLastSavedSortItem() != null)
            sort(getLastSavedSortItem()!!)
        else
            sort(SortItem(SortItem.SortType.CreatedDate, -1, -1, "", false))
    }

    /**
     * Only the branch whose type matches runs, so an unhandled type leaves the order unchanged but
     * is still saved. items must already be loaded through reload or getData.
     */
    fun sort(sortItem: SortItem) {
        saveLastSavedSortItem(sortItem)
        if (sortItem.type == SortItem.SortType.CustomField)
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending)
                items!!.sortBy { it.getNamePartValue(sortItem.fieldIndex ?: 0) }
            else
                items!!.sortByDescending { it.getNamePartValue(sortItem.fieldIndex ?: 0) }

        if (sortItem.type == SortItem.SortType.CreatedDate)
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending)
                items!!.sortBy { it.createdDateTime_ }
            else
                items!!.sortByDescending { it.createdDateTime_ }

        if (sortItem.type == SortItem.SortType.Count)
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending)
                items!!.sortBy { it.count }
            else
                items!!.sortByDescending { it.count }

        if (sortItem.type == SortItem.SortType.Type)
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending)
                items!!.sortBy { it.direction }
            else
                items!!.sortByDescending { it.direction }

        if (sortItem.type == SortItem.SortType.TotalPrice)
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending)
                // Sorts by line total, so an entry with unit price 2.5 and count 4 ranks as 10.
                items!!.sortBy { it.unitPrice * it.count }
            else
                items!!.sortByDescending { it.unitPrice * it.count }

        if (sortItem.type == SortItem.SortType.UnitPrice)
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending)
                items!!.sortBy { it.unitPrice }
            else
                items!!.sortByDescending { it.unitPrice }
    }
}
