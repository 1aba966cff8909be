/*
 * A standalone labelled text box for one location field, separate from the item field interface.
 * The constructor stores the field and starting value and builds the view at once, so getView and
 * the accessors work right after construction. getValue reads the box's live text, while setValue
 * updates both the stored value and the box.
 */
package bn.controls.item_fields;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import bn.databaseModels.LocationField;

import com.belnovia.marduk.R;

public class LocationFieldControl {

    private LocationField field;
    private EditText EditText;
    private LinearLayout mainLayout;
    private TextView TitleView;
    protected Context activity;
    private String value;

    public LocationFieldControl(LocationField field, String value, Context activity) {
        this.field = field;
        this.activity = activity;
        this.value = value;
        init();
    }

    private void init() {
        initializeViewVariables();
        // A null starting value becomes "" so the box is never set from null.
        if (value == null) {
            value = "";
        }
        TitleView.setText(getField().getName());
        EditText.setText(value);
        EditText.setHint(getField().getName());
    }

    private void initializeViewVariables() {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        mainLayout = (LinearLayout) inflater.inflate(R.layout.location_field_control_text, null);
        TitleView = (TextView) mainLayout.findViewById(R.id.FiledTitleView);
        EditText = (EditText) mainLayout.findViewById(R.id.FieldEditText);
    }

    /**
     * The index comes straight from the field's index member.
     */
    public int getFieldIndex() {
        return getField().index;
    }

    public String getValue() {
        return EditText.getText().toString();
    }

    public View getView() {
        return mainLayout;
    }

    public void setValue(String value) {
        this.value = value;
        EditText.setText(value);
    }

    /**
     * Shows the message on the text box itself through EditText's built-in error indicator.
     */
    public void setError(String error) {
        this.EditText.setError(error);
    }

    public LocationField getField() {
        return this.field;
    }
}
