/*
 * Each instance is one row of a view that pairs a parent item with a location, with the same
 * count, price totals and ten name parts as the item-level rows. The nested helper, also named
 * ItemLocationViewHelper but a separate class bound to ParentItemLocation, loads the rows and
 * drops those whose count is exactly zero. Its cache provider loads the list once and groups the
 * same objects into two maps, keyed by parent item ids and by location ids. Each key uses the
 * remote id when it is positive and the local id otherwise. clear() empties the list and both maps
 * so the next lookup rebuilds them.
 */
package com.bn.databaseModels;

import android.text.TextUtils;

import com.bn.database.Anotation.DbDontCreateTableColumnButLoadFromView;
import com.bn.database.Anotation.DbGetDataFromView;
import com.bn.database.Anotation.DbIgnore;
import com.bn.database.Anotation.DbIndex;
import com.bn.database.DatabaseViewHelper;
import com.bn.database.DbHandler;
import com.bn.databaseBcd.DbAppHandler;
import com.bn.databaseBcd.dbHelpers.AbstractCacheProvider;
import com.bn.interfaces.INameCount;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@DbGetDataFromView(name ="ParentItemLocationView")
public class ParentItemLocation implements INameCount,Cloneable {

    /**
     * Created once, when the class is first used, with the application's shared DbAppHandler
     * instance; every caller shares this helper and its cache.
     */
    public static ItemLocationViewHelper Database  = new ItemLocationViewHelper(DbAppHandler.Companion.getInstance(), ParentItemLocation.class);
    /**
     * n_1 to n_10 are the name parts that getName_ joins and getLocationNameValue looks up by
     * their 1-based number.
     */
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
     * Loaded from the view without a table column of its own; a non-null value marks the row as
     * deleted.
     */
    @DbDontCreateTableColumnButLoadFromView
    private String deletedDate;
    public double outTotalPriceWithTax;
    public double outTotalPrice;
    public double inTotalPriceWithTax;
    public double inTotalPrice;
    @DbIndex
    public int localLocationId;
    @DbIndex
    public int locationId;
    @DbIndex
    public int localParentItemId;
    @DbIndex
    public int parentItemId;
    public double totalPrice;
    public double totalPriceWithTax;
    private double count;
    private double price;
    private double tax;

    public boolean isDeleted() {
        return (deletedDate != null);
    }

    @Override
    public int getLocalId() {
        // Always 0; rows are looked up by the parent item and location id pairs instead.
        return 0;
    }

    @Override
    public String getName_() {

        // Null or empty parts are skipped: n_1 "A", n_2 "", n_3 "B" gives "A,B".
        ArrayList<String> columns = new ArrayList<>();
        if(n_1!= null && n_1.length()>0)
            columns.add(n_1);
        if(n_2!= null && n_2.length()>0)
            columns.add(n_2);
        if(n_3!= null && n_3.length()>0)
            columns.add(n_3);
        if(n_4!= null && n_4.length()>0)
            columns.add(n_4);
        if(n_5!= null && n_5.length()>0)
            columns.add(n_5);
        if(n_6!= null && n_6.length()>0)
            columns.add(n_6);
        if(n_7!= null && n_7.length()>0)
            columns.add(n_7);
        if(n_8!= null && n_8.length()>0)
            columns.add(n_8);
        if(n_9!= null && n_9.length()>0)
            columns.add(n_9);
        if(n_10!= null && n_10.length()>0)
            columns.add(n_10);
        String name = TextUtils.join(",",columns);
        // A deleted row gets a prefix, for example "[DELETED] A,B".
        return (isDeleted() ? "[DELETED] "+name: name);
    }

    @Override
    public double getCount() {
        return count;
    }

    @Override
    public boolean isChecked() {
        // Held only in memory on this object; the backing field is marked @DbIgnore.
        return isChecked;

    }
    @DbIgnore
    private boolean isChecked;

    @Override
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getLocationNameValue(int index){

        // Indexes 1 to 10 return the matching field, which may be null. Any other index returns an
        // empty string, not null.
        if (index == 1){
            return n_1;
        }
        else if (index == 2){
            return n_2;
        }
        else if (index == 3){
            return n_3;
        }
        else if (index == 4){
            return n_4;
        }
        else if (index == 5){
            return n_5;
        }
        else if (index == 6){
            return n_6;
        }
        else if (index == 7){
            return n_7;
        }
        else if (index == 8){
            return n_8;
        }
        else if (index == 9){
            return n_9;
        }
        else if (index == 10){
            return n_10;
        }

        return "";
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy by Object.clone: the numbers are copied and the String references are
        // shared.
        return super.clone();
    }

    public void setCount(double count) {
        this.count = count;
    }

    public ParentItem getParentItem() {
        // Resolved through the ParentItem cache from the local and remote parent item ids on this
        // row.
        return ParentItem.Database.getCache().getByIds(localParentItemId, parentItemId);
    }

