/*
 * Maps a row of the LocationGroup table with a name and an indexed parentLocationGroupId column.
 * It is exposed through INameCount with a zero count and a check flag that is not stored in the
 * database.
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

@DbTableName(name = "LocationGroup")
public class LocationGroup extends DatabaseTable implements INameCount {
    @DbRemoteKey
    public long locationGroupId;

    public String name;

    @DbIndex
    public long parentLocationGroupId;

    public static DatabaseTableHelper<LocationGroup> Database = new DatabaseTableHelper<>(DbBarcoderyHandler.Companion.getInstance(), LocationGroup.class);

    @Override
    public long getRemoteId() {
        return locationGroupId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public double getCount() {
        return 0;
    }

    /**
     * Marked DbIgnore, so the checked state lives only in memory and is lost when rows are
     * reloaded.
     */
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
