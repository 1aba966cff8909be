/*
 * Owns the app's single SQLite database file on top of DbHandler. It builds every table and then
 * the views for new installs, and adds columns when upgrading older schema versions. getInstance
 * lazily creates the one shared handler from the application context, and on that first call runs
 * the bcd4-to-bcd6 migrator against its writable database. The companion's bulk operations act
 * through each model's static table helper rather than through the instance. replaceStartupData
 * deletes synced rows and then inserts a server snapshot. The other helpers clear tables or copy
 * the database file to a backup folder.
 */
package com.bn.databaseBcd

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import android.util.Log

import bn.databaseBcd.dbHelpers.ItemStateTableHelper
import bn.databaseBcd.dbHelpers.ItemTagTableHelper
import bn.databaseModels.State
import bn.databaseModels.Tag

import com.bn.MyApplication
import com.bn.constants.Constants
import com.bn.database.DatabaseORM
import com.bn.database.DbHandler
import com.bn.databaseBcd.dbHelpers.ItemCategoryTableHelper
import com.bn.databaseBcd.dbHelpers.ItemDocumentTableHelper
import com.bn.databaseBcd.dbHelpers.PartnerOrderItemTableHelper
import com.bn.databaseBcd.dbHelpers.PermissionTableHelper
import com.bn.databaseBcd.migrate_04_to_06.DbMigrator_bcd4_to_bcd6
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditItem
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.AuditTemplate
import com.bn.databaseModels.AuditTemplateItem
import com.bn.databaseModels.Category
import com.bn.databaseModels.CustomEnum
import com.bn.databaseModels.CustomEnumData
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemCategory
import com.bn.databaseModels.ItemDocument
import com.bn.databaseModels.ItemLocation
import com.bn.databaseModels.ItemState
import com.bn.databaseModels.ItemTag
import com.bn.databaseModels.LocalizationValue
import com.bn.databaseModels.Location
import com.bn.databaseModels.LocationGroup
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.ParentItem
import com.bn.databaseModels.ParentItemCategory
import com.bn.databaseModels.ParentItemDocument
import com.bn.databaseModels.Partner
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.PartnerOrderDocument
import com.bn.databaseModels.PartnerOrderItem
import com.bn.databaseModels.PartnerOrderParentItem
import com.bn.databaseModels.Permission
import com.bn.databaseModels.User
import com.bn.model.AndroidStartupData

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.system.measureTimeMillis

/**
 * Subclass of DbHandler bound to the bcd6 database file; instances come only from getInstance
 * because the constructor is private.
 */
class DbAppHandler : DbHandler {
    /**
     * Context passed at construction; getInstance always supplies the application instance here.
     */
    val context: Context

    /**
     * Schema version 3 is handed to DbHandler together with databaseName; raising it routes
     * existing databases through onUpgrade with their stored version. The ORM is built with this
     * handler before any caller can obtain it.
     */
    private constructor(context: Context) : super(context, Companion.databaseName, 3) {
        this.context = context
        databaseORM = DatabaseORM(this)
    }

    /**
     * Runs when the database file is first created and goes straight to version 3, so onUpgrade
     * never runs for it. Each model's createScripts must therefore already contain every column
     * that onUpgrade adds (the PartnerOrder f_11 to f_15 columns and Audit.clientGuid). A new
     * column needs to go into both places.
     */
    override fun onCreate(db: SQLiteDatabase) {
        executeBatchSql(db, InOutEntry.database.createScripts)
        executeBatchSql(db, Item.Database.createScripts)
        executeBatchSql(db, Location.database.createScripts)
        executeBatchSql(db, LocationGroup.Database.createScripts)
        executeBatchSql(db, User.Database.createScripts)
        executeBatchSql(db, State.Database.createScripts)
        executeBatchSql(db, ItemState.database.createScripts)
        executeBatchSql(db, Tag.Database.createScripts)
        executeBatchSql(db, ItemTag.database.createScripts)
        executeBatchSql(db, Category.Database.createScripts)
        executeBatchSql(db, ItemCategory.database.createScripts)
        executeBatchSql(db, ItemDocument.database.createScripts)
        executeBatchSql(db, Permission.Database.createScripts)
        executeBatchSql(db, OwnField.database.createScripts)
        executeBatchSql(db, Partner.database.createScripts)
        executeBatchSql(db, PartnerOrder.database.createScripts)
        executeBatchSql(db, PartnerOrderItem.database.createScripts)
        executeBatchSql(db, PartnerOrderDocument.database.createScripts)
        executeBatchSql(db, CustomEnum.database.createScripts)
        executeBatchSql(db, CustomEnumData.database.createScripts)
        executeBatchSql(db, AccountSetting.database.createScripts)
        executeBatchSql(db, LocalizationValue.database.createScripts)
        executeBatchSql(db, ParentItem.Database.createScripts)
        executeBatchSql(db, ParentItemCategory.database.createScripts)
        executeBatchSql(db, ParentItemDocument.database.createScripts)
        executeBatchSql(db, PartnerOrderParentItem.database.createScripts)
        executeBatchSql(db, Audit.database.createScripts)
        executeBatchSql(db, AuditItem.database.createScripts)
        executeBatchSql(db, AuditScannedItem.database.createScripts)
        executeBatchSql(db, AuditTemplate.database.createScripts)
        executeBatchSql(db, AuditTemplateItem.database.createScripts)
        // Views are built only after every table exists, since they are created from the finished
        // schema.
        DbViews.recreateViews(db)
    }

