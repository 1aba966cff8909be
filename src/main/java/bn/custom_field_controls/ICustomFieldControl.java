/*
 * Contract for custom field controls: a view, the field's type and index, the value as an Object
 * or String, and an emptiness check.
 */
package bn.custom_field_controls;

import android.view.View;

public interface ICustomFieldControl {
    /**
     * Get control view
     */
    View GetView();

    int GetFieldType();

    String GetStringValue();

    boolean IsEmpty();

    Object GetValue();
    int getFieldIndex();
    void SetValue(Object val);
}
