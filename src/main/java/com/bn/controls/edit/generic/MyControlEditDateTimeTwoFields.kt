/*
 * Edits one optional Calendar value through two text fields, one for the date and one for the
 * time, and each field opens a platform picker dialog. Type decides which fields are visible, and
 * in DateTime mode picking a date leads straight into the time dialog. Both pickers write into the
 * shared cal field, refresh both field texts, run checkValidity and fire onChanged. Either field's
 * end icon clears cal to null. The value is read back as an ISO 8601 string: in UTC for Date and
 * DateTime, and as local time without a zone for Time.
 */
package com.bn.controls.edit.generic

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.business.Lng
import com.bn.constants.Formats
import com.bn.databinding.ControlEditDateTimeBinding
import com.bn.helpers.BaseFunctionsKt
import com.bn.helpers.DateTimeUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * Open, with cal and SetButtonText protected, so subclasses can read and redisplay the value;
 * onChanged is optional.
 */
open class MyControlEditDateTimeTwoFields(
    val context: Context,
    val title: String,
    val isRequired: Boolean,
    val initValue: Calendar?,
    val type: Type,
    val format:String?,
    val onChanged: (() -> Unit)? = null
) : IFieldControlGeneric {

    enum class Type {
        DateTime,
        Date,
        Time
    }

    /**
     * Inflated without a parent, so the control appears on screen only once getView's result is
     * added to a container, e.g. through addToView.
     */
    private val binding: ControlEditDateTimeBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.control_edit_date_time,
            null,
            false
        )

    /**
     * Null means empty. Once it exists, both pickers change this same Calendar instance in place.
     */
    protected var cal: Calendar? = this.initValue

    init {
        binding.chooseDateTextView.hint = title
        binding.chooseTimeTextView.hint = title

        // Listeners are wired before the first text is set. Passing false keeps construction from
        // counting as a change.
        initChooser()
        setValue(this.initValue, false)

        // Both fields always receive text for the full value, and Type only hides the one not
        // needed; e.g. Type.Time leaves only the time field showing.
        binding.chooseDateTextView.visibility= if(type == Type.DateTime || type == Type.Date) View.VISIBLE else View.GONE
        binding.chooseTimeTextView.visibility=  if(type == Type.DateTime || type == Type.Time) View.VISIBLE else View.GONE

    }


    fun initChooser() {
        ChooserHelper.initChooser(
            binding.chooseDateTextView,
            { ShowChooseDateDialog() },
            {}
        )
        binding.chooseDateTextView.setStartIconOnClickListener{
            ShowChooseDateDialog()
        }

        ChooserHelper.initChooser(
            binding.chooseTimeTextView,
            { ShowChooseTimeDialog() },
            {}
        )
        binding.chooseTimeTextView.setStartIconOnClickListener{
            ShowChooseTimeDialog()
        }
        // Either end icon clears date and time together and fires onChanged.
        binding.chooseDateTextView.setEndIconOnClickListener { setValue(null) }
        binding.chooseTimeTextView.setEndIconOnClickListener { setValue(null) }

    }

    /**
     * With no value yet the dialog opens on today; cal is only set once a date is picked, so
     * cancelling leaves the field empty.
     */
    private fun ShowChooseDateDialog() {
        val c = cal ?: Calendar.getInstance()

        // DatePickerDialog gives a zero-based month, which matches Calendar.set, and the hour and
        // minute already in c are kept.
        val dateSetListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
            c.set(year, month, day)
            cal = c

            // In DateTime mode the time dialog opens on the just-picked date, but the text and
            // onChanged below still run now. onChanged therefore fires once for the date and again
            // once a time is set.
            if( type == Type.DateTime ){
             ShowChooseTimeDialog()
            }

            SetButtonText(cal)

            checkValidity()
            onChanged?.invoke()
        }


        DatePickerDialog(
            context, dateSetListener,
            c.get(Calendar.YEAR), c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private fun ShowChooseTimeDialog() {
        // When the value is empty, c starts as the current moment; seconds and milliseconds of c
        // are never reset by this picker.
        val c = cal ?: Calendar.getInstance()
        val timeSetListener = TimePickerDialog.OnTimeSetListener { timePicker, hour, minute ->
            c.set(Calendar.HOUR_OF_DAY, hour)
            c.set(Calendar.MINUTE, minute)
            cal = c
            SetButtonText(cal)

            checkValidity()
            onChanged?.invoke()
        }

        // The final true always shows a 24-hour picker, whatever format SetButtonText uses for
        // display.
        TimePickerDialog(
            context, timeSetListener,
            c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true
        ).show()
    }


    protected fun SetButtonText(calendar: Calendar?) {
        if (calendar != null) {
            // An explicit format wins; otherwise the time shows as e.g. 14:05 or 02:05 PM,
            // following DateTimeUtils.is24HourFormat. The date uses the default locale's default
            // date style.
            val formatTime = SimpleDateFormat(format ?: if (!DateTimeUtils.is24HourFormat(context, "HH:mm")) "hh:mm a" else "HH:mm")

            val formatDate = DateFormat.getDateInstance()

            binding.chooseDateTextView.editText?.setText(formatDate.format(calendar.time))
            binding.chooseTimeTextView.editText?.setText(formatTime.format(calendar.time))
        } else {
            // With no value, both fields show the localized prompt instead of staying blank.
            binding.chooseDateTextView.editText?.setText(Lng.localize("Choose"))
            binding.chooseTimeTextView.editText?.setText(Lng.localize("Choose"))
        }
    }

    override fun getView(): View {
        return binding.root
    }

    override fun setValueByString(value: String?) {
        // Parsed as UTC, the form GetStringValueUtc writes; a non-Calendar result such as null
        // clears the value.
        setValue(BaseFunctionsKt.getCalendarFromStringUtc(value), true)
    }

    /**
     * Anything that is not a Calendar, null included, empties the control. Only the text and
     * onChanged are updated here, with no validation.
     */
    fun setValue(value: Any?, callOnChanged: Boolean = true) {
        if (value is Calendar) {
            cal = value
            SetButtonText(cal)
        } else {
            cal = null
            SetButtonText(null)
        }

        if (callOnChanged) onChanged?.invoke()
    }

    fun GetStringValueUtc(): String {
        cal ?: return ""
        // Changes the stored Calendar's own zone to the device default. The instant is unchanged,
        // and the UTC formatter below alone sets the output zone.
        cal?.timeZone = TimeZone.getDefault()

        val isoFormat: DateFormat = SimpleDateFormat(Formats.ISO8601DATEFORMAT)

        isoFormat.timeZone = TimeZone.getTimeZone("UTC")
        return isoFormat.format(cal!!.time)
    }

    fun GetStringValueLocal(): String {
        cal ?: return ""

        cal?.timeZone = TimeZone.getDefault()

        // This formatter keeps the device zone, so a 09:30 local pick is written as 09:30 with no
        // offset.
        val isoFormat: DateFormat = SimpleDateFormat(Formats.ISO8601DATEFORMAT_WITHOUT_Z)
        return isoFormat.format(cal!!.time)
    }



    /**
     * Time values are stored as local wall-clock time, while Date and DateTime values go through
     * UTC.
     */
    fun GetStringValue(): String {
        return when(type){
            Type.Time -> GetStringValueLocal()
            else -> GetStringValueUtc()
        }
    }

    override fun getValue(): Calendar? {
        return cal
    }

    /**
     * Gives the same UTC ISO output as GetStringValueUtc for every Type, so Time is not local
     * here, unlike GetStringValue.
     */
    override fun getStringValue(): String {
        cal ?: return ""

        cal?.timeZone = TimeZone.getDefault()

        val isoFormat: DateFormat = SimpleDateFormat(Formats.ISO8601DATEFORMAT)
        isoFormat.timeZone = TimeZone.getTimeZone("UTC")
        return isoFormat.format(cal!!.time)
    }

    override fun isEmpty(): Boolean {
        return cal == null
    }

    /**
     * Only a required field left empty fails. The error goes to both fields, so it stays visible
     * whichever one is hidden.
     */
    override fun checkValidity(): Boolean {
        when {
            isRequired && isEmpty() -> {
                setError( Lng.localize("Field is required") )
                return false
            }
        }

        setError(null)
        return true
    }

    fun addToView(viewGroup: ViewGroup): MyControlEditDateTimeTwoFields {
        viewGroup.addView(getView())

        return this
    }

    override fun setError(value: String?) {
        binding.chooseDateTextView.error = value
        binding.chooseTimeTextView.error = value
    }

    /**
     * Reads only the date field; setError keeps both fields equal, so this matches the time field
     * too.
     */
    override fun getError(): String? = binding.chooseDateTextView.error?.toString()
}