    /**
     * Each block is guarded by oldVersion < N and the blocks run in ascending order, so steps
     * accumulate. For example, oldVersion 1 adds the five PartnerOrder columns, rebuilds views and
     * then adds Audit.clientGuid. oldVersion 2 runs only the clientGuid step. newVersion is not
     * consulted.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Thin wrapper so each upgrade statement reads as a single call; any SQL error propagates
        // out of onUpgrade.
        val runSql: (String) -> Unit = { sql ->
            db.execSQL(sql)
        }

        if (oldVersion < 2) {
            runSql("ALTER TABLE [PartnerOrder] ADD [f_11] TEXT NULL;")
            runSql("ALTER TABLE [PartnerOrder] ADD [f_12] TEXT NULL;")
            runSql("ALTER TABLE [PartnerOrder] ADD [f_13] TEXT NULL;")
            runSql("ALTER TABLE [PartnerOrder] ADD [f_14] TEXT NULL;")
            runSql("ALTER TABLE [PartnerOrder] ADD [f_15] TEXT NULL;")

            // Views are rebuilt after PartnerOrder is altered so they are recreated against the
            // widened table.
            DbViews.recreateViews(db)
            // Logged at error level, which this file uses throughout for progress markers, not
            // only for failures.
            Log.e("DB", "Upgraded db to version 2")
        }

        if (oldVersion < 3) {
            runSql("ALTER TABLE [Audit] ADD [clientGuid] TEXT NULL;")
        }
    }

    companion object {
        /**
         * Shared by the constructor and exportDatabase; renaming it would leave an existing
         * installation's data in the old file and export a different one.
         */
        val databaseName = "bcd6.db3"

        /**
         * Cached singleton; null until the first getInstance call and never reset in this file.
         */
        private var mDbHelper: DbAppHandler? = null

        /**
         * Synchronized so concurrent first calls cannot create two handlers or run the migrator
         * twice. The migrator therefore runs at most once per process, and only on the call that
         * creates the instance.
         */
        @Synchronized
        @JvmStatic
        fun getInstance(): DbAppHandler {
            if (null == mDbHelper) {
                mDbHelper = DbAppHandler(context = MyApplication.getInstance())
                // Requesting writableDatabase opens the file, which triggers onCreate or onUpgrade
                // first. The migrator then sees the current bcd6 schema.
                DbMigrator_bcd4_to_bcd6().migrate(MyApplication.getInstance(), mDbHelper!!.writableDatabase)
            }
            return mDbHelper!!
        }

        /**
         * Unconditionally empties each listed table. Tag, ItemTag, State and ItemState are not
         * listed, so their rows survive this call. The ItemLocation cache is also left as it is.
         */
        fun deleteDatabaseData() {
            Location.database.deleteAll()
            Category.Database.deleteAll()
            Item.Database.deleteAll()
            InOutEntry.database.deleteAll()
            User.Database.deleteAll()
            ItemCategory.database.deleteAll()
            ParentItemCategory.database.deleteAll()
            Permission.Database.deleteAll()
            ItemDocument.database.deleteAll()
            OwnField.database.deleteAll()
            Partner.database.deleteAll()
            PartnerOrder.database.deleteAll()
            PartnerOrderItem.database.deleteAll()
            PartnerOrderDocument.database.deleteAll()
            CustomEnum.database.deleteAll()
            CustomEnumData.database.deleteAll()
            AccountSetting.database.deleteAll()
            LocalizationValue.database.deleteAll()
            ParentItem.Database.deleteAll()
            ParentItemCategory.database.deleteAll()
            ParentItemDocument.database.deleteAll()
            PartnerOrderParentItem.database.deleteAll()
            Audit.database.deleteAll()
            AuditItem.database.deleteAll()
            AuditScannedItem.database.deleteAll()
            AuditTemplate.database.deleteAll()
            AuditTemplateItem.database.deleteAll()
        }

