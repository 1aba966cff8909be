package com.bn.audit

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.bn.constants.DirectionEnum
import com.bn.constants.OwnFieldValueTypeEnum
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditItem
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.AuditTemplate
import com.bn.databaseModels.AuditTemplateItem
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Permission
import com.bn.storage.StorageHelper
import net.danlew.android.joda.JodaTimeAndroid

/** Data the audit tests start from: an empty database but for what each test puts in. */
object AuditTestData {
    private val tables: List<DatabaseTableHelper<*>> by lazy { listOf(
        Audit.database, AuditItem.database, AuditScannedItem.database, AuditTemplate.database,
        AuditTemplateItem.database, InOutEntry.database, Item.Database, Location.database,
        OwnField.Database, Permission.Database
    ) }

    /** Empties the audit, stock and field tables (the database outlives a test) and lets sync jobs queue without running. */
    fun reset() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // what the startup screen sets up before any other screen opens
        JodaTimeAndroid.init(context)
        StorageHelper.init(context)
        try {
            WorkManager.initialize(context, Configuration.Builder().setExecutor { }.build())
        } catch (e: IllegalStateException) {
            // already initialised by an earlier test
        }
        // the database is opened before a model class loads: opening it loads them all
        val db = DbAppHandler.getInstance().writableDatabase
        for (table in listOf("Audit", "AuditItem", "AuditScannedItem", "AuditTemplate", "AuditTemplateItem",
                "InOutEntry", "Item", "Location", "OwnField", "Permission"))
            db.delete(table, null, null)
        for (table in tables) table.cache.clear()
        Item.Database.cache.clear()
    }

    fun ownField(parentTypeId: Int, index: Int, name: String): OwnField {
        val field = OwnField()
        field.parentTypeId = parentTypeId
        field.index = index
        field.name = name
        field.sortOrder = index
        field.valueTypeId = OwnFieldValueTypeEnum.TEXT
        field.isIdentifier = index == 1
        field.localId = OwnField.Database.insert(field)
        return field
    }

    fun location(name: String): Location {
        val location = Location()
        location.n_1 = name
        location.localId = Location.database.insert(location)
        return location
    }

    fun item(code: String): Item {
        val item = Item()
        item.f_1 = code
        item.localId = Item.Database.insert(item)
        return item
    }

    fun stockIn(item: Item, location: Location, count: Double) {
        InOutEntry.database.insert(InOutEntry.Build(item, count, location, DirectionEnum.IN_ENTRY, ""))
        Item.Database.cache.clear()
    }

    fun permissions(vararg types: Int) {
        for (type in types) {
            val permission = Permission()
            permission.permissionTypeId = type
            Permission.Database.insert(permission)
        }
    }

    fun scan(audit: Audit, code: String, count: Double): AuditScannedItem {
        val scanned = AuditScannedItem()
        scanned.localAuditId = audit.localId
        scanned.setNamePartValue(1, code)
        scanned.count = count
        scanned.localId = AuditScannedItem.database.insert(scanned)
        return scanned
    }
}
