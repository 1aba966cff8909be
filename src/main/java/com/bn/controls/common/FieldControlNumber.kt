/*
 * Provides a numeric IFieldControl: an inflated layout with a title, a decimal text field between
 * minus and plus buttons, and a message line. The buttons step the value by one and write it back
 * through Formats.DecimalNumberFormatter, while typed edits reach checkValidity through a text
 * watcher. getValue parses the text to a Float. checkValidity compares the string form of that
 * parsed value against existingUniqueValues, so a duplicate is found only when the set holds
 * values in that same Float string form.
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

class FieldControlNumber(val title: String,
                         private val index: Int,
                         val isRequired:Boolean,
                         vall: Float?,
                         val context: Activity,
                         val existingUniqueValues: HashSet<String>? = null
): IFieldControl {
    private var mainLayout:LinearLayout? = null
    private var CustomFiledTitleView: TextView? = null
    private var CountEditTextView: EditText? = null
    private var CountMinusButton: Button? = null
    private var CountPlusButton: Button? = null
    private var RequiredTextView: TextView? = null

    init{
        InitializeViewVariables()
        AddEventHandlers()
        // Allows digits, a decimal point and a minus sign, so negative and fractional values can
        // be typed.
        CountEditTextView!!.inputType = (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED)

        CustomFiledTitleView!!.text = title
        CountEditTextView!!.hint = title
        RequiredTextView?.visibility = View.GONE
        CountEditTextView?.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidity()
            }
        })

        // Runs after the watcher is attached, so a non-null initial value is validated at once,
        // while a null one leaves the field as inflated.
        setValue(vall)
    }


    //region InitialSetup
    private fun InitializeViewVariables(){
        mainLayout = LayoutInflater.from(context).inflate(R.layout.item_field_control_number,null) as LinearLayout

        CustomFiledTitleView = mainLayout!!.findViewById<View>(R.id.CustomFiledTitleView) as TextView
        CountEditTextView = mainLayout!!.findViewById<View>(R.id.CountEditTextView) as EditText
        CountMinusButton = mainLayout!!.findViewById<View>(R.id.CountMinusButton) as Button
        CountPlusButton = mainLayout!!.findViewById<View>(R.id.CountPlusButton) as Button
        RequiredTextView = mainLayout!!.findViewById(R.id.RequiredTextView)
    }
    private fun AddEventHandlers(){
        // Adds 1 to the current value, treating empty text as 0; e.g. empty becomes the formatted
        // 1.0, and "2.5" becomes the formatted 3.5. Text that does not parse, such as a lone "-",
        // is treated as 0.
        CountPlusButton!!.setOnClickListener( {
            CountEditTextView!!.setText(Formats.DecimalNumberFormatter.format(
                    (if (CountEditTextView!!.text.toString() != null && CountEditTextView!!.text.toString() != "") {
                        CountEditTextView!!.text.toString().toFloatOrNull() ?: 0.0f
                    } else {
                        0.0f
                    }) + 1.0f)
            )

            checkValidity()

        })



        // Subtracts 1 in the same way as the plus button, so empty text becomes the formatted -1.0
        // and "2.5" becomes the formatted 1.5.
        CountMinusButton!!.setOnClickListener( {
            CountEditTextView!!.setText(Formats.DecimalNumberFormatter.format(
                    (if (CountEditTextView!!.text.toString() != null && CountEditTextView!!.text.toString() != "") {
                        CountEditTextView!!.text.toString().toFloatOrNull() ?: 0.0f
                    } else {
                        0.0f
                    }) + -1.0f)
            )
            checkValidity()
        })
    }
    //endregion




    //region Implementation
    override fun getIndex(): Int = index

    override fun getView() :View{
        return mainLayout!!
    }
    override fun setValue(value:Any?){
        // Anything other than a Float is ignored and the current text is kept, including null or
        // an Int such as 5.
        if(value != null && value is Float){
            CountEditTextView!!.setText(Formats.DecimalNumberFormatter.format(value))
        }
    }
    /**
     * Returns one of three kinds of value: the parsed Float for text such as "2.5", the string "0"
     * for empty text, or the empty string when parsing throws, as for a lone "-". Callers must
     * therefore handle Any, not only numbers.
     */
    override fun getValue(): Any {
        return try{
            if (CountEditTextView!!.text.toString() != null && CountEditTextView!!.text.toString() != "") {
                CountEditTextView!!.text.toString().toFloat()
            } else {
                "0"
            }
        }catch (ex:Exception){
            ""
        }

    }
    override fun getStringValue():String{
        return getValue().toString()
    }
    /**
     * Judges emptiness from the raw text rather than from getValue, because getValue turns empty
     * text into "0".
     */
    override fun isEmpty():Boolean{
        return if( CountEditTextView!!.text.toString() == null || CountEditTextView!!.text.toString() =="") true else false
    }
    override fun checkValidity():Boolean{
        if(isRequired && isEmpty()){
            RequiredTextView?.visibility = View.VISIBLE
            RequiredTextView?.text = Lng.localize("Field is required")
            return false
        }
        if(!isEmpty() && existingUniqueValues != null && existingUniqueValues.size > 0) {
            // This is the string form of the parsed Float, so a typed "3" is compared as "3.0" and
            // "03.50" as "3.5". Unparseable text is compared as "".
            val _value = this.getStringValue()

            if (existingUniqueValues.contains(
                    _value
                )
            ) {
                RequiredTextView?.visibility = View.VISIBLE
                RequiredTextView?.text = Lng.localize("Field must be unique")
                return false
            }
        }

        RequiredTextView?.visibility = View.GONE

        return true
    }


    //endregion
}
