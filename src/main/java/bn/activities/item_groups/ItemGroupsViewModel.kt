/*
 * Holds the UI state of a screen listing item groups as LiveData for the view to observe: titles,
 * visibility flags for the floating buttons, the empty page and the filter row, the current filter
 * text and one-off dialog events. createAdapter must run first, because it builds the list adapter
 * and hooks its selection and click callbacks back into this model. Selection changes then
 * recompute button visibility from the selected count and cached permissions. Refreshing and
 * filtering go through the adapter held in the adapter LiveData.
 */
package bn.activities.item_groups

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import bn.business.Lng
import bn.business.sorter.SortItem
import bn.constants.PermissionsEnum
import bn.databaseModels.ItemGroup
import bn.databaseModels.Permission
import bn.interfaces.IGeneralChangeListener
import bn.interfaces.IGeneralItemClickListener
import bn.ui.Event

class ItemGroupsViewModel : ViewModel() {
    var title = MutableLiveData<String>(Lng.localize("Item groups"))
    var swipeRefreshLayout_isRefreshing = MutableLiveData<Boolean>(false)


    var filterRowVisible = MutableLiveData<Boolean>(false)

    var fabAddVisible = MutableLiveData<Boolean>(true)
    var fabDeleteVisible = MutableLiveData<Boolean>(false)
    var fabEditVisible = MutableLiveData<Boolean>(false)
    var fabOpenVisible = MutableLiveData<Boolean>(false)
    var emptyPageVisible = MutableLiveData<Boolean>(false)

    /**
     * Stays null until createAdapter runs; several methods dereference it with !! and assume it is
     * set.
     */
    var adapter = MutableLiveData<ListViewAdapterItemGroups?>(null)

    var filterValue = MutableLiveData<String?>(null)

    var showAddDialogEvent = MutableLiveData<Event<Boolean>>()
    var showDeleteDialogEvent = MutableLiveData<Event<Boolean>>()
    var showEditDialogEvent = MutableLiveData<Event<Boolean>>()
    var showOpenDialogEvent = MutableLiveData<Event<ItemGroup>>()


    /**
     * Each call replaces the adapter and registers fresh listeners on the new one, then updates
     * the empty page for its initial contents.
     */
    fun createAdapter(context: Context, lastSavedSortItem: SortItem?) {
        adapter.value = ListViewAdapterItemGroups(context, lastSavedSortItem)
        adapter.value!!.SetOnCheckedItemsChangedListener(object : IGeneralChangeListener {
            override fun Changed() {
                setFabButtonsVisibility()
            }
        })
        adapter.value!!.setOnItemClickGeneralChangeListener(object : IGeneralItemClickListener<ItemGroup> {
            override fun OnClick(group: ItemGroup) {
                // A tapped row is wrapped in an Event and posted so the view can open that group.
                showOpenDialogEvent.value = Event<ItemGroup>(group)
            }
        })

        showHideEmptyPage()
    }
    fun refreshAdapter() {
        adapter.value?.Refresh()

        // Ends the swipe-refresh spinner once the adapter has reloaded.
        swipeRefreshLayout_isRefreshing.value = false

        setFabButtonsVisibility()

        showHideEmptyPage()

    }
    /**
     * Shown when the adapter lists no item groups; with no adapter the empty page stays hidden.
     */
    fun showHideEmptyPage(){
        emptyPageVisible.value = adapter.value?.itemCount == 0
    }
    /**
     * Requires the adapter to exist. The add button follows its permission in every case and the
     * open button is always hidden. For example, two selected groups hide edit and show delete
     * only with permission; one selection can show edit too; none hides both.
     */
    fun setFabButtonsVisibility() {
        val editPermissionCompanyInfoSettings =
            Permission.Database.cache.hasPermissions(PermissionsEnum.ItemGroups_Edit)
        val deletePermissionCompanyInfoSettings =
            Permission.Database.cache.hasPermissions(PermissionsEnum.ItemGroups_Edit)
        val addPermissionCompanyInfoSettings =
            Permission.Database.cache.hasPermissions(PermissionsEnum.ItemGroups_Edit)

        val selectedList = adapter.value!!.GetSelectedItems()
        if (selectedList.size > 1) {
            fabEditVisible.value = false
            fabDeleteVisible.value = deletePermissionCompanyInfoSettings
            fabOpenVisible.value = false
            fabAddVisible.value = addPermissionCompanyInfoSettings
        }
        if (selectedList.size == 1) {
            fabEditVisible.value = editPermissionCompanyInfoSettings
            fabDeleteVisible.value = deletePermissionCompanyInfoSettings
            fabOpenVisible.value = false
            fabAddVisible.value = addPermissionCompanyInfoSettings
        }
        if (selectedList.size == 0) {
            fabEditVisible.value = false
            fabDeleteVisible.value = false
            fabOpenVisible.value = false
            fabAddVisible.value = addPermissionCompanyInfoSettings
        }
    }

    fun onFabAddClicked() {
        showAddDialogEvent.value = Event<Boolean>(true)
    }
    fun onDeleteClicked() {
        showDeleteDialogEvent.value = Event<Boolean>(true)
    }

    fun onEditClicked() {
        showEditDialogEvent.value = Event<Boolean>(true)
    }

    /**
     * Setting a filter passes the text to the adapter and reveals the filter row.
     */
    fun setFilter(value: String){
        filterValue.value = value
        adapter.value?.setFilterText(value)
        filterRowVisible.value = true
    }

    /**
     * Clearing resets the text to null in both this model and the adapter and hides the row again.
     */
    fun onClearFiltersClicked() {
        filterValue.value = null
        adapter.value?.setFilterText(null)
        filterRowVisible.value = false
    }

    fun onOpenClicked() {
    }
}
