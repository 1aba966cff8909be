/*
 * Lets the user pick one entry of a custom enum, chosen by customEnumId, from a single-choice
 * dialog instead of typing it. The text field itself holds the value: the dialog and setValue
 * write text into it, and getValue, isEmpty and checkValidity read it back. When isRequired is
 * set, a value must be present. When existingUniqueValues is given and not empty, any value
 * already in that set is rejected. onChanged fires on each pick or clear, but not for initValue.
 */
package com.bn.controls.edit.generic

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.business.Lng
import com.bn.databaseModels.CustomEnumData
import com.bn.databinding.ControlEditEnumBinding
import com.bn.dialogs.chooseItemDialogs.ChooseItemsDialog3
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3
import com.bn.interfaces.IChooseItemsEventListener

class MyControlEditEnum(
    val context: Context,
    val title: String,
    val customEnumId: Int,
    val initValue: String?,
    val isRequired: Boolean,
    val existingUniqueValues: HashSet<String>? = null,
    val onChanged: (() -> Unit)? = null
) : IFieldControlGeneric {

    private val binding: ControlEditEnumBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.control_edit_enum,
            null,
            false
        )

    init {
        initChooser()

        binding.textField.hint = title
        // Passing false keeps construction from firing onChanged.
        setValue(initValue, false)
    }

    private fun getSpinner(): AutoCompleteTextView {
        return binding.textField.editText as AutoCompleteTextView
    }

    fun initChooser() {
        // TYPE_NULL keeps the soft keyboard away, so the dialog and the clear icon are the only
        // ways to change the text.
        binding.textField.editText?.inputType = InputType.TYPE_NULL
        binding.textField.editText?.setOnTouchListener { view, motionEvent ->
            if (MotionEvent.ACTION_UP == motionEvent.action)
                showChooseDialog()
            false
        }

        // Clearing writes null text, which leaves the field empty, and fires onChanged.
        binding.textField.setEndIconOnClickListener { setValue(null) }
    }


    fun showChooseDialog() {
        // Items are loaded on each open, so changes to the enum's entries show up the next time.
        val items = CustomEnumData.getByEnumId(customEnumId)
        val dialog = ChooseItemsDialog3<CustomEnumData>(
            context,
            Lng.localize("Choose"),
            ChooseItemsListViewAdapter3.ChooseType.Single)

        // Entries whose value is null are listed with an empty name.
        val getNameFunc = { item: CustomEnumData -> item.value ?: "" }

        // No item starts preselected. Only OnChosen acts, so cancelling or closing keeps the
        // current value.
        dialog.show(items, arrayListOf(), getNameFunc, null, null, null, object : IChooseItemsEventListener<CustomEnumData>{
            override fun OnChosen(value: MutableList<CustomEnumData>?) {
                value?.let {
                    // Only the first chosen item is used, and an empty choice leaves the value
                    // unchanged.
                    if( value.size > 0){
                        setValue(value[0].value, true)
                    }
                }
            }

            override fun OnNotChosen() {

            }

            override fun OnClosed() {

            }

        })
    }


    override fun getView(): View {
        return binding.root
    }

    override fun setValueByString(value: String?) {
        setValue(value, true)
    }

    fun setValue(value: Any?, callOnChange: Boolean = true) {
        // Any value is stored through toString and is not checked against the enum's entries.
        binding.textField.editText?.setText(value?.toString())

        if (callOnChange) onChanged?.invoke()
    }

    override fun getValue(): String {
        return binding.textField.editText?.text.toString()
    }

    override fun getStringValue(): String {
        return getValue().toString()
    }

    override fun isEmpty(): Boolean {
        return getValue() == "";
    }

    override fun checkValidity(): Boolean {
        when {
            isRequired && isEmpty() -> {
                setError(Lng.localize("Field is required"))
                return false
            }
            // Empty values skip the uniqueness check. E.g. with the set {A, B}, choosing B fails
            // and choosing C passes.
            !isEmpty() && existingUniqueValues != null && existingUniqueValues.isNotEmpty() && existingUniqueValues.any { it == getStringValue() } -> {
                setError(Lng.localize("Field must be unique"))
                return false
            }
        }

        setError(null)
        return true
    }

    override fun setError(value: String?) {
        binding.textField.error = value
    }

    override fun getError(): String? = binding.textField.error?.toString()

    /**
     * Returns this so creation and insertion can be chained.
     */
    fun addToView(viewGroup: ViewGroup): MyControlEditEnum {
        viewGroup.addView(getView())

        return this
    }
}
