/*
 * Persists the local and remote ids of a list of DatabaseTable rows as one JSON string under a
 * single preferences key, and reads them back as a list of LocalRemoteId. save and get share only
 * the key, so get returns what the last save under the same key wrote.
 */
package bn.storage.helpers;

import android.content.SharedPreferences;

import bn.databaseBcd.DatabaseTable;
import bn.helpers.Json;
import bn.model.LocalRemoteId;
import bn.storage.StorageHelper;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IdsArrayStorageHelper
{
    private String key;

    public IdsArrayStorageHelper(String key)
    {
        this.key = key;
    }

    public void save(List<? extends DatabaseTable> items)
    {
        List<LocalRemoteId> localRemoteIds = new ArrayList<>();
        for (DatabaseTable databaseTable : items)
        {
            // Only each row's localId and getRemoteId() are kept, not the row itself.
            localRemoteIds.add(new LocalRemoteId(databaseTable.localId, databaseTable.getRemoteId()));
        }
        String data = Json.SerializeJson(localRemoteIds);
        SharedPreferences.Editor editor = StorageHelper.getInstance().edit();
        editor.putString(key, data);
        // commit writes synchronously and waits until the value is stored, unlike the apply used
        // by the single-value helpers.
        editor.commit();
    }

    public List<LocalRemoteId> get()
    {
        String data = StorageHelper.getInstance().getString(key, null);
        // A key that was never saved yields an empty list rather than null.
        if (data == null)
        {
            return new ArrayList<>();
        }
        else
        {
            // The anonymous TypeToken subclass captures the generic element type, so the JSON
            // array is read back as LocalRemoteId elements.
            Type collectionType = new TypeToken<ArrayList<LocalRemoteId>>()
            {
            }.getType();
            return Json.DeserializeJson(data, collectionType);
        }
    }
}
