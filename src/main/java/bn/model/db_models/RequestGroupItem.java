package bn.model.db_models;

import bn.database.Anotation.DbIgnore;
import bn.database.Anotation.DbIndex;
import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.DatabaseTableHelper;
import bn.databaseBcd.DbBarcoderyHandler;
import bn.helpers.GlobalFunctions;
import bn.interfaces.INameCount;

import java.util.List;

@DbTableName(name = "request_items")
public class RequestGroupItem extends DatabaseTable implements INameCount {
    public static DatabaseTableHelper Database = new DatabaseTableHelper(DbBarcoderyHandler.getInstance(), RequestGroupItem.class);

    @Override
    public long getRemoteId(){
        return 0;
    }
    @Override
    public String getName(){
        // Uses the item's first identity value as its name, or "" when the item can't be found or
        // has no identity values.
        Item i = getItem();
        if(i != null) {
            List<String> names = i.getIdentityValues();
            if(names.size() > 0) return names.get(0);
        }
        return "";
    }
    @Override
    public double getCount(){
        return count;
    }

    @DbIndex
    public long request_group_id;
    @DbRemoteKey
    public long request_item_id;
    @DbIndex
    public long item_id;

    @DbIndex
    public long local_item_id;

    @DbIndex
    public long local_location_id;

    @DbIndex
    public long location_id;
    public String location_name;
    @DbIndex
    public long local_request_group_id;
    public int is_expired;
    public double to_cover_count;
    public int state_id;
    public int is_active;
    public String note;

    public double required_count;
    public double covered_count;
    private double count;

    /**
     * Cache for getItem; not filled until a lookup succeeds.
     */
    private Item item;
    public Item getItem(){
        // Only a non-null result is cached, so a failed lookup is retried on every call.
        if(item == null) item = GlobalFunctions.GetItemById(this.item_id, this.local_item_id);
        return item;
    }

    public Location getRequestLocation(){
        // Not cached: each call queries the location again, passing the local id before the remote
        // one.
        Location loc = Location.Database.getByIds(this.local_location_id, this.location_id);
        return loc;
    }
    public String getRequestLocationName(){
        String result = "";
        Location loc = getRequestLocation();
        // Falls back to "" when no location matches either id.
        if (loc != null) result = loc.getName();
        return result;
    }

    public int getPercentage(){
        // Uses this row's own fields and is not capped, e.g. covered 5 of required 4 gives 125. As
        // in RequestGroup, required 0 yields Integer.MAX_VALUE, or 0 when covered is also 0.
        double percent = (this.covered_count*100/this.required_count);
        return (int)percent;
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
