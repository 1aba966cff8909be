/*
 * Keeps the selected customer and supplier as process-wide static state; null means unset.
 */
package com.bn.business

import com.bn.databaseModels.Partner

class PartnerOrdersFilter {
    companion object {
        var customer: Partner? = null
        var supplier: Partner? = null
    }
}
