/*
 * Holds the observable UI state for a partner order's item list: the title, the refresh spinner,
 * the filter row, the floating action buttons, the empty-page flag and one-shot dialog and open
 * events. createAdapter must run first, because it builds the list adapter and wires its selection
 * and click callbacks back into this model. Refresh, selection and filter changes all go through
 * the adapter, then re-derive the button and empty-page flags from its state. Whether the order is
 * closed comes from the shared PartnerOrderDetailViewSharedModel.partnerOrder.
 */
package bn.activities.partner_order_detail.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import bn.business.Lng
import bn.business.sorter.SortItem
import bn.interfaces.IGeneralChangeListener
import bn.interfaces.IGeneralItemClickListener
import bn.model.PartnerOrderItemModel
import bn.ui.Event

class PartnerOrderItemsViewModel
{
    var title = MutableLiveData<String>(Lng.localize("Partner"))

    var swipeRefreshLayout_isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    var filterRowVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var adapter: MutableLiveData<PartnerOrderItemsListViewAdapter> = MutableLiveData(null)

    var fabAddVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabDeleteVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabEditVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabOpenVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    var emptyPageVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    var filterValue: MutableLiveData<String> = MutableLiveData(null)

    var showAddDialogEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var showDeleteDialogEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var showEditDialogEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()

    var refreshEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()

    var openItemEvent: MutableLiveData<Event<PartnerOrderItemModel>> = MutableLiveData()


    // Builds the adapter around the shared partner order. It then hooks selection changes to
    // re-derive the buttons and item clicks to post openItemEvent. setFabButtonsVisibility uses
    // adapter.value!!, so any refresh or selection before this call throws.
    public fun createAdapter(context: FragmentActivity, lastSavedSortItem: SortItem?, data: List<PartnerOrderItemModel>)
    {
        adapter.value = PartnerOrderItemsListViewAdapter(
            context,
            lastSavedSortItem,
            data,
            PartnerOrderDetailViewSharedModel.partnerOrder
        )

        adapter.value!!.SetOnCheckedItemsChangedListener(
            IGeneralChangeListener { setFabButtonsVisibility() }
        )

        adapter.value!!.setOnItemClickGeneralChangeListener(IGeneralItemClickListener<PartnerOrderItemModel> { i ->
            openItemEvent.value = Event(i)
        })
    }

    // Replaces the rows with the given items, then stops the spinner and re-derives the button and
    // empty-page flags from the updated adapter. The button and page checks must come after
    // Refresh so they read the new contents.
    public  fun refreshAdapter(items: List<PartnerOrderItemModel>)
    {
        adapter.value?.Refresh(items)
        swipeRefreshLayout_isRefreshing.value = false
        setFabButtonsVisibility()
        showHideEmptyPage()
    }
    // Same sequence as above, but the adapter's Refresh runs without new items.
    public  fun refreshAdapter()
    {
        adapter.value?.Refresh()
        swipeRefreshLayout_isRefreshing.value = false
        setFabButtonsVisibility()
        showHideEmptyPage()
    }


    // With no adapter, itemCount is null and the comparison is false, so the empty page stays
    // hidden.
    fun showHideEmptyPage()
    {
        val c = adapter.value?.itemCount == 0
        emptyPageVisible.value = c
    }


    // Runs again on every selection change. Add shows whenever the order is open. Delete shows for
    // one or more selected items, Edit only for exactly one, and Open never. Example: an open
    // order with two items selected shows Add and Delete and hides Edit.
    fun setFabButtonsVisibility()
    {
        var list = adapter.value!!.GetSelectedItems()
        if(list.size > 1)
        {
            fabEditVisible.value = false
            fabDeleteVisible.value = !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed()
            fabOpenVisible.value = false

            fabAddVisible.value = !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed()
        }
        if(list.size == 1)
        {
            fabEditVisible.value = !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed()
            fabDeleteVisible.value = !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed()
            fabOpenVisible.value = false

            fabAddVisible.value = !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed()
        }
        if(list.size == 0)
        {
            fabEditVisible.value = false
            fabDeleteVisible.value = false
            fabOpenVisible.value = false

            fabAddVisible.value = !PartnerOrderDetailViewSharedModel.partnerOrder.isClosed()
        }

    }


    public fun onFabAddClicked()
    {
        showAddDialogEvent.value = Event(true)
    }
    public fun onDeleteClicked()
    {
        showDeleteDialogEvent.value = Event(true)
    }
    public fun onEditClicked()
    {
        showEditDialogEvent.value = Event(true)
    }



    // The filter row becomes visible even when the value is an empty string.
    public fun setFilter(value: String)
    {
        filterValue.value = value
        adapter?.value?.setFilterText(value)
        filterRowVisible.value = true
    }
    // Clears both the observed value and the adapter's filter, then hides the row.
    public fun onClearFiltersClicked()
    {
        filterValue.value = null
        adapter?.value?.setFilterText(null)
        filterRowVisible.value = false
    }

    public fun onOpenClicked()
    {
    }

}
