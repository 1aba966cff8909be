/*
 * Reapplies the dashboard's GUI visibility configuration through configureGuiVisibility.
 */
package com.bn.activities.dashboard

private fun DashboardActivity.updateGuiAfterSync() {
    configureGuiVisibility()
}
