/*
 * Wraps a location-to-string function and returns its result for each location as is.
 */
package com.bn.dialogs

import com.bn.databaseModels.Location

private class LocationNameMapperB(
    private val getLocationWithCount: (Location) -> String
) : (Location) -> String {
    override fun invoke(p1: Location): String = getLocationWithCount(p1)
}
