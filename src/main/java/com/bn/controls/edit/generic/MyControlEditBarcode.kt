/*
 * Wraps an inflated barcode text field as a generic field control whose value is a plain string.
 * The value is typed in or filled from the scanner screen opened by the start icon. Each text
 * change runs checkValidity, which shows or clears the error on the field, and then the optional
 * onChanged callback. The required and uniqueness rules are read from the constructor arguments,
 * and existingUniqueValues is a set the caller supplies.
 */
package com.bn.controls.edit.generic

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bn.R
import com.bn.activities.scanner.ActivityScannerBarcodeSimple
import com.bn.business.Lng
import com.bn.databinding.ControlEditBarcodeBinding

class MyControlEditBarcode(
    public val activity: Context,
    public val title: String,
    public val initValue: String? = null,
    public val isRequired: Boolean,
    val existingUniqueValues: HashSet<String>?=null,
    val onChanged: (()->Unit)? = null
) : IFieldControlGeneric {

    internal lateinit var binding: ControlEditBarcodeBinding

    init {
        binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity),
            R.layout.control_edit_barcode, null, false
        ) as ControlEditBarcodeBinding
        addEventHandlers()
        binding.textField.hint = title

        binding.textField.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidity()
                if (onChanged != null) {
                    onChanged.invoke()
                }
            }

        })
        // The text watcher is registered before this call, so setting the initial value already
        // goes through it, and checkValidity and onChanged can run during construction.
        setValue(initValue)

    }

    private fun addEventHandlers( ) {
        binding.textField.setStartIconOnClickListener {
            // The lambda receives a string from the scanner screen and writes it into the field,
            // which also reaches the text watcher above.
            ActivityScannerBarcodeSimple.start(activity) { it: String ->
                binding.textField.editText?.setText(it)

                checkValidity()
                if (onChanged != null) {
                    onChanged.invoke()
                }
            }
        }

    }

    public fun addToView(viewGroup: ViewGroup): MyControlEditBarcode {
        viewGroup.addView(getView())
        return this
    }
    override public fun getView(): View {
        return binding.root
    }

    public fun setValue(value: Any?) {
        binding.textField.editText?.setText(value?.toString())
    }

    override public fun getValue(): String {
        // The result is never null: if there is no edit text, calling toString on null yields the
        // text "null", which isEmpty treats as a non-empty value.
        return binding.textField.editText?.text.toString()
    }

    override public fun getStringValue(): String {
        return getValue()
    }

    override public fun setValueByString(value: String?) {
        setValue(value)
    }

    override public fun isEmpty(): Boolean {
        return getValue() == null || getValue().equals("")
    }

    override public fun checkValidity(): Boolean {
        var err : String?  = null

        if (isRequired && isEmpty()) {
            err = Lng.localize("Field is required")
        }

        // Uniqueness is tested only for non-empty values, so it never collides with the required
        // check; for example, with {"123"} as the set and "123" entered, the error becomes "Field
        // must be unique".
        if(!isEmpty() && existingUniqueValues!=null && existingUniqueValues.size>0) {
            if(existingUniqueValues.contains(getStringValue())) {
                err = Lng.localize("Field must be unique")
            }
        }

        // A null error clears any earlier message, so a value that becomes valid removes the error
        // from the field.
        setError(err)
        return  err==null
    }

    public override fun setError(value: String?) {
        binding.textField.error = value
    }

    override fun getError(): String? = binding.textField.error?.toString()
}
