package com.obsatro.pnd.maplib;

/**
 * Told of the user's gestures on the map; added to the MapView.
 */
public interface MapListener {

    enum TouchType {
        SINGLE_TAP,
        LONG_PRESS_BEGIN,
        LONG_PRESS_END
    }

    /**
     * The map was dragged from (startX, startY) to (x, y), in pixels.
     */
    void onDrag( int startX, int startY, int x, int y );

    /**
     * A touch of the given type was on the map; marker is the marker that was touched, or null if
     * the touched element is no marker of the map's layers.
     */
    void onMarkerSelected( Marker marker, TouchType touchType );
}
