/*
 * Reads the string value of a field from the item held at construction, using the field's index.
 */
package com.bn.controls.view

import com.bn.databaseModels.Item
import com.bn.databaseModels.OwnField

private class GeneralItemFieldValue(private val item : Item) : (OwnField) -> String? {

    override fun invoke(field: OwnField): String? {
        return item.getStringValue(field.index)
    }
}
