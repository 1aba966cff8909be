/*
 * Maps a row of the LocationField table, a named and indexed field exposed through INameCount. It
 * also resolves lists of id pairs into fields through the table helper's cache.
 */
package bn.databaseModels;

import bn.database.Anotation.DbIgnore;
import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.DatabaseTableHelper;
import bn.databaseBcd.DbBarcoderyHandler;
import bn.interfaces.INameCount;
import bn.model.LocalRemoteId;

import java.util.ArrayList;
import java.util.List;

@DbTableName(name = "LocationField")
public class LocationField extends DatabaseTable implements INameCount {
    @DbRemoteKey
    public long locationFieldId;

    public String name;

    public int index;

    public static DatabaseTableHelper<LocationField> Database = new DatabaseTableHelper<>(DbBarcoderyHandler.Companion.getInstance(), LocationField.class);

    /**
     * Looks up each id pair in the cache by local and remote id. Pairs with no cached match are
     * skipped, so the result can be shorter than ids but keeps the input order. An empty input
     * gives an empty list.
     */
    public static List<LocationField> getLocationFieldsFromIds(List<LocalRemoteId> ids) {
        List<LocationField> items = new ArrayList<>();

        for (LocalRemoteId id : ids) {
            LocationField i = Database.getCache().getByIds(id.getLocalId(), id.getRemoteId());
            if (i != null) items.add(i);
        }

        return items;
    }

    @Override
    public long getRemoteId() {
        return locationFieldId;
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
