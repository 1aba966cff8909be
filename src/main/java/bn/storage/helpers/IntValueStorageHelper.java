package bn.storage.helpers;

import android.content.SharedPreferences;

import bn.storage.StorageHelper;

/**
 * Wraps one int key in the shared preferences from StorageHelper.
 */
public class IntValueStorageHelper
{
    private String key;

    public IntValueStorageHelper(String key)
    {
        this.key = key;
    }


    /**
     * save key
     * @param value object corresponding to the key
     */
    public void save(int value)
    {
        SharedPreferences.Editor editor = StorageHelper.getInstance().edit();
        editor.putInt(key, value);
        // apply() makes the write asynchronous; the in-memory value updates at once.
        editor.apply();
    }


    /**
     * get value of the key
     * @return value of the key
     * @param defaultValue is a value which is returned when the key has not saved yet
     */
    public int get(int defaultValue)
    {
        return StorageHelper.getInstance().getInt(key, defaultValue);
    }
}
