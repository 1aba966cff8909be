/*
 * Maps a row of the CustomEnum table, keyed remotely by customEnumId. Its helper is reachable from
 * Java as a static field and from Kotlin through the database alias.
 */
package com.bn.databaseModels

import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.database.DbHandler
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.DatabaseTableHelper
import com.bn.databaseBcd.DbAppHandler

@DbTableName(name = "CustomEnum")
class CustomEnum : DatabaseTable() {


    companion object {

        @JvmField
        var Database: DatabaseTableHelper<CustomEnum> = DatabaseTableHelper(DbAppHandler.getInstance() as DbHandler, CustomEnum::class.java)
        val database get() = Database


    }

    @DbRemoteKey
    var customEnumId: Int = 0

    override fun getRemoteId(): Int {
        return customEnumId
    }

    /**
     * Nullable, so a row may carry no account id.
     */
    var accountId: Int? = null

    var name: String? = null


}
