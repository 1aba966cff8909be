/*
 * Holds the state of a list screen for item-group items as LiveData values, so an observer can
 * redraw from them. createAdapter builds the list adapter and wires its selection and click
 * callbacks back into this model, and the refresh and filter methods then update that adapter.
 * createAdapter must run before setFabButtonsVisibility or either refreshAdapter overload, because
 * those dereference the adapter with !!.
 */
package bn.activities.item_group_detail.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import bn.business.sorter.SortItem
import bn.databaseModels.ItemGroupItem
import bn.interfaces.IGeneralChangeListener
import bn.interfaces.IGeneralItemClickListener
import bn.ui.Event

class ItemGroupItemsViewModel()
{
    var swipeRefreshLayout_isRefreshing = MutableLiveData(false)
    var filterRowVisible = MutableLiveData(false)
    /**
     * Stays null until createAdapter sets it, and the safe calls below do nothing while it is
     * null.
     */
    var adapter = MutableLiveData<ItemGroupItemsListViewAdapter?>(null)
    var fabAddVisible = MutableLiveData(false)
    var fabDeleteVisible = MutableLiveData(false)
    var fabEditVisible = MutableLiveData(false)
    var fabOpenVisible = MutableLiveData(false)
    var emptyPageVisible = MutableLiveData(false)
    var filterValue = MutableLiveData<String?>(null)
    /**
     * Each click handler stores a new Event, so a second click still changes the value even though
     * the payload is always true.
     */
    var showAddDialogEvent = MutableLiveData<Event<Boolean>>()
    var showDeleteDialogEvent = MutableLiveData<Event<Boolean>>()
    var showEditDialogEvent = MutableLiveData<Event<Boolean>>()
    var refreshEvent = MutableLiveData<Event<Boolean>>()
    var openItemEvent = MutableLiveData<Event<ItemGroupItem>>()

    fun createAdapter(context: FragmentActivity, lastSavedSortItem: SortItem?, data: MutableList<ItemGroupItem>)
    {
        adapter.value = ItemGroupItemsListViewAdapter(context, lastSavedSortItem, data)

        // Any change in the checked items recomputes which FABs show.
        adapter.value!!.SetOnCheckedItemsChangedListener(object : IGeneralChangeListener
        {
            override fun Changed()
            {
                setFabButtonsVisibility()
            }
        })

        // A plain item click goes out as openItemEvent, which carries the clicked item.
        adapter.value!!.onItemClickGeneralChangeListener = object : IGeneralItemClickListener<ItemGroupItem>
        {
            override fun OnClick(selectedItem: ItemGroupItem)
            {
                openItemEvent.value = Event(selectedItem)
            }
        }
    }

    fun refreshAdapter(items: MutableList<ItemGroupItem>)
    {
        adapter.value?.Refresh(items)
        // Clears the refresh indicator after the reload, then recomputes the FABs and the empty
        // page from the reloaded adapter.
        swipeRefreshLayout_isRefreshing.value = false
        setFabButtonsVisibility()
        showHideEmptyPage()
    }

    fun refreshAdapter()
    {
        adapter.value?.Refresh()
        swipeRefreshLayout_isRefreshing.value = false
        setFabButtonsVisibility()
        showHideEmptyPage()
    }

    /**
     * Visible only when the adapter exists and holds no items.
     */
    fun showHideEmptyPage()
    {
        emptyPageVisible.value = adapter.value?.itemCount == 0
    }

    /**
     * Add always stays visible and Open always stays hidden. With 0 checked, only Add shows. With
     * 1 checked, Edit and Delete also show. With 3 checked, Delete shows but Edit does not.
     * Because a size is never negative, exactly one branch applies.
     */
    fun setFabButtonsVisibility()
    {
        val checkedItems = adapter.value!!.GetSelectedItems()
        if (checkedItems.size > 1)
        {
            fabEditVisible.value = false
            fabDeleteVisible.value = true
            fabOpenVisible.value = false
            fabAddVisible.value = true
        }
        if (checkedItems.size == 1)
        {
            fabEditVisible.value = true
            fabDeleteVisible.value = true
            fabOpenVisible.value = false
            fabAddVisible.value = true
        }
        if (checkedItems.size == 0)
        {
            fabEditVisible.value = false
            fabDeleteVisible.value = false
            fabOpenVisible.value = false
            fabAddVisible.value = true
        }
    }

    fun onFabAddClicked()
    {
        showAddDialogEvent.value = Event(true)
    }

    fun onDeleteClicked()
    {
        showDeleteDialogEvent.value = Event(true)
    }

    fun onEditClicked()
    {
        showEditDialogEvent.value = Event(true)
    }

    fun onOpenClicked()
    {

    }

    /**
     * The filter row appears whenever a filter is set, and the value goes to both the LiveData and
     * the adapter.
     */
    fun setFilter(value: String)
    {
        filterValue.value = value
        adapter.value?.setFilterText(value)
        filterRowVisible.value = true
    }

    /**
     * Resets the filter value, the adapter's filter text and the row visibility together, so the
     * three stay in agreement.
     */
    fun onClearFiltersClicked()
    {
        filterValue.value = null
        adapter.value?.setFilterText(null)
        filterRowVisible.value = false
    }
}
