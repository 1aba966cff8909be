/*
 * Lets the user pick a date and time through the platform picker dialogs and keeps the choice in
 * cal, which stays null until something is picked or set. Picking a date leads straight into the
 * time picker. Each pick refreshes the two button labels in the device's locale format and reruns
 * checkValidity. For storage and uniqueness checks, the instant is rendered in UTC with
 * Formats.ISO8601DATEFORMAT. checkValidity compares that string against existingUniqueValues, so
 * those entries must use the same format.
 */
package com.bn.controls.common

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.app.TimePickerDialog
import android.app.TimePickerDialog.OnTimeSetListener
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.bn.R
import com.bn.business.Lng
import com.bn.constants.Formats
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

// Unique values : a Calendar, will be compared as string by default in the format: yyyy-MM-dd'T'HH:mm:ss.'000Z'

open class FieldControlDate(
    val title: String,
    private val index: Int,
    val isRequired: Boolean,
    value: Calendar?,
    val context: Activity,
    val existingUniqueValues: HashSet<String>? = null
) :
    IFieldControl {

    private var mainLayout: LinearLayout? = null
    private var CustomFiledTitleView: TextView? = null
    private var ChooseDateButton: Button? = null
    private var ChooseTimeButton: Button? = null
    private var RequiredTextView: TextView? = null

    // Selected date and time, null while nothing is chosen
    protected var cal: Calendar? = null

    init {
        this.InitializeViewVariables()
        this.AddEventHandlers()
        CustomFiledTitleView!!.text = this.title
        RequiredTextView?.visibility = View.GONE
        this.setValue(value)
    }

    private fun InitializeViewVariables() {
        this.mainLayout = LayoutInflater.from(this.context)
            .inflate(R.layout.item_field_control_date, null) as LinearLayout
        this.CustomFiledTitleView = mainLayout!!.findViewById(R.id.CustomFiledTitleView) as TextView
        this.ChooseDateButton = mainLayout!!.findViewById(R.id.ChooseDateButton) as Button
        this.ChooseTimeButton = mainLayout!!.findViewById(R.id.ChooseTimeButton) as Button
        this.RequiredTextView = this.mainLayout!!.findViewById(R.id.RequiredTextView)
    }

    private fun AddEventHandlers() {
        ChooseDateButton!!.setOnClickListener { ShowChooseDateDialog() }
        ChooseTimeButton!!.setOnClickListener { ShowChooseTimeDialog() }
    }

    private fun ShowChooseDateDialog() {
        // The pickers open on the current date and time when nothing is set yet, and cal is
        // only set once the user picks a value.
        val c = this.cal ?: Calendar.getInstance()
        // When cal is already set, c is that same object. The pick then edits the existing
        // Calendar in place, and any reference earlier returned by getValue sees the change.
        DatePickerDialog(
            this.context,
            OnDateSetListener { view, year, month, dayOfMonth ->
                c[year, month] = dayOfMonth
                // Calendar.set(year, month, day) takes the zero-based month that DatePickerDialog
                // reports, so no adjustment is needed. The hour, minute and seconds stay as c held
                // them until the time picker changes the hour and minute.
                cal = c
                // cal is assigned first so that the time picker opens on this same Calendar
                // instead of a fresh one.
                ShowChooseTimeDialog()
                SetButtonText(cal)
                checkValidity()
            }, c[Calendar.YEAR], c[Calendar.MONTH],
            c[Calendar.DAY_OF_MONTH]
        ).show()
    }

    private fun ShowChooseTimeDialog() {
        val c = this.cal ?: Calendar.getInstance()
        TimePickerDialog(
            this.context,
            OnTimeSetListener { view, hourOfDay, minute ->
                c[Calendar.HOUR_OF_DAY] = hourOfDay
                // Seconds and milliseconds are not reset, so they keep the values c already held,
                // such as the seconds of the moment Calendar.getInstance was called.
                c[Calendar.MINUTE] = minute
                this.cal = c
                SetButtonText(this.cal)
                checkValidity()
            }, c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE], true
        ).show()
    }

    protected fun SetButtonText(calendar: Calendar?) {
        // A null calendar leaves the previous labels unchanged.
        if (calendar == null) return
        val timeFormat = DateFormat.getTimeInstance()
        val dateFormat = DateFormat.getDateInstance()
        ChooseDateButton!!.text = dateFormat.format(calendar.time)
        ChooseTimeButton!!.text = timeFormat.format(calendar.time)
    }

    override fun getView(): View {
        return this.mainLayout!!
    }

    override fun getIndex(): Int {
        return this.index
    }

    override fun setValue(value: Any?) {
        // null is ignored, so setValue cannot clear an existing choice. The Calendar is stored by
        // reference, not copied.
        if (value == null) {
            return
        } else if (value is Calendar) {
            this.cal = value
            SetButtonText(this.cal)
        }
    }

    override fun getValue(): Calendar? {
        return this.cal
    }

    override fun getStringValue(): String {
        if (this.cal == null) return ""
        // This changes the stored Calendar's zone, but the output depends only on the instant. For
        // example, on a device in UTC+2, a pick of 14:30 local time is formatted as 12:30 in UTC.
        this.cal!!.timeZone = TimeZone.getDefault()
        val dateFormat: DateFormat = SimpleDateFormat(Formats.ISO8601DATEFORMAT)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(cal!!.time)
    }

    override fun isEmpty(): Boolean {
        return this.cal == null
    }

    override fun checkValidity(): Boolean {
        if (this.isRequired) {
            if (this.isEmpty()) {
                this.RequiredTextView?.visibility = View.VISIBLE
                this.RequiredTextView?.text = Lng.localize("Field is required")
                return false
            }
        }
        if (!this.isEmpty() && existingUniqueValues != null && existingUniqueValues.size > 0) {
            val valueAsString = this.getStringValue()
            if (this.existingUniqueValues.contains(valueAsString)) {
                this.RequiredTextView?.visibility = View.VISIBLE
                this.RequiredTextView?.text = Lng.localize("Field must be unique")
                return false
            }
        }
        this.RequiredTextView?.visibility = View.GONE
        return true
    }
}
