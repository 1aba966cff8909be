package com.bn.storage.helpers;

import android.content.SharedPreferences;

import com.bn.storage.StorageHelper;

/**
 * Helper Class for saving Float in SharedPreferences
 */
public class FloatValueStorageHelper {
    /**
     * The key is fixed at construction and used for both save and get, so one instance always maps
     * to one preferences entry.
     */
    private String key;

    /**
     * Constructor of helper class
     * @param key Key you want to use for store and retrieving value from shared preferences
     */
    public FloatValueStorageHelper(String key) {
        this.key = key;
    }

    /**
     * Saves Float in shared preferences with key passed from constructor
     * @param value Float which is going to be saved
     */
    public void save(float value) {
        SharedPreferences.Editor editor = StorageHelper.getInstance().edit();
        editor.putFloat(key, value);
        // apply() does not block the caller; the in-memory value changes at once and the disk
        // write follows later.
        editor.apply();
    }

    /**
     * Loads float with key passed from constructor
     * @param defaultValue default value which is going to be returned if null is detected
     */
    public float get(float defaultValue) {
        return StorageHelper.getInstance().getFloat(key, defaultValue);
    }
}
