/*
 * Maps a location to its name_ value, with no added formatting.
 */
package com.bn.dialogs

import com.bn.databaseModels.Location

internal object LocationNameFunction2 : (Location) -> String {
	override fun invoke(location: Location) = location.name_
}
