/*
 * Holds the LiveData state of the item group locations screen and owns its list adapter.
 * createAdapter builds the adapter, routes row taps into openItemEvent and then loads data.
 * refreshAdapter turns the shared item group into location rows through ItemGroupsCalculator2 and
 * pushes them into the adapter. Filter changes update both filterValue and the adapter, and they
 * toggle filterRowVisible.
 */
package bn.activities.item_group_detail.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import bn.business.ItemGroupLocationDto
import bn.business.ItemGroupsCalculator2
import bn.business.sorter.SortItem
import bn.databaseModels.ItemGroup
import bn.interfaces.IGeneralChangeListener
import bn.interfaces.IGeneralItemClickListener
import bn.ui.Event

class LocationsViewModel {
    var swipeRefreshLayout_isRefreshing = MutableLiveData<Boolean>(false)
    var filterRowVisible = MutableLiveData<Boolean>(false)
    var adapter = MutableLiveData<ItemGroupLocationsListViewAdapter>(null)
    var fabAddVisible = MutableLiveData<Boolean>(true)
    var emptyPageVisible = MutableLiveData<Boolean>(false)
    var filterValue = MutableLiveData<String?>(null)
    var showAddDialogEvent = MutableLiveData<Event<Boolean>>()
    var refreshEvent = MutableLiveData<Event<Boolean>>()
    var openItemEvent = MutableLiveData<Event<ItemGroupLocationDto?>>()

    fun createAdapter(context: FragmentActivity, lastSavedSortItem: SortItem?){
        // The adapter starts with an empty list, so the Refresh that runs when the listener is
        // registered shows nothing until refreshAdapter below loads real data.
        adapter.value = ItemGroupLocationsListViewAdapter(context, lastSavedSortItem, ArrayList())
        adapter.value!!.SetOnCheckedItemsChangedListener(object : IGeneralChangeListener {
            override fun Changed() {
                setFabButtonsVisibility()
            }
        })

        adapter.value!!.onItemClickGeneralChangeListener = object : IGeneralItemClickListener<ItemGroupLocationDto?> {
            override fun OnClick(item: ItemGroupLocationDto?) {
                openItemEvent.value = Event(item)
            }
        }

        // Must run after adapter.value is set; refreshAdapter leaves the list alone when the
        // adapter is null.
        refreshAdapter()
    }

    fun refreshAdapter(itemGroup: ItemGroup){
        // The single group is wrapped in a list because the calculator takes a list of groups.
        val groupLocations = ItemGroupsCalculator2.getItemGroupLocation(listOf(itemGroup))

        adapter.value?.Refresh(groupLocations)

        // Clears the pull-to-refresh spinner after every load.
        swipeRefreshLayout_isRefreshing.value = false
        setFabButtonsVisibility()
        showHideEmptyPage()
    }

    fun refreshAdapter(){
        // Uses whichever group ItemGroupDetailViewSharedModel holds at call time.
        refreshAdapter(ItemGroupDetailViewSharedModel.itemGroup)
    }

    fun onFabAddClicked(){
        showAddDialogEvent.value = Event(true)
    }

    fun setFilter(value: String) {
        filterValue.value = value

        // If no adapter exists yet, only filterValue and the filter row visibility change.
        adapter.value?.setFilterText(value)

        filterRowVisible.value = true
    }

    fun onClearFiltersClicked() {
        filterValue.value = null

        // Passing null clears the adapter filter, so every location shows again in the last saved
        // sort order.
        adapter.value?.setFilterText(null)

        filterRowVisible.value = false
    }

    fun setFabButtonsVisibility(){

    }

    fun showHideEmptyPage(){

    }
}
