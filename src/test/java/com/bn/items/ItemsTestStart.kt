package com.bn.items

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bn.R
import com.bn.activities.dashboard.DashboardActivity
import com.bn.activities.items.ActivityItemsMapAndList
import com.bn.activities.items.filter.ItemFilterService
import com.bn.activities.startup.ActivityStartup
import com.bn.constants.DirectionEnum
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.Location
import com.bn.databaseBcd.DbFreeModeDataBuilder
import com.bn.storage.StorageHelper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask

/**
 * Starts the program as a user of the free plan does once the plan is chosen: the startup screen
 * opens the dashboard, and screens are opened from it by their cards.
 */
object ItemsTestStart {

    /**
     * Runs every task now due on the main looper.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets background work (coroutines on Dispatchers.IO) finish, idling the main looper meanwhile. */
    fun waitUntil(condition: () -> Boolean) {
        // Gives up after 10 s, with an assertion error.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in time")
            // A short pause gives background threads time between checks.
            Thread.sleep(20)
        }
    }

    /** The rows a list shows once laid out 1000 wide and the given height high. */
    fun laidOutRows(list: RecyclerView, height: Int = 8000): List<View> {
        // A tall layout makes the RecyclerView create a view for every row, not only the first
        // few.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, height)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Title and count of each row the items list shows. */
    fun itemsListRows(activity: ActivityItemsMapAndList): List<String> =
        laidOutRows(activity.findViewById(R.id.ItemsListView)).map {
            it.findViewById<TextView>(R.id.TitleTextView).text.toString() + " " + it.findViewById<TextView>(R.id.CountTextView).text
        }

    fun freePlanDashboard(prepare: () -> Unit = {}): DashboardActivity {
        // AsyncTasks run at once on the calling thread; the tests undo this with reset() in
        // @After.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        // the items filter is held in memory for the process; a new process starts without one
        ItemFilterService.clearAll()
        // The free-plan data comes first, so prepare() can set its own fields.
        DbFreeModeDataBuilder().build()
        StorageHelper.IsFreeModeWithAdsAndNoSync.save(true)
        // Runs before startup, so the screens load this data.
        prepare()
        val startup = Robolectric.buildActivity(ActivityStartup::class.java).setup().get()
        idle()
        return Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(startup).nextStartedActivity).setup().get()
    }

    /** An item named by its first own field, with stock counted in at the location. */
    fun addItem(name: String, stock: Double, location: Location?): Item {
        val item = Item()
        item.setItemField(1, name)
        // The local id from the insert is what the in/out entry below refers to.
        item.localId = Item.Database.insert(item)
        if (location != null)
            InOutEntry.database.insert(InOutEntry.Build(item, stock, location, DirectionEnum.IN_ENTRY, ""))
        return item
    }

    fun addLocation(name: String): Location {
        val location = Location()
        location.setNameValue(1, name)
        location.localId = Location.database.insert(location)
        return location
    }

    /** Clicks the view and builds the activity that the click started. */
    fun <T : Activity> open(from: Activity, viewId: Int, cls: Class<T>): T {
        from.findViewById<View>(viewId).performClick()
        idle()
        // Null when the click started nothing; reading it also takes the intent off the queue.
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }
}
