/*
 * Presents an item's minimum alert count as an editable decimal number with plus and minus
 * buttons. Initialize inflates the shared number layout and wires the buttons, SetEditedItemValue
 * loads the item's stored count, and GetValue and GetStringValue parse whatever text the box holds
 * at that moment. Every view field is assigned only in InitializeViewVariables, so the other
 * methods depend on Initialize having run first.
 */
package bn.controls.item_fields;

import android.app.Activity;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import bn.constants.Formats;
import bn.databaseModels.Item;
import bn.databaseModels.ItemField;

import com.belnovia.marduk.R;

public class FieldControlMinimumAlertCount extends BaseFieldControl {
    private LinearLayout mainLayout;
    private TextView CustomFiledTitleView;
    private EditText CountEditTextView;
    private Button CountMinusButton;
    private Button CountPlusButton;

    public FieldControlMinimumAlertCount(ItemField field, Item editedItem, Activity activity) {
        super(field, editedItem, activity);
    }

    @Override
    protected void Initialize() {
        InitializeViewVariables();

        // Clears the box before the handlers are attached, so a new item starts empty and IsEmpty
        // reports true until a value is typed or loaded.
        CountEditTextView.setText("");
        AddEventHandlers();

        // The keyboard is set for unsigned decimal input, so a negative value only appears through
        // the minus button, for example 0 becomes -1.
        CountEditTextView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        CustomFiledTitleView.setText(field.getName());
        CountEditTextView.setHint(field.getName());
    }

    private void InitializeViewVariables() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        mainLayout = (LinearLayout)inflater.inflate(R.layout.item_field_control_number,null);
        CustomFiledTitleView = (TextView)mainLayout.findViewById(R.id.CustomFiledTitleView);
        CountEditTextView = (EditText)mainLayout.findViewById(R.id.CountEditTextView);
        CountMinusButton = (Button)mainLayout.findViewById(R.id.CountMinusButton);
        CountPlusButton = (Button)mainLayout.findViewById(R.id.CountPlusButton);
    }

    private void AddEventHandlers() {
        CountPlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 is the fallback: when the text is empty or does not parse, the box is set to 1
                // instead of the parsed value plus one, while "4" becomes 5.
                float value = 1;
                try{
                    value = Float.parseFloat(CountEditTextView.getText().toString()) + 1;
                } catch (Exception exception) {
                    //error occurred
                }
                CountEditTextView.setText(Formats.DecimalNumberFormatter.format(value));
            }
        });
        CountMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same fallback of 1 as the plus button, so pressing minus on an empty box also
                // shows 1, while "4" becomes 3.
                float value = 1;
                try{
                    value = Float.parseFloat(CountEditTextView.getText().toString()) - 1;
                } catch (Exception exception) {
                    //error occurred
                }
                CountEditTextView.setText(Formats.DecimalNumberFormatter.format(value));
            }
        });
    }

    @Override
    protected void SetEditedItemValue() {
        // A null count leaves the box as Initialize left it, empty.
        Float value = editedItem.getMinimumAlertCountValue(this.getFieldIndex());
        if(value != null) CountEditTextView.setText(Formats.DecimalNumberFormatter.format(value));
    }

    @Override
    public Object GetValue() {
        try{
            // Empty or unparsable text makes parseFloat throw, so GetValue returns null and
            // callers can treat that as no value.
            float value = Float.parseFloat(CountEditTextView.getText().toString());
            return value;
        } catch (Exception exception) {
            return null;
        }
    }

    @Override
    public String GetStringValue() {
        // The text is parsed on each call, and null passes through so callers get null rather than
        // the text "null".
        if(GetValue() == null) return null;
        return GetValue().toString();
    }

    @Override
    public View GetView() {
        return mainLayout;
    }

    @Override
    public boolean IsEmpty() {
        // Checks the raw text only, so text that fails to parse is not empty even though GetValue
        // returns null for it.
        return CountEditTextView.getText().toString().equals("");
    }
}
