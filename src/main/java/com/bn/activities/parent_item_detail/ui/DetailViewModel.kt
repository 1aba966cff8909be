/*
 * Holds the LiveData values and Event-wrapped signals for the detail part of the parent item
 * screen, for layouts and fragments to observe.
 */
package com.bn.activities.parent_item_detail.ui

import androidx.lifecycle.MutableLiveData
import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.Permission
import com.bn.ui.Event

class DetailViewModel {
    var swipeRefreshLayout_isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Read once from the permission cache when the object is built; later permission changes do
     * not update it.
     */
    var fabEditVisible: MutableLiveData<Boolean> = MutableLiveData(Permission.Database.cache.hasPermissions(PermissionsEnum.Items_Edit))

    var showEditDialogEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var showPrintBarcodeSettingsDialogEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var savePdfEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var printPdfEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    var reloadEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()

    fun onEditClicked() {
        // setValue must run on the main thread, which holds when this is called from a click
        // handler.
        showEditDialogEvent.setValue(Event(true))
    }
}
