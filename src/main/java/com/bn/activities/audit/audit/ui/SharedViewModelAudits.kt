/*
 * Keeps the audit list screen state: it loads every audit from the cache, holds a filtered and
 * sorted subset in visibleItems, and hands that subset to the list adapter. A reload or a filter
 * change runs filterItems, then sort, then setAdaptersItems, so each one ends by refreshing the
 * adapter and the fab buttons. createAdapters must run first, because allForms is lateinit and
 * filtering reads it. The filter value, the filter row's visibility and the tab visibility are
 * exposed as LiveData for the views.
 */
package com.bn.activities.audit.audit.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bn.business.sorter.SortItem
import com.bn.databaseModels.Audit
import com.bn.storage.StorageHelper

class SharedViewModelAudits:ViewModel() {
    private lateinit var allForms:List<Audit>//all records
    val listViewModel =ListViewModel()
    var listTabVisible= MutableLiveData(true)
    var visibleItems= ArrayList<Audit>()//filtered items shown in the list
    var filterRowVisible= MutableLiveData(false)
    var filterValueText= MutableLiveData<String?>(null)
    var filterValue= MutableLiveData<String?>(null)
    //region list
    fun createAdapters(context: FragmentActivity) {
        listViewModel.createAdapter(context)
        reloadData()
    }
    fun reloadData(){
        // Refreshes the full set from the cache, and the refresh spinner is cleared only after the
        // list has been rebuilt.
        allForms=Audit.Database.cache.get()
        filterItems()
        listViewModel.swipeRefreshLayout_isRefreshing.value = false
    }
    fun setAdaptersItems(){
        (listViewModel.adapter.value )?.setItems(visibleItems)
        listViewModel.setFabButtonsVisibility()
    }
    fun getSelectedItems():List<Audit>{
        return ((listViewModel.adapter.value ))?.getSelectedItems()?: ArrayList()
    }
    fun pageSelected(position: Int) {
        // Only the first page, at position 0, counts as the list tab.
        listTabVisible.value=position==0
    }
    //endregion
    //region filters
    fun setFilter(value: String){
        filterValue.value=value
        filterRowVisible.value=true
        filterItems()
    }
    private fun filterItems(){
        visibleItems.clear()
        // A null or empty filter shows every audit, still sorted.
        if(filterValue.value.isNullOrEmpty()){
            visibleItems.addAll(allForms)
            sort()
            return
        }
        for (item in allForms){
            var found = false
            // An audit matches when any of name parts 1 to 10 contains the filter, ignoring case,
            // so the filter "ab" matches a part "XAbY". Once a part matches, the later parts are
            // not checked, and a null part never matches.
            for (i in 1..10) {
                if (!found) {
                    found = item.getNamePartValue(i)?.lowercase()
                        ?.contains(filterValue.value!!.lowercase()) == true
                }
            }
            if(found)
                visibleItems.add(item)
        }
        sort()
    }
    fun getSortItems(): List<SortItem> {
        return SortItem.getSortItemsForAudit()
    }
    //endregion
    //region sort
    fun sort() {
        // With no saved sort item, the current order is kept but the adapter is still updated.
        var sortItem = getLastSavedSortItem()
        if (sortItem != null) {
            sort(sortItem)
        } else {
            setAdaptersItems()
        }
    }
    fun sort(sortItem: SortItem) {
        // The chosen sort item is saved so the next reload or filter applies it again, and
        // visibleItems is sorted in place.
        saveLastSavedSortItem(sortItem)
        SortItem.sortAudit(sortItem, visibleItems)
        setAdaptersItems()
    }
    fun saveLastSavedSortItem(sortItem: SortItem){
        StorageHelper.AuditLastUsedSortItem.save(sortItem)
    }
    fun getLastSavedSortItem(): SortItem? {
        return StorageHelper.AuditLastUsedSortItem.get(null)
    }
    //endregion
    fun onClearFiltersClicked(){
        this.filterValue.value=null
        this.filterRowVisible.value= false
        filterItems()
    }
    fun selectUnselectAllItems() {
        // Works as a toggle: if any visible item is checked, all visible items are unchecked;
        // otherwise all are checked. Items hidden by the filter are not changed.
        val anythingSelected = visibleItems.find { it.isChecked } != null
        for (item in visibleItems){
            item.isChecked = !anythingSelected
        }
        (listViewModel.adapter.value )?.notifyDataSetChanged()
        listViewModel.setFabButtonsVisibility()
    }

}
