/*
 * Adapts the platform LocationListener callback to the library's LocationUpdateListener, passing
 * each Location unchanged to the single listener given at construction, on whatever thread
 * delivers it.
 */
package com.obsatro.pnd.maplib;

import android.location.Location;
import android.location.LocationListener;

/**
 * Hands each location fix from the LocationManager on to its listener.
 */
public class SensorLocationUpdateHandler implements LocationListener {

    public interface LocationUpdateListener {
        void onLocationUpdated( Location location );
    }

    private final LocationUpdateListener mListener;

    public SensorLocationUpdateHandler( LocationUpdateListener listener ) {
        mListener = listener;
    }

    @Override
    public void onLocationChanged( Location location ) {
        mListener.onLocationUpdated(location);
    }
}
