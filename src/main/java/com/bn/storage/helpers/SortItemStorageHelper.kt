/*
 * Keeps one SortItem under the constructor's key as a JSON string and reads it back.
 */
package com.bn.storage.helpers

import com.bn.business.sorter.SortItem
import com.bn.helpers.Json
import com.bn.storage.StorageHelper

class SortItemStorageHelper(private val key: String) {

    fun save(value: SortItem) {
        val storage = StorageHelper.getInstance()
        val editor = storage.edit()
        editor.putString(key, Json.SerializeJson(value))
        editor.apply()
    }

    fun get(defValue: SortItem?): SortItem? {
        val storage = StorageHelper.getInstance()
        val v = storage.getString(key, "")
        // A null parse result passes straight through; defValue is used only when an exception is
        // thrown.
        try {
            return Json.DeserializeJson(v, SortItem::class.java)
        } catch (e: Exception) {}

        return defValue
    }
}
