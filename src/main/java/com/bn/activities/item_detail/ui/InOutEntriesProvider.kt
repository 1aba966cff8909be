/*
 * Loads the non-deleted in/out entries for the currently selected item from the database and keeps
 * them in a list that is filled on first use. getData triggers reload only while the list is null,
 * and reload always re-sorts the fresh list. Every sort saves its choice to storage, so the next
 * reload and sort() reuse it. Calling sort(sortItem) before any load fails, because it
 * dereferences items with !!.
 */
package com.bn.activities.item_detail.ui

import com.bn.business.Lng
import com.bn.business.sorter.SortItem
import com.bn.databaseModels.InOutEntry
import com.bn.helpers.GlobalVariables
import com.bn.storage.StorageHelper

class InOutEntriesProvider {

    /**
     * Stays null until getData or reload runs; each reload replaces it with a new list.
     */
    var items : ArrayList<InOutEntry>? = null

    fun getData() : ArrayList<InOutEntry>
    {
        if (items == null)
            reload()
        return items!!
    }

    fun reload()
    {
        // An entry matches by server itemId or by localItemId. Each branch requires an id above 0,
        // so a missing id, or no selected item (which falls back to 0), matches nothing through
        // that branch.
        var entries = InOutEntry.database.get("WHERE [delete] = 0 AND ( ([itemId] > 0 AND [itemId] = ${GlobalVariables.SelectedItem?.itemId?:0}) OR ([localItemId] > 0 AND [localItemId] = ${GlobalVariables.SelectedItem?.localId?:0} ))");
        entries = InOutEntry.mergeMoveEntries(entries)

        InOutEntry.fillInOutEntriesSupplierOrderCustomerOrderName(entries)
        // Copying into an ArrayList lets sort reorder the list in place.
        this.items = ArrayList(entries);
        sort()
    }

    fun saveLastSavedSortItem(sortItem : SortItem)
    {
        StorageHelper.FragmentInOutLastUsedSortItem.save(sortItem)
    }
    fun getLastSavedSortItem() : SortItem?
    {
        return StorageHelper.FragmentInOutLastUsedSortItem.get(null)
    }


    fun sort() {
        // Falls back to sorting by created date when nothing has been saved yet.
        if (getLastSavedSortItem()!=null)
            sort(getLastSavedSortItem()!!)
        else
            sort(SortItem(SortItem.SortType.CreatedDate, Lng.localize("Created date")));
    }



    /**
     * Sort types are checked one after another; an unlisted type leaves the order unchanged but is
     * still saved. The size check skips sorting empty or single-entry lists.
     */
    fun sort(sortItem: SortItem) {
        saveLastSavedSortItem(sortItem)
        if(sortItem.type == SortItem.SortType.OwnField) {

            if (sortItem.sortStyle == SortItem.SortStyle.Ascending)
            {
                if(items!!.size > 1)
                    // A sort item without a fieldIndex sorts by name part 0.
                    items!!.sortBy { it.getNamePartValue(sortItem.fieldIndex ?: 0) }
            }
            else {
                if(items!!.size > 1)
                    items!!.sortByDescending { it.getNamePartValue(sortItem.fieldIndex ?: 0) }
            }
        }

        if(sortItem.type == SortItem.SortType.CreatedDate) {

            if (sortItem.sortStyle == SortItem.SortStyle.Ascending)
            {
                if(items!!.size > 1)
                    items!!.sortBy { it.createdDateTime_ }
            }
            else {
                if(items!!.size > 1)
                    items!!.sortByDescending { it.createdDateTime_ }
            }
        }
        if(sortItem.type == SortItem.SortType.Count)
        {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending)
            {
                if(items!!.size > 1)
                    items!!.sortBy { it.count }
            }
            else {
                if(items!!.size > 1)
                    items!!.sortByDescending { it.count }
            }
        }
        if(sortItem.type == SortItem.SortType.Type)
        {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending)
            {
                if(items!!.size > 1)
                    items!!.sortBy { it.direction }
            }
            else {
                if(items!!.size > 1)
                    items!!.sortByDescending { it.direction }
            }
        }
        if(sortItem.type == SortItem.SortType.TotalPrice)
        {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending)
            {
                if(items!!.size > 1)
                    // Sorts by line total; for example, unitPrice 2.5 with count 4 gives the key
                    // 10.
                    items!!.sortBy { it.unitPrice * it.count }
            }
            else {
                if(items!!.size > 1)
                    items!!.sortByDescending { it.unitPrice * it.count }
            }
        }
        if(sortItem.type == SortItem.SortType.UnitPrice)
        {
            if (sortItem.sortStyle == SortItem.SortStyle.Ascending)
            {
                if(items!!.size > 1)
                    items!!.sortBy { it.unitPrice }
            }
            else {
                if(items!!.size > 1)
                    items!!.sortByDescending { it.unitPrice }
            }
        }
    }
}
