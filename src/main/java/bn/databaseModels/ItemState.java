/*
 * Maps a row of the ItemState table, which links an item to a state by both local and remote ids
 * for each side.
 */
package bn.databaseModels;

import bn.database.Anotation.DbIndex;
import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.dbHelpers.ItemStateTableHelper;

@DbTableName(name = "ItemState")
public class ItemState extends DatabaseTable {
    @DbRemoteKey
    public long itemStateId;

    @DbIndex
    public long localItemId;
    @DbIndex
    public long itemId;

    @DbIndex
    public long localStateId;
    @DbIndex
    public long stateId;

    public static ItemStateTableHelper Database = new ItemStateTableHelper();

    /**
     * Reports the link row's own key, not the item or state id.
     */
    @Override
    public long getRemoteId() {
        return this.itemStateId;
    }
}
