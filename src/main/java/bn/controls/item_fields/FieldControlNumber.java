/*
 * Presents a signed decimal number field with plus and minus buttons for an item. Button clicks
 * read the box, treat empty or unparsable text as 0, step by one and write back the formatted
 * result. SetEditedItemValue loads the stored number, and GetValue converts the current text back
 * to a Float for saving. All view fields come from InitializeViewVariables, so every other method
 * needs Initialize to have run first.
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

public class FieldControlNumber extends BaseFieldControl {
    private LinearLayout mainLayout;
    private TextView CustomFiledTitleView;
    private EditText CountEditTextView;
    private Button CountMinusButton;
    private Button CountPlusButton;

    public FieldControlNumber(ItemField field, Item item, Activity activity) {
        super(field, item, activity);
    }

    @Override
    protected void Initialize() {
        InitializeViewVariables();
        AddEventHandlers();

        // The signed flag lets the keyboard type a minus sign, so negative numbers can be entered
        // directly.
        CountEditTextView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);

        CustomFiledTitleView.setText(field.getName());
        CountEditTextView.setHint(field.getName());
    }

    private void InitializeViewVariables() {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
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
                String inputText = CountEditTextView.getText().toString();
                // Empty text starts counting from 0, so the first press shows 1.
                if(inputText == null || inputText.equals("")) inputText = "0";
                // Text such as "-" or "." that does not parse also counts as 0.
                float value;
                try {
                    value = Float.parseFloat(inputText) + 1;
                } catch (NumberFormatException e) {
                    // Equals 0 plus 1, matching the rule for empty text; a parsable value such as
                    // "2.5" becomes 3.5 instead.
                    value = 1;
                }
                CountEditTextView.setText(Formats.DecimalNumberFormatter.format(value));
            }
        });

        CountMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputText = CountEditTextView.getText().toString();
                if(inputText == null || inputText.equals("")) inputText = "0";
                float value;
                try {
                    value = Float.parseFloat(inputText) - 1;
                } catch (NumberFormatException e) {
                    // Mirrors the plus button: empty or unparsable text gives -1, and "2.5" gives
                    // 1.5.
                    value = -1;
                }
                CountEditTextView.setText(Formats.DecimalNumberFormatter.format(value));
            }
        });
    }

    @Override
    protected void SetEditedItemValue() {
        Float value = editedItem.getNumberValue(this.getFieldIndex());
        // A null stored number keeps the box empty.
        if(value != null) CountEditTextView.setText(Formats.DecimalNumberFormatter.format(value));
    }

    @Override
    public Object GetValue() {
        try{
            String inputText = CountEditTextView.getText().toString();
            // Empty text counts as 0, so an untouched field yields 0.0 rather than failing.
            if(inputText == null || inputText.equals("")) {
                inputText = "0";
            }
            return Float.parseFloat(inputText);
        } catch (Exception exception) {
            // Unparsable text such as "-" returns the empty String rather than a Float, so callers
            // can receive either type from this method.
            return "";
        }
    }

    @Override
    public String GetStringValue() {
        // Gives "0.0" for empty text, as Float.toString formats it, and "" for text that does not
        // parse.
        return GetValue().toString();
    }

    @Override
    public View GetView() {
        return mainLayout;
    }

    @Override
    public boolean IsEmpty() {
        // Looks at the raw text, so an empty box counts as empty even though GetValue reports 0.0
        // for it.
        return CountEditTextView.getText().toString().equals("");
    }
}
