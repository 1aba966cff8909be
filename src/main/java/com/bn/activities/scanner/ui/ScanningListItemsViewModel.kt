/*
 * Backs the audit-items list on the scanner screen in the same way as the scanned-items list, but
 * for the audit's auditItems, sorted by change time with the newest first. A ListItemsProvider
 * gets callbacks that supply the items, toggle the refresh spinner, notify the adapter and trigger
 * the parent's setAdaptersItems. createAdapter builds the adapter and starts a load, and only then
 * sets the click listener.
 */
package com.bn.activities.scanner.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.bn.activities.audit.auditDetail.ui.ListItemsProvider
import com.bn.activities.scanner.fragmentScannerAuditItems.AdapterScannerAuditItems
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditItem
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.ui.Event

class ScanningListItemsViewModel(
    val parentViewModel: ActivityScannerBarcodeViewModel,
    val audit: Audit
) {
    val dataProvider = ListItemsProvider(
        { audit.auditItems.sortedByDescending { it.getLastChangeDateTime_2()?.millis ?: 0 } },
        { refreshing -> swipeRefreshLayout_isRefreshing.value = refreshing },
        {
            adapter.value?.NotifyDataChanged()
        },
        {
            parentViewModel.setAdaptersItems()
        }
    )

    var adapter = MutableLiveData<AdapterScannerAuditItems?>(null)

    var swipeRefreshLayout_isRefreshing = MutableLiveData(false)
    var emptyPageVisible = MutableLiveData(false)

    var openItemEvent = MutableLiveData<Event<AuditItem?>>()
    var scrollToTopEvent = MutableLiveData<Event<Boolean>>()

    /**
     * This stays an empty list while the adapter is null.
     */
    val selectedItems: List<AuditItem> get() {
        return adapter.value?.getSelectedItems() ?: arrayListOf()
    }

    fun onOpenClicked() {

    }

    fun setFabButtonsVisibility() {

    }

    fun createAdapter(context: FragmentActivity) {
        adapter.value = AdapterScannerAuditItems(context)

        dataProvider.reloadData()

        adapter.value!!.apply {
            // Each click is wrapped in an Event so the observer handles it once.
            onItemClickGeneralChangeListener = IGeneralItemClickListener { item ->
                openItemEvent.value =
                    Event(item)
            }
        }

        setFabButtonsVisibility()
    }
}
