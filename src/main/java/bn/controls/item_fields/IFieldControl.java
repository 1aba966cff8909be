/*
 * Common contract for item field controls: read, write, show and check emptiness of one field's
 * value.
 */
package bn.controls.item_fields;

import android.view.View;

public interface IFieldControl {
    public int getFieldIndex();
    public Object GetValue();
    public String GetStringValue();
    public void SetValue(Object value);
    public View GetView();
    public boolean IsEmpty();
    public int GetFieldType();
}
