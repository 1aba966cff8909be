/*
 * A table model for location groups, keyed remotely by locationGroupId, that also meets the
 * INameCount contract. The list-facing methods give fixed values and do not read the stored name:
 * a count of 0 and a null display name.
 */
package com.bn.databaseModels;

import com.bn.database.Anotation.DbIgnore;
import com.bn.database.Anotation.DbIndex;
import com.bn.database.Anotation.DbRemoteKey;
import com.bn.database.Anotation.DbTableName;
import com.bn.databaseBcd.DatabaseTable;
import com.bn.databaseBcd.DatabaseTableHelper;
import com.bn.databaseBcd.DbAppHandler;
import com.bn.interfaces.INameCount;

@DbTableName(name="LocationGroup")
public class LocationGroup extends DatabaseTable implements INameCount {
    /**
     * Shared helper built with the application's DbAppHandler instance when the class is first
     * used.
     */
    public static DatabaseTableHelper<LocationGroup> Database = new DatabaseTableHelper<>(DbAppHandler.Companion.getInstance(), LocationGroup.class);
    @DbRemoteKey
    public long locationGroupId;
    @DbIndex
    public long parentLocationGroupId;
    public String name;
    @Override
    public int getRemoteId() {
        // The long id is narrowed to int by this cast.
        return (int) locationGroupId;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean isChecked() {
        // Held only on this instance; the backing field is marked @DbIgnore.
        return isChecked;
    }
    @DbIgnore
    private boolean isChecked;

    @Override
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public int getLocalId() {
        return localId;
    }

    @Override
    public double getCount() {
        return 0;
    }

    @Override
    public String getName_() {
        // Returns null, unlike getName, which returns the stored name.
        return null;
    }
}
