/*
 * Shows the app's settings screen, with preferences from app_preferences stored in the
 * "my_permanent_data_preferences" file. It wires the logout, rate and intro buttons to their
 * actions. It keeps a daily repeating alarm that broadcasts to AlarmReceiver in step with the
 * daily-sync switch and the sync-time preference. The listener that drives this is registered only
 * between onResume and onPause, so changes made while the screen is paused do not reschedule
 * anything. TimePreference entries get a custom dialog fragment instead of the default one.
 */
package bn.preferences;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.util.Log;

import bn.activities.DashboardActivity;
import bn.activities.IntroActivity;
import bn.helpers.AppRater;
import bn.helpers.BaseFunctions;
import bn.services.AlarmReceiver;
import bn.storage.StorageHelper;

import com.belnovia.marduk.R;

import java.util.Calendar;

public class PreferenceFragmentCustom extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Request code shared by setting and cancelling: a PendingIntent matches on request code and
     * intent target, so cancel finds the alarm set earlier.
     */
    private final int AlarmId = 1111;

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        // Must come before addPreferencesFromResource so the loaded preferences read and write
        // this file instead of the default one.
        getPreferenceManager().setSharedPreferencesName("my_permanent_data_preferences");
        addPreferencesFromResource(R.xml.app_preferences);

        Preference pleaseRateButton = findPreference("pleaseRateButton");
        Preference showIntroButton = findPreference("showIntroButton");
        Preference logoutButton = findPreference("logoutButton");

        // findPreference returns null for a key missing from the XML, and the listener calls below
        // would then throw NullPointerException; a preference of another type fails this cast.
        final TimePreference time = (TimePreference) findPreference(getString(R.string.pref_key_SyncDataDailyAtTotalMinutesInDay));

        logoutButton.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                logout();
                return true;
            }
        });

        pleaseRateButton.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                showRateDialog();
                return true;
            }
        });
        showIntroButton.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                showIntro();
                return true;
            }
        });

        // Returning true accepts the new value. This listener fires before the value is persisted,
        // and onSharedPreferenceChanged reschedules again once the key is stored.
        time.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                setDailySync();
                return true;
            }
        });
    }

    private void logout(){
        // Finishes this activity, then logs out through the static DashboardActivity.Instance,
        // which must be set.
        getActivity().finish();
        DashboardActivity.Instance.Logout();
    }

    private void showRateDialog(){
        new AppRater().showRateDialog(getActivity(), null);
    }

    private void showIntro(){
        BaseFunctions.StartActivity(getActivity(), IntroActivity.class);
    }

    private void removeDailySync(){
        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(getActivity(), AlarmReceiver.class);
        // Rebuilds the same request code and AlarmReceiver intent as setDailySync so cancel
        // matches it. FLAG_UPDATE_CURRENT creates a PendingIntent if none exists, so cancelling
        // with no alarm set is harmless.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), AlarmId, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);
        Log.e("ALARM", "REMOVED");
    }

    private void setDailySync(){
        // Clears any earlier schedule before setting the new one.
        removeDailySync();

        AlarmManager alarmManager;
        PendingIntent alarmIntent;

        // Minutes since midnight, defaulting to 300 (05:00); e.g. 1410 splits into 23 hours and 30
        // minutes.
        int timeToSync = StorageHelper.SyncDataDailyAtTotalMinutesInDay.get(5*60);
        int hours = timeToSync/60;
        int minutes = timeToSync%60;

        // Today's date at the chosen hour and minute, with seconds and milliseconds left from now.
        // If that time has already passed today, AlarmManager fires the first alarm straight away.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, minutes);

        alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(getActivity(), AlarmReceiver.class);
        alarmIntent = PendingIntent.getBroadcast(getActivity(), AlarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // RTC_WAKEUP uses wall-clock time and wakes the device, repeating every 24 hours; on newer
        // Android versions repeating alarms may be delivered inexactly.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
        Log.e("ALARM", "SET");
    }

    //--------------Shared preferences changed listener - Start ---------------//
    @Override
    public void onResume() {
        super.onResume();
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        // Unregistered before super.onPause, mirroring the registration after super.onResume.
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // Turning the switch on schedules the alarm, and turning it off cancels it; a missing
        // value reads as off.
        if(s.equals(getActivity().getString(R.string.pref_key_SyncDataDaily))) {
            boolean dailySyncEnabled = sharedPreferences.getBoolean(s, false);
            if (dailySyncEnabled) {
                setDailySync();
            } else {
                removeDailySync();
            }
        }
        // A new sync time reschedules without checking the daily-sync switch.
        if(s.equals(getActivity().getString(R.string.pref_key_SyncDataDailyAtTotalMinutesInDay)))
            setDailySync();
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        DialogFragment dialogFragment = null;
        // Only TimePreference gets the custom fragment, keyed by the preference key; all other
        // types fall through to the superclass dialogs.
        if (preference instanceof TimePreference) {
            dialogFragment = TimePreferenceDialogFragmentCompat.newInstance(preference.getKey());
        }

        if (dialogFragment != null) {
            // Sets this fragment as target so the dialog can reach its preference, and reuses the
            // superclass's dialog tag so an open dialog is recognised as one of its own.
            dialogFragment.setTargetFragment(this, 0);
            dialogFragment.show(this.getFragmentManager(), "android.support.v7.preference.PreferenceFragment.DIALOG");
        }
        else {
            super.onDisplayPreferenceDialog(preference);
        }
    }

    //--------------Shared preferences changed listener - End -----------------//
}
