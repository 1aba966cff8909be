/*
 * Keeps per-account key/value settings as database rows and offers static helpers that read and
 * write them by key. Reads go through the helper's cache and only look at rows whose delete flag
 * is 0. removeByKey instead scans database.get() and passes every row with the key, whatever its
 * flag, to setToBeDeletedOrDeleteIfLocalOnly. A boolean setting is on when a live row holds "1" or
 * "true", and off when no such row exists.
 */
package bn.databaseModels

import android.view.View
import bn.database.Anotation.DbRemoteKey
import bn.database.Anotation.DbTableName
import bn.databaseBcd.DatabaseTable
import bn.databaseBcd.DatabaseTableHelper
import bn.databaseBcd.DbBarcoderyHandler

@DbTableName(name = "AccountSetting")
class AccountSetting : DatabaseTable() {

    var accountId = 0

    @DbRemoteKey
    var accountSettingId = 0

    var key: String? = null

    var value: String? = null

    override fun getRemoteId(): Long {
        return accountSettingId.toLong()
    }

    companion object {

        var database = DatabaseTableHelper(DbBarcoderyHandler.instance, AccountSetting::class.java)

        /**
         * Returns the value of the first live row for the key, or null when no row matches or the
         * cache yields null.
         */
        fun getValueByKey(key: String): String? {
            return database
                .cache
                .get()
                ?.filter { it.key == key && it.delete == 0 }
                ?.firstOrNull()
                ?.value
        }

        fun isOn(key: String): Boolean {
            // Only "1" and "true" count as on, so a row holding "yes" or "0" reads as off.
            return database.cache.get().any {
                it.key == key && it.delete == 0 && (it.value == "1" || it.value == "true")
            }
        }

        fun isOff(key: String) = !isOn(key)

        fun getVisibleByKey(key: String) = if (isOn(key)) View.VISIBLE else View.GONE


        fun set(key: String, on: Boolean) {
            if (on)
                setOn(key)
            else
                setOff(key)
        }

        fun setOff(key: String) {
            removeByKey(key)
        }

        fun setOn(key: String) {
            // Old rows for the key are removed first so repeated calls do not pile up duplicates.
            // The insert only happens if isOn no longer sees a live "1" or "true" row afterwards.
            removeByKey(key)

            if (!isOn(key)) {
                addByKey(key, "1")
            }
        }

        fun removeByKey(key: String) {
            database.get().filter {
                    it.key == key
                }
                .forEach {
                    database.setToBeDeletedOrDeleteIfLocalOnly(it)
                }

        }

        fun addByKey(key: String, value: String) {
            database.insert(AccountSetting().apply {
                this.key = key
                this.value = value
            })
        }
    }
}
