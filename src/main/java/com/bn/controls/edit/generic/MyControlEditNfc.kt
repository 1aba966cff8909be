/*
 * A text form field for an NFC value, which can be typed or filled by a scanner activity started
 * from the start icon. A TextWatcher runs checkValidity and then onChanged on every text change,
 * including the initial setValue and scanner results. The value is the raw text, and only an
 * exactly empty string counts as empty.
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
import com.bn.activities.scanner.ScannerTypeEnum
import com.bn.business.Lng
import com.bn.databinding.ControlEditNfcBinding
import java.util.HashSet

class MyControlEditNfc(
	val context: Context,
	val title: String,
	initValue: String?,
	val isRequired: Boolean,
	val existingUniqueValues: HashSet<String>? = null,
	val onChanged: (() -> Unit)? = null,

	) : IFieldControlGeneric {

	lateinit var binding: ControlEditNfcBinding

	init {
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.control_edit_nfc, null, false)

		this.addEventHandlers()
		binding.textField.setHint(this.title)
		// The watcher is added before setValue(initValue), so the initial value is already
		// validated and reported through onChanged.
		binding.textField.editText?.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				checkValidity()
				onChanged?.invoke()
			}

			override fun afterTextChanged(s: Editable?) = Unit
		})
		this.setValue(initValue)
	}

	private fun addEventHandlers() {
		binding.textField.setStartIconOnClickListener {

			ActivityScannerBarcodeSimple.start(context, ScannerTypeEnum.NFC) {
				// setText triggers the watcher, so the checkValidity and onChanged calls below run
				// a second time for a scanned value.
				binding.textField.editText?.setText(it)
				checkValidity()
				onChanged?.invoke()
			}
		}
	}

	override fun getView(): View {
		return (binding.root)
	}

	override fun setValueByString(value: String?) {
		this.setValue(value)
	}

	fun setValue(value: Any?) {
		// A null value clears the field, because TextView treats null text as empty.
		binding.textField.editText?.setText(value?.toString())
	}

	override fun getValue(): String {
		return binding.textField.editText?.text.toString()
	}

	override fun getStringValue(): String {
		return this.getValue()
	}

	override fun isEmpty(): Boolean {
		val value = this.getValue()
		// Whitespace-only text counts as a value.
		return (value == "")
	}

	// (Обязательно) Поле должно быть заполнено
	override fun checkValidity(): Boolean {

		// The required check comes first, so an empty required field never reports the uniqueness
		// error.
		if (this.isRequired && this.isEmpty()) {
			this.setError(Lng.localize("Field is required"))
			return false
		}

		if (!this.isEmpty() && this.existingUniqueValues != null
			&& this.existingUniqueValues.size > 0 && this.existingUniqueValues.contains(this.getStringValue())
		) {

			this.setError(Lng.localize("Field must be unique"))
			return false
		}

		this.setError(null)
		return true

	}

	override fun setError(value: String?) {
		binding.textField.setError(value)
	}

	override fun getError(): String? = binding.textField.error?.toString()

	/**
	 * Returns this for chaining after attaching the root view.
	 */
	fun addToView(viewGroup: ViewGroup): MyControlEditNfc {
		viewGroup.addView(this.getView())
		return this
	}
}
