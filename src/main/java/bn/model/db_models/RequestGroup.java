package bn.model.db_models;

import bn.database.Anotation.DbIgnore;
import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.DatabaseTableHelper;
import bn.databaseBcd.DbBarcoderyHandler;
import bn.interfaces.INameCount;

import java.util.List;

@DbTableName(name = "request_groups")
public class RequestGroup extends DatabaseTable implements INameCount {
    public static DatabaseTableHelper Database = new DatabaseTableHelper(DbBarcoderyHandler.getInstance(), RequestGroup.class);

    /**
     * Truncates covered*100/required toward zero, e.g. 3 covered of 8 required gives 37.5 and then
     * 37. With no required count, a nonzero covered count gives Infinity and casts to
     * Integer.MAX_VALUE, while 0/0 gives NaN and casts to 0.
     */
    public int getPercentage(){
        double percent = (getCoveredCount()*100/getRequiredCount());
        return (int)percent;
    }

    public double getCoveredCount() {
        // An item belongs to the group if either its remote group id or its local group id
        // matches; each test also needs the id to be above 0, so an unset id of 0 never links an
        // item.
        List<RequestGroupItem> items = RequestGroupItem.Database.get(" WHERE ([request_group_id] > 0 AND [request_group_id] = " + request_group_id + ") OR ([local_request_group_id] > 0 AND [local_request_group_id] = " + local_id + ")");
        double count = 0;
        for(RequestGroupItem item : items){
            count += item.covered_count;
        }
        return count;
    }

    /**
     * Same filter as getCoveredCount, summing required_count instead; no matching items gives 0.
     */
    public double getRequiredCount() {
        List<RequestGroupItem> items = RequestGroupItem.Database.get(" WHERE ([request_group_id] > 0 AND [request_group_id] = " + request_group_id + ") OR ([local_request_group_id] > 0 AND [local_request_group_id] = " + local_id + ")");
        double count = 0;
        for(RequestGroupItem item : items){
            count += item.required_count;
        }
        return count;
    }
    @Override
    public long getRemoteId(){
        return request_group_id;
    }
    @Override
    public String getName(){
        return name;
    }
    @Override
    public double getCount(){
        return count;
    }

    @DbRemoteKey
    public long request_group_id;
    public int expired;
    public double items_count;
    private double count;
    private double required_count;
    private double covered_count;
    private String name;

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
