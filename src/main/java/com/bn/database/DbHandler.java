/*
 * Base SQLiteOpenHelper that owns one DatabaseORM bound to itself and supplies the raw operations
 * the ORM calls: single statements, batches, updates, inserts and mapped selects. Subclasses
 * define the schema in onCreate, which onUpgrade reruns when the version changes.
 */
package com.bn.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class DbHandler extends SQLiteOpenHelper {


    protected DatabaseORM databaseORM = null;
    protected DbHandler(Context context, String DATABASE_NAME, int DATABASE_VERSION) {
        super(context, DATABASE_NAME, null,DATABASE_VERSION);
        // The ORM keeps a reference back to this handler for its database work.
        databaseORM = new DatabaseORM(this);

    }

    @Override
    public void onCreate(SQLiteDatabase arg0) {

    }
    @Override
    public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
        // Reruns onCreate without dropping anything, so onCreate has to handle tables that already
        // exist.
        if (arg1 != arg2) {
             onCreate(arg0);
        }

    }
    public DatabaseORM getORM()
    {
        return databaseORM;
    }

    /**
     * Runs one statement in its own transaction; an SQLException is logged and rolled back, never
     * rethrown.
     */
    public void executeSql(String script) {
        SQLiteDatabase database = getWritableDatabase();
        try {
            database.beginTransaction();
            database.execSQL(script);
            database.setTransactionSuccessful();
        } catch (SQLException e) {
            Log.d("SQL", "Error " + script);
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Opens no transaction of its own; a failing statement throws and the remaining statements are
     * not run.
     */
    public void executeBatchSql(SQLiteDatabase db, List<String> sqls) {
        for (String sql : sqls) {
            db.execSQL(sql);
        }
    }

    /**
     * where is a condition without the WHERE keyword; null updates every row.
     */
    public int UpdateTable(final String tableName, final ContentValues values, final String where) {
        int count = getWritableDatabase().update(tableName, values, where, null);
        return count;
    }

    /**
     * Returns the new row id, or -1 when the insert throws an SQLException.
     */
    public Long InsertTable(String tableName, ContentValues values2) {
        long Id = -1;
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            Id = db.insertOrThrow(tableName, null, values2);
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
            Log.d(this.getClass().getName(), "Error while trying to get posts from database");
        } finally {
            db.endTransaction();
        }
        return Id;
    }

    /**
     * Maps each row through the callback. Any exception stops reading and the rows mapped so far
     * are returned; the cursor is closed in every case.
     */
    public <T> List<T> Select(Class<T> class1, String sql, ISqlGetObjectFromCursor sqlGetObjectFromCursor) {
        List<T> posts = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(sql, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    posts.add((T) sqlGetObjectFromCursor.GetObjectFromCursor(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.d(this.getClass().getName(), "Error while trying to get posts from database");
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return posts;
    }
    public int getIndexesCount() {
        int count = 0;
        // Counts every index listed in sqlite_master, including those SQLite creates for
        // constraints.
        String sql = "select type, name, tbl_name, sql FROM sqlite_master WHERE type='index'";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cc = db.rawQuery(sql, null);
        count = cc.getCount();
        return count;
    }

    /**
     * Checks only that a file exists at the context's database path; the database is not opened.
     */
    public static boolean existsDatabase(Context ctx, String databaseName) {
        File db = new File(ctx.getDatabasePath(databaseName).toString());
        return db.exists();
    }

    public static File getDbFile(Context ctx, String databaseName) {
        File db = new File(ctx.getDatabasePath(databaseName).toString());
        return db;
    }
}
