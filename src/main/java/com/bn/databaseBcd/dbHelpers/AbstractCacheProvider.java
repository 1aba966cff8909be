/*
 * Declares the cache contract for a table: the full row list, a reset, the first row, lookups by
 * local/remote id, and id-to-row maps.
 */
package com.bn.databaseBcd.dbHelpers;

import java.util.HashMap;
import java.util.List;

public abstract class AbstractCacheProvider<T>{
    public abstract List<T> get();

    public abstract void clear();

    public abstract T getFirst();

    public abstract T getByIds(int localId, int remoteId);

    public abstract HashMap<Integer, T> getLocalIdToObjectDict();
    public abstract HashMap<Integer, T> getRemoteIdToObjectDict();
}
