/*
 * Wraps an inflated checkbox as a generic field control that holds a Boolean. It always passes
 * validation, is never empty and reports no error. Check changes reach onChanged through the
 * listener set in init. Its string form is "1" or "0", and setValueByString accepts "1" or "true"
 * in any case as checked.
 */
package com.bn.controls.edit.generic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.bn.R
import com.bn.databinding.ControlEditBitBinding

class MyControlEditBit(
    public val context: Context,
    public val title: String,
    public val initValue: Boolean? = null,
    public val isRequired: Boolean,
    val onChanged: (()->Unit)? = null
) : IFieldControlGeneric {

    private lateinit var binding: ControlEditBitBinding

    fun addToView(viewGroup: ViewGroup): MyControlEditBit {
        viewGroup.addView(getView())
        return this
    }
    override public fun getView(): View {
        return binding.root
    }
    override fun checkValidity(): Boolean {
        return true
    }

    public override fun setError(value: String?) {
        // Calling this through the shared field interface throws, so code that sets errors on all
        // controls must skip this one.
        throw NotImplementedError()
    }

    override fun getError(): String? = null

    override fun isEmpty(): Boolean {
        return false
    }

    init {
        binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context),
            R.layout.control_edit_bit, null, false
        ) as ControlEditBitBinding
        binding.OwnFieldCheckBox.text = title

        // The required marker stays hidden whatever isRequired is.
        binding.RequiredTextView.visibility = View.GONE

        setValue(initValue)

        binding.OwnFieldCheckBox.setOnCheckedChangeListener { v, _ ->
            // Only react to changes made by the user
            if (v != null && v.isPressed) {
                if (onChanged != null) {
                    onChanged.invoke()
                }
            }
        }
    }

    public fun setValue(value: Boolean?) {
        // A null value leaves the checked state as inflated, so a null initValue keeps whatever
        // the layout sets.
        if (value != null)
            binding.OwnFieldCheckBox.isChecked = value

    }

    override public fun getValue(): Boolean {
        return binding.OwnFieldCheckBox.isChecked
    }

    override public fun getStringValue(): String {
        return if (getValue()) "1" else "0"
    }

    override public fun setValueByString(value: String?) {
        // Any other string, including null, unchecks the box; for example, "yes" gives false.
        setValue(value == "1" || value?.lowercase()=="true")
    }
}
