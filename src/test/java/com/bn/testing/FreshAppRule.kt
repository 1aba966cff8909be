package com.bn.testing

import android.content.Context
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.helpers.GlobalVariables
import com.bn.model.AppCredentials
import com.bn.model.AppSettings
import com.bn.storage.StorageHelper
import net.danlew.android.joda.JodaTimeAndroid
import org.junit.rules.ExternalResource
import java.lang.reflect.Modifier

/**
 * Starts each test from an empty database, fresh settings, a new WorkManager and no state handed between
 * screens. The
 * database handler and the models' table helpers are process-wide singletons, so they outlive a
 * Robolectric test; their tables are emptied and their caches cleared instead.
 */
class FreshAppRule : ExternalResource() {

    override fun before() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        JodaTimeAndroid.init(context)
        StorageHelper.init(context)
        // the host the code names is never called: the base-URL setting points at a loopback port where
        // nothing listens, until a test starts the web service stand-in
        StorageHelper.BaseUrl.save("http://127.0.0.1:1/")
        // Robolectric starts no content providers, so WorkManager's initializer doesn't run by itself;
        // each test gets a new WorkManager, with the default executors and a database of its own
        // (the previous test's WorkManager, which holds the same singletons, stops its work first)
        // (and its network tracker, also process-wide, forgets the old test's network)
        androidx.work.impl.constraints.trackers.Trackers::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            val field = WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }
            (field.get(null) as WorkManagerImpl?)?.cancelAllWork()?.result?.get()
            field.set(null, null)
        }
        val workConfiguration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, workConfiguration, WorkManagerTaskExecutor(workConfiguration.taskExecutor), true))
        // FileProvider keeps the storage roots of the first test that used it; this test's are elsewhere
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        GlobalVariables.AppCredentials = AppCredentials()
        GlobalVariables.AppSettings = AppSettings()
        GlobalVariables.SelectedItem = null
        GlobalVariables.ActivityAddEditItem_EditedItem = null
        GlobalVariables.ActivityAddEditItem_Listener = null
        GlobalVariables.ScannedItem = null
        GlobalVariables.ScannerScannedItem = null
        GlobalVariables.ScannerLocation = null
        MODELS.forEach { emptyTables(Class.forName(it)) }
    }

    private fun emptyTables(model: Class<*>) {
        for (field in model.declaredFields) {
            if (!Modifier.isStatic(field.modifiers)) continue
            field.isAccessible = true
            val helper = field.get(null) ?: continue
            if (helper is DatabaseTableHelper<*>) {
                helper.deleteAll()
            } else {
                helper.javaClass.methods.firstOrNull { it.name == "getCache" && it.parameterCount == 0 }
                    ?.let { (it.invoke(helper) as? com.bn.databaseBcd.dbHelpers.AbstractCacheProvider<*>)?.clear() }
            }
        }
    }

    companion object {
        private val MODELS = listOf(
            "AccountSetting", "Audit", "AuditItem", "AuditScannedItem", "AuditTemplate", "AuditTemplateItem", "Category",
            "CustomEnum", "CustomEnumData", "InOutEntry", "Item", "ItemCategory", "ItemDocument", "ItemLocation", "ItemState",
            "ItemTag", "LocalizationValue", "Location", "LocationGroup", "OwnField", "ParentItem", "ParentItemCategory",
            "ParentItemDocument", "ParentItemLocation", "Partner", "PartnerOrder", "PartnerOrderDocument", "PartnerOrderItem",
            "PartnerOrderParentItem", "Permission", "User"
        ).map { "com.bn.databaseModels.$it" } + listOf("bn.databaseModels.State", "bn.databaseModels.Tag")
    }
}
