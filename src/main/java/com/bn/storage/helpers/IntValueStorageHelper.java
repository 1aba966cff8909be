package com.bn.storage.helpers;

import android.content.SharedPreferences;

import com.bn.storage.StorageHelper;

/**
 * Helper Class for saving int in SharedPreferences
 */
public class IntValueStorageHelper {
    /**
     * The key is fixed at construction and used for both save and get.
     */
    private String key;

    /**
     * Constructor of helper class
     * @param key Key you want to use for store ans retrieving value from shared preferences
     */
    public IntValueStorageHelper(String key) {
        this.key = key;
    }

    /**
     * Saves int in shared preferences with key passed from constructor
     * @param value int which is going to be saved
     */
    public void save(int value) {
        SharedPreferences.Editor editor = StorageHelper.getInstance().edit();
        editor.putInt(key, value);
        // apply() returns at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * Loads int from Shared preferences container with key passed from constructor
     * @param defaultValue default value which is going to be returned if null is detected
     */
    public int get(int defaultValue) {
        return StorageHelper.getInstance().getInt(key, defaultValue);
    }
}
