/*
 * A form field that picks one or more items from a fixed option list. It shows the chosen titles
 * in a text field that takes no soft-keyboard input, and opens a chooser dialog when the field is
 * tapped. Text typed into the field, such as from a hardware barcode scanner, is matched against
 * option titles: a single match is selected directly, and otherwise the dialog opens pre-filtered.
 * Every selection change goes through setValue, which refreshes the text and optionally notifies
 * onChanged.
 */
package com.bn.controls.edit.generic

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bn.R
import com.bn.business.Lng
import com.bn.databinding.ControlEditEnumBinding
import com.bn.dialogs.chooseItemDialogs.ChooseItemsDialog3
import com.bn.dialogs.chooseItemDialogs.ChooseItemsListViewAdapter3.ChooseType
import com.bn.helpers.TypingTimerEditText
import com.bn.interfaces.IChooseItemsEventListener

class MyControlEditGeneralSelect<T>(
        val context: Context,
        val title: String,
        val initValue: List<T>? = ArrayList(),
        var options: List<T>,
        var getTitle: (T) -> String,
        var getValue: (T) -> Any?,
        val existingUniqueValues: HashSet<String>? = null,
        val chooseType: ChooseType = ChooseType.Single,
        val isRequired: Boolean,
        var getCount: ((T) -> Double)? = null,
        val onChanged: ((List<T>) -> Unit)? = null,
        val addNewButtonText: String? = null, val addNewFunc: (() -> Unit)? = null,
        val enabled: Boolean? = null, val chooseDialogTitle: String? = null, val openMyOwnChooseDialog: (() -> Unit)? = null
) : IFieldControlGeneric {

    var chooseDialog: ChooseItemsDialog3<T>? = null

    /**
     * Holds a copy of initValue, mutated in place. getValue and onChanged hand out this same list,
     * not snapshots.
     */
    val selectedValues = initValue?.toMutableList() ?: mutableListOf()
    private lateinit var binding: ControlEditEnumBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.control_edit_enum, null, false)
        initChooser()
        binding.textField.hint = title

        // Passes false so onChanged does not fire during construction.
        setValue(initValue ?: listOf(), false)

    }


    private lateinit var typingTimer: TypingTimerEditText

    fun initChooser() {

        // TYPE_NULL keeps the soft keyboard from editing the field, so selection happens through
        // the dialog or hardware key input.
        binding.textField.editText?.inputType = InputType.TYPE_NULL
        binding.textField.editText?.setOnTouchListener { v, event ->
            if (MotionEvent.ACTION_UP == event.action) {
                showChooseDialog()
            }
            // Returning false lets the EditText still process the touch normally after the dialog
            // is requested.
            return@setOnTouchListener false
        }

        binding.textField.setEndIconOnClickListener {
            // The cast picks the List overload. The selection is cleared and onChanged fires.
            setValue(null as List<T>?)
        }

        typingTimer = TypingTimerEditText(binding.textField.editText!!, 200, ::finishScanningBarcodeByHID, "MyControlEditGeneralSelect")

        enabled?.let {
            binding.textField.isEnabled = it
        }
    }

    fun finishScanningBarcodeByHID() {

        // Blank or whitespace-only text becomes "", and the method then does nothing.
        val constraint = binding.textField.editText?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
                ?: ""

        if (constraint.isNotEmpty()) {

            //check unique result to open chooser or select
            val filtered = ArrayList<T>()
            options.forEach {

                // This is a case-insensitive substring match on titles. For example, "ab" matches
                // both "Cab" and "ABC", giving two hits, so the dialog opens instead.
                if (getTitle(it).lowercase()
                                .contains(constraint.lowercase())
                ) {
                    filtered += it
                }
            }
            // Exactly one match is selected. With zero or several matches, the field text is reset
            // to the current selection and the dialog opens filtered by the typed text.
            if (filtered.size == 1) {
                setValue(filtered)
            } else {
                updateTextGui()
                showChooseDialog(constraint)
            }
        }

    }


    fun hideChooseDialog() {
        chooseDialog?.dismiss()
    }

    fun showChooseDialog(filterText: String? = null) {

        // A supplied external chooser replaces the built-in dialog entirely. It must push its
        // result back through setValue itself.
        if (this.openMyOwnChooseDialog != null) {
            openMyOwnChooseDialog.invoke()
            return
        }


        // A new dialog is built on each call and kept so hideChooseDialog can dismiss it.
        chooseDialog = ChooseItemsDialog3<T>(context, chooseDialogTitle ?: Lng.localize("Choose"), chooseType).apply {
            this@MyControlEditGeneralSelect.addNewFunc?.let {
                setAddNewMethod(this@MyControlEditGeneralSelect.addNewButtonText ?: Lng.localize("Add")) { it() }
            }
        }

        // Options are preselected by comparing getValue results, not object identity. Selected
        // items with no equal value among the options appear unselected.
        chooseDialog?.show(options, options.filter { o -> selectedValues.any { getValue(it) == getValue(o) } }, getTitle, getCount, null, filterText, object : IChooseItemsEventListener<T> {
            override fun OnChosen(items: List<T>?) {
                setValue(items)
            }

            override fun OnNotChosen() {
            }

            override fun OnClosed() {
            }

        })
    }


    override fun getView(): View = binding.root


    override fun setValueByString(value: String?) {
        throw NotImplementedError()
    }


    /**
     * Only this single-item overload dismisses an open dialog. A null value clears the selection.
     */
    fun setValue(value: T?, callOnChanged: Boolean = true) {

        hideChooseDialog()
        setValue(if (value != null) listOf(value) else listOf(), callOnChanged)
    }

    fun setValue(value: List<T>?, callOnChanged: Boolean = true) {
        // The new value replaces the selection rather than merging with it. Null leaves it empty.
        selectedValues.clear()
        value?.let { selectedValues.addAll(it) }
        updateTextGui()

        if (callOnChanged) {
            onChanged?.invoke(selectedValues)
        }

    }


    fun updateTextGui() {

        val text = getStringFromSelectedItems()
        // The typing timer is switched off around the programmatic setText and on again
        // afterwards, so writing the titles is not handled like typed text.
        typingTimer.disable()
        binding.textField.editText?.setText(text)
        typingTimer.enable()


    }

    override fun getValue(): List<T> {
        return selectedValues
    }

    fun getValueFirstOrNull(): T? {
        return selectedValues.firstOrNull()
    }


    override fun getStringValue(): String = getStringFromSelectedItems()

    /**
     * Titles are joined with ", ". For example, "A" and "B" give "A, B", and an empty selection
     * gives "".
     */
    fun getStringFromSelectedItems() = selectedValues.map {
        getTitle(it)
    }.joinToString(", ")


    override fun isEmpty(): Boolean {
        return getValue().isEmpty()

    }


    override fun checkValidity(): Boolean {

        if (isRequired && isEmpty()) {
            setError(Lng.localize("Field is required"))
            return false
        }

        // Uniqueness checks the joined title string against the set. A two-item selection is
        // compared as "A, B".
        if (!isEmpty() && existingUniqueValues != null && existingUniqueValues.size > 0) {
            val thisValue = stringValue
            if (existingUniqueValues.contains(thisValue)) {
                setError(Lng.localize("Field must be unique"))
                return false
            }
        }

        // A successful check clears any earlier error message.
        setError(null)

        return true
    }


    override fun setError(value: String?) {
        binding.textField.error = value

    }

    override fun getError(): String? = binding.textField.error?.toString()


    fun setEnabled(enabled: Boolean) {
        binding.textField.isEnabled = enabled
        if (!enabled)
            // Disabling also clears the selection and fires onChanged. Enabling restores nothing.
            setValue(null as List<T>?)
    }


    fun addToView(viewGroup: ViewGroup): MyControlEditGeneralSelect<T> {
        viewGroup.addView(view)
        return this
    }

    fun setVisible(visible: Int) {
        binding.root.visibility = visible
    }


}
