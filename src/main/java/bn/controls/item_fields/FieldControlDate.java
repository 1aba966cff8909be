/*
 * Edits a date and time held in the shared field cal, which stays null until a stored value is
 * loaded or the user confirms a picker. The date button opens a date picker that, once confirmed,
 * chains into the time picker; the time button opens the time picker alone. Each confirmation
 * writes into cal and refreshes both button labels. GetStringValue serializes cal as a UTC
 * timestamp, and subclasses change where the initial value comes from by overriding
 * SetEditedItemValue.
 */
package bn.controls.item_fields;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import bn.databaseModels.Item;
import bn.databaseModels.ItemField;

import com.belnovia.marduk.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class FieldControlDate extends BaseFieldControl
{
    private LinearLayout mainLayout;
    private Button ChooseDateButton;
    private Button ChooseTimeButton;
    private TextView CustomFiledTitleView;
    /**
     * Protected so that subclasses can set the value they load; null means no value.
     */
    protected Calendar cal;

    public FieldControlDate(ItemField field, Item item, Activity activity)
    {
        super(field, item, activity);
    }

    @Override
    protected void Initialize()
    {
        InitializeViewVariables();
        AddEventHandlers();
        CustomFiledTitleView.setText(field.getName());
    }


    private void InitializeViewVariables()
    {
        mainLayout =(LinearLayout)LayoutInflater.from(activity).inflate(R.layout.item_field_control_date, null);

        CustomFiledTitleView = mainLayout.findViewById(R.id.CustomFiledTitleView);
        ChooseDateButton = mainLayout.findViewById(R.id.ChooseDateButton);
        ChooseTimeButton = mainLayout.findViewById(R.id.ChooseTimeButton);
    }

    private void AddEventHandlers()
    {
        ChooseDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowChooseDateDialog();
            }
        });

        ChooseTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowChooseTimeDialog();
            }
        });
    }

    private void ShowChooseDateDialog()
    {
        // With no value yet the picker starts at the current moment, but that instance becomes cal
        // only when the user confirms, so cancelling leaves the field empty.
        final Calendar shown = cal == null ? Calendar.getInstance() : cal;
        DatePickerDialog mDatePicker = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int selectedYear, int selectedMonth, int selectedDay) {
                cal = shown;
                // Only year, month and day change; the time of day already in the calendar stays
                // until the time picker sets it.
                cal.set(selectedYear, selectedMonth, selectedDay);
                // Picking a date then asks for the time, so one press of the date button sets
                // both.
                ShowChooseTimeDialog();
                SetButtonText(cal);
            }
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DATE));
        mDatePicker.show();
    }

    private void ShowChooseTimeDialog()
    {
        final Calendar shown = cal == null ? Calendar.getInstance() : cal;
        TimePickerDialog mTimePicker = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                cal = shown;
                // Seconds and milliseconds are not touched and keep whatever the calendar held.
                cal.set(Calendar.HOUR_OF_DAY, selectedHour);
                cal.set(Calendar.MINUTE, selectedMinute);

                SetButtonText(cal);
            }
        }, shown.get(Calendar.HOUR_OF_DAY), shown.get(Calendar.MINUTE), true);
        mTimePicker.show();
    }

    protected void SetButtonText(Calendar cal)
    {
        if(cal == null)
        {
            return;
        }
        // Both formats follow the device's default locale, so the labels are for display only.
        DateFormat time = DateFormat.getTimeInstance();


        DateFormat date = DateFormat.getDateInstance();

        ChooseDateButton.setText(date.format(cal.getTime()));
        ChooseTimeButton.setText(time.format(cal.getTime()));
    }

    @Override
    protected void SetEditedItemValue()
    {
        Calendar cal = editedItem.getDateValue(getFieldIndex());
        this.cal = cal;
        SetButtonText(cal);
    }

    @Override
    public Object GetValue()
    {
        return cal;
    }

    @Override
    public String GetStringValue()
    {
        if(cal == null)
        {
            return "";
        }
        // This changes the time zone of the shared cal itself; the instant it holds stays the
        // same.
        cal.setTimeZone(TimeZone.getDefault());
        // The quoted part is literal, so every result ends in ".000Z" and milliseconds are
        // dropped. Because the formatter is set to UTC, 14:30 local time at UTC+2 prints as
        // 12:30:00.000Z.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.'000Z'");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(cal.getTime());
    }

    @Override
    public View GetView()
    {
        return mainLayout;
    }

    @Override
    public boolean IsEmpty()
    {
        return cal == null ? true : false;
    }
}
