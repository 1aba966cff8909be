/*
 * Forwards each location to the wrapped name function and returns its string unchanged.
 */
package com.bn.dialogs

import com.bn.databaseModels.Location

private class LocationNameMapperA(
    private val getLocationWithCount: (Location) -> String
) : (Location) -> String {
    override fun invoke(p1: Location): String = getLocationWithCount(p1)
}
