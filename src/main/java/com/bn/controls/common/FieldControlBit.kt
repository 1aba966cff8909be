package com.bn.controls.common

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.bn.R

class FieldControlBit(
    val title: String,
    private val index: Int,
    val isRequired: Boolean,
    value: Boolean?,
    val context: Activity
) :
    IFieldControl {

    private var mainLayout: LinearLayout? = null
    private var OwnFieldCheckBox: CheckBox? = null
    private var RequiredTextView: TextView? = null

    init {
        this.initializeViewVariables()
        OwnFieldCheckBox!!.text = this.title
        RequiredTextView?.visibility = View.GONE
        this.setValue(value)
    }

    private fun initializeViewVariables() {
        this.mainLayout = LayoutInflater.from(this.context)
            .inflate(R.layout.item_field_control_checkbox, null) as LinearLayout
        this.OwnFieldCheckBox =
            this.mainLayout!!.findViewById<View>(R.id.OwnFieldCheckBox) as CheckBox
        this.RequiredTextView = this.mainLayout!!.findViewById(R.id.RequiredTextView)
    }

    override fun getView(): View {
        return this.mainLayout!!
    }

    override fun getIndex(): Int {
        return this.index
    }

    override fun setValue(value: Any?) {
        // Values that are not Boolean, including null, leave the current checked state unchanged.
        if (value is Boolean) {
            this.OwnFieldCheckBox!!.isChecked = value
        }
    }

    override fun getValue(): Boolean? {
        return this.OwnFieldCheckBox!!.isChecked
    }

    override fun getStringValue(): String {
        // Serialised as "1" when checked and "0" otherwise, so an unchecked box still yields a
        // value.
        return if (this.getValue() == true) "1" else "0"
    }

    override fun isEmpty(): Boolean {
        // A checkbox always holds true or false, so it is never empty and never invalid, even when
        // required.
        return false
    }

    override fun checkValidity(): Boolean {
        return true
    }
}
