package bn.storage.helpers;

import android.content.SharedPreferences;

import bn.helpers.Json;
import bn.model.SuperScannedItem;
import bn.storage.StorageHelper;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores a list of SuperScannedItem as one JSON string under the key.
 */
public class ListSuperScannedItemValueStorageHelper
{
    private String key;

    public ListSuperScannedItemValueStorageHelper(String key)
    {
        this.key = key;
    }


    /**
     * save key
     * @param value object corresponding to the key
     */
    public void save(List<SuperScannedItem> value)
    {
        String data = Json.SerializeJson(value);
        SharedPreferences.Editor editor = StorageHelper.getInstance().edit();
        editor.putString(key, data);
        editor.apply();
    }


    /**
     * get value of the key
     * @return value of the key
     * @param defaultValue is a value which is returned when the key has not saved yet
     */
    public List<SuperScannedItem> get(ArrayList<SuperScannedItem> defaultValue)
    {
        List<SuperScannedItem> superScannedItem = null;
        try
        {
            // An unsaved key reads as an empty string, which the deserializer turns into null or
            // an error; both paths below return the default.
            String data = StorageHelper.getInstance().getString(key, "");
            Type collectionType = new TypeToken<List<SuperScannedItem>>()
            {
            }.getType();
            superScannedItem = Json.DeserializeJson(data, collectionType);
            if (superScannedItem == null)
            {
                return defaultValue;
            }
        }
        catch (Exception ex)
        {
            return defaultValue;
        }
        return superScannedItem;
    }
}
