/*
 * Looks up a location's count in a map given at construction. It yields 0.0 when the map is null,
 * the location is missing, or its stored value is null.
 */
package com.bn.dialogs

import com.bn.databaseModels.Location

internal class CountByLocationFunction2(countByItemLocationHashMapParam: MutableMap<Location, Double?>?) : (Location) -> Double {
	override fun invoke(location: Location) = (if (countByItemLocationHashMap == null) null else countByItemLocationHashMap[location]) ?: 0.0
	/**
	 * The map is held by reference, so entries added or changed later show up in lookups.
	 */
	private val countByItemLocationHashMap: MutableMap<Location, Double?>?

	init
	{
		countByItemLocationHashMap=countByItemLocationHashMapParam
	}
}
