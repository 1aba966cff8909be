package com.bn.activities.scanner

/**
 * The scanner that ActivityScannerBarcode runs, passed in its intent under KEY.
 */
object ScannerTypeEnum {
    const val KEY = "ScannerType"
    const val CAMERA = 1
    const val BLUETOOTH = 2
    const val NFC = 3
}
