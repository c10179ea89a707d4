package com.obsatro.pnd.maplib;

/**
 * Told on the main thread when the map connects to the navigation engine and when it loses it.
 */
public interface MapEventCallbacks {

    void onMapConnected( MapController controller );

    void onMapDisconnected();
}
