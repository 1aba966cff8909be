/*
 * Maps rows of the CustomField table read through the DbBarcodery4Handler database, with
 * customFieldId as the remote key and isChecked excluded from storage. The companion builds its
 * table helper when the class loads, and getByTypeId filters that helper's cached rows by type
 * before sorting them.
 */
package com.bn.databaseBcd.migrate_04_to_06.oldDatabaseModels

import com.bn.database.Anotation.DbIgnore
import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.migrate_04_to_06.DbBarcodery4Handler

@DbTableName(name = "CustomField")
class CustomField:DatabaseTable() {
    @DbRemoteKey
    var customFieldId = 0
    var customFieldTypeId = 0
    var customEnumId = 0
    var index = 0
    var isIdentifier = false
    var isRequired = false
    var name: String? = null
    var order = 0
    var valueTypeId = 0

    @DbIgnore
    private var isChecked = false
    override fun getRemoteId(): Int = customFieldId

    companion object {
        var Database: DatabaseTableHelper<CustomField> = DatabaseTableHelper<CustomField>(
            DbBarcodery4Handler.getInstance(),
            CustomField::class.java
        )

        /**
         * Throws if the cache provider returns null. It returns an empty list when no row has the
         * type. Because false sorts before true, a field with order 5 that is not an identifier
         * comes before an identifier with order 1.
         */
        fun getByTypeId(typeId: Int): List<CustomField> {
            // Identifiers sort after the other fields, then by order
            val result = Database.CacheProvider().get()!!.filter { it.customFieldTypeId == typeId }
                .sortedWith(compareBy({ it.isIdentifier }, { it.order }))
            return result
        }
    }
}
