/*
 * Coordinates a three-tab audit screen. It tracks which tab is visible, owns the details,
 * list-items and scanned-items child view models, and turns user commands into Event values that
 * an observing screen acts on. Reloads fan out to all three children, and recalculateAndReloadData
 * updates the shared companion audit before reloading. Adapters must be created before
 * setAdaptersItems, because it skips any adapter whose value is still null.
 */
package com.bn.activities.audit.auditDetail.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bn.constants.AuditRecalculationService
import com.bn.databaseModels.Audit
import com.bn.ui.Event

class SharedViewModelListDetail : ViewModel() {

    var detailsTabVisible = MutableLiveData(true)
    var listItemsTabVisible = MutableLiveData(false)
    var scannedItemsTabVisible = MutableLiveData(false)

    /**
     * Exactly one visibility flag is true for positions 0 to 2; any other position hides all
     * three. A pending refresh flag fires only on its own tab and is then cleared, so selecting
     * tab 0 twice refreshes the details tab once.
     */
    fun pageSelected(position: Int) {
        detailsTabVisible.value = position == 0
        listItemsTabVisible.value = position == 1
        scannedItemsTabVisible.value = position == 2

        if (position == 0 && shouldRefresh_DetailsTab) {
            detailsViewModel.refreshEvent.value = Event(true)
            shouldRefresh_DetailsTab = false
        }
        if (position == 1 && shouldRefresh_TasksTab) {
            listItemsViewModel.refreshEvent.value = Event(true)
            shouldRefresh_TasksTab = false
        }
    }

    /**
     * These flags defer a tab refresh until that tab is next shown; the scanned-items tab has no
     * such flag.
     */
    var shouldRefresh_DetailsTab = false
    var shouldRefresh_TasksTab = false

    val detailsViewModel = DetailsViewModel()
    val listItemsViewModel = ListItemsViewModel(this)
    val scannedItemsViewModel = ListScannedItemsViewModel(this)

    var openScannerCameraEvent = MutableLiveData<Event<Boolean>>()
    var openScannerEditTextEvent = MutableLiveData<Event<Boolean>>()
    var openScannerNfcEvent = MutableLiveData<Event<Boolean>>()
    var exportToExcelEvent = MutableLiveData<Event<Boolean>>()
    var createAuditTemplateEvent = MutableLiveData<Event<Boolean>>()
    var showChooseAuditTemplatesDialogAndAddItemsEvent = MutableLiveData<Event<Boolean>>()
    var importFromExcelEvent = MutableLiveData<Event<Boolean>>()


    /**
     * Only the list-items provider is reloaded here, not the scanned-items one.
     */
    fun createAdapters(context: FragmentActivity) {
        scannedItemsViewModel.createAdapter(context)
        listItemsViewModel.createAdapter(context)
        listItemsViewModel.dataProvider.reloadData()
    }


    fun reloadData() {
        listItemsViewModel.dataProvider.reloadData()
        scannedItemsViewModel.dataProvider.reloadData()
        detailsViewModel.reload()
    }

    fun recalculateAndReloadData() {
        // The recalculation runs first so the reload reads the updated audit.
        AuditRecalculationService.recalculate(audit)
        reloadData()
    }

    companion object {
        /**
         * One audit is shared by every instance. It must be assigned before
         * recalculateAndReloadData runs, or the access throws
         * UninitializedPropertyAccessException.
         */
        lateinit var audit: Audit
    }


    /**
     * Each command method only posts a new Event(true) through setValue, which requires the main
     * thread.
     */
    fun openCameraScanner() {
        openScannerCameraEvent.value = Event(true)
    }

    fun openEditTextScanner() {
        openScannerEditTextEvent.value = Event(true)
    }

    fun openNfcScanner() {
        openScannerNfcEvent.value = Event(true)
    }

    fun excelExport() {
        exportToExcelEvent.value = Event(true)
    }

    fun excelImport() {
        importFromExcelEvent.value = Event(true)
    }

    fun createAuditTemplate() {
        createAuditTemplateEvent.value = Event(true)
    }

    fun showChooseAuditTemplatesDialogAndAddItems() {
        showChooseAuditTemplatesDialogAndAddItemsEvent.value = Event(true)
    }


    fun setAdaptersItems() {
        // Only the visible items are pushed to each adapter, and FAB visibility is updated after
        // both adapters are filled.
        listItemsViewModel.adapter.value?.setItems(listItemsViewModel.dataProvider.visibleItems)
        scannedItemsViewModel.adapter.value?.setItems(scannedItemsViewModel.dataProvider.visibleItems)
        listItemsViewModel.setFabButtonsVisibility()
    }

}
