/*
 * Started service that does no work itself; when the user removes the app's task, it re-arms
 * AlarmReceiver's one-second alarm if the sync-on-close setting is on, which defaults to true.
 */
package bn.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import bn.storage.StorageHelper;

public class AppKillDetectService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("lifecycle", "AppKillDetectService Service Started");
        // The system does not restart this service after its process is killed.
        return START_NOT_STICKY;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("lifecycle", "AppKillDetectService Service Destroyed");
    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.e("lifecycle", "AppKillDetectService Service Ends");

        // only when sync data on app close is enabled
        if (StorageHelper.SyncDataOnAppClose.get(true))
            AlarmReceiver.scheduleNextRun(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
