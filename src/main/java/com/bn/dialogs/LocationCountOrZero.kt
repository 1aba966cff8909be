/*
 * Looks up a location's count in an optional map, giving 0.0 when the map or the entry is missing.
 */
package com.bn.dialogs

import com.bn.databaseModels.Location

private class LocationCountOrZero(
    private val countByItemLocationHashMap: Map<Location, Double>?
) : (Location) -> Double {
    override fun invoke(p1: Location): Double = countByItemLocationHashMap?.get(p1) ?: 0.0
}
