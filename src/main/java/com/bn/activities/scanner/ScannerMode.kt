package com.bn.activities.scanner

import com.bn.model.ScanningModeItem

/**
 * What the scanner does with a scanned item; the value is the one stored in StorageHelper.LastScanningMode.
 */
enum class ScannerMode(val value: Int) {
    Add(ScanningModeItem.SCAN_AND_ADD_ITEM),
    Search(ScanningModeItem.SCAN_AND_SEARCH_ITEMS),
    MoveOrAdd(ScanningModeItem.SCAN_AND_MOVE_OR_ADD),
    BatchMode(ScanningModeItem.SCAN_IN_BATCH),
    AddWithoutAsking(4);

    companion object {
        /**
         * A stored value that matches no entry falls back to Add instead of failing.
         */
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: Add
    }
}
