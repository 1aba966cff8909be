/*
 * Makes a text input layout act as a tap-to-choose field. A finger lift on its edit text runs
 * onClick, and the end icon runs onClear if one is given.
 */
package com.bn.controls.edit.generic

import android.text.InputType
import android.view.MotionEvent

import com.google.android.material.textfield.TextInputLayout

object ChooserHelper {
    fun initChooser(textField: TextInputLayout, onClick: () -> Unit, onClear: (() -> Unit)? = null) {
        // No keyboard input; the field only opens a chooser when tapped
        textField.editText?.inputType = InputType.TYPE_NULL
        textField.editText?.setOnTouchListener { _, motionEvent ->
            if (MotionEvent.ACTION_UP == motionEvent?.action) {
                onClick()
            }
            // Returning false leaves the touch unconsumed, so the field keeps its normal touch
            // handling.
            false
        }

        textField.setEndIconOnClickListener {
            if (onClear != null)
                onClear()
        }
    }
}
