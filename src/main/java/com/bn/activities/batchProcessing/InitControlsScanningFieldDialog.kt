/*
 * Callback that stores the chosen wrappers' fields in the activity's scanning-field control and
 * then notifies the activity.
 */
package com.bn.activities.batchProcessing

import com.bn.activities.scanner.chooseFields.ScanningOwnFieldAdapterWrapper

class InitControlsScanningFieldDialog(private val activity: BatchProcessingActivity):
    (List<ScanningOwnFieldAdapterWrapper>) -> Unit{
    override fun invoke(items: List<ScanningOwnFieldAdapterWrapper>) {
        // Any wrapper with a null field throws here.
        activity.controlScanningField.setValue(items.map{it.field!!},false)
        activity.ModeOrScanningFieldsChanged()
    }
}
