/*
 * Builds one input control for each OwnField under the given parent type id, adds each control's
 * view to the container, and keeps the controls so they can be read back or validated together.
 * The list is never cleared, so a second call to generate adds the controls again.
 */
package com.bn.controls.common

import android.content.Context
import android.view.ViewGroup

import com.bn.databaseModels.OwnField

class FieldControlsGenerator(val context: Context, val ownFieldTypeId: Int) {

    private val ownFieldControls = ArrayList<IFieldControl>()

    fun generate(containerView: ViewGroup) {

        val ownFields = OwnField.getByParentTypeId(ownFieldTypeId)

        // A field whose valueTypeId is neither 11 nor 1 gets no control and no view.
        for (ownField in ownFields) {

            // value type 11: custom enum field
            if (ownField.valueTypeId == 11) {

                val f = FieldControlEnum(
                    ownField?.name_ ?: "",
                    ownField.index,
                    ownField.customEnumId,
                    ownField.isRequired,
                    null, context
                );

                ownFieldControls.add(f);
                containerView.addView(f.view);
            }

            // value type 1: text field
            if (ownField.valueTypeId == 1) {

                val f = FieldControlText(
                    ownField?.name_ ?: "",
                    ownField.index,
                    ownField.isRequired,
                    null, context
                );

                ownFieldControls.add(f);
                containerView.addView(f.view);
            }
        }
    }

    fun getFields(): ArrayList<IFieldControl> {
        return ownFieldControls
    }

    /**
     * Stops at the first control that fails, so later controls are not checked and show no
     * warning. With no controls it returns true.
     */
    fun checkValidity(): Boolean {
        for (f in ownFieldControls) {
            if (!f.checkValidity())
                return false
        }

        return true
    }
}
