/*
 * Stores one local/remote id pair as two long preference entries and reads it back as a
 * LocalRemoteId. The entry names are built from the class name and the given key, so two instances
 * with the same key share one pair.
 */
package bn.storage.helpers;

import android.content.SharedPreferences;

import bn.databaseBcd.DatabaseTable;
import bn.model.LocalRemoteId;
import bn.storage.StorageHelper;

public class IdsStorageHelper
{
    private final String local_id_key;
    private final String remote_id_key;
    private String key;

    public IdsStorageHelper(String key)
    {
        this.key = key;
        // Example: key "x" gives bn.storage.helpers.IdsStorageHelperx_local_id, with no separator
        // between class name and key.
        this.local_id_key = getClass().getName() + this.key + "_local_id";
        this.remote_id_key = getClass().getName() + this.key + "_remote_id";
    }

    public void save(DatabaseTable item)
    {
        save(item.localId, item.getRemoteId());
    }

    public void save(long localId, long remoteId)
    {
        SharedPreferences.Editor editor = StorageHelper.getInstance().edit();
        editor.putLong(local_id_key, localId);
        editor.putLong(remote_id_key, remoteId);
        // Both entries go through one editor and one commit, so they are written together.
        editor.commit();
    }

    public LocalRemoteId get()
    {
        // -1 comes back for either id that has never been saved.
        long localId = StorageHelper.getInstance().getLong(local_id_key, -1);
        long remoteId = StorageHelper.getInstance().getLong(remote_id_key, -1);
        return new LocalRemoteId(localId, remoteId);
    }
}
