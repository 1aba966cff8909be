/*
 * Shows a plain text field for an item, titled and hinted with the field's name.
 * SetEditedItemValue copies the item's stored string into the box, and GetValue, GetStringValue
 * and IsEmpty read the box's current text as is, with no trimming or conversion.
 */
package bn.controls.item_fields;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import bn.databaseModels.Item;
import bn.databaseModels.ItemField;

import com.belnovia.marduk.R;

public class FieldControlText extends BaseFieldControl {
    private LinearLayout mainLayout;
    private TextView CustomFiledTitleView;
    private EditText CustomFieldEditText;

    public FieldControlText(ItemField field, Item editedItem, Activity activity) {
        super(field, editedItem, activity);
    }

    @Override
    protected void Initialize() {
        // The views must exist before the title and hint can be set on them.
        InitializeViewVariables();
        CustomFiledTitleView.setText(field.getName());
        CustomFieldEditText.setHint(field.getName());
    }

    private void InitializeViewVariables() {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        mainLayout = (LinearLayout)inflater.inflate(R.layout.item_field_control_text,null);
        CustomFiledTitleView = (TextView)mainLayout.findViewById(R.id.CustomFiledTitleView);
        CustomFieldEditText = (EditText)mainLayout.findViewById(R.id.CustomFieldEditText);
    }

    @Override
    protected void SetEditedItemValue() {
        String value = editedItem.getStringValue(this.getFieldIndex());
        // The stored text is shown unchanged.
        CustomFieldEditText.setText(value);
    }

    @Override
    public Object GetValue() {
        return CustomFieldEditText.getText().toString();
    }

    @Override
    public String GetStringValue() {
        return GetValue().toString();
    }

    @Override
    public View GetView() {
        return mainLayout;
    }

    @Override
    public boolean IsEmpty() {
        // Whitespace-only text counts as filled, since only the exact empty string is treated as
        // empty.
        return (GetValue() == null || ((String)GetValue()).equals(""));
    }
}
