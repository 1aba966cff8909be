/*
 * Holds screen state and one-shot requests as LiveData for a detail screen. fabEditVisible is
 * computed once, from the Items_Edit permission, when the model is constructed. Each click method
 * assigns a fresh Event(true) through setValue, which LiveData requires to run on the main thread.
 * No method here sets reloadEvent.
 */
package com.bn.activities.item_detail.ui

import androidx.lifecycle.MutableLiveData

import com.bn.constants.PermissionsEnum
import com.bn.databaseModels.Permission
import com.bn.ui.Event

class DetailViewModel() {
    var swipeRefreshLayout_isRefreshing = MutableLiveData(false)
    var fabEditVisible = MutableLiveData(Permission.Database.cache.hasPermissions(PermissionsEnum.Items_Edit))
    var showEditDialogEvent = MutableLiveData<Event<Boolean>>()
    var showPrintBarcodeSettingsDialogEvent = MutableLiveData<Event<Boolean>>()
    var savePdfEvent = MutableLiveData<Event<Boolean>>()
    var printPdfEvent = MutableLiveData<Event<Boolean>>()
    var reloadEvent = MutableLiveData<Event<Boolean>>()

    fun onEditClicked() {
        showEditDialogEvent.value = Event(true)
    }

    fun onPrintBarcodeSettingsDialogClicked() {
        showPrintBarcodeSettingsDialogEvent.value = Event(true)
    }

    fun onSavePdfButtonClicked() {
        savePdfEvent.value = Event(true)
    }

    fun onPrintPdfButtonClicked() {
        printPdfEvent.value = Event(true)
    }
}
