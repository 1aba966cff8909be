/*
 * Function object that returns a batch mode's toString result as its text.
 */
package com.bn.activities.batchProcessing

object InitControlsModeLabel: (BatchProcessingActivity.BatchModeEnum)->String {
    override fun invoke(mode: BatchProcessingActivity.BatchModeEnum): String {
        return mode.toString()
    }
}
