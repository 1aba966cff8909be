/*
 * Maps a location to its name_ value, with no added formatting.
 */
package com.bn.dialogs

import com.bn.databaseModels.Location

internal object LocationNameSelector : (Location) -> String {
	override fun invoke(itemLoc: Location) = itemLoc.name_

}
