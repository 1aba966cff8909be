package com.bn.gps;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bn.business.Lng;

/**
 * Reads the device's last known position from the GPS or the network provider. canGetLocation is
 * true only when location permission is granted, a provider is on and it knows a position.
 */
public class GPSTracker {

    private final Context context;
    private Location location;

    public GPSTracker(Context context) {
        this.context = context;
        // The position is read only once, here. Later calls report this snapshot and never refresh
        // it.
        location = readLastKnownLocation();
    }

    private Location readLastKnownLocation() {
        boolean fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With neither permission granted, no provider is asked, and canGetLocation stays false.
        if ((!fine && !coarse) || locationManager == null)
            return null;
        Location best = null;
        // GPS first when fine location is allowed, the network provider as the fallback
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            // Coarse permission alone allows only the network provider.
            if (provider.equals(LocationManager.GPS_PROVIDER) && !fine)
                continue;
            try {
                if (!locationManager.isProviderEnabled(provider))
                    continue;
                Location last = locationManager.getLastKnownLocation(provider);
                // The newer fix wins by its time. For example, a network fix with time 2000 beats
                // a GPS fix with time 1000.
                if (last != null && (best == null || last.getTime() > best.getTime()))
                    best = last;
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
        }
        return best;
    }

    public boolean canGetLocation() {
        return location != null;
    }

    public double getLatitude() {
        // Returns 0 when no position is known. Check canGetLocation first, because 0,0 is also a
        // valid position.
        return location != null ? location.getLatitude() : 0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0;
    }

    /**
     * Tells the user that no position is known and offers to open the location settings.
     */
    public void showSettingsAlert() {
        // AlertDialog from androidx needs a context with an AppCompat theme, usually an activity.
        new AlertDialog.Builder(context)
                .setTitle(Lng.localize("GPS settings"))
                .setMessage(Lng.localize("The location is not known. Do you want to turn on location in the settings?"))
                .setPositiveButton(Lng.localize("Settings"), (dialog, which) ->
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(Lng.localize("Cancel"), (dialog, which) -> dialog.cancel())
                .show();
    }
}
