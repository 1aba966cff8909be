/*
 * Sets up the shared map controller for item locations. Coordinates come from each ItemLocation's
 * location, and two entries count as the same when their location localRemoteId values match. The
 * Mapbox token is optional.
 */
package com.bn.activities.item_detail

import com.bn.databaseModels.ItemLocation
import com.bn.map.MapControllerBase
import com.bosphere.verticalslider.VerticalSlider
import org.osmdroid.views.MapView

class MapControllerItemDetail(
    mapFragment: FragmentItemDetailMap,
    mapView: MapView,
    zoomSlider: VerticalSlider,
    mapboxAccessToken: String? = null
) :
    MapControllerBase<ItemLocation>(
        mapFragment,
        mapView,
        zoomSlider,
        { it.location.latitude },
        { it.location.longitude },
        { l1, l2 -> l1.location.localRemoteId == l2.location.localRemoteId },
        mapboxAccessToken) {

}
