/*
 * Maps plain Java classes to SQLite tables by reflection. getTableInfo reads a class's annotations
 * and fields once, builds its CREATE TABLE and index scripts, and caches the result for all later
 * calls. Writes go through createContentValues for single inserts and updates, or through one
 * compiled statement in insertList. Reads go through DbHandler.Select, with GetFromCursor building
 * one object per row, and deletes are raw SQL sent to DbHandler.executeSql. Only String, int,
 * long, double, float, boolean (primitive or boxed) and byte arrays become columns; other fields
 * are neither written nor read.
 */
package bn.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.util.Log;

import bn.database.Anotation.DbDontCreateTableColumnButLoadFromView;
import bn.database.Anotation.DbGetDataFromView;
import bn.database.Anotation.DbIgnore;
import bn.database.Anotation.DbIndex;
import bn.database.Anotation.DbPrimaryKey;
import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DbBarcoderyHandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class DatabaseORM {

    /**
     * Per-class mapping built by getTableInfo: the fields to read and write, the table and
     * optional view names, the key names and the generated SQL.
     */
    private class TableInfo
    {

        /**
         * Every mapped field, subclass fields first, including fields that are only loaded from a
         * view; reads use all of them and writes use them minus the excluded keys.
         */
        private ArrayList<Field> allFields;
        private ArrayList<Field> stringFields;
        private ArrayList<Field> intFields;
        private ArrayList<Field> booleanFields;

        /**
         * Holds one DROP TABLE IF EXISTS statement for the table.
         */
        private List<String> DROP_SCRIPTS = new ArrayList<String>();
        /**
         * The CREATE TABLE statement comes first, followed by one CREATE INDEX per indexed or
         * remote-key field.
         */
        private List<String> CREATE_SCRIPTS = new ArrayList<String>();

        private String TABLE_NAME = "";
        /**
         * Stays empty unless the class carries a DbGetDataFromView annotation with a non-empty
         * name.
         */
        private String VIEW_NAME = "";
        /**
         * Name of the field marked DbRemoteKey, or empty when there is none, in which case
         * deleteAllOrSetDeleted does nothing; if several fields carry the mark, the last one in
         * field order wins.
         */
        private String REMOTE_KEY_NAME = "";
        private String PRIMARY_KEY_NAME = "";

        /**
         * Reads prefer the view so that columns computed there can fill fields; writes always use
         * getTableName.
         */
        public String getTableOrViewName()
        {
            if(VIEW_NAME.length()>0)
            {
                return  VIEW_NAME;
            }

            return  getTableName();
        }

        public String getTableName()
        {
            return TABLE_NAME;
        }

    }

    private DbHandler dbHandler;
    /**
     * Keyed by the class's simple name, so two classes with the same simple name in different
     * packages share one entry.
     */
    private HashMap<String, TableInfo> tablesInfo = new HashMap<String, TableInfo>();

    public DatabaseORM(DbHandler dbHandler)
    {
        this.dbHandler = dbHandler;
    }

    /**
     * Scripts are built on first use, and the same list instance is returned on every call.
     */
    public <T> List<String> getCreateScripts(Class<T> type)
    {
        TableInfo info = getTableInfo(type);
        return info.CREATE_SCRIPTS;
    }

    /**
     * The primary key column is always left out so SQLite assigns it; returns the new row id, or
     * -1 when DbHandler.InsertTable catches an SQLException.
     */
    public <T> Long insert(Class<T> type, T objectToSave)
    {
        TableInfo tInfo = getTableInfo(type);
        ContentValues vals = createContentValues(type, objectToSave, false);

        return dbHandler.InsertTable(tInfo.TABLE_NAME ,vals);
    }


    public <T> void insertList(Class<T> type, List<T> objectToSaveList)
    {
        insertList(type, objectToSaveList, false);
    }
    /**
     * Inserts every object with one compiled statement inside one transaction, so the SQL is
     * parsed once and all rows commit together. Column order is fixed from allFields; the primary
     * key is skipped unless saveWithPrimaryKeys is true, and view-only fields are always skipped.
     * Example: fields id (key), name and price with saveWithPrimaryKeys false give "INSERT INTO
     * Item ( 'name', 'price' ) VALUES (?, ? ) ;".
     */
    public <T> void insertList(Class<T> type, List<T> objectToSaveList, boolean saveWithPrimaryKeys) {
        TableInfo tInfo = getTableInfo(type);

        final List<String> columns = new ArrayList<>();
        final List<String> placeholders = new ArrayList<>();
        final List<Field> fields = new ArrayList<>();
        for (Field field : (tInfo.allFields))
        {
            if((!saveWithPrimaryKeys && containsAnnotation(field, DbPrimaryKey.class) )
                    || containsAnnotation(field, DbDontCreateTableColumnButLoadFromView.class))
                continue;

            columns.add("'"+field.getName()+"'");
            placeholders.add("?");
            fields.add(field);
        }

        final String sql = "INSERT INTO " + tInfo.TABLE_NAME + " ( " + TextUtils.join(", ", columns) + " ) VALUES (" + TextUtils.join(", ", placeholders) + " ) ;";
        final SQLiteDatabase db = dbHandler.getWritableDatabase();
        final SQLiteStatement statement = db.compileStatement(sql);
        int pos =0;
        db.beginTransaction();
        try {

        for(pos=0; pos<objectToSaveList.size(); pos++)
        {
            T obj = objectToSaveList.get(pos);
            // Resets every parameter to NULL so a value from the previous object cannot carry over
            // into a column whose field is now null.
            statement.clearBindings();
            int i =0;
            for (Field field : fields)
            {
                // Bind positions are 1-based and advance before the null check, so each field
                // keeps its column's position even when it is skipped.
                i++;
                Object value = getValue(obj, field);

                // Leaving a null unbound stores NULL, because clearBindings above reset the
                // parameter.
                if(value==null)
                    continue;

                // todo use class to switch
                if(value.getClass() == byte[].class )
                    statement.bindBlob(i, ((byte[])value));

                if(value.getClass() == Byte[].class )
                    statement.bindBlob(i, toPrimitiveBytes((Byte[])value));

                if(value.getClass() == int.class )
                    statement.bindLong(i, ((int)value));

                if(value.getClass() == Integer.class )
                    statement.bindLong(i, (Integer)value);

                if(value.getClass() == long.class )
                    statement.bindLong(i, (long)value);

                if(value.getClass() == Long.class )
                    statement.bindLong(i, ((Long)value));

                if(value.getClass() == double.class )
                    statement.bindDouble(i, ((double)value));

                if(value.getClass() == Double.class )
                    statement.bindDouble(i, ((Double)value));

                if(value.getClass() == float.class )
                    statement.bindDouble(i, ((float)value));

                if(value.getClass() == Float.class )
                    statement.bindDouble(i, ((Float)value));

                if(value.getClass() == boolean.class )
                    statement.bindLong(i, ((boolean)value) ? 1 : 0 );

                if(value.getClass() == Boolean.class )
                    statement.bindLong(i, ((Boolean)value) ? 1 : 0);

                if(value.getClass() == String.class)
                {
                    //todo some date formatting
                    if( value ==null) statement.bindNull(i);
                    else
                        statement.bindString(i, String.valueOf( value ));
                }
            }
            System.currentTimeMillis();
            statement.execute();
        }

        // If execute throws, the finally block still ends the transaction and the rows are rolled
        // back.
        db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public <T> List<T> getFromDb(Class<T> type, String whereSql)
    {
        return  getFromDb(type, whereSql, false);
    }
    /**
     * whereSql is appended after a single space and must carry its own WHERE keyword; a blank
     * string loads every row. With isTable false and a view name, "WHERE id = 3" becomes "SELECT *
     * FROM <view> WHERE id = 3"; isTable true forces the base table.
     */
    public <T> List<T> getFromDb(Class<T> type, String whereSql, boolean isTable)
    {
        TableInfo tInfo = getTableInfo(type);
        String sqlQuery = "SELECT * FROM " + (isTable ? tInfo.getTableName() : tInfo.getTableOrViewName()) +" " + whereSql;
        return getFromDbBySql(type, sqlQuery);
    }

    /**
     * Accepts any full SELECT whose result column names match field names; columns with no
     * matching field are ignored, and fields with no column keep their default value.
     */
    public <T> List<T> getFromDbBySql(Class<T> type, String sql)
    {
        // Resolved once here and captured by the callback, so the cache lookup is not repeated for
        // each row.
        final TableInfo tInfo = getTableInfo(type);

        List<T> result = dbHandler.Select(type, sql,
                new ISqlGetObjectFromCursor<T>()
                {
                    @Override
                    public  T GetObjectFromCursor(Cursor cursor)
                    {
                        return  GetFromCursor(cursor, type, tInfo);
                    }
                }
        );

        return result;
    }

    /**
     * Builds one object per cursor row; the class needs an accessible no-argument constructor, and
     * a failed construction is only logged.
     */
    private<T> T GetFromCursor(Cursor cursor, Class<T> type, TableInfo tInfo)
    {
        T obj = null;
        try {

            obj = type.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            Log.e("DATABASE ", e.getMessage());
            Log.e("DATABASE ", e.getLocalizedMessage());
        }
        // Every mapped field is tried, including view-only ones, so a view can fill fields that
        // the table lacks.
        for (Field f : tInfo.allFields) {

            setFieldValueFromCursor(cursor, f, obj);
        }

        return obj;
    }

    /**
     * Converts the current row's column named after the field into the field's type. A missing
     * column or an SQL NULL leaves the field untouched, and the text "null" becomes a Java null. A
     * boolean is true only for "1" or for "true" in any case with surrounding spaces ignored, so "
     * TRUE " gives true and "0" or "yes" give false. Reflection errors are logged, and the field
     * keeps its previous value.
     */
    public void setFieldValueFromCursor(Cursor cursor, Field f, Object obj)
    {
        // Needed because mapped fields are usually private.
        f.setAccessible(true);
        try {

            Class<?> type = f.getType();
            int i = cursor.getColumnIndex(f.getName());
            if(i==-1)
                return;

            // null = skip this field
            if (cursor.isNull(i)) return;

            //todo some switch for performance ?
            if(type.equals(long.class) || type.equals(Long.class)) f.set(obj, cursor.getLong(i));
            else if(type.equals(String.class) ) {
                String value = cursor.getString(i);
                if(value!=null && value.equals("null")) value = null;
                f.set(obj,value );
            }
            else if(type.equals(double.class) || type.equals(Double.class)) f.set(obj, cursor.getDouble(i));
            else if(type.equals(boolean.class) || type.equals(Boolean.class)) f.set(obj, ( cursor.getString(i).equals("1") || cursor.getString(i).toLowerCase().trim().equals("true")  ) );
            else if(type.equals(int.class) || type.equals(Integer.class) ) f.set(obj, cursor.getInt(i));
            else if(type.equals( float.class) || type.equals(Float.class)) f.set(obj, cursor.getFloat(i));
            else if(type.equals( short.class) || type.equals(Short.class)) f.set(obj, cursor.getShort(i));
            else if(type.equals(byte[].class) || type.equals(Byte[].class)) f.set(obj, cursor.getBlob(i));
        } catch (IllegalArgumentException e) {
            Log.e("DATABASE ", e.getMessage());
            Log.e("DATABASE ", e.getLocalizedMessage());
        } catch (IllegalAccessException e) {
            Log.e("DATABASE ", e.getMessage());
            Log.e("DATABASE ", e.getLocalizedMessage());
        }
    }

    /**
     * Returns an empty string, not null, when the class has no DbRemoteKey field.
     */
    public <T> String getRemoteKeyName(Class<T> type)
    {
        TableInfo tInfo = getTableInfo(type);
        return tInfo.REMOTE_KEY_NAME;
    }

    private <T> ContentValues createContentValues(Class<T> type, T objectToSave,  boolean saveWithPrimaryKeys)
    {
        TableInfo tInfo = getTableInfo(type);
        return createContentValues(tInfo, objectToSave,saveWithPrimaryKeys);
    }
    /**
     * Builds the column-to-value map for insert and update, using the same field filter as
     * insertList. Byte arrays are stored as blobs and every other value as its String.valueOf
     * text, so booleans become "true" or "false". Nulls are put explicitly, so an update writes
     * NULL instead of leaving the column unchanged.
     */
    private <T> ContentValues createContentValues(TableInfo tInfo, T objectToSave,  boolean saveWithPrimaryKeys)
    {
        ContentValues vals = new ContentValues();
        for (Field field : tInfo.allFields)
        {
            if((!saveWithPrimaryKeys && containsAnnotation(field, DbPrimaryKey.class) )
                    || containsAnnotation(field, DbDontCreateTableColumnButLoadFromView.class))
                continue;
            Class<?> type = field.getType();
            Object value = getValue(objectToSave, field);

            if(type.equals(byte[].class) || type.equals(Byte[].class))
                vals.put("'"+field.getName() +"'" , value instanceof Byte[] ? toPrimitiveBytes((Byte[]) value) : (byte[]) value);
            else
            {
                if(value!=null)
                    vals.put("'"+field.getName() +"'" , String.valueOf(value));

                if( value ==null)
                    vals.putNull("'"+field.getName() +"'");
            }
        }

        return vals;
    }

    /**
     * Returns null both for a null field and when reflective access fails, so callers cannot tell
     * the two cases apart.
     */
    private <T> Object getValue(T objectToSave, Field field) {
        Object value = null;
        try {
            field.setAccessible(true);
            value = field.get(objectToSave);
        } catch (IllegalAccessException e) {
            Log.e("DATABASE ", e.getMessage());
            Log.e("DATABASE ", e.getLocalizedMessage());
        }

        return value;
    }

    /**
     * Each element is auto-unboxed, so a null element throws NullPointerException.
     */
    private static byte[] toPrimitiveBytes(Byte[] boxed)
    {
        byte[] result = new byte[boxed.length];
        for (int j = 0; j < boxed.length; j++)
            result[j] = boxed[j];
        return result;
    }

    /**
     * Compares annotation types by identity; only annotations retained at runtime are visible
     * through reflection.
     */
    private boolean containsAnnotation(Field field, Class annotationToFind)
    {
        for(Annotation ann : field.getAnnotations())
        {
            if (ann.annotationType() == annotationToFind )
                return  true;
        }
        return  false;
    }
    private <T> Annotation getAnnotation(Class<T> type, Class annotationToFind)
    {
        for(Annotation ann : type.getAnnotations())
        {
            if (ann.annotationType() == annotationToFind )
                return  ann;
        }
        return  null;
    }
    private <T> Annotation getAnnotation(Field field, Class annotationToFind)
    {
        for(Annotation ann : field.getAnnotations())
        {
            if (ann.annotationType() == annotationToFind )
                return  ann;
        }
        return  null;
    }


    /**
     * Builds the mapping on the first request and returns the cached one afterwards. The table
     * name is the class's simple name unless DbTableName gives a non-empty name. Each supported
     * field becomes a bracketed column: integers and booleans are INTEGER, floating types REAL,
     * String TEXT and byte arrays BLOB. Example: class Item with a long id marked DbPrimaryKey,
     * followed by a String name, yields "CREATE TABLE [Item] ([id]   INTEGER PRIMARY KEY, [name]
     * TEXT);".
     */
    private <T> TableInfo getTableInfo(Class<T> type)
    {
        final String className = type.getSimpleName();

        if(tablesInfo.containsKey(className))
            return  tablesInfo.get(className);

        final TableInfo tInfo = new TableInfo();
        tablesInfo.put(className, tInfo);

        tInfo.TABLE_NAME = type.getSimpleName();
        DbTableName annTableName =  (DbTableName)getAnnotation(type, DbTableName.class);
        if(annTableName != null && annTableName.name().length()>0)
            tInfo.TABLE_NAME = annTableName.name();

        DbGetDataFromView annViewName =  (DbGetDataFromView)getAnnotation(type, DbGetDataFromView.class);
        if(annViewName != null && annViewName.name().length()>0)
            tInfo.VIEW_NAME = annViewName.name();

        // Inherited fields are included, subclass fields first, so superclass fields also become
        // columns.
        Field[] fields = getAllDeclaredFields(new LinkedList<Field>(), type).toArray(new Field[]{});

        tInfo.stringFields= new ArrayList<Field>();
        tInfo.intFields= new ArrayList<Field>();
        tInfo.booleanFields= new ArrayList<Field>();
        tInfo.allFields = new ArrayList<Field>();

        final List<String> dbColumns = new ArrayList<>();
        final List<String> createIndexScripts = new ArrayList<>();

        for (Field field : fields)
        {
            // Skips fields marked DbIgnore and the named bookkeeping fields such as
            // serialVersionUID, so they never become columns.
            if( containsAnnotation(field, DbIgnore.class)
                    || field.getName().equals("serialVersionUID")
                    || field.getName().equals("$change")
                    || field.getName().equals("shadow$_monitor_")
                    )
                continue;

            // Any other type, such as short, an enum or a nested object, is not mapped at all.
            if( field.getType() != String.class && field.getType() != int.class&& field.getType() != Integer.class && field.getType() != long.class&& field.getType() != Long.class && field.getType() != boolean.class && field.getType() != Boolean.class && field.getType() != double.class&& field.getType() != Double.class && field.getType() != float.class && field.getType() != Float.class && field.getType() != byte[].class && field.getType() != Byte[].class)
                continue;

            tInfo.allFields.add(field);

            // support for types:
            //  -> string
            //  -> all number types - all integers and all float
            //  -> bool
            //  -> byte[] - Blob

            String col = "";

            // Exactly one of these type blocks sets col for each field that reaches this point.
            if(field.getType() == int.class
                    || field.getType() == Integer.class
                    || field.getType() == Long.class
                    || field.getType() == long.class )
            {
                tInfo.intFields.add(field);
                col="["+field.getName()  + "]"  + "   INTEGER";
            }

            if(field.getType() == Double.class
                    || field.getType() == double.class
                    || field.getType() == Float.class
                    || field.getType() == float.class
                    )
            {
                tInfo.intFields.add(field);
                col="["+field.getName()  + "]"  + "   REAL";
            }

            if(field.getType() == String.class)
            {

                tInfo.stringFields.add(field);
                col="["+field.getName()  + "]"  + "   TEXT";
            }

            if(field.getType() == boolean.class || field.getType() == Boolean.class)
            {
                tInfo.booleanFields.add(field);
                col ="["+field.getName()  + "]"  + "   INTEGER";
            }

            if(field.getType() == byte[].class || field.getType() == Byte[].class)
            {
                tInfo.intFields.add(field);
                col="["+field.getName()  + "]"  + "   BLOB";
            }

            // check for PRIMARY key
            if(containsAnnotation(field, DbPrimaryKey.class) )
            {
                col += " PRIMARY KEY";
                tInfo.PRIMARY_KEY_NAME = field.getName();
            }

            // check remote key
            if (containsAnnotation(field, DbRemoteKey.class))
            {
                tInfo.REMOTE_KEY_NAME = field.getName();
            }

            // View-only fields stay in allFields for reading but get no table column, and both
            // write paths skip them as well.
            if(!containsAnnotation(field, DbDontCreateTableColumnButLoadFromView.class))
                dbColumns.add(col);

            // A remote key always gets an index, even without DbIndex. The default index name is
            // the field name plus "_index", prefixed with the table name, so field remoteId on
            // table Item gives "CREATE INDEX Item_remoteId_index ON [Item] (remoteId); ".
            if(containsAnnotation(field, DbIndex.class) || containsAnnotation(field, DbRemoteKey.class))
            {
                String indexName =  field.getName() + "_index";
                DbIndex annIndexName =  (DbIndex)getAnnotation(field, DbIndex.class);
                if(annIndexName != null && annIndexName.name().length()>0)
                    indexName = annIndexName.name();

                createIndexScripts.add("CREATE INDEX " +tInfo.TABLE_NAME +"_"+indexName+ " ON ["+tInfo.TABLE_NAME+"] (" + field.getName() + "); ");
            }
        }

        tInfo.CREATE_SCRIPTS.add("CREATE TABLE [" + tInfo.TABLE_NAME + "] ("+ TextUtils.join(", ", dbColumns) + ");");

        tInfo.CREATE_SCRIPTS.addAll(createIndexScripts);


        (tInfo.DROP_SCRIPTS).add("DROP TABLE IF EXISTS " + tInfo.TABLE_NAME + "; ");
        return tInfo;
    }

    /**
     * The where string goes to SQLiteDatabase.update without the WHERE keyword and without bound
     * arguments, and a null where updates every row. Returns the number of rows changed. Every
     * mapped column is written, so null fields overwrite stored values with NULL.
     */
    public <T> int update(Class type, T obj,  boolean saveWithPrimaryKeys, String where)
    {
        TableInfo tInfo = getTableInfo(type);
        ContentValues cv = createContentValues(type, obj, saveWithPrimaryKeys);
        return dbHandler.UpdateTable(tInfo.TABLE_NAME, cv, where);
    }

    public <T> int update(Class type, T obj, String where)
    {
        return update(type, obj, false, where);
    }

    /**
     * where is appended directly after the table name, so it must begin with a space and include
     * WHERE, as in " WHERE id = 5"; a null or empty where deletes every row. Errors are logged by
     * executeSql and not thrown.
     */
    public void delete(Class type, String where)
    {
        TableInfo tInfo = getTableInfo(type);

        String query = "delete from " + tInfo.TABLE_NAME;

        if( where!=null && where.length()>0)
            query += where;

        dbHandler.executeSql(query);
    }

    public void delete(Class type)
    {
        delete(type, null);
    }

    /**
     * Rows whose remote key is 0 are deleted outright. Rows with a positive remote key are kept
     * and flagged by setting their [delete] column to 1, so the table must have that column. Does
     * nothing when the class has no DbRemoteKey field. The update runs on the DbBarcoderyHandler
     * singleton's database, not on this ORM's dbHandler.
     */
    public void deleteAllOrSetDeleted(Class type)
    {
        if(getRemoteKeyName(type) != null && getRemoteKeyName(type).length() >0 )
        {
            delete(type, " WHERE "+getRemoteKeyName(type)+" = 0" );

            String sql =  "UPDATE "+getTableInfo(type).getTableName()+" SET [delete] = 1  WHERE "+getRemoteKeyName(type)+" > 0";
            DbBarcoderyHandler.Companion.getInstance().getWritableDatabase().execSQL(sql);
        }
    }



    /**
     * Walks up the class chain until getSuperclass returns null, appending each level's declared
     * fields to acc and returning that same list.
     */
    public List<Field> getAllDeclaredFields(List<Field> acc, Class<?> type) {

        acc.addAll(Arrays.asList(type.getDeclaredFields()));
        return type.getSuperclass() != null ? getAllDeclaredFields(acc, type.getSuperclass()) : acc;
    }

    public <T> String getTableName(Class<T> type) {
        TableInfo tInfo = getTableInfo(type);
        return tInfo.TABLE_NAME;
    }

    /**
     * Returns the view name when the class has one, and otherwise the table name.
     */
    public <T> String getTableOrViewName(Class<T> type) {
        TableInfo tInfo = getTableInfo(type);
        return tInfo.getTableOrViewName();
    }
}
