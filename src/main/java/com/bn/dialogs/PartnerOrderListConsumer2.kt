/*
 * Takes a list of partner orders and ignores it, returning Unit.
 */
package com.bn.dialogs

import com.bn.databaseModels.PartnerOrder

internal object PartnerOrderListConsumer2 : (List<PartnerOrder>) -> Unit {
	override fun invoke(values: List<PartnerOrder>) = Unit
}
