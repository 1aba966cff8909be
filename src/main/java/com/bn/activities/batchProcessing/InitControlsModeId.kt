/*
 * Function object that returns a batch mode's Id property as a string.
 */
package com.bn.activities.batchProcessing

object InitControlsModeId: (BatchProcessingActivity.BatchModeEnum)->String {
    override fun invoke(mode: BatchProcessingActivity.BatchModeEnum): String {
        return mode.Id.toString()
    }
}
