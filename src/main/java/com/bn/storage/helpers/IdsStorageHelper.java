package com.bn.storage.helpers;

import android.content.SharedPreferences;

import com.bn.databaseBcd.DatabaseTable;
import com.bn.model.LocalRemoteId;
import com.bn.storage.StorageHelper;

/**
 * Two int entries are derived from the class name plus the key, so two helpers with the same key
 * share both entries.
 */
public class IdsStorageHelper {
    private String key;
    private final String local_id_key;
    private final String remote_id_key;

    /**
     * Constructor of helper class
     * @param key Key you want to use for store and retrieving value from shared preferences
     */
    public IdsStorageHelper(String key) {
        this.key = key;
        // For key "x" the entries are this class name followed by "x_local_id" and "x_remote_id".
        local_id_key = getClass().getName() + this.key + "_local_id";
        remote_id_key = getClass().getName() + this.key + "_remote_id";

    }

    /**
     * Saves LocalRemoteId to storage
     * @param databaseTable table which we want to save
     */
    public void save(DatabaseTable databaseTable) {
        save(databaseTable.localId, databaseTable.getRemoteId());
    }

    /**
     * Saves LocalRemoteId to storage
     * @param local_id local id which we want to save
     * @param remote_id remote id which we want to save
     */
    public void save(int local_id, int remote_id) {
        SharedPreferences.Editor editor = StorageHelper.getInstance().edit();
        // Both ids go into one editor and one commit(), so they are written together and
        // synchronously.
        editor.putInt(local_id_key, local_id);
        editor.putInt(remote_id_key, remote_id);
        editor.commit();
    }


    /**
     * Returns LocalRemoteId saved using this storageHelper
     */
    public LocalRemoteId get() {
        // -1 marks an id that was never saved; each id falls back on its own.
        int LocalId = StorageHelper.getInstance().getInt(local_id_key, -1);
        int remote = StorageHelper.getInstance().getInt(remote_id_key, -1);
        return new LocalRemoteId(LocalId, remote);
    }
}
