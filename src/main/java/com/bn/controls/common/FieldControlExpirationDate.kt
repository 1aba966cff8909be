/*
 * Expiration-date field that keeps FieldControlDate's behaviour and only stores its own index,
 * which getIndex returns.
 */
package com.bn.controls.common

import android.app.Activity

import java.util.Calendar

class FieldControlExpirationDate(
    title: String,
    private val index:Int,
    isRequired:Boolean,
    value: Calendar?,
    context: Activity,
    existingUniqueValues:HashSet<String>? = null
) : FieldControlDate(title, index, isRequired, value, context, existingUniqueValues) {
    override fun getIndex(): Int {
        return index
    }
}
