/*
 * Turns an item into its display name by passing it, with the field list given at construction, to
 * NameService.getComputedItemName.
 */
package com.bn.dialogs

import com.bn.databaseModels.Item
import com.bn.databaseModels.OwnField
import com.bn.helpers.NameService

internal class ComputedItemNameMapperAlt(itemFieldsParam: MutableList<OwnField>) : (Item) -> String {
	override fun invoke(item: Item): String = NameService.getComputedItemName(item, itemFields)
	/**
	 * The same list object is stored, so later changes to it affect later names.
	 */
	private val itemFields: MutableList<OwnField>

	init
	{
		itemFields=itemFieldsParam
	}
}
