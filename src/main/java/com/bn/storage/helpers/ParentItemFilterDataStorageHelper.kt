/*
 * Same save, get and clear cycle as the item filter helper, but for ParentItemFilterData and its
 * serializable counterpart. The value is stored under the constructor's key as a JSON string.
 */
package com.bn.storage.helpers

import com.bn.activities.parentItems.filter.ParentItemFilterData
import com.bn.activities.parentItems.filter.ParentItemFilterDataSerializable
import com.bn.helpers.Json
import com.bn.storage.StorageHelper

class ParentItemFilterDataStorageHelper(private val key: String) {

    /**
     * The live filter object is never stored itself; only the copy filled into the serializable
     * form reaches storage.
     */
    fun save(value: ParentItemFilterData) {
        val serializable = ParentItemFilterDataSerializable()
        serializable.fill(value)

        val storage = StorageHelper.getInstance()
        val editor = storage.edit()
        editor.putString(key, Json.SerializeJson(serializable))
        editor.apply()
    }

    fun get(defValue: ParentItemFilterData?): ParentItemFilterData? {
        val storage = StorageHelper.getInstance()
        val v = storage.getString(key, "")
        try {
            val serializable = Json.DeserializeJson(v, ParentItemFilterDataSerializable::class.java)
            // When the stored text does not parse, whether it yields null or throws, the caller's
            // defValue is returned instead of a partly built filter.
            if (serializable != null) {
                val newV = ParentItemFilterData()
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
