/*
 * Maps LocalizationValue rows and translates a source string by looking it up in the helper's
 * cache.
 */
package com.bn.databaseModels

import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.database.DbHandler
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler

@DbTableName(name = "LocalizationValue")
class LocalizationValue : DatabaseTable() {

    companion object {
        /**
         * Built when the companion is first used; the cast throws if the app handler is not a
         * DbHandler.
         */
        var database: DatabaseTableHelper<LocalizationValue> = DatabaseTableHelper(DbAppHandler.getInstance() as DbHandler, LocalizationValue::class.java)

        fun localize(text: String): String {
           // Scans cached rows in order and takes the first whose value equals text. No match, or
           // a null translatedValue, returns text itself, so "Save" with no matching row stays
           // "Save".
           return  database.cache.get().firstOrNull { it.value == text }?.translatedValue ?: text
        }
    }

    @DbRemoteKey
    var localizationValueId: Int = 0

    override fun getRemoteId(): Int = localizationValueId

    var typeName: String? = null
    var translatedValue: String? = null
    var value: String? = null
    var tenantId: Int = 0
    var localizationId: Int = 0
}
