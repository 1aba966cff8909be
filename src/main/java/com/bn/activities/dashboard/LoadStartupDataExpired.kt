/*
 * Dismisses the wait dialog, then shows the over-limit account-expired dialog.
 */
package com.bn.activities.dashboard

import com.bn.dialogs.AccountExpiredDialog

private fun DashboardActivity.showOverLimit() {
    HideWaitDialog()
    AccountExpiredDialog(this).ShowOverLimitDialog()
}
