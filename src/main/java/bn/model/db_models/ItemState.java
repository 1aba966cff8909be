/*
 * Links items to states, each side held as remote and local ids, with no remote key, so
 * getRemoteId returns 0. The static helper finds links by state and deletes every link of an item,
 * matching each id only when above zero.
 */
package bn.model.db_models;

import bn.database.Anotation.DbIndex;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.DatabaseTableHelper;
import bn.databaseBcd.DbBarcoderyHandler;

import java.util.List;

@DbTableName(name = "item_states")
public class ItemState extends DatabaseTable {
    public static ItemStateTableHelper Database =  new ItemStateTableHelper(ItemState.class);

    @DbIndex
    public long state_id;
    @DbIndex
    public long item_id;
    @DbIndex
    public long local_state_id;
    @DbIndex
    public long local_item_id;

    @Override
    public long getRemoteId() {
        return 0; //Not possible
    }

    public static class ItemStateTableHelper extends DatabaseTableHelper<ItemState> {
        public ItemStateTableHelper(Class<ItemState> type) {
            super(DbBarcoderyHandler.getInstance(), type);
        }

        public void delete(Item item) {
            deleteByItemId(item.item_id, item.local_id);
        }

        /**
         * Takes local then remote id; a 0 for either skips that side of the match.
         */
        public List<ItemState> getByStatesIds(long localId, long remoteId) {
            List<ItemState> result = this.get("WHERE " +
                    "([state_id] > 0 AND  [state_id] = " + (remoteId) + ") OR " +
                    "([local_state_id] > 0 AND  [local_state_id] = " + (localId) + ")");
            return result;
        }

        /**
         * Takes remote then local id, the reverse of getByStatesIds.
         */
        public void deleteByItemId(long remoteId, long localId) {
            this.delete(
                    " WHERE " +
                            "([item_id] > 0 AND [item_id] = " + (remoteId) + ") OR " +
                            "([local_item_id] > 0 AND [local_item_id] = " + (localId) + " )");
        }
    }
}
