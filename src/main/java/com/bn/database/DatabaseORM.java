/*
 * Maps plain Java classes to SQLite tables by reflection. getTableInfo reads a class's annotations
 * and fields once, builds its CREATE TABLE and index scripts, and caches the result; the
 * table-level methods all start from that cached TableInfo. Writes turn an object's fields into
 * ContentValues (insert, update) or into bound parameters of one compiled statement (insertList),
 * and hand them to the DbHandler. Reads build a SELECT, let DbHandler.Select walk the cursor, and
 * fill a new instance per row by matching column names to field names. Where clauses are raw SQL
 * fragments supplied by callers.
 */
package com.bn.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.util.Log;

import com.bn.database.Anotation.DbAutoUpdateWithCurrentTimeStamp;
import com.bn.database.Anotation.DbDefaultColValue;
import com.bn.database.Anotation.DbDontCreateTableColumnButLoadFromView;
import com.bn.database.Anotation.DbGetDataFromView;
import com.bn.database.Anotation.DbIgnore;
import com.bn.database.Anotation.DbIndex;
import com.bn.database.Anotation.DbNotNullKey;
import com.bn.database.Anotation.DbPrimaryKey;
import com.bn.database.Anotation.DbRemoteKey;
import com.bn.database.Anotation.DbSkipInRegularUpdate;
import com.bn.database.Anotation.DbTableName;
import com.bn.databaseBcd.DbAppHandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class DatabaseORM {
    /**
     * Handler that owns the database; all reads and writes go through it except the UPDATE step of
     * deleteAllOrSetDeleted.
     */
    private DbHandler dbHandler;

    public DatabaseORM(DbHandler dbHandler) {
        this.dbHandler = dbHandler;
    }


    /**
     * Returns the cached list itself: the CREATE TABLE statement first, then one CREATE INDEX per
     * indexed or remote-key field. Later calls return the same list object, so changes to it
     * persist.
     */
    public <T> List<String> getCreateScripts(final Class<T> type) {
        return getTableInfo(type).CREATE_SCRIPTS;
    }


    /**
     * Inserts one row without the primary key column, so the database assigns it, but with the
     * remote key; fields marked DbSkipInRegularUpdate are left out too, unlike in insertList.
     * Returns the new row id, or -1 when InsertTable catches an SQLException.
     */
    public <T> Long insert(final Class<T> type, T tobj) {
        TableInfo tableInfo = getTableInfo(type);
        ContentValues cValues = createContentValues(type, tobj, false, true);
        return dbHandler.InsertTable(tableInfo.TABLE_NAME, cValues);
    }

    /**
     * Batch insert that leaves the primary key column to the database.
     */
    public <T> void insertList(final Class<T> type, List<T> tobj) {
        insertList(type, tobj, false);
    }

    /**
     * Compiles one INSERT and reuses it for every row inside a single transaction, which is far
     * faster than one insert per row. An exception while binding or executing skips
     * setTransactionSuccessful, so the transaction is rolled back.
     */
    public <T> void insertList(final Class<T> type, List<T> tobj, boolean includePrimaryKey) {
        // Start time in milliseconds, also the value written to auto-timestamp columns.
        long t1 = System.currentTimeMillis();
        TableInfo tableInfo = getTableInfo(type);
        List<String> fieldsNames = new ArrayList<>();
        List<String> fieldsValues = new ArrayList<>();
        List<Field> fields = new ArrayList<>();
        List<String> updateFieldNames = new ArrayList<>();
        // The column set differs from createContentValues: remote-key and DbSkipInRegularUpdate
        // fields are included here, the primary key only when includePrimaryKey is true, and
        // view-only fields never.
        for (Field field : tableInfo.allFields) {
            if (includePrimaryKey == false && containsAnnotation(field, DbPrimaryKey.class)) {
                continue;
            }
            if (containsAnnotation(field, DbDontCreateTableColumnButLoadFromView.class)) {
                continue;
            }
            if (containsAnnotation(field, DbAutoUpdateWithCurrentTimeStamp.class)) {
                updateFieldNames.add(field.getName());
            }
            fieldsNames.add("'" + field.getName() + "'");
            fieldsValues.add("?");
            fields.add(field);
        }
        // Example: table Note with fields title and body gives INSERT INTO 'Note' ( 'title',
        // 'body' ) VALUES (?, ? ) ;, and the fields list keeps the same order, so the n-th field
        // binds to the n-th placeholder.
        String sql = "INSERT INTO '" + tableInfo.TABLE_NAME + "' ( " + TextUtils.join(", ", fieldsNames) + " ) VALUES (" + TextUtils.join(", ", fieldsValues) + " ) ;";
        SQLiteDatabase database = dbHandler.getWritableDatabase();
        SQLiteStatement statement = database.compileStatement(sql);
        database.beginTransaction();
        try {
        for (int i = 0; i < tobj.size(); i++) {
            T obj = tobj.get(i);
            statement.clearBindings();
            // SQLite parameters are 1-based, so index is incremented before each bind.
            int index = 0;
            for (Field field : fields) {
                index++;
                Object value = getValue(obj, field);
                if (updateFieldNames.contains(field.getName())) {
                    // all rows of one batch share the same timestamp
                    statement.bindLong(index, t1);
                    continue;
                }
                // A null value is left unbound; after clearBindings that parameter is NULL, so a
                // value from the previous row cannot carry over.
                if (value == null) {
                    continue;
                }
                // Branches match the value's boxed runtime class: booleans are bound as 1 or 0,
                // floats are widened to double, and byte arrays are bound as blobs.
                if (value.getClass() == byte[].class) {
                    statement.bindBlob(index, (byte[]) value);
                }
                if (value.getClass() == Byte[].class) {
                    statement.bindBlob(index, toByteArray((Byte[]) value));
                }
                if (value.getClass() == int.class) {
                    statement.bindLong(index, (Integer) value);
                }
                if (value.getClass() == Integer.class) {
                    statement.bindLong(index, (Integer) value);
                }
                if (value.getClass() == long.class) {
                    statement.bindLong(index, (Long) value);
                }
                if (value.getClass() == Long.class) {
                    statement.bindLong(index, (Long) value);
                }
                if (value.getClass() == double.class) {
                    statement.bindDouble(index, (Double) value);
                }
                if (value.getClass() == Double.class) {
                    statement.bindDouble(index, (Double) value);
                }
                if (value.getClass() == float.class) {
                    statement.bindDouble(index, (float) value);
                }
                if (value.getClass() == Float.class) {
                    statement.bindDouble(index, (Float) value);
                }
                if (value.getClass() == boolean.class) {
                    statement.bindLong(index, (boolean) value ? 1 : 0);
                }
                if (value.getClass() == Boolean.class) {
                    statement.bindLong(index, (Boolean) value ? 1 : 0);
                }

                if (value.getClass() == String.class) {
                    if (value == null) {
                        statement.bindNull(index);
                    } else statement.bindString(index, (String) value);
                }
            }
            long t2 = System.currentTimeMillis();


            statement.execute();

        }
        database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reads from the view when the class names one, otherwise from the table.
     */
    public <T> List<T> getFromDb(final Class<T> type, String where) {
        return getFromDb(type, where, false);
    }


    /**
     * where is appended after the quoted name and a space, so it must carry its own keyword, e.g.
     * "WHERE id = 5 ORDER BY title"; an all-blank string returns every row. useTable forces the
     * table even when a view is configured.
     */
    public <T> List<T> getFromDb(final Class<T> type, String where, boolean useTable) {
        TableInfo tableInfo = getTableInfo(type);
        String sql = "SELECT * FROM '" + (useTable ? tableInfo.getTableName() : tableInfo.getTableOrViewName()) + "' " + where;
        return getFromDbBySql(type, sql);
    }

    /**
     * Runs any SELECT and maps each row with GetFromCursor; result columns are matched to fields
     * by name, so only fields whose names appear as columns are filled. DbHandler.Select swallows
     * exceptions and returns the rows mapped so far.
     */
    public <T> List<T> getFromDbBySql(final Class<T> type, final String sql) {
        final TableInfo tableInfo = getTableInfo(type);
        List<T> list = dbHandler.Select(type, sql, new ISqlGetObjectFromCursor<T>() {
            @Override
            public T GetObjectFromCursor(Cursor cursor) {
                return GetFromCursor(cursor, type, tableInfo);
            }
        });
        return list;
    }

    /**
     * Needs an accessible no-argument constructor. Copies every mapped field, including view-only
     * ones, from the current row; fields whose column is missing or NULL keep the constructor's
     * values.
     */
    private <T> T GetFromCursor(Cursor cursor, Class<T> tClass, TableInfo tableInfo) {
        T object = null;
        try {
            object = tClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            Log.e("DATABASE ", e.getMessage());
            Log.e("DATABASE ", e.getLocalizedMessage());
        }
        for (Field field : tableInfo.allFields) {
            setFieldValueFromCursor(cursor, field, object);
        }
        return object;
    }

    /**
     * The column is found by field name, so a result without that column, or a NULL in it, leaves
     * the field untouched.
     */
    public void setFieldValueFromCursor(Cursor cursor, Field field, Object destinationObject) {
        field.setAccessible(true);
        try {
            Class<?> fieldType = field.getType();
            int columnIndex = cursor.getColumnIndex(field.getName());
            if (columnIndex == -1) return; // not exists column
            if (cursor.isNull(columnIndex)) return;


            if (fieldType.equals(long.class) || fieldType.equals(Long.class)) {
                field.set(destinationObject, cursor.getLong(columnIndex));
            } else if (fieldType.equals(String.class)) {
                String str = cursor.getString(columnIndex);
                // The text "null" is read back as a Java null.
                if (str != null && str.equals("null")) str = null;
                field.set(destinationObject, str);
            } else if (fieldType.equals(double.class) || fieldType.equals(Double.class)) {
                field.set(destinationObject, cursor.getDouble(columnIndex));
            } else if (fieldType.equals(boolean.class) || fieldType.equals(Boolean.class)) {
                // True when the stored text is "1" or, trimmed and lowercased, "true":
                // createContentValues writes booleans as "true"/"false" and insertList writes 1/0,
                // so both forms are accepted. Any other text, such as "0" or "yes", gives false.
                field.set(destinationObject, cursor.getString(columnIndex).equals("1") || cursor.getString(columnIndex).toLowerCase().trim().equals("true"));
            } else if (fieldType.equals(int.class) || fieldType.equals(Integer.class)) {
                field.set(destinationObject, cursor.getInt(columnIndex));
            } else if (fieldType.equals(float.class) || fieldType.equals(Float.class)) {
                field.set(destinationObject, cursor.getFloat(columnIndex));
            } else if (fieldType.equals(short.class) || fieldType.equals(Short.class)) {
                field.set(destinationObject, cursor.getShort(columnIndex));
            } else if (fieldType.equals(byte[].class) || fieldType.equals(Byte[].class)) {
                field.set(destinationObject, cursor.getBlob(columnIndex));
            }
        } catch (IllegalArgumentException | IllegalAccessException e) {
            Log.e("DATABASE ", e.getMessage());
            Log.e("DATABASE ", e.getLocalizedMessage());
        }
    }

    /**
     * Name of the field marked DbRemoteKey, or an empty string when the class has none.
     */
    public <T> String getRemoteKeyName(final Class<T> type) {
        return getTableInfo(type).REMOTE_KEY_NAME;
    }

    private <T> ContentValues createContentValues(final Class<T> type, T tobj, boolean insertPrimaryKey, boolean insertRemoteKey) {
        return createContentValues(getTableInfo(type), tobj, insertPrimaryKey, insertRemoteKey);
    }

    /**
     * Builds the column-to-value map for insert and update, with keys wrapped in single quotes.
     * Blobs are stored as bytes, and every other value as its String.valueOf text: an int 42
     * becomes "42" and a boolean true becomes "true". SQLite column affinity then decides the
     * stored type, so "42" in an INTEGER column is stored as a number and "true" stays text.
     */
    private <T> ContentValues createContentValues(TableInfo tableInfo, T tobj, boolean insertPrimaryKey, boolean insertRemoteKey) {
        ContentValues cValues = new ContentValues();
        for (Field field : tableInfo.allFields) {
            if (insertPrimaryKey == false && containsAnnotation(field, DbPrimaryKey.class)) {
                continue;
            }
            if (insertRemoteKey == false && containsAnnotation(field, DbRemoteKey.class)) {
                continue;
            }
            if (containsAnnotation(field, DbSkipInRegularUpdate.class)) {
                continue;
            }
            if (containsAnnotation(field, DbDontCreateTableColumnButLoadFromView.class)) {
                continue;
            }
            // Timestamp fields ignore the object's value and take the current time in milliseconds
            // at this call.
            if (containsAnnotation(field, DbAutoUpdateWithCurrentTimeStamp.class)) {
                cValues.put("'" + field.getName() + "'", String.valueOf(System.currentTimeMillis()));
                continue;
            }
            Object value = getValue(tobj, field);
            Class<?> type2 = field.getType();
            if (type2.equals(byte[].class) || type2.equals(Byte[].class)) {
                cValues.put("'" + field.getName() + "'", value instanceof Byte[] ? toByteArray((Byte[]) value) : (byte[]) value);
            } else {
                // A null value is put explicitly, so an update overwrites the column with NULL
                // instead of leaving it as it was.
                if (value == null) {
                    cValues.put("'" + field.getName() + "'", (String) null);
                } else if (value != null) {
                    cValues.put("'" + field.getName() + "'", String.valueOf(value));
                }
            }
        }
        return cValues;
    }

    /**
     * Reads the field reflectively; on an access failure it logs and returns null, which callers
     * then store as NULL.
     */
    private <T> Object getValue(T tobj, Field field) {
        Object value = null;
        try {
            field.setAccessible(true);
            value = field.get(tobj);
        } catch (IllegalAccessException e) {
            Log.e("DATABASE ", e.getMessage());
            Log.e("DATABASE ", e.getLocalizedMessage());
        }
        return value;
    }

    /**
     * Requires no null elements, because unboxing a null element throws NullPointerException.
     */
    private static byte[] toByteArray(Byte[] boxed) {
        byte[] bytes = new byte[boxed.length];
        for (int i = 0; i < boxed.length; i++) {
            bytes[i] = boxed[i];
        }
        return bytes;
    }

    /**
     * Matches the annotation type exactly, by identity of its class.
     */
    private boolean containsAnnotation(Field field, Class class2) {

        Annotation[] annotations = field.getAnnotations();
        for (Annotation annotation : annotations)
            if (annotation.annotationType() == class2)
                return true;
        return false;
    }

    /**
     * Class-level lookup; returns null when the annotation is absent, which callers check before
     * reading its values.
     */
    private <T> Annotation getAnnotation(Class<T> class1, Class class2) {

        Annotation[] annotations = class1.getAnnotations();
        for (Annotation annotation : annotations)
            if (annotation.annotationType() == class2)
                return annotation;
        return null;
    }

    private <T> Annotation getAnnotation(Field field, Class class2) {
        Annotation[] annotations = field.getAnnotations();
        for (Annotation annotation : annotations)
            if (annotation.annotationType() == class2)
                return annotation;
        return null;
    }

    /**
     * Metadata cache keyed by the class's simple name. Entries are never removed, so each
     * DatabaseORM instance builds a class's metadata once.
     */
    private HashMap<String, TableInfo> tablesInfo = new HashMap<>();

    /**
     * Per-class metadata filled once by getTableInfo. intFields holds integer, real and blob
     * fields alike; allFields is the list that every read and write iterates.
     */
    private class TableInfo {
        private List<String> DROP_SCRIPTS = new ArrayList<>();

        private List<String> CREATE_SCRIPTS = new ArrayList<>();
        private String TABLE_NAME = "";
        private String VIEW_NAME = "";
        private String REMOTE_KEY_NAME = "";
        private String PRIMARY_KEY_NAME = "";
        private ArrayList<Field> stringFields, intFields, booleanFields, allFields;

        /**
         * An empty VIEW_NAME means no view was configured.
         */
        public String getTableOrViewName() {
            if (VIEW_NAME.length() > 0) {
                return VIEW_NAME;
            } else
                return getTableName();
        }

        public String getTableName() {
            return TABLE_NAME;
        }

        private TableInfo() {

        }

    }

    /**
     * Builds the metadata on first use and returns the cached object after that; the object is put
     * in the map before its fields are filled. Fields come from the class and all its
     * superclasses. Only String, int, long, boolean, double, float, their boxed forms, byte[] and
     * Byte[] fields become columns; fields of any other type are skipped silently.
     */
    public <T>
    TableInfo getTableInfo(final Class<T> type) {

        String canonicalName = type.getSimpleName();
        if (tablesInfo.containsKey(canonicalName)) {
            return tablesInfo.get(canonicalName);

        }

        TableInfo tableInfo = new TableInfo();
        tablesInfo.put(canonicalName, tableInfo);

        // The table name defaults to the simple class name and is replaced by a non-empty
        // DbTableName name.
        tableInfo.TABLE_NAME = type.getSimpleName();
        DbTableName tableName = (DbTableName) getAnnotation(type, DbTableName.class);
        if (tableName != null && tableName.name().length() > 0) {
            tableInfo.TABLE_NAME = tableName.name();
        }
        DbGetDataFromView view = (DbGetDataFromView) getAnnotation(type, DbGetDataFromView.class);
        if (view != null && view.name().length() > 0) {
            tableInfo.VIEW_NAME = view.name();
        }

        List<Field> fields = getAllDeclaredFields(new LinkedList<Field>(), type);
        tableInfo.stringFields = new ArrayList<Field>();
        tableInfo.intFields = new ArrayList<Field>();
        tableInfo.booleanFields = new ArrayList<Field>();
        tableInfo.allFields = new ArrayList<Field>();
        List<String> columns = new ArrayList<String>();
        List<String> indexes = new ArrayList<String>();
        for (Field field : fields) {

            if (containsAnnotation(field, DbIgnore.class)) {
                continue;

            }
            // These names are excluded even when their type qualifies; for example,
            // serialVersionUID is a long.
            if (field.getName().equals("serialVersionUID") || field.getName().equals("$change") || field.getName().equals("$stable") || field.getName().equals("shadow$_monitor_")) {
                continue;
            }

            if (field.getType() != String.class && field.getType() != int.class && field.getType() != Integer.class && field.getType() != long.class && field.getType() != Long.class && field.getType() != boolean.class && field.getType() != Boolean.class && field.getType() != double.class && field.getType() != Double.class && field.getType() != float.class && field.getType() != Float.class && field.getType() != byte[].class && field.getType() != Byte[].class)
                continue;

            String col = "";
            tableInfo.allFields.add(field);

            // Column types: ints and longs map to INTEGER, doubles and floats to REAL, String to
            // TEXT, booleans to INTEGER and byte arrays to BLOB. For example, a Long field id
            // yields "[id]   INTEGER".
            if (field.getType() == int.class || field.getType() == Integer.class || field.getType() == Long.class || field.getType() == long.class) {
                tableInfo.intFields.add(field);
                col = "[" + field.getName() + "]   " + "INTEGER";
            }
            if (field.getType() == Double.class || field.getType() == double.class || field.getType() == Float.class || field.getType() == float.class) {
                tableInfo.intFields.add(field);
                col = "[" + field.getName() + "]   " + "REAL";
            }

            if (field.getType() == String.class) {
                tableInfo.stringFields.add(field);
                col = "[" + field.getName() + "]   " + "TEXT";
            }

            if (field.getType() == boolean.class || field.getType() == Boolean.class) {
                tableInfo.booleanFields.add(field);
                col = "[" + field.getName() + "]   " + "INTEGER";
            }
            if (field.getType() == byte[].class || field.getType() == Byte[].class) {
                tableInfo.intFields.add(field);
                col = "[" + field.getName() + "]   " + "BLOB";
            }
            // Modifiers are appended in this order; for example, a primary-key long id gives "[id]
            // INTEGER PRIMARY KEY".
            if (containsAnnotation(field, DbPrimaryKey.class)) {
                col += " PRIMARY KEY";
                tableInfo.PRIMARY_KEY_NAME = field.getName();

            }
            DbDefaultColValue defaultColValue = (DbDefaultColValue) getAnnotation(field, DbDefaultColValue.class);
            // The default text is inserted into the script verbatim, e.g. "[count]   INTEGER
            // DEFAULT 0 ", so a string default must include its own quotes.
            if (defaultColValue != null && defaultColValue.value().length() > 0) {
                col += " DEFAULT " + defaultColValue.value() + " ";
            }

            if (containsAnnotation(field, DbNotNullKey.class)) {
                col += " NOT NULL ";
            }
            if (containsAnnotation(field, DbRemoteKey.class)) {
                tableInfo.REMOTE_KEY_NAME = field.getName();

            }

            // View-only fields stay in allFields so reads fill them, but they get no column in the
            // table.
            if (containsAnnotation(field, DbDontCreateTableColumnButLoadFromView.class) == false) {
                columns.add(col);
            }
            // Remote-key fields are always indexed. The index name is the table name, an
            // underscore, then the DbIndex name or fieldName_index; for example, remote key
            // remoteId in table Note gives CREATE INDEX Note_remoteId_index ON [Note]
            // (`remoteId`); .
            if (containsAnnotation(field, DbIndex.class) || containsAnnotation(field, DbRemoteKey.class)) {
                String idx = field.getName() + "_index";
                DbIndex index = (DbIndex) getAnnotation(field, DbIndex.class);
                if (index != null && index.name().length() > 0) {
                    idx = index.name();
                }
                indexes.add("CREATE INDEX " + tableInfo.TABLE_NAME + "_" + idx + " ON [" + tableInfo.TABLE_NAME + "] (`" + field.getName() + "`); ");

            }
        }

        // The table script is added first, so the index scripts after it find the table when run
        // in list order.
        tableInfo.CREATE_SCRIPTS.add("CREATE TABLE [" + tableInfo.TABLE_NAME + "] (" + TextUtils.join(", ", columns) + ");");
        tableInfo.CREATE_SCRIPTS.addAll(indexes);
        tableInfo.DROP_SCRIPTS.add("DROP TABLE IF EXISTS [" + tableInfo.TABLE_NAME + "]; ");


        return tableInfo;
    }

    /**
     * where goes to SQLiteDatabase.update, so it is a bare condition without WHERE, e.g. "id = 5";
     * null updates every row. Returns the number of rows changed. Primary and remote keys are
     * written only when their flags are true; skip-in-update and view-only fields are never
     * written.
     */
    public <T> int update(final Class type, T o, boolean withPrimaryKey, boolean withRemoteKey, String where) {
        TableInfo tableInfo = getTableInfo(type);
        ContentValues cValues = createContentValues(type, o, withPrimaryKey, withRemoteKey);
        return dbHandler.UpdateTable(tableInfo.TABLE_NAME, cValues, where);

    }

    /**
     * Update that leaves both key columns untouched.
     */
    public <T> int update(final Class type, T o, String where) {
        return update(type, o, false, false, where);


    }

    /**
     * Writes caller-built ContentValues as given; no annotation rules apply to them.
     */
    public <T> int updateByContentValues(final Class type, T o, ContentValues cValues, String where) {
        TableInfo tableInfo = getTableInfo(type);
        return dbHandler.UpdateTable(tableInfo.TABLE_NAME, cValues, where);

    }


    /**
     * where is appended directly after the quoted table name with no space, so it must begin with
     * a space and the keyword, e.g. " WHERE id = 5"; null or empty deletes every row. executeSql
     * logs errors and does not throw them.
     */
    public void delete(final Class type, String where) {
        String sql = "delete from '" + getTableInfo(type).TABLE_NAME + "'";
        if (where != null && where.length() > 0) {
            sql += where;
        }
        dbHandler.executeSql(sql);
    }


    public void delete(final Class type) {
        delete(type, null);
    }

    /**
     * Two steps: rows whose remote key is 0 are deleted, then, only when the class has a remote
     * key, rows with a positive remote key are kept and flagged by setting column [delete] to 1.
     * The flagging goes through the DbAppHandler singleton's database, not this ORM's handler.
     */
    public void deleteAllOrSetDeleted(final Class type) {

        delete(type, " WHERE " + getRemoteKeyName(type) + " = 0");
        if (getRemoteKeyName(type) != null && getRemoteKeyName(type).length() > 0) {
            String sql = "UPDATE [" + getTableInfo(type).getTableName() + "] SET [delete] = 1 " + " WHERE " + getRemoteKeyName(type) + " > 0";
            DbAppHandler.Companion.getInstance().getWritableDatabase().execSQL(sql);
        }
    }

    /**
     * Appends the declared fields of type, then those of each superclass through Object, into the
     * same list and returns it; subclass fields come before inherited ones.
     */
    public List<Field> getAllDeclaredFields(List<Field> fields, Class<?> type) {
        fields.addAll(Arrays.asList(type.getDeclaredFields()));
        if (type.getSuperclass() != null) {
            fields = getAllDeclaredFields(fields, type.getSuperclass());
        }
        return fields;
    }


    public <T> String getTableName(final Class<T> type) {
        TableInfo tableInfo = getTableInfo(type);
        return tableInfo.TABLE_NAME;
    }

    public <T> String getTableOrViewName(final Class<T> type) {
        TableInfo tableInfo = getTableInfo(type);
        return tableInfo.getTableOrViewName();
    }


}
