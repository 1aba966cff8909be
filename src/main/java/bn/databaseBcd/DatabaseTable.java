/*
 * Base for syncable rows: a primary-key localId, int update and delete flags, and an abstract
 * remote id.
 */
package bn.databaseBcd;

import bn.database.Anotation.DbPrimaryKey;

public abstract class DatabaseTable {
    @DbPrimaryKey
    public long localId = 0;
    public int update = 0;
    public int delete = 0;

    /**
     * Needed for syncing
     *
     * @return table remote id
     */
    public abstract long getRemoteId();

    public boolean hasIds(long localId, long remoteId) {

		 // Ids of 0 or less never match, so hasIds(0, 0) is always false.
		 if(localId > 0 && this.localId == localId
				 || remoteId > 0 && remoteId == this.getRemoteId()){
			 return true;
		 }
		 return false;
    }
}
