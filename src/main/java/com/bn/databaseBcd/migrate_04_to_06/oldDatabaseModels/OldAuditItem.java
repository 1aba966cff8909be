/*
 * Maps rows of the AuditItem table, each linking an audit to an item by both local and remote ids.
 * It holds a required and a completed count and can resolve its parent OldAudit through that
 * class's helper.
 */
package com.bn.databaseBcd.migrate_04_to_06.oldDatabaseModels;

import com.bn.database.Anotation.DbIgnore;
import com.bn.database.Anotation.DbIndex;
import com.bn.database.Anotation.DbRemoteKey;
import com.bn.database.Anotation.DbTableName;
import com.bn.databaseBcd.DatabaseTable;
import com.bn.databaseBcd.DatabaseTableHelper;
import com.bn.databaseBcd.migrate_04_to_06.DbBarcodery4Handler;

@DbTableName(name = "AuditItem")
public class OldAuditItem extends DatabaseTable{
    public static DatabaseTableHelper<OldAuditItem> Database=new DatabaseTableHelper<>(DbBarcodery4Handler.Companion.getInstance(),OldAuditItem.class);
    //table cols
    @DbIndex
    public int localAuditId;
    @DbRemoteKey
    public int auditId;
    @DbIndex
    public int localItemId;
    public double requiredCount;
    @DbIndex
    public int itemId;
    /**
     * Written only through setCount.
     */
    private double completedCount;
    @DbRemoteKey
    public int auditItemId;
    //end table cols

    @DbIgnore
    private boolean isChecked;

    public void setCount(double count) {
        this.completedCount=count;
    }

    public OldAudit getAudit() {
        // Passes both ids of the parent audit, so the helper can resolve the parent whether or not
        // it has a remote id.
        return OldAudit.Database.getByIds(localAuditId, auditId);
    }

    @Override
    public int getRemoteId(){
        // Uses auditItemId, not auditId, as this row's own remote id.
        return auditItemId;
    }

    public int getLocalId() {
        return localId;
    }

}
