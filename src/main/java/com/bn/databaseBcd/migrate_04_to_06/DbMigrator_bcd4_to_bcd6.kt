/*
 * Copies an older local SQLite database, found by its file name, into the database handed to
 * migrate, attaching it under the schema name bcd4 so that most tables move with a DELETE followed
 * by an INSERT ... SELECT. Two persisted flags split the work into a main step and a Tag/State
 * step. Each step runs only while the old file exists and its own flag is false, and each flag is
 * saved only after its step finishes. Inside the main step the order matters: plain tables first,
 * then copyAudits, which looks up the copied Items, then copyAllFieldsToOwnFields, which rebuilds
 * OwnField rows from three old field tables and repoints ItemDocument rows, and last the views.
 * The small objects at the end hold the old numeric codes that the mapping lambdas translate.
 */
package com.bn.databaseBcd.migrate_04_to_06

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import com.bn.constants.AuditRecalculationService
import com.bn.constants.Constants
import com.bn.database.DatabaseORM
import com.bn.database.DbHandler
import com.bn.databaseBcd.DbAppHandler
import com.bn.databaseBcd.DbViews
import com.bn.databaseBcd.migrate_04_to_06.oldDatabaseModels.CustomField
import com.bn.databaseBcd.migrate_04_to_06.oldDatabaseModels.ItemField
import com.bn.databaseBcd.migrate_04_to_06.oldDatabaseModels.LocationField
import com.bn.databaseBcd.migrate_04_to_06.oldDatabaseModels.OldAudit
import com.bn.databaseBcd.migrate_04_to_06.oldDatabaseModels.OldAuditItem
import com.bn.databaseBcd.migrate_04_to_06.oldDatabaseModels.OldAuditItemEntry
import com.bn.databaseModels.AccountSetting
import com.bn.databaseModels.Audit
import com.bn.databaseModels.AuditItem
import com.bn.databaseModels.AuditScannedItem
import com.bn.databaseModels.Item
import com.bn.databaseModels.ItemDocument
import com.bn.databaseModels.OwnField
import com.bn.storage.StorageHelper

import java.io.File

// Migrates data from the bcd4 database into the bcd6 database
class   DbMigrator_bcd4_to_bcd6 {

