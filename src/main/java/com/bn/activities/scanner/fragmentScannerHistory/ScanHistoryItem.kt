/*
 * Holds one scan's values plus its batch processing state.
 */
package com.bn.activities.scanner.fragmentScannerHistory

data class ScanHistoryItem(
    val values: ArrayList<String> = ArrayList(),
    var batchProcessErrorText: String? = null,
    var batchAlreadyProcessed: Boolean = false,
    var batchProcessingCount: Double = 0.0
)
