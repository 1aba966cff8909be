/*
 * Edits a yes/no field as a single checkbox titled with the field name. The stored value is loaded
 * after the view is built, and GetStringValue encodes the state as "1" or "0".
 */
package bn.controls.item_fields;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import bn.databaseModels.Item;
import bn.databaseModels.ItemField;

import com.belnovia.marduk.R;

public class FieldControlBit extends BaseFieldControl
{
    private LinearLayout mainLayout;
    private CheckBox CustomFieldCheckBox;


    public FieldControlBit(ItemField field, Item item, Activity activity)
    {
        super(field, item, activity);
    }

    @Override
    protected void Initialize()
    {
        InitializeViewVariables();
        CustomFieldCheckBox.setText(field.getName());
    }

    private void InitializeViewVariables()
    {
        mainLayout =(LinearLayout)LayoutInflater.from(activity).inflate(R.layout.item_field_control_checkbox, null);

        CustomFieldCheckBox = mainLayout.findViewById(R.id.CustomFieldCheckBox);
    }

    @Override
    protected void SetEditedItemValue()
    {
        Boolean val = editedItem.getBoolValue(getFieldIndex());
        // A missing stored value (null) shows as unchecked instead of failing on unboxing.
        CustomFieldCheckBox.setChecked(val == null ? false : val);
    }

    @Override
    public Object GetValue()
    {
        return CustomFieldCheckBox.isChecked();
    }

    @Override
    public String GetStringValue()
    {
        // Checked gives "1", unchecked gives "0".
        return ((Boolean)GetValue() ? "1" : "0");
    }

    @Override
    public View GetView()
    {
        return mainLayout;
    }

    @Override
    public boolean IsEmpty()
    {
        // Never empty, because unchecked is itself a value that is stored as "0".
        return false;
    }
}
