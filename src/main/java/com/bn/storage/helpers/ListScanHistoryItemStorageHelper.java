package com.bn.storage.helpers;

import android.content.SharedPreferences;

import com.bn.activities.scanner.fragmentScannerHistory.ScanHistoryItem;
import com.bn.helpers.Json;
import com.bn.storage.StorageHelper;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores the whole scan history as one JSON string, so each save replaces the previous list.
 */
public class ListScanHistoryItemStorageHelper {
    private String key;

    /**
     * Constructor of helper class
     * @param key Key you want to use for store and retrieving value from shared preferences
     */
    public ListScanHistoryItemStorageHelper(String key) {
        this.key = key;
    }

    /**
     * Saves List to storage
     * @param list which we want to save
     */
    public void save(List<ScanHistoryItem> list) {
        String json = Json.SerializeJson(list);

        SharedPreferences.Editor editor = StorageHelper.getInstance().edit();
        editor.putString(key, json);
        editor.apply();
    }

    /**
     * Returns List of ScanHistoryItem saved using this storageHelper
     * @param defaultValue returned if nothing can be read
     */
    public List<ScanHistoryItem> get(ArrayList<ScanHistoryItem> defaultValue) {
        List<ScanHistoryItem> list;
        try {
            // A missing key is read as an empty string, and the parse result is then checked for
            // null.
            String stringJson = StorageHelper.getInstance().getString(key, "");
            Type arrayListType = new TypeToken<List<ScanHistoryItem>>() {
            }.getType();
            list = Json.DeserializeJson(stringJson, arrayListType);
        } catch (Exception e) {
            return defaultValue;
        }
        // A null parse result also falls back to the default, so callers never receive null unless
        // the default itself is null.
        if (list == null) {
            return defaultValue;
        } else {
            return list;
        }
    }
}
