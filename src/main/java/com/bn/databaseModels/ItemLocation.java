/*
 * Each instance is one row of a database view that pairs an item with a location: its stock count,
 * price totals and up to ten name parts for the location. The nested view helper loads the rows
 * and keeps only those whose count is not exactly zero. Its cache provider loads that list once
 * and groups the same row objects into two maps, one keyed by item ids and one by location ids.
 * Each key prefers the remote id and falls back to the local one. After clear() the list and both
 * maps are rebuilt on the next lookup.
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

@DbGetDataFromView(name ="ItemLocationView")
public class ItemLocation implements INameCount,Cloneable {

    /**
     * Built once, when the class is first used, with the application's shared DbAppHandler
     * instance, so every caller reads through the same helper and the same cache.
     */
    public static ItemLocationViewHelper Database  = new ItemLocationViewHelper(DbAppHandler.Companion.getInstance(), ItemLocation.class);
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
     * Read from the view but given no table column; a non-null value is all that isDeleted checks.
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
    public int localItemId;
    @DbIndex
    public int itemId;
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
        // Always 0; rows are found through the item and location id pairs, not through a local id
        // of their own.
        return 0;
    }

    @Override
    public String getName_() {

        // Only non-null, non-empty parts are kept, so gaps leave no empty commas: n_1 "A", n_2
        // null, n_3 "B" gives "A,B".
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
        // Held only on this instance; the backing field is marked @DbIgnore.
        return isChecked;

    }
    @DbIgnore
    private boolean isChecked;

    @Override
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getLocationNameValue(int index){

        // Indexes 1 to 10 return the matching n_ field, which may itself be null; any other index,
        // such as 0 or 11, returns an empty string.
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
        // Object.clone gives a shallow copy: the primitive fields are copied and the String
        // references are shared.
        return super.clone();
    }

    public void setCount(double count) {
        this.count = count;
    }

    public Item getItem() {
        // Resolves the item through the Item cache from the local and remote item ids held on this
        // row.
        return Item.Database.getCache().getByIds(localItemId,itemId);
    }

    public Location getLocation() {
        // Same lookup for the location, using the local and remote location ids.
        return Location.Companion.getDatabase().getCache().getByIds(localLocationId,locationId);
    }

    public static class ItemLocationViewHelper extends DatabaseViewHelper<ItemLocation>{

        @Override
        public ItemLocationViewHelper.CacheProvider getCache() {
            return _cache;
        }

        private CacheProvider _cache = new CacheProvider();
        public ItemLocationViewHelper(DbHandler handler, Class<ItemLocation> clazz) {
            super(handler, clazz);
        }


        @Override
        public String getTableName() {
            return super.getTableName();
        }

        // only locations that actually hold stock
        @Override
        public List<ItemLocation> get(){
            List<ItemLocation> allStock = super.get("  ");

            List<ItemLocation> stockInHand = new ArrayList<>();
            for (ItemLocation stock :allStock) {

                // The test is exact equality on a double, so negative counts are kept and only a
                // count of exactly 0 is dropped.
                if(stock.getCount()==0)continue;
                stockInHand.add(stock);

            }

            return stockInHand;
        }

        /**
         * The items field being null means nothing is loaded. The list and both maps are filled
         * together and cleared together.
         */
        public class CacheProvider extends AbstractCacheProvider {
            private List<ItemLocation> items;
            private HashMap<String,List<ItemLocation>> itemLocalRemoteIdToItemsDict;
            private HashMap<String,List<ItemLocation>> locationLocalRemoteIdToItemsDict;

            @Override
            public List<ItemLocation> get() {
                if(items==null) {
                    // Loads through the filtered get() above, so the cache holds zero-count rows
                    // neither in its list nor in its maps.
                    items = ItemLocationViewHelper.this.get();
                    generateDictionaries();
                }
                return items;
            }
            @Override
            public ItemLocation getFirst(){

                List<ItemLocation> inv = get();
                // Returns null when the filtered list is empty.
                if(inv.size()>0)return inv.get(0);
                return null;
            }
            public List<ItemLocation> getByItemIds(int localId,int remoteId){
                // Loading also builds the maps; without this call the map below would still be
                // null.
                if(items==null)
                    get();

                String stringKey = getStringKey(localId,remoteId);
                if(itemLocalRemoteIdToItemsDict.containsKey(stringKey)){
                    // The returned list is the one held in the map, so changing it changes the
                    // cached grouping. An unknown key gets a new empty list instead.
                    return itemLocalRemoteIdToItemsDict.get(stringKey);
                }
                return new ArrayList<>();
            }
            public List<ItemLocation> getByLocationIds(int localId,int remoteId){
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
                // All three fields are reset together, so the next lookup reloads from the view
                // and rebuilds both maps.
                this.items = null;
                itemLocalRemoteIdToItemsDict = null;
                locationLocalRemoteIdToItemsDict = null;
            }



            // region private methods
            private void generateDictionaries() {
                // One row goes into both maps. Two rows that share an item but sit in different
                // locations end up in the same item list and in different location lists.
                itemLocalRemoteIdToItemsDict = new HashMap<>();
                locationLocalRemoteIdToItemsDict = new HashMap<>();

                for (ItemLocation loc:items
                     ) {
                    String itemKey = getStringKey(loc.localItemId,loc.itemId);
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
                // A remote id of 42 with local id 7 gives "r_42". Remote id 0 gives "l_7". The
                // prefixes keep local 5 and remote 5 apart.
                if (remoteId>0){
                    return "r_"+remoteId;
                }else {
                    return "l_" + localId;
                }


            }

            @Override
            public Object getByIds(int localId, int remoteId) {
                // Always null here; lookups by id go through getByItemIds and getByLocationIds
                // instead.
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
