/*
 * Holds the LiveData state of a partner list screen, where partnerTypeId selects suppliers or
 * customers. createAdapter builds the list adapter and hooks its checked-items listener, so each
 * selection change recomputes the floating buttons from the selection count and the cached add,
 * edit and delete permissions. refreshAdapter reloads the list and recomputes both the buttons and
 * the empty page. Filter and dialog requests only change LiveData for the view to observe.
 */
package bn.activities.partners.ui

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import bn.business.Lng
import bn.business.sorter.SortItem
import bn.constants.PartnerTypeEnum
import bn.constants.PermissionsEnum
import bn.databaseModels.Permission
import bn.interfaces.IGeneralChangeListener
import bn.ui.Event

@SuppressWarnings("unused")
class PartnerViewModel(val partnerTypeId: Int
) : ViewModel() {

    /**
     * Null until createAdapter runs; setFabButtonsVisibility dereferences it with !!, so
     * createAdapter must be called first.
     */
    var adapter: MutableLiveData<ListViewAdapterPartners> = MutableLiveData(null)
    /**
     * This default title stays only when partnerTypeId is neither SUPPLIER nor CUSTOMER, because
     * init replaces it otherwise.
     */
    var title: MutableLiveData<String> = MutableLiveData(Lng.localize("Partner"))
    var swipeRefreshLayout_isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    var filterRowVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Null means no filter is applied; setFilter and onClearFiltersClicked keep it in step with
     * the adapter's filter text.
     */
    var filterValue: MutableLiveData<String> = MutableLiveData(null)

    // FAB visibility

    var fabAddVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    var fabDeleteVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabEditVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabOpenVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var emptyPageVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    // DIALOG SIGNALS

    var showAddDialogEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var showDeleteDialogEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var showEditDialogEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()


    init {
        if (partnerTypeId == PartnerTypeEnum.SUPPLIER) title.value = Lng.localize("Suppliers")
        if (partnerTypeId == PartnerTypeEnum.CUSTOMER) title.value = Lng.localize("Customers")
    }

    fun createAdapter(context: Context, lastSavedSortItem: SortItem?) {
        adapter.value = ListViewAdapterPartners(context, partnerTypeId, lastSavedSortItem)

        // Each change in checked items recomputes the buttons, so button state follows the
        // selection without the view calling in.
        adapter.value!!.SetOnCheckedItemsChangedListener(object: IGeneralChangeListener {
            override fun Changed() {
                setFabButtonsVisibility()
            }
        })

        showHideEmptyPage()
    }

    fun refreshAdapter() {
        val value = adapter.value
        value?.Refresh()

        // Clears the pull-to-refresh indicator once Refresh returns, then recomputes the buttons
        // and the empty page from the reloaded data.
        swipeRefreshLayout_isRefreshing.value = false
        setFabButtonsVisibility()
        showHideEmptyPage()
    }

    fun showHideEmptyPage() {
        // Shows the empty page only when the list has no items; a missing adapter gives false.
        emptyPageVisible.value =
                if (adapter.value != null)
                    adapter.value!!.itemCount == 0
                else
                    false
    }

    fun setFabButtonsVisibility() {
        // Any partnerTypeId other than SUPPLIER checks the Customers permissions in all three
        // lookups.
        val addPermissionGranted = Permission.Database.cache.hasPermissions(
                if (partnerTypeId == PartnerTypeEnum.SUPPLIER)
                    PermissionsEnum.Suppliers_Add
                else
                    PermissionsEnum.Customers_Add)
        val editPermissionGranted = Permission.Database.cache.hasPermissions(
                if (partnerTypeId == PartnerTypeEnum.SUPPLIER)
                    PermissionsEnum.Suppliers_Edit
                else
                    PermissionsEnum.Customers_Edit)
        val deletePermissionGranted = Permission.Database.cache.hasPermissions(
                if (partnerTypeId == PartnerTypeEnum.SUPPLIER)
                    PermissionsEnum.Suppliers_Delete
                else
                    PermissionsEnum.Customers_Delete)

        val selectedItems = adapter.value!!.GetSelectedItems()
        // The three size checks are exclusive, and add follows its permission in each of them. For
        // example, three selected items with delete granted and add denied leave edit hidden,
        // delete shown and add hidden.
        if (selectedItems.size > 1) {
            fabEditVisible.setValue(false)
            fabDeleteVisible.setValue(deletePermissionGranted)
            fabOpenVisible.setValue(false)
            fabAddVisible.setValue(addPermissionGranted)
        }
        if (selectedItems.size == 1) {
            fabEditVisible.setValue(editPermissionGranted)
            fabDeleteVisible.setValue(deletePermissionGranted)
            fabOpenVisible.setValue(false)
            fabAddVisible.setValue(addPermissionGranted)
        }
        if (selectedItems.size == 0) {
            fabEditVisible.setValue(false)
            fabDeleteVisible.setValue(false)
            fabOpenVisible.setValue(false)
            fabAddVisible.setValue(addPermissionGranted)
        }
    }

    /**
     * Each click posts a new Event object, so observers get a fresh value even though the payload
     * is always true.
     */
    fun onFabAddClicked() {
        showAddDialogEvent.value = Event(true)
    }
    fun onOpenClicked() {}
    fun onDeleteClicked() {
        showDeleteDialogEvent.value = Event(true)
    }
    fun onEditClicked() {
        showEditDialogEvent.value = Event(true)
    }

    /**
     * Shows the filter row even for an empty string; the adapter is filtered only if it has
     * already been created.
     */
    fun setFilter(value: String) {
        filterValue.value = value
        adapter.value?.setFilterText(value)
        filterRowVisible.value = true

    }

    fun onClearFiltersClicked() {
        filterValue.value = null
        adapter.value?.setFilterText(null)
        filterRowVisible.value = false
    }
}
