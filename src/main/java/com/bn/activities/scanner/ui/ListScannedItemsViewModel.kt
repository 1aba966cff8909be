/*
 * Backs the scanned-items list on the scanner screen for one audit by holding its adapter and UI
 * state in LiveData and handing four callbacks to a ScannedItemsProvider. These callbacks supply
 * the audit's scanned items, set the refresh spinner, notify the adapter and ask the parent view
 * model to set its adapters' items. The adapter starts null, so createAdapter must run before
 * selection, clicks or deletes have any effect.
 */
package com.bn.activities.scanner.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.bn.activities.audit.auditDetail.ui.ScannedItemsProvider
import com.bn.activities.scanner.fragmentScannerAuditScannedItems.AdapterScannerAuditScannedItems
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditScannedItem
import com.bn.interfaces.IGeneralItemClickListener
import com.bn.ui.Event

class ListScannedItemsViewModel(
    val parentViewModel: ActivityScannerBarcodeViewModel,
    val audit: Audit
) {
    /**
     * Items are sorted newest change first, and a null change time counts as 0, so such items go
     * last: 900, null, 500 becomes 900, 500, null.
     */
    val dataProvider = ScannedItemsProvider(
        { audit.scannedItems.sortedByDescending { it.getLastChangeDateTime_2()?.millis ?: 0 } },
        { refreshing -> swipeRefreshLayout_isRefreshing.value = refreshing },
        {
            adapter.value?.NotifyDataChanged()
        },
        {
            parentViewModel.setAdaptersItems()
        }
    )

    var adapter = MutableLiveData<AdapterScannerAuditScannedItems?>(null)

    var emptyPageVisible = MutableLiveData(false)
    var swipeRefreshLayout_isRefreshing = MutableLiveData(false)

    var openItemEvent = MutableLiveData<Event<AuditScannedItem?>>()
    var scrollToTopEvent = MutableLiveData<Event<Boolean>>()

    /**
     * Until createAdapter runs, this is an empty list.
     */
    val selectedItems: List<AuditScannedItem> get() {
        return adapter.value?.getSelectedItems() ?: arrayListOf()
    }

    fun createAdapter(context: FragmentActivity) {
        adapter.value = AdapterScannerAuditScannedItems(context)

        adapter.value?.apply {
            // A delete is not carried out here; the item goes to the parent as an Event for its
            // confirmation dialog.
            onDeleteItem = { providerItem ->
                parentViewModel.showReallyDeleteScannedItemDialogEvent.value = Event(providerItem)
            }
        }

        adapter.value!!.apply {
            onItemClickGeneralChangeListener = IGeneralItemClickListener { item ->
                openItemEvent.value =
                    Event(item)
            }
        }

        // The listeners are set before the first load.
        dataProvider.reloadData()
    }
}
