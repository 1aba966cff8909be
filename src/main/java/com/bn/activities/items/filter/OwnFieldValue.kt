/*
 * Pairs an own-field index with the value an item must hold.
 */
package com.bn.activities.items.filter

data class OwnFieldValue(
    var fieldParentType: Int,
    var fieldIndex: Int,
    var fieldValue: String
)
