/*
 * Runs a data synchronization as a WorkManager coroutine worker that is promoted to a foreground
 * service with a low-importance notification. doWork moves to the IO dispatcher, makes sure the
 * notification channel exists, calls setForeground, and then starts SyncProcessor with a listener
 * that ignores both outcomes. Any exception other than cancellation turns the run into a retry.
 * Otherwise the worker posts a done event on the default EventBus and reports success. The
 * companion holds the channel and notification ids and a network check that needs no worker
 * instance.
 */
package com.bn.business.synchronization

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.bn.R
import com.bn.business.Lng
import com.bn.eventbus.EventBus_SyncService_Done
import com.bn.helpers.BaseFunctionsKt
import com.bn.interfaces.ISuccessOrErrorListener
import com.bn.model.ApiError

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class SyncForegroundWorker(val appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    /**
     * Resolved once at construction and used by both the channel setup and showProgress.
     */
    val notificationManager = ContextCompat.getSystemService(appContext, NotificationManager::class.java) as NotificationManager

    override suspend fun doWork(): Result {

        Log.d(TAG, "Start job")

        // Failures inside the block are caught and recorded in failed instead of escaping
        // withContext, so the code after it always runs.
        val context = Dispatchers.IO + BaseFunctionsKt.coroutineExceptionHandler
        var failed = false
        withContext(context) {
            try {

                Log.d(TAG, "Start working")

                createNotificationChannel()

                val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                        .setSmallIcon(R.drawable.icon_cloud_upload)
                        .setContentTitle(Lng.localize("Synchronization.."))
                        .build()

                // The data-sync service type goes with this notification, and setForeground runs
                // before the long sync starts.
                val foregroundInfo = ForegroundInfo(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
                setForeground(foregroundInfo)

                // The outcome depends only on whether startProcessing throws; both callbacks are
                // empty, so an error delivered through OnError still ends in success.
                SyncProcessor().startProcessing(appContext, object : ISuccessOrErrorListener<SyncResultData, ApiError> {
                    override fun OnError(error: ApiError?) {}

                    override fun OnSuccess(item: SyncResultData?) {}
                })

            } catch (throwable: Exception) {
                // Cancellation is passed on; other errors mark the run for a retry
                if (throwable is CancellationException) throw throwable
                Log.e(TAG, "Sync failed", throwable)
                failed = true
            }
        }

        Log.d(TAG, "Finish job")

        // Retry lets WorkManager reschedule the work under its backoff policy.
        if (failed) return Result.retry()

        // Posted only after a run that did not throw.
        EventBus.getDefault().post(EventBus_SyncService_Done());
        return Result.success()
    }


    /**
     * Reuses NOTIFICATION_ID, so it replaces the foreground notification; with indeterminate set
     * to true the progress value is not drawn as a fraction.
     */
    private fun showProgress(progress: Int) {
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Important background job")
                .setProgress(100, progress, true)
                .build()

        notificationManager?.notify(NOTIFICATION_ID, notification)
    }

    private fun createNotificationChannel() {
        // Notification channels exist from Android 8.0 on, and the existence check creates the
        // channel only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val existingChannel = notificationManager?.getNotificationChannel(CHANNEL_ID)
            if (existingChannel == null) {
                val channel = NotificationChannel(
                        CHANNEL_ID,
                        "SyncService",
                        NotificationManager.IMPORTANCE_LOW)
                notificationManager?.createNotificationChannel(channel)
            }
        }
    }

    /**
     * The fixed notification id makes every run reuse one notification slot, and CHANNEL_ID is
     * both the channel key and the builder's channel.
     */
    companion object {
        const val CHANNEL_ID = "Job progress"
        const val NOTIFICATION_ID = 42
        const val TAG = "SyncService"
        private const val DELAY_DURATION = 10L

        const val ARG_PROGRESS = "Progress"
        var iSuccessOrErrorListener: ISuccessOrErrorListener<SyncResultData, ApiError>?=null

        fun isNetworkAvailable(context: Context): Boolean {
            val connectivity_manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // True only when an active network exists and reports itself connected; no active
            // network gives false.
            if (connectivity_manager.getActiveNetworkInfo() !== null && connectivity_manager.getActiveNetworkInfo()!!.isConnected()) {
                return true
            }
            return false
        }
    }
}
