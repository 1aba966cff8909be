/*
 * Pairs an item group with a location and, once it has been computed, the calculator's Result for
 * them. The result starts as null and is attached later through setResult, and getCanUseCount
 * reads canUseCount from it.
 */
package bn.model;

import bn.business.ItemGroupsCalculator_OLD;
import bn.databaseModels.ItemGroup;
import bn.databaseModels.Location;

public class CalculatedItemGroup {

    private ItemGroup itemGroup;
    private Location location;

    /**
     * Stays null until setResult is called; getCanUseCount relies on this to report -1.
     */
    private ItemGroupsCalculator_OLD.Result result;

    public CalculatedItemGroup(ItemGroup itemGroup, Location location) {
        this.itemGroup = itemGroup;
        this.location = location;
    }

    public ItemGroup getItemGroup() {
        return itemGroup;
    }

    public void setItemGroup(ItemGroup itemGroup) {
        this.itemGroup = itemGroup;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    // -1 when no result has been calculated yet
    public int getCanUseCount() {
        // Using -1 as the sentinel keeps a computed count of zero distinct from the case where
        // nothing has been calculated yet.
        int canUseCount = -1;
        if (getResult() != null) {
            canUseCount = getResult().canUseCount;
        }
        return canUseCount;
    }


    public ItemGroupsCalculator_OLD.Result getResult() {
        return result;
    }

    public void setResult(ItemGroupsCalculator_OLD.Result result) {
        this.result = result;
    }
}
