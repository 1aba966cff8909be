/*
 * Pairs one location with the item locations grouped under it.
 */
package bn.activities.items.ui

import bn.databaseModels.ItemLocation
import bn.databaseModels.Location

data class GroupedItemLocationsByLocation(val location: Location, val itemLocations: List<ItemLocation>)
