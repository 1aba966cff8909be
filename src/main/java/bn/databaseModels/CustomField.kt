/*
 * Maps the CustomField table and implements INameCount for checkable name lists. Fields belong to
 * a type through customFieldTypeId and are fetched per type from the cache in display order.
 */
package bn.databaseModels

import bn.database.Anotation.DbIgnore
import bn.database.Anotation.DbRemoteKey
import bn.database.Anotation.DbTableName
import bn.databaseBcd.DatabaseTable
import bn.databaseBcd.DatabaseTableHelper
import bn.databaseBcd.DbBarcoderyHandler
import bn.interfaces.INameCount

@DbTableName(name = "CustomField")
class CustomField : DatabaseTable(), INameCount {

    @DbRemoteKey var customFieldId: Long = 0

    var customFieldTypeId = 0

    var index = 0

    @DbIgnore
    override var isChecked = false

    var isIdentifier: Boolean = false

    private var name: String? = null

    override fun getLocalId(): Long = this.localId
    var order = 0

    fun setName(name: String) {
        this.name = name
    }

    override fun getRemoteId(): Long {
        return customFieldId
    }

    override fun getName(): String? {
        return name
    }

    /**
     * Custom fields carry no quantity, so the INameCount count is always 0.0.
     */
    override val count: Double
        get() = 0.0


    companion object {
        var Database = DatabaseTableHelper(DbBarcoderyHandler.instance, CustomField::class.java)

        fun getByTypeId(typeId: Int): List<CustomField> {
           // Sorting on isIdentifier puts non-identifier fields (false) ahead of identifier
           // fields, then ascending order. For example, an identifier with order 2 comes after a
           // non-identifier with order 5.
           return CustomField.Database.CacheProvider().get().filter { it.customFieldTypeId == typeId }.sortedWith(
               compareBy({ it.isIdentifier }, { it.order }))
        }
    }
}
