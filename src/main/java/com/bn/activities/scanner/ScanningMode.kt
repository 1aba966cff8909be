/*
 * Maps integer codes to scanning modes, with NORMAL for any unmatched code.
 */
package com.bn.activities.scanner

enum class ScanningMode(val value: Int) {
    NORMAL(1),

    SCAN_AND_PASS_VALUE(2);

    companion object {
        /**
         * For example, fromInt(2) gives SCAN_AND_PASS_VALUE, while fromInt(0) gives NORMAL.
         */
        fun fromInt(value: Int) = ScanningMode.values().firstOrNull { it.value == value } ?: ScanningMode.NORMAL
    }
}
