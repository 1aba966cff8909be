/*
 * Contract for an editable field control: validity and emptiness checks, an index, value access
 * and its view.
 */
package com.bn.controls.common;

import android.view.View;

public interface IFieldControl {
    boolean checkValidity();
    boolean isEmpty();
    int getIndex();
    String getStringValue();
    Object getValue();
    void setValue(Object value);
    View getView();
}
