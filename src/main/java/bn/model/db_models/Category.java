/*
 * Represents a row of the categories table, reached through a shared static helper, with a name, a
 * remote key and an in-memory check flag. getCount totals stock for the category by walking cached
 * item-category links and summing the cached location counts of each linked item.
 */
package bn.model.db_models;

import bn.database.Anotation.DbIgnore;
import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.DatabaseTableHelper;
import bn.databaseBcd.DbBarcoderyHandler;
import bn.interfaces.INameCount;

import java.util.List;

@DbTableName(name = "categories")
public class Category extends DatabaseTable implements INameCount {
    public static DatabaseTableHelper<Category> Database =  new DatabaseTableHelper(DbBarcoderyHandler.getInstance(), Category.class);

    /**
     * Remote id; getCount treats only values above zero as assigned, so a category without one
     * matches by local id alone.
     */
    @DbRemoteKey
    public long category_id;
    private String name;
    /**
     * Kept out of the table by DbIgnore; the selection lives only in memory.
     */
    @DbIgnore
    private boolean isChecked;

    public void setName(String name){
        this.name = name;
    }

    @Override
    public long getRemoteId() {
        return category_id;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads only the two caches, so it reflects their last load: a category linked to one item
     * holding 3 and 2 and another holding 5 returns 10.0.
     */
    public double getCount(){
        List<ItemCategory> itemData = ItemCategory.Database.Cache.get();
        Double count = new Double(0);
        for (ItemCategory item: itemData) {
            // Links flagged for deletion stay in the cached rows but are skipped, as in the
            // cache's own lookups.
            if (item.delete == 1) {
                continue;
            }
            if(item.local_category_id == this.local_id || (item.category_id == this.category_id  && this.category_id > 0)){
                List<ItemLocation> itemLocations = ItemLocation.Database.Cache.getByItemIds(item.local_item_id, item.item_id);
                for (ItemLocation il : itemLocations) {
                    count += il.getCount();
                }
            }
        }
        return count;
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
    public long getLocalId() {
        return local_id;
    }
}
