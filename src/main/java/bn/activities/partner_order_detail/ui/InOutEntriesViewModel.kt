/*
 * Keeps the observable screen state for the in/out entries of the order held in
 * PartnerOrderDetailViewSharedModel.partnerOrder: the list adapter, refresh indicator, empty page
 * and floating button visibility. createAdapter must run first, because loading and button updates
 * read the adapter that it creates. Loading fetches the entries for that order, fills their
 * display names, replaces the adapter contents, and then recomputes the buttons and the empty
 * page. Add, delete and scanner visibility depends on how many rows are selected and whether the
 * order is closed. Click handlers post Event values for observers, and most of them also post
 * closeFabMenuEvent.
 */
package bn.activities.partner_order_detail.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import bn.adapters.InOutEntriesListViewAdapter
import bn.business.Lng
import bn.databaseModels.InOutEntry
import bn.interfaces.IGeneralChangeListener
import bn.storage.StorageHelper
import bn.ui.Event

class InOutEntriesViewModel
{
    var title: MutableLiveData<String> = MutableLiveData<String>(Lng.localize("Partner"))
    var swipeRefreshLayout_isRefreshing: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    var filterRowVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    var adapter: MutableLiveData<InOutEntriesListViewAdapter?> = MutableLiveData<InOutEntriesListViewAdapter?>(null)
    var fabAddVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    var fabDeleteVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    var emptyPageVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    var filterValue: MutableLiveData<String?> = MutableLiveData(null)
    var fabMenuVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabScannerVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabScannerEditTextVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabScannerNfcVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabScannerBluetoothVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    var showAddDialogEvent = MutableLiveData<Event<Boolean>>()
    var showDeleteDialogEvent = MutableLiveData<Event<Boolean>>()
    var refreshEvent = MutableLiveData<Event<Boolean>>()
    var startScannerEvent = MutableLiveData<Event<Boolean>>()
    var startScannerHidEvent = MutableLiveData<Event<Boolean>>()
    var startScannerEditTextEvent = MutableLiveData<Event<Boolean>>()
    var startScannerNfcEvent = MutableLiveData<Event<Boolean>>()
    var closeFabMenuEvent = MutableLiveData<Event<Boolean>>()

    fun createAdapter(context: FragmentActivity)
    {
        // The adapter starts empty and is filled by refreshAdapter below. The listener is attached
        // before that fill, so every later change to the checked rows recomputes the buttons.
        adapter.value = InOutEntriesListViewAdapter(context, mutableListOf<InOutEntry>())
        adapter.value!!.SetOnCheckedItemsChangedListener(object : IGeneralChangeListener {
            override fun Changed() {
                setFabButtonsVisibility()
            }
        })

        refreshAdapter()
    }

    fun refreshAdapter(items: List<InOutEntry>)
    {
        // Both fill steps run before the adapter is updated, so the adapter only receives entries
        // after these steps have run on them.
        InOutEntry.fillItemNames(items)
        InOutEntry.fillInOutEntriesSupplierOrderCustomerOrderName(items)

        // Clearing before AddRange replaces the list instead of appending to it. Because
        // setFabButtonsVisibility below dereferences the adapter, this method needs createAdapter
        // to have run.
        adapter.value?.clear()
        adapter.value?.AddRange(items)
        // Stops the pull-to-refresh spinner once the new list is in place.
        swipeRefreshLayout_isRefreshing.value = false
        setFabButtonsVisibility()

        showHideEmptyPage()
    }

    fun refreshAdapter()
    {
        // Reads the lateinit companion partnerOrder, so the order must be assigned before any
        // refresh.
        refreshAdapter(InOutEntry.database.getByPartnerOrder(PartnerOrderDetailViewSharedModel.partnerOrder));
    }

    fun showHideEmptyPage()
    {
        // Visibility depends on how many items are loaded, not on how many items are selected.
        // With no adapter, the value is false.
        emptyPageVisible.value = adapter.value != null && adapter.value!!.itemCount == 0
    }

    fun setFilter(value: String)
    {
    }

    fun onClearFiltersClicked()
    {
    }

    // Worked example: with 3 rows selected on an open order, delete and add are both shown. With 0
    // rows on a closed order, both are hidden. The branches for more than one row and for exactly
    // one row set the same values.
    fun setFabButtonsVisibility()
    {
        val selectedItems = adapter.value!!.GetSelectedItems()
        if (selectedItems.size > 1)
        {
            fabDeleteVisible.value = !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed()
            fabAddVisible.value = !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed()
        }
        if (selectedItems.size == 1)
        {
            fabDeleteVisible.value = !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed()
            fabAddVisible.value = !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed()
        }
        if (selectedItems.size == 0)
        {
            fabDeleteVisible.value = false
            fabAddVisible.value = !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed()
        }

        // Scanner buttons are recomputed on every selection change, so they follow the order's
        // closed state as well.
        setScannerButtonVisibility()
    }

    fun setScannerButtonVisibility()
    {
        val orderIsOpen = !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed()
        // Each scanner button needs both its dashboard setting, defaulting to true when unset, and
        // an open order.
        fabScannerVisible.value = StorageHelper.DashboardShowScannerQR.get(true) && orderIsOpen
        fabScannerEditTextVisible.value = StorageHelper.DashboardShowScannerEditText.get(true) && orderIsOpen
        fabScannerNfcVisible.value = StorageHelper.DashboardShowScannerNFC.get(true) && orderIsOpen
        fabScannerBluetoothVisible.value = StorageHelper.DashboardShowScannerHID.get(true) && orderIsOpen
    }

    fun onFabAddClicked()
    {
        // Posting closeFabMenuEvent after the action event lets the expanded menu collapse once an
        // action is chosen. The other add and scanner handlers below do the same.
        showAddDialogEvent.value = Event(true)
        closeFabMenuEvent.value = Event(true)
    }

    fun onFabScannerClicked()
    {
        startScannerEvent.value = Event(true)
        closeFabMenuEvent.value = Event(true)
    }

    fun onFabScannerEditTextClicked()
    {
        startScannerEditTextEvent.value = Event(true)
        closeFabMenuEvent.value = Event(true)
    }

    fun onFabScannerNfcClicked()
    {
        startScannerNfcEvent.value = Event(true)
        closeFabMenuEvent.value = Event(true)
    }

    fun onFabScannerBluetoothClicked()
    {
        startScannerHidEvent.value = Event(true)
        closeFabMenuEvent.value = Event(true)
    }

    fun toggleFabMenuVisibility()
    {
        // An unset value counts as false, so the first toggle from null opens the menu.
        fabMenuVisible.value = !(fabMenuVisible.value ?: false)
    }

    fun onDeleteClicked()
    {
        // Only the dialog event is posted here; the fab menu is left as it is.
        showDeleteDialogEvent.value = Event(true)
    }
}
