/*
 * Join row that links one item to one category, storing both the remote ids and the local ids of
 * each side; getRemoteId reports itemCategoryId as this row's remote key.
 */
package bn.databaseModels;

import bn.database.Anotation.DbIndex;
import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.dbHelpers.ItemCategoryTableHelper;

@DbTableName(name = "ItemCategory")
public class ItemCategory extends DatabaseTable {
    @Override
    public long getRemoteId() {
        return itemCategoryId;
    }

    public static ItemCategoryTableHelper Database = new ItemCategoryTableHelper();

    @DbRemoteKey
    public long itemCategoryId;
    @DbIndex
    public long itemId;
    @DbIndex
    public long categoryId;

    @DbIndex
    public long localItemId;
    @DbIndex
    public long localCategoryId;
}
