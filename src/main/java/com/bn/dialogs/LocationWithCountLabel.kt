/*
 * Builds a label of the location's name followed by its count in parentheses, the count taken from
 * a map given at construction.
 */
package com.bn.dialogs

import com.bn.constants.Formats
import com.bn.databaseModels.Location

internal class LocationWithCountLabel(countByItemLocationHashMapParam: MutableMap<Location, Double?>?) : (Location) -> String {
	override fun invoke(location: Location): String {
		// Stays 0.0 when the map is null or has no non-null count for this location.
		var itemCount = 0.0
		if (countByItemLocationHashMap != null)
		{
			val count = countByItemLocationHashMap[location]
			if (count != null)
				itemCount = count
		}
		return location.name_ + " (" + Formats.DecimalNumberFormatter.format(itemCount) + ")"
	}

	private val countByItemLocationHashMap: MutableMap<Location, Double?>?

	init
	{
		countByItemLocationHashMap=countByItemLocationHashMapParam
	}
}
