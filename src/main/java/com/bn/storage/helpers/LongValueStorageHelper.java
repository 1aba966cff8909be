package com.bn.storage.helpers;

import android.content.SharedPreferences;

import com.bn.storage.StorageHelper;

/**
 * Helper Class for saving long in SharedPreferences
 */
public class LongValueStorageHelper {
    /**
     * The key is fixed at construction and used for both save and get.
     */
    private String key;

    /**
     * Constructor of helper class
     * @param key Key you want to use for store ans retrieving value from shared preferences
     */
    public LongValueStorageHelper(String key) {
        this.key = key;
    }

    /**
     * Saves long in shared preferences with key passed from constructor
     * @param value long which is going to be saved
     */
    public void save(long value) {
        SharedPreferences.Editor editor = StorageHelper.getInstance().edit();
        editor.putLong(key, value);
        // apply() returns at once; the in-memory value changes immediately and the disk write
        // happens later.
        editor.apply();
    }

    /**
     * Loads long from Shared preferences container with key passed from constructor
     * @param defaultValue default value which is going to be returned if null is detected
     */
    public long get(long defaultValue) {
        return StorageHelper.getInstance().getLong(key, defaultValue);
    }

}
