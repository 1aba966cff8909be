/*
 * Field control with no visible UI, used in batch edit: it holds its value as a string, returns a
 * new empty View each time and always passes validation.
 */
package com.bn.controls.common

import android.app.Activity
import android.view.View

class FieldControlFakeForBatchEdit(
    val title: String,
    private val index: Int,
    val isRequired: Boolean,
    value: String?,
    val context: Activity
):IFieldControl {

    var sValue:String? = value

    override fun getIndex(): Int {
        return index
    }

    override fun getView(): View {
        return View(context)
    }

    override fun setValue(value: Any?) {
        // Any value is stored through toString, so 5 becomes "5", and null clears it.
        sValue = value?.toString()
    }

    override fun getValue(): String? {
        return sValue
    }

    override fun getStringValue(): String? {
        return getValue()?.toString()
    }

    override fun isEmpty(): Boolean {
        return getValue() == null || getValue() == ""
    }

    override fun checkValidity(): Boolean {
        return true
    }
}
