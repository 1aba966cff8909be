/*
 * Persists one ItemFilterData under the key given to the constructor. save converts it to
 * ItemFilterDataSerializable and stores that as a JSON string through StorageHelper's editor. get
 * reverses the path and builds a fresh ItemFilterData, and clear removes the key so later get
 * calls fall back to the default.
 */
package com.bn.storage.helpers

import com.bn.activities.items.filter.ItemFilterData
import com.bn.activities.items.filter.ItemFilterDataSerializable
import com.bn.helpers.Json
import com.bn.storage.StorageHelper

class ItemFilterDataStorageHelper(private val key: String) {

    fun save(value: ItemFilterData) {
        val serializable = ItemFilterDataSerializable()
        serializable.fill(value)

        val storage = StorageHelper.getInstance()
        val editor = storage.edit()
        editor.putString(key, Json.SerializeJson(serializable))
        editor.apply()
    }

    fun get(defValue: ItemFilterData?): ItemFilterData? {
        val storage = StorageHelper.getInstance()
        val v = storage.getString(key, "")
        // A thrown parse exception and a null parse result both end with defValue being returned.
        try {
            val serializable = Json.DeserializeJson(v, ItemFilterDataSerializable::class.java)
            if (serializable != null) {
                val newV = ItemFilterData()
                newV.loadFromSerializable(serializable)
                return newV
            }
        } catch (e: Exception) {}

        return defValue
    }

    fun clear() {
        val storage = StorageHelper.getInstance()
        val editor = storage.edit()
        editor.remove(key)
        editor.apply()
    }
}
