package com.bn.controls.common

import android.view.View

/**
 * Common contract for generated field controls, used for validation and reading values.
 */
interface IFieldControl {
    fun checkValidity(): Boolean
    fun isEmpty(): Boolean
    fun getIndex(): Int
    fun getStringValue(): String?
    var value: Any?
    fun getView(): View
}
