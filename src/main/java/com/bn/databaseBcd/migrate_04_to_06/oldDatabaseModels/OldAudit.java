/*
 * Maps audits stored in the Audit table but loaded through the AuditView view, so some fields
 * exist only in the view. Status helpers read the closed timestamp. getAuditItems finds this
 * audit's items by scanning the OldAuditItem cache, matching on the remote audit id or on the
 * local id.
 */
package com.bn.databaseBcd.migrate_04_to_06.oldDatabaseModels;

import com.bn.database.Anotation.DbDontCreateTableColumnButLoadFromView;
import com.bn.database.Anotation.DbGetDataFromView;
import com.bn.database.Anotation.DbIgnore;
import com.bn.database.Anotation.DbIndex;
import com.bn.database.Anotation.DbRemoteKey;
import com.bn.database.Anotation.DbTableName;
import com.bn.databaseBcd.DatabaseTable;
import com.bn.databaseBcd.DatabaseTableHelper;
import com.bn.databaseBcd.migrate_04_to_06.DbBarcodery4Handler;

import java.util.ArrayList;
import java.util.List;

@DbGetDataFromView(name = "AuditView")
@DbTableName(name = "Audit")
public class OldAudit extends DatabaseTable {
    public static DatabaseTableHelper<OldAudit> Database = new DatabaseTableHelper<>(DbBarcodery4Handler.Companion.getInstance(), OldAudit.class);

    @DbRemoteKey
    public int auditId;
    public String name;
    public String description;
    @DbIndex
    public int locationId;
    /**
     * Loaded from the view only and used by isLocationDeleted, where any non-null value counts as
     * deleted.
     */
    @DbDontCreateTableColumnButLoadFromView
    private String LocationDeletedDate;
    @DbIndex
    public int localLocationId;
    @DbIgnore
    private boolean isChecked;
    @DbIndex
    public int categoryId;
    @DbDontCreateTableColumnButLoadFromView
    public String categoryName;
    @DbIndex
    public int localCategoryId;
    @DbIndex
    public int stateId;
    @DbDontCreateTableColumnButLoadFromView
    public String stateName;
    @DbIndex
    public int localStateId;
    /**
     * Empty or null means open; any non-empty text means closed, as both status methods test.
     */
    public String closedDateTime;
    @DbIndex
    public int tagId;
    @DbDontCreateTableColumnButLoadFromView
    public String tagName;
    @DbIndex
    public int localTagId;
    public String createdDateTime;
    @DbDontCreateTableColumnButLoadFromView
    public String locationGroupName;
    /**
     * These ten view-only columns are filled when loading from AuditView and have no column in
     * Audit.
     */
    @DbDontCreateTableColumnButLoadFromView
    public String n_1;
    @DbDontCreateTableColumnButLoadFromView
    public String n_2;
    @DbDontCreateTableColumnButLoadFromView
    public String n_3;
    @DbDontCreateTableColumnButLoadFromView
    public String n_4;
    @DbDontCreateTableColumnButLoadFromView
    public String n_5;
    @DbDontCreateTableColumnButLoadFromView
    public String n_6;
    @DbDontCreateTableColumnButLoadFromView
    public String n_7;
    @DbDontCreateTableColumnButLoadFromView
    public String n_8;
    @DbDontCreateTableColumnButLoadFromView
    public String n_9;
    @DbDontCreateTableColumnButLoadFromView
    public String n_10;

    @Override
    public int getRemoteId(){
        return auditId;
    }

    public String GetStateTitleString() {
        // Uses the same non-empty test as IsClosed, so the two always agree.
        return closedDateTime != null && closedDateTime.length() > 0 ? "Closed " : "Open";
    }

    public boolean IsClosed() {
        return closedDateTime != null && closedDateTime.length() > 0;
    }

    private boolean isLocationDeleted() {
        return LocationDeletedDate != null;
    }

    /**
     * Scans the whole OldAuditItem cache on every call. An item matches if its remote auditId is
     * positive and equal to this audit's, or if its localAuditId equals this localId. Example: an
     * audit with auditId 7 and localId 3 collects an item with auditId 7 and localAuditId 0, and
     * also one with auditId 0 and localAuditId 3. The positive check stops unsynced items with
     * auditId 0 from matching every unsynced audit.
     */
    public List<OldAuditItem> getAuditItems() {
        List<OldAuditItem> auditItems = OldAuditItem.Database.getCache().get();
        List<OldAuditItem> retAuditItems = new ArrayList<>();
        for (OldAuditItem auditItem : auditItems) {
            if ((auditItem.auditId > 0 && auditItem.auditId == auditId) || auditItem.localAuditId == localId) {
                retAuditItems.add(auditItem);
            }
        }

        return retAuditItems;
    }

    public int getLocalId() {
        return localId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
