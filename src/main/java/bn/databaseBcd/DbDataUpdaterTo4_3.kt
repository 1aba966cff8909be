/*
 * Assembles, without running anything, the ordered SQL statements that move a SQLite schema
 * forward. It adds one column to ItemField, then rebuilds the Item and InOutEntry tables, each by
 * copying, dropping, recreating and reinserting so that old rows land in a new column layout.
 * Last, it appends the create scripts that five model classes expose. getUpdateScripts is the only
 * entry point, and the two private builders return fixed arrays whose statements must run in the
 * given order. Each rebuild creates the shared temporary table sqlitestudio_temp_table and drops
 * it before the next rebuild creates it again.
 */
package bn.databaseBcd

import bn.databaseModels.CustomField
import bn.databaseModels.Partner
import bn.databaseModels.PartnerOrder
import bn.databaseModels.PartnerOrderDocument
import bn.databaseModels.PartnerOrderItem

/**
 * Holds no state, and every call to getUpdateScripts builds a new list, so a caller that changes
 * the returned list does not affect later calls.
 */
object DbDataUpdaterTo4_3 {

    /**
     * The order of the result is the order of execution: the ItemField column, then the Item
     * rebuild, then the InOutEntry rebuild, then the new tables. The Item and InOutEntry groups
     * must not be interleaved, because both use the same temporary table name. The database must
     * not already be at this level, since the ALTER TABLE fails with a duplicate column error if
     * isRequired already exists.
     */
    fun getUpdateScripts () : List<String> {
        val list = mutableListOf<String>()

        // The column has no default, so ItemField rows that existed before this step hold NULL in
        // isRequired.
        list.add("ALTER TABLE [ItemField] ADD [isRequired] integer NULL;")

        // getUpdateItemScripts returns an Array, and the kotlin.collections addAll overload for
        // arrays appends its elements in order.
        list.addAll(getUpdateItemScripts())
        // This must come after the Item group, which ends by dropping sqlitestudio_temp_table and
        // so lets this group create a table of the same name.
        list.addAll(getUpdateInOutEntryScripts())

        // Each model supplies its own table creation statements through database.createScripts,
        // and they are appended after both rebuilds in the order listed here.
        list.addAll(CustomField.database.createScripts)
        list.addAll(Partner.database.createScripts)
        list.addAll(PartnerOrder.database.createScripts)
        list.addAll(PartnerOrderItem.database.createScripts)
        list.addAll(PartnerOrderDocument.database.createScripts)

        return list
    }

    /**
     * Rebuilds Item so that the old price column becomes unitPrice. CREATE TABLE ... AS SELECT
     * copies the data but not the primary key or the indexes. That is why localId is copied
     * explicitly into the new INTEGER PRIMARY KEY column, which keeps each row's id. It is also
     * why Item_itemId_index is created again after DROP TABLE removes it. Foreign key enforcement
     * is off during the rebuild so that dropping Item runs no checks from tables that reference
     * it. Example: an old row with localId 7 and price 2.5 comes out with localId 7 and unitPrice
     * 2.5, with tax unchanged.
     */
    private fun getUpdateItemScripts (): Array<String> {
        // Each array element is one statement, trimmed with trimIndent, so the statements can be
        // run one at a time. The delete and update columns are quoted because they are SQL
        // keywords: square brackets in the new table, double quotes in the SELECT.
        return arrayOf(
            """
            PRAGMA foreign_keys = 0;
            """.trimIndent(),

            """
            CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM Item;
            """.trimIndent(),

            """
            DROP TABLE Item;
            """.trimIndent(),

            """
            CREATE TABLE Item (
                f_1       TEXT,
                f_10      TEXT,
                f_11      TEXT,
                f_12      TEXT,
                f_13      TEXT,
                f_14      TEXT,
                f_15      TEXT,
                f_16      TEXT,
                f_17      TEXT,
                f_18      TEXT,
                f_19      TEXT,
                f_2       TEXT,
                f_20      TEXT,
                f_21      TEXT,
                f_22      TEXT,
                f_23      TEXT,
                f_24      TEXT,
                f_25      TEXT,
                f_26      TEXT,
                f_27      TEXT,
                f_28      TEXT,
                f_29      TEXT,
                f_3       TEXT,
                f_30      TEXT,
                f_31      TEXT,
                f_32      TEXT,
                f_33      TEXT,
                f_4       TEXT,
                f_5       TEXT,
                f_6       TEXT,
                f_7       TEXT,
                f_8       TEXT,
                f_9       TEXT,
                itemId    INTEGER,
                unitPrice REAL,
                tax       REAL,
                [delete]  INTEGER,
                localId   INTEGER PRIMARY KEY,
                [update]  INTEGER
            );
            """.trimIndent(),

            """
            INSERT INTO Item (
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
                                f_31,
                                f_32,
                                f_33,
                                f_4,
                                f_5,
                                f_6,
                                f_7,
                                f_8,
                                f_9,
                                itemId,
                                unitPrice,
                                tax,
                                [delete],
                                localId,
                                [update]
                            )
                            SELECT f_1,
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
                                    f_31,
                                    f_32,
                                    f_33,
                                    f_4,
                                    f_5,
                                    f_6,
                                    f_7,
                                    f_8,
                                    f_9,
                                    itemId,
                                    price,
                                    tax,
                                    "delete",
                                    localId,
                                    "update"
                            FROM sqlitestudio_temp_table;
            """.trimIndent(),

            """
            DROP TABLE sqlitestudio_temp_table;
            """.trimIndent(),

            """
            CREATE INDEX Item_itemId_index ON Item ( itemId );
            """.trimIndent(),

            """
            PRAGMA foreign_keys = 1;
            """.trimIndent()

        )
    }