    public Location getLocation() {
        // Resolved through the Location cache from this row's location id pair.
        return Location.Companion.getDatabase().getCache().getByIds(localLocationId,locationId);
    }

    public static class ItemLocationViewHelper extends DatabaseViewHelper<ParentItemLocation>{

        @Override
        public ItemLocationViewHelper.CacheProvider getCache() {
            return _cache;
        }

        private CacheProvider _cache = new CacheProvider();
        public ItemLocationViewHelper(DbHandler handler, Class<ParentItemLocation> clazz) {
            super(handler, clazz);
        }


        @Override
        public String getTableName() {
            return super.getTableName();
        }

        // only locations that actually hold stock
        @Override
        public List<ParentItemLocation> get(){
            List<ParentItemLocation> allStock = super.get("  ");

            List<ParentItemLocation> stockInHand = new ArrayList<>();
            for (ParentItemLocation stock :allStock) {

                // Exact double comparison: only a count of exactly 0 is dropped, and negative
                // counts stay in the list.
                if(stock.getCount()==0)continue;
                stockInHand.add(stock);

            }

            return stockInHand;
        }

        /**
         * The items field stays null until the first load; the list and both maps are always set
         * or cleared together.
         */
        public class CacheProvider extends AbstractCacheProvider {
            private List<ParentItemLocation> items;
            private HashMap<String,List<ParentItemLocation>> itemLocalRemoteIdToItemsDict;
            private HashMap<String,List<ParentItemLocation>> locationLocalRemoteIdToItemsDict;

            @Override
            public List<ParentItemLocation> get() {
                if(items==null) {
                    // Fills from the filtered get() above, so zero-count rows are absent from both
                    // the list and the maps.
                    items = ItemLocationViewHelper.this.get();
                    generateDictionaries();
                }
                return items;
            }
            @Override
            public ParentItemLocation getFirst(){

                List<ParentItemLocation> inv = get();
                if(inv.size()>0)return inv.get(0);
                // Null when no row is in stock.
                return null;
            }
            public List<ParentItemLocation> getByParentItemIds(int localId, int remoteId){
                // Loading is where the maps are built; skipping it would leave the map below null.
                if(items==null)
                    get();

                String stringKey = getStringKey(localId,remoteId);
                if(itemLocalRemoteIdToItemsDict.containsKey(stringKey)){
                    // Gives back the cached list itself, so changing it changes the cache. A key
                    // with no rows gets a new empty list.
                    return itemLocalRemoteIdToItemsDict.get(stringKey);
                }
                return new ArrayList<>();
            }
            public List<ParentItemLocation> getByLocationIds(int localId,int remoteId){
                if(items==null)
                    get();

                String stringKey = getStringKey(localId,remoteId);
                if(locationLocalRemoteIdToItemsDict.containsKey(stringKey)){
                    return locationLocalRemoteIdToItemsDict.get(stringKey);
                }
                return new ArrayList<>();
            }
            @Override
            public void clear() {
                // Next call to get or to a grouped lookup reloads from the view.
                this.items = null;
                itemLocalRemoteIdToItemsDict = null;
                locationLocalRemoteIdToItemsDict = null;
            }



            // region private methods
            private void generateDictionaries() {
                // Each row is added to both maps; its parent item key and its location key are
                // computed independently.
                itemLocalRemoteIdToItemsDict = new HashMap<>();
                locationLocalRemoteIdToItemsDict = new HashMap<>();

                for (ParentItemLocation loc:items
                     ) {
                    String itemKey = getStringKey(loc.localParentItemId,loc.parentItemId);
                    String locationKey = getStringKey(loc.localLocationId,loc.locationId);
                    if(!itemLocalRemoteIdToItemsDict.containsKey(itemKey)){
                        itemLocalRemoteIdToItemsDict.put(itemKey ,new ArrayList<>());
                    }
                    itemLocalRemoteIdToItemsDict.get(itemKey).add(loc);

                    if(!locationLocalRemoteIdToItemsDict.containsKey(locationKey)){
                        locationLocalRemoteIdToItemsDict.put(locationKey,new ArrayList<>());
                    }
                    locationLocalRemoteIdToItemsDict.get(locationKey).add(loc);

                }

            }
            // remote id takes precedence once the row has been synced
            private String getStringKey(int localId, int remoteId){
                // Remote 42 with local 7 gives "r_42"; remote 0 or less gives "l_7". The prefixes
                // stop local 5 and remote 5 from sharing a key.
                if (remoteId>0){
                    return "r_"+remoteId;
                }else {
                    return "l_" + localId;
                }


            }

            @Override
            public Object getByIds(int localId, int remoteId) {
                // Always null; the grouped lookups above are how rows are found by id.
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
        }
    }
}
