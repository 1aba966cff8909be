package com.bn.activities.batchProcessing

import com.bn.activities.scanner.fragmentScannerHistory.ScanHistoryItem
import com.bn.business.Lng
import com.bn.interfaces.IGeneralResponseResultListener
import com.bn.webservice.old.WebServiceResponse

/**
 * Response listener whose failure callback gives the value an error text; only OnFinish advances
 * the batch.
 */
class ProcessMoveRecursiveContinueListener (val scannedValue: ScanHistoryItem, val activity: BatchProcessingActivity,
                                          val scannedValues: List<ScanHistoryItem>, val index: Int)
    :IGeneralResponseResultListener<Any>{
    override fun OnSuccessfulFinish(item: Any?) {
    }

    override fun OnUnsuccessfulFinish(response: WebServiceResponse) {
        scannedValue.batchProcessErrorText = Lng.localize("Error")
    }

    /**
     * Marks the value processed whatever the response was (a failure keeps its error text), then
     * continues with the next index.
     */
    override fun OnFinish() {
        scannedValue.batchAlreadyProcessed = true
        activity.ProcessMoveRecursive(scannedValues, index + 1)
    }
}
