/*
 * Reads the captured parent item's string value at the field's index, and yields null when there
 * is no parent item.
 */
package com.bn.activities

import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ParentItem

internal class ParentItemStringValueSelector(private val parentItem: ParentItem?) : (OwnField) -> String? {
    override fun invoke(field: OwnField): String? {
        return parentItem?.getStringValue(field.index);
    }
}
