/*
 * Parent view model for the audit template detail screen, shared by its tabs. It holds the
 * template statically, owns the details and item-list child view models, and maps the selected
 * pager position to tab visibility. Refresh flags let a tab reload only when it is next shown.
 */
package com.bn.activities.audit.auditTemplateDetail.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bn.databaseModels.AuditTemplate
import com.bn.ui.Event

class SharedViewModelAuditTemplateDetial : ViewModel() {
    companion object {
        /**
         * Must be assigned before createAdapters runs, because the provider's getData reads it
         * during reloadData.
         */
        lateinit var auditTemplate: AuditTemplate
    }
    /**
     * Example: position 1 shows only the tasks tab. If shouldRefresh_TasksTab is set, it fires one
     * list refresh and clears the flag, so later visits do not refresh again.
     */
    fun pageSelected(position: Int) {
        detailsTabVisible.value = position == 0
        tasksListTabVisible.value = position == 1
        mapTabVisible.value = position == 2

        if (position == 0 && shouldRefresh_DetailsTab) {
            detailsViewModel.refreshEvent.value = Event(true)
            shouldRefresh_DetailsTab = false
        }
        if (position == 1 && shouldRefresh_TasksTab) {
            listItemsViewModel.refreshEvent.value = Event(true)
            shouldRefresh_TasksTab = false
        }
    }

    var shouldRefresh_DetailsTab = false
    var shouldRefresh_TasksTab = false

    // region child view models
    val detailsViewModel = DetailsViewModel()
    /**
     * Passes itself so the child's provider can call setAdaptersItems.
     */
    val listItemsViewModel = ListItemsViewModel(this)
    // endregion

    // region tabs visibility
    var detailsTabVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    var tasksListTabVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var mapTabVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    // endregion

    fun createAdapters(context: FragmentActivity) {
        listItemsViewModel.createAdapter(context)
        // Runs after createAdapter, because the reload callbacks use the adapter.
        listItemsViewModel.dataProvider.reloadData()
    }

    fun setAdaptersItems() {
        listItemsViewModel.adapter.value?.setItems(listItemsViewModel.dataProvider.visibleItems)

        listItemsViewModel.setFabButtonsVisibility()
    }
}
