package bn.storage.helpers;

import android.content.SharedPreferences;

import bn.storage.StorageHelper;

/**
 * Wraps one boolean key in the shared preferences from StorageHelper; every instance with the same
 * key reads and writes the same value.
 */
public class BoolValueStorageHelper
{
    private String key;

    public BoolValueStorageHelper(String key)
    {
        this.key = key;
    }


    /**
     * save key
     * @param value object corresponding to the key
     */
    public void save(boolean value)
    {
        SharedPreferences.Editor editor = StorageHelper.getInstance().edit();
        editor.putBoolean(key, value);
        // apply() writes to disk asynchronously, so the value is visible in memory at once but may
        // be lost if the process dies first.
        editor.apply();
    }


    /**
     * get value of the key
     * @return value of the key
     * @param defaultValue is a value which is returned when the key has not saved yet
     */
    public boolean get(boolean defaultValue)
    {
        return StorageHelper.getInstance().getBoolean(key, defaultValue);
    }
}
