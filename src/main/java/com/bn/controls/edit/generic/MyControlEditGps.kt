/*
 * An editable form field for a GPS coordinate pair, shown in a text field that cannot be typed
 * into. A value comes from the device location, from a chooser dialog, or from setValueByString,
 * and the end icon clears it. Every path stores it in gps and calls setTexts, so the text shows
 * "latitude; longitude". checkValidity first checks the required rule and then checks uniqueness
 * against existingUniqueValues, using the "latitude;longitude" form from getStringValue.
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
import com.bn.databinding.ControlEditGpsBinding
import com.bn.dialogs.ChooseGpsDialog
import com.bn.gps.GPSTracker
import com.bn.interfaces.IDialogResultClosed
import com.bn.model.GPS
import java.util.HashSet

class MyControlEditGps(

	val context: Context,
	val title: String,
	initValue: GPS? = null,
	val isRequired: Boolean,
	val existingUniqueValues: HashSet<String>? = null,
	val onChanged: (() -> Unit)? = null,

	) : IFieldControlGeneric {

	private lateinit var binding: ControlEditGpsBinding

	init {
		// The view is inflated with no parent and is not attached; addToView attaches the root
		// later.
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.control_edit_gps, null, false)

		this.addEventHandlers()
		this.binding.textField.setHint(this.title)

		initChooser()
		initGpsTracker()
		// Passing false keeps onChanged from firing during construction.
		this.setValue(initValue, false)
	}

	fun initChooser() {
		// TYPE_NULL suppresses the soft keyboard, so the text changes only through the code paths
		// here.
		binding.textField.editText?.inputType = InputType.TYPE_NULL
		binding.textField.editText?.setOnTouchListener { _, event ->
			if (event.action == MotionEvent.ACTION_UP) {
				showChooseGpsDialog()
			}
			// Returning false leaves the touch unconsumed, so the field still handles it normally;
			// the dialog opens only on ACTION_UP, once per tap.
			false
		}
		binding.textField.setEndIconOnClickListener {
			// setValue fires onChanged but does not revalidate, so an earlier error stays shown
			// until the next checkValidity.
			setValue(null)
			return@setEndIconOnClickListener
		}
	}

	fun showChooseGpsDialog() {
		// The dialog starts from the current value, or from a fresh GPS when the field is empty.
		ChooseGpsDialog(this.context, this.gps?.copy() ?: GPS()).show(object : IDialogResultClosed<GPS> {
			override fun OnSuccessfulFinish(result: GPS?) {
				// A null result or a cancelled dialog leaves the value unchanged.
				if (result != null) {
					setValue(result)
					checkValidity()
				}
			}

			override fun OnUnsuccessfulFinish() { }
		})
	}

	private fun initGpsTracker() {
		// The location is read once if it is available; unlike the start icon, no settings alert
		// is shown when it is not.
		val gpsTracker = GPSTracker(this.context)

		// check if GPS enabled
		if (gpsTracker.canGetLocation()) {

			val latitude = gpsTracker.latitude
			val longitude = gpsTracker.longitude

			this.gps = GPS()
			this.gps!!.latitude = latitude
			this.gps!!.longitude = longitude

			setTexts()
		}

	}

	private var gps: GPS? = null

	private fun addEventHandlers() {
		// The start icon refreshes the value from the device location and revalidates, but it
		// bypasses setValue, so onChanged is not invoked.
		binding.textField.setStartIconOnClickListener {
			val gpsTracker = GPSTracker(this.context)

			// check if GPS enabled
			if (gpsTracker.canGetLocation()) {

				val latitude = gpsTracker.latitude
				val longitude = gpsTracker.longitude

				this.gps = GPS()
				this.gps!!.latitude = latitude
				this.gps!!.longitude = longitude

				setTexts()
				this.checkValidity()
			} else {
				// can't get location GPS or Network is not enabled
				// alert user to enable it
				gpsTracker.showSettingsAlert()
			}
		}
	}

	override fun getView(): View {
		return (binding.root)
	}

	override fun setValueByString(value: String?) {
		this.setValue(GPS.parseGpsFromString(value))
	}

	fun setValue(value: Any?, callOnChange: Boolean = true) {
		// A value that is neither null nor a GPS is not stored, yet onChanged still fires when
		// callOnChange is true.
		when (value) {
			null -> {
				this.gps = value
				this.setTexts()
			}
			is GPS -> {
				this.gps = value
				this.setTexts()
			}
		}
		if (callOnChange) {
			onChanged?.invoke()
		}
	}

	private fun setTexts() {
		if (this.gps == null) {
			binding.textField.editText?.setText("")
		} else {
			// For example, latitude 55.7 and longitude 37.6 display as "55.7; 37.6", with a space,
			// unlike the "55.7;37.6" from getStringValue.
			var text = "" + gps!!.latitude + "; " + gps!!.longitude
			binding.textField.editText?.setText(text)
		}
	}

	override fun getValue(): GPS {
		// The result is never null; an empty field yields a fresh GPS rather than null.
		if (this.gps == null) return GPS()
		return gps!!
	}

	override fun getStringValue(): String {
		val value = getValue()
		return value.latitude.toString() + ";" + value.longitude.toString()
	}

	override fun isEmpty(): Boolean {
		return (this.gps == null)
	}

	// (Обязательно) Поле должно быть заполнено
	override fun checkValidity(): Boolean {

		// The required check runs first, so an empty required field reports "required" and never
		// "unique".
		if (this.isRequired && this.isEmpty()) {
			this.setError(Lng.localize("Field is required"))
			return false
		}

		// Uniqueness is tested only for a non-empty value against a non-null, non-empty set.
		if (!this.isEmpty() && this.existingUniqueValues != null
			&& this.existingUniqueValues.size > 0 && this.existingUniqueValues.contains(this.getStringValue())
		) {

			this.setError(Lng.localize("Field must be unique"))
			return false
		}

		this.setError(null)
		return true

	}

	/**
	 * Returns this, so construction and attaching can be chained.
	 */
	fun addToView(viewGroup: ViewGroup): MyControlEditGps {
		viewGroup.addView(this.getView())
		return this
	}

	override fun setError(value: String?) {
		binding.textField.setError(value)
	}

	/**
	 * Returns null when no error is set.
	 */
	override fun getError(): String? = binding.textField.error?.toString()
}
