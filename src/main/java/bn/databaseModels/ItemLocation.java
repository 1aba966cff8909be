/*
 * Models one row of the ItemLocationView view, which ties an item to a location with a count,
 * prices and up to ten location name parts. It also supplies a shared view helper with an
 * in-memory cache. The helper's get() loads rows and drops any whose count is zero. The inner
 * CacheProvider calls get() once, keeps the list, and builds two maps that group rows by item ids
 * and by location ids, so later lookups skip the database. clear() discards the list and both
 * maps, and the next lookup reloads all three together.
 */
package bn.databaseModels;

import android.text.TextUtils;

import bn.database.Anotation.DbDontCreateTableColumnButLoadFromView;
import bn.database.Anotation.DbGetDataFromView;
import bn.database.Anotation.DbIgnore;
import bn.database.Anotation.DbIndex;
import bn.database.DatabaseViewHelper;
import bn.database.DbHandler;
import bn.databaseBcd.DbBarcoderyHandler;
import bn.databaseBcd.dbHelpers.AbstractCacheProvider;
import bn.interfaces.INameCount;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@DbGetDataFromView(name = "ItemLocationView")
public class ItemLocation implements INameCount, Cloneable {
    @DbIndex
    public long itemId;

    public double outTotalPrice;
    public double outTotalPriceWithTax;

    @Override
    public long getLocalId() {
        return 0;
    }

    public String locationGroupName;

    /**
     * Written only through setCount. Read by getCount and also directly by the helper's get()
     * filter, which compares it with zero.
     */
    private double count = 0;

    @DbDontCreateTableColumnButLoadFromView
    private String deletedDate;

    @DbIndex
    public long localItemId;

    /**
     * Deleted state comes only from whether deletedDate holds any value; the date text itself is
     * never inspected.
     */
    public boolean isDeleted() {
        return deletedDate != null;
    }

    @Override
    public String getName() {
        // Builds a display name from the non-empty name parts in order n_1 to n_10, e.g. n_1 "A",
        // n_2 null, n_3 "B" gives "A,B". A group name "G" then makes it "[G] A,B", and a deleted
        // row becomes "[DELETED] [G] A,B".
        List<String> values = new ArrayList<>();

        if (n_1 != null && n_1.length() > 0) values.add(n_1);
        if (n_2 != null && n_2.length() > 0) values.add(n_2);
        if (n_3 != null && n_3.length() > 0) values.add(n_3);
        if (n_4 != null && n_4.length() > 0) values.add(n_4);
        if (n_5 != null && n_5.length() > 0) values.add(n_5);
        if (n_6 != null && n_6.length() > 0) values.add(n_6);
        if (n_7 != null && n_7.length() > 0) values.add(n_7);
        if (n_8 != null && n_8.length() > 0) values.add(n_8);
        if (n_9 != null && n_9.length() > 0) values.add(n_9);
        if (n_10 != null && n_10.length() > 0) values.add(n_10);


        // With no non-empty parts the joined text is "", so a row may show only its prefixes.
        String ret = TextUtils.join(",", values);

        if (locationGroupName != null && locationGroupName.length() > 0) {
            ret = "[" + locationGroupName + "] " + ret;
        }

        return isDeleted() ? "[DELETED] " + ret : ret;
    }

    @Override
    public double getCount() {
        return count;
    }

    @DbIgnore
    private boolean isChecked;

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @DbIndex
    public long locationId;
    @DbIndex
    public long localLocationId;

    public String n_1;
    public String n_2;
    public String n_3;
    public String n_4;
    public String n_5;
    public String n_6;
    public String n_7;
    public String n_8;
    public String n_9;
    public String n_10;

    /**
     * One static helper for the whole class, so its cache is shared by every caller that goes
     * through ItemLocation.Database.
     */
    public static ItemLocationViewHelper Database = new ItemLocationViewHelper(DbBarcoderyHandler.Companion.getInstance(), ItemLocation.class);

    public static class ItemLocationViewHelper extends DatabaseViewHelper<ItemLocation> {
        private CacheProvider _cache = new CacheProvider();
        @Override
        public String getTableName() {
            return super.getTableName();
        }

        public ItemLocationViewHelper(DbHandler context, Class<ItemLocation> type) {
            super(context, type);
        }

        // Rows with a zero count are left out.
        @Override
        public List<ItemLocation> get() {
            List<ItemLocation> items = get("  ");

            List<ItemLocation> ret = new ArrayList<>();
            for (ItemLocation i : items) {
                // Exact double comparison: any non-zero count, including a negative one, keeps the
                // row.
                if (i.count == 0) continue;

                ret.add(i);
            }

            return ret;
        }

        /**
         * Non-static inner class, so it loads through the enclosing helper's get() and its cached
         * list already excludes zero-count rows.
         */
        public class CacheProvider extends AbstractCacheProvider<ItemLocation> {
            private List<ItemLocation> items;

