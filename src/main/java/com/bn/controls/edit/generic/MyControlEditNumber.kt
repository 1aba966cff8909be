/*
 * Wraps a numeric text field from the control_edit_number layout as a form control with optional
 * plus/minus step buttons, required and uniqueness checks, and an onChanged callback. One watcher
 * revalidates on every text change; a second, added in addEventHandlers, calls onChanged after
 * each change unless the callOnChanged flag was cleared. setEditTextWithoutCallingOnChange clears
 * that flag before a programmatic write, and the watcher sets it back, so code-driven writes stay
 * silent while typing is reported.
 */
package com.bn.controls.edit.generic

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.business.Lng
import com.bn.constants.Formats
import com.bn.databinding.ControlEditNumberBinding
import com.bn.helpers.BaseFunctionsKt
import com.bn.helpers.EditTextDoubleInputFilterMinMax

class MyControlEditNumber(
    val context: Context,
    val title:String,
    initValue : Float?,
    val isRequired : Boolean,
    val existingUniqueValues: HashSet<String>? = null,
    val onChanged: (()->Unit)? = null,
    val showPlusMinusButtons: Boolean = true,
    val enabled:Boolean = true
    ): IFieldControlGeneric{

    var binding: ControlEditNumberBinding
    /**
     * One-shot switch read and reset by the afterTextChanged watcher; false means the next text
     * change skips onChanged.
     */
    private var callOnChanged : Boolean

    init{
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.control_edit_number, null, false)

        callOnChanged = true

        // The keyboard allows a point and a minus sign, so the text can still be a fragment such
        // as "-", which getValue turns into null.
        binding.textField.editText?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        binding.textField.hint = title
        binding.textField.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidity()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.textField.editText?.filters = arrayOf(EditTextDoubleInputFilterMinMax("0.00001", "900000000"))
        binding.CountMinusButton.visibility = if(showPlusMinusButtons) View.VISIBLE else View.GONE
        binding.CountPlusButton.visibility = if(showPlusMinusButtons) View.VISIBLE else View.GONE

        binding.textField.isEnabled = enabled

        // The watcher is registered first, so it sees the initial value skip onChanged and restores
        // the flag for the user's first edit.
        addEventHandlers()
        setValue(initValue)
    }

    /**
     * Validation runs in onTextChanged and onChanged in afterTextChanged, so each change is
     * validated before it is reported.
     */
    private fun addEventHandlers(){
        // add event handlers
        binding.CountPlusButton.setOnClickListener {
            val currentNumber = binding.textField.editText?.text.toString()
            // An empty field counts as 0, so plus on an empty field gives 1. Text that does not
            // parse, such as a lone "-" or ".", also counts as 0.
            val newNumber = (currentNumber.toFloatOrNull() ?: 0.0f) + 1.0f
            // This write is silent, so the explicit invoke below gives exactly one onChanged per
            // click.
            setEditTextWithoutCallingOnChange(Formats.DecimalNumberFormatter.format(newNumber))
            checkValidity()
            onChanged?.invoke()
        }
        binding.CountMinusButton.setOnClickListener {
            val currentNumber = binding.textField.editText?.text.toString()
            // Same as plus with a step of -1; for example "0" gives -1 and "2.5" gives 1.5 before
            // formatting.
            val newNumber = (currentNumber.toFloatOrNull() ?: 0.0f) +  -1.0f
            setEditTextWithoutCallingOnChange(Formats.DecimalNumberFormatter.format(newNumber))
            checkValidity()
            onChanged?.invoke()
        }

        binding.textField.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // The flag is reset after every change, so only the single write that followed a clear
            // is silenced.
            override fun afterTextChanged(s: Editable?) {
                if(callOnChanged){
                    onChanged?.invoke()
                }

                callOnChanged = true
            }
        })

    }

    override fun getView(): View = binding.root

    override fun setValueByString(value: String?) {
        if(value != null){
            setValue(BaseFunctionsKt.parseFloat(value))
        }else{
            setValue(null)
        }
    }

    /**
     * A null value returns without touching the field, so the previous text and error stay, and
     * setValueByString(null) does the same.
     */
    fun setValue(value: Float?, _callOnChanged: Boolean = true){
        if(value != null){
            callOnChanged = _callOnChanged
            setEditTextWithoutCallingOnChange(Formats.DecimalNumberFormatter.format(value))
        }
    }

    /**
     * setText fires the watchers synchronously, so afterTextChanged sees false, skips onChanged
     * and restores the flag before this method returns.
     */
    fun setEditTextWithoutCallingOnChange(newText: String){
        callOnChanged = false
        binding.textField.editText?.setText(newText)
    }

    /**
     * Returns null both for empty text and for text that toFloat rejects, such as "-" or ".",
     * because the exception is caught.
     */
    override fun getValue():Float?
    {
        return try {
            if(binding.textField.editText?.text.toString() != "") binding.textField.editText?.text.toString().toFloat()  else null
        }catch(ex:Exception){
            null
        }
    }

    /**
     * Float.toString turns typed "5" into "5.0", and the uniqueness check compares against this
     * form, not the raw text.
     */
    override fun getStringValue():String?{
        return getValue()?.toString()
    }

    override fun isEmpty():Boolean{
        return binding.textField.editText?.text.toString() == ""
    }

    /**
     * The required check comes first; uniqueness is checked only for non-empty text and a
     * non-empty set; passing both clears any shown error.
     */
    override fun checkValidity():Boolean {
        if(isRequired && isEmpty() ){
            setError(Lng.localize("Field is required"))
            return false
        }
        if(!isEmpty() && (existingUniqueValues != null) && (existingUniqueValues?.size?:-1) > 0){
            val value = getStringValue()
            if(existingUniqueValues?.contains(value) == true){
                setError(Lng.localize("Field must be unique"))
                return false
            }
        }
        setError(null)
        return true
    }

    override fun setError(value: String?){
        binding.textField.error = value
    }

    override fun getError(): String? = binding.textField.error?.toString()

    fun addToView(viewGroup: ViewGroup):MyControlEditNumber{
        viewGroup.addView(view)
        return this@MyControlEditNumber
    }

    /**
     * Takes a View visibility constant such as View.GONE and applies it to the whole control.
     */
    fun setVisible(visible:Int){
        binding.root.visibility = visible
    }
}
