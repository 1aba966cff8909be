/*
 * Decides whether a field is shown, based on the render-empty flag and the field's value from the
 * supplied getter.
 */
package com.bn.controls.view

import com.bn.databaseModels.OwnField

private class GeneralOwnFieldFilter(
    private val renderAlsoEmptyValues: Boolean,
    private val getFieldValue: (OwnField) -> String?
) : (OwnField) -> Boolean {

    override fun invoke(field: OwnField): Boolean {
        // This parses as flag || ((length ?: 0) > 0), so a null value and "" both count as length
        // 0 and hide the field unless the flag is set.
        return renderAlsoEmptyValues || getFieldValue(field)?.length ?: 0 > 0
    }

}