        /**
         * Works in two timed phases: first every table drops its already-synced rows, then the
         * snapshot's lists are inserted table by table. A null list in startupData becomes an
         * empty list. For example, null tags still removes the synced Tag rows but inserts none.
         * Rows that deleteAlreadySyncedItems keeps are not touched by the delete phase.
         */
        fun replaceStartupData(startupData: AndroidStartupData) {
            Log.e("SYNC", "REPLACE STARTUP DATA")

            Log.e("SYNC", "Deleting started")
            // measureTimeMillis returns the block's elapsed wall time in milliseconds, which is
            // logged once the block ends.
            val take = measureTimeMillis {
                AccountSetting.database.deleteAlreadySyncedItems()
                Permission.Database.deleteAlreadySyncedItems()
                LocalizationValue.database.deleteAlreadySyncedItems()
                OwnField.database.deleteAlreadySyncedItems()
                CustomEnum.database.deleteAlreadySyncedItems()
                CustomEnumData.database.deleteAlreadySyncedItems()
                ItemDocument.database.deleteAlreadySyncedItems()
                Item.Database.deleteAlreadySyncedItems()
                ParentItem.Database.deleteAlreadySyncedItems()
                ParentItemDocument.database.deleteAlreadySyncedItems()
                ParentItemCategory.database.deleteAlreadySyncedItems()
                Category.Database.deleteAlreadySyncedItems()
                ItemCategory.database.deleteAlreadySyncedItems()
                Tag.Database.deleteAlreadySyncedItems()
                ItemTag.database.deleteAlreadySyncedItems()
                State.Database.deleteAlreadySyncedItems()
                ItemState.database.deleteAlreadySyncedItems()
                Partner.database.deleteAlreadySyncedItems()
                PartnerOrder.database.deleteAlreadySyncedItems()
                PartnerOrderItem.database.deleteAlreadySyncedItems()
                PartnerOrderDocument.database.deleteAlreadySyncedItems()
                Location.database.deleteAlreadySyncedItems()
                InOutEntry.database.deleteAlreadySyncedItems()
                // In addition to the synced rows, every InOutEntry whose id is below zero is
                // removed, whatever its sync state.
                InOutEntry.database.delete("WHERE [inOutEntryId] < 0") // delete in-out entries with negative ids
                PartnerOrderParentItem.database.deleteAlreadySyncedItems()
                Audit.database.deleteAlreadySyncedItems()
                AuditItem.database.deleteAlreadySyncedItems()
                AuditScannedItem.database.deleteAlreadySyncedItems()
                AuditTemplate.database.deleteAlreadySyncedItems()
                AuditTemplateItem.database.deleteAlreadySyncedItems()
            }
            Log.e("SYNC", "Deleting took $take")

            Log.e("SYNC", "Inserting started")
            val take2 = measureTimeMillis {
                // Elvis fallback so each insert receives a list even when the server omitted that
                // collection.
                AccountSetting.database.insert(startupData.accountSettings ?: arrayListOf())
                Permission.Database.insert(startupData.permissions ?: arrayListOf())
                LocalizationValue.database.insert(startupData.localizationValues ?: arrayListOf())
                OwnField.database.insert(startupData.ownFields ?: arrayListOf())
                CustomEnum.database.insert(startupData.customEnum ?: arrayListOf())
                CustomEnumData.database.insert(startupData.customEnumData ?: arrayListOf())
                ItemDocument.database.insert(startupData.itemDocuments ?: arrayListOf())
                Item.Database.insert(startupData.items ?: arrayListOf())
                ParentItem.Database.insert(startupData.parentItems ?: arrayListOf())
                ParentItemDocument.database.insert(startupData.parentItemDocuments ?: arrayListOf())
                ParentItemCategory.database.insert(startupData.parentItemCategories ?: arrayListOf())
                Category.Database.insert(startupData.categories ?: arrayListOf())
                ItemCategory.database.insert(startupData.itemCategories ?: arrayListOf())
                Tag.Database.insert(startupData.tags ?: arrayListOf())
                ItemTag.database.insert(startupData.itemTags ?: arrayListOf())
                State.Database.insert(startupData.states ?: arrayListOf())
                ItemState.database.insert(startupData.itemStates ?: arrayListOf())
                Partner.database.insert(startupData.partners ?: arrayListOf())
                PartnerOrder.database.insert(startupData.partnerOrders ?: arrayListOf())
                PartnerOrderItem.database.insert(startupData.partnerOrderItems ?: arrayListOf())
                PartnerOrderParentItem.database.insert(startupData.partnerOrderParentItems ?: arrayListOf())
                PartnerOrderDocument.database.insert(startupData.partnerOrderDocuments ?: arrayListOf())
                Location.database.insert(startupData.locations ?: arrayListOf())
                InOutEntry.database.insert(startupData.inOutEntries ?: arrayListOf())
                Audit.database.insert(startupData.audits ?: arrayListOf())
                AuditItem.database.insert(startupData.auditItems ?: arrayListOf())
                AuditScannedItem.database.insert(startupData.auditScannedItems ?: arrayListOf())
                AuditTemplate.database.insert(startupData.auditTemplates ?: arrayListOf())
                AuditTemplateItem.database.insert(startupData.auditTemplateItems ?: arrayListOf())
            }
            Log.e("SYNC", "inserting took $take2")
        }

