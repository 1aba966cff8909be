/*
 * Calls the count function on the caller's dispatcher, then switches to the main thread to show
 * the number in a text view and notify the activity.
 */
package com.bn.activities.dashboard

import android.view.View
import android.widget.TextView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadCountAsync(
    asyncFunction: () -> Long,
    viewToChangeText: TextView,
    activity: DashboardActivity
) {
    val number = asyncFunction()
    // Views may only be changed on the main thread.
    withContext(Dispatchers.Main)
    {
        viewToChangeText.text = "" + number
        viewToChangeText.visibility = View.VISIBLE
        activity.onCountLoaded()
    }
}
