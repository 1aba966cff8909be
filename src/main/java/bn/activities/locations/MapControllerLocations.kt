/*
 * Specializes the generic map controller for Location records, placing each by its latitude and
 * longitude and treating two records as the same when their localRemoteId values match.
 */
package bn.activities.locations

import androidx.fragment.app.Fragment

import bn.databaseModels.Location
import bn.map.MapControllerBase

import com.bosphere.verticalslider.VerticalSlider

import org.osmdroid.views.MapView

class MapControllerLocations(
    mapFragment: FragmentLocationsMap,
    mapView: MapView,
    zoomSlider: VerticalSlider,
    mapboxAccessToken: String? = null
) :MapControllerBase<Location>(mapFragment,mapView,zoomSlider,{it.latitude},{it.longitude},{itLeft,itRight->itLeft.localRemoteId==itRight.localRemoteId},mapboxAccessToken)
