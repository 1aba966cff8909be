package bn.storage.helpers;

import android.content.SharedPreferences;

import bn.storage.StorageHelper;

/**
 * Wraps one string key; saving null through SharedPreferences removes the key, so a later get
 * returns the default.
 */
public class StringValueStorageHelper
{
    private String key;

    public StringValueStorageHelper(String key)
    {
        this.key = key;
    }


    /**
     * save key
     * @param value object corresponding to the key
     */
    public void save(String value)
    {
        SharedPreferences.Editor editor = StorageHelper.getInstance().edit();
        editor.putString(key, value);
        // apply() writes asynchronously; the value is readable immediately in memory.
        editor.apply();
    }


    /**
     * get value of the key
     * @return value of the key
     * @param defaultValue is a value which is returned when the key has not saved yet
     */
    public String get(String defaultValue)
    {
        return StorageHelper.getInstance().getString(key, defaultValue);
    }
}
