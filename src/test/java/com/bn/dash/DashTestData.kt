package com.bn.dash

import android.os.Looper
import com.bn.activities.dashboard.DashboardActivity
import com.bn.activities.startup.ActivityStartup
import com.bn.constants.DirectionEnum
import com.bn.databaseBcd.DbFreeModeDataBuilder
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.storage.StorageHelper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.util.concurrent.Executor

/** The free plan's data and the stock the dashboard tests start from. */
object DashTestData {

    /** AsyncTasks run at once, their results on the next idle of the main looper. */
    fun quietBackground() {
        // The executor runs each task on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Executor { it.run() })
    }

    /** What the free plan on the version choice does: its data and the free-mode flag. */
    fun freePlan() {
        // The free data is built first, then the flag set, as the free plan does.
        DbFreeModeDataBuilder().build()
        StorageHelper.IsFreeModeWithAdsAndNoSync.save(true)
    }

    /** The launcher starts, finds the free mode and opens the dashboard, as on every later start. */
    fun startDashboard(): ActivityController<DashboardActivity> {
        val startup = Robolectric.buildActivity(ActivityStartup::class.java).setup().get()
        val intent = shadowOf(startup).nextStartedActivity
        // The dashboard is built from the intent the startup screen sent, not from a fresh one.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup()
        idle()
        return dashboard
    }

    fun idle() {
        // Three rounds of a 20 ms sleep and an idle let work posted by work that just ran also
        // run.
        repeat(3) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Runs the main looper until the work the screen handed to other threads has come back. */
    fun waitFor(condition: () -> Boolean) {
        // At most 200 rounds of 25 ms, about five seconds, before it fails.
        repeat(200) {
            if (condition()) return
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("timed out")
    }

    fun itemField(index: Int, valueTypeId: Int, name: String): OwnField {
        val field = OwnField()
        field.parentTypeId = 1
        field.index = index
        field.valueTypeId = valueTypeId
        field.name = name
        field.sortOrder = index
        field.localId = OwnField.Database.insert(field)
        // Clearing the cache lets screens built later see the new field.
        OwnField.Database.cache.clear()
        return field
    }

    fun location(name: String): Location {
        val location = Location()
        location.n_1 = name
        location.localId = Location.database.insert(location)
        Location.database.cache.clear()
        return location
    }

    fun item(name: String, vararg values: Pair<Int, String>): Item {
        val item = Item()
        item.f_1 = name
        // Each pair is an item field index and its text value.
        for ((index, value) in values) item.setItemField(index, value)
        item.localId = Item.Database.insert(item)
        Item.Database.cache.clear()
        return item
    }

    fun stockIn(item: Item, location: Location, count: Double) {
        InOutEntry.database.insert(InOutEntry.Build(item, count, location, DirectionEnum.IN_ENTRY, ""))
        // An entry changes stock per location and per item, so both caches are cleared.
        ItemLocation.Database.cache.clear()
        Item.Database.cache.clear()
    }
}
