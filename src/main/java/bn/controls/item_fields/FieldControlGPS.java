/*
 * Edits a latitude and longitude pair through two signed decimal text fields. Initialize prefills
 * the current device location when GPSTracker can provide one. For an existing item, the base
 * constructor then calls SetEditedItemValue, which replaces that location with the stored value
 * and clears the texts if none is stored. The GPS button fetches the location again or, when none
 * is available, shows the tracker's settings alert. The texts are the source of the value:
 * GetValue re-parses them into gps on every call.
 */
package bn.controls.item_fields;

import android.app.Activity;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bn.databaseModels.Item;
import bn.databaseModels.ItemField;
import bn.gps.GPSTracker;
import bn.model.GPS;

import com.belnovia.marduk.R;

public class FieldControlGPS extends BaseFieldControl
{
    private LinearLayout mainLayout;
    private TextView CustomFiledTitleView;
    private EditText LatitudeEditText;
    private EditText LongitudeEditText;
    private ImageView GPSButton;

    /**
     * Last location shown or parsed; GetValue overwrites it, so it matches the texts only after a
     * read.
     */
    private GPS gps;

    public FieldControlGPS(ItemField field, Item item, Activity activity)
    {
        super(field, item, activity);
    }

    @Override
    protected void Initialize()
    {
        InitializeViewVariables();
        AddEventHandlers();
        // Signed decimal input, so that negative coordinates can be typed.
        LatitudeEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        LongitudeEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        CustomFiledTitleView.setText(field.getName());

        GPSTracker gpsTracker = new GPSTracker(activity);

        // When no location is available here, nothing is shown and no alert appears; the alert
        // comes only from the button.
        if(gpsTracker.canGetLocation())
        {
            double latitude = gpsTracker.getLatitude();
            double longitude = gpsTracker.getLongitude();
            gps = new GPS();
            gps.Latitude = latitude;
            gps.Longitude = longitude;
            SetTexts();
        }
    }

    private void AddEventHandlers()
    {
        GPSButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                GPSTracker gpsTracker = new GPSTracker(activity);

                if(gpsTracker.canGetLocation())
                {
                    double latitude = gpsTracker.getLatitude();
                    double longitude = gpsTracker.getLongitude();
                    gps = new GPS();
                    gps.Latitude = latitude;
                    gps.Longitude = longitude;
                    SetTexts();
                }
                else
                {
                    gpsTracker.showSettingsAlert();
                }
            }
        });
    }

    private void InitializeViewVariables()
    {
        mainLayout =(LinearLayout)LayoutInflater.from(activity).inflate(R.layout.item_field_control_gps, null);

        CustomFiledTitleView = mainLayout.findViewById(R.id.CustomFiledTitleView);
        LatitudeEditText = mainLayout.findViewById(R.id.LatitudeEditText);
        LongitudeEditText = mainLayout.findViewById(R.id.LongitudeEditText);
        GPSButton = mainLayout.findViewById(R.id.GPSButton);
    }

    @Override
    protected void SetEditedItemValue()
    {
        // A null stored value clears both texts, including any location that Initialize prefilled.
        gps = editedItem.getGpsValue(getFieldIndex());
        SetTexts();
    }

    private void SetTexts()
    {
        if(gps == null)
        {
            LatitudeEditText.setText("");
            LongitudeEditText.setText("");
        }
        else
        {
            // Concatenation uses Double.toString, which may print very small values in exponent
            // form; parseDouble reads that form back.
            LatitudeEditText.setText(""+gps.Latitude);
            LongitudeEditText.setText(""+gps.Longitude);
        }
    }

    @Override
    public Object GetValue()
    {
        // The value is rebuilt from the texts on every call and replaces gps, so IsEmpty follows
        // the current texts.
        gps = new GPS();
        try{
            // If either text does not parse, no location is returned.
            gps.Latitude = Double.parseDouble(LatitudeEditText.getText().toString());
            gps.Longitude = Double.parseDouble(LongitudeEditText.getText().toString());
        }
        catch(Exception e)
        {
            gps = null;
        }
        return gps;
    }

    @Override
    public String GetStringValue()
    {
        GPS g = (GPS)this.GetValue();
        if(g == null)
        {
            return "";
        }
        // Latitude and longitude are joined with a semicolon, so 50.5 and -14.25 give
        // "50.5;-14.25". An empty or unparsable text gives "".
        return g.Latitude +";"+g.Longitude;
    }

    @Override
    public View GetView()
    {
        return mainLayout;
    }

    @Override
    public boolean IsEmpty()
    {
        // Empty when either text is blank or not a number, since GetValue then yields null.
        return GetValue() == null;
    }
}
