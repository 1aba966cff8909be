/*
 * Draws a position on an osmdroid map as a translucent accuracy disc with an outline, topped by a
 * blue dot with a white ring. Nothing is drawn until setLocation stores a Location, and each draw
 * reads it again, so setting a new one moves the marker on the next redraw. The dot sizes are
 * fixed in dp at construction, while the accuracy radius is recomputed every draw from the current
 * latitude and zoom.
 */
package com.bn.map;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;

import com.bn.helpers.BaseFunctions;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.util.TileSystem;
import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Overlay;

public class MapAccuracyOverlay extends Overlay {
    private final MapView mMapView;
    private Paint mAccuracyPaint;
    private final Paint mLocationPaint;
    private final Paint mLocationBorderPaint;
    /**
     * Stays null until setLocation is called; while it is null, draw does nothing.
     */
    private Location location;
    private final int radiusLocationCircleBorder;
    private final int radiusLocationCircle;

    public MapAccuracyOverlay(final MapView mapView) {
        super();
        mMapView = mapView;

        mAccuracyPaint = new Paint();
        mAccuracyPaint.setColor(Color.parseColor("#2980b9" ));
        mAccuracyPaint.setAntiAlias(true);

        mLocationPaint = new Paint();
        mLocationPaint.setFilterBitmap(true);
        mLocationPaint.setColor(Color.parseColor("#5bb1ed"));
        mLocationPaint.setAntiAlias(true);

        mLocationBorderPaint = new Paint();
        mLocationBorderPaint.setColor(Color.WHITE);
        mLocationBorderPaint.setAntiAlias(true);

        // Converted from dp to pixels once, using the map's context: 9 dp for the white ring and 5
        // dp for the inner dot.
        radiusLocationCircleBorder = (int) BaseFunctions.dpToPx(mMapView.getContext(), 9);
        radiusLocationCircle = (int) BaseFunctions.dpToPx(mMapView.getContext(), 5);
    }

    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        if (getLocation() != null)
            drawMyLocation(canvas, mapView, getLocation());
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    protected void drawMyLocation(Canvas canvas, final MapView mapView, final Location currentLocation) {
        final Point centerPoint = new Point();
        final GeoPoint currentLocationPoint = new GeoPoint(currentLocation);
        final Projection projection = mapView.getProjection();
        // Projects latitude and longitude to the screen pixel that is the centre of every circle
        // below.
        projection.toPixels(currentLocationPoint, centerPoint);

        // Accuracy in metres divided by metres per pixel at this latitude and zoom gives the
        // radius in pixels; for example, 20 m at 2 m per pixel gives 10 px.
        final float radiusInPixels = currentLocation.getAccuracy()
                / (float) TileSystem.GroundResolution(
                currentLocation.getLatitude(), mapView.getZoomLevel());

        final float radius = radiusInPixels;
        // Alpha is set after the colour, so the colour's alpha is overridden; one paint serves
        // both the faint fill and the stronger outline, so the style and alpha have to be set
        // again before each circle.
        this.mAccuracyPaint.setAlpha(15);
        this.mAccuracyPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerPoint.x, centerPoint.y, radius, this.mAccuracyPaint);

        this.mAccuracyPaint.setAlpha(150);
        this.mAccuracyPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(centerPoint.x, centerPoint.y, radius, this.mAccuracyPaint);

        // The white disc is drawn first so that the blue ring and the dot are painted on top of
        // it.
        mLocationBorderPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerPoint.x, centerPoint.y, radiusLocationCircleBorder, mLocationBorderPaint);

        // A 2 px blue stroke on the 9 dp circle outlines the white disc before the same paint is
        // switched to fill for the 5 dp dot.
        mLocationPaint.setStyle(Paint.Style.STROKE);
        mLocationPaint.setStrokeWidth(2);
        canvas.drawCircle(centerPoint.x, centerPoint.y, radiusLocationCircleBorder, mLocationPaint);

        mLocationPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerPoint.x, centerPoint.y, radiusLocationCircle, mLocationPaint);
    }
}
