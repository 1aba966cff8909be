/*
 * Represents one required item within an audit, with a required count and a completed count that
 * getCount reports. The audit and the item are each referenced by a remote and a local id. GetItem
 * resolves the item through the Item cache, while getAudit queries the Audit helper directly
 * rather than through its cache.
 */
package bn.databaseModels;

import bn.database.Anotation.DbIgnore;
import bn.database.Anotation.DbIndex;
import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.DatabaseTableHelper;
import bn.databaseBcd.DbBarcoderyHandler;
import bn.interfaces.INameCount;

import java.util.ArrayList;
import java.util.List;

@DbTableName(name = "AuditItem")
public class AuditItem extends DatabaseTable implements INameCount {

    public static DatabaseTableHelper<AuditItem> Database = new DatabaseTableHelper<>(DbBarcoderyHandler.Companion.getInstance(), AuditItem.class);

    public double requiredCount;
    private double completedCount;

    @DbIgnore private boolean isChecked;

    @DbRemoteKey public long auditItemId;
    @DbRemoteKey public long auditId;
    @DbIndex public long itemId;

    @DbIndex public long localAuditId;
    @DbIndex public long localItemId;

    /**
     * Returns an empty list when the item can't be found in the cache by either id.
     */
    public List<String> GetItemIds() {
        Item i = this.GetItem();
        if (i == null)
            return new ArrayList<>();

        return i.getIdentityValues();
    }

    public Item GetItem() {
        return Item.Database.getCache().getByIds(localItemId, itemId);
    }


    @Override
    public long getRemoteId() {
        return auditItemId;
    }

    @Override
    public String getName() {
        // Items have no name of their own here, so getName always returns an empty string.
        return "";
    }

    @Override
    public double getCount() {
        return this.completedCount;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean value) {
        isChecked = value;
    }

    @Override
    public long getLocalId() {
        return localId;
    }

    /**
     * Only way to change completedCount, which getCount and Audit.getMissingAndExtraCount read.
     */
    public void setCount(double amount) {
        this.completedCount = amount;
    }


    public Audit getAudit() {
        return Audit.Database.getByIds(localAuditId, auditId);
    }
}
