/*
 * Builds a numeric form field from the number-field layout: a decimal text box, plus and minus
 * buttons and a message line. Construction clears the box, wires the buttons and attaches the
 * validity watcher, and only then applies the passed value. So a non-null starting Float is
 * validated at once, while a null one leaves the box blank with no message. The buttons step the
 * parsed value by one and write the result back through the shared formatter. getValue,
 * getStringValue and the validity check all re-read the box text instead of keeping a stored
 * number.
 */
package com.bn.controls.common

import android.app.Activity
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.bn.R
import com.bn.business.Lng
import com.bn.constants.Formats
import java.util.HashSet

/**
 * vall is applied only when it is a non-null Float; existingUniqueValues is compared against
 * getStringValue, so its entries match only in Float.toString form.
 */
class FieldControlMinimumAlertCount(val title: String, private val index: Int, val isRequired: Boolean, vall: Float?, val context: Activity, val existingUniqueValues: HashSet<String>? = null): IFieldControl
{
    private var CustomFiledTitleView: TextView? = null
    private var CountMinusButton: Button? = null
    private var CountPlusButton: Button? = null
    private var CountEditTextView: EditText? = null
    private var RequiredTextView: TextView? = null

    // main layout associated with the control
    private var mainLayout: LinearLayout? =  null

    init
    {
        InitializeViewVariables()

        // clear
        CountEditTextView!!.setText("")

        AddEventHandlers()

        // add title
        CountEditTextView!!.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        CustomFiledTitleView!!.setText(title)
        // The title doubles as the hint shown while the box is empty.
        CountEditTextView!!.setHint(title)
        // hide the required-field message
        RequiredTextView?.visibility = View.GONE
        // add changed listener to check the field validity
        CountEditTextView?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkValidity()
            }
        })
        // onread question
        setValue(vall)
    }

    private fun InitializeViewVariables()
    {
        mainLayout =  LayoutInflater.from(context).inflate(R.layout.item_field_control_number, null) as LinearLayout
        CustomFiledTitleView = mainLayout!!.findViewById<TextView>(R.id.CustomFiledTitleView)
        CountEditTextView = mainLayout!!.findViewById<EditText>(R.id.CountEditTextView)
        CountMinusButton = mainLayout!!.findViewById<Button>(R.id.CountMinusButton)
        CountPlusButton = mainLayout!!.findViewById<Button>(R.id.CountPlusButton)
        RequiredTextView = mainLayout!!.findViewById<TextView>(R.id.RequiredTextView)
    }

    // AddEventHandlers
    private fun AddEventHandlers()
    {
        // PlusButtonClick
        CountPlusButton!!.setOnClickListener()
        {
            // Unparseable text, including an empty box, leaves number at 1, so the first press on
            // a blank field shows 1; text "2.5" gives 3.5. The setText below fires the watcher, so
            // validation runs even when parsing fails.
            var number = 1f

            try
            {
                number = 1f + CountEditTextView!!.text.toString().toFloat()

                checkValidity()
            }
            catch (e: Exception)
            {

            }

            CountEditTextView!!.setText(Formats.DecimalNumberFormatter.format(number))
        }

        // MinusButtonClick
        CountMinusButton!!.setOnClickListener()
        {
            // This uses the same fallback as the plus button, so blank or unparseable text becomes
            // 1 rather than -1; text "3" gives 2.
            var number = 1f

            try
            {
                number = -1f + CountEditTextView!!.text.toString().toFloat()

                checkValidity()
            }
            catch (e: Exception)
            {

            }

            CountEditTextView!!.setText(Formats.DecimalNumberFormatter.format(number))
        }
    }

    // getView
    override fun getIndex(): Int = index

    override fun getView(): View
    {
        return mainLayout!!
    }

    override fun setValue(value: Any?)
    {
        // Null or non-Float values leave the current text in place, so setValue(null) does not
        // clear the box.
        if (value != null && value is Float)
        {
            CountEditTextView!!.setText(Formats.DecimalNumberFormatter.format(value))
        }
    }

    override fun getValue(): Any?
    {
        var number: Float? = null

        try
        {
            // toFloat throws for text such as "." or "", and number then stays null.
            number = CountEditTextView!!.text.toString().toFloat()
        }
        catch (e: Exception)
        {

        }

        return number
    }

    override fun getStringValue(): String
    {
        if (getValue() == null) return ""
        // Float.toString is used here, not the display formatter, so text "3" yields "3.0".
        return getValue().toString()
    }

    override fun isEmpty(): Boolean
    {
        // Only an exactly empty string counts as empty; text "." is non-empty even though getValue
        // returns null for it.
        if (CountEditTextView!!.text.toString() == "") return true
        return false
    }

    override fun checkValidity(): Boolean
    {
        // The required message comes first; uniqueness is checked only for non-empty text and a
        // non-empty set, and a visible message always pairs with false.
        if (isRequired && isEmpty())
        {
            RequiredTextView?.visibility = View.VISIBLE
            RequiredTextView?.text = Lng.localize("Field is required")
            return false
        }
        else if (!isEmpty() && existingUniqueValues != null && existingUniqueValues.count() > 0 && existingUniqueValues.contains(getStringValue()))
        {
            RequiredTextView?.visibility = View.VISIBLE
            RequiredTextView?.text = Lng.localize("Field must be unique")
            return false
        }
        else
        {
            RequiredTextView?.visibility = View.GONE
            return true
        }
    }
}
