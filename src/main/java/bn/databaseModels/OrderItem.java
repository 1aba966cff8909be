/*
 * Maps a row of the OrderItem table: one item to move between a from-location and a to-location,
 * with required and completed amounts. The item is fetched lazily and kept. The display name and
 * the location names are resolved from linked records on each call.
 */
package bn.databaseModels;

import bn.database.Anotation.DbIgnore;
import bn.database.Anotation.DbIndex;
import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.DatabaseTableHelper;
import bn.databaseBcd.DbBarcoderyHandler;
import bn.helpers.GlobalFunctions;
import bn.interfaces.INameCount;

import java.util.List;

@DbTableName(name = "OrderItem")
public class OrderItem extends DatabaseTable implements INameCount {
    @DbRemoteKey
    public long orderItemId;

    @DbIndex
    public long localOrderId;
    @DbIndex
    public long orderId;

    @DbIndex
    public long localItemId;
    @DbIndex
    public long itemId;

    @DbIndex
    public long localLocationFromId;
    @DbIndex
    public long locationFromId;

    @DbIndex
    public long localLocationToId;
    @DbIndex
    public long locationToId;

    public double requiredCount;
    public double completedCount;

    public String createdDateTime;
    public String completedDate;

    public String note;

    public static DatabaseTableHelper<OrderItem> Database = new DatabaseTableHelper<>(DbBarcoderyHandler.Companion.getInstance(), OrderItem.class);

    public int getPercentage() {
        // Uses this row's own amounts only. For example, 5 completed of 8 required gives 62.5,
        // returned as 62.
        return (int) (completedCount * 100 / requiredCount);
    }

    private Item item;
    public Item getItem() {
        // Fetched once and kept. Later changes to itemId or localItemId do not refresh it, and a
        // null result is retried on the next call.
        if (item == null) {
            item = GlobalFunctions.GetItemById(itemId, localItemId);
        }

        return item;
    }

    @Override
    public long getRemoteId() {
        return 0;
    }

    @Override
    public String getName() {
        // Shows the item's first identity value. Returns "" when the item is missing or has no
        // identity values.
        Item item = getItem();

        if (item != null) {
            List<String> values = item.getIdentityValues();

            if (values.size() > 0) return values.get(0);
        }

        return "";
    }

    @Override
    public double getCount() {
        return 0;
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

    @Override
    public long getLocalId() {
        return localId;
    }

    public String getOrderLocationName() {
        // Queries the location helper directly rather than its cache, and returns null when no
        // location matches the to-ids.
        Location l = Location.Companion.getDatabase().getByIds(localLocationToId, locationToId);
        if (l != null) return l.getName();

        return null;
    }

    public String getOrderLocationFromName() {
        Location l = Location.Companion.getDatabase().getByIds(localLocationFromId, locationFromId);
        if (l != null) return l.getName();

        return null;
    }
}
