/*
 * Maps one row of the PartnerOrderItem table, which is an order line with its price, tax rate and
 * completed, extra and missing counts. It exposes name, count, check state and ids through
 * INameCount. The companion's PartnerOrderItemTableHelper runs SQL lookups by local order id or
 * local item id.
 */
package com.bn.databaseModels

import com.bn.database.Anotation.DbIgnore
import com.bn.database.Anotation.DbIndex
import com.bn.database.Anotation.DbRemoteKey
import com.bn.database.Anotation.DbTableName
import com.bn.databaseBcd.DatabaseTable
import com.bn.databaseBcd.dbHelpers.PartnerOrderItemTableHelper
import com.bn.helpers.PriceCalculator
import com.bn.interfaces.INameCount

@DbTableName(name = "PartnerOrderItem")
open class PartnerOrderItem : DatabaseTable(), INameCount {

    @DbRemoteKey
    public var partnerOrderItemId: Int = 0

    @DbIndex
    public var partnerOrderId: Int = 0

    @DbIndex
    public var localPartnerOrderId: Int = 0

    @DbIndex
    public var itemId: Int = 0

    @DbIndex
    public var localItemId: Int = 0

     var name: String? = null

    public var unitPrice = 0.0

    public var vatPercentage = 0.0

    /**
     * Computed on every read from unitPrice and vatPercentage. It has no backing field, so it
     * follows any change to either input.
     */
    public val unitPriceWithTax: Double
        get() = PriceCalculator.getPriceWithTax_FromPriceAndTax(unitPrice, vatPercentage)

    public var createdUserId = 0

    public var createdDateTime: String? = null

    public var completedCount = 0.0

    public var extraCount = 0.0

    public var missingCount = 0.0

    public var isExtra = false

    @DbIgnore
    private var isChecked: Boolean = false

    override fun isChecked(): Boolean = isChecked

    override fun setChecked(checked: Boolean) {
        isChecked = checked
    }
    /**
     * JvmField makes this a plain public field for Java callers. getCount() returns it, and it is
     * separate from completedCount, extraCount and missingCount.
     */
    @JvmField
    var count: Double = 0.toDouble()

    override fun getCount(): Double = count

    override fun getRemoteId(): Int {
        return partnerOrderItemId
    }

    override fun getName_(): String? = name

    override fun getLocalId(): Int = super.localId


    companion object {

        @JvmField
        var Database: PartnerOrderItemTableHelper = PartnerOrderItemTableHelper()
        val database get() = Database

        /**
         * Builds the WHERE clause by concatenating the id. It matches the local order id only and
         * does not check the delete flag.
         */
        fun getByLocalPartnerOrderId(localPartnerOrderId: Int): List<PartnerOrderItem> {
            return Database.get(" WHERE [localPartnerOrderId] =  " + localPartnerOrderId + " ")
        }

        fun getByLocalItemId(localId: Int): List<PartnerOrderItem> {
            return Database.get(" WHERE [localItemId] =  " + localId + " ")
        }
    }
}
