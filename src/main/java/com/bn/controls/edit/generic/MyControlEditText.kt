/*
 * Wraps a text field from the control_edit_text layout as a form control with required and
 * uniqueness checks, an onChanged callback and a start icon that fills the field from a barcode
 * scan. The initial value is written before the watcher is added, so it neither validates nor
 * calls onChanged; every later change, whether typed, set through setValue or scanned, revalidates
 * and then calls onChanged.
 */
package com.bn.controls.edit.generic

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.activities.scanner.ActivityScannerBarcodeSimple
import com.bn.business.Lng
import com.bn.databinding.ControlEditTextBinding

class MyControlEditText(
    val context: Context,
    val title:String,
    initValue : String? = null,
    isMultiLine : Boolean = false,
    val isRequired : Boolean,
    val existingUniqueValues: HashSet<String>? = null,
    val enabled : Boolean = true,
    val onChanged: (()->Unit)? = null
):IFieldControlGeneric
{
    private var binding: ControlEditTextBinding

    init{

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.control_edit_text, null, false)

        binding.textField?.hint = title
        setValue(initValue)
        binding.textField.isEnabled = enabled

        // This is only a visible hint; empty text is actually rejected in checkValidity.
        if(isRequired){
            binding.textField?.helperText = Lng.localize("Required")
        }

        if(isMultiLine){
            binding.textField?.editText?.isSingleLine = false
        }

        binding.textField?.editText?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidity()
                onChanged?.invoke()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // resolve when user clicks the start icon
        binding.textField?.setStartIconOnClickListener {
            // Launches the scanner from the stored context; the callback replaces the whole text
            // with the barcode.
            ActivityScannerBarcodeSimple.start(context, onBarcodeScan =
                { barcode ->
                    binding.textField?.editText?.setText(barcode)
                }
            )}
    }
    fun showHideStartIcon(show: Boolean) : MyControlEditText {
        binding.textField.isStartIconVisible = show
        return this@MyControlEditText
    }

    override fun getView(): View = binding.root

    override fun setValueByString(value: String?) {
        setValue(value)
    }

    fun setValue(value: Any?){
        // A null value clears the field, since TextView treats null text as empty; other values
        // use toString, so 12 becomes "12".
        binding.textField?.editText?.setText(value?.toString())
    }

    override fun getValue():String?
    {
        // Gives the current text, which is "" rather than null when the field is empty.
        return binding.textField?.editText?.text.toString()
    }

    override fun getStringValue():String?{
        return getValue()?.toString()
    }

    override fun isEmpty():Boolean{
        return getValue().toString() == ""
    }

    override fun checkValidity():Boolean{
        if(isRequired && isEmpty() ){
            setError(Lng.localize("Field is required"))
            return false
        }
        // Compares the raw text, so matching is exact and case-sensitive: "abc" does not match a
        // stored "ABC".
        if(!isEmpty() && (existingUniqueValues != null) && (existingUniqueValues?.size?:-1) > 0){
            val value = getValue()
            if(existingUniqueValues?.contains(value) == true){
                setError(Lng.localize("Field must be unique"))
                return false
            }
        }
        setError(null)
        return true
    }

    override fun setError(value: String?){
        binding.textField?.error = value
    }

    override fun getError(): String? = binding.textField.error?.toString()

    fun addToView(viewGroup: ViewGroup):MyControlEditText{
        viewGroup.addView(view)
        return this@MyControlEditText
    }
}
