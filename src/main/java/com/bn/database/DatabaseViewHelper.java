/*
 * Gives typed access to one mapped class through the handler's ORM. get reads rows from the
 * class's view or table using a raw where fragment, and the lazily created CacheProvider keeps the
 * full result of get() in memory until clear is called.
 */
package com.bn.database;

import android.util.Log;

import com.bn.databaseBcd.dbHelpers.AbstractCacheProvider;

import java.util.HashMap;
import java.util.List;

public class DatabaseViewHelper<T> {


    protected final Class<T> type;

    private CacheProvider _cacheProvider = null;
    private final DbHandler dbHandler;

    public DatabaseViewHelper(DbHandler dbHandler, final Class<T> type) {
        this.type = type;
        this.dbHandler = dbHandler;
    }


    public String getTableName() {
        return dbHandler.getORM().getTableName(type);
    }

    public String getTableOrViewName() {
        return dbHandler.getORM().getTableOrViewName(type);
    }


    public List<T> get(String where) {
        long dt = System.currentTimeMillis();
        List<T> list = dbHandler.getORM().getFromDb(type, where);
        long d2 = System.currentTimeMillis() - dt;
        // Logs the read time in milliseconds at error level on every call.
        Log.e("DatabaseViewHelper", "Get took " + d2);
        return list;
    }

    public List<T> get() {
        // A blank fragment makes getFromDb select every row.
        return get("  ");
    }

    public AbstractCacheProvider<T> getCache() {
        if (_cacheProvider == null) _cacheProvider = new CacheProvider();
        return _cacheProvider;
    }

    public class CacheProvider extends AbstractCacheProvider<T> {

        private List<T> items;

        public CacheProvider() {
        }

        @Override
        public List<T> get() {
            // Loads once and returns the same list until clear; database changes made after that
            // are not seen.
            if (items == null) items = DatabaseViewHelper.this.get();
            return items;
        }

        @Override
        public T getFirst() {
            return null;
        }

        @Override
        public T getByIds(int remoteId, int localId) {
            return null;
        }

        @Override
        public HashMap<Integer, T> getRemoteIdToObjectDict() {
            return null;
        }

        @Override
        public HashMap<Integer, T> getLocalIdToObjectDict() {
            return null;
        }

        @Override
        public void clear() {
            items = null;
        }
    }


}
