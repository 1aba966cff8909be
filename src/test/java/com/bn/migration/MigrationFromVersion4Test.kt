/*
 * Builds a version-4 database by hand, runs the version-4-to-6 migrator on the app database and
 * checks where each kind of old row ends up. buildVersion4Database() must run first. It resets the
 * old handler's singleton and creates every table from the current models' scripts plus the
 * old-only models. It then adds the two columns only version 4 had, creates the old audit view and
 * inserts a few linked rows. The tests call migrate directly and read the new tables through the
 * current models.
 */
package com.bn.migration

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import bn.databaseModels.Tag
import com.bn.databaseBcd.DbAppHandler
import com.bn.databaseBcd.migrate_04_to_06.DbBarcodery4Handler
import com.bn.databaseBcd.migrate_04_to_06.DbMigrator_bcd4_to_bcd6
import com.bn.databaseBcd.migrate_04_to_06.oldDatabaseModels.CustomField
import com.bn.databaseBcd.migrate_04_to_06.oldDatabaseModels.ItemField
import com.bn.databaseBcd.migrate_04_to_06.oldDatabaseModels.LocationField
import com.bn.databaseBcd.migrate_04_to_06.oldDatabaseModels.LocationGroup
import com.bn.databaseBcd.migrate_04_to_06.oldDatabaseModels.OldAudit
import com.bn.databaseBcd.migrate_04_to_06.oldDatabaseModels.OldAuditItem
import com.bn.databaseBcd.migrate_04_to_06.oldDatabaseModels.OldAuditItemEntry
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditItem
import com.bn.databaseModels.Category
import com.bn.databaseModels.CustomEnum
import com.bn.databaseModels.CustomEnumData
import com.bn.databaseModels.InOutEntry
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemCategory
import com.bn.databaseModels.ItemDocument
import com.bn.databaseModels.ItemState
import com.bn.databaseModels.ItemTag
import com.bn.databaseModels.LocalizationValue
import com.bn.databaseModels.Location
import com.bn.databaseModels.OwnField
import com.bn.databaseModels.Partner
import com.bn.databaseModels.PartnerOrder
import com.bn.databaseModels.PartnerOrderDocument
import com.bn.databaseModels.PartnerOrderItem
import com.bn.databaseModels.Permission
import com.bn.databaseModels.User
import com.bn.storage.StorageHelper
import com.bn.testing.FreshAppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A version-4 database, built from the old models' schema, is carried into the version-6 tables by
 * the migrator that DbAppHandler runs when it opens the database.
 */
@RunWith(RobolectricTestRunner::class)
class MigrationFromVersion4Test {

    @get:Rule
    val fresh = FreshAppRule()

