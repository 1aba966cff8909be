/*
 * Provides a plain-text IFieldControl built from an inflated layout: a title, an editable field
 * and a message line. checkValidity runs on each text change and flags a required field left empty
 * or a value already in existingUniqueValues. Unlike the NFC and number controls, it accepts any
 * Context rather than an Activity and has no extra input button.
 */
package com.bn.controls.common

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.bn.R
import com.bn.business.Lng

import java.util.HashSet

class FieldControlText (val title:String, private val index: Int, val isRequired:Boolean, vall: String?,
val context: Context,
val existingUniqueValues: HashSet<String>? = null
):IFieldControl{
    private var mainLayout: LinearLayout? = null
    private var CustomFiledTitleView: TextView? = null
    private var OwnFieldEditText: EditText? = null
    private var RequiredTextView:TextView? = null

    init{
        InitializeViewVariables()
        CustomFiledTitleView!!.text = title
        OwnFieldEditText!!.hint = title

        RequiredTextView?.visibility = View.GONE

        // The initial value is set before the watcher is attached, so construction does not run
        // checkValidity. No message shows until the first edit or an outside call to
        // checkValidity.
        setValue(vall)

        OwnFieldEditText?.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidity()
            }
        })
    }

    //region Settings
    private fun InitializeViewVariables(){
        // Inflated without a parent, so the layout appears only once a caller adds getView() to a
        // container.
        mainLayout = LayoutInflater.from(context).inflate(R.layout.item_field_control_text,null) as LinearLayout
        CustomFiledTitleView = mainLayout!!.findViewById<View>(R.id.CustomFiledTitleView) as TextView
        OwnFieldEditText = mainLayout!!.findViewById<View>(R.id.OwnFieldEditText) as EditText
        RequiredTextView = mainLayout!!.findViewById(R.id.RequiredTextView)
    }
    //endregion

    //region Implementation
    override fun getIndex(): Int = index

    override fun getView() :View{
        return mainLayout!!
    }
    override fun setValue(value:Any?){
        OwnFieldEditText!!.setText(value?.toString())
    }
    override fun getValue(): String {
        return OwnFieldEditText!!.text.toString()
    }
    override fun getStringValue():String{
        return getValue().toString()
    }

    override fun isEmpty():Boolean{
        // Only the empty string counts as empty, so text made only of spaces satisfies a required
        // field.
        return if( getValue() == null || getValue() ==""){
            true
        }else{
            false
        }
    }
    override fun checkValidity():Boolean{
        if(isRequired && isEmpty()){
            RequiredTextView?.visibility = View.VISIBLE
            RequiredTextView?.text = Lng.localize("Field is required")
            return false
        }

        // Duplicates are checked only for non-empty text against a non-empty set. The raw text is
        // compared exactly, so case and surrounding spaces matter, and "Box" does not match "box".
        if(!isEmpty() && existingUniqueValues != null && existingUniqueValues.size > 0) {
            val _value = this.getValue()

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
