/*
 * Draws the device position on an osmdroid map as a translucent accuracy circle around a
 * white-ringed blue dot. A caller stores a Location through setLocation, and each draw pass reads
 * it. When it is non-null, the pass projects it to screen pixels and paints the circles, so
 * nothing appears until a location is set. The accuracy radius is converted from metres to pixels
 * at the current zoom, while the dot sizes stay fixed in dp.
 */
package bn.map;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;

import bn.helpers.BaseFunctions;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.util.TileSystem;
import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Overlay;

public class MapAccuracyOverlay extends Overlay {

    private final MapView mMapView;

    /**
     * Shared by the accuracy fill and its outline, so drawMyLocation resets its alpha and style
     * before each use.
     */
    private Paint mAccuracyPaint;
    private final Paint mLocationPaint;
    private final Paint mLocationBorderPaint;

    private Location location;

    /**
     * Dot radii in pixels, converted once at construction from 9 dp and 5 dp.
     */
    private final int radiusLocationCircleBorder;
    private final int radiusLocationCircle;

    public MapAccuracyOverlay(MapView mMapView) {
        this.mMapView = mMapView;

        mAccuracyPaint = new Paint();
        mAccuracyPaint.setColor( Color.parseColor("#2980b9"));
        mAccuracyPaint.setAntiAlias(true);

        mLocationPaint = new Paint();
        mLocationPaint.setFilterBitmap(true);
        mLocationPaint.setColor( Color.parseColor("#5bb1ed"));
        mLocationPaint.setAntiAlias(true);

        mLocationBorderPaint = new Paint();
        mLocationBorderPaint.setColor( Color.parseColor("#ffffff"));
        mLocationBorderPaint.setAntiAlias(true);

        radiusLocationCircleBorder = BaseFunctions.dpToPx(mMapView.getContext(), 9);
        radiusLocationCircle = BaseFunctions.dpToPx(mMapView.getContext(), 5);
    }

    @Override
    public void draw(final Canvas pCanvas, final MapView pMapView, final boolean pOsmdroidShadow) {
        if (getLocation() != null) {
            drawMyLocation(pCanvas, pMapView, getLocation());
        }
    }

    /**
     * The order matters: the faint fill and its outline go first, then the white disc, then its
     * blue ring, then the blue centre, so each later circle covers the earlier ones.
     */
    protected void drawMyLocation(final Canvas pCanvas, final MapView pMapView, final Location mLocation) {
        final Projection pj = pMapView.getProjection();
        Point screenPoint = new Point();

        GeoPoint current = new GeoPoint(mLocation);
        pj.toPixels(current, screenPoint);

        // GroundResolution gives metres per pixel at this latitude and zoom, so dividing the
        // accuracy in metres gives pixels; for example, 20 m at 0.5 m/px gives a 40 px radius.
        float radius = mLocation.getAccuracy()
                / (float) TileSystem
                .GroundResolution(mLocation.getLatitude(),
                        pMapView.getZoomLevel());

        // An alpha of 15 out of 255 makes the filled area nearly transparent, and the 150 below
        // makes the outline stronger.
        mAccuracyPaint.setAlpha(15);
        mAccuracyPaint.setStyle(Paint.Style.FILL);
        pCanvas.drawCircle(screenPoint.x, screenPoint.y, radius, mAccuracyPaint);

        mAccuracyPaint.setAlpha(150);
        mAccuracyPaint.setStyle(Paint.Style.STROKE);
        pCanvas.drawCircle(screenPoint.x, screenPoint.y, radius, mAccuracyPaint);

        mLocationBorderPaint.setStyle(Paint.Style.FILL);
        pCanvas.drawCircle(screenPoint.x, screenPoint.y, radiusLocationCircleBorder, mLocationBorderPaint);


        mLocationPaint.setStyle(Paint.Style.STROKE);
        mLocationPaint.setStrokeWidth(2);
        pCanvas.drawCircle(screenPoint.x, screenPoint.y, radiusLocationCircleBorder, mLocationPaint);

        mLocationPaint.setStyle(Paint.Style.FILL);
        pCanvas.drawCircle(screenPoint.x, screenPoint.y, radiusLocationCircle, mLocationPaint);
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
