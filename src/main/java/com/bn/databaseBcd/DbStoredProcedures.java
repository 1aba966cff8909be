/*
 * Empties item_locations via DbAppHandler's executeSql, then inserts one fixed row on the writable
 * database inside a transaction and logs that statement; the DELETE runs outside the transaction,
 * so it holds even if the insert fails.
 */
package com.bn.databaseBcd;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DbStoredProcedures {
    public static void recountItemLocations() {
        DbAppHandler.Companion.getInstance()
                .executeSql(" DELETE FROM item_locations");

        SQLiteDatabase db = DbAppHandler.Companion.getInstance().getWritableDatabase();

        try {
            String sql = " INSERT INTO item_locations (item_id, location_id,  count) VALUES (1,1,1)";
            db.beginTransaction();
            db.rawQuery(sql,  new String[0]);

            db.setTransactionSuccessful();
        } catch (SQLException e) {
            Log.d("SQL", "Error " +  " INSERT INTO item_locations (item_id, location_id,  count) VALUES (1,1,1)");
        } finally {
            // Runs even after a caught SQLException; without setTransactionSuccessful the
            // transaction rolls back.
            db.endTransaction();
        }

        Log.e("RECOUNT ",  " INSERT INTO item_locations (item_id, location_id,  count) VALUES (1,1,1)");
    }
}
