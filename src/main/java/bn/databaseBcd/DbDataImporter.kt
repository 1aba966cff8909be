/*
 * Moves data from an older database file into the current database once, if that file is present.
 * checkAndCopyDataIfNeeded attaches the old file under the alias v1 to the connection from
 * DbBarcoderyHandler. It then runs the statements from getImportSqlCommands inside one
 * transaction, and deletes the old file only after they commit. Most statements copy rows from an
 * old snake_case table into a camelCase table and rename columns along the way. Permission rows
 * are built from flag columns of v1.users, and a final UPDATE fills permissionId for them. The
 * ATTACH has to run before any statement, because every SELECT reads through the v1 prefix.
 */
package bn.databaseBcd

import android.content.Context

import bn.database.DbHandler
import bn.helpers.BaseFunctions

import java.io.File

/**
 * Holds no fields, so each call starts from scratch and depends only on the files and the database
 * it finds.
 */
class DbDataImporter {
    /**
     * Returns nothing and throws nothing. A missing old file skips all work, and any failure is
     * swallowed inside, so callers can run it on every start.
     */
    fun checkAndCopyDataIfNeeded(context: Context) {

        // The same name gates the import, builds the ATTACH path and picks the file to delete, so
        // all three refer to one file.
        val filename = "barcodery_v1.db3"
        if (DbHandler.existsDatabase(context, filename)) {
            // exists
            val dbFileImport = DbHandler.getDbFile(context, filename)
            dbFileImport.absoluteFile

            // The ATTACH statement uses the full path in the app's database directory, because
            // SQLite opens the attached file by path rather than through Android helpers.
            val weOpenedPrefix = context.getDatabasePath(filename).toString()
            // The alias must match the v1 prefix written into every statement from
            // getImportSqlCommands, or each SELECT fails with no such table.
            val alias = "v1"
            // The path and alias are placed inside single-quoted SQL literals, so the whole
            // statement is plain text for execSQL with no bind arguments.
            val attachWrite = "ATTACH DATABASE '${weOpenedPrefix}' As '${alias}';"

            try {
                // The attachment belongs to this one connection, so the statements below must run
                // on this same db object to see the v1 tables.
                val db = DbBarcoderyHandler.getInstance().writableDatabase

                // SQLite refuses ATTACH inside an open transaction, which is why this runs before
                // beginTransaction rather than within it.
                db.execSQL(attachWrite)

                // Statements run in array order inside one transaction, so a failure partway rolls
                // back the earlier tables and a later run starts from empty tables.
                db.beginTransaction()
                try {
                    // Each array entry is a single statement, because execSQL is meant for one
                    // statement per call. A new table therefore needs its own entry rather than
                    // being appended to an existing string.
                    getImportSqlCommands().forEach { command ->
                        db.execSQL(command)
                    }
                    // Only this call marks the work for commit. An exception thrown by any earlier
                    // command skips it, so endTransaction rolls everything back and control jumps
                    // to the outer catch.
                    db.setTransactionSuccessful()
                } finally {
                    // This runs in finally so the transaction is closed on both paths. A
                    // rolled-back import then rethrows to the catch, and the delete and rename
                    // steps are skipped.
                    db.endTransaction()
                }
                // The delete is reached only after a committed import, so after a failure the old
                // file stays in place and the exists check at the top fires again on the next
                // call.
                val dbFile = DbHandler.getDbFile(context, filename)
                BaseFunctions.deleteFile(dbFile)
                val dbFileOldNew = File("barcodery_v1_OLD.db3")
                dbFile.renameTo(dbFileOldNew)
            } catch (ex: Exception) {
                // Errors are only printed, so the caller is never told whether the import
                // happened.
                ex.printStackTrace()
            }
        }
    }



