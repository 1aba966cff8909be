/*
 * Maps the CustomEnum table, a named enum per account. Its remote key customEnumId is widened to
 * Long for getRemoteId, and its values live in CustomEnumData rows that point at customEnumId.
 */
package bn.databaseModels

import bn.database.Anotation.DbRemoteKey
import bn.database.Anotation.DbTableName
import bn.databaseBcd.DatabaseTable
import bn.databaseBcd.DatabaseTableHelper
import bn.databaseBcd.DbBarcoderyHandler

@DbTableName(name = "CustomEnum")
class CustomEnum : DatabaseTable() {

    @DbRemoteKey
   var customEnumId = 0

    var accountId: Int? = null

    var name: String? = null

    override fun getRemoteId(): Long {
        return customEnumId.toLong()
    }

    companion object {
        var database = DatabaseTableHelper(DbBarcoderyHandler.instance, CustomEnum::class.java)
    }
}
