/*
 * Maps a row of the Order_ table and derives progress from its order items. getCoveredCount and
 * getRequiredCount each run their own query over OrderItem and sum one column. getPercentage
 * combines the two, so one call queries the table twice.
 */
package bn.databaseModels;

import bn.database.Anotation.DbIgnore;
import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.DatabaseTableHelper;
import bn.databaseBcd.DbBarcoderyHandler;
import bn.interfaces.INameCount;

import java.util.List;

@DbTableName(name = "Order_")
public class Order extends DatabaseTable implements INameCount {
    @DbRemoteKey
    public long orderId;

    private String name;

    public String description;

    public static DatabaseTableHelper<Order> Database = new DatabaseTableHelper<>(DbBarcoderyHandler.Companion.getInstance(), Order.class);

    public int getPercentage() {
        // Truncates toward zero. For example, covered 2 and required 3 gives 66.67, returned as
        // 66.
        return (int) (getCoveredCount() * 100 / getRequiredCount());
    }

    public double getCoveredCount() {
        double count = 0;

        // Each id clause is guarded by > 0 so that unset ids of 0 do not match unrelated rows. For
        // example, orderId 0 with localId 7 matches only rows whose localOrderId is 7.
        List<OrderItem> items = OrderItem.Database.get(" WHERE ([orderId] > 0 AND [orderId] = " + orderId + ") OR ([localOrderId] > 0 AND [localOrderId] = " + localId + ")");

        for (OrderItem i : items) {
            count += i.completedCount;
        }

        return count;
    }

    public double getRequiredCount() {
        double count = 0;

        // Same row selection as getCoveredCount, but sums the required amounts instead.
        List<OrderItem> items = OrderItem.Database.get(" WHERE ([orderId] > 0 AND [orderId] = " + orderId + ") OR ([localOrderId] > 0 AND [localOrderId] = " + localId + ")");

        for (OrderItem i : items) {
            count += i.requiredCount;
        }

        return count;
    }

    @Override
    public long getRemoteId() {
        return orderId;
    }

    @Override
    public String getName() {
        return name;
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
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public long getLocalId() {
        return localId;
    }
}
