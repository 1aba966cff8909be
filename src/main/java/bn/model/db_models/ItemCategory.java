/*
 * Links items to categories, each side held as a remote id and a local id, with no remote key of
 * its own. The static Database helper offers direct table queries and a lazily filled cache: the
 * first cache read loads every row and builds two lookup maps, one keyed by item and one by
 * category, that skip rows flagged for deletion. The cache does not see later writes, so clear
 * must be called after changes for the next read to reload.
 */
package bn.model.db_models;

import bn.database.Anotation.DbIndex;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.DatabaseTableHelper;
import bn.databaseBcd.DbBarcoderyHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@DbTableName(name = "item_categories")
public class ItemCategory extends DatabaseTable {

    public static ItemCategoryTableHelper Database = new ItemCategoryTableHelper(ItemCategory.class);

    @DbIndex
    public long category_id;
    @DbIndex
    public long item_id;
    @DbIndex
    public long local_item_id;
    @DbIndex
    public long local_category_id;

    /**
     * Link rows have no remote key, so this is always 0.
     */
    @Override
    public long getRemoteId() {
        return 0;
    }


    public static class ItemCategoryTableHelper extends DatabaseTableHelper<ItemCategory> {
        public ItemCategoryTableHelper(Class<ItemCategory> type) {
            super(DbBarcoderyHandler.getInstance(), type);
        }

        /**
         * Queries the table, not the cache; each id matches only when above zero, so passing 0 for
         * either skips that side.
         */
        public List<ItemCategory> getByCategoryIds(long localId, long remoteId) {
            List<ItemCategory> result = this.get("WHERE " +
                    "([category_id] > 0 AND  [category_id] = " + (remoteId) + ") OR " +
                    "([local_category_id] > 0 AND  [local_category_id] = " + (localId) + ")");
            return result;
        }

        public void delete(Item item) {
            deleteByItemId(item.item_id, item.local_id);
        }

        /**
         * Takes the remote id first, the reverse of the lookup methods' local-then-remote order.
         */
        public void deleteByItemId(long remoteId, long localId) {
            this.delete(
                    " WHERE " +
                            " ([item_id] > 0 AND [item_id] = " + (remoteId) + ") OR " +
                            "([local_item_id] > 0 AND [local_item_id] = " + (localId) + " )");
        }

        /**
         * Held by the helper, and since Database is static, one cache serves the whole app.
         */
        public CacheProvider Cache = new CacheProvider();

        public class CacheProvider {
            private List<ItemCategory> items;
            private HashMap<String, List<ItemCategory>> itemLocalRemoteIdToItemsDict; //key l/r_id
            private HashMap<String, List<ItemCategory>> categoryLocalRemoteIdToItemsDict; //key l/r_id

            /**
             * Loads all rows, deleted ones included, on the first call only; later calls return
             * the same list.
             */
            public List<ItemCategory> get() {
                if (items == null) {
                    items = ItemCategoryTableHelper.this.get();
                    generateDictionaries();
                }

                return items;
            }

            /**
             * Returns the cached list itself when found, so changing it alters the cache; a miss
             * gets a new empty list.
             */
            public List<ItemCategory> getByItemIds(long localId, long remoteId) {
                if (items == null) {
                    get();
                }

                String key = getStringKey(localId, remoteId);
                return itemLocalRemoteIdToItemsDict.containsKey(key) ?
                        itemLocalRemoteIdToItemsDict.get(key) :
                        new ArrayList<ItemCategory>();
            }

            public List<ItemCategory> getByCategoryIds(long localId, long remoteId) {
                if (items == null) {
                    get();
                }

                String key = getStringKey(localId, remoteId);
                return categoryLocalRemoteIdToItemsDict.containsKey(key) ?
                        categoryLocalRemoteIdToItemsDict.get(key) :
                        new ArrayList<ItemCategory>();
            }

            /**
             * Setting items to null is what makes the next read reload and rebuild both maps.
             */
            public void clear() {
                items = null;
                itemLocalRemoteIdToItemsDict = null;
                categoryLocalRemoteIdToItemsDict = null;
            }

            private void generateDictionaries() {
                itemLocalRemoteIdToItemsDict = new HashMap<>();
                categoryLocalRemoteIdToItemsDict = new HashMap<>();
                for (ItemCategory itemL : items) {
                    if (itemL.delete == 1) {
                        continue;
                    }
                    String itemKey = getStringKey(itemL.local_item_id, itemL.item_id);
                    String categoryKey = getStringKey(itemL.local_category_id, itemL.category_id);

                    if (!itemLocalRemoteIdToItemsDict.containsKey(itemKey)) {
                        itemLocalRemoteIdToItemsDict.put(itemKey, new ArrayList<ItemCategory>());
                    }

                    itemLocalRemoteIdToItemsDict.get(itemKey).add(itemL);

                    if (!categoryLocalRemoteIdToItemsDict.containsKey(categoryKey)) {
                        categoryLocalRemoteIdToItemsDict.put(categoryKey, new ArrayList<ItemCategory>());
                    }

                    categoryLocalRemoteIdToItemsDict.get(categoryKey).add(itemL);
                }
            }

            /**
             * Prefers the remote id: remote 42 gives "r_42", remote 0 with local 7 gives "l_7". A
             * stored row and a lookup must agree on whether the remote id is known, or the keys
             * differ and the lookup misses.
             */
            private String getStringKey(long localId, long remoteId) {
                return remoteId > 0 ? "r_" + remoteId : "l_" + localId;
            }
        }
    }
}
