/*
 * Abstract base for row objects, holding a local id, update and delete ints and a timestamp,
 * zeroed on construction and annotated for reflective use; subclasses supply getRemoteId. hasIds
 * matches a row against two ids, remote first, then local.
 */
package com.bn.databaseBcd;

import com.bn.database.Anotation.DbAutoUpdateWithCurrentTimeStamp;
import com.bn.database.Anotation.DbIndex;
import com.bn.database.Anotation.DbPrimaryKey;

public abstract class DatabaseTable {
    @DbPrimaryKey
    public int localId;

    @DbIndex
    public int update;

    @DbIndex
    public int delete;

    @DbAutoUpdateWithCurrentTimeStamp
    public long lastUpdateTimeStamp;

    public DatabaseTable() {
        localId = 0;
        update = 0;
        delete = 0;
        lastUpdateTimeStamp = 0;
    }

    /**
     * Ids of zero or less never match, so a row with remote id 0 and localId 5 matches (5, 0)
     * through the second test but not (0, 0).
     */
    public boolean hasIds(long localId, long globalId) {
        if (getRemoteId() > 0 && globalId == getRemoteId()) {
            return true;
        } else if (localId > 0 && this.localId == localId) {
            return true;
        }

        return false;
    }

    public boolean hasIds(int localId, int remoteId) {
        if (getRemoteId() > 0 && remoteId == getRemoteId()) {
            return true;
        } else if (localId > 0 && this.localId == localId) {
            return true;
        }

        return false;
    }

    public abstract int getRemoteId();
}
