package com.bn.constants

/**
 * These codes are vars, so any code can reassign them at runtime.
 */
object AuditItemTypeEnum {
    var LIST_ITEM: Int = 0

    // Item was found durring the audit and it was not listed in the list of the audit
    var EXTRA_ITEM_ADDED_BY_SCANNED_ITEM: Int = 1
}
