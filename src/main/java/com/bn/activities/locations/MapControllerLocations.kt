/*
 * Adapts the generic map controller to Location, reading positions from latitude and longitude and
 * treating two locations as equal when their localRemoteId values match.
 */
package com.bn.activities.locations

import com.bn.databaseModels.Location
import com.bn.map.MapControllerBase
import com.bosphere.verticalslider.VerticalSlider
import org.osmdroid.views.MapView

class MapControllerLocations(mapFragment: FragmentLocationsMap, mapView: MapView, zoomSlider: VerticalSlider,
                        mapboxAccessToken: String?=null
): MapControllerBase<Location>(
    mapFragment,
    mapView,
    zoomSlider,
    { it.latitude },
    { it.longitude },
    { x1, x2 -> x1.localRemoteId== x2.localRemoteId },
    mapboxAccessToken
)
