/*
 * Starts a SyncProcessor run for the activity and routes its listener result: success logs a
 * message and continues with nextStep, error hands the ApiError to onFail.
 */
package com.bn.activities.dashboard

import android.util.Log

import com.bn.business.synchronization.SyncProcessor
import com.bn.business.synchronization.SyncResultData
import com.bn.interfaces.ISuccessOrErrorListener
import com.bn.model.ApiError

private suspend fun DashboardActivity.syncAndLoadStartupDataSyncData(
    nextStep: () -> Unit,
    onFail: (apiError: ApiError) -> Unit
) {
    val syncProcessor = SyncProcessor()
    syncProcessor.startProcessing(
        appContext = this,
        iSuccessOrErrorListener = object : ISuccessOrErrorListener<SyncResultData, ApiError> {
            override fun OnSuccess(item: SyncResultData) {
                Log.e("LLL", "Sync processing Next Step")
                nextStep()
            }

            // The error is passed straight to onFail, and nextStep is not called on this path.
            override fun OnError(item: ApiError) {
                onFail(item)
            }
        })
}
