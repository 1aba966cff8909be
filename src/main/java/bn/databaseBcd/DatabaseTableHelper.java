/*
 * Wraps the DbHandler's ORM for one DatabaseTable subtype and keeps a lazily built in-memory
 * cache. Most reads hand a hand-built WHERE clause to the ORM through get(where), while
 * getFromTable passes the ORM an extra true flag. Every write calls the ORM and then clears the
 * cache, so the next cache read reloads from the database. Sync state lives in each row: update or
 * delete set to 1 marks a pending change, and a remote key column of 0 marks rows for
 * getItemsToAdd.
 */
package bn.databaseBcd;

import android.database.DatabaseUtils;
import android.util.Log;

import bn.database.DbHandler;
import bn.databaseBcd.dbHelpers.AbstractCacheProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DatabaseTableHelper<T extends DatabaseTable> {
    private final DbHandler dbHandler;
    protected final Class<T> type;
    /**
     * Looked up once from the ORM in the constructor and spliced into the SQL built by
     * getItemsToAdd and getByIds.
     */
    protected final String remoteIdName;

    /**
     * Get all local items
     */
    public List<T> get() {
        // [delete] is bracketed because DELETE is an SQL keyword; rows flagged for deletion are
        // left out.
        return get("WHERE [delete] = 0 ORDER BY [localId] ");
    }

    public long getCount() {
        // The condition has no WHERE keyword because DatabaseUtils.queryNumEntries adds it in
        // front of the selection.
        return getCount("[delete] = 0 ORDER BY [localId]");
    }

    public long getCount(String s) {
        // Counts rows in the table or view named by getTableName; a null or empty s counts every
        // row.
        return DatabaseUtils.queryNumEntries(this.dbHandler.getReadableDatabase(), this.getTableName(), s);
    }


    public List<T> getItemsToUpdate() {
        return get(" WHERE [update] = 1");
    }

    public List<T> getItemsToDelete() {
        return get(" WHERE [delete] = 1");
    }


    public List<T> getBySQL(String sql){
        return this.dbHandler.getORM().getFromDbBySql(this.type, sql);
    }

    public List<Long> getItemsToDeleteRemoteIds() {
        // Unlike the other pending lists, this reads through getFromTable and collects each
        // flagged row's getRemoteId.
        List<T> itemsToDelete = getFromTable(" WHERE [delete] = 1");
        List<Long> itemRemoteIdsToDelete = new ArrayList<>();
        for (T itemToRemove : itemsToDelete) {
            itemRemoteIdsToDelete.add(itemToRemove.getRemoteId());
        }
        return itemRemoteIdsToDelete;
    }

    public List<T> getItemsToAdd() {
        return get(" WHERE [" + remoteIdName + "] = 0 ");
    }

    public boolean isAllSynced() {
        // Runs three separate queries and reports true only when all three lists are empty.
        List<T> toUpdate = getItemsToUpdate();
        List<T> toAdd = getItemsToAdd();
        List<T> toDelete = getItemsToDelete();

        if (toUpdate.size() == 0 && toAdd.size() == 0 && toDelete.size() == 0){
            return true;
        }
        return false;
    }

    public DatabaseTableHelper(DbHandler dbHandler, Class<T> type) {
        this.type = type;
        this.dbHandler = dbHandler;
        this.remoteIdName = this.dbHandler.getORM().getRemoteKeyName(type);
    }

    public List<String> getCreateScripts() {
        return this.dbHandler.getORM().getCreateScripts(type);
    }

    /**
     * Get table name
     *
     * @return SQLite table name
     */
    public String getTableName() {
        return this.dbHandler.getORM().getTableOrViewName(this.type);
    }

    /**
     * Get objects specified by where SQL query
     *
     * @param where SQLite WHERE()
     */
    public List<T> get(String where) {
        return this.dbHandler.getORM().getFromDb(this.type, where);
    }


    public List<T> getFromTable(String where) {
        return this.dbHandler.getORM().getFromDb(this.type, where, true);
    }

    /**
     * Return object from database
     *
     * @return first object found in database, or null if none is found
     * Searches both in local object with proper localId and remote objects with proper id
     */
    public T getByIds(long localId, long remoteId) {
    	long start = System.currentTimeMillis();
        // Both halves are guarded by > 0 so an unset id of 0 never matches; for getByIds(5, 0)
        // only [localId] = 5 can match. When the two ids hit different rows, the first row the ORM
        // returns is used.
        List<T> items = get("WHERE ([" + this.remoteIdName + "] > 0 AND  [" + this.remoteIdName + "] = " + remoteId + ") "
                + "OR ([localId] > 0 AND  [localId] = " + localId + ")");
        Log.e("getByIds", " took " + (System.currentTimeMillis() - start));
        if (items.size() > 0) {
            return items.get(0);
        }
        return null;
    }

    public T getByLocalId(long localId) {
        List<T> items = get("WHERE [localId] = " + localId);
        // Returns null unless exactly one row matches, whereas getByIds takes the first of any
        // matches.
        if (items.size() == 1) {
            return items.get(0);
        }
        return null;
    }

    public T getFirst() {
        List<T> items = get();
        if (items.size() > 0) {
            return items.get(0);
        }
        return null;
    }


    public Long insert(T t) {
        Long id = this.dbHandler.getORM().insert(this.type, t);
        this.getCache().clear();
        return id;
    }

    public void insert(List<T> ts) {
        this.dbHandler.getORM().insertList(this.type, ts);
        this.getCache().clear();
    }


    public void updateByLocalId(T t) {
        // Only rows that already hold a remote id get the update flag; a row without one is saved
        // without it.
        if (t.getRemoteId() > 0) {
            t.update = 1;
        }
        this.dbHandler.getORM().update(this.type, t, "[localId]  = " + t.localId);
        this.getCache().clear();
    }

    /**
     * Writes t as it is and leaves t.update untouched, so this save does not newly queue the row
     * for getItemsToUpdate.
     */
    public void saveWithoutSettingUpdateFlag(T t) {
        this.dbHandler.getORM().update(this.type, t, "[localId]  = " + t.localId);
        this.getCache().clear();
    }


    /**
     * Sets delete flag to 1 or if itemRemoteId is 0 item is just removed
     */
    public void setToBeDeletedOrDeleteIfLocalOnly(T t) {
        // With remote id 12 the row is kept with delete = 1 for getItemsToDeleteRemoteIds to
        // report; with remote id 0 the row is removed at once.
        if (t.getRemoteId() > 0) {
            t.delete = 1;
            this.dbHandler.getORM().update(this.type, t, "[localId]  = " + t.localId);
        } else {
            delete(" WHERE [localId] = " + t.localId);
        }
        this.getCache().clear();
    }

    public void deleteAll() {
        this.dbHandler.getORM().delete(this.type);
        this.getCache().clear();
    }

    public void deleteAllOrSetToBeDeleted() {
        this.dbHandler.getORM().deleteAllOrSetDeleted(this.type);
        this.getCache().clear();
    }

    public void delete(String where) {
        this.dbHandler.getORM().delete(this.type, where);
        this.getCache().clear();
    }


    /**
     * Created on the first getCache call and then reused; writes only clear its contents and never
     * replace it.
     */
    private CacheProvider _cacheProvider;


    public AbstractCacheProvider<T> getCache() {
        if (this._cacheProvider == null) {
            this._cacheProvider = new CacheProvider();
        }
        return this._cacheProvider;
    }

    /**
     * Holds the loaded rows and two id maps, each built lazily from the outer helper's get(), so
     * rows with [delete] = 1 are not loaded.
     */
    public class CacheProvider extends AbstractCacheProvider<T> {
        private List<T> items;
        private HashMap<Long, T> remoteIdToObject = null;
        private HashMap<Long, T> localIdToObject = null;
        private HashMap<String, T> idsToObject = null;

        @Override
        public List<T> get() {
            if (this.items == null) {
                this.items = DatabaseTableHelper.this.get();
            }
            return this.items;
        }

        @Override
        public T getByIds(long localId, long remoteId) {
            // Local id wins: getByIds(3, 7) returns the row with localId 3 even if remote id 7
            // belongs to another row, and the remote map is tried only when the local lookup
            // misses.
            if (localId > 0 && this.getLocalIdToObjectDict().containsKey(localId)) {
                return this.getLocalIdToObjectDict().get(localId);

            } else if (remoteId > 0 && this.getRemoteIdToObjectDict().containsKey(remoteId)) {
                return this.getRemoteIdToObjectDict().get(remoteId);
            }
            return null;
        }

        @Override
        public void clear() {
            // Dropping items and both maps makes the next get or map access reload from the
            // database.
            this.items = null;
            this.remoteIdToObject = null;
            this.localIdToObject = null;
        }

        @Override
        public HashMap<Long, T> getLocalIdToObjectDict() {
            if (this.localIdToObject == null) {
                this.generateDictionaries();
            }
            return this.localIdToObject;
        }

        @Override
        public HashMap<Long, T> getRemoteIdToObjectDict() {
            if (this.remoteIdToObject == null) {
                this.generateDictionaries();
            }
            return this.remoteIdToObject;
        }

        private void generateDictionaries() {
            // Goes through get() so a cleared cache reloads first, and both maps are rebuilt
            // together from the same list.
            List<T> items = this.get();
            this.remoteIdToObject = new HashMap<>();
            this.localIdToObject = new HashMap<>();

            for (T item : items) {
                // Rows with remote id 0 or less stay out of the remote map; for duplicate ids the
                // later row overwrites the earlier one.
                if (item.getRemoteId() > 0) {
                    remoteIdToObject.put(item.getRemoteId(), item);
                }
                localIdToObject.put(item.localId, item);
            }
        }
    }
}
