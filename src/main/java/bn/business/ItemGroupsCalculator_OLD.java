/*
 * Works out how many complete sets of an item group can be built from stock held per location. The
 * constructor clones the cached ItemLocation records, so counts can be lowered without touching
 * the cache. It indexes those clones by location key, by item key and by item-plus-location key.
 * Both public methods take, for each member, floor(stock / quantity per set) and use the minimum
 * as the set count. They return copies that hold the quantities used. With the subtract flag, the
 * used amounts are deducted from the shared clones, so later calls on the same instance see the
 * reduced stock, and the order of calls matters.
 */
package bn.business;

import bn.databaseModels.ItemGroup;
import bn.databaseModels.ItemGroupItem;
import bn.databaseModels.ItemLocation;
import bn.databaseModels.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemGroupsCalculator_OLD {

    /**
     * Holds only the first clone for each item-plus-location key; any later clone with the same
     * key appears only in the two list maps. All three maps share the same clone objects, so a
     * count lowered through one map shows through the others.
     */
    Map<String, ItemLocation> itemIdsLocationIdToItemLocations;
    Map<String, List<ItemLocation>> itemIdsToItemLocations;
    Map<String, List<ItemLocation>> locationIdsToItemLocations;

    public ItemGroupsCalculator_OLD() {
        init();
    }

    /**
     * A record that fails to clone is skipped after its stack trace is printed, so it appears in
     * none of the maps.
     */
    private void init() {
        List<ItemLocation> itemLocationList = (List<ItemLocation>) ItemLocation.Database.getCache().get();
        List<ItemLocation> clonedItemLocationList = new ArrayList<>();

        for(ItemLocation itemLocation : itemLocationList) {
            try {
                clonedItemLocationList.add((ItemLocation) itemLocation.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }

        this.locationIdsToItemLocations = new HashMap<>();
        this.itemIdsToItemLocations = new HashMap<>();
        this.itemIdsLocationIdToItemLocations = new HashMap<>();

        for(ItemLocation itemLocation : clonedItemLocationList) {
            String locationId = getKey(itemLocation.localLocationId, itemLocation.locationId);
            if(!this.locationIdsToItemLocations.containsKey(locationId)){
                this.locationIdsToItemLocations.put(locationId, new ArrayList<>());
            }
            this.locationIdsToItemLocations.get(locationId).add(itemLocation);

            String itemId = getKey(itemLocation.localItemId, itemLocation.itemId );
            if(!this.itemIdsToItemLocations.containsKey(itemId)){
                this.itemIdsToItemLocations.put(itemId, new ArrayList<>());
            }
            this.itemIdsToItemLocations.get(itemId).add(itemLocation);

            String itemIdLocationId = getKey(itemLocation.localItemId, itemLocation.itemId, itemLocation.localLocationId, itemLocation.locationId);
            if(!this.itemIdsLocationIdToItemLocations.containsKey(itemIdLocationId)){
                this.itemIdsLocationIdToItemLocations.put(itemIdLocationId, itemLocation);
            }
        }
    }

    /**
     * Example: the group needs 2 of A and 3 of B, and the location holds 7 A and 10 B;
     * floor(3.5)=3 and floor(3.33)=3 give 3 sets, using 6 A and 9 B. A member absent from the
     * location counts 0, which makes the result 0, and an empty group also gives 0.
     */
    public Result getItemGroupCountInLocation(ItemGroup itemGroup, Location location, boolean substractUsedItemLocationsFromOriginal){
        List<ItemGroupItem> itemGroupItemList = itemGroup.getItemGroupItems();

        List<Integer> countList = new ArrayList<>();
        for (ItemGroupItem itemGroupItem : itemGroupItemList) {
            String itemId =  getKey(itemGroupItem.localItemId, itemGroupItem.itemId, location.localId, location.getLocationId());
            int count = 0;
            if(itemIdsLocationIdToItemLocations.containsKey(itemId)) {
                count = (int)Math.floor(itemIdsLocationIdToItemLocations.get(itemId).getCount() / itemGroupItem.count);
            }
            countList.add(count);
        }

        int minCount = 0;
        if(countList.size() != 0) {
            minCount = Collections.min(countList);
        }

        // The used copies are built from minCount before any subtraction, so they hold the amounts
        // taken, not what is left.
        List<ItemLocation> usedItemLocations = getUsedItemLocations(location, itemGroupItemList, minCount);

        if(substractUsedItemLocationsFromOriginal) {


            for (ItemGroupItem itemGroupItem : itemGroupItemList) {
                String itemId = getKey(itemGroupItem.localItemId, itemGroupItem.itemId, location.localId, location.getLocationId());

                if (itemIdsLocationIdToItemLocations.containsKey(itemId)){
                    itemIdsLocationIdToItemLocations.get(itemId).setCount(itemIdsLocationIdToItemLocations.get(itemId).getCount() - (itemGroupItem.count * minCount));
                }
            }
        }

        Result result = new Result(minCount, usedItemLocations);
        return result;
    }



    /**
     * Adds up each member's stock across every location, then takes the needed amount from that
     * member's locations in list order. Example: 2 A per set and 3 sets means 6 A; locations
     * holding 4 and 5 give 4 from the first and 2 from the second.
     */
    public Result getItemGroupCountInAllLocations(ItemGroup itemGroup, boolean substractUsedItemLocationsFromOriginal){
        List<ItemGroupItem> itemGroupItemList = itemGroup.getItemGroupItems();

        List<Integer> countList = new ArrayList<>();
        for (ItemGroupItem itemGroupItem : itemGroupItemList) {
            String itemId =  getKey(itemGroupItem.localItemId, itemGroupItem.itemId);

            int count = 0;
            if(itemIdsToItemLocations.containsKey(itemId)){

                double alllItemLocationsCount = getItemLocationsCount(itemIdsToItemLocations.get(itemId));
                count = (int) Math.floor(alllItemLocationsCount / itemGroupItem.count);
            }

            countList.add(count);
        }

        int minCount = 0;
        if(countList.size() != 0) {
            minCount = Collections.min(countList);
        }

        List<ItemLocation> usedItemLocations = new ArrayList<>();

        for (ItemGroupItem itemGroupItem : itemGroupItemList) {
            String itemId = getKey(itemGroupItem.localItemId, itemGroupItem.itemId);

            if(itemIdsToItemLocations.containsKey(itemId)){
                double totalCountToTake = itemGroupItem.count * minCount;

                for (ItemLocation itemLocation : itemIdsToItemLocations.get(itemId)) {

                    // Stops once the quota is met, so later locations are neither subtracted from
                    // nor reported.
                    if(totalCountToTake <= 0){ break; }

                    double countToTakeFromCurrentLocation = 0;
                    if(itemLocation.getCount() > totalCountToTake){
                        countToTakeFromCurrentLocation = totalCountToTake;
                    }
                    else{
                        countToTakeFromCurrentLocation = itemLocation.getCount();
                    }

                    try {
                        if(substractUsedItemLocationsFromOriginal) {
                            itemLocation.setCount(itemLocation.getCount() - countToTakeFromCurrentLocation);
                        }

                        // The copy's count is overwritten with the amount taken, so it does not
                        // matter that the subtraction ran first. A location holding 0 while the
                        // quota is still open yields a copy with count 0.
                        ItemLocation itemLocationUsed = (ItemLocation) itemLocation.clone();
                        itemLocationUsed.setCount(countToTakeFromCurrentLocation);
                        usedItemLocations.add(itemLocationUsed);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }

                    totalCountToTake -= countToTakeFromCurrentLocation;
                }
            }
        }

        Result result = new Result(minCount, usedItemLocations);
        return result;
    }


    /**
     * Produces one copy per member present at the location, with count equal to the per-set
     * quantity times count; members absent there are left out.
     */
    private List<ItemLocation> getUsedItemLocations(Location location, List<ItemGroupItem> itemGroupItemList, int count) {
        List<ItemLocation> usedItemLocations = new ArrayList<>();
        for (ItemGroupItem itemGroupItem : itemGroupItemList) {
            String itemId = getKey(itemGroupItem.localItemId, itemGroupItem.itemId, location.localId, location.getLocationId());

            if (itemIdsLocationIdToItemLocations.containsKey(itemId)){
                double usedItemCount =  itemGroupItem.count * count;

                try {
                    ItemLocation usedItemLocation = (ItemLocation) itemIdsLocationIdToItemLocations.get(itemId).clone();
                    usedItemLocation.setCount(usedItemCount);
                    usedItemLocations.add(usedItemLocation);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }

        return usedItemLocations;
    }


    private double getItemLocationsCount(List<ItemLocation> locationList) {
        double count = 0;
        for (ItemLocation itemLocation : locationList) {
            count += itemLocation.getCount();
        }

        return count;
    }

    // The remote id is used when present, otherwise the local id.
    private String getKey(long localId, double remoteId) {
        // The "r_" and "l_" prefixes keep a remote id and a local id with the same number from
        // sharing a key. Every two-argument call lands in this overload, so the remote id is
        // always formatted as a double: remote 5 gives "r_5.0", and remote 0 with local 12 gives
        // "l_12".
        if (remoteId > 0) {
            return "r_" + remoteId;
        }

        return "l_" + localId;
    }

    private String getKey(Location location) {
        return getKey(location.localId, location.getLocationId());
    }

    private String getKey(ItemGroupItem itemGroupItem) {
        return getKey(itemGroupItem.localItemId, itemGroupItem.itemId);
    }

    /**
     * Joins the item key and the location key, for example "r_5.0" and "l_3" into "r_5.0l_3".
     */
    private String getKey(long localItemId, long remoteItemId, long localLocationId, long remoteLocationId){
        String itemId = getKey(localItemId, remoteItemId);
        String locationId = getKey(localLocationId, remoteLocationId);

        return itemId + locationId;
    }

    /**
     * Holds the number of complete sets and the copies recording how much of each item location
     * those sets use.
     */
    public class Result{
        public int canUseCount;
        public List<ItemLocation> usedItemLocations;

        public Result(int canUseCount, List<ItemLocation> usedItemLocations) {
            this.canUseCount = canUseCount;
            this.usedItemLocations = usedItemLocations;
        }
    }
}
