/*
 * Links items to tags, each side held as remote and local ids, with no remote key, so getRemoteId
 * returns 0. The static helper finds links by tag and deletes every link of an item, matching each
 * id only when above zero.
 */
package bn.model.db_models;

import bn.database.Anotation.DbIndex;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.DatabaseTableHelper;
import bn.databaseBcd.DbBarcoderyHandler;

import java.util.List;

@DbTableName(name = "item_tags")
public class ItemTag extends DatabaseTable {
    public static ItemTagTableHelper Database = new ItemTagTableHelper(ItemTag.class);

    @DbIndex
    public long tag_id;
    @DbIndex
    public long item_id;
    @DbIndex
    public long local_item_id;
    @DbIndex
    public long local_tag_id;

    @Override
    public long getRemoteId() {
        return 0;
    }

    public static class ItemTagTableHelper extends DatabaseTableHelper<ItemTag>{

        public ItemTagTableHelper(Class<ItemTag> type) {
            super(DbBarcoderyHandler.getInstance(), type);
        }

        /**
         * Takes local then remote id; a 0 for either skips that side of the match.
         */
        public List<ItemTag> getByTagIds(long localId, long remoteId){
            List<ItemTag> result = this.get("WHERE " +
                    "([tag_id] > 0 AND  [tag_id] = " + (remoteId) + ") OR " +
                    "([local_tag_id] > 0 AND  [local_tag_id] = " + (localId) + ")");
            return result;
        }

        public void delete(Item item) {
            deleteByItemId(item.item_id, item.local_id);
        }

        /**
         * Takes remote then local id, the reverse of getByTagIds.
         */
        public void deleteByItemId(long remoteId, long localId) {
            this.delete(
                    " WHERE " +
                            "([item_id] > 0 AND [item_id] = " + (remoteId) + ") OR " +
                            "([local_item_id] > 0 AND [local_item_id] = " + (localId) + " )");
        }
    }
}
