/*
 * Maps an audit row to the "Audit" table, with reads going through "AuditView" so that view-only
 * columns such as location path levels and state, tag and category names are filled in. Its
 * methods turn those fields into display text: open or closed state, formatted dates, and a
 * location label built from up to ten path levels. It finds its items by scanning the AuditItem
 * cache, then adds up how far those items fall short of or exceed their required counts.
 */
package bn.databaseModels;

import android.text.TextUtils;

import bn.database.Anotation.DbDontCreateTableColumnButLoadFromView;
import bn.database.Anotation.DbGetDataFromView;
import bn.database.Anotation.DbIgnore;
import bn.database.Anotation.DbIndex;
import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.DatabaseTableHelper;
import bn.databaseBcd.DbBarcoderyHandler;
import bn.helpers.DateTimeUtils;
import bn.helpers.Tuple;
import bn.interfaces.INameCount;

import java.util.ArrayList;
import java.util.List;

@DbTableName(name = "Audit")
@DbGetDataFromView(name = "AuditView")
public class Audit extends DatabaseTable implements INameCount {

    /**
     * Shared static helper bound to the handler singleton; AuditItem.getAudit resolves audits
     * through it by local and remote id.
     */
    public static DatabaseTableHelper<Audit> Database = new DatabaseTableHelper<>(DbBarcoderyHandler.Companion.getInstance(), Audit.class);
    @DbRemoteKey public long auditId;
    @DbIgnore private boolean isChecked;
    public String name;
    public String description;
    public String createdDateTime;
    public String closedDateTime;
    @DbIndex public long stateId;
    @DbIndex public long tagId;
    @DbIndex public long categoryId;
    @DbIndex public long locationId;
    /**
     * Each reference is kept as both a remote id and a local id, the same pairing getAuditItems
     * uses to match items.
     */
    @DbIndex public long localStateId;
    @DbIndex public long localTagId;
    @DbIndex public long localCategoryId;
    @DbIndex public long localLocationId;

    // Location path levels, loaded by column name from the view
    @DbDontCreateTableColumnButLoadFromView public String n_1;
    @DbDontCreateTableColumnButLoadFromView public String n_2;
    @DbDontCreateTableColumnButLoadFromView public String n_3;
    @DbDontCreateTableColumnButLoadFromView public String n_4;
    @DbDontCreateTableColumnButLoadFromView public String n_5;
    @DbDontCreateTableColumnButLoadFromView public String n_6;
    @DbDontCreateTableColumnButLoadFromView public String n_7;
    @DbDontCreateTableColumnButLoadFromView public String n_8;
    @DbDontCreateTableColumnButLoadFromView public String n_9;
    @DbDontCreateTableColumnButLoadFromView public String n_10;
    @DbDontCreateTableColumnButLoadFromView public String locationGroupName;
    @DbDontCreateTableColumnButLoadFromView private String LocationDeletedDate;

    @DbDontCreateTableColumnButLoadFromView public String stateName;
    @DbDontCreateTableColumnButLoadFromView public String tagName;
    @DbDontCreateTableColumnButLoadFromView public String categoryName;

    /**
     * Uses the same non-empty closedDateTime test as IsClosed; the "Closed " literal carries a
     * trailing space.
     */
    public String GetStateTitleString()
    {
        if (this.closedDateTime != null && this.closedDateTime.length() > 0)
            return "Closed ";
        return "Open";
    }

    public boolean IsClosed()
    {
        return this.closedDateTime != null && this.closedDateTime.length() > 0;
    }

    /**
     * Open audits give an empty string; closed ones give the formatted close time, or an empty
     * string if parsing fails.
     */
    public String GetStateValueString()
    {
        if (this.IsClosed())
            return this.GetClosedString();
        return "";
    }

