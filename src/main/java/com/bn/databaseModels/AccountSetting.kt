/*
 * Stores key/value account settings in the DbAppHandler database and reads them as on/off
 * switches. Reads go through the helper's cache and skip rows whose delete value is not 0. A key
 * counts as on only when such a row holds "1" or "true". Writes first remove every row with the
 * key, and switching a key on then inserts a fresh row holding "1".
 */
package com.bn.databaseModels

import android.view.View

import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler

@DbTableName(name = "AccountSetting")
class AccountSetting : DatabaseTable() {

    @DbRemoteKey
    var accountSettingId = 0
    var accountId = 0
    var key: String? = null
    var value: String? = null

    override fun getRemoteId(): Int = accountSettingId

    companion object {

        @JvmField
        var Database = DatabaseTableHelper<AccountSetting>(DbAppHandler.getInstance(), AccountSetting::class.java)
        val database get() = Database

        fun getValueByKey(key: String): String? {
            // Returns the value of the first live row with the key. The result is null when the
            // cache yields null, when no live row matches, or when the matching row's value is
            // null.
            return Database.cache.get()?.stream()
                ?.filter { accountSettings -> accountSettings!!.key == key && accountSettings.delete == 0 }
                ?.findFirst()
                ?.orElse(null)?.value
        }

        /**
         * A value such as "0", "yes" or "TRUE", or no live row at all, reads as off.
         */
        fun isOn(key: String) =
        Database.cache.get()
            .any {v -> v.key == key && v.delete == 0 && (v.value =="1" || v.value == "true")  }

        fun isOff(key: String): Boolean {
            return !isOn(key)
        }

        fun getVisibleByKey(key: String): Int {
            // An off key gives GONE rather than INVISIBLE, so the view also gives up its layout
            // space.
            return if (isOn(key)) View.VISIBLE else View.GONE
        }

        fun set(key: String, on: Boolean) {
            if (on) {
                setOn(key)
            } else {
                setOff(key)
            }
        }

        fun setOff(key: String) {
            removeByKey(key)
        }

        fun setOn(key: String) {
            removeByKey(key)
            // isOn is read again after the removal, so a new row is added only when no live row
            // holding "1" or "true" remains.
            if(!isOn(key)) addByKey(key,"1");
        }

        fun removeByKey(key: String) {
            // Unlike the reads, this goes through get() rather than the cache. It matches rows
            // with the key whatever their delete value is.
            Database.get().filter { g -> g.key == key }.forEach(Database::setToBeDeletedOrDeleteIfLocalOnly);
        }

        fun addByKey(key: String, value: String) {
            val obj = AccountSetting()
            obj.key = key
            obj.value = value
            // accountId and accountSettingId are left at 0 on the inserted row.
            Database.insert(obj)
        }
    }
}