    /**
     * Rebuilds InOutEntry with the same copy, drop, recreate and reinsert sequence as the Item
     * rebuild. Two old columns map to new names: price goes into unitPrice and tax goes into
     * unitPriceWithTax. The columns f_1 to f_5, isMove, partnerOrderId and localPartnerOrderId are
     * not in the INSERT list, so every migrated row holds NULL in them. Example: an old row with
     * price 10 and tax 12 becomes unitPrice 10, unitPriceWithTax 12 and isMove NULL.
     */
    private fun getUpdateInOutEntryScripts () : Array<String> {

        // After the copy, six indexes are created on the new table, since dropping the old table
        // discarded its indexes. Foreign key enforcement is switched back on only by the final
        // statement.
        return arrayOf (
            """
            PRAGMA foreign_keys = 0;
            """.trimIndent(),

            """
            CREATE TABLE sqlitestudio_temp_table AS SELECT * FROM InOutEntry;
            """.trimIndent(),

            """
            DROP TABLE InOutEntry;
            """.trimIndent(),

            """
            CREATE TABLE InOutEntry (
                bulkId                    INTEGER,
                count                     REAL,
                createdDateTime           TEXT,
                direction                 INTEGER,
                inOutEntryId              INTEGER,
                isReduced                 INTEGER,
                itemId                    INTEGER,
                localItemId               INTEGER,
                localLocationId           INTEGER,
                locationId                INTEGER,
                movePairInOutEntryId      INTEGER,
                movePairLocalInOutEntryId INTEGER,
                note                      TEXT,
                unitPrice                 REAL,
                unitPriceWithTax          REAL,
                [delete]                  INTEGER,
                localId                   INTEGER PRIMARY KEY,
                [update]                  INTEGER,
                f_1                       TEXT,
                f_2                       TEXT,
                f_3                       TEXT,
                f_4                       TEXT,
                f_5                       TEXT,
                isMove                    INTEGER,
                partnerOrderId            INTEGER,
                localPartnerOrderId       INTEGER
            );
            """.trimIndent(),

            """
            INSERT INTO InOutEntry (
                           bulkId,
                           count,
                           createdDateTime,
                           direction,
                           inOutEntryId,
                           isReduced,
                           itemId,
                           localItemId,
                           localLocationId,
                           locationId,
                           movePairInOutEntryId,
                           movePairLocalInOutEntryId,
                           note,
                           unitPrice,
                           unitPriceWithTax,
                           [delete],
                           localId,
                           [update]
                       )
                       SELECT bulkId,
                              count,
                              createdDateTime,
                              direction,
                              inOutEntryId,
                              isReduced,
                              itemId,
                              localItemId,
                              localLocationId,
                              locationId,
                              movePairInOutEntryId,
                              movePairLocalInOutEntryId,
                              note,
                              price,
                              tax,
                              "delete",
                              localId,
                              "update"
                FROM sqlitestudio_temp_table;
            """.trimIndent(),

            """
            DROP TABLE sqlitestudio_temp_table;
            """.trimIndent(),

            """
            CREATE INDEX InOutEntry_inOutEntryId_index ON InOutEntry (
                inOutEntryId
            );

            """.trimIndent(),

            """
            CREATE INDEX InOutEntry_itemId_index ON InOutEntry (
                itemId
            );
            """.trimIndent(),

            """
            CREATE INDEX InOutEntry_localItemId_index ON InOutEntry (
                localItemId
            );            
            """.trimIndent(),

            """
            CREATE INDEX InOutEntry_locationId_index ON InOutEntry (
                locationId
            );
            """.trimIndent(),

            """
            CREATE INDEX InOutEntry_partnerOrderId_index ON InOutEntry (
                partnerOrderId
            );            
            """.trimIndent(),

            """
            CREATE INDEX InOutEntry_localPartnerOrderId_index ON InOutEntry (
                localPartnerOrderId
            );   
            """.trimIndent(),

            """
            PRAGMA foreign_keys = 1;
            """.trimIndent()
        )
    }
}
