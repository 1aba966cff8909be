/*
 * Maps rows of the LocationField table in the database reached through DbBarcodery4Handler and
 * exposes them as INameCount entries. A static helper resolves a list of local/remote id pairs
 * against the shared helper's cache. The checked flag lives only in memory.
 */
package com.bn.databaseBcd.migrate_04_to_06.oldDatabaseModels;

import com.bn.database.Anotation.DbIgnore;
import com.bn.database.Anotation.DbRemoteKey;
import com.bn.database.Anotation.DbTableName;
import com.bn.databaseBcd.DatabaseTable;
import com.bn.databaseBcd.DatabaseTableHelper;
import com.bn.databaseBcd.migrate_04_to_06.DbBarcodery4Handler;
import com.bn.interfaces.INameCount;
import com.bn.model.LocalRemoteId;

import java.util.ArrayList;
import java.util.List;

@DbTableName(name = "LocationField")
public class LocationField extends DatabaseTable implements INameCount {
    /**
     * Shared table helper whose cache backs getLocationFieldsFromIds.
     */
    public static DatabaseTableHelper<LocationField> Database = new DatabaseTableHelper<>(DbBarcodery4Handler.Companion.getInstance(), LocationField.class);

    @DbRemoteKey
    public long locationFieldId;
    public String name;
    public int index;
    @DbIgnore
    private boolean isChecked;

    public String getName() {
        return name;
    }

    /**
     * Each pair is looked up through the cache's getByIds, and pairs with no matching row are
     * skipped. The result can therefore be shorter than the input, keeps input order and repeats a
     * field if its pair repeats. An empty input gives an empty list.
     */
    public static List<LocationField> getLocationFieldsFromIds(List<LocalRemoteId> fieldIds) {
        List<LocationField> fields = new ArrayList<>();
        for (LocalRemoteId fieldId : fieldIds) {
            LocationField field = Database.getCache().getByIds(fieldId.getLocalId(), fieldId.getRemoteId());
            if (field != null) {
                fields.add(field);
            }
        }

        return fields;
    }

    @Override
    public int getRemoteId() {
        return (int) locationFieldId;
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
