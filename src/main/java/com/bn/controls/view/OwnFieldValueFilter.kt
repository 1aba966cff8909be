/*
 * Decides whether a field is shown: true when renderAlsoEmptyValues is set, otherwise only when
 * the looked-up value is non-null and non-empty.
 */
package com.bn.controls.view

import com.bn.databaseModels.OwnField

internal class OwnFieldValueFilter(private val renderAlsoEmptyValues: Boolean,
                                   private val getFieldValue: (OwnField) -> String?) : (OwnField) -> Boolean {
    override fun invoke(field: OwnField) = renderAlsoEmptyValues || getFieldValue(field)?.isNotEmpty() ?: false
}