    private fun buildVersion4Database() {
        // the handler of the version-4 database outlives a test; each test opens its own database
        DbBarcodery4Handler::class.java.getDeclaredField("mDbHelper").apply { isAccessible = true }.set(null, null)
        val old = DbBarcodery4Handler.getInstance()
        val db = old.writableDatabase
        // Tables whose shape version 4 shares with the current models are created from those
        // models' own create scripts, so they carry today's columns; only the differences are
        // added afterwards.
        val sameTables = listOf(Location.database, Category.Database, Item.Database, InOutEntry.database, User.Database,
            ItemCategory.database, Permission.Database, ItemDocument.database, Partner.database, PartnerOrder.database,
            PartnerOrderItem.database, PartnerOrderDocument.database, CustomEnum.database, CustomEnumData.database,
            AccountSetting.database, LocalizationValue.database, Tag.Database, bn.databaseModels.State.Database,
            ItemTag.database, ItemState.database)
        // Tables that exist only in version 4, taken from the kept old models.
        val oldTables = listOf(LocationGroup.Database, OldAudit.Database, OldAuditItem.Database, OldAuditItemEntry.Database,
            ItemField.Database, LocationField.Database, CustomField.Database)
        (sameTables + oldTables).forEach { helper -> helper.createScripts.forEach(db::execSQL) }
        // version 4 named the item's tax [tax] and kept the order item's price with tax
        db.execSQL("ALTER TABLE [Item] ADD [tax] REAL")
        db.execSQL("ALTER TABLE [PartnerOrderItem] ADD [unitPriceWithTax] REAL")
        // old audits were read through a view that adds the names of their location, category, state and tag
        db.execSQL("CREATE VIEW [AuditView] AS SELECT a.*, l.[deletedDate] AS [LocationDeletedDate], NULL AS [categoryName], " +
            "NULL AS [stateName], NULL AS [tagName], NULL AS [locationGroupName], " + (1..10).joinToString { "l.[n_$it]" } +
            " FROM [Audit] a LEFT JOIN [Location] l ON l.[localId] = a.[localLocationId]")

        // Location 1 has locationId 10 and Location 2 has 0; the audit below refers to location 1
        // by both localId 1 and locationId 10.
        db.execSQL("INSERT INTO [Location] ([localId],[locationId],[n_1],[delete],[update]) VALUES (1, 10, 'Warehouse', 0, 0), (2, 0, 'Van', 0, 0)")
        // Item 1 (Drill, itemId 20) is the one the audit item refers to; the values 21.0 and 9.0
        // sit in the old [tax] column added above.
        db.execSQL("INSERT INTO [Item] ([localId],[itemId],[f_1],[tax],[unitPrice],[delete],[update]) VALUES (1, 20, 'Drill', 21.0, 100.0, 0, 0), (2, 0, 'Saw', 9.0, 50.0, 0, 0)")
        db.execSQL("INSERT INTO [Tag] ([localId],[tagId],[name],[delete],[update]) VALUES (1, 30, 'Fragile', 0, 0)")
        db.execSQL("INSERT INTO [AccountSetting] ([localId],[accountSettingId],[key],[value],[delete],[update]) VALUES (1, 40, 'FEATURE_CATEGROIES', '1', 0, 0)")
        // A single old item field, 'Name' at index 1, which the test expects as an own field with
        // parent type 1.
        db.execSQL("INSERT INTO [ItemField] ([localId],[itemFieldId],[name],[index],[type],[order],[delete],[update]) VALUES (1, 50, 'Name', 1, 1, 1, 0, 0)")
        db.execSQL("INSERT INTO [Audit] ([localId],[auditId],[name],[localLocationId],[locationId],[delete],[update]) VALUES (1, 60, 'Year end', 1, 10, 0, 0)")
        // Links audit 1/60 to item 1/20 with a required count of 5.0, which the test expects as
        // the new audit item's count.
        db.execSQL("INSERT INTO [AuditItem] ([localId],[auditItemId],[localAuditId],[auditId],[localItemId],[itemId],[requiredCount],[delete],[update]) VALUES (1, 70, 1, 60, 1, 20, 5.0, 0, 0)")
    }

    @Test
    fun rowsOfTheOldDatabaseReachTheNewTables() {
        buildVersion4Database()
        val context = ApplicationProvider.getApplicationContext<Context>()

        // Called once directly on the app database; everything asserted below is read back through
        // the current models.
        DbMigrator_bcd4_to_bcd6().migrate(context, DbAppHandler.getInstance().writableDatabase)

        assertEquals(listOf("Drill", "Saw"), Item.Database.get().map { it.f_1 })
        // Drill's old [tax] value of 21.0 is now its vatPercentage.
        assertEquals(21.0, Item.Database.get()[0].vatPercentage, 0.0)
        assertEquals(listOf("Warehouse", "Van"), Location.database.get().map { it.n_1 })
        assertEquals(listOf("Fragile"), Tag.Database.get().map { it.name_ })
        // single() fails if the migration made no own field with parent type 1, or more than one.
        val nameField = OwnField.database.get().single { it.parentTypeId == 1 }
        assertEquals("Name", nameField.name)
        assertEquals("Year end", Audit.database.get().single().f_1)
        val auditItem = AuditItem.database.get().single()
        assertEquals(5.0, auditItem.count, 0.0)
        // The audit item carries its item's name, Drill, in f_1.
        assertEquals("Drill", auditItem.f_1)
        // the old misspelled key of the categories feature is stored under its right name
        assertTrue(AccountSetting.isOn("FEATURE_CATEGORIES"))
        // The migration records itself as done in storage; the default of false applies if the key
        // was never written.
        assertTrue(StorageHelper.WasDbMigratedToV6.get(false))

        // a second run finds the flags set and leaves the data as it is
        Item.Database.insert(Item().apply { f_1 = "New" })
        DbMigrator_bcd4_to_bcd6().migrate(context, DbAppHandler.getInstance().writableDatabase)
        // Two migrated items plus the new one make 3, so the second run neither copies the old
        // rows again nor empties the table.
        assertEquals(3, Item.Database.get().size)
    }

    @Test
    fun migratedAuditsKeepTheirNameField() {
        buildVersion4Database()

        // After one run, the own fields of parent type 11 must be exactly ['Name']; any extra or
        // missing field fails the list comparison.
        DbMigrator_bcd4_to_bcd6().migrate(ApplicationProvider.getApplicationContext(), DbAppHandler.getInstance().writableDatabase)

        // the default audit field made for the old audit names outlives the rebuild of the other fields
        assertEquals(listOf("Name"), OwnField.database.get().filter { it.parentTypeId == 11 }.map { it.name })
    }
}
