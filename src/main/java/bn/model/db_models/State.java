package bn.model.db_models;

import bn.database.Anotation.DbIgnore;
import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.DatabaseTableHelper;
import bn.databaseBcd.DbBarcoderyHandler;
import bn.interfaces.INameCount;

import java.util.List;

@DbTableName(name = "states")
public class State extends DatabaseTable implements INameCount {
    public static DatabaseTableHelper<State> Database = new DatabaseTableHelper<>(DbBarcoderyHandler.getInstance(), State.class);

    @Override
    public long getRemoteId(){
        return state_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;
    public long account_id;

    @DbRemoteKey
    public long state_id;
    public String color;

    @Override
    public String getName(){
        return name;
    }
    @Override
    public double getCount(){
        List<ItemState> itemData = ((ItemState.ItemStateTableHelper) ItemState.Database).Cache.get();
        // Boxed Double: each += unboxes and reboxes it, and the return unboxes it to a double.
        Double count = new Double(0);
        for(ItemState item : itemData){
            // Matches by local id, or by remote id only when it is above 0, so a state with no
            // remote id does not pick up every item whose state_id is 0.
            if (item.local_state_id == local_id || (item.state_id == state_id && state_id > 0)) {
                // Locations are found by both local and remote item id. The whole ItemState cache
                // is walked on each call, so cost grows with cached rows times their locations.
                List<ItemLocation> itemLocations = ItemLocation.Database.Cache.getByItemIds(item.local_item_id, item.item_id);
                for(ItemLocation il: itemLocations){
                    count+=il.getCount();
                }
            }
        }
        return count;
    }

    @DbIgnore
    private boolean isChecked;
    @Override
    public boolean isChecked() {
        return isChecked;
    }
    @Override
    public void setChecked(boolean newState) {
        isChecked = newState;
    }

    @Override
    public long getLocalId() {
        return local_id;
    }


}
