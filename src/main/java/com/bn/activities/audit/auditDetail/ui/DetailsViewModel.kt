package com.bn.activities.audit.auditDetail.ui

import androidx.lifecycle.MutableLiveData
import com.bn.ui.Event

/**
 * The Event wrapper lets each signal be handled once, even if an observer is attached again.
 */
public class DetailsViewModel {


    /**
     * Events:
     * refreshEvent - tells activity or fragment to reload
     * showEditDialogEvent - tells activity or fragment that edit was clicked, to show edit fragment
     */
    var refreshEvent = MutableLiveData<Event<Boolean>>()
    var showEditDialogEvent = MutableLiveData<Event<Boolean>>()

    fun onEditClicked() {
        // This must run on the main thread because LiveData value setters require it.
        showEditDialogEvent.value = Event(true)
    }

    fun reload() {
        refreshEvent.value = Event(true)
    }
}
