/*
 * Edits a signed decimal number with a title, a text box and plus and minus buttons. Initialize
 * inflates the number layout, wires the buttons and sets the input type, title and hint. Each
 * button parses the box, steps by one and writes back the formatted result. GetValue returns a
 * Float when the text parses and an empty string otherwise, so callers receive either type.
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

/**
 * Custom Field to represent numbers
 * In this case - CountEditTextView is used for custom number field instead of CustomFiledEditText
 */
public class FieldControlNumber extends CustomFieldControl {
    private TextView CustomFiledTitleView;
    private EditText CountEditTextView;
    private Button CountMinusButton;
    private Button CountPlusButton;
    private LinearLayout mainLayout;

    public FieldControlNumber(CustomField field, Item editedItem, Activity activity) {
        super(field, editedItem, activity);
    }

    @Override
    protected void Initialize() {
        InitializeViewVariables();
        AddEventHandlers();

        // Signed and decimal flags let the keyboard enter values such as -2.5.
        CountEditTextView.setInputType( InputType.TYPE_CLASS_NUMBER |InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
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
                // An empty or non-numeric box counts from zero on plus or minus.
                float count;
                try {
                    // Float.parseFloat trims surrounding whitespace, so " 7 " parses to 7 and plus
                    // shows 8.
                    count = Float.parseFloat(CountEditTextView.getText().toString());
                } catch (NumberFormatException e) {
                    count = 0;
                }
                // Float steps lose precision at large values, for example 16777216 plus one stays
                // 16777216.
                count++;
                CountEditTextView.setText(Formats.DecimalNumberFormatter.format(count));
            }
        });

        CountMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same parse as plus, for example "4" becomes 3.
                float count;
                try {
                    count = Float.parseFloat(CountEditTextView.getText().toString());
                } catch (NumberFormatException e) {
                    count = 0;
                }
                count--;
                CountEditTextView.setText(Formats.DecimalNumberFormatter.format(count));
            }
        });
    }

    @Override
    protected void SetEditedItemValue() {
        Float value = this.editedItem.getNumberValue(getFieldIndex());
        // A null stored number leaves the box unchanged.
        if (value != null)
            CountEditTextView.setText(Formats.DecimalNumberFormatter.format(value));
    }

    @Override
    public Object GetValue() {
        // Starts as an empty string rather than null, so GetStringValue never calls toString on
        // null; "abc" gives "".
        Object result = "";
        try {
            float val = Float.parseFloat(CountEditTextView.getText().toString());
            result = val;
        } catch (Exception e) {
            // unparsable input leaves the value empty
        }
        return result;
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
        // Only empty text counts as empty; "abc" is not empty even though GetValue returns "" for
        // it.
        return (!CountEditTextView.getText().toString().equals("")) ? false : true;
    }
}
