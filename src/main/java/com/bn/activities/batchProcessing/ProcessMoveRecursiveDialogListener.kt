/*
 * Handles the result of the item-choice dialog for one scanned value during a recursive batch
 * move. Every outcome marks the value as processed and calls ProcessMoveRecursive with index + 1,
 * so the batch continues one value at a time. A chosen item produces an out entry at the from
 * location and an in entry at the to location. A missing item or a cancelled dialog sets an error
 * text instead.
 */
package com.bn.activities.batchProcessing

import com.bn.activities.scanner.fragmentScannerHistory.ScanHistoryItem
import com.bn.business.Lng
import com.bn.constants.DirectionEnum
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.Location
import com.bn.interfaces.IDialogResultClosed

class ProcessMoveRecursiveDialogListener (val scannedValue: ScanHistoryItem, val activity: BatchProcessingActivity,
                                          val scannedValues: List<ScanHistoryItem>, val index: Int):
    IDialogResultClosed<Item> {
    override fun OnSuccessfulFinish(result: Item?) {
        if(result == null){
            scannedValue.batchProcessErrorText = Lng.localize("Item does not exists. Doing nothing.")
            scannedValue.batchAlreadyProcessed = true
            activity.ProcessMoveRecursive(scannedValues, index + 1)
            return
        }
        // The count comes from the scanned value's batchProcessingCount, and the MOVE direction is
        // overwritten below.
        val entry = activity.CreateInOutEntryToSend(result, null, DirectionEnum.MOVE, scannedValue.batchProcessingCount)
        val from = Location.database.getFreshByLocalId(activity.controlLocationFrom.getValue()?.firstOrNull())
        val to = Location.database.getFreshByLocalId(activity.controlLocationTo.getValue()?.firstOrNull())
        // A move is stored as an out entry at the source and an in entry at the target
        entry.direction = DirectionEnum.OUT_ENTRY
        // Throws if the from location resolved to null, before anything is inserted.
        entry.locationId = from!!.locationId
        entry.localLocationId = from.localId
        InOutEntry.database.insert(entry)
        entry.direction = DirectionEnum.IN_ENTRY
        entry.locationId = to!!.locationId
        entry.localLocationId = to.localId
        InOutEntry.database.insert(entry)
        scannedValue.batchAlreadyProcessed = true
        activity.ProcessMoveRecursive(scannedValues, index + 1)
    }

    override fun OnUnsuccessfulFinish() {
        scannedValue.batchProcessErrorText = Lng.localize("Canceled choosing item dialog. Doing nothing.")
        scannedValue.batchAlreadyProcessed = true
        activity.ProcessMoveRecursive(scannedValues, index + 1)
    }
}
