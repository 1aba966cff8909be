/*
 * Maps a row of the location_groups table to an object that reports its name, remote id and local
 * id through INameCount. Its count is fixed at zero, and its checked flag, unlike the other
 * fields, carries @DbIgnore.
 */
package bn.model.db_models;

import bn.database.Anotation.DbIgnore;
import bn.database.Anotation.DbRemoteKey;
import bn.database.Anotation.DbTableName;
import bn.databaseBcd.DatabaseTable;
import bn.databaseBcd.DatabaseTableHelper;
import bn.databaseBcd.DbBarcoderyHandler;
import bn.interfaces.INameCount;

@DbTableName(name = "location_groups")
public class LocationGroup extends DatabaseTable implements INameCount {
	/**
	 * Shared helper built from the DbBarcoderyHandler instance and this class; queries on this
	 * table go through it.
	 */
	public static DatabaseTableHelper<LocationGroup> Database = new DatabaseTableHelper<>(DbBarcoderyHandler.getInstance(), LocationGroup.class);

    @Override
    public long getRemoteId(){ return location_group_id; }
    @Override
    public String getName(){
        return name;
    }
    @Override
    public double getCount(){
        return 0;
    }

    private String name;
    @DbRemoteKey
    public long location_group_id;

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
