/*
 * Hides the load-failed card and shows a localized "Getting data" wait dialog.
 */
package com.bn.activities.dashboard

import android.view.View

import com.bn.business.Lng

private fun DashboardActivity.showGettingDataDialog() {
    binding.loadingFFailedCard.visibility = View.GONE
    ShowWaitDialog(Lng.localize("Getting data"))
}
