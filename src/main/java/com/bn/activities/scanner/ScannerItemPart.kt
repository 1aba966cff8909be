package com.bn.activities.scanner

import com.bn.databaseModels.OwnField

/**
 * The value scanned into one field.
 */
class ScannerItemPart(val field: OwnField, val value: String)
