package bn.storage.helpers;

import android.content.SharedPreferences;

import bn.storage.StorageHelper;

/**
 * Wraps one float key in the shared preferences from StorageHelper; reading the key as another
 * type than float fails in SharedPreferences.
 */
public class FloatValueStorageHelper
{
    private String key;

    public FloatValueStorageHelper(String key)
    {
        this.key = key;
    }


    /**
     * save key
     * @param value object corresponding to the key
     */
    public void save(float value)
    {
        SharedPreferences.Editor editor = StorageHelper.getInstance().edit();
        editor.putFloat(key, value);
        // apply() returns before the disk write finishes; readers in this process see the new
        // value immediately.
        editor.apply();
    }


    /**
     * get value of the key
     * @return value of the key
     * @param defaultValue is a value which is returned when the key has not saved yet
     */
    public float get(float defaultValue)
    {
        return StorageHelper.getInstance().getFloat(key, defaultValue);
    }
}
