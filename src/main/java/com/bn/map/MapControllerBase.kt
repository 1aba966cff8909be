/*
 * Drives an osmdroid map for a generic item type T: it places one drop-shaped marker per item,
 * keeps a marker-to-item map, and turns map taps, marker taps and GPS fixes into EventBus posts.
 * initMapController must run first, because it creates the location listener, starts GPS updates,
 * seeds the accuracy overlay, sets up tiles, zoom and centre, and wires the slider and map
 * listener. Location fixes and zoom changes are saved through StorageHelper. Those saved values
 * are read back to restore the zoom and to centre the map when no fix is available. Callers keep
 * icons in step with their items through createMarker, taskChanged and the fade methods, and reset
 * the map with clearOverlays or clearAll.
 */
package com.bn.map

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.bn.eventbus.EventBus_NewLocation
import com.bn.eventbus.EventBus_OnMapClicked
import com.bn.eventbus.EventBus_OnMarkerClicked
import com.bn.helpers.BaseFunctions
import com.bn.storage.StorageHelper
import com.bosphere.verticalslider.VerticalSlider

import org.greenrobot.eventbus.EventBus
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.tilesource.MapBoxTileSource
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Overlay
import org.osmdroid.views.overlay.Polyline

/**
 * The coordinate lambdas place each T on the map, and equalTs decides which marker belongs to a
 * given T, since lookups never compare T values directly. A non-empty mapboxAccessToken switches
 * the tile source.
 */
