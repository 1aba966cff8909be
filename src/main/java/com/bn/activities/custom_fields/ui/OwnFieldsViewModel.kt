/*
 * Holds the observable UI state for a screen that lists custom fields of one type, as LiveData
 * values the view binds to. createAdapter must run first with a Context: it builds the list
 * adapter and subscribes to checked-item changes, which then drive the floating buttons.
 * refreshAdapter asks the adapter to Refresh, stops the swipe spinner and recomputes button and
 * empty-page state. Button clicks become Event values that the view observes to open dialogs.
 */
package com.bn.activities.custom_fields.ui

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bn.business.Lng
import com.bn.ui.Event

class OwnFieldsViewModel(val ownFieldTypeId: Int) : ViewModel()
{
    var title = MutableLiveData<String>(Lng.localize("Custom fields"))
    var swipeRefreshLayout_isRefreshing = MutableLiveData<Boolean>(false)
    var filterVisible = MutableLiveData<Boolean>(false)
    var fabAddVisible = MutableLiveData<Boolean>(true)
    var fabDeleteVisible = MutableLiveData<Boolean>(false)
    var fabEditVisible = MutableLiveData<Boolean>(false)
    var fabOpenVisible = MutableLiveData<Boolean>(false)
    var emptyPageVisible = MutableLiveData<Boolean>(false)


    var adapter = MutableLiveData<OwnFieldsListViewAdapter>(null)

    var showAddDialogEvent = MutableLiveData<Event<Boolean>>()
    var showDeleteDialogEvent = MutableLiveData<Event<Boolean>>()
    var showEditDialogEvent = MutableLiveData<Event<Boolean>>()


    fun createAdapter(context: Context)
    {
        adapter.value = OwnFieldsListViewAdapter(context, ownFieldTypeId)
        // Each change in the checked set re-derives which floating buttons show.
        adapter.value!!.SetOnCheckedItemsChangedListener {
            setFabButtonsVisibility()
        }
        showHideEmptyPage()
    }


    fun refreshAdapter()
    {
        adapter.value?.Refresh()
        swipeRefreshLayout_isRefreshing.value = false
        setFabButtonsVisibility()
        showHideEmptyPage()
    }


    fun showHideEmptyPage()
    {
        // While no adapter exists yet, the empty page stays hidden instead of showing.
        emptyPageVisible.value = adapter.value != null && adapter.value!!.itemCount == 0
    }


    fun setFabButtonsVisibility()
    {
        // Requires createAdapter to have run first, otherwise the !! throws.
        var selectedOwnFields = adapter.value!!.GetSelectedItems()
        // With three checked items, edit hides and delete shows; with one, both show; with none,
        // neither does, while add stays visible in every case.
        if (selectedOwnFields.count() > 1)
        {
            fabEditVisible.value = false
            fabDeleteVisible.value = true
            fabOpenVisible.value = false
            fabAddVisible.value = true
        }
        if (selectedOwnFields.count() == 1)
        {
            fabEditVisible.value = true
            fabDeleteVisible.value = true
            fabOpenVisible.value = false
            fabAddVisible.value = true
        }
        if (selectedOwnFields.count() == 0)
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


    fun toggleMenu()
    {
        // The !! relies on the value being set; it starts as true.
        fabAddVisible.value = !fabAddVisible.value!!
    }

}
