/*
 * Forwards each partner order to the naming function given at construction and returns that
 * function's string unchanged.
 */
package com.bn.dialogs

import com.bn.databaseModels.PartnerOrder

internal class CustomerOrderNameFunction(getCustomerOrderNameParam: (PartnerOrder) -> String) : (PartnerOrder) -> String {
	override fun invoke(order: PartnerOrder) = getCustomerOrderName(order)

	private val getCustomerOrderName: (PartnerOrder) -> String

	init
	{
		getCustomerOrderName=getCustomerOrderNameParam
	}
}
