/*
 * Models a stock movement for an item at a location, stored in the in_out_entries table and loaded
 * through in_out_entries_view, which adds location name parts, the group name, a type, count text
 * and the location's deleted date. Build creates an entry stamped with the current UTC time, and
 * getLocationName turns the view columns into one label. Inserting through the static Database
 * helper also spends the entry's count on request group items still short for the same item and
 * location.
 */
package bn.model.db_models;

import android.text.TextUtils;

import bn.constants.Formats;
import bn.database.Anotation.DbDontCreateTableColumnButLoadFromView;
import bn.database.Anotation.DbGetDataFromView;
import bn.database.Anotation.DbIgnore;
import bn.database.Anotation.DbIndex;
import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.DatabaseTableHelper;
import bn.databaseBcd.DbBarcoderyHandler;
import bn.helpers.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

@DbGetDataFromView(name = "in_out_entries_view")
@DbTableName(name = "in_out_entries")
public class InOutEntry extends DatabaseTable {
    public static InOutEntryTableHelper Database = new  InOutEntryTableHelper(InOutEntry.class);

    @DbRemoteKey
    public long entry_id;
    /**
     * Each reference is kept as a remote id and a local id; the request query in insert treats a
     * value of zero or less as not set.
     */
    @DbIndex
    public long item_id;
    @DbIndex
    public long location_id;
    @DbIndex
    public long local_item_id;
    @DbIndex
    public long local_location_id;
    public String timestamp;
    public double count;
    public String note;
    public int direction;
    public boolean isReduced;

    @DbDontCreateTableColumnButLoadFromView
    public String location_group_name;
    /**
     * Location name parts joined in order by getLocationName, which skips null parts.
     */
    @DbDontCreateTableColumnButLoadFromView
    public String n_1;
    @DbDontCreateTableColumnButLoadFromView
    public String n_2;
    @DbDontCreateTableColumnButLoadFromView
    public String n_3;
    @DbDontCreateTableColumnButLoadFromView
    public String n_4;
    @DbDontCreateTableColumnButLoadFromView
    public String n_5;
    @DbDontCreateTableColumnButLoadFromView
    public String n_6;
    @DbDontCreateTableColumnButLoadFromView
    public String n_7;
    @DbDontCreateTableColumnButLoadFromView
    public String n_8;
    @DbDontCreateTableColumnButLoadFromView
    public String n_9;
    @DbDontCreateTableColumnButLoadFromView
    public String n_10;
    @DbDontCreateTableColumnButLoadFromView
    public String type;
    @DbDontCreateTableColumnButLoadFromView
    public String count_text;
    /**
     * Any non-null value marks the location as deleted in getLocationName.
     */
    @DbDontCreateTableColumnButLoadFromView
    private String location_deleted_date;
    @DbDontCreateTableColumnButLoadFromView
    public String location_name;

    /**
     * Excluded from the table by DbIgnore and, being transient, from serialization such as Gson's.
     */
    @DbIgnore
    public transient boolean IsChecked;

    /**
     * Copies both ids of the item; a null location leaves both location ids at 0, which the insert
     * query never matches, so such an entry covers no request.
     */
    public static InOutEntry Build(Item item, double count, Location location, int direction, String note){
        InOutEntry result = new InOutEntry();
        result.item_id = item.item_id;
        result.local_item_id = item.local_id;
        result.count = count;
        if(location != null) {
            result.location_id = location.location_id;
            result.local_location_id = location.local_id;
        }
        result.timestamp = DateTimeUtils.format(DateTimeUtils.getNowInUtc(), Formats.DefaultItemFieldDateTimeFormat);
        result.note = note;
        result.direction = direction;
        return  result;
    }

    /**
     * Example: n_1 "A", n_2 "B", group "G" and a deleted date give "[DELETED] [G] A,B"; no parts
     * and no group give an empty string.
     */
    public String getLocationName(){
        ArrayList<String> list = new ArrayList<String>();
        if(n_1 != null) list.add(n_1);
        if(n_2 != null) list.add(n_2);
        if(n_3 != null) list.add(n_3);
        if(n_4 != null) list.add(n_4);
        if(n_5 != null) list.add(n_5);
        if(n_6 != null) list.add(n_6);
        if(n_7 != null) list.add(n_7);
        if(n_8 != null) list.add(n_8);
        if(n_9 != null) list.add(n_9);
        if(n_10 != null) list.add(n_10);
        String result =  TextUtils.join(",", list);
        if (location_group_name != null && location_group_name.length() > 0) {
            result = "[" + location_group_name + "] " + result;
        }
        if(isLocationDeleted()){
            result = "[DELETED] " + result;
        }
        return result;
    }

    private boolean isLocationDeleted(){
        return location_deleted_date != null;
    }

    @Override
    public long getRemoteId() {
        return entry_id;
    }

    public static class InOutEntryTableHelper extends DatabaseTableHelper<InOutEntry>{
        public InOutEntryTableHelper(Class<InOutEntry> type) {
            super(DbBarcoderyHandler.getInstance(), type);
        }

        @Override
        public Long insert(InOutEntry item) {
            Long id = super.insert(item);

            //Distribute to requestGroupItems
            String sqlWhere = " WHERE ([required_count] > [covered_count])";
            sqlWhere += " AND";
            sqlWhere += " ( ([item_id] > 0 AND [item_id] = " + item.item_id + ") OR ([local_item_id] > 0 AND [local_item_id]  = " + item.local_item_id + "))";
            sqlWhere += " AND";
            sqlWhere += " ( ([location_id] > 0 AND [location_id] = " + item.location_id + ") OR ([local_location_id] > 0 AND [local_location_id]  = " + item.local_location_id + ")) ";
            List<RequestGroupItem> requestGroupItems =  RequestGroupItem.Database.get(sqlWhere);
            // Spent greedily in query order: a count of 5 against requests short by 3 and 4 fills
            // the first and raises the second by 2.
            double availableCount = item.count;
            for (RequestGroupItem rgItem: requestGroupItems) {
                // A count of zero or less distributes nothing.
                if(availableCount <= 0){
                    break;
                }
                double neededCount = rgItem.required_count - rgItem.covered_count;
                if(neededCount > availableCount){
                    neededCount = availableCount;
                }
                rgItem.covered_count = rgItem.covered_count + neededCount;//Write back to db
                // Each changed request item is written back by its local id before the next one.
                RequestGroupItem.Database.updateByLocalId(rgItem);
                availableCount -= neededCount;
            }

            // The id comes from the base insert; distribution does not change it.
            return id;
        }
    }
}
