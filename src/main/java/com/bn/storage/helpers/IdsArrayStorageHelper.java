package com.bn.storage.helpers;

import android.content.SharedPreferences;

import com.bn.databaseBcd.DatabaseTable;
import com.bn.helpers.Json;
import com.bn.model.LocalRemoteId;
import com.bn.storage.StorageHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores a list of LocalRemoteId pairs as one JSON string under a single key, so a save replaces
 * the whole list rather than merging.
 */
public class IdsArrayStorageHelper {
    private String key;

    /**
     * Constructor of helper class
     * @param key Key you want to use for store and retrieving value from shared preferences
     */
    public IdsArrayStorageHelper(String key) {
        this.key = key;
    }

    /**
     * Saves List of Local Remote IDs to storage
     * @param list list which we want to save
     */
    public void save(List<? extends DatabaseTable> list) {
        List<LocalRemoteId> list1 = new ArrayList<>();
        // Only the local and remote ids of each row are kept, and list order is preserved in the
        // JSON.
        for (DatabaseTable databaseTable : list) {
            list1.add(new LocalRemoteId(databaseTable.localId, databaseTable.getRemoteId()));
        }
        String json = Json.SerializeJson(list1);

        SharedPreferences.Editor editor = StorageHelper.getInstance().edit();
        editor.putString(key, json);
        // commit() writes synchronously, so the list is on disk before save returns, unlike the
        // apply() helpers.
        editor.commit();
    }

    /**
     * Returns List of LocalRemoteId saved using this storageHelper
     */
    public List<LocalRemoteId> get() {
        String json = StorageHelper.getInstance().getString(key, null);
        // A key that was never saved gives an empty list, not null.
        if (json == null) {
            return new ArrayList<>();
        } else {
            Type type = new TypeToken<ArrayList<LocalRemoteId>>() {
            }.getType();
            ArrayList<LocalRemoteId> out = Json.DeserializeJson(json, type);
            return out;
        }
    }
}