open class MapControllerBase<T>(
    val mapFragment: Fragment,
    val mapView : MapView,
    val zoomSlider: VerticalSlider,
    val getLatitudeT: (T) -> Double,
    val getLongitudeT: (T) -> Double,
    val equalTs: (T, T) -> Boolean,
    val mapboxAccessToken: String? = null
)
{
    private var locationManager: LocationManager ?= null
    private var currentLocation: Location? = null
    private var mainView: View ?= null
    private var mapAccuracyOverlay: MapAccuracyOverlay? = null
    private var touchOverlay : Overlay? = null
    private var vehiclePolyline : Polyline? = null
    /**
     * Upper end of the slider scale: slider fraction times this value gives the map zoom, so a
     * fraction of 0.5 maps to zoom 9.
     */
    val maxZoomLevel = 18f
    /**
     * Keyed by Marker, so each marker has exactly one item; several markers may still hold items
     * that equalTs treats as equal.
     */
    private val markerByLocation = HashMap<Marker, T>()
    var followMyLocation = false
    lateinit var locationListener: LocationListener

    /**
     * Order matters: the listener must exist before the location manager registers it, and the
     * last known fix must be loaded before the accuracy overlay reads it. The map listener is
     * added last, so the zoom restored in initMap is not saved again.
     */
    fun initMapController(){
        initLocationListener()
        initLocationManager()
        initMyLocationAccuracyOverlay()
        initMap()
        addEventHandlers()
    }

    private fun initLocationListener(){
        locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // The newest fix is kept for the accuracy overlay, and the redraw shows it
                // straight away.
                currentLocation = location
                mapAccuracyOverlay?.setLocation(currentLocation)
                mapView.invalidate()

                // Stored as Float; centerMap reads these back as its fallback centre when the
                // location manager returns no fix.
                StorageHelper.LastLatitude.save(location.latitude.toFloat())
                StorageHelper.LastLongitude.save(location.longitude.toFloat())

                EventBus.getDefault().post(EventBus_NewLocation(location))

                // Passes false so following the user only pans the map and keeps the zoom the user
                // chose.
                if (followMyLocation){
                    centerMap(false)
                }
            }

            override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
                //nothing
            }

            override fun onProviderEnabled(provider: String) {
                //nothing
            }

            override fun onProviderDisabled(provider: String) {
                //nothing
            }
        }
    }

    private fun initLocationManager(){
        locationManager = getActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        startLocationManager()
        // Starts from the most accurate cached fix so the overlay and centring have a position
        // before the first GPS update arrives.
        currentLocation = getLastKnownLocation()
    }

    fun stopLocationManager(){
        if (locationManager != null){
            locationManager!!.removeUpdates(locationListener)
        }
    }

    fun startLocationManager(){
        // With neither location permission, updates are not requested and the method returns
        // silently; centerMap is where permissions get requested.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            return
        }

        // Unregistering first means repeated calls never leave the listener registered twice.
        stopLocationManager()
        // GPS only, at most every 1500 ms and only after a move of 5 metres.
        locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1500, 5f, locationListener)
    }

    private fun initMyLocationAccuracyOverlay() {
        mapAccuracyOverlay = MapAccuracyOverlay(mapView)
        mapView.overlays.add(mapAccuracyOverlay)
        if (currentLocation != null && mapAccuracyOverlay != null){
            mapAccuracyOverlay!!.setLocation(currentLocation!!)
        }
    }

    private fun initMap(){
        // osmdroid sends this value as the user agent on tile downloads.
        Configuration.getInstance().userAgentValue = getActivity().applicationContext.packageName
        var tileSource : OnlineTileSourceBase = TileSourceFactory.MAPNIK
        // A null or empty token keeps the default MAPNIK tiles.
        if(mapboxAccessToken != null && mapboxAccessToken.isNotEmpty()){
            tileSource = MyMapBoxTileSource(mapboxAccessToken)
        }
        MapBoxTileSource()

        mapView.setTileSource(tileSource)
        // Restores the last saved zoom, or 10 on first run, and moves the slider to match, for
        // example 10 / 18 ≈ 0.56.
        val lastZoomLevel = StorageHelper.LastZoomLevel.get(10.0f).toDouble()
        setZoom(lastZoomLevel)
        setZoomSliderByMapZoom(lastZoomLevel)
        mapView.isTilesScaledToDpi = true
        mapView.setBuiltInZoomControls(false)
        mapView.setMultiTouchControls(true)
        mapView.isFlingEnabled = true
        mapView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // false keeps the restored zoom instead of forcing 15.
        centerMap(false)
        initMapClickHandler()
    }

    private fun initMapClickHandler() {
        // An invisible overlay: draw does nothing, it only catches single taps that reach it.
        touchOverlay = object : Overlay(getActivity()) {
            override fun draw(canvas: Canvas, mapView: MapView, shadow: Boolean) {
            }

            override fun onSingleTapConfirmed(e : MotionEvent, mapView : MapView) : Boolean {
                onMapClicked()
                return true
            }
        }

        // Index 0 puts it at the bottom of the stack, so overlays above it, such as markers, get
        // the chance to handle a tap first.
        mapView.overlays.add(0, touchOverlay)
    }

    fun taskChanged(task: T){
        val marker = getMarkerByLocation(task)
        if (marker != null){
            // Stores the new T against the existing marker, so later lookups and clicks return the
            // updated value before the icon is rebuilt.
            markerByLocation.remove(marker)
            markerByLocation[marker] = task
            setMarkerIcon(task, marker)
        }
        mapView.invalidate()
    }

    fun centerMap(){
        centerMap(true)
    }

    fun centerMap(zoom: Boolean){
        // The saved last position, or the built-in default coordinates, is used when no current
        // fix can be read.
        val lastLatitude = StorageHelper.LastLatitude.get(50.127518f).toDouble()
        val lastLongitude = StorageHelper.LastLongitude.get(14.437431f).toDouble()

        var mapCentre =
            GeoPoint(lastLatitude, lastLongitude)

        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            // Without permission, the map is not moved; the request uses code 1, and any later
            // result has to be handled outside this class.
            ActivityCompat.requestPermissions(
                getActivity(),
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1 // = requestCode
            )
            return
        }

        // Asks for a fresh last known fix rather than reusing currentLocation, so the centre
        // reflects the best cached provider.
        if (locationManager != null){
            currentLocation = getLastKnownLocation()
            if (currentLocation != null){
                mapCentre = GeoPoint(currentLocation!!.latitude, currentLocation!!.longitude)
            }
        }

        // Only the parameterless overload zooms, to a fixed level of 15.
        if (zoom){
            setZoom(15.0)
        }

        mapView.controller.animateTo(mapCentre)
    }

    fun setZoom(zoomLevel: Double){
        mapView.controller.setZoom(zoomLevel)
    }

    fun darkenMap(darken: Boolean){
        if (darken){
            val cm = ColorMatrixes.getGrayScaleColorMatrix()
            mapView.getOverlayManager().getTilesOverlay().setColorFilter(ColorMatrixColorFilter(cm))
        }
        else{
            mapView.getOverlayManager().getTilesOverlay().setColorFilter(null)
        }
        mapView.invalidate()
    }

    private fun getLastKnownLocation(): Location? {
        // No location manager means an empty list, so the method returns null.
        val providers: List<String> = locationManager?.getProviders(true) ?: listOf()
        var bestLocation: Location? = null
        for (provider in providers) {
            if (ActivityCompat.checkSelfPermission(
                    getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return null
            }

            if (locationManager != null){
                val l = locationManager!!.getLastKnownLocation(provider)
                if (l == null) {
                    continue
                }
                // A smaller accuracy value is a tighter radius, so it wins: a GPS fix at 8 m beats
                // a network fix at 30 m. Providers with no cached fix are skipped.
                if (bestLocation == null
                    || l.accuracy < bestLocation.accuracy) {
                    bestLocation = l
                }
            }
        }
        return bestLocation;
    }

    fun clearAll(){
        clearMarkersDict()
        clearOverlays()
    }

    fun clearMarkersDict(){
        markerByLocation.clear()
    }

    /**
     * Every overlay is removed, markers included, but markerByLocation is not emptied; clearAll
     * does both.
     */
    fun clearOverlays(){
        val overlaysToRemove = ArrayList<Overlay>()
        for (overlay in mapView.overlays){
            overlaysToRemove.add(overlay)
        }
        mapView.overlays.removeAll(overlaysToRemove)
        mapView.overlayManager.overlays().clear()
        mapView.overlayManager.removeAll(overlaysToRemove)
        mapView.overlays.clear()
        // Both persistent overlays are put back at index 0. Adding the touch overlay second puts
        // it first in the list, with the accuracy overlay after it.
        mapView.overlays.add(0, mapAccuracyOverlay)
        mapView.overlays.add(0, touchOverlay)

        mapView.invalidate()
    }

    fun createMarker(location: T): Marker
    {
        var marker = Marker(mapView)
        setMarkerIcon(location, marker)
        // The bottom centre of the icon sits on the position, so the drop's tip marks the point.
        marker.setAnchor(0.5f, 1f)
        var markerGeoPoint = GeoPoint(getLatitudeT(location), getLongitudeT(location))
        marker.position = markerGeoPoint
        // Returning true consumes the tap, so onMarkerClicked handles marker taps instead of
        // osmdroid's default marker behaviour.
        marker.setOnMarkerClickListener { clickedMarker, _ ->
            onMarkerClicked(clickedMarker)
            true
        }

        // A marker only becomes clickable and fadable once it is registered here; creating it also
        // adds it to the map.
        markerByLocation[marker] = location
        mapView.overlays.add(marker)
        return marker
    }

    private fun setMarkerIcon(task: T, marker: Marker) {
        marker.icon = createMarkerDrawable(task)
    }

    private fun createMarkerDrawable(task: T, fade: Boolean = false): Drawable {
        // MARKER STYLE
        val cs = MapSvgDropOptions(getActivity())
        cs.smallCircleFill = "#88C734"
        cs.colorBackground = "#546e7a"

        // Fading appends "33" to both colour strings; fadeAllMarkersExcept uses this form.
        if (fade){
            cs.smallCircleFill = cs.smallCircleFill + "33"
            cs.colorBackground = cs.colorBackground + "33"
        }

        return SvgGenerator.getDropDrawable(getActivity(), cs)
    }

    fun zoomToGeoPoints(){
        // Markers without a position are skipped, and fewer than two remaining points leave the
        // view unchanged.
        val markers = markerByLocation.keys.filter { it.position != null }
        val geoPoints = markers.map { it.position!! }

        zoomToGeoPoints(geoPoints)
    }

    fun zoomToGeoPoints(geoPoints: List<GeoPoint>){

        // A single point has no extent to fit, so the view is left as it is.
        if (geoPoints.size <= 1){
            return
        }

        var minLatitude = Integer.MAX_VALUE.toDouble()
        var maxLatitude = Integer.MIN_VALUE.toDouble()
        var minLongitude = Integer.MAX_VALUE.toDouble()
        var maxLongitude = Integer.MIN_VALUE.toDouble()

        for(geoPoint in geoPoints){
            if (geoPoint.latitude < minLatitude) minLatitude = geoPoint.latitude
            if (geoPoint.latitude > maxLatitude) maxLatitude = geoPoint.latitude
            if (geoPoint.longitude < minLongitude) minLongitude = geoPoint.longitude
            if (geoPoint.longitude > maxLongitude) maxLongitude = geoPoint.longitude
        }

        // Padding in degrees added on every side. For latitudes 50.0–50.2 and longitudes
        // 14.0–14.5, the box becomes north 50.29, east 14.59, south 49.91, west 13.91.
        val margin = 0.09
        // osmdroid's BoundingBox takes north, east, south, west in that order.
        val boundingBox = BoundingBox(
            maxLatitude + margin,
            maxLongitude + margin,
            minLatitude - margin,
            minLongitude - margin
        )

        mapView.zoomToBoundingBox(boundingBox, false)
    }

    private fun addEventHandlers(){
        zoomSlider.setOnSliderProgressChangeListener(VerticalSlider.OnSliderProgressChangeListener{
            setMapZoomByZoomSlider(it)
        })

        mapView.addMapListener(object : MapListener {
                override fun onZoom(event: ZoomEvent?): Boolean
                {
                    // A null event saves 0 and sets the slider to 0; returning false leaves the
                    // event for other listeners.
                    StorageHelper.LastZoomLevel.save(event?.zoomLevel?.toFloat() ?: 0f)
                    setZoomSliderByMapZoom(event?.zoomLevel ?: 0.0)
                    return false;
                }

                override fun onScroll(event: ScrollEvent?): Boolean {
                    return false;
                }
        })
    }

    private fun setMapZoomByZoomSlider(fraction: Float){
        // The inverse of setZoomSliderByMapZoom, so a round trip gives the same value: fraction
        // 0.25 gives zoom 4.5, and 4.5 / 18 gives 0.25.
        val zoom = maxZoomLevel * fraction
        setZoom(zoom.toDouble())
    }

    private fun setZoomSliderByMapZoom(zoomLevel: Double){
        zoomSlider.setProgress((zoomLevel / maxZoomLevel.toDouble()).toFloat())
    }

    internal fun onMapClicked(){
        EventBus.getDefault().post(EventBus_OnMapClicked())
    }

    fun getMarkerByLocation(location: T): Marker?
    {
        // Linear scan in HashMap order; if several entries match equalTs, which marker comes back
        // is not defined.
        for((marker, markerLocation) in markerByLocation){
            if (equalTs(location, markerLocation))
            {
                return marker
            }
        }
        return null
    }

    fun getTByMarker(marker: Marker?): T?
    {
        // A null or unregistered marker gives null, so onMarkerClicked ignores markers not created
        // through createMarker.
        return if(markerByLocation.containsKey(marker)) markerByLocation[marker] else null
    }

    fun onTaskClickedFromRecyclerView(task: T){
        val marker = getMarkerByLocation(task)
        if (marker != null){
            onMarkerClicked(marker)
        }
    }

    private fun onMarkerClicked(marker: Marker?){
        val location = getTByMarker(marker)

        // Only registered markers with a position are acted on; anything else is silently ignored.
        if (location != null && marker != null && marker.position != null)
        {
            // This jumps the map centre onto the marker and returns a point 120 dp below it in
            // screen terms. Animating to that point leaves the marker 120 dp above the view
            // centre.
            val targetGeoCentre = adjustCentreByPadding(marker.position.latitude, marker.position.longitude)
            putMarkerToTop(marker)
            // Keeps the current zoom and animates over 200 ms; the click event is posted after the
            // animation has started.
            mapView.controller.animateTo(targetGeoCentre, mapView.zoomLevelDouble, 200);
            EventBus.getDefault().post(EventBus_OnMarkerClicked(marker, location))
        }
    }

    private fun putMarkerToTop(marker: Marker){
        // Removing and re-adding moves the marker to the end of the overlay list, so it is drawn
        // above the other markers.
        mapView.overlays.remove(marker)
        mapView.overlays.add(marker)
        mapView.invalidate()
    }

    // Centres on the point and returns the geo point lying the padding below (or above, if negated) the view centre
    private fun adjustCentreByPadding(latitude: Double, longitude: Double, negate: Boolean = false): GeoPoint{
        // Example: at density 2.5, 120 dp is 300 px, so with a 1000 px tall view, y becomes 800,
        // or 200 when negated.
        val padding = BaseFunctions.dpToPx(getActivity(), 120).toInt()

        // Integer division; an odd height rounds the middle down.
        val y = if (negate) mapView.height / 2 - padding else mapView.height / 2 + padding
        mapView.controller.setCenter(GeoPoint(latitude, longitude))

        // The pixel-to-geo conversion must follow setCenter, since the projection depends on the
        // centre that was just set.
        val geoPointOffset = mapView.projection.fromPixels(mapView.width / 2, y)
        return GeoPoint(geoPointOffset)
    }

    private fun getActivity(): Activity {
        // Throws if the fragment is not attached, so every method that reaches this must run while
        // it is attached.
        return mapFragment.activity!!;
    }

    fun fadeAllMarkersExcept(markerNotToFade: Marker){
        for((marker, location) in markerByLocation){
            // Markers are compared by Marker equality: only the given marker keeps full colour,
            // and every other registered marker gets the faded drawable.
            val drawable = createMarkerDrawable(location, markerNotToFade != marker)
            marker.setIcon(drawable)
        }
        mapView.invalidate()
    }

    fun unFadeAllMarkers(){
        for((marker, location) in markerByLocation){
            // Rebuilds every registered marker's icon at full colour, undoing
            // fadeAllMarkersExcept.
            val drawable = createMarkerDrawable(location, false)
            marker.setIcon(drawable)
        }
        mapView.invalidate()
    }
}
