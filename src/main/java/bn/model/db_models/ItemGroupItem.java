/*
 * Links an item to an item group with a float count, each side held as remote and local ids, and
 * has its own remote key item_group_item_id returned by getRemoteId. Rows use the shared generic
 * helper with no extra queries.
 */
package bn.model.db_models;

import bn.database.Anotation.DbIndex;
import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.DatabaseTableHelper;
import bn.databaseBcd.DbBarcoderyHandler;

@DbTableName(name = "item_group_items")
public class ItemGroupItem extends DatabaseTable {
    public static DatabaseTableHelper<ItemGroupItem> Database =  new DatabaseTableHelper(DbBarcoderyHandler.getInstance(), ItemGroupItem.class);

    @DbIndex
    public long item_group_id;
    @DbIndex
    public long item_id;
    @DbIndex
    public long local_item_group_id;
    @DbIndex
    public long local_item_id;

    @DbRemoteKey
    public long item_group_item_id;
    public float count;

    @Override
    public long getRemoteId() {
        return item_group_item_id;
    }
}
