/*
 * Persists one SortItem as JSON under the constructor's key in the shared preferences from
 * StorageHelper, and reads it back.
 */
package bn.storage.helpers

import android.content.SharedPreferences

import bn.business.sorter.SortItem
import bn.helpers.Json
import bn.storage.StorageHelper

class SortItemStorageHelper(private val key: String) {

    fun save(value: SortItem) {
        val editor: SharedPreferences.Editor = StorageHelper.getInstance().edit()
        editor.putString(key, Json.SerializeJson(value))
        editor.apply()
    }

    fun get(defValue: SortItem?): SortItem? {
        val json = StorageHelper.getInstance().getString(key, "")
        return try {
            // A missing key, a null parse result or any thrown exception all fall back to
            // defValue.
            Json.DeserializeJson(json, SortItem::class.java) ?: defValue
        } catch (e: Exception) {
            defValue
        }
    }
}
