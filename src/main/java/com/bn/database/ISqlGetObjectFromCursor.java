/*
 * Callback that turns the cursor's current row into one object.
 */
package com.bn.database;

import android.database.Cursor;

public interface ISqlGetObjectFromCursor<T> {
    public T GetObjectFromCursor(Cursor cursor);
}