    /**
     * Builds the ordered list of statements that copy v1 data into the current tables. Most
     * entries are INSERT ... SELECT pairs whose two column lists line up by position. For example,
     * in Audit, closedDateTime takes closed_date, and localStateId, localTagId, stateId and tagId
     * receive literal null. Names in square brackets such as [delete], [update], [index] and
     * [count] are quoted because they are SQL keywords.
     */
    private fun getImportSqlCommands(): Array<String> {
        // trimIndent only strips shared leading whitespace, and SQLite ignores leftover
        // indentation. Inner spacing differences between entries therefore have no effect. Some
        // entries also assign constants, for example AuditItem completedCount gets 0 instead of a
        // copied column.
        val arrayOfSql = arrayOf(
"""
                         INSERT INTO Audit
                (
                auditId,
                categoryId,
                closedDateTime,
                createdDateTime,
                description,
                localCategoryId,
                localLocationId,
                localStateId,
                localTagId,
                locationId,
                name,
                stateId,
                tagId,
                [delete],
                localId,
                [update]
                )
                SELECT
                audit_id,
                category_id,
                closed_date,
                created_date,
                description,
                local_category_id,
                local_location_id,
                null,
                null,
                location_id,
                name,
                null,
                null,
                [delete],
                local_id,
                [update]
                FROM v1.audit
            """.trimIndent(),
                """
                        INSERT INTO AuditItem
    (
        auditId,
        auditItemId,
        completedCount,
        itemId,
        localAuditId,
        localItemId,
        requiredCount,
        [delete],
        localId,
        [update]
    )
    SELECT
        audit_id,
        audit_item_id,
        0,
        item_id,
        local_audit_id,
        local_item_id,
        required_count,
        [delete],
        local_id,
        [update]
    FROM v1.audit_item
    ;
                    """.trimIndent(),
                """
                        INSERT INTO AuditItemEntry
    (
        auditItemId,
        [count],
        localAuditItemId,
        [delete],
        localId,
        [update]
    )
    SELECT
        audit_item_id,
        [count],
        local_id,
        [delete],
        local_id,
        [update]
    FROM v1.audit_item
    ;
                    """.trimIndent(),
                """
                        INSERT INTO Category
    (
        categoryId,
        name,
        [delete],
        localId,
        [update]
    )
    SELECT
        category_id,
        name,
        [delete],
        local_id,
        [update]
    FROM v1.categories
    ;
                    """.trimIndent(),
                """
                        INSERT INTO InOutEntry
    (
        [count],
        createdDateTime,
        direction,
        inOutEntryId,
        isReduced,
        itemId,
        localItemId,
        localLocationId,
        locationId,
        note,
        [delete],
        localId,
        [update]
    )
    SELECT
        [count],
        timestamp,
        direction,
        entry_id,
        isReduced,
        item_id,
        local_item_id,
        local_location_id,
        location_id,
        note,
        [delete],
        local_id,
        [update]
    FROM v1.in_out_entries
    ;
                    """.trimIndent(),
                """
                        INSERT INTO Item
    (
        f_1,
        f_10,
        f_11,
        f_12,
        f_13,
        f_14,
        f_15,
        f_16,
        f_17,
        f_18,
        f_19,
        f_2,
        f_20,
        f_21,
        f_22,
        f_23,
        f_24,
        f_25,
        f_26,
        f_27,
        f_28,
        f_29,
        f_3,
        f_30,
        f_4,
        f_5,
        f_6,
        f_7,
        f_8,
        f_9,
        itemId,
        [delete],
        localId,
        [update]

    )
    SELECT

        f_1,
        f_10,
        f_11,
        f_12,
        f_13,
        f_14,
        f_15,
        f_16,
        f_17,
        f_18,
        f_19,
        f_2,
        f_20,
        f_21,
        f_22,
        f_23,
        f_24,
        f_25,
        f_26,
        f_27,
        f_28,
        f_29,
        f_3,
        f_30,
        f_4,
        f_5,
        f_6,
        f_7,
        f_8,
        f_9,
        item_id,
        [delete],
        local_id,
        [update]
    FROM v1.items
                    """.trimIndent(),
                """
                        INSERT INTO ItemCategory
    (
    --  itemCategoryId
     categoryId,
     itemId,
     localCategoryId,
     localItemId,
     [delete],
     localId,
     [update]
    )
    SELECT
     category_id,
     item_id,
     local_category_id,
     local_item_id,
     [delete],
     local_id,
     [update]

    FROM v1.item_categories
    ;

                    """.trimIndent(),
                """
                        INSERT INTO ItemField
    (
        itemFieldId,
        email,
        [index],
        isIdentifier,
        isUnique,
        name,
        type,
        [delete],
        localId,
        [update]
    )
    SELECT
        custom_field_name_id,
        alert_email,
        [index],
        is_identifier,
        is_unique,
        name,
        type,
        [delete],
        local_id,
        [update]

    FROM v1.custom_field_names
    ;
                    """.trimIndent(),
                """
                        INSERT INTO ItemGroup
    (
        createdDateTime,
        description,
        itemGroupId,
        name,
        priority,
        [delete],
        localId,
        [update]
    )
    SELECT
        created_date,
        description,
        item_group_id,
        name,
        priority,
        [delete],
        local_id,
        [update]
    FROM v1.item_groups
    ;
                    """.trimIndent(),
                """
                        INSERT INTO ItemGroupItem
    (
        [count],
        itemGroupId,
        itemGroupItemId,
        itemId,
        localItemGroupId,
        localItemId,
        [delete],
        localId,
        [update]
    )
    SELECT
        [count],
        item_group_id,
        item_group_item_id,
        item_id,
        local_item_group_id,
        local_item_id,
        [delete],
        local_id,
        [update]
    FROM v1.item_group_items
    ;
                    """.trimIndent(),
                """
                        INSERT INTO ItemState
    (
        itemId,
        localItemId,
        localStateId,
        stateId,
        [delete],
        localId,
        [update]
    )
    SELECT
        item_id,
        local_item_id,
        local_state_id,
        state_id,
        [delete],
        local_id,
        [update]
    FROM v1.item_states
    ;
                    """.trimIndent(),
                """
                        INSERT INTO ItemTag
    (
        itemId,
        localItemId,
        localTagId,
        tagId,
        [delete],
        localId,
        [update]

    )
    SELECT
        item_id,
        local_item_id,
        local_tag_id,
        tag_id,
        [delete],
        local_id,
        [update]
    FROM v1.item_tags
    ;
                    """.trimIndent(),
                """
                        INSERT INTO Location
    (
        localLocationGroupId,
        [deletedDate],
        locationGroupId,
        locationId,
        n_1,
        n_10,
        n_2,
        n_3,
        n_4,
        n_5,
        n_6,
        n_7,
        n_8,
        n_9,
        [delete],
        localId,
        [update]

    )
    SELECT
        local_location_group_id,
        [location_deleted_date],
        location_group_id,
        location_id,
        n_1,
        n_10,
        n_2,
        n_3,
        n_4,
        n_5,
        n_6,
        n_7,
        n_8,
        n_9,
        [delete],
        local_id,
        [update]
    FROM v1.locations
    ;
                    """.trimIndent(),
                """
                        INSERT INTO LocationField
    (
        [index],
        locationFieldId,
        name,
        [delete],
        localId,
        [update]
    )
    SELECT
        [index],
        location_field_name_id,
        name,
        [delete],
        local_id,
        [update]
    FROM v1.location_field_names
    ;
                    """.trimIndent(),
                """
                        INSERT INTO LocationGroup
    (
        locationGroupId,
        name,
        [delete],
        localId,
        [update]
    )
    SELECT
        location_group_id,
        name,
        [delete],
        local_id,
        [update]
    FROM v1.location_groups
    ;
                    """.trimIndent(),
                """
                        INSERT INTO OrderItem
    (
        completedCount,
        itemId,
        localItemId,
        localOrderId,
        locationToId,
        localLocationFromId,
        note,
        orderId,
        orderItemId,
        requiredCount,
        [delete],
        localId,
        [update]
    )
    SELECT
        [count],
        item_id,
        local_item_id,
        local_request_group_id,
        location_id,
        local_location_id,
        note,
        request_group_id,
        request_item_id,
        required_count,
        [delete],
        local_id,
        [update]
    FROM v1.request_items
    ;
                    """.trimIndent(),
                """
                        INSERT INTO Order_
    (
        name,
        orderId,
        [delete],
        localId,
        [update]
    )
    SELECT
        name,
        request_group_id,
        [delete],
        local_id,
        [update]
    FROM v1.request_groups
    ;
                    """.trimIndent(),
                """
                        INSERT INTO State
    (
        color,
        name,
        stateId,
        [delete],
        localId,
        [update]
    )
    SELECT
        color,
        name,
        state_id,
        [delete],
        local_id,
        [update]
    FROM v1.states
    ;
                    """.trimIndent(),
                """
                        INSERT INTO Tag
    (
        name,
        tagId,
        [delete],
        localId,
        [update]
    )
    SELECT
        name,
        tag_id,
        [delete],
        local_id,
        [update]
    FROM v1.tags
    ;

                    """.trimIndent(),
                """
                        INSERT INTO User
    (
        email,
        name,
        user_id,
        [delete],
        localId,
        [update]
    )
    SELECT
        email,
        username,
        user_id,
        [delete],
        local_id,
        [update]
    FROM v1.users
    ;
                    """.trimIndent(),


                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 12003, 1, 0,0
FROM v1.users
WHERE v1.users.perm_admin_account == 'true'
;
""".trimIndent(),
                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 12001, 1, 0,0
FROM v1.users
WHERE v1.users.perm_admin_fields == 'true'
;
""".trimIndent(),
                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 8002, 1, 0,0
FROM v1.users
WHERE v1.users.perm_all_requests_edit == 'true' OR v1.users.perm_my_requests_edit == 'true'
;
""".trimIndent(),
                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 8001, 1, 0,0
FROM v1.users
WHERE v1.users.perm_all_requests_view == 'true' OR v1.users.perm_my_requests_view == 'true'
;
""".trimIndent(),
                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 9002, 1, 0,0
FROM v1.users
WHERE v1.users.perm_audit_edit == 'true'
;
""".trimIndent(),
                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 9001, 1, 0,0
FROM v1.users
WHERE v1.users.perm_audit_view == 'true'
;
""".trimIndent(),
                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 5004, 1, 0,0
FROM v1.users
WHERE v1.users.perm_categories_edit == 'true'
;
""".trimIndent(),
                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 5003, 1, 0,0
FROM v1.users
WHERE v1.users.perm_categories_view == 'true'
;
""".trimIndent(),
                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 2002, 1, 0,0
FROM v1.users
WHERE v1.users.perm_inout_add_check_in == 'true'
;
""".trimIndent(),
                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 2003, 1, 0,0
FROM v1.users
WHERE v1.users.perm_inout_add_check_out == 'true'
;
""".trimIndent(),
                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 2004, 1, 0,0
FROM v1.users
WHERE v1.users.perm_inout_add_tranfer == 'true'
;
""".trimIndent(),
                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 2005, 1, 0,0
FROM v1.users
WHERE v1.users.perm_inout_delete == 'true'
;
""".trimIndent(),
                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 2001, 1, 0,0
FROM v1.users
WHERE v1.users.perm_inout_view == 'true'
;
""".trimIndent(),
                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 10002, 1, 0,0
FROM v1.users
WHERE v1.users.perm_item_groups_edit == 'true'
;
""".trimIndent(),
                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 10001, 1, 0,0
FROM v1.users
WHERE v1.users.perm_item_groups_view == 'true'
;
""".trimIndent(),
                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 1002, 1, 0,0
FROM v1.users
WHERE v1.users.perm_items_add == 'true'
;
""".trimIndent(),
                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 1004, 1, 0,0
FROM v1.users
WHERE v1.users.perm_items_delete == 'true'
;
""".trimIndent(),
                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 1003, 1, 0,0
FROM v1.users
WHERE v1.users.perm_items_edit == 'true'
;
""".trimIndent(),
                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 1001, 1, 0,0
FROM v1.users
WHERE v1.users.perm_items_view == 'true'
;
""".trimIndent(),
                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 3004, 1, 0,0
FROM v1.users
WHERE v1.users.perm_locations_edit == 'true'
;
""".trimIndent(),
                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 3003, 1, 0,0
FROM v1.users
WHERE v1.users.perm_locations_view == 'true'
;
""".trimIndent(),
                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 7004, 1, 0,0
FROM v1.users
WHERE v1.users.perm_states_edit == 'true'
;
""".trimIndent(),
                """
INSERT INTO Permission(permissionTypeId,value,[delete],[update])
SELECT 7003, 1, 0,0
FROM v1.users
WHERE v1.users.perm_states_view == 'true'
;
""".trimIndent(),
                """
                    UPDATE Permission SET permissionId = localId
                    ;

                """.trimIndent()
        )
        // A new array is built on each call. Reordering the entries is harmless except that the
        // UPDATE must stay after all Permission inserts, and every entry must run on the
        // connection that has v1 attached.
        return arrayOfSql
    }
}
