/*
 * Function object that returns a Location's name_ property unchanged.
 */
package com.bn.activities.batchProcessing

import com.bn.databaseModels.Location

object InitControlsLocationName17: (Location)->String {
    override fun invoke(location: Location): String {
        return location.name_
    }
}