    /**
     * Runs any pending step against newDatabase, a connection the caller owns. Any exception is
     * caught at the bottom and only logged, so callers get no signal of failure except that the
     * flags stay false and the work is repeated on a later call.
     */
    fun migrate(context: Context, newDatabase: SQLiteDatabase)
    {
        try {
            // True when the old database file exists and at least one of the two flags is still
            // unset; with both flags set, or with no old file, nothing is done at all.
            if (shouldMigrate(context) || shouldMigrateItemTagsItemStates(context)) {

                DbBarcodery4Handler.getInstance().readableDatabase //old one

                createSqlScriptsForManualEdit()// helper method to create SQL scripts for data migration when tables are changed

                // Attaching the old file under the name bcd4 lets every INSERT ... SELECT below
                // read bcd4.<table> through this one connection.
                newDatabase.execSQL("ATTACH DATABASE '${context.getDatabasePath(Constants.DB_NAME_BCD_4)}' AS bcd4");

                if (shouldMigrate(context)) {
                    // Each table is emptied right before its copy, so a rerun after a failed
                    // attempt replaces rows rather than adding duplicates; localId is copied as
                    // is, so local* references between tables still point at the same rows.
                    newDatabase.execSQL("DELETE FROM LocationGroup;");
newDatabase.execSQL("                INSERT INTO LocationGroup ([locationGroupId],[name],[parentLocationGroupId],[delete],[localId],[update])\n" +
"                SELECT [locationGroupId],[name],[parentLocationGroupId],[delete],[localId],[update]\n" +
"                FROM bcd4.LocationGroup;");
newDatabase.execSQL("DELETE FROM Location;");
newDatabase.execSQL("                  INSERT INTO Location ([address],[deletedDate],[isClient],[isPerson],[isSupplier],[latitude],[localParentLocationId],[localPersonId],[locationId],[longitude],[n_1],[n_10],[n_2],[n_3],[n_4],[n_5],[n_6],[n_7],[n_8],[n_9],[parentLocationId],[personId],[delete],[localId],[update])\n" +
"                  SELECT [address],[deletedDate],[isClient],[isPerson],[isSupplier],[latitude],[localParentLocationId],[localPersonId],[locationId],[longitude],[n_1],[n_10],[n_2],[n_3],[n_4],[n_5],[n_6],[n_7],[n_8],[n_9],[parentLocationId],[personId],[delete],[localId],[update]\n" +
"                  FROM bcd4.Location;");
newDatabase.execSQL("DELETE FROM Category;");
newDatabase.execSQL("                                INSERT INTO Category ([categoryId],[name],[delete],[localId],[update])\n" +
"                SELECT [categoryId],[name],[delete],[localId],[update]\n" +
"                FROM bcd4.Category;");
newDatabase.execSQL("DELETE FROM Item;");
// Both column lists match one to one, except that the new vatPercentage column is filled from the
// old tax column.
newDatabase.execSQL("                                INSERT INTO Item ([f_1],[f_10],[f_11],[f_12],[f_13],[f_14],[f_15],[f_16],[f_17],[f_18],[f_19],[f_2],[f_20],[f_21],[f_22],[f_23],[f_24],[f_25],[f_26],[f_27],[f_28],[f_29],[f_3],[f_30],[f_31],[f_32],[f_33],[f_4],[f_5],[f_6],[f_7],[f_8],[f_9],[itemId],[vatPercentage],[unitPrice],[delete],[localId],[update])\n" +
"                SELECT [f_1],[f_10],[f_11],[f_12],[f_13],[f_14],[f_15],[f_16],[f_17],[f_18],[f_19],[f_2],[f_20],[f_21],[f_22],[f_23],[f_24],[f_25],[f_26],[f_27],[f_28],[f_29],[f_3],[f_30],[f_31],[f_32],[f_33],[f_4],[f_5],[f_6],[f_7],[f_8],[f_9],[itemId],[tax],[unitPrice],[delete],[localId],[update]\n" +
"                FROM bcd4.Item;");
newDatabase.execSQL("DELETE FROM InOutEntry;");
newDatabase.execSQL("                INSERT INTO InOutEntry ([bulkId],[count],[createdDateTime],[direction],[f_1],[f_2],[f_3],[f_4],[f_5],[inOutEntryId],[isMove],[isReduced],[itemId],[localItemId],[localLocationId],[localPartnerOrderId],[locationId],[movePairInOutEntryId],[movePairLocalInOutEntryId],[note],[partnerOrderId],[unitPrice],[unitPriceWithTax],[delete],[localId],[update])\n" +
"                SELECT [bulkId],[count],[createdDateTime],[direction],[f_1],[f_2],[f_3],[f_4],[f_5],[inOutEntryId],[isMove],[isReduced],[itemId],[localItemId],[localLocationId],[localPartnerOrderId],[locationId],[movePairInOutEntryId],[movePairLocalInOutEntryId],[note],[partnerOrderId],[unitPrice],[unitPriceWithTax],[delete],[localId],[update]\n" +
"                FROM bcd4.InOutEntry;");
newDatabase.execSQL("DELETE FROM User;");
newDatabase.execSQL("                INSERT INTO User ([email],[name],[user_id],[delete],[localId],[update])\n" +
"                SELECT [email],[name],[user_id],[delete],[localId],[update]\n" +
"                FROM bcd4.User;");
newDatabase.execSQL("DELETE FROM ItemCategory;");
newDatabase.execSQL("                INSERT INTO ItemCategory ([categoryId],[itemCategoryId],[itemId],[localCategoryId],[localItemId],[delete],[localId],[update])\n" +
"                SELECT [categoryId],[itemCategoryId],[itemId],[localCategoryId],[localItemId],[delete],[localId],[update]\n" +
"                FROM bcd4.ItemCategory;");
newDatabase.execSQL("DELETE FROM Permission;");
newDatabase.execSQL("                INSERT INTO Permission ([permissionId],[permissionTypeId],[value],[delete],[localId],[update])\n" +
"                SELECT [permissionId],[permissionTypeId],[value],[delete],[localId],[update]\n" +
"                FROM bcd4.Permission;");
newDatabase.execSQL("DELETE FROM ItemDocument;");
newDatabase.execSQL("               INSERT INTO ItemDocument ([androidPhotoFileName],[extension],[itemDocumentId],[itemId],[localItemId],[originalFileName],[delete],[localId],[update])\n" +
"                SELECT [androidPhotoFileName],[extension],[itemDocumentId],[itemId],[localItemId],[originalFileName],[delete],[localId],[update]\n" +
"                FROM bcd4.ItemDocument;");
newDatabase.execSQL("DELETE FROM Partner;");
newDatabase.execSQL("                INSERT INTO Partner ([createdDateTime],[createdUserId],[f_1],[f_10],[f_11],[f_12],[f_13],[f_14],[f_15],[f_2],[f_3],[f_4],[f_5],[f_6],[f_7],[f_8],[f_9],[partnerId],[partnerTypeId],[delete],[localId],[update])\n" +
"                SELECT [createdDateTime],[createdUserId],[f_1],[f_10],[f_11],[f_12],[f_13],[f_14],[f_15],[f_2],[f_3],[f_4],[f_5],[f_6],[f_7],[f_8],[f_9],[partnerId],[partnerTypeId],[delete],[localId],[update]\n" +
"                FROM bcd4.Partner;");
newDatabase.execSQL("DELETE FROM PartnerOrder;");
newDatabase.execSQL("            INSERT INTO PartnerOrder ([closedDateTime],[createdDateTime],[createdUserId],[f_1],[f_10],[f_2],[f_3],[f_4],[f_5],[f_6],[f_7],[f_8],[f_9],[localPartnerId],[partnerId],[partnerOrderId],[partnerOrderTypeId],[delete],[localId],[update])\n" +
"                SELECT [closedDateTime],[createdDateTime],[createdUserId],[f_1],[f_10],[f_2],[f_3],[f_4],[f_5],[f_6],[f_7],[f_8],[f_9],[localPartnerId],[partnerId],[partnerOrderId],[partnerOrderTypeId],[delete],[localId],[update]\n" +
"                FROM bcd4.PartnerOrder;");
newDatabase.execSQL("DELETE FROM PartnerOrderItem;");
// vatPercentage is derived from the two old prices: unitPrice 100 with unitPriceWithTax 121 gives
// 12100 / 100 - 100 = 21. If both columns hold integers, SQLite divides as integers, so 3 and 4
// give 400 / 3 = 133, minus 100 = 33. A unitPrice of 0 makes SQLite return NULL for the division.
newDatabase.execSQL("INSERT INTO PartnerOrderItem ([count],[createdDateTime],[createdUserId],[itemId],[localItemId],[localPartnerOrderId],[name],[partnerOrderId],[partnerOrderItemId],[unitPrice],[vatPercentage],[delete],[localId],[update]) \n" +
"SELECT [count],[createdDateTime],[createdUserId],[itemId],[localItemId],[localPartnerOrderId],[name],[partnerOrderId],[partnerOrderItemId],[unitPrice],((unitPriceWithTax *100 ) / unitPrice) - 100,[delete],[localId],[update]\n" +
"FROM bcd4.PartnerOrderItem;");
newDatabase.execSQL("DELETE FROM PartnerOrderDocument;");
newDatabase.execSQL("                INSERT INTO PartnerOrderDocument ([androidPhotoFileName],[createdDateTime],[extension],[localPartnerOrderId],[originalFileName],[partnerOrderDocumentId],[partnerOrderId],[path],[delete],[localId],[update])\n" +
"                SELECT [androidPhotoFileName],[createdDateTime],[extension],[localPartnerOrderId],[originalFileName],[partnerOrderDocumentId],[partnerOrderId],[path],[delete],[localId],[update]\n" +
"                FROM bcd4.PartnerOrderDocument;");
newDatabase.execSQL("DELETE FROM CustomEnum;");
newDatabase.execSQL("                INSERT INTO CustomEnum ([accountId],[customEnumId],[name],[delete],[localId],[update])\n" +
"                SELECT [accountId],[customEnumId],[name],[delete],[localId],[update]\n" +
"                FROM bcd4.CustomEnum;");
newDatabase.execSQL("DELETE FROM CustomEnumData;");
newDatabase.execSQL("                               INSERT INTO CustomEnumData ([accountId],[customEnumDataId],[customEnumId],[value],[delete],[localId],[update])\n" +
"                SELECT [accountId],[customEnumDataId],[customEnumId],[value],[delete],[localId],[update]\n" +
"                FROM bcd4.CustomEnumData;");
newDatabase.execSQL("DELETE FROM AccountSetting;");
newDatabase.execSQL("                INSERT INTO AccountSetting ([accountId],[accountSettingId],[key],[value],[delete],[localId],[update])\n" +
"                SELECT [accountId],[accountSettingId],[key],[value],[delete],[localId],[update]\n" +
"                FROM bcd4.AccountSetting;");
newDatabase.execSQL("DELETE FROM LocalizationValue;");
newDatabase.execSQL("                INSERT INTO LocalizationValue ([localizationId],[localizationValueId],[tenantId],[translatedValue],[typeName],[value],[delete],[localId],[update])\n" +
"                SELECT [localizationId],[localizationValueId],[tenantId],[translatedValue],[typeName],[value],[delete],[localId],[update]\n" +
"                FROM bcd4.LocalizationValue;");
    // Runs after Item is copied, because each old audit item is matched to an Item in the new
    // tables. It also runs before the OwnField DELETE below, which spares the parentTypeId 11
    // field this call may create.
    copyAudits(newDatabase);
// the old database stored this key misspelled
val setting = AccountSetting.database.get().firstOrNull({ x -> x.key == "FEATURE_CATEGROIES" })
                 // Only the first setting with the old key is renamed; when no such setting
                 // exists, nothing changes.
                 if (setting != null) {
   setting.key = "FEATURE_CATEGORIES"
   AccountSetting.database.updateWithoutSettingUpdateFlag(setting)
    }




// OwnField, apart from the audit fields (parentTypeId 11) kept for copyAudits, is emptied before
// being rebuilt from the three old field tables; this, and the ItemDocument remapping in
// copyAllFieldsToOwnFields, depend on Item and ItemDocument having been copied first.
newDatabase.execSQL("DELETE FROM OwnField WHERE parentTypeId <> 11;");
// Must follow the DELETE above, otherwise the freshly built fields would be removed along with the
// old ones.
copyAllFieldsToOwnFields();
// Views are recreated only once every copied and rebuilt table is in place.
DbViews.recreateViews(newDatabase);
// Saved last, so a failure anywhere above leaves the flag false, and the whole main step, with its
// DELETEs, runs again on the next call.
StorageHelper.WasDbMigratedToV6.save(true);
}


// Independent of the main flag: a database already migrated by the main step still gets this copy
// while this second flag is false.
if (shouldMigrateItemTagsItemStates(context)) {

    // The flag is saved after the Tag/State copy runs, so if any of the four statements below
    // throws, this step is retried on the next start.
    newDatabase.execSQL("DELETE FROM Tag;");
    newDatabase.execSQL("                                INSERT INTO Tag ([tagId],[name],[delete],[localId],[update])\n" +
            "                SELECT [tagId],[name],[delete],[localId],[update]\n" +
            "                FROM bcd4.Tag;");
    newDatabase.execSQL("DELETE FROM State;");
    newDatabase.execSQL("                                INSERT INTO State ([stateId],[name],[delete],[localId],[update])\n" +
            "                SELECT [stateId],[name],[delete],[localId],[update]\n" +
            "                FROM bcd4.State;");
    // Tag and State keep their localId values, so the localTagId and localStateId links in ItemTag
    // and ItemState still match after the copy.
    newDatabase.execSQL("DELETE FROM ItemTag;");
    newDatabase.execSQL("                INSERT INTO ItemTag ([tagId],[itemTagId],[itemId],[localTagId],[localItemId],[delete],[localId],[update])\n" +
            "                SELECT [tagId],[itemTagId],[itemId],[localTagId],[localItemId],[delete],[localId],[update]\n" +
            "                FROM bcd4.ItemTag;");
    newDatabase.execSQL("DELETE FROM ItemState;");
    newDatabase.execSQL("                INSERT INTO ItemState ([stateId],[itemStateId],[itemId],[localStateId],[localItemId],[delete],[localId],[update])\n" +
            "                SELECT [stateId],[itemStateId],[itemId],[localStateId],[localItemId],[delete],[localId],[update]\n" +
            "                FROM bcd4.ItemState;");

    StorageHelper.WasDbMigratedToV6ItemTagsItemStates.save(true);

}

// Runs after whichever of the two steps ran.
newDatabase.execSQL("DETACH bcd4")

}
        } catch (e:Exception) {
            e.printStackTrace()

            // e.message can be null; in that case an empty string is logged.
            Log.e("Db", e.message ?: "")
        }
}


/**
 * Needs bcd4 attached and Item already copied. Audit rows come over by SQL, while audit items and
 * scanned entries are rebuilt object by object from the old models, and every audit is
 * recalculated at the end.
 */
fun copyAudits(newDatabase: SQLiteDatabase) {
    newDatabase.execSQL("DELETE FROM Audit;");
    // The old name column goes into f_1 of the new Audit row.
    newDatabase.execSQL("                INSERT INTO Audit ([auditId],[categoryId],[createdDateTime],[f_1],[localCategoryId],[localLocationId],[locationId],[delete],[localId],[update])\n" +
            "                SELECT [auditId],[categoryId],[createdDateTime],[name],[localCategoryId],[localLocationId],[locationId],[delete],[localId],[update]\n" +
            "                FROM bcd4.Audit;");

    // Both tables are emptied so that a rerun does not duplicate rows; they are refilled from the
    // old models below, not by SQL.
    newDatabase.execSQL("DELETE FROM AuditItem;")
    newDatabase.execSQL("DELETE FROM AuditScannedItem;")

    val oldAudits = OldAudit.Database.get();
    val oldAuditItems = OldAuditItem.Database.get();
    val oldAuditEntries = OldAuditItemEntry.Database.get();
    val ownFields = OwnField.database.get();
    // True once any audit field (parentTypeId 11) exists, including one made by an earlier run, so
    // the default field is added at most once per database.
    val isEnumPresent = ownFields.any({ ofld -> ofld.parentTypeId == 11 })
    // An empty old Audit table skips the default field even when no audit field exists.
    if (oldAudits.size > 0 && !isEnumPresent) {
        // Audits need a default "Name" field
        val n = OwnField();
        // The default audit field is a text field (valueTypeId 1) at index 1, the same number as
        // the f_1 column that took the old audit name above.
        n.ownFieldId = -1
        n.parentTypeId = 11
        n.valueTypeId = 1
        n.index = 1
        n.name = "Name"
        n.isIdentifier = false
        n.isRequired = false
        n.isUnique=false
        n.email=null
        n.format = null
        n.sortOrder = 1
        // The id returned by insert is kept as the field's localId.
        n.localId = OwnField.database.insert(n)
    }

    var auditItems = mutableListOf<AuditItem>()
    for (oldAudutItem in oldAuditItems) {
        // An old audit item whose Item, looked up by local and server id, is missing from the new
        // tables is dropped. Its scanned entries then find no AuditItem below and are dropped too.
        var item = Item.Database.getByIds(oldAudutItem.localItemId, oldAudutItem.itemId)
        if (item != null) {
            val auditItem = AuditItem();
            auditItem.localId = oldAudutItem.localId;
            auditItem.delete = oldAudutItem.delete;
            auditItem.update = oldAudutItem.update;
            auditItem.auditItemId = oldAudutItem.auditItemId;
            auditItem.auditId = oldAudutItem.auditId;
            auditItem.localAuditId = oldAudutItem.localAuditId;
            auditItem.itemId = oldAudutItem.itemId;
            auditItem.localItemId = oldAudutItem.localItemId;
            // typeId starts at 0 and scannedCount at 0.0 for every migrated item; the old
            // requiredCount becomes count.
            auditItem.typeId = 0;
            auditItem.count = oldAudutItem.requiredCount;
            auditItem.scannedCount = 0.0;
            // Fields f_1 to f_31 come from the matched Item, so the audit item holds the item's
            // values as they were at migration time.
            auditItem.f_1 = item.f_1;
            auditItem.f_2 = item.f_2;
            auditItem.f_3 = item.f_3;
            auditItem.f_4 = item.f_4;
            auditItem.f_5 = item.f_5;
            auditItem.f_6 = item.f_6;
            auditItem.f_7 = item.f_7;
            auditItem.f_8 = item.f_8;
            auditItem.f_9 = item.f_9;
            auditItem.f_10 = item.f_10;
            auditItem.f_11 = item.f_11;
            auditItem.f_12 = item.f_12;
            auditItem.f_13 = item.f_13;
            auditItem.f_14 = item.f_14;
            auditItem.f_15 = item.f_15;
            auditItem.f_16 = item.f_16;
            auditItem.f_17 = item.f_17;
            auditItem.f_18 = item.f_18;
            auditItem.f_19 = item.f_19;
            auditItem.f_20 = item.f_20;
            auditItem.f_21 = item.f_21;
            auditItem.f_22 = item.f_22;
            auditItem.f_23 = item.f_23;
            auditItem.f_24 = item.f_24;
            auditItem.f_25 = item.f_25;
            auditItem.f_26 = item.f_26;
            auditItem.f_27 = item.f_27;
            auditItem.f_28 = item.f_28;
            auditItem.f_29 = item.f_29;
            auditItem.f_30 = item.f_30;
            auditItem.f_31 = item.f_31;
            AuditItem.database.insert(auditItem);
            auditItems.add(auditItem)
        }
    }
    var newAuditEntries = mutableListOf<AuditScannedItem>()
    for (oldAuditEntry in oldAuditEntries) { // create AuditScannedItems
        // The audit item is read back from the database by local and server id; entries with no
        // match are skipped.
        var auditItem = AuditItem.database.getByIds(oldAuditEntry.localAuditItemId, oldAuditEntry.auditItemId);
        if (auditItem != null) {
            val insertItem = AuditScannedItem();
            // The audit item's localId set here is not stored: insert leaves the key column out, so
            // each scanned entry gets its own localId from the database.
            insertItem.localId = auditItem.localId;
            // Delete and update flags, audit links, users and dates come from the audit item; only
            // count comes from the old entry.
            insertItem.delete = auditItem.delete;
            insertItem.update = auditItem.update;
            insertItem.auditId = auditItem.auditId
            insertItem.localAuditId = auditItem.localAuditId
            insertItem.createdUserId = auditItem.createdUserId
            insertItem.lastChangeDateTime = auditItem.lastChangeDateTime
            insertItem.createdDateTime = auditItem.createdDateTime
            insertItem.lastEditedById = auditItem.lastEditedById;
            insertItem.count = oldAuditEntry.count;
            insertItem.f_1 = auditItem.f_1;
            insertItem.f_2 = auditItem.f_2;
            insertItem.f_3 = auditItem.f_3;
            insertItem.f_4 = auditItem.f_4;
            insertItem.f_5 = auditItem.f_5;
            insertItem.f_6 = auditItem.f_6;
            insertItem.f_7 = auditItem.f_7;
            insertItem.f_8 = auditItem.f_8;
            insertItem.f_9 = auditItem.f_9;
            insertItem.f_10 = auditItem.f_10;
            insertItem.f_11 = auditItem.f_11;
            insertItem.f_12 = auditItem.f_12;
            insertItem.f_13 = auditItem.f_13;
            insertItem.f_14 = auditItem.f_14;
            insertItem.f_15 = auditItem.f_15;
            insertItem.f_16 = auditItem.f_16;
            insertItem.f_17 = auditItem.f_17;
            insertItem.f_18 = auditItem.f_18;
            insertItem.f_19 = auditItem.f_19;
            insertItem.f_20 = auditItem.f_20;
            insertItem.f_21 = auditItem.f_21;
            insertItem.f_22 = auditItem.f_22;
            insertItem.f_23 = auditItem.f_23;
            insertItem.f_24 = auditItem.f_24;
            insertItem.f_25 = auditItem.f_25;
            insertItem.f_26 = auditItem.f_26;
            insertItem.f_27 = auditItem.f_27;
            insertItem.f_28 = auditItem.f_28;
            insertItem.f_29 = auditItem.f_29;
            insertItem.f_30 = auditItem.f_30;
            insertItem.f_31 = auditItem.f_31;
            AuditScannedItem.database.insert(insertItem);
            newAuditEntries.add(insertItem)
        }
    }

    // Runs after all audit items and scanned items are inserted, so each audit is recalculated
    // with its full set of rows.
    val audits = Audit.database.get();
    for (i in audits) {
        AuditRecalculationService.recalculate(i);
    }
}

/**
 * Turns rows from the old ItemField, LocationField and CustomField tables into inserted OwnField
 * rows, remembering each new row by the old localId, then repoints ItemDocument rows at the new
 * item fields. The caller must first empty OwnField of these kinds, or a rerun adds them again.
 */
private fun copyAllFieldsToOwnFields() {


    // Item field types 2 to 11 keep their numbers; TEXT (1) and any unknown code become 1. For
    // example, 7 maps to 7 and 42 maps to 1.
    var getValueTypeFromItemFieldValue = { oldTypeValue: Int ->
        when (oldTypeValue) {
            ItemFieldTypesEnum.NUMBER_VALUE_TYPE -> 2
            ItemFieldTypesEnum.BIT_VALUE_TYPE -> 3
            ItemFieldTypesEnum.DATETIME_VALUE_TYPE -> 4
            ItemFieldTypesEnum.BARCODE_VALUE_TYPE -> 5
            ItemFieldTypesEnum.NFC_VALUE_TYPE -> 6
            ItemFieldTypesEnum.GPS_VALUE_TYPE -> 7
            ItemFieldTypesEnum.IMAGES_VALUE_TYPE -> 8
            ItemFieldTypesEnum.ITEM_MIN_ALERT_COUNT_VALUE_TYPE -> 9
            ItemFieldTypesEnum.EXPIRATION_DATETIME_VALUE_TYPE -> 10
            ItemFieldTypesEnum.ENUM -> 11
            else -> 1
        }
    }

    // Old custom value types: TEXT (0) becomes 1, ENUM (1) becomes 11, and any other code becomes
    // 0.
    var getValueTypeFromCustomFieldValue = { oldCustomFliedTypeValue : Int ->
        when (oldCustomFliedTypeValue) {
            CustomFieldValueTypeEnum.TEXT -> 1
            CustomFieldValueTypeEnum.ENUM -> 11
            else -> 0
        }
    }

    // Old custom field owners map to new parent types: SUPPLIER 1 to 5, SUPPLIER_ORDER 2 to 7,
    // CUSTOMER 3 to 6, CUSTOMER_ORDER 4 to 8, IN_OUT_ENTRY 5 to 4. ITEM_GROUP (6) and unknown
    // codes fall to 1, the parent type also given to item fields.
    var getParentTypeFromCustomFieldParent = { oldCustomParentValue : Int  ->
        when (oldCustomParentValue) {
            CustomFieldTypeEnum.SUPPLIER -> 5
            CustomFieldTypeEnum.SUPPLIER_ORDER -> 7
            CustomFieldTypeEnum.CUSTOMER -> 6
            CustomFieldTypeEnum.CUSTOMER_ORDER-> 8
            CustomFieldTypeEnum.IN_OUT_ENTRY -> 4

            else -> 1
        }
    }

    // Keyed by the old field's localId, each holding the inserted OwnField with its new localId;
    // only the item map is read later, for the ItemDocument remap.
    val itemFieldsByOldIds = hashMapOf<Int, OwnField>()
    val locationFieldsByOldIds = hashMapOf<Int, OwnField>()
    val customFieldsByOldIds = hashMapOf<Int, OwnField>()

    // Fetch fields from the three old tables
    val itemFields = ItemField.Database.get()
    val locationFields = LocationField.Database.get()
    val customFields = CustomField.Database.get()

    // Create a combined list
    val combinedList = mutableListOf<OwnField>()

    // Map ItemField to OwnField and add to combined list
    for (itemField in itemFields) {
        val mappedItem = OwnField().apply {
            // Every rebuilt field gets ownFieldId -100; item fields get parentTypeId 1 and a
            // translated value type, and all other attributes come from the old row.
            ownFieldId= -100
            parentTypeId= 1
            valueTypeId = getValueTypeFromItemFieldValue(itemField.type)
            index= itemField.index
            name= itemField.name
            isIdentifier= itemField.isIdentifier
            isRequired= itemField.isRequired
            isUnique= itemField.isUnique
            email= itemField.email
            format= itemField.format
            sortOrder= itemField.order
            customEnumId = itemField.customEnumId
            delete = itemField.delete
            update = itemField.update
        }
        // insert returns the new localId, which is stored on the object before it goes into the
        // map, so the remap below can read it.
        mappedItem.localId = OwnField.database.insert(mappedItem)
        combinedList.add(mappedItem)
        var myKey =  itemField.localId
        itemFieldsByOldIds[myKey] = mappedItem
    }

    // sortOrder for a location field is its 1-based position in the list as read, not a value from
    // the old row: the third one gets 3.
    var x=1
    for (locationField in locationFields) {
        val mappedLocation = OwnField().apply {
            ownFieldId= -100
            // Location fields become parentTypeId 3 text fields (valueTypeId 1) with no
            // identifier, required or unique flags, no email or format, and customEnumId 0.
            parentTypeId= 3
            valueTypeId= 1
            index= locationField.index
            name= locationField.name
            isIdentifier= false
            isRequired=  false
            isUnique=false
            email= null
            format= null
            sortOrder= x
            customEnumId = 0
            delete = locationField.delete
            update = locationField.update
        }
        mappedLocation.localId = OwnField.database.insert(mappedLocation)
        combinedList.add(mappedLocation)
         var myKey = locationField.localId
        locationFieldsByOldIds[myKey] = mappedLocation
        x=x+1
    }



        for (customField in customFields) {
            val mappedCustom = OwnField().apply {
                ownFieldId= -100
                // Both owner and value type are translated; isUnique, email and format are not
                // carried over.
                parentTypeId=  getParentTypeFromCustomFieldParent(customField.customFieldTypeId)
                valueTypeId= getValueTypeFromCustomFieldValue(customField.valueTypeId)
                index= customField.index
                name= customField.name
                isIdentifier= customField.isIdentifier
                isRequired=  customField.isRequired
                isUnique=false
                email= null
                format= null
                sortOrder= customField.order
                customEnumId = customField.customEnumId
                delete = customField.delete
                update = customField.update
            }
            mappedCustom.localId = OwnField.database.insert(mappedCustom)
            combinedList.add(mappedCustom)
            var myKey = customField.localId
            customFieldsByOldIds[myKey] = mappedCustom
        }

    // These ItemDocument rows are the ones copied from bcd4 earlier in the main step.
    val itemDocuments = ItemDocument.database.get()
    for(i in itemDocuments){
        // Only documents with a positive localItemId that matches an old ItemField localId are
        // changed; all others keep localOwnFieldId as copied. For example, an old item field with
        // localId 4, inserted as OwnField localId 17, gives a document with localItemId 4 the
        // localOwnFieldId 17.
        if (i.localItemId > 0)
        {
            if(itemFieldsByOldIds.containsKey(i.localItemId))
            {
                var itemField = itemFieldsByOldIds[i.localItemId]

                // In database is saved LocalItemId, instead i need to
                // use owner field id.
                if (itemField != null) {
                    i.localOwnFieldId  = itemField.localId
                } else {
                    i.localOwnFieldId = -1 // some non existing id
                }
                ItemDocument.database.updateWithoutSettingUpdateFlag(i)
            }
        }
    }

}

// Builds DELETE/INSERT copy scripts from the current table structure
private fun createSqlScriptsForManualEdit(): String
{
    // The table structure is read from the app's current database handler, not from the attached
    // bcd4 schema.
    val db = DbAppHandler.getInstance() as DbHandler
    val orm = DatabaseORM(db)

    val createCopySql = { tabelName: String ->
        // read table structure
        val rows = orm.getFromDbBySql(PragmaRowResult::class.java,"PRAGMA table_info([$tabelName]);")
        val cols = rows.map { it.name }
            .filter { it != "lastUpdateTimeStamp" }
            .map{"[$it]"}.joinToString(",")

        """
        DELETE FROM $tabelName;
        INSERT INTO $tabelName ($cols) 
        SELECT $cols
        FROM bcd4.$tabelName;
        """.trimIndent()

    }

    val sqlScripts = mutableListOf<String>()
    val addToScripts = { tabelName: String ->
        sqlScripts.add(createCopySql(tabelName))
    }

    addToScripts("LocationGroup")
    addToScripts("Location")
    addToScripts("Category")
    addToScripts("Item")
    addToScripts("InOutEntry")
    addToScripts("User")
    addToScripts("ItemCategory")
    addToScripts("ParentItemCategory")
    addToScripts("Permission")
    addToScripts("ItemDocument")
    addToScripts("OwnField")
    addToScripts("Partner")
    addToScripts("PartnerOrder")
    addToScripts("PartnerOrderItem")
    addToScripts("PartnerOrderDocument")
    addToScripts("CustomEnum")
    addToScripts("CustomEnumData")
    addToScripts("AccountSetting")
    addToScripts("LocalizationValue")
    addToScripts("PartnerOrderParentItem")


    addToScripts("Audit") //Audits are handled differently than other tables,
    addToScripts("AuditItem") //Audits are handled differently than other tables,
    addToScripts("AuditScannedItem") //Audits are handled differently than other tables,
    addToScripts("AuditTemplate") //Audits are handled differently than other tables,
    addToScripts("AuditTemplateItem") //Audits are handled differently than other tables,

    // Scripts are separated by a blank line; the text is only built and returned, and nothing is
    // executed here.
    return sqlScripts.joinToString("\n\n")
}

/**
 * The main step is pending when the old file exists and its flag, read with default false, is not
 * set.
 */
fun shouldMigrate(context: Context) = doesDatabaseExist(context, Constants.DB_NAME_BCD_4) && !StorageHelper.WasDbMigratedToV6.get(false)

/**
 * Same file test with the separate Tag/State flag, so the two steps are tracked independently.
 */
fun shouldMigrateItemTagsItemStates(context: Context) = doesDatabaseExist(context, Constants.DB_NAME_BCD_4) && !StorageHelper.WasDbMigratedToV6ItemTagsItemStates.get(false)

/**
 * Only checks for a file at the path the platform assigns to that database name; it does not open
 * it.
 */
private fun doesDatabaseExist(context: Context, dbName: String): Boolean {
    val dbFile: File = context.getDatabasePath(dbName)
    return dbFile.exists()
}

/**
 * Old customFieldTypeId codes read by getParentTypeFromCustomFieldParent; ITEM_GROUP has no branch
 * there and so maps to 1.
 */
object CustomFieldTypeEnum{
    var SUPPLIER =1;
    var SUPPLIER_ORDER = 2;
    var CUSTOMER = 3;
    var CUSTOMER_ORDER = 4;
    var IN_OUT_ENTRY = 5;
    var ITEM_GROUP = 6;

}
/**
 * Old CustomField valueTypeId codes read by getValueTypeFromCustomFieldValue.
 */
object CustomFieldValueTypeEnum{
    var TEXT = 0;
    var ENUM = 1;
}
/**
 * Old ItemField type codes; AvailableCustomFieldTypeId lists 1 to 10 and leaves out ENUM (11).
 */
object ItemFieldTypesEnum {
    const val TEXT_VALUE_TYPE = 1
    const val NUMBER_VALUE_TYPE = 2
    const val BIT_VALUE_TYPE = 3
    const val DATETIME_VALUE_TYPE = 4
    const val BARCODE_VALUE_TYPE = 5
    const val NFC_VALUE_TYPE = 6
    const val GPS_VALUE_TYPE = 7
    const val IMAGES_VALUE_TYPE = 8
    const val ITEM_MIN_ALERT_COUNT_VALUE_TYPE = 9
    const val EXPIRATION_DATETIME_VALUE_TYPE = 10
    const val ENUM = 11
    var AvailableCustomFieldTypeId = intArrayOf(TEXT_VALUE_TYPE, NUMBER_VALUE_TYPE, BIT_VALUE_TYPE, DATETIME_VALUE_TYPE, BARCODE_VALUE_TYPE, NFC_VALUE_TYPE, GPS_VALUE_TYPE, IMAGES_VALUE_TYPE, ITEM_MIN_ALERT_COUNT_VALUE_TYPE, EXPIRATION_DATETIME_VALUE_TYPE)
}
}
