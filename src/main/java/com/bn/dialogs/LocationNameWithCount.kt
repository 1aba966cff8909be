/*
 * Formats a location as its name followed by its count in parentheses, using 0.0 when the map or
 * entry is missing; the count's exact form comes from Formats.DecimalNumberFormatter.
 */
package com.bn.dialogs

import com.bn.constants.Formats
import com.bn.databaseModels.Location

private class LocationNameWithCount(
    private val countByItemLocationHashMap: Map<Location, Double>?
) : (Location) -> String {
    override  fun invoke(p1: Location):String {
        val locationCount = countByItemLocationHashMap?.get(p1) ?: 0.0
        return "${p1.name_} (${Formats.DecimalNumberFormatter.format(locationCount)})"
    }
}
