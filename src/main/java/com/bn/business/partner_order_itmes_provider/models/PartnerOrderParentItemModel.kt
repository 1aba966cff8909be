/*
 * Extends the PartnerOrderParentItem database record in the same way as the order item model,
 * adding a referenced item count, a location summary string and a link to a base parent item. It
 * also adds a reference check and a lenient parse of the creation time.
 */
package com.bn.business.partner_order_itmes_provider.models

import com.bn.databaseModels.PartnerOrderParentItem
import com.bn.helpers.DateTimeUtils
import org.joda.time.DateTime

class PartnerOrderParentItemModel : PartnerOrderParentItem() {

    companion object{}
    var referencedItemsCount: Double = 0.0
    var referencedItemsInLocationsString: String = ""
    var basePartnerOrderParentItem: PartnerOrderParentItem? = null

    /**
     * True only when at least one of the two parent ids is above zero.
     */
    fun hasItemReference(): Boolean {
        return this.localParentItemId >0 || this.parentItemId >0
    }

    /**
     * Any parse failure yields null rather than an exception.
     */
    val createdDateTime_2: DateTime?
        get() {
            var result: DateTime? = null
            try {
                result = DateTimeUtils.parse(this.createdDateTime)
            } catch (e: Exception) {
            }

            return result
        }

}
