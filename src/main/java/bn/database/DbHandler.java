/*
 * Base SQLiteOpenHelper that owns one DatabaseORM and runs its SQL. Single statements go through
 * executeSql, inserts and updates through ContentValues, and queries through Select, which maps
 * each cursor row with a callback supplied by the caller. Subclasses supply the database name and
 * version through the protected constructor.
 */
package bn.database;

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

	/**
	 * The null factory makes SQLiteOpenHelper use the default cursor factory.
	 */
	protected DbHandler(Context context, String name, int version){
    	super(context, name, null, version);
        databaseORM = new DatabaseORM(this);
    }

    public DatabaseORM getORM()
    {
        return this.databaseORM ;
    }

	@Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if(oldVersion!=newVersion)
            onCreate(db);
	}


    /**
     * Runs one statement in its own transaction; an SQLException is logged and swallowed, and the
     * transaction rolls back because it was never marked successful.
     */
    public void executeSql(String sql)
    {
        final SQLiteDatabase db = this.getWritableDatabase();

        try {
            db.beginTransaction();
            db.execSQL( sql );
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            Log.d("SQL", "Error " + sql);
            e.printStackTrace();

        } finally {
            db.endTransaction();
        }
    }

    /**
     * Runs on the given database with no transaction or error handling, so the first failing
     * statement throws and the remaining statements do not run.
     */
    public void executeBatchSql(final SQLiteDatabase db, List<String> sqls)
    {
        for(String sql : sqls)
        {
            db.execSQL( sql );
        }
    }

    public int UpdateTable(String tableName, ContentValues values, String where)
    {
        final SQLiteDatabase db = this.getWritableDatabase();

      return db.update(tableName, values, where, null);
    }

    /**
     * Returns the new row id, or -1 when the insert throws an SQLException, which is logged and
     * not rethrown.
     */
    public Long InsertTable(String tableName, ContentValues values)
    {
        long id = -1;
        final SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();

        try {
            id = db.insertOrThrow(tableName, null, values);
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            e.printStackTrace();
            Log.d(this.getClass().getName(), "Error while trying to get posts from database");
        } finally {
            db.endTransaction();
        }
        return  id;
    }

    /**
     * Reads every row by calling objGet once per row. An exception while mapping is logged, and
     * the rows mapped so far are returned; a failure in rawQuery itself propagates to the caller.
     */
    public <T> List<T> Select(Class<T> type, String sql, ISqlGetObjectFromCursor objGet)
    {
        List<T> result = new ArrayList<T>();
        final SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    result.add((T) objGet.GetObjectFromCursor(cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.d(this.getClass().getName(), "Error while trying to get posts from database");
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * Counts every index in the schema, including indexes SQLite creates automatically.
     */
    public int getIndexesCount()
    {
        final SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("select type, name, tbl_name, sql FROM sqlite_master WHERE type='index'", null);

        return cursor.getCount();
    }

    /**
     * Only checks whether a file exists at the app's database path; it does not open the database.
     */
    public static boolean existsDatabase(Context context, String dbName)
    {
       return new File(context.getDatabasePath(dbName).toString()).exists();
    }

    public static File getDbFile(Context context, String dbName)
    {
        return new File(context.getDatabasePath(dbName).toString());
    }
}
