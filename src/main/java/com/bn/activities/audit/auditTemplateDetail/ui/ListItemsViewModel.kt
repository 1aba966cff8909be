/*
 * Backs the audit template item list: it owns the list adapter, a data provider wired by
 * callbacks, and LiveData flags and one-shot events the UI observes. Data flows from the shared
 * template through the provider's visible items into the adapter, via the parent view model's
 * setAdaptersItems. Selection changes from the adapter, and the select-all toggle, recompute which
 * action buttons show from the current selection and cached permissions. createAdapter must run
 * before anything that calls setFabButtonsVisibility, since that method dereferences the adapter
 * with !!.
 */
package com.bn.activities.audit.auditTemplateDetail.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.AuditTemplateItem
import com.bn.databaseModels.Permission
import com.bn.ui.Event
import java.util.ArrayList
import com.bn.interfaces.IGeneralChangeListener
import com.bn.interfaces.IGeneralItemClickListener

class ListItemsViewModel(val parentViewModel: SharedViewModelAuditTemplateDetial) {

    // region adapters
    var adapter: MutableLiveData<AdapterAuditTemplatetems?> = MutableLiveData(null)
    /**
     * The provider reads items from the companion-held template and reports back through these
     * lambdas. setAdapterItemsCall hands control to the parent, which pushes visibleItems into the
     * adapter and recomputes button visibility.
     */
    val dataProvider = AuditTemplateItemsProvider(
        getData = {
            (SharedViewModelAuditTemplateDetial.auditTemplate.getAuditTemplateItems())
        },
        setIsRefreshing = { isRefreshing ->
            swipeRefreshLayout_isRefreshing.value = isRefreshing
        },
        notifyAdapterChanges = {
            adapter.value?.NotifyDataChanged()
        },
        setAdapterItemsCall = {
            parentViewModel.setAdaptersItems()
        }
    )

    fun createAdapter(context: FragmentActivity) {
        adapter.value = AdapterAuditTemplatetems(context = context)
        // Any checkbox change in a row goes back through the visibility rules, so the buttons
        // follow the selection.
        adapter.value!!.onItemsCheckedChangeListener = IGeneralChangeListener {
            setFabButtonsVisibility()
        }
        adapter.value!!.onItemClickGeneralChangeListener = IGeneralItemClickListener {
            // Each click is wrapped in an Event, so an observer handles a given item click only
            // once.
            openItemEvent.value = Event(it)
        }

        // Sets the initial buttons for an empty selection; the adapter has just been assigned, so
        // the !! inside is satisfied.
        setFabButtonsVisibility()
    }

    // endregion adapters


    // region fab buttons
    var fabAddVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabDeleteVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabEditVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var fabOpenVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Selection counts give these results: 0 shows only Add; 1 shows Edit, Delete and Add; 2 or
     * more hide Edit. Example: two selected with delete permission shows Delete and Add. Open is
     * hidden in every case.
     */
    fun setFabButtonsVisibility() {
        val selectedItems = adapter.value!!.getSelectedItems()

        val hasAuditTemplateItemAddPermission = Permission.Database.cache.hasPermissions(PermissionsEnum.AuditTemplateItem_Add)
        val hasAuditTemplateItemEditPermission = Permission.Database.cache.hasPermissions(PermissionsEnum.AuditTemplateItem_Edit)
        val hasAuditTemplateItemDeletePermission = Permission.Database.cache.hasPermissions(PermissionsEnum.AuditTemplateItem_Delete)

        // A size is never negative, so exactly one of these three branches applies.
        if (selectedItems.size > 1) {
            // multi selection mode
            fabEditVisible.value = false
            fabDeleteVisible.value = hasAuditTemplateItemDeletePermission
            fabOpenVisible.value = false
            fabAddVisible.value = hasAuditTemplateItemAddPermission
        }

        if (selectedItems.size == 1) {
            fabEditVisible.value = hasAuditTemplateItemEditPermission
            fabDeleteVisible.value = hasAuditTemplateItemDeletePermission
            fabOpenVisible.value = false
            fabAddVisible.value = hasAuditTemplateItemAddPermission
        }

        if (selectedItems.size == 0) {
            fabEditVisible.value = false
            fabDeleteVisible.value = false
            fabOpenVisible.value = false
            fabAddVisible.value = hasAuditTemplateItemAddPermission
        }
    }

    var showAddDialogEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var showDeleteDialogEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var showEditDialogEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    fun onFabAddClicked() { showAddDialogEvent.value = Event(true) }
    fun onDeleteClicked() { showDeleteDialogEvent.value = Event(true) }
    fun onEditClicked() { showEditDialogEvent.value = Event(true) }
    fun onOpenClicked() { }

    /**
     * Returns an empty list, not null, before the adapter exists.
     */
    fun getSelectedItems(): List<AuditTemplateItem> = adapter.value?.getSelectedItems() ?: ArrayList()

    /**
     * Toggles the selection. If no visible item is checked, all are checked; otherwise all are
     * unchecked. Example: three visible with one checked leaves none checked.
     */
    fun selectUnselectAllItems() {
        var checkAll = false
        if (!(dataProvider.visibleItems.any { it.isChecked() })) {
            checkAll = true
        }
        dataProvider.visibleItems.forEach {
            it.setChecked(checkAll)
        }
        // setChecked changes the models directly, so the rows are redrawn and the buttons
        // recomputed here.
        adapter.value?.notifyDataSetChanged()
        setFabButtonsVisibility()
    }
    // endregion fab buttons



    var refreshEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    /**
     * Written by the provider's setIsRefreshing callback.
     */
    var swipeRefreshLayout_isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)

    var emptyPageVisible: MutableLiveData<Boolean> = MutableLiveData(false)


    var openItemEvent: MutableLiveData<Event<AuditTemplateItem>> = MutableLiveData()

}
