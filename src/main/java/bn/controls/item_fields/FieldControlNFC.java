/*
 * Lets the user fill a text field for an item by scanning an NFC tag or by typing. The scan icon's
 * click handler starts the scanner activity and registers a listener that writes the first scanned
 * value into the edit box. SetEditedItemValue loads the item's stored string, and GetValue,
 * GetStringValue and IsEmpty all read the box's current text.
 */
package bn.controls.item_fields;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bn.activities.ScannerNfcActivity;
import bn.databaseModels.Item;
import bn.databaseModels.ItemField;
import bn.helpers.BaseFunctions;
import bn.interfaces.IScanerScannedEventListener;
import bn.model.SuperScannedItem;

import com.belnovia.marduk.R;

public class FieldControlNFC extends BaseFieldControl {
    private LinearLayout mainLayout;
    private TextView CustomFiledTitleView;
    private EditText CustomFieldEditText;
    private ImageView ScanNFCButton;

    public FieldControlNFC(ItemField field, Item item, Activity activity) {
        super(field, item, activity);
    }

    @Override
    protected void Initialize() {
        InitializeViewVariables();
        AddEventHandlers();

        CustomFiledTitleView.setText(field.getName());
        CustomFieldEditText.setHint(field.getName());
    }

    private void AddEventHandlers() {
        ScanNFCButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseFunctions.StartActivity(activity, ScannerNfcActivity.class);

                // Registers the reader request with the listener below; the scanner activity
                // itself is started separately by the previous call.
                BaseFunctions.StartNFCReaderActivity(activity, 100, new IScanerScannedEventListener() {
                    @Override
                    public void OnScanned(SuperScannedItem itemResult) {
                        // Only the first value in the scan result, at index 0, is kept, and it
                        // replaces whatever the box held.
                        String value = itemResult.getScannedValue(0);
                        CustomFieldEditText.setText(value);
                    }
                });
            }
        });
    }

    private void InitializeViewVariables() {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        mainLayout = (LinearLayout)inflater.inflate(R.layout.item_field_control_nfc,null);
        CustomFiledTitleView = (TextView)mainLayout.findViewById(R.id.CustomFiledTitleView);
        CustomFieldEditText = (EditText)mainLayout.findViewById(R.id.CustomFieldEditText);
        ScanNFCButton = (ImageView)mainLayout.findViewById(R.id.ScanNFCButton);
    }

    @Override
    protected void SetEditedItemValue() {
        // The stored string goes straight into the box without conversion.
        String value = editedItem.getStringValue(this.getFieldIndex());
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
        // GetValue returns the box's text, so in practice emptiness means the text equals the
        // empty string.
        return (GetValue() == null || ((String)GetValue()).equals(""));
    }

    @Override
    public void SetValue(Object value) {
        // The value must be a String or null; any other type fails the cast with a
        // ClassCastException.
        CustomFieldEditText.setText((String)value);
    }
}
