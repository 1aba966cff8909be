/*
 * Adapts the base map controller to grouped item locations. Each group's location supplies the
 * marker's latitude and longitude, and two groups count as equal when their locations share a
 * localRemoteId.
 */
package bn.activities.items

import bn.activities.items.ui.GroupedItemLocationsByLocation
import bn.map.MapControllerBase

import com.bosphere.verticalslider.VerticalSlider

import org.osmdroid.views.MapView

class MapControllerItems(mapFragment : FragmentItemsMap,
						 mapView: MapView,
		                 zoomSlider: VerticalSlider,
		                 mapboxAccessToken : String? = null)
	:MapControllerBase<GroupedItemLocationsByLocation> (
		mapFragment
		, mapView
		, zoomSlider
		, {l -> l.location.latitude}
		, {l -> l.location.longitude}
		, {l1,l2-> l1.location.localRemoteId == l2.location.localRemoteId}
		, mapboxAccessToken
)