            private HashMap<String, List<ItemLocation>> itemLocalRemoteIdToItemsDict;
            private HashMap<String, List<ItemLocation>> locationLocalRemoteIdToItemsDict;

            @Override
            public List<ItemLocation> get() {
                if (items == null) {
                    items = ItemLocationViewHelper.this.get();

                    // Must follow the load directly: the lookup methods only test items for null
                    // before reading the two maps, so the maps must exist whenever items does.
                    generateDictionaries();
                }

                return items;
            }

            /**
             * Loads the cache on first use, then looks up rows by the same key rule used when the
             * maps were built. A match returns the stored list itself, not a copy. No match
             * returns a new empty list that is not stored.
             */
            public List<ItemLocation> getByItemIds(long localId, long remoteId) {
                if (items == null) {
                    get();
                }

                String key = getStringKey(localId, remoteId);

                if (itemLocalRemoteIdToItemsDict.containsKey(key)) {
                    return itemLocalRemoteIdToItemsDict.get(key);
                }

                return new ArrayList<>();
            }

            public List<ItemLocation> getByLocationIds(long localId, long remoteId) {
                if (items == null) {
                    get();
                }

                String key = getStringKey(localId, remoteId);

                if (locationLocalRemoteIdToItemsDict.containsKey(key)) {
                    return locationLocalRemoteIdToItemsDict.get(key);
                }

                return new ArrayList<>();
            }

            @Override
            public void clear() {
                // All three fields are reset together, so the next get or lookup rebuilds the list
                // and both maps from a fresh load.
                items = null;
                itemLocalRemoteIdToItemsDict = null;
                locationLocalRemoteIdToItemsDict = null;
            }

            @Override
            public HashMap<Long, ItemLocation> getLocalIdToObjectDict() {
                return null;
            }

            @Override
            public HashMap<Long, ItemLocation> getRemoteIdToObjectDict() {
                return null;
            }

            @Override
            public ItemLocation getByIds(long localId, long remoteId) {
                return null;
            }

            private void generateDictionaries() {
                // Each row goes into exactly one list per map, in the order of the loaded list;
                // rows that share an item or location key share that list.
                itemLocalRemoteIdToItemsDict = new HashMap<>();
                locationLocalRemoteIdToItemsDict = new HashMap<>();

                for (ItemLocation r : items) {
                    String itemIdsKey = getStringKey(r.localItemId, r.itemId);
                    String locationIdsKey = getStringKey(r.localLocationId, r.locationId);

                    if (!itemLocalRemoteIdToItemsDict.containsKey(itemIdsKey)) {
                        itemLocalRemoteIdToItemsDict.put(itemIdsKey, new ArrayList<ItemLocation>());
                    }

                    itemLocalRemoteIdToItemsDict.get(itemIdsKey).add(r);

                    if (!locationLocalRemoteIdToItemsDict.containsKey(locationIdsKey)) {
                        locationLocalRemoteIdToItemsDict.put(locationIdsKey, new ArrayList<ItemLocation>());
                    }

                    locationLocalRemoteIdToItemsDict.get(locationIdsKey).add(r);
                }
            }

            // Remote id takes precedence when it is set.
            private String getStringKey(long localId, long remoteId) {
                // Prefixes keep local and remote ids apart. For example, local 12 with remote 0
                // gives "l_12", and local 12 with remote 40 gives "r_40", so a remote id of 12
                // never collides with a local id of 12.
                if (remoteId > 0) return "r_" + remoteId;
                return "l_" + localId;
            }
        }

        @Override
        public CacheProvider getCache() {
            return _cache;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public void setCount(double count) {
        this.count = count;
    }

    public double inTotalPrice;
    public double inTotalPriceWithTax;
    public double totalPrice;
    public double totalPriceWithTax;

    private double price;

    private double tax;

    /**
     * Resolves the item through its model's cache using both ids, so it depends on that cache
     * being loadable.
     */
    public Item getItem() {
        return Item.Database.getCache().getByIds(localItemId, itemId);
    }

    public Location getLocation() {
        return Location.Companion.getDatabase().getCache().getByIds(localLocationId, locationId);
    }

    /**
     * Valid positions are 1 to 10; any other value, such as 0 or 11, returns "" instead of null.
     */
    public String getLocationNameValue(int i) {
        if (i == 1) return n_1;
        if (i == 2) return n_2;
        if (i == 3) return n_3;
        if (i == 4) return n_4;
        if (i == 5) return n_5;
        if (i == 6) return n_6;
        if (i == 7) return n_7;
        if (i == 8) return n_8;
        if (i == 9) return n_9;
        if (i == 10) return n_10;
        return "";
    }
}
