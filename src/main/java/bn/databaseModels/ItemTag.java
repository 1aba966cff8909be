/*
 * Maps a row of the ItemTag table, which links an item to a tag by both local and remote ids for
 * each side.
 */
package bn.databaseModels;

import bn.database.Anotation.DbIndex;
import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.dbHelpers.ItemTagTableHelper;

@DbTableName(name = "ItemTag")
public class ItemTag extends DatabaseTable {
    @DbRemoteKey
    public long itemTagId;

    @DbIndex
    public long localItemId;
    @DbIndex
    public long itemId;

    @DbIndex
    public long localTagId;
    @DbIndex
    public long tagId;

    public static ItemTagTableHelper Database = new ItemTagTableHelper();

    /**
     * Reports the link row's own key, not the item or tag id.
     */
    @Override
    public long getRemoteId() {
        return this.itemTagId;
    }
}
