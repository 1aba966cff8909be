/*
 * Configures the shared map controller for item locations: coordinates come from each
 * ItemLocation's nested location, and two entries count as the same when their localRemoteId
 * values match.
 */
package bn.activities.item_detail

import bn.map.MapControllerBase
import bn.databaseModels.ItemLocation
import com.bosphere.verticalslider.VerticalSlider
import org.osmdroid.views.MapView

/**
 * Adds no members of its own; all arguments, including the optional mapboxAccessToken, go straight
 * to MapControllerBase.
 */
class MapControllerItemDetail(
    mapFragment: FragmentItemDetailMap,
    mapView: MapView,
    zoomSlider: VerticalSlider,
    mapboxAccessToken: String? = null,
) : MapControllerBase<ItemLocation>(
    mapFragment,
    mapView,
    zoomSlider,
    { location -> location.location.latitude },
    { location -> location.location.longitude },
    { locationA, locationB ->  locationA.location.localRemoteId == locationB.location.localRemoteId },
    mapboxAccessToken,
) {
}
