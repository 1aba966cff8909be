/*
 * Maps rows of the LocationGroup table in the database reached through DbBarcodery4Handler and
 * exposes them as INameCount entries. A group stores its own remote key and an indexed parent
 * group id. The checked flag exists only in memory.
 */
package com.bn.databaseBcd.migrate_04_to_06.oldDatabaseModels;

import com.bn.database.Anotation.DbIgnore;
import com.bn.database.Anotation.DbIndex;
import com.bn.database.Anotation.DbRemoteKey;
import com.bn.database.Anotation.DbTableName;
import com.bn.databaseBcd.DatabaseTable;
import com.bn.databaseBcd.DatabaseTableHelper;
import com.bn.databaseBcd.migrate_04_to_06.DbBarcodery4Handler;
import com.bn.interfaces.INameCount;

@DbTableName(name = "LocationGroup")
public class LocationGroup extends DatabaseTable implements INameCount {
    public static DatabaseTableHelper<LocationGroup> Database = new DatabaseTableHelper<>(DbBarcodery4Handler.Companion.getInstance(), LocationGroup.class);


    @DbRemoteKey
    public long locationGroupId;
    public String name;
    @DbIndex
    public long parentLocationGroupId;
    @DbIgnore
    private boolean isChecked;

    public String getName() {
        return name;
    }

    @Override
    public int getRemoteId() {
        // Narrows the long key to int for the remote-id contract.
        return (int) locationGroupId;
    }

    @Override
    public String getName_() {
        return null;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int getLocalId() {
        return localId;
    }

    @Override
    public double getCount() {
        return 0;
    }
}
