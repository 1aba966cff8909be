/*
 * Manages the app's SQLite database as one shared handler and also exposes bulk maintenance
 * operations on its tables. onCreate builds a fresh schema by running each model's create scripts
 * and then the views. onUpgrade brings an older file up to version 6 by running every migration
 * step the stored version has not yet had. The companion object hands out the single lazily built
 * instance, empties tables before a full reset or an item import, and copies the database file to
 * a backup folder.
 */
package bn.databaseBcd

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Environment
import bn.MyApplication
import bn.database.DatabaseORM
import bn.database.DbHandler
import bn.databaseModels.AccountSetting
import bn.databaseModels.Audit
import bn.databaseModels.AuditItem
import bn.databaseModels.AuditItemEntry
import bn.databaseModels.Category
import bn.databaseModels.CustomEnum
import bn.databaseModels.CustomEnumData
import bn.databaseModels.CustomField
import bn.databaseModels.InOutEntry
import bn.databaseModels.Item
import bn.databaseModels.ItemCategory
import bn.databaseModels.ItemDocument
import bn.databaseModels.ItemField
import bn.databaseModels.ItemGroup
import bn.databaseModels.ItemGroupItem
import bn.databaseModels.ItemLocation
import bn.databaseModels.ItemState
import bn.databaseModels.ItemTag
import bn.databaseModels.LocalizationValue
import bn.databaseModels.Location
import bn.databaseModels.LocationField
import bn.databaseModels.LocationGroup
import bn.databaseModels.Order
import bn.databaseModels.OrderItem
import bn.databaseModels.Partner
import bn.databaseModels.PartnerOrder
import bn.databaseModels.PartnerOrderDocument
import bn.databaseModels.PartnerOrderItem
import bn.databaseModels.Permission
import bn.databaseModels.State
import bn.databaseModels.Tag
import bn.databaseModels.User
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class DbBarcoderyHandler private constructor(context: Context) :
    DbHandler(context, databaseName, 6) {
    init {
        // Assigns the databaseORM property, which this class does not declare, to a DatabaseORM
        // bound to this handler, so it is ready once construction finishes.
        databaseORM = DatabaseORM(this)
    }

    /**
     * Used for a new, empty database file. Every model's table is created here, so adding a new
     * model means adding its createScripts here, its migration to onUpgrade and its deleteAll call
     * to deleteDatabaseData.
     */
    override fun onCreate(db: SQLiteDatabase) {
        executeBatchSql(db, Audit.Database.createScripts)
        executeBatchSql(db, AuditItem.Database.createScripts)
        executeBatchSql(db, Category.Database.createScripts)
        executeBatchSql(db, ItemField.Database.createScripts)
        executeBatchSql(db, InOutEntry.database.createScripts)
        executeBatchSql(db, Item.Database.createScripts)
        executeBatchSql(db, Location.database.createScripts)
        executeBatchSql(db, LocationField.Database.createScripts)
        executeBatchSql(db, LocationGroup.Database.createScripts)
        executeBatchSql(db, Order.Database.createScripts)
        executeBatchSql(db, OrderItem.Database.createScripts)
        executeBatchSql(db, State.Database.createScripts)
        executeBatchSql(db, Tag.Database.createScripts)
        executeBatchSql(db, User.Database.createScripts)
        executeBatchSql(db, ItemCategory.Database.createScripts)
        executeBatchSql(db, ItemState.Database.createScripts)
        executeBatchSql(db, ItemTag.Database.createScripts)
        executeBatchSql(db, ItemDocument.Database.createScripts)
        executeBatchSql(db, ItemGroup.database.createScripts)
        executeBatchSql(db, ItemGroupItem.database.createScripts)
        executeBatchSql(db, Permission.Database.createScripts)
        executeBatchSql(db, AuditItemEntry.Database.createScripts)
        executeBatchSql(db, CustomField.database.createScripts)
        executeBatchSql(db, Partner.database.createScripts)
        executeBatchSql(db, PartnerOrder.database.createScripts)
        executeBatchSql(db, PartnerOrderItem.database.createScripts)
        executeBatchSql(db, PartnerOrderDocument.database.createScripts)
        executeBatchSql(db, CustomEnum.database.createScripts)
        executeBatchSql(db, CustomEnumData.database.createScripts)
        executeBatchSql(db, AccountSetting.database.createScripts)
        executeBatchSql(db, LocalizationValue.database.createScripts)
        // Runs last because views select from the tables created above and would fail if a table
        // did not exist yet.
        DbViews.recreateViews(db)
    }

    /**
     * The steps are cumulative rather than exclusive. Each block runs when the stored version is
     * below its threshold, so they apply in order. For example, oldVersion 3 skips the first two
     * blocks and runs the <4, <5 and <6 blocks. oldVersion 1 runs all five.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        if (oldVersion < 2) {
            // Columns are added as nullable, so rows that already exist get NULL in each new
            // column.
            db.execSQL("ALTER TABLE [Item] ADD [f_31] TEXT NULL;")
            db.execSQL("ALTER TABLE [Item] ADD [f_32] TEXT NULL;")
            db.execSQL("ALTER TABLE [Item] ADD [f_33] TEXT NULL;")
            DbViews.recreateViews(db)
        }
        if (oldVersion < 3) {
            // Runs the batch scripts held by DbDataUpdaterTo4_3, then rebuilds the views so they
            // match the changed tables.
            executeBatchSql(db, DbDataUpdaterTo4_3.updateScripts)
            DbViews.recreateViews(db)
        }
        if (oldVersion < 4) {
            // An upgraded database gets these tables from the inline SQL here, while a fresh one
            // gets them from the models' createScripts in onCreate. A change to one side therefore
            // has to be made on the other as well, or the two kinds of install will differ.
            db.execSQL("CREATE TABLE [CustomEnum] ([accountId]   INTEGER, [customEnumId]   INTEGER, [name]   TEXT, [delete]   INTEGER, [localId]   INTEGER PRIMARY KEY, [update]   INTEGER);")
            db.execSQL("CREATE INDEX CustomEnum_customEnumId_index ON [CustomEnum] (customEnumId);")
            db.execSQL("CREATE TABLE [CustomEnumData] ([accountId]   INTEGER, [customEnumDataId]   INTEGER, [customEnumId]   INTEGER, [value]   TEXT, [delete]   INTEGER, [localId]   INTEGER PRIMARY KEY, [update]   INTEGER);")
            db.execSQL("CREATE INDEX CustomEnumData_customEnumDataId_index ON [CustomEnumData] (customEnumDataId);")
            db.execSQL("ALTER TABLE [ItemField] ADD [customEnumId] INTEGER NULL;")
            db.execSQL("CREATE TABLE [AccountSetting] ([accountId]   INTEGER, [accountSettingId]   INTEGER, [key]   TEXT, [value]   TEXT, [delete]   INTEGER, [localId]   INTEGER PRIMARY KEY, [update]   INTEGER);")
            db.execSQL("CREATE INDEX AccountSetting_accountSettingId_index ON [AccountSetting] (accountSettingId); ")
        }
        if (oldVersion < 5) {
            // ItemGroup gains five nullable text columns and Location gains an address and
            // coordinates. The views are then rebuilt because they read from these tables.
            db.execSQL("ALTER TABLE [ItemGroup] ADD [f_1] TEXT NULL;")
            db.execSQL("ALTER TABLE [ItemGroup] ADD [f_2] TEXT NULL;")
            db.execSQL("ALTER TABLE [ItemGroup] ADD [f_3] TEXT NULL;")
            db.execSQL("ALTER TABLE [ItemGroup] ADD [f_4] TEXT NULL;")
            db.execSQL("ALTER TABLE [ItemGroup] ADD [f_5] TEXT NULL;")
            db.execSQL("ALTER TABLE [Location] ADD [address] TEXT NULL;")
            db.execSQL("ALTER TABLE [Location] ADD [longitude] REAL NULL;")
            db.execSQL("ALTER TABLE [Location] ADD [latitude] REAL NULL;")
            DbViews.recreateViews(db)
        }
        if (oldVersion < 6) {
            // This block does not rebuild the views itself. The unconditional recreateViews call
            // after the last block covers that.
            db.execSQL("CREATE TABLE [LocalizationValue] ([localizationId]   INTEGER, [localizationValueId]   INTEGER, [tenantId]   INTEGER, [translatedValue]   TEXT, [typeName]   TEXT, [value]   TEXT, [delete]   INTEGER, [localId]   INTEGER PRIMARY KEY, [update]   INTEGER);")
            db.execSQL("CREATE INDEX LocalizationValue_localizationValueId_index ON [LocalizationValue] (localizationValueId);")
        }
        // Always runs, even after blocks that already rebuilt the views, so the final views
        // reflect the schema after the last migration step.
        DbViews.recreateViews(db)
    }

    companion object {
        /**
         * This same file name is used for the open helper and for locating and naming the exported
         * backup copy.
         */
        val databaseName = "barcodery_v4.db3"

        private var mDbHelper: DbBarcoderyHandler? = null
        @Synchronized
        fun getInstance(): DbBarcoderyHandler {
            if (mDbHelper == null) {
                mDbHelper = DbBarcoderyHandler(MyApplication.getInstance())
            }
            return mDbHelper!!
        }

        /**
         * Calls deleteAll on all 31 tables that onCreate creates, leaving the schema and views in
         * place.
         */
        fun deleteDatabaseData() {
            Location.database.deleteAll()
            Category.Database.deleteAll()
            State.Database.deleteAll()
            Tag.Database.deleteAll()
            ItemField.Database.deleteAll()
            LocationField.Database.deleteAll()
            LocationGroup.Database.deleteAll()
            Item.Database.deleteAll()
            InOutEntry.database.deleteAll()
            Order.Database.deleteAll()
            OrderItem.Database.deleteAll()
            Audit.Database.deleteAll()
            AuditItem.Database.deleteAll()
            AuditItemEntry.Database.deleteAll()

            User.Database.deleteAll()
            ItemCategory.Database.deleteAll()
            ItemTag.Database.deleteAll()
            ItemState.Database.deleteAll()

            ItemGroup.database.deleteAll()
            ItemGroupItem.database.deleteAll()
            Permission.Database.deleteAll()
            ItemDocument.Database.deleteAll()

            CustomField.database.deleteAll()
            Partner.database.deleteAll()
            PartnerOrder.database.deleteAll()
            PartnerOrderItem.database.deleteAll()
            PartnerOrderDocument.database.deleteAll()
            CustomEnum.database.deleteAll()
            CustomEnumData.database.deleteAll()
            AccountSetting.database.deleteAll()
            LocalizationValue.database.deleteAll()
        }

        /**
         * Resets the data an item import replaces. It leaves ItemField, LocationField,
         * CustomField, User, Permission, the Partner tables and the CustomEnum tables untouched.
         * AccountSetting and LocalizationValue use plain deleteAll, while the other listed tables
         * use deleteAllOrSetToBeDeleted.
         */
        fun deleteAllOrSetToBeDeletedExceptCustomFields_BeforeItemImport() {
            Location.database.deleteAllOrSetToBeDeleted()
            Category.Database.deleteAllOrSetToBeDeleted()
            State.Database.deleteAllOrSetToBeDeleted()
            Tag.Database.deleteAllOrSetToBeDeleted()

            LocationGroup.Database.deleteAllOrSetToBeDeleted()
            Item.Database.deleteAllOrSetToBeDeleted()
            InOutEntry.database.deleteAllOrSetToBeDeleted()
            Order.Database.deleteAllOrSetToBeDeleted()
            OrderItem.Database.deleteAllOrSetToBeDeleted()
            Audit.Database.deleteAllOrSetToBeDeleted()
            AuditItem.Database.deleteAllOrSetToBeDeleted()

            ItemCategory.Database.deleteAllOrSetToBeDeleted()
            ItemTag.Database.deleteAllOrSetToBeDeleted()
            ItemState.Database.deleteAllOrSetToBeDeleted()
            ItemDocument.Database.deleteAllOrSetToBeDeleted()
            ItemGroup.database.deleteAllOrSetToBeDeleted()
            ItemGroupItem.database.deleteAllOrSetToBeDeleted()

            // Only in-memory caches are emptied here. ItemLocation has no table call in this
            // method, so its cache is the only part of it that is reset.
            AuditItem.Database.cache.clear()
            ItemLocation.Database.cache.clear()

            AuditItemEntry.Database.deleteAllOrSetToBeDeleted()
            AccountSetting.database.deleteAll()
            LocalizationValue.database.deleteAll()
        }

        // Copies the database file into a dbBackup folder, on external storage when it is mounted
        fun exportDatabase(context: Context) {
            try {
                // The path is built by string concatenation on the app's private files directory,
                // which serves as the fallback location.
                var dirExternal: File? = File("" + context.filesDir + "/dbBackup")
                // When external storage reports MEDIA_MOUNTED, the backup goes to a dbBackup
                // folder there instead.
                if (android.os.Environment.MEDIA_MOUNTED == android.os.Environment.getExternalStorageState()) {
                    dirExternal = File("" + Environment.getExternalStorageDirectory() + "/dbBackup")
                }

                // mkdirs creates any missing parent folders. Its result is ignored, so a folder
                // that already exists is fine.
                dirExternal!!.mkdirs()

                // Looks up the live database file by the same name the handler was opened with,
                // and names the backup copy identically.
                val dbFileCurrent = DbHandler.getDbFile(context, databaseName)
                val dbFileExternal = File(dirExternal, DbBarcoderyHandler.databaseName)

                // If no database file exists yet, nothing is copied and no error is raised.
                if (dbFileCurrent!!.exists()) {
                    val src = FileInputStream(dbFileCurrent).channel
                    val dst = FileOutputStream(dbFileExternal).channel
                    // Copies src.size() bytes from position 0. FileOutputStream truncates any
                    // earlier backup with the same name, so the copy replaces it.
                    dst.transferFrom(src, 0, src.size())
                    src.close()
                    dst.close()
                }
            } catch (ioe: Exception) {
                throw ioe
            }
        }
    }
}
