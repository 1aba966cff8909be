/*
 * Stores PrintStickerSettings under the constructor's key as JSON, serializing the object directly
 * with no intermediate form.
 */
package com.bn.storage.helpers

import com.bn.helpers.Json
import com.bn.model.PrintStickerSettings
import com.bn.storage.StorageHelper

class PrintStickerSettingStorageHelper(private val key: String) {

    fun save(value: PrintStickerSettings) {
        val storage = StorageHelper.getInstance()
        val editor = storage.edit()
        editor.putString(key, Json.SerializeJson(value))
        editor.apply()
    }

    fun get(defValue: PrintStickerSettings?): PrintStickerSettings? {
        val storage = StorageHelper.getInstance()
        val v = storage.getString(key, "")
        try {
            // A null from DeserializeJson is returned as is; only a thrown exception reaches
            // defValue.
            return Json.DeserializeJson(v, PrintStickerSettings::class.java)
        } catch (e: Exception) {}

        return defValue
    }
}
