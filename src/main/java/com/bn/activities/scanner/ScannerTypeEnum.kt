package com.bn.activities.scanner

/**
 * Integer codes for the scan source, stored under KEY.
 */
object ScannerTypeEnum {
    val KEY = "ScannerType"

    val CAMERA = 0;
    val BLUETOOTH = 1;
    val NFC = 2;
}
