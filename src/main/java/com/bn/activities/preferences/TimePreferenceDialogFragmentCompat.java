/*
 * Dialog fragment that edits a TimePreference with a TimePicker. newInstance stores the preference
 * key under ARG_KEY so the base class can find the preference. onBindDialogView splits the stored
 * minute count into hours and minutes for the picker. onDialogClosed joins them back into minutes
 * on a positive result, then stores the value and notifies the change listener.
 */
package com.bn.activities.preferences;

import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.preference.DialogPreference;
import androidx.preference.PreferenceDialogFragmentCompat;

import com.bn.R;

public class TimePreferenceDialogFragmentCompat extends PreferenceDialogFragmentCompat {
    private TimePicker mTimePicker;

    public static TimePreferenceDialogFragmentCompat newInstance(String key) {
        final TimePreferenceDialogFragmentCompat
                fragment = new TimePreferenceDialogFragmentCompat();
        final Bundle b = new Bundle(1);
        // The base class uses ARG_KEY to look up which preference this dialog edits.
        b.putString(ARG_KEY, key);
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    protected void onBindDialogView(@NonNull View view) {
        super.onBindDialogView(view);

        mTimePicker = view.findViewById(R.id.edit);

        // The layout must contain a TimePicker with id edit; without it binding fails at once.
        if (mTimePicker == null) {
            throw new IllegalStateException(
                    "Dialog view must contain a TimePicker with id 'edit'");
        }

        // If the preference is not a TimePreference, time stays null and the picker keeps its own
        // defaults.
        Integer time = null;
        final DialogPreference preference = getPreference();
        if (preference instanceof TimePreference) {
            time = ((TimePreference) preference).getTime();
        }
        if (time != null) {
            int hours = time / 60;
            int minutes = time % 60;
            // The picker follows the device's 12- or 24-hour setting.
            boolean is24hour = DateFormat.is24HourFormat(getContext());
            mTimePicker.setIs24HourView(is24hour);
            mTimePicker.setCurrentHour(hours);
            mTimePicker.setCurrentMinute(minutes);
        }
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            int hours = 0, minutes = 0;

            // getHour and getMinute exist from API 23; older releases use the deprecated getters.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //noinspection ConstantConditions
                hours = mTimePicker.getHour();
                minutes = mTimePicker.getMinute();
            } else {
                //noinspection ConstantConditions,deprecation
                hours = mTimePicker.getCurrentHour();
                //noinspection ConstantConditions,deprecation
                minutes = mTimePicker.getCurrentMinute();
            }

            // For example, 9:05 becomes 9 * 60 + 5 = 545.
            int time = hours * 60 + minutes;

            final DialogPreference preference = getPreference();
            if (preference instanceof TimePreference) {
                final TimePreference timePreference = ((TimePreference) preference);
                timePreference.setTime(time);
                // The listener is called after setTime has already persisted the value, and its
                // boolean result is not used.
                timePreference.callChangeListener(time);
            }
        }
    }
}
