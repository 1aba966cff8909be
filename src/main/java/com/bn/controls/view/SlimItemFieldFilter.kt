/*
 * Shows a field when empty values are rendered, or when the item's string value at the field's
 * index is non-null and non-empty.
 */
package com.bn.controls.view

import com.bn.databaseModels.Item
import com.bn.databaseModels.OwnField

private class SlimItemFieldFilter(
    private val renderAlsoEmptyValues: Boolean,
    private val item : Item
) : (OwnField) -> Boolean {

    override fun invoke(field: OwnField): Boolean {
        return renderAlsoEmptyValues || item.getStringValue(field.index)?.length ?: 0 > 0
    }
}
