/*
 * Holds the details tab's LiveData state: an edit-button visibility flag, plus one-shot events
 * that ask observers to show an edit dialog or to refresh.
 */
package bn.activities.item_group_detail.ui

import androidx.lifecycle.MutableLiveData
import bn.ui.Event

class DetailsViewModel {
    var fabEditVisible = MutableLiveData(true)
    var refreshEvent:MutableLiveData<Event<Boolean>> = MutableLiveData()
    var showEditDialogEvent:MutableLiveData<Event<Boolean>> = MutableLiveData()

    fun onFabAddClicked() {

    }

    fun onDeleteClicked() {

    }

    fun onOpenClicked() {

    }

    fun onEditClicked() {
        showEditDialogEvent.value = Event(true)
    }

    fun onItemGroupChanged() {
        refreshEvent.value = Event(true)
    }
}
