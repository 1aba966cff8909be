package com.bn.controls.edit.generic

import android.view.View

/**
 * Common contract for generic edit controls so a form can validate and read or write values as
 * strings.
 */
interface IFieldControlGeneric {
    public fun checkValidity(): Boolean
    public fun setError(value: String?)
    public fun isEmpty(): Boolean
    public fun getView(): View

    public fun setValueByString(value: String?)
    public fun getStringValue(): String
}
