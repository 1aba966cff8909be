/*
 * Gives read access to one mapped class through the handler's DatabaseORM, reading from its view
 * when it has one, and offers an optional in-memory cache of the full list.
 */
package bn.database;

import android.util.Log;

import bn.databaseBcd.dbHelpers.AbstractCacheProvider;

import java.util.HashMap;
import java.util.List;

public class DatabaseViewHelper<T> {

    private final DbHandler dbHandler;
    protected final Class<T> type;

    public DatabaseViewHelper(DbHandler dbHandler, Class<T> type)
    {
        this.type = type;
        this.dbHandler = dbHandler;
    }

    public String getTableName()
    {
        return dbHandler.getORM().getTableName(type);
    }


    public String getTableOrViewName()
    {
        return dbHandler.getORM().getTableOrViewName(type);
    }
    /**
     * wherePart is passed to getFromDb unchanged, so it must include its own WHERE keyword; the
     * elapsed milliseconds are logged at error level on every call.
     */
    public List<T> get(String wherePart)
    {
        long startTime = System.currentTimeMillis();

        List<T> rez = dbHandler.getORM().getFromDb(type, wherePart);

        long endTime = System.currentTimeMillis();

        Log.e("DatabaseViewHelper", "Get took " + (endTime - startTime));

        return rez;
    }

    /**
     * A blank where part makes the query select every row.
     */
    public List<T> get()
    {
        return get("  ");
    }

    private CacheProvider _cacheProvider = null;
    /**
     * Created on the first call and then reused, so every caller of this helper shares one cached
     * list.
     */
    public AbstractCacheProvider<T> getCache() {
        if (_cacheProvider == null) {
            _cacheProvider = new CacheProvider();
        }
        return _cacheProvider;
    }

    public class CacheProvider extends AbstractCacheProvider<T>
    {
        private List<T> items;

        /**
         * Loads all rows on the first call and returns the same list afterwards until clear drops
         * it; database writes made in between are not seen.
         */
        @Override
        public List<T> get() {
            if(items == null) {
                items = DatabaseViewHelper.this.get();
            }
            return items;
        }

        @Override
        public void clear() {
            items = null;
        }


        @Override
        public T getByIds(long id, long remoteId) {
            return null;
        }

        @Override
        public HashMap<Long, T> getLocalIdToObjectDict() {
            return null;
        }

        @Override
        public HashMap<Long, T> getRemoteIdToObjectDict() {
            return null;
        }
    }
}