    /**
     * Any exception from parsing or formatting becomes an empty string instead of reaching the
     * caller.
     */
    public String GetCreatedString()
    {
        try {

            return DateTimeUtils.formatToMediumtDateTime(DateTimeUtils.parse(createdDateTime));
        }
        catch (Exception e){
            return "";
        }
    }
    /**
     * A null closedDateTime skips parsing and falls through to the final empty return; a parse or
     * format failure also yields "".
     */
    public String GetClosedString()
    {
        try {
            if (closedDateTime != null)
                return DateTimeUtils.formatToMediumtDateTime(DateTimeUtils.parse(closedDateTime));
        }
        catch (Exception e){
            return "";
        }
        return "";
    }

    /**
     * Only null levels are skipped, so empty strings still add a segment. Example: n_1="A",
     * n_2="B", the rest null, group "G", deleted date set gives "[DELETED] [G] A,B", because the
     * deleted prefix is added last and so ends up first.
     */
    public String getLocationName() {
        List<String> parts =  new ArrayList<>();

        if (n_1 != null)
            parts.add(n_1);
        if (n_2 != null)
            parts.add(n_2);
        if (n_3 != null)
            parts.add(n_3);
        if (n_4 != null)
            parts.add(n_4);
        if (n_5 != null)
            parts.add(n_5);
        if (n_6 != null)
            parts.add(n_6);
        if (n_7 != null)
            parts.add(n_7);
        if (n_8 != null)
            parts.add(n_8);
        if (n_9 != null)
            parts.add(n_9);
        if (n_10 != null)
            parts.add(n_10);

        // Levels are joined with a bare comma and no space, so "A" and "B" become "A,B".
        String builder = TextUtils.join(",", parts);

        if (locationGroupName != null && locationGroupName.length() > 0)
            builder = "[" + locationGroupName + "] " + builder;

        if (isLocationDeleted())
            builder = "[DELETED] " + builder;

        return builder;

    }

    /**
     * Any non-null date, even an empty string, marks the location as deleted.
     */
    private boolean isLocationDeleted() {
        return LocationDeletedDate != null;
    }


    @Override
    public long getRemoteId() {
        return auditId;
    }

    /**
     * Scans the whole AuditItem cache on each call and returns a new list, empty when nothing
     * matches. The remote id counts only when positive, so items with auditId 0 don't match every
     * audit whose auditId is 0; otherwise the local id pair decides.
     */
    public List<AuditItem> getAuditItems() {
        List<AuditItem> allItems = AuditItem.Database.getCache().get();
        List<AuditItem> filteredItems = new ArrayList<>();

        for (AuditItem entry: allItems)
        {
            if ((entry.auditId > 0 && entry.auditId == this.auditId) || entry.localAuditId == this.localId)
            {
                filteredItems.add(entry);
            }
        }

        return filteredItems;
    }

    @Override
    public String getName() {
        return name;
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
     * An audit reports no count of its own; its totals come from getMissingAndExtraCount.
     */
    @Override
    public double getCount() {
        return 0;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns (shortfall, surplus) summed over getAuditItems. Example: required 5 with completed 3
     * adds 2 to the first value; required 2 with completed 4 adds 2 to the second; equal counts
     * add nothing to either.
     */
    public Tuple<Double, Double> getMissingAndExtraCount()
    {
        double moreRequiredThanCompletedCount = 0;
        double moreCompletedThanRequiredCount = 0;
        List<AuditItem> items = this.getAuditItems();

            for (AuditItem auditItem : items) {

                if (auditItem.requiredCount - auditItem.getCount() > 0)
                    moreRequiredThanCompletedCount+= auditItem.requiredCount - auditItem.getCount();
                if (auditItem.getCount() - auditItem.requiredCount > 0)
                    moreCompletedThanRequiredCount+= auditItem.getCount() - auditItem.requiredCount;
            }

        return new Tuple<Double,Double>(moreRequiredThanCompletedCount, moreCompletedThanRequiredCount);



    }
}
