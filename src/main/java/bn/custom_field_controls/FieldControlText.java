/*
 * Single-line text field with a title, built on the text layout. Initialize inflates the views and
 * sets the title and hint from the field name; there are no event handlers. The value loads from
 * the item's string for this field index, and GetValue returns the box text.
 */
package bn.custom_field_controls;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import bn.model.db_models.CustomField;
import bn.model.db_models.Item;

import com.belnovia.marduk.R;

/**
 * Custom Field control. Used to display text field
 */
public class FieldControlText extends CustomFieldControl {
    private TextView CustomFiledTitleView;
    private EditText CustomFieldEditText;
    private LinearLayout mainLayout;

    public FieldControlText(CustomField field, Item editedItem, Activity activity) {
        super(field, editedItem, activity);
    }

    @Override
    protected void Initialize() {
        InitializeViewVariables();
        CustomFiledTitleView.setText(field.getName());
        CustomFieldEditText.setHint(field.getName());
    }

    private void InitializeViewVariables() {
        // Inflated with a null parent, so the layout stays detached until the caller adds
        // GetView() to a container.
        mainLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.custom_field_control_text, null);
        CustomFiledTitleView = (TextView) mainLayout.findViewById(R.id.CustomFiledTitleView);
        CustomFieldEditText = (EditText) mainLayout.findViewById(R.id.CustomFieldEditText);
    }

    @Override
    protected void SetEditedItemValue() {
        String value = this.editedItem.getStringValue(getFieldIndex());
        // A null stored string shows as an empty box.
        CustomFieldEditText.setText(value);
    }

    @Override
    public Object GetValue() {
        String val = CustomFieldEditText.getText().toString();
        return val;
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
        // Only an empty string counts as empty; whitespace alone does not.
        return (this.GetValue() == null || "".equals(this.GetValue())) ? true : false;
    }
}
