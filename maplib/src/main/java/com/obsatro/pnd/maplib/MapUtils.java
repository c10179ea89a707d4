package com.obsatro.pnd.maplib;

/**
 * Checks on map values.
 */
final class MapUtils {

    private MapUtils() {}

    /**
     * @return true if latitude is within [-90, 90] and longitude within [-180, 180] degrees.
     */
    static boolean isValidLocation( double latitude, double longitude ) {
        return latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180;
    }
}
