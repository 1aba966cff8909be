package com.bn.activities.scanner

/**
 * One scanned item: a part for each scanning field that a scan has filled so far.
 */
class ScannerItem {
    val parts = arrayListOf<ScannerItemPart>()
}
