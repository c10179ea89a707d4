package com.obsatro.pnd.maplib;

import android.content.Context;
import android.location.LocationManager;

/**
 * Provides access to GPS and other sensor-based position updates using the LocationManager.
 */
public class SensorLocationManager {

    public SensorLocationManager(Context context) {
        mContext = context;
    }

    public void registerLocationUpdates(
            SensorLocationUpdateHandler.LocationUpdateListener locationUpdatesListener) {
        // Location updates are requested for the GPS provider with a minimum time of 0 ms and a
        // minimum distance of 0 m, so every fix is delivered.
        LocationManager manager = (LocationManager)mContext.getSystemService(
                Context.LOCATION_SERVICE);

        // A handler from an earlier call is removed first, so only one is ever registered.
        unregisterLocationUpdates();
        mLocationUpdateHandler = new SensorLocationUpdateHandler(locationUpdatesListener);
        manager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 0, 0, mLocationUpdateHandler);

        // If the "external" LocationProvider is present, register for updates with that as well.
        String externalProvider = "external";
        if (manager.getAllProviders().contains(externalProvider)) {
            // The same handler is registered with both providers, so one removeUpdates call stops
            // both.
            manager.requestLocationUpdates(externalProvider, 0, 0, mLocationUpdateHandler);
        }
    }

    public void unregisterLocationUpdates() {
        // This makes repeated calls, or calls made before registering, do nothing.
        if (mLocationUpdateHandler == null)
            return;

        LocationManager manager = (LocationManager)mContext.getSystemService(
                Context.LOCATION_SERVICE);
        manager.removeUpdates(mLocationUpdateHandler);

        mLocationUpdateHandler = null;
    }

    private Context mContext;
    private SensorLocationUpdateHandler mLocationUpdateHandler;
}
