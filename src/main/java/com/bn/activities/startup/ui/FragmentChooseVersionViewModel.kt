/*
 * Turns the two plan buttons into events: each click posts a new Event(true) to its own LiveData
 * for an observer to handle.
 */
package com.bn.activities.startup.ui

import androidx.lifecycle.MutableLiveData
import com.bn.ui.Event

class FragmentChooseVersionViewModel(val startupViewModel: StartupViewModel) {
    var onCloudPlanEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var onFreePlanEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()

    fun cloudPlanClicked() {
        onCloudPlanEvent.value = Event(true)
    }

    fun freePlanClicked() {
        onFreePlanEvent.value = Event(true)
    }
}
