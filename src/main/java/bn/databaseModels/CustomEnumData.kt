/*
 * Maps the CustomEnumData table, where each row is one value belonging to a CustomEnum through
 * customEnumId. A helper looks up all values for an enum from the cache.
 */
package bn.databaseModels

import bn.database.Anotation.DbRemoteKey
import bn.database.Anotation.DbTableName
import bn.databaseBcd.DatabaseTable
import bn.databaseBcd.DatabaseTableHelper
import bn.databaseBcd.DbBarcoderyHandler

@DbTableName(name = "CustomEnumData")
class CustomEnumData : DatabaseTable() {

    @DbRemoteKey var customEnumDataId = 0

    var customEnumId = 0

    var accountId: Int? = null

    var value: String? = null

    override fun getRemoteId(): Long {
        return customEnumDataId.toLong()
    }

    /**
     * A null value prints as an empty string, so the row can be shown directly as text.
     */
    override fun toString(): String {
        return value ?:""
    }

    companion object {
        var database = DatabaseTableHelper(DbBarcoderyHandler.instance, CustomEnumData::class.java)

        fun getByEnumId(enumId: Int): List<CustomEnumData> {
            // Builds a fresh CacheProvider on each call and filters by customEnumId. An id with no
            // values yields an empty list.
            return CustomEnumData.database.CacheProvider().get().filter { it.customEnumId == enumId }
        }

    }
}
