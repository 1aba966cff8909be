/*
 * Callback that turns the cursor's current row into one object for DbHandler.Select.
 */
package bn.database;

import android.database.Cursor;

public interface ISqlGetObjectFromCursor <T>{

    T GetObjectFromCursor(Cursor cursor);
}
