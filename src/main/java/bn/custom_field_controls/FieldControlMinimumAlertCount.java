/*
 * Edits a minimum alert count as a decimal number, with a title, a text box and plus and minus
 * buttons, on the shared number layout. Initialize inflates the views, clears the box, wires the
 * buttons and sets the title and hint from the field name. SetEditedItemValue loads the item's
 * minimum alert count for this field index. GetValue turns the box text into a Float, or null when
 * the text does not parse.
 */
package bn.custom_field_controls;

import android.app.Activity;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import bn.constants.Formats;
import bn.model.db_models.CustomField;
import bn.model.db_models.Item;

import com.belnovia.marduk.R;

public class FieldControlMinimumAlertCount extends CustomFieldControl {
    private TextView CustomFiledTitleView;
    private EditText CountEditTextView;
    private Button CountMinusButton;
    private Button CountPlusButton;
    private LinearLayout mainLayout;

    public FieldControlMinimumAlertCount(CustomField field, Item editedItem, Activity activity) {
        super(field, editedItem, activity);
    }

    @Override
    protected void Initialize() {
        InitializeViewVariables();
        // Starts with an empty box, so IsEmpty is true until a value is typed, set by a button or
        // loaded from the item.
        CountEditTextView.setText("");
        AddEventHandlers();

        // Decimal but not signed, so the keyboard offers no minus sign; the minus button can still
        // go below zero, for example "0" becomes -1 before formatting.
        CountEditTextView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        CustomFiledTitleView.setText(field.getName());
        CountEditTextView.setHint(field.getName());
    }

    private void InitializeViewVariables() {
        mainLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.custom_field_control_number, null);
        CustomFiledTitleView = (TextView) mainLayout.findViewById(R.id.CustomFiledTitleView);
        CountEditTextView = (EditText) mainLayout.findViewById(R.id.CountEditTextView);
        CountMinusButton = (Button) mainLayout.findViewById(R.id.CountMinusButton);
        CountPlusButton = (Button) mainLayout.findViewById(R.id.CountPlusButton);
    }

    private void AddEventHandlers() {
        CountPlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If parsing fails the catch keeps this 1, so plus on an empty or non-numeric box
                // shows 1; "2.5" becomes 3.5.
                float count = 1f;
                try{
                    count  = Float.parseFloat(CountEditTextView.getText().toString()) + 1f;
                }catch (Exception e){
                }
                CountEditTextView.setText(Formats.DecimalNumberFormatter.format(count));
            }
        });

        CountMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same fallback applies here, so minus on an empty box also shows 1, not -1;
                // "4" becomes 3.
                float count = 1f;
                try{
                    count  = Float.parseFloat(CountEditTextView.getText().toString()) - 1f;
                }catch (Exception e){
                 }
                CountEditTextView.setText(Formats.DecimalNumberFormatter.format(count));
            }
        });
    }

    @Override
    protected void SetEditedItemValue() {
        Float value = editedItem.getMinimumAlertCountValue(getFieldIndex());
        // A null stored value leaves the box unchanged.
        if (value != null) {
            CountEditTextView.setText(Formats.DecimalNumberFormatter.format(value));
        }
    }

    @Override
    public Object GetValue() {
        // Any parse failure, including empty text, yields null; "7" yields 7.0.
        Float result = null;
        try {
            float val = Float.parseFloat(CountEditTextView.getText().toString());
            result = val;
        } catch (Exception e) {
            // unparsable input leaves the value null
        }
        return result;
    }

    @Override
    public String GetStringValue() {
        Object val = GetValue();
        // Null when the text does not parse, otherwise Float.toString, for example "3" gives
        // "3.0".
        return val == null ? null : GetValue().toString();
    }

    @Override
    public View GetView() {
        return mainLayout;
    }

    @Override
    public boolean IsEmpty() {
        // Only an empty string counts as empty; "abc" is not empty even though GetValue returns
        // null for it.
        return (!CountEditTextView.getText().toString().equals("")) ? false : true;
    }
}
