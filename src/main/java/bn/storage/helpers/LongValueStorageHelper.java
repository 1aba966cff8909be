package bn.storage.helpers;

import android.content.SharedPreferences;

import bn.storage.StorageHelper;

/**
 * Wraps one long key in the shared preferences from StorageHelper.
 */
public class LongValueStorageHelper
{
    private String key;

    public LongValueStorageHelper(String key)
    {
        this.key = key;
    }


    /**
     * save key
     * @param value object corresponding to the key
     */
    public void save(long value)
    {
        SharedPreferences.Editor editor = StorageHelper.getInstance().edit();
        editor.putLong(key, value);
        // apply() writes asynchronously; this process sees the value right away.
        editor.apply();
    }


    /**
     * get value of the key
     * @return value of the key
     * @param defaultValue is a value which is returned when the key has not saved yet
     */
    public long get(long defaultValue)
    {
        return StorageHelper.getInstance().getLong(key, defaultValue);
    }
}
