/*
 * Rebuilds item_locations by deleting all of its rows and inserting one fixed row in a
 * transaction, then logs the insert statement.
 */
package bn.databaseBcd;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DbStoredProcedures {

    /**
     * Repopulates item locations table
     */
    public static void recountItemLocations() {
		// This delete runs before beginTransaction, so it is not part of the transaction below.
		DbBarcoderyHandler.Companion.getInstance().executeSql(" DELETE FROM item_locations");
		SQLiteDatabase db = DbBarcoderyHandler.Companion.getInstance().getWritableDatabase();
        String insert = " INSERT INTO item_locations (item_id, location_id,  count) VALUES (1,1,1)";
        try {
            db.beginTransaction();
            db.rawQuery(insert, new String[]{});
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            Log.d("SQL", "Error " + insert);
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; after an
            // SQLException it rolls back.
            db.endTransaction();
        }
        Log.e("RECOUNT ", insert);
    }
}
