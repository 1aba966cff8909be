/*
 * Holds one order line that ties a partner order to an item, each referenced by a remote id and a
 * local id, with unit prices before and after tax. The annotated fields describe its table row.
 * Name and count are plain in-memory values that callers fill through the setters and read back
 * through INameCount. One helper in the companion object is shared by all instances.
 */
package bn.databaseModels

import bn.database.Anotation.DbIgnore
import bn.database.Anotation.DbIndex
import bn.database.Anotation.DbRemoteKey
import bn.database.Anotation.DbTableName
import bn.databaseBcd.DatabaseTable
import bn.databaseBcd.dbHelpers.PartnerOrderItemTableHelper
import bn.interfaces.INameCount

@DbTableName(name = "PartnerOrderItem")
class PartnerOrderItem:DatabaseTable(), INameCount {

    @DbRemoteKey
    var partnerOrderItemId: Long = 0
    @DbIndex
    var partnerOrderId: Int = 0
    @DbIndex
    var localPartnerOrderId: Int = 0
    @DbIndex
    var itemId: Long = 0
    @DbIndex
    var localItemId: Long = 0
    var unitPrice: Double = 0.0
    var unitPriceWithTax: Double = 0.0
    var createdUserId: Int = 0
    var createdDateTime: String? = null

    @Override
    override fun getRemoteId():Long{
        return partnerOrderItemId
    }

    @Override
    override fun getLocalId(): Long {
        return localId
    }

    private var name: String? = null
    fun setName(value: String?) {
        name = value
    }

    @Override
    override fun getName(): String? {
        return name
    }

    /**
     * Starts at 0.0 and changes only through setCount; nothing here derives it from stored rows.
     */
    private var count = 0.0

    @Override
    override fun getCount(): Double {
        return count
    }

    fun setCount(cnt: Double) {
        count = cnt
    }

    @DbIgnore
    override var isChecked:Boolean = false

    companion object{
        var Database: PartnerOrderItemTableHelper = PartnerOrderItemTableHelper()
    }
}
