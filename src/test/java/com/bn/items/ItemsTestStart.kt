package com.bn.items

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.bn.activities.dashboard.DashboardActivity
import com.bn.activities.startup.ActivityStartup
import com.bn.constants.DirectionEnum
import bn.databaseModels.State
import bn.databaseModels.Tag
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Category
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.ItemCategory
import com.bn.databaseModels.ItemDocument
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.ItemState
import com.bn.databaseModels.ItemTag
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ParentItem
import com.bn.databaseModels.Permission
import net.danlew.android.joda.JodaTimeAndroid
import com.bn.databaseModels.Item
import com.bn.databaseModels.Location
import com.bn.databaseBcd.DbAppHandler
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

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets background work (coroutines on Dispatchers.IO) finish, idling the main looper meanwhile. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in time")
            Thread.sleep(20)
        }
    }

    /** The database outlives a test (it is a singleton): its tables are emptied and its caches cleared. */
    private fun reset(app: Context) {
        JodaTimeAndroid.init(app)
        // the library's startup provider initializes WorkManager on a device; here it is done by
        // hand, with an executor that leaves the queued sync unrun (there is no server)
        try {
            WorkManager.initialize(app, Configuration.Builder().setExecutor { }.build())
        } catch (e: IllegalStateException) {
            // already initialized by an earlier test
        }
        // the database is opened before a model class loads: opening it loads them all
        val db = DbAppHandler.getInstance().writableDatabase
        for (table in listOf("Item", "InOutEntry", "Location", "Category", "ItemCategory", "Tag", "ItemTag", "State",
                "ItemState", "ItemDocument", "ParentItem", "OwnField", "Permission", "AccountSetting"))
            db.delete(table, null, null)
        for (helper in listOf(Item.Database, InOutEntry.database, Location.database, Category.Database, ItemCategory.database,
                Tag.Database, ItemTag.database, State.Database, ItemState.database, ItemDocument.database, ParentItem.Database,
                OwnField.Database, Permission.Database, AccountSetting.database))
            helper.cache.clear()
        ItemLocation.Database.cache.clear()
        StorageHelper.init(app)
    }

    fun freePlanDashboard(prepare: () -> Unit = {}): DashboardActivity {
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        reset(ApplicationProvider.getApplicationContext())
        DbFreeModeDataBuilder().build()
        StorageHelper.IsFreeModeWithAdsAndNoSync.save(true)
        prepare()
        val startup = Robolectric.buildActivity(ActivityStartup::class.java).setup().get()
        idle()
        return Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(startup).nextStartedActivity).setup().get()
    }

    /** An item named by its first own field, with stock counted in at the location. */
    fun addItem(name: String, stock: Double, location: Location?): Item {
        val item = Item()
        item.setItemField(1, name)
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
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }
}
