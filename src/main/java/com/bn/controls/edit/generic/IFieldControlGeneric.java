/*
 * Contract for a field control that validates itself, holds an error message and reads or writes
 * its value, including from a string.
 */
package com.bn.controls.edit.generic;

import android.view.View;

public interface IFieldControlGeneric {
    boolean checkValidity();
    void setError(String value);
    String getError();
    boolean isEmpty();
    View getView();

    void setValueByString(String value);
    String getStringValue();
    Object getValue();
}
