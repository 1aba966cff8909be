/*
 * Function object that maps a location to its name_ string.
 */
package com.bn.activities

import com.bn.databaseModels.Location

internal object LocationNameSelector2 : (Location) -> String {
    override fun invoke(location: Location): String {
        return location.name_
    }
}
