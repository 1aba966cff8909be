package bn.controls.item_fields;

import android.app.Activity;
import android.view.View;

import bn.databaseModels.Item;
import bn.databaseModels.ItemField;

/**
 * Holds a field value as a plain string with no view. Initialize and SetEditedItemValue do
 * nothing, so the value is only what SetValue stores, and GetView returns null.
 */
public class FieldControlFakeForBatchEdit extends BaseFieldControl
{
    public String value;

    public FieldControlFakeForBatchEdit(ItemField field, Item item, Activity activity) {
        super(field, item, activity);
    }

    @Override
    protected void Initialize() {

    }

    @Override
    protected void SetEditedItemValue() {

    }

    @Override
    public Object GetValue() {
        return value;
    }

    @Override
    public String GetStringValue() {
        return GetValue().toString();
    }

    @Override
    public View GetView() {
        return null;
    }

    @Override
    public boolean IsEmpty()
    {
        // Empty when nothing has been set or the stored text is empty.
        return GetValue() == null || "".equals(GetValue());
    }

    @Override
    public void SetValue(Object newValue)
    {
        // Any object is kept as its toString text.
        value = newValue.toString();
    }
}
