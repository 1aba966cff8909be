/*
 * Exposes LiveData events; onEditClicked posts an Event telling observers to show the edit dialog.
 */
package com.bn.activities.audit.auditTemplateDetail.ui

import androidx.lifecycle.MutableLiveData
import com.bn.ui.Event

class DetailsViewModel {
    var refreshEvent = MutableLiveData<Event<Boolean>>()
    var showEditDialogEvent = MutableLiveData<Event<Boolean>>()


    fun onEditClicked() {
        showEditDialogEvent.value = Event(true)
    }

}