        /**
         * Prepares the tables for an item import. Most listed tables go through
         * deleteAllOrSetToBeDeleted. AccountSetting and LocalizationValue are hard-deleted
         * instead. OwnField, Partner, PartnerOrder, Permission, Tag and State are left alone.
         */
        fun deleteAllOrSetToBeDeletedExceptOwnFields_BeforeItemImport() {
            Location.database.deleteAllOrSetToBeDeleted()
            Category.Database.deleteAllOrSetToBeDeleted()
            Item.Database.deleteAllOrSetToBeDeleted()
            InOutEntry.database.deleteAllOrSetToBeDeleted()
            ItemCategory.database.deleteAllOrSetToBeDeleted()
            ParentItemCategory.database.deleteAllOrSetToBeDeleted()
            ItemDocument.database.deleteAllOrSetToBeDeleted()
            // Only the in-memory ItemLocation cache is emptied here; no ItemLocation table call is
            // made.
            ItemLocation.Database.cache.clear()
            AccountSetting.database.deleteAll()
            LocalizationValue.database.deleteAll()
            ParentItem.Database.deleteAllOrSetToBeDeleted()
            ParentItemCategory.database.deleteAllOrSetToBeDeleted()
            ParentItemDocument.database.deleteAllOrSetToBeDeleted()
            Audit.database.deleteAllOrSetToBeDeleted()
            AuditItem.database.deleteAllOrSetToBeDeleted()
            AuditScannedItem.database.deleteAllOrSetToBeDeleted()
            AuditTemplate.database.deleteAllOrSetToBeDeleted()
            AuditTemplateItem.database.deleteAllOrSetToBeDeleted()
        }

        /**
         * Copies the raw database file byte for byte into a dbBackup folder. Nothing is written
         * when the source file does not exist, and no error is reported in that case.
         */
        fun exportDatabase(context: Context) {
            try {
                // Default target under the app's internal files directory, used when external
                // storage is unavailable.
                var exportDir = File(context.filesDir.toString() + "/dbBackup")
                // When external storage reports MEDIA_MOUNTED, the backup goes under
                // Constants.getLocalFolder instead.
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    exportDir = File(Constants.getLocalFolder(context) + "/dbBackup")
                }
                // mkdirs' boolean result is ignored. If the folder cannot be created, the failure
                // surfaces when FileOutputStream opens the backup file.
                exportDir.mkdirs()

                // Location is resolved through DbHandler.getDbFile with the same databaseName the
                // constructor used, so the live database file is the one copied.
                val originDb = DbHandler.getDbFile(context, databaseName)
                val backupDB = File(exportDir, databaseName)
                if (originDb.exists()) {
                    val src = FileInputStream(originDb).channel
                    val dst = FileOutputStream(backupDB).channel
                    // transferFrom copies src.size() bytes starting at position 0. Opening
                    // FileOutputStream has already truncated any earlier backup, so the result is
                    // a full replacement.
                    dst.transferFrom(src, 0, src.size())
                    src.close()
                    dst.close()
                }
            } catch (e: Exception) {
                throw e
            }
        }
    }
}
