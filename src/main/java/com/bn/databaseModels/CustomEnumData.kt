/*
 * Maps rows of the CustomEnumData table to objects, with a shared helper on the app database that
 * serves lookups of cached rows by parent enum id.
 */
package com.bn.databaseModels

import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler

@DbTableName(name = "CustomEnumData")
class CustomEnumData : DatabaseTable() {

    @DbRemoteKey
    var customEnumDataId: Int = 0

    override fun getRemoteId(): Int {
        return customEnumDataId
    }

    var accountId: Int? = null
    var customEnumId: Int = 0
    var value: String? = null

    override fun toString(): String {
        // A null value prints as empty text.
        return value ?: ""
    }

    companion object {
        var database: DatabaseTableHelper<CustomEnumData> = DatabaseTableHelper(
                DbAppHandler.getInstance(), CustomEnumData::class.java)

        fun getByEnumId(enumId: Int): List<CustomEnumData> {
            // Filters cached rows in memory; an id with no match yields an empty list.
            return database.CacheProvider().get().filter { o -> o.customEnumId == enumId }
        }
    }
}
