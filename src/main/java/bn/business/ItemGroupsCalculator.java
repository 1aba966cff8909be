/*
 * Works out how many complete ItemGroups the stocked items can make, at one location or across all
 * locations, and which stock records would be used. init clones every cached ItemLocation and
 * indexes the same clone objects by location, by item, and by item plus location, so a count
 * reduced through one index shows through the others. In andMode each query deducts the stock it
 * uses, so later calls on the same instance see the reduced counts; a fresh instance starts again
 * from the cache.
 */
package bn.business;

import bn.model.db_models.ItemGroup;
import bn.model.db_models.ItemGroupItem;
import bn.model.db_models.ItemLocation;
import bn.model.db_models.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemGroupsCalculator {
    /**
     * Location key to all ItemLocations stored there.
     */
    Map<String,List<ItemLocation>> locationIdsToItemLocations;
    /**
     * Item key to all its ItemLocations, in cache order; getItemGroupCountInAllLocations draws
     * stock in this order.
     */
    Map<String,List<ItemLocation>> itemIdsToItemLocations;
    /**
     * Combined item+location key to one ItemLocation; when the cache holds duplicates for a pair,
     * only the first is kept.
     */
    Map<String, ItemLocation> itemIdsLocationIdToItemLocations;

    public ItemGroupsCalculator() {
        init();
    }

    private void init() {
        List<ItemLocation> dbAllItemLocations = ItemLocation.Database.Cache.get();
        List<ItemLocation> allItemLocations =new ArrayList<>();
        for(ItemLocation il : dbAllItemLocations){
            try {
                // Later setCount calls act on these clones; an entry whose clone throws is left
                // out of every index.
                allItemLocations.add((ItemLocation) il.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }

        locationIdsToItemLocations = new HashMap<>();
        itemIdsToItemLocations = new HashMap<>();
        itemIdsLocationIdToItemLocations = new HashMap<>();


        for (ItemLocation il : allItemLocations) {
            String locationKey = getKey(il.local_location_id,il.location_id);
            if (!locationIdsToItemLocations.containsKey(locationKey))
                locationIdsToItemLocations.put(locationKey, new ArrayList<ItemLocation>());
            locationIdsToItemLocations.get(locationKey).add(il);

            String itemKey = getKey( il.local_item_id, il.item_id);
            if (!itemIdsToItemLocations.containsKey(itemKey))
                itemIdsToItemLocations.put(itemKey, new ArrayList<ItemLocation>());
            itemIdsToItemLocations.get(itemKey).add(il);

            String itemLocationKey = getKey(il.local_item_id,il.item_id,il.local_location_id,il.location_id);
            if(!itemIdsLocationIdToItemLocations.containsKey(itemLocationKey))
                itemIdsLocationIdToItemLocations.put(itemLocationKey, il);
        }

    }

    public class Result {
        public int canUseCount;
        public List<ItemLocation> usedItemLocations;

        public Result(int pcanUseCount, List<ItemLocation> pusedItemLocations) {
            canUseCount = pcanUseCount;
            usedItemLocations = pusedItemLocations;
        }
    }

    public Result getItemGroupCountInLocation(ItemGroup itemGroup, Location location, boolean andMode) {
        List<ItemGroupItem> itemGroupItemList = itemGroup.getItemGroupItems();
        List<Integer> canUse = new ArrayList<>();
        for (ItemGroupItem itemGroupItem : itemGroupItemList) {
            int maxPossibleItemGroupsCount = 0;
            String key = getKey(itemGroupItem.local_item_id,itemGroupItem.item_id,location.local_id,location.location_id);
            // An item with no stock record here contributes 0, which forces the whole result to 0.
            if (itemIdsLocationIdToItemLocations.containsKey(key)) {
                double needCount = itemGroupItem.count;
                double itemCountInLocation = itemIdsLocationIdToItemLocations.get(key).getCount();
                // E.g. group needs A×2 and B×3, location holds A 7 and B 5: floor(3.5)=3 and
                // floor(1.67)=1, so at most 1 group. A needed count of 0 divides to Infinity,
                // which casts to Integer.MAX_VALUE, or to NaN and 0 when stock is also 0.
                maxPossibleItemGroupsCount = (int) Math.floor(itemCountInLocation / needCount);
            }
            canUse.add(maxPossibleItemGroupsCount);
        }
        int resultCanUse=0;
        // A group with no items yields 0 instead of letting Collections.min throw on an empty
        // list.
        if(canUse.size()==0)
            resultCanUse=0;
        else
            resultCanUse = Collections.min(canUse);

        List<ItemLocation> usedItemLocations = getUsedItemLocations(location, itemGroupItemList, resultCanUse);

        if (andMode) {
            for (ItemGroupItem itemGroupItem : itemGroupItemList) {
                String key = getKey(itemGroupItem.local_item_id,itemGroupItem.item_id,location.local_id,location.location_id);
                // Deducts count × groups from the shared clone; in the example above A drops from
                // 7 to 5 and B from 5 to 2.
                if (itemIdsLocationIdToItemLocations.containsKey(key))
                    itemIdsLocationIdToItemLocations.get(key).setCount(itemIdsLocationIdToItemLocations.get(key).getCount() - (itemGroupItem.count * resultCanUse));
            }
        }
        return new Result(resultCanUse, usedItemLocations);
    }


    public Result getItemGroupCountInAllLocations(ItemGroup itemGroup, boolean andMode) {
        List<ItemGroupItem> itemGroupItemList = itemGroup.getItemGroupItems();
        List<Integer> canUse = new ArrayList<>();
        for (ItemGroupItem itemGroupItem : itemGroupItemList) {
            int maxPossibleItemGroupsCount = 0;
            String key = getKey(itemGroupItem.local_item_id, itemGroupItem.item_id);
            if(itemIdsToItemLocations.containsKey(key)) {
                double needCount = itemGroupItem.count;
                // Stock is summed over every location holding the item before dividing by the
                // needed count.
                double itemCountInLocation = getItemLocationsCount(itemIdsToItemLocations.get(key));
                maxPossibleItemGroupsCount = (int) Math.floor(itemCountInLocation / needCount);
            }
            canUse.add(maxPossibleItemGroupsCount);
        }
        int resultCanUse=0;
        if(canUse.size()==0)
            resultCanUse=0;
        else
            resultCanUse = Collections.min(canUse);

        List<ItemLocation> usedItemLocations = new ArrayList<>();
        for (ItemGroupItem itemGroupItem : itemGroupItemList) {
            String key = getKey(itemGroupItem.local_item_id, itemGroupItem.item_id);
            if(itemIdsToItemLocations.containsKey(key)) {
                // Greedy draw in list order; e.g. need 5 from locations holding 3 and 4 takes 3
                // from the first and 2 from the second. With resultCanUse 0 the need is 0 and
                // nothing is taken.
                double needCount = itemGroupItem.count * resultCanUse;
                for (ItemLocation il : itemIdsToItemLocations.get(key)) {
                    if (needCount <= 0)
                        break;
                    double useCount;
                    if (il.getCount() > needCount)
                        useCount = needCount;
                    else
                        useCount = il.getCount();
                    try {
                        if (andMode)
                            il.setCount(il.getCount() - useCount);

                        // The clone's count is then replaced by the amount drawn, so it reports
                        // usage rather than remaining stock; a location with count 0 still yields
                        // a clone with 0 while need remains.
                        ItemLocation clonedItemLocation = (ItemLocation) il.clone();
                        clonedItemLocation.setCount(useCount);
                        usedItemLocations.add(clonedItemLocation);

                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    needCount -= useCount;
                }
            }
        }

        return new Result(resultCanUse, usedItemLocations);
    }

    /**
     * Gives one clone per group item present at the location, with count set to needed × groups;
     * items without stock there produce no entry.
     */
    private List<ItemLocation> getUsedItemLocations(Location location, List<ItemGroupItem> itemGroupItemList, int resultCanUse) {
        List<ItemLocation> usedItemLocations = new ArrayList<>();
        for (ItemGroupItem itemGroupItem : itemGroupItemList) {
            String key = getKey(itemGroupItem.local_item_id,itemGroupItem.item_id,location.local_id,location.location_id);
            if (itemIdsLocationIdToItemLocations.containsKey(key)) {
                double useCount = itemGroupItem.count * resultCanUse;
                try {
                    ItemLocation clonedItemLocation = (ItemLocation) itemIdsLocationIdToItemLocations.get(key).clone();
                    clonedItemLocation.setCount(useCount);
                    usedItemLocations.add(clonedItemLocation);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }
        return usedItemLocations;
    }

    private double getItemLocationsCount(List<ItemLocation> itemLocations) {
        double result = 0;
        for (ItemLocation il : itemLocations)
            result += il.getCount();

        return result;
    }

    /**
     * Remote ids above 0 take precedence over local ones; e.g. (3, 5) gives "r_5.0" because the id
     * is a double, while (3, 0) gives "l_3".
     */
    private String getKey(long localid,double id){
        if(id>0)
            return "r_"+id;
        else
            return "l_"+localid;
    }

    private String getKey(Location location) {
        return  getKey(location.local_id,location.location_id);
    }

    private String getKey(ItemGroupItem itemGroupItem) {
        return getKey(itemGroupItem.local_item_id,itemGroupItem.item_id);
    }

    private String getKey(long local_item_id, long item_id, long local_location_id, long location_id) {

        // Item key followed by location key; e.g. item (3, 0) at location (7, 12) gives
        // "l_3r_12.0".
        return getKey(local_item_id,item_id)+getKey(local_location_id,location_id);
    }
}
