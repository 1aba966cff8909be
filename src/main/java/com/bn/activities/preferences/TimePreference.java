/*
 * Stores a time of day as a single int, the minutes since midnight, and shows it as the preference
 * summary in the device's time format. setTime persists the value and copies hours and minutes
 * into a Calendar, which is formatted for the summary. The dialog uses pref_dialog_time and is
 * edited by TimePreferenceDialogFragmentCompat.
 */
package com.bn.activities.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.format.DateFormat;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import com.bn.R;

import java.sql.Date;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePreference extends DialogPreference {
    private Calendar calendar;
    /**
     * Minutes since midnight; for example 870 means 14:30.
     */
    private int mTime;
    private int mDialogLayoutResId = R.layout.pref_dialog_time;

    public TimePreference(Context context) {
        this(context, null);
    }

    public TimePreference(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.preferenceStyle);
    }

    @TargetApi(21)
    public TimePreference(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        this(context, attrs, defStyleAttr, defStyleAttr);
    }

    @TargetApi(21)
    public TimePreference(Context context, AttributeSet attrs,
                          int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        calendar = new GregorianCalendar();
    }


    public int getTime() {
        return mTime;
    }

    public void setTime(int time) {
        mTime = time;

        persistInt(time);

        // For 870, hours = 14 and minutes = 30. Only these two fields change, so the calendar's
        // date and seconds stay as they were.
        int hours = time / 60;
        int minutes = time % 60;

        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, minutes);

        // Refresh the shown summary.
        setSummary(getSummary());
    }

    @Override
    public CharSequence getSummary() {
        // Guards against the summary being requested before the constructor has created the
        // calendar.
        if (calendar == null) {
            return null;
        }
        return DateFormat.getTimeFormat(getContext())
                .format(new Date(calendar.getTimeInMillis()));
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // The XML default is read as an int minute count, and 0 (midnight) is used when none is
        // given.
        return a.getInt(index, 0);
    }

    @Override
    public int getDialogLayoutResource() {
        return mDialogLayoutResId;
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        // When restoring, the stored int is used, falling back to the current mTime; otherwise the
        // XML default must be an Integer for the cast.
        setTime(restoreValue ? getPersistedInt(mTime) : (Integer) defaultValue);
    }
}
