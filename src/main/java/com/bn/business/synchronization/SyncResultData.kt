/*
 * Groups twenty-seven integer-to-integer lookup tables, one per record kind, into one mutable
 * holder with no logic of its own; callers fill and read the maps directly, a repeated key
 * overwrites its earlier value, and nothing guards concurrent access.
 */
package com.bn.business.synchronization

import java.util.HashMap

/**
 * Each instance builds its own empty maps, so two instances never share entries.
 */
class SyncResultData {
    /**
     * Every property is var, so callers may replace a whole map as well as change its contents;
     * reading an absent key yields null.
     */
    var locationDict = HashMap<Int, Int>()
    var categoryDict = HashMap<Int, Int>()
    var tagDict = HashMap<Int, Int>()
    var stateDict = HashMap<Int, Int>()
    var itemDict = HashMap<Int, Int>()
    var parentItemDict = HashMap<Int, Int>()
    var inOutEntryDict = HashMap<Int, Int>()
    var itemCategoryDict = HashMap<Int, Int>()
    var itemTagDict = HashMap<Int, Int>()
    var itemStateDict = HashMap<Int, Int>()
    var parentItemCategoryDict = HashMap<Int, Int>()
    var permissionDict = HashMap<Int, Int>()
    var itemDocumentDict = HashMap<Int, Int>()
    var ownFieldDict = HashMap<Int, Int>()
    var partnerDict = HashMap<Int, Int>()
    var partnerOrderDict = HashMap<Int, Int>()
    var partnerOrderItemDict = HashMap<Int, Int>()
    var partnerOrderParentItemDict = HashMap<Int, Int>()
    var partnerOrderDocumentDict = HashMap<Int, Int>()
    var customEnumDict = HashMap<Int, Int>()
    var customEnumDataDict = HashMap<Int, Int>()
    var accountSettingDict = HashMap<Int, Int>()
    var auditDict = HashMap<Int, Int>()
    var auditItemDict = HashMap<Int, Int>()
    var auditScannedItemDict = HashMap<Int, Int>()
    var auditTemplateDict = HashMap<Int, Int>()
    /**
     * As with every map here, the Int type arguments keep Kotlin callers from storing null keys or
     * values.
     */
    var auditTemplateItemDict = HashMap<Int, Int>()
}
