/*
 * Reads the given field's string value from one fixed item by the field's index, turning null into
 * an empty string.
 */
package com.bn.controls.view

import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ParentItem

internal class ParentItemFieldValue(private val item: ParentItem) : (OwnField) -> String  {
    override fun invoke(field: OwnField): String = item.getStringValue(field.index) ?: ""

}
