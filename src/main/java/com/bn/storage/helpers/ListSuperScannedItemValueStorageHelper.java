package com.bn.storage.helpers;

import android.content.SharedPreferences;

import com.bn.helpers.Json;
import com.bn.model.SuperScannedItem;
import com.bn.storage.StorageHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores the whole list as one JSON string under the key; each save overwrites the previous list.
 */
public class ListSuperScannedItemValueStorageHelper {
    private String key;

    /**
     * Constructor of helper class
     * @param key Key you want to use for store and retrieving value from shared preferences
     */
    public ListSuperScannedItemValueStorageHelper(String key) {
        this.key = key;
    }

    /**
     * Saves List to storage
     * @param list which we want to save
     */
    public void save(List<SuperScannedItem> list) {
        String json = Json.SerializeJson(list);

        SharedPreferences.Editor editor = StorageHelper.getInstance().edit();
        editor.putString(key, json);
        editor.apply();
    }

    /**
     * Returns List of SuperScannedItem saved using this storageHelper
     * @param defaultValue returned if nothing can be read
     */
    public List<SuperScannedItem> get(ArrayList<SuperScannedItem> defaultValue) {
        List<SuperScannedItem> list;
        try {
            // A missing key is read as an empty string, and the parse result is then checked for
            // null.
            String stringJson = StorageHelper.getInstance().getString(key, "");
            Type arrayListType = new TypeToken<List<SuperScannedItem>>() {
            }.getType();
            list = Json.DeserializeJson(stringJson, arrayListType);
        } catch (Exception e) {
            return defaultValue;
        }
        // A null parse result also yields the default, so callers never receive null unless the
        // default is null.
        if (list == null) {
            return defaultValue;
        } else {
            return list;
        }
    }
}
