/*
 * Text control for one location field, built from a plain Context rather than as a custom field
 * control. The constructor stores the field and the initial text, then inflates the layout and
 * fills the title, hint and box at once. getValue reads the live box text, setValue replaces both
 * the stored text and the box, and setError shows a message on the box.
 */
package bn.custom_field_controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import bn.model.db_models.LocationField;

import com.belnovia.marduk.R;

public class LocationFieldControl {

    private LocationField field;

    private TextView TitleView;
    private EditText EditText;
    private LinearLayout mainLayout;
    protected Context activity;
    private String value;


    public LocationFieldControl(LocationField field, String value, Context context)
    {
        this.field = field;
        this.activity = context;
        this.value = value;
        init();
    }

    private void init(){
        initializeViewVariables();
        // A null initial value becomes "", so the box starts empty rather than taking null text.
        if (this.value == null)
            this.value = "";

        TitleView.setText(getField().getName());
        EditText.setText(value);
        EditText.setHint(getField().getName());
    }

    private void initializeViewVariables() {
        mainLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.location_field_control_text, null);
        TitleView = (TextView) mainLayout.findViewById(R.id.FiledTitleView);
        EditText = (EditText) mainLayout.findViewById(R.id.FieldEditText);

    }

    public int getFieldIndex() {
        return getField().index;
    }

    public String getValue() {
        // Reads the box, not the stored value, so text the user typed shows up here.
        return EditText.getText().toString();
    }

    public View getView() {
        return mainLayout;
    }

    public void setValue(String value) {
        // Updates both the stored text and the box so they match.
        this.value = value;
        EditText.setText(value);
    }

    public void setError(String message)
    {
        EditText.setError(message);
    }

    public LocationField getField() {
        return field;
    }
}
