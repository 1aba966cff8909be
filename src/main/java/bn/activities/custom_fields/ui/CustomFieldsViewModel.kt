/*
 * Holds the observable state for a list screen of custom fields of one type: a localized title
 * chosen from the type id, the visibility of each floating button, an empty-page flag, the list
 * adapter and dialog events. The view calls createAdapter first, because setFabButtonsVisibility
 * and toggleMenu use `!!` and throw until the adapter and flags hold values. After that, a change
 * in the adapter's checked items calls back into setFabButtonsVisibility. refreshAdapter reloads
 * the data, then stops the spinner, updates the buttons and updates the empty page, in that order.
 * The click handlers only post events for the view to observe.
 */
package bn.activities.custom_fields.ui

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import bn.business.Lng
import bn.constants.CustomFieldTypeEnum
import bn.interfaces.IGeneralChangeListener
import bn.ui.Event

class CustomFieldsViewModel(val customFieldTypeId : Int) : ViewModel(){

    //--------------------------------------------------------------------------------------MEMBERS
    var title = MutableLiveData(Lng.localize("Custom fields"))


    //------------------------------------------------------------------UI VISIBILITY/ENABILITY/ETC
    var swipeRefreshLayout_isRefreshing = MutableLiveData(false)

    var filterVisible = MutableLiveData(false)
    var fabAddVisible = MutableLiveData(true)
    var fabDeleteVisible = MutableLiveData(false)
    var fabEditVisible = MutableLiveData(false)
    var fabOpenVisible = MutableLiveData(false)


    var emptyPageVisible = MutableLiveData(false)

    var adapter = MutableLiveData<CustomFieldsListViewAdapter?>(null)

    //--------------------------------------------------------------------------------------EVENTS
    var showAddDialogEvent = MutableLiveData<Event<Boolean>>()
    var showDeleteDialogEvent = MutableLiveData<Event<Boolean>>()
    var showEditDialogEvent = MutableLiveData<Event<Boolean>>()

    /****************************************************************************
     ************************************************************************* INIT
     *****************************************************************************
     */
    init {
        // Each check is separate, and an id that matches none of them keeps the "Custom fields"
        // default.
        if (customFieldTypeId == CustomFieldTypeEnum.CUSTOMER)
            title.value = Lng.localize("Customer fields")

        if (customFieldTypeId == CustomFieldTypeEnum.CUSTOMER_ORDER)
            title.value = Lng.localize("Customer order fields")

        if (customFieldTypeId == CustomFieldTypeEnum.SUPPLIER)
            title.value = Lng.localize("Supplier fields")

        if (customFieldTypeId == CustomFieldTypeEnum.SUPPLIER_ORDER)
            title.value = Lng.localize("Supplier order fields")

        if (customFieldTypeId == CustomFieldTypeEnum.IN_OUT_ENTRY)
            title.value = Lng.localize("In/Out fields")
    }

    /****************************************************************************
     *************************************************************************** ADAPTER
     *****************************************************************************
     */

    fun createAdapter(context : Context) {
        // Calling this again replaces the adapter, and the listener below is attached only to the
        // new one.
        adapter.value = CustomFieldsListViewAdapter(context, customFieldTypeId)

        // Checking or unchecking a row calls this listener, so the buttons follow the selection
        // without a full refresh.
        adapter.value!!.SetOnCheckedItemsChangedListener(object : IGeneralChangeListener {
            override fun Changed() {
                setFabButtonsVisibility()
            }
        })

        // Runs at once, so an empty list shows its empty page before any refresh.
        showHideEmptyPage()
    }


    fun refreshAdapter() {
        adapter.value?.Refresh()
        // Clears the pull-to-refresh spinner after the reload.
        swipeRefreshLayout_isRefreshing.value = false
        setFabButtonsVisibility()
        showHideEmptyPage()
    }


    fun showHideEmptyPage() {
        // Shown when the adapter exists and holds no items; a null adapter keeps it hidden.
        emptyPageVisible.value = adapter.value?.itemCount == 0
    }



    /****************************************************************************
     ********************************************************** FAB BUTTONS VISIBILITY
     *****************************************************************************
     */

    fun setFabButtonsVisibility() {
        // Requires createAdapter to have run; a null adapter throws here.
        val checked = adapter.value!!.GetSelectedItems()

        // For example, with 3 rows checked, delete and add are shown and edit is hidden; edit is
        // shown only when exactly one row is checked.
        if (checked.size > 1) {
            fabEditVisible.value = false
            fabDeleteVisible.value = true
            fabOpenVisible.value = false
            fabAddVisible.value = true
        }

        if (checked.size == 1) {
            fabEditVisible.value = true
            fabDeleteVisible.value = true
            fabOpenVisible.value = false
            fabAddVisible.value = true
        }

        // With nothing checked, only add stays visible.
        if (checked.size == 0) {
            fabEditVisible.value = false
            fabDeleteVisible.value = false
            fabOpenVisible.value = false
            fabAddVisible.value = true
        }
    }

    /****************************************************************************
     *************************************************************************** FAB CLICK
     *****************************************************************************
     */

    //Tapped on the "add" button (the big+ one)
    fun onFabAddClicked() {
        // The payload is always true; the view opens the add dialog when it observes a new Event.
        showAddDialogEvent.value = Event(true)
    }

    /**
     * Intentionally has no effect, and fabOpenVisible is never set true here.
     */
    fun onOpenClicked() {
    }


    fun onDeleteClicked() {
        showDeleteDialogEvent.value = Event(true)
    }


    fun onEditClicked() {
        showEditDialogEvent.value = Event(true)

    }

    fun toggleMenu() {
        // Flips the add button's visibility; this relies on the value having been set to true at
        // declaration.
        fabAddVisible.value = !fabAddVisible.value!!
    }


}
