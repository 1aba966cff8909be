/*
 * Pairs an osmdroid map Marker with an item of any type T.
 */
package bn.eventbus

import org.osmdroid.views.overlay.Marker

class EventBus_OnMarkerClicked <T>(
    val marker: Marker,
    val item: T
) {

}
