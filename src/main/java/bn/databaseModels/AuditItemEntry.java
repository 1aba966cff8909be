/*
 * Represents one counted entry recorded against an audit item, which it references by local and
 * remote id. The nested table helper adds a SQL query that selects entries by either id, plus a
 * cache. That cache loads all rows once, groups the non-deleted ones under a key that prefers the
 * remote id, and answers per-item lookups, running the query and storing its result on a miss.
 * clear drops both the row list and the map, so the next call reloads.
 */
package bn.databaseModels;

import bn.database.Anotation.DbIndex;
import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.DatabaseTableHelper;
import bn.databaseBcd.DbBarcoderyHandler;
import bn.databaseBcd.dbHelpers.AbstractCacheProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@DbTableName(name = "AuditItemEntry")
public class AuditItemEntry extends DatabaseTable {

    /**
     * A subclass replaces the generic helper so that getCache returns the grouping CacheProvider.
     */
    public static AuditItemEntryTableHelper Database = new AuditItemEntryTableHelper();

    @DbRemoteKey public long auditItemEntryId;
    public double count;
    @DbIndex public long localAuditItemId;
    @DbIndex public long auditItemId;
    public boolean isReduced;

    @Override
    public long getRemoteId() {
        return auditItemEntryId;
    }


    public static class AuditItemEntryTableHelper extends DatabaseTableHelper<AuditItemEntry>
    {

        /**
         * Created in the constructor; getCache recreates it if it is ever null.
         */
        private CacheProvider _cacheProvider;

        public AuditItemEntryTableHelper()
        {
            super(DbBarcoderyHandler.Companion.getInstance(), AuditItemEntry.class);
            _cacheProvider = new CacheProvider();
        }

        /**
         * The covariant return type lets callers reach getByAuditItem on the cache without a cast.
         */
        @Override
        public CacheProvider getCache() {
            if (_cacheProvider == null) {
                _cacheProvider = new CacheProvider();
            }
            return _cacheProvider;
        }

        public List<AuditItemEntry> getByAuditItem(long localAuditItemId, long remoteAuditItemId) {
            // Each id counts only when positive. Example: local 7, remote 0 makes the first clause
            // "[auditItemId] = 0" false through its "> 0" guard, so only localAuditItemId = 7
            // matches.
            return get("WHERE ([auditItemId] > 0 AND  [auditItemId] = " + remoteAuditItemId + ") OR ([localAuditItemId] > 0 AND  [localAuditItemId] = " + localAuditItemId + ")");
        }


        public class CacheProvider extends AbstractCacheProvider<AuditItemEntry> {

            /**
             * Null means all rows have not been loaded yet; get() checks this.
             */
            private List<AuditItemEntry> items;
            /**
             * Keys come from getStringKey; the stored lists are the same objects returned to
             * callers.
             */
            private HashMap<String, List<AuditItemEntry>> auditItemKeyToAuditItemEntries;

            @Override
            public List<AuditItemEntry> get()
            {
                // The first load rebuilds the map from scratch, which discards any lists that
                // getByAuditItem had already stored.
                if (items == null) {
                    items = AuditItemEntryTableHelper.this.get();
                    generateDictionaries();
                }

                return items;
            }


            /**
             * This cache always returns null from getByIds and both id maps, so lookups have to go
             * through getByAuditItem.
             */
            @Override
            public AuditItemEntry getByIds(long localId, long remoteId) {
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


            public List<AuditItemEntry> getByAuditItem(long localAuditItemId, long remoteAuditItemId)
            {
                // With a positive remote id the key is "r_<remote>"; otherwise it is "l_<local>".
                String key = getStringKey(localAuditItemId, remoteAuditItemId);

                // A null map means neither get() nor an earlier lookup has filled it.
                if (auditItemKeyToAuditItemEntries != null) {
                    if (auditItemKeyToAuditItemEntries.containsKey(key)) {
                        List<AuditItemEntry> found = auditItemKeyToAuditItemEntries.get(key);
                        // Entries filed before the audit item synced sit under the local key.
                        List<AuditItemEntry> unsynced = auditItemKeyToAuditItemEntries.get(getStringKey(localAuditItemId, 0));
                        // Merging happens only when both ids are positive, the local key has a
                        // list and that list isn't fully included. Example: local 5, remote 12
                        // reads "r_12" and appends entries from "l_5" whose localId isn't already
                        // there.
                        if (remoteAuditItemId > 0 && localAuditItemId > 0 && unsynced != null && !found.containsAll(unsynced)) {
                            // Working on a copy leaves any list already handed to callers
                            // unchanged.
                            found = new ArrayList<>(found);
                            for (AuditItemEntry e : unsynced) {
                                boolean listed = false;
                                // Duplicates are detected by matching localId rather than by
                                // object equality.
                                for (AuditItemEntry f : found)
                                    if (f.localId == e.localId) listed = true;
                                if (!listed)
                                    found.add(e);
                            }
                            // Stores the merged list under the remote key so the containsAll check
                            // passes next time; the "l_" entry remains in the map.
                            auditItemKeyToAuditItemEntries.put(key, found);
                        }
                        return found;
                    } else {
                        // On a miss the query result is stored even when empty, so repeat lookups
                        // for that key hit the map instead of the database.
                        List<AuditItemEntry> result = AuditItemEntryTableHelper.this.getByAuditItem(localAuditItemId, remoteAuditItemId);
                        auditItemKeyToAuditItemEntries.put(key, result);
                        return result;
                    }

                } else {
                    // Creates the map without loading items, so a later get() still loads
                    // everything and rebuilds it.
                    auditItemKeyToAuditItemEntries = new HashMap<>();
                    List<AuditItemEntry> result = AuditItemEntryTableHelper.this.getByAuditItem(localAuditItemId, remoteAuditItemId);
                    auditItemKeyToAuditItemEntries.put(key, result);
                    return result;
                }

            }


            @Override
            public void clear() {
                // Setting both to null makes the next get() or getByAuditItem read from the
                // database again.
                items = null;
                auditItemKeyToAuditItemEntries = null;
            }

            private void generateDictionaries() {
                auditItemKeyToAuditItemEntries = new HashMap<>();

                for (AuditItemEntry entry: items)
                {
                    // Rows marked deleted are left out of the map but stay in items, so get()
                    // still returns them.
                    if (entry.delete == 1)
                        continue;

                    // An entry that has both ids is filed only under its remote key.
                    String key = getStringKey(entry.localAuditItemId, entry.auditItemId);

                    if (!auditItemKeyToAuditItemEntries.containsKey(key)) {
                        auditItemKeyToAuditItemEntries.put(key, new ArrayList<AuditItemEntry>());
                    }
                    auditItemKeyToAuditItemEntries.get(key).add(entry);
                }



            }

            /**
             * Remote id wins when positive. Examples: (5, 0) gives "l_5", (5, 12) gives "r_12" and
             * (0, 0) gives "l_0".
             */
            private String getStringKey(long localId, long remoteId) {

                if (remoteId > 0)
                    return "r_" + remoteId;

                return "l_" + localId;
            }
        }

    }
}
