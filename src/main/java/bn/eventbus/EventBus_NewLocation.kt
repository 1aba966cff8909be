/*
 * Holds a Location plus a fromGpsService flag that defaults to false.
 */
package bn.eventbus

import android.location.Location

class EventBus_NewLocation(val loc: Location, val fromGpsService : Boolean = false) {
}
