/*
 * Edits a text value that can be typed or filled in by a scanner. Initialize inflates the layout,
 * wires the scan button and uses the field name as both title and hint. The base constructor then
 * loads the edited item's string value. GetValue reads the current text each time, so
 * GetStringValue and IsEmpty always follow what is on screen.
 */
package bn.controls.item_fields;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bn.databaseModels.Item;
import bn.databaseModels.ItemField;
import bn.helpers.BaseFunctions;
import bn.interfaces.IScanerScannedEventListener;
import bn.model.SuperScannedItem;

import com.belnovia.marduk.R;

public class FieldControlBarcode extends BaseFieldControl
{
    private LinearLayout mainLayout;
    private TextView CustomFiledTitleView;
    private EditText CustomFieldEditText;
    private ImageView ScanBarcodeButton;

    public FieldControlBarcode(ItemField field, Item item, Activity activity)
    {
        super(field, item, activity);
    }

    @Override
    protected void Initialize()
    {
        InitializeViewVariables();
        AddEventHandlers();
        CustomFiledTitleView.setText(field.getName());
        CustomFieldEditText.setHint(field.getName());
    }

    private void AddEventHandlers()
    {
        ScanBarcodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scan result replaces the whole text with the first scanned value (index 0).
                BaseFunctions.StartScannerActivity(activity, 100, new IScanerScannedEventListener() {
                    @Override
                    public void OnScanned(SuperScannedItem item)
                    {
                        CustomFieldEditText.setText(item.getScannedValue(0));
                    }
                });
            }
        });
    }

    private void InitializeViewVariables()
    {
        // Inflated without a parent; the caller attaches the view that GetView returns.
        mainLayout =(LinearLayout)LayoutInflater.from(activity).inflate(R.layout.item_field_control_barcode, null);

        CustomFiledTitleView = mainLayout.findViewById(R.id.CustomFiledTitleView);
        CustomFieldEditText = mainLayout.findViewById(R.id.CustomFieldEditText);
        ScanBarcodeButton = mainLayout.findViewById(R.id.ScanBarcodeButton);
    }

    @Override
    protected void SetEditedItemValue()
    {
        String val = editedItem.getStringValue(getFieldIndex());
        CustomFieldEditText.setText(val);
    }

    @Override
    public Object GetValue()
    {
        return CustomFieldEditText.getText().toString();
    }

    @Override
    public String GetStringValue()
    {
        return GetValue().toString();
    }

    @Override
    public View GetView()
    {
        return mainLayout;
    }

    @Override
    public boolean IsEmpty()
    {
        // Empty only when the text is the empty string; a text of spaces counts as a value.
        return GetValue() == null || "".equals(GetValue());
    }
    @Override
    public void SetValue(Object newValue)
    {
        // The cast requires a String; any other type throws ClassCastException.
        CustomFieldEditText.setText((String)newValue);
    }
}
