/*
 * Shows the sync-pending layout only when data is unsynced and paid mode is on.
 */
package com.bn.activities.dashboard

import com.bn.helpers.GUIHelper

private fun DashboardActivity.showHideSyncPending(isEverythingSynced: Boolean, isPaidMode: Boolean) {
    binding.SyncPendingLayout.visibility = GUIHelper.boolToVisible(!isEverythingSynced && isPaidMode)
}
