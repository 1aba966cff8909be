/*
 * Applies GUI visibility configuration first, then runs the conditional synchronization step.
 */
package com.bn.activities.dashboard

private fun DashboardActivity.configureAndSync() {
    configureGuiVisibility()
    runSynchronizationIfNeeded()
}
