/*
 * Holds the item detail screen's observable state and turns edit clicks into one-shot events.
 */
package bn.activities.item_detail.ui

import androidx.lifecycle.MutableLiveData

import bn.constants.PermissionsEnum
import bn.databaseModels.Permission
import bn.ui.Event

class DetailViewModel {
    var swipeRefreshLayout_isRefreshing = MutableLiveData(false)
    /**
     * Evaluated once at construction, so a later change in cached permissions does not update it.
     */
    var fabEditVisible = MutableLiveData(Permission.Database.cache.hasPermissions(PermissionsEnum.Items_Edit))
    var showEditDialogEvent = MutableLiveData<Event<Boolean>>()
    var reloadEvent = MutableLiveData<Event<Boolean>>()

    fun onEditClicked() {
        showEditDialogEvent.value = Event(true)
    }
}
