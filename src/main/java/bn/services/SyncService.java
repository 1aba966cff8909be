/*
 * Job service that runs one synchronisation per enqueued work item, started by AlarmReceiver.
 * onHandleWork runs startProcessing on a separate thread and joins it. startProcessing restores
 * storage, credentials and web service settings, then either syncs under a static lock when online
 * or re-arms the one-second alarm when offline. synchronize blocks on a latch until performSync
 * reports success or error, forwards the outcome to the listener copied from
 * staticISuccessOrErrorListener, and schedules a three-hour retry on error.
 */
package bn.services;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import androidx.core.app.JobIntentService;

import java.util.concurrent.CountDownLatch;

import bn.business.Synchronization;
import bn.constants.Constants;
import bn.databaseBcd.DbBarcoderyHandler;
import bn.helpers.BaseFunctions;
import bn.helpers.GlobalVariables;
import bn.interfaces.ISuccessOrErrorListener;
import bn.storage.StorageHelper;

public class SyncService extends JobIntentService {
    /**
     * Static, so two jobs in the same process never run synchronize at the same time.
     */
    private static final Object lock = new Object();
    /**
     * Read by the sync callbacks; onHandleWork overwrites it from staticISuccessOrErrorListener at
     * the start of each job, so a value written here directly lasts only until the next job.
     */
    public static ISuccessOrErrorListener iSuccessOrErrorListener;
    public static ISuccessOrErrorListener staticISuccessOrErrorListener;

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("lifecycle", "SyncService onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("lifecycle", "SyncService onDestroy");
    }

    @Override
    protected void onHandleWork(Intent intent) {
        Log.e("lifecycle", "SyncService onHandleWork");
        iSuccessOrErrorListener = staticISuccessOrErrorListener;

        // onHandleWork waits for the sync thread, so the job does not finish before it does.
        Thread workingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                startProcessing();
            }
        });
        workingThread.start();
        try {
            workingThread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the sync thread itself is not interrupted and keeps
            // running.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        System.out.println("onTaskRemoved called");
        Log.e("lifecycle", "SyncService onTaskRemoved");

        super.onTaskRemoved(rootIntent);
    }

    private void startProcessing() {
        Log.e("lifecycle", "SyncService startProcessing");
        // Returning here also skips the offline branch, so in this mode this job arms no further
        // alarm.
        if (StorageHelper.getIsFreeModeWithAdsAndNoSync()) {
            Log.e("lifecycle", "Free mode, no sync allowed. skipping");
            return;
        }

        if (StorageHelper.getInstance() == null){
            StorageHelper.init(getApplicationContext());
        }

        // Copied from storage on every job, so a run started by the alarm uses the last saved
        // credentials and URL rather than values held in memory.
        GlobalVariables.AppCredentials.AccessToken  = StorageHelper.AccessToken.get("");
        GlobalVariables.AppCredentials.AccountId  = StorageHelper.AccountId.get(0L);
        Constants.INSTANCE.setWEB_SERVICE_API_URL ( StorageHelper.WebServiceLastSavedUrl.get(null));
        Constants.INSTANCE.SetWebServiceConstants();
        Log.e("lifecycle", "SyncService WEB_SERVICE_API_URL " + Constants.INSTANCE.getWEB_SERVICE_API_URL());

        // make sure the db instance exists, whether started from the alarm or from the open app
        DbBarcoderyHandler dbBcd = DbBarcoderyHandler.Companion.getInstance();

        boolean connected = BaseFunctions.isOnline(getApplicationContext());
        boolean everythingSynced = Synchronization.INSTANCE.isEverythingSynced();
        if (connected) {
            synchronized (lock) {
                synchronize();
            }
        }
        else {
            // When offline, re-arms the alarm 1 s ahead, so the check repeats about every second
            // until a connection appears.
            AlarmReceiver.scheduleNextRun(getApplicationContext());
        }

        stop();
    }

    private void stop() {
        Log.e("lifecycle", "SyncService stopping service");
    }

    private void synchronize() {
        Log.e("lifecycle", "SyncService starting synchronize");
        // performSync answers through callbacks, so the thread waits here until one of them runs.
        final CountDownLatch finished = new CountDownLatch(1);
        Synchronization.INSTANCE.performSync(new ISuccessOrErrorListener() {
            @Override
            public void OnSuccess(Object object) {
            if(iSuccessOrErrorListener != null)
                iSuccessOrErrorListener.OnSuccess(object);
            finished.countDown();
            }

            @Override
            public void OnError(Object object) {
                // Scheduled before the latch is released; because scheduleRun reuses one
                // PendingIntent, this three-hour alarm replaces any sooner one still pending.
                AlarmReceiver.scheduleNextRunFromFailedSync(getApplicationContext());
                if(iSuccessOrErrorListener != null)
                    iSuccessOrErrorListener.OnError(object);
                finished.countDown();
            }
        });
        try {
            finished.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * True only when an active network exists and reports connected; startProcessing decides
     * through BaseFunctions.isOnline instead.
     */
    private boolean isNetworkAvailable(final Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
}
