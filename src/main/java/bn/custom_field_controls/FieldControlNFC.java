/*
 * Text field whose value can be typed or filled from an NFC scan. Initialize inflates the NFC
 * layout, wires the scan button and sets the title and hint from the field name. Values are plain
 * strings: they load from the item's string value for this field index, and GetValue returns the
 * box text.
 */
package bn.custom_field_controls;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bn.activities.ScannerNfcActivity;
import bn.helpers.BaseFunctions;
import bn.interfaces.IScanerScannedEventListener;
import bn.model.SuperScannedItem;
import bn.model.db_models.CustomField;
import bn.model.db_models.Item;

import com.belnovia.marduk.R;

/**
 * Custom field to read nfc tags
 */
public class FieldControlNFC  extends CustomFieldControl {
    private TextView CustomFiledTitleView;
    private EditText CustomFieldEditText;
    private ImageView ScanNFCButton;
    private LinearLayout mainLayout;

    public FieldControlNFC (CustomField field, Item editedItem, Activity activity)
    {
        super(field,editedItem,activity);
    }

    @Override
    protected void Initialize() {
        InitializeViewVariables();
        AddEventHandlers();
        CustomFiledTitleView.setText(field.getName());
        CustomFieldEditText.setHint(field.getName());
    }
    /**
     * Each tap makes two BaseFunctions calls, one with ScannerNfcActivity and one with code 100
     * and a listener; the listener writes the scanned item's value at index 0 into the box,
     * replacing any text there.
     */
    private void AddEventHandlers() {
        ScanNFCButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseFunctions.StartActivity(activity, ScannerNfcActivity.class);
                BaseFunctions.StartNFCReaderActivity(activity, 100, new IScanerScannedEventListener() {
                    @Override
                    public void OnScanned(SuperScannedItem barcode) {
                        CustomFieldEditText.setText(barcode.getScannedValue(0));
                    }
                });

            }
        });
    }

    private void InitializeViewVariables() {
        mainLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.custom_field_control_nfc, null);
        CustomFiledTitleView = (TextView) mainLayout.findViewById(R.id.CustomFiledTitleView);
        CustomFieldEditText = (EditText) mainLayout.findViewById(R.id.CustomFieldEditText);
        ScanNFCButton = (ImageView) mainLayout.findViewById(R.id.ScanNFCButton);
    }

    @Override
    protected void SetEditedItemValue() {
        // A null stored string shows as an empty box, since TextView treats null text as empty.
        String value = this.editedItem.getStringValue(getFieldIndex());
        CustomFieldEditText.setText(value);
    }

    @Override
    public Object GetValue() {
        String val = CustomFieldEditText.getText().toString();
        // Returned as a String, which GetStringValue and IsEmpty rely on.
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
        // Only an empty string counts as empty; a single space does not.
        return (this.GetValue() == null || "".equals(this.GetValue())) ? true : false;
    }

    @Override
    public void SetValue(Object val) {
        // The cast requires a String or null; any other type throws ClassCastException.
        CustomFieldEditText.setText((String) val);
    }
}
