package com.bn.activities.batchProcessing

import com.bn.activities.scanner.fragmentScannerHistory.ScanHistoryItem
import com.bn.interfaces.IGeneralResponseResultListener
import com.bn.webservice.old.WebServiceResponse

/**
 * Response listener whose success and failure callbacks do nothing; only OnFinish advances the
 * batch.
 */
class ProcessMoveRecursiveContinueListener (val scannedValue: ScanHistoryItem, val activity: BatchProcessingActivity,
                                          val scannedValues: List<ScanHistoryItem>, val index: Int)
    :IGeneralResponseResultListener<Any>{
    override fun OnSuccessfulFinish(item: Any?) {
    }

    override fun OnUnsuccessfulFinish(response: WebServiceResponse) {
    }

    /**
     * Marks the value processed whatever the response was, then continues with the next index.
     */
    override fun OnFinish() {
        scannedValue.batchAlreadyProcessed = true
        activity.ProcessMoveRecursive(scannedValues, index + 1)
    }
}
