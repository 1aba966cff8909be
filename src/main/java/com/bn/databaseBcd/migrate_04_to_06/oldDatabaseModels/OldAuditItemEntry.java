/*
 * Maps rows of the AuditItemEntry table and gives them a custom table helper whose cache groups
 * entries by the audit item they belong to. Entries can be read in two ways. get() loads every row
 * once and builds the grouping map from it. getByAuditItem fills the same map one audit item at a
 * time with a SQL query. Both paths leave out rows whose inherited delete flag is 1, and clear()
 * drops both the list and the map so the next call reloads.
 */
package com.bn.databaseBcd.migrate_04_to_06.oldDatabaseModels;

import com.bn.database.Anotation.DbIndex;
import com.bn.database.Anotation.DbRemoteKey;
import com.bn.database.Anotation.DbTableName;
import com.bn.databaseBcd.DatabaseTable;
import com.bn.databaseBcd.DatabaseTableHelper;
import com.bn.databaseBcd.dbHelpers.AbstractCacheProvider;
import com.bn.databaseBcd.migrate_04_to_06.DbBarcodery4Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@DbTableName(name = "AuditItemEntry")
public class OldAuditItemEntry extends DatabaseTable {
    /**
     * Static helper of the subclass type, so callers reach getByAuditItem and the typed
     * CacheProvider directly.
     */
    public static AuditItemEntryTableHelper Database = new AuditItemEntryTableHelper();
    //remote cols
    @DbRemoteKey
    public int auditItemEntryId;
    public double count;
    public boolean isReduced;
    @DbIndex
    public int localAuditItemId;
    @DbIndex
    public int auditItemId;
    //end remote cols

    @Override
    public int getRemoteId() {
        return auditItemEntryId;
    }

    public static class AuditItemEntryTableHelper extends DatabaseTableHelper<OldAuditItemEntry> {
        /**
         * Created with the helper; getCache also recreates it lazily if it is null.
         */
        private CacheProvider _cacheProvider = new CacheProvider();

        public AuditItemEntryTableHelper() {
            super(DbBarcodery4Handler.Companion.getInstance(), OldAuditItemEntry.class);
        }

        @Override
        public CacheProvider getCache() {
            if (_cacheProvider == null) {
                _cacheProvider = new CacheProvider();
            }
            return _cacheProvider;
        }

        /**
         * Builds a WHERE clause that matches on the remote id when it is positive, or on the local
         * id when it is positive. Both parts are joined by OR, so a row matching either id is
         * returned. Example: local 5 and remote 12 selects rows with auditItemId 12 or
         * localAuditItemId 5.
         */
        public List<OldAuditItemEntry> getByAuditItem(int localAuditItemId, int auditItemId) {
            return get("WHERE ([auditItemId] > 0 AND  [auditItemId] = " + auditItemId + ") OR ([localAuditItemId] > 0 AND  [localAuditItemId] = " + localAuditItemId + ")");
        }

        public class CacheProvider extends AbstractCacheProvider {
            /**
             * Null until get() first loads the table; clear() sets it back to null.
             */
            private List<OldAuditItemEntry> items;
            /**
             * Keys come from getStringKey. Lists returned to callers are these same list objects,
             * not copies.
             */
            private HashMap<String,List<OldAuditItemEntry>> auditItemKeyToAuditItemEntries;

            @Override
            public List<OldAuditItemEntry> get() {
                // Loading the full list rebuilds the map, replacing any entries cached earlier by
                // getByAuditItem.
                if (items == null) {
                    items = AuditItemEntryTableHelper.this.get();
                    generateDictionaries();
                }

                return items;
            }

            /**
             * Returns the cached list for this key if present; otherwise it queries once and
             * caches the result, even when empty, so repeat calls do not query again. If no map
             * exists yet, it starts one with just this entry and does not load the full table.
             */
            public List<OldAuditItemEntry> getByAuditItem(int localAuditItemId, int auditItemId) {
                String key = getStringKey(localAuditItemId, auditItemId);
                if (auditItemKeyToAuditItemEntries == null) {
                    auditItemKeyToAuditItemEntries = new HashMap<>();
                    List<OldAuditItemEntry> list = queryByAuditItem(localAuditItemId, auditItemId);
                    auditItemKeyToAuditItemEntries.put(key, list);
                    return list;
                } else if (auditItemKeyToAuditItemEntries.containsKey(key))
                    return auditItemKeyToAuditItemEntries.get(key);
                else{
                    List<OldAuditItemEntry> list = queryByAuditItem(localAuditItemId, auditItemId);
                    auditItemKeyToAuditItemEntries.put(key, list);
                    return list;
                }
            }

            // Queries one audit item, leaving out rows flagged for deletion as the full-load index does.
            private List<OldAuditItemEntry> queryByAuditItem(int localAuditItemId, int auditItemId) {
                List<OldAuditItemEntry> list = new ArrayList<>();
                for (OldAuditItemEntry auditItemEntry : AuditItemEntryTableHelper.this.getByAuditItem(localAuditItemId, auditItemId)) {
                    if (auditItemEntry.delete != 1) list.add(auditItemEntry);
                }
                return list;
            }

            @Override
            public void clear() {
                items = null;
                auditItemKeyToAuditItemEntries = null;
            }

            /**
             * Groups non-deleted rows by key. An audit item with no live entries gets no key here,
             * so a later getByAuditItem for it falls through to a query.
             */
            private void generateDictionaries() {
                auditItemKeyToAuditItemEntries = new HashMap<>();
                for (OldAuditItemEntry auditItemEntry : items) {
                    if (auditItemEntry.delete == 1) continue;

                    String key = getStringKey(auditItemEntry.localAuditItemId, auditItemEntry.auditItemId);
                    if (!auditItemKeyToAuditItemEntries.containsKey(key)) {
                        auditItemKeyToAuditItemEntries.put(key, new ArrayList<>());
                    }
                    auditItemKeyToAuditItemEntries.get(key).add(auditItemEntry);
                }
            }

            // Remote id takes precedence over the local id when set
            private String getStringKey(int localAuditItemId, int auditItemId) {
                if (auditItemId > 0) {
                    return "r_" + auditItemId;
                } else {
                    return "l_" + localAuditItemId;
                }
            }

            @Override
            public OldAuditItemEntry getByIds(int localId, int remoteId) {
                return null;
            }

            @Override
            public HashMap getLocalIdToObjectDict() {
                return null;
            }

            @Override
            public HashMap getRemoteIdToObjectDict() {
                return null;
            }



            @Override
            public Object getFirst() {
                return null;
            }
        }
    }
}
