/*
 * Receives a self-scheduled alarm broadcast and decides what to do with it. While the app's own
 * process is in the foreground it only re-arms the alarm; otherwise it makes sure storage is
 * initialised and enqueues SyncService as job work. The static schedule methods all funnel into
 * scheduleRun, which sets a single one-shot RTC alarm for this receiver, so each run must re-arm
 * the next. SyncService calls back into these methods to retry when offline or after a failed
 * sync.
 */
package bn.services;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.JobIntentService;

import bn.storage.StorageHelper;

import java.util.List;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("lifecycle", "AlarmReceiver Alarm received");
        boolean isAppRunning = false;
        // Uses the process-importance check, not the static isAppRunning below, so an app that is
        // open but in the background does not count as running here.
        isAppRunning = isAppInForeground(context);
        Log.e("lifecycle", "AlarmReceiver isAppRunning = " + isAppRunning);

        if (isAppRunning) {
            // app is in the foreground, only schedule the next run
            Log.e("lifecycle", "AlarmReceiver schedule next run and return");
            // Re-arming with a 1 s delay keeps the alarm chain alive, so while the app stays in
            // the foreground the receiver fires roughly once a second.
            AlarmReceiver.scheduleNextRun(context);
            return;
        }

        // when the app gets "killed", storage has to be initialized again
        if (StorageHelper.getInstance() == null){
            StorageHelper.init(context);
        }

        Log.e("lifecycle", "AlarmReceiver Starting service from alarm");
        // JobIntentService requires the same job id for all work enqueued for one service class.
        final int SERVICE_ID = 1;
        JobIntentService.enqueueWork(context, SyncService.class, SERVICE_ID, new Intent());
    }

    private boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }

        return false;
    }

    private boolean isAppInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null)
            return false;
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes){
            // Only a process whose name equals the package name counts, so a separately named
            // process of the app is ignored even when it is in the foreground.
            if (process.processName.equals(packageName) && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAppRunning(final Context context) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<ActivityManager.AppTask> procInfos = activityManager.getAppTasks();

            for (final ActivityManager.AppTask processInfo : procInfos) {
                // Any task whose base activity belongs to this package counts, whether it is in
                // the foreground or not; the package comparison ignores case.
                if (context.getPackageName().equalsIgnoreCase(processInfo.getTaskInfo().baseActivity.getPackageName()))
                    return true;
            }
        } else {
            List<ActivityManager.RunningTaskInfo> procInfos = activityManager.getRunningTasks(Integer.MAX_VALUE);
            for (final ActivityManager.RunningTaskInfo process : procInfos) {
                if (context.getPackageName().equalsIgnoreCase(process.baseActivity.getPackageName()))
                    return true;
            }
        }
        return false;
    }

    public static void scheduleNextRunFromFailedSync(Context context) {
        // Retry in three hours.
        int retryInMs = 3 * 60 * 60 * 1000;
        scheduleRun(context, retryInMs);
    }

    public static void scheduleNextRun(Context context) {
        // Schedule run in 1 second.
        int retryInMs = 1000;
        scheduleRun(context, retryInMs);
    }

    public static void scheduleImmediateRun(Context context) {
        // Schedule run
        int retryInMs = 100;
        scheduleRun(context, retryInMs);
    }

    private static void scheduleRun(Context context, int retryInMs) {
        Log.e("lifecycle", "AlarmReceiver scheduleNextRun - " + retryInMs);
        AlarmManager scheduler = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, AlarmReceiver.class);
        // Request code 0 and the same intent make every call reuse one PendingIntent, so a new
        // schedule replaces the pending alarm instead of adding a second; a three-hour retry can
        // thus be cut short by a later one-second run.
        PendingIntent scheduledIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // RTC uses wall-clock time and does not wake the device; an alarm falling due while it
        // sleeps is delivered when it next wakes.
        scheduler.set(AlarmManager.RTC, System.currentTimeMillis() + retryInMs, scheduledIntent);
    }
}
