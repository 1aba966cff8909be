package com.bn.storage.helpers;

import android.content.SharedPreferences;

import com.bn.storage.StorageHelper;

/**
 * Helper Class for saving String in SharedPreferences
 */
public class StringValueStorageHelper {
    /**
     * The key is fixed at construction and used for both save and get.
     */
    private String key;

    /**
     * Constructor of helper class
     * @param key Key you want to use for store ans retrieving value from shared preferences
     */
    public StringValueStorageHelper(String key) {
        this.key = key;
    }

    /**
     * Saves String in shared preferences with key passed from constructor
     * @param value String which is going to be saved
     */
    public void save(String value) {
        SharedPreferences.Editor editor = StorageHelper.getInstance().edit();
        editor.putString(key, value);
        // A null value passed to putString removes the entry, so a later get returns the default.
        editor.apply();
    }

    /**
     * Loads String from Shared preferences container with key passed from constructor
     * @param defaultValue default value which is going to be returned if null is detected
     */
    public String get(String defaultValue) {
        // The default is returned when the key is missing; a stored value is returned as is, even
        // if it is empty.
        return StorageHelper.getInstance().getString(key, defaultValue);
    }
}
