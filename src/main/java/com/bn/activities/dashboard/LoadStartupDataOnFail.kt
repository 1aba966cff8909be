/*
 * Callable failure handler that reveals the load-failed card and shows a long snackbar whose retry
 * action calls loadStartupData on the activity again.
 */
package com.bn.activities.dashboard

import android.view.View

import com.bn.business.Lng
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

private class LoadStartupDataOnFail(private val activity: DashboardActivity) : () -> Unit {
    override fun invoke() {
        // Views may only be touched on the UI thread, so the card and snackbar updates are posted
        // there.
        activity.runOnUiThread {
            activity.binding.loadingFFailedCard.visibility = View.VISIBLE

            Snackbar.make(
                activity.binding.MainCoordinatorLayout,
                Lng.localize("Api call failed"),
                BaseTransientBottomBar.LENGTH_LONG
            )
                .setAction(Lng.localize("RETRY"))
                {
                    activity.loadStartupData()
                }.show()
        }
    }
}
