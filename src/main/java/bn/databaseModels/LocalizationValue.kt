/*
 * Stores translated strings and maps source text to its translation through the cached table.
 */
package bn.databaseModels

import bn.database.Anotation.DbRemoteKey
import bn.database.Anotation.DbTableName
import bn.database.DbHandler
import bn.databaseBcd.DatabaseTable
import bn.databaseBcd.DatabaseTableHelper
import bn.databaseBcd.DbBarcoderyHandler

@DbTableName(name = "LocalizationValue")
class LocalizationValue : DatabaseTable() {
    @DbRemoteKey
    var localizationValueId: Int = 0

    var localizationId: Int = 0

    var value: String? = null

    var translatedValue: String? = null

    var typeName: String? = null

    var tenantId: Int = 0

    override fun getRemoteId(): Long {
        return localizationValueId.toLong()
    }

    companion object {
        var database = DatabaseTableHelper(DbBarcoderyHandler.instance as DbHandler, LocalizationValue::class.java)

        /**
         * Scans the cache for the first row whose value equals text exactly, so with duplicates
         * the first in cache order wins. With no match, or a matching row without translatedValue,
         * text is returned unchanged.
         */
        fun localize(text: String): String {
            val values = database.cache.get()

            val value = values.firstOrNull({it.value == text})

            return value?.translatedValue ?: text
        }
    }
}
