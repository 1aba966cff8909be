/*
 * Forwards each partner order to the supplier-order naming function given at construction and
 * returns its string unchanged.
 */
package com.bn.dialogs

import com.bn.databaseModels.PartnerOrder

internal class SupplierOrderNameFunction2(getSupplierOrderNameParam: (PartnerOrder) -> String) : (PartnerOrder) -> String {
	override fun invoke(order: PartnerOrder) = getSupplierOrderName(order)

	private val getSupplierOrderName: (PartnerOrder) -> String

	init
	{
		getSupplierOrderName=getSupplierOrderNameParam
	}

}
