/*
 * Forwards each location to the label function given at construction and returns that function's
 * string unchanged.
 */
package com.bn.dialogs

import com.bn.databaseModels.Location

internal class ItemChangedLocationLabel(getLocationWithCountParam: (Location) -> String) : (Location) -> String {
	override fun invoke(location: Location) = getLocationWithCount(location)
	private val getLocationWithCount: (Location) -> String

	init
	{
		getLocationWithCount=getLocationWithCountParam
	}
}
