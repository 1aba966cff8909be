/*
 * Shows a field when empty values are rendered, or when the location's name value at the field's
 * index is non-null and non-empty. A null value counts as length zero.
 */
package com.bn.controls.view

import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField

private class SlimLocationFieldFilter(
    private val renderAlsoEmptyValues: Boolean,
    private val location : Location
) : (OwnField) -> Boolean {

    override fun invoke(field: OwnField): Boolean {
        return renderAlsoEmptyValues || location.getNameValue(field.index)?.length ?: 0 > 0
    }
}
