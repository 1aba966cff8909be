package com.bn.storage.helpers;

import android.content.SharedPreferences;

import com.bn.storage.StorageHelper;

/**
 * Helper Class for saving boolean in SharedPreferences
 */
public class BoolValueStorageHelper {
    /**
     * The key is fixed at construction, so every save and get on one instance reads and writes the
     * same preferences entry.
     */
    private String key;

    /**
     * Constructor of helper class
     * @param key Key you want to use for store ans retrieving value from shared preferences
     */
    public BoolValueStorageHelper(String key) {
        this.key = key;
    }

    /**
     * Saves boolean in shared preferences with key passed from constructor
     * @param value boolean which is going to be saved
     */
    public void save(boolean value) {
        SharedPreferences.Editor editor = StorageHelper.getInstance().edit();
        editor.putBoolean(key, value);
        // apply() writes the value into memory at once and to disk in the background, so a get()
        // right after save() already sees the new value.
        editor.apply();
    }

    /**
     * Loads boolean with key passed from constructor
     * @param defaultValue default value which is going to be returned if null is detected
     */
    public boolean get(boolean defaultValue) {
        return StorageHelper.getInstance().getBoolean(key, defaultValue);
    }
}
