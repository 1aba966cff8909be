/*
 * Declares what a per-table cache must provide: all rows, a lookup by local and remote id, a
 * reset, and maps from each id kind to rows.
 */
package bn.databaseBcd.dbHelpers;

import java.util.HashMap;
import java.util.List;

public abstract class AbstractCacheProvider<T> {

    public abstract List<T> get();
    public abstract T getByIds(long localId, long remoteId);
    public abstract void clear();
    public abstract HashMap<Long, T> getLocalIdToObjectDict();
    public abstract HashMap<Long, T> getRemoteIdToObjectDict();
}
