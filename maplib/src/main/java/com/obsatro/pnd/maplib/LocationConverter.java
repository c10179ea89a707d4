package com.obsatro.pnd.maplib;

import android.graphics.Point;
import android.location.Location;

import com.obsatro.mapviewer2.MapViewer2Wrapper;
import com.obsatro.mapviewer2.mapviewer.TiMapViewer2SurfaceCoordinates;
import com.obsatro.mapviewer2.mapviewer.TiMapViewer2ViewportCoordinates;
import com.obsatro.mapviewer2.mapviewer.TiMapViewer2WorldCoordinates;

/**
 * Simple class for converting between Android locations and
 * coordinate systems used inside the Map Library.
 */
public class LocationConverter {

    /**
     * Provider name stamped on every Location this class creates.
     */
    private static final String LOCATION_PROVIDER_NAME = "TomTom";

    /** The TomTom mapviewer component. */
    private final MapViewer2Wrapper mMapViewer;

    /**
     * Create a LocationConverter.
     * @param mapViewer the mapViewer to be used for converting coordinates.
     */
    LocationConverter( MapViewer2Wrapper mapViewer ) {
        // Every conversion except the static ones goes through this viewer's view control.
        assert( mapViewer != null );
        mMapViewer = mapViewer;
    }

    /**
     * Creates an Android Location from a latitude and longitude.
     * 
     * @param lat Latitude.
     * @param lon Longitude.
     * @return New instance of Location with lat/lon set.
     */
    public static Location toLocation( final double lat, final double lon ) {
        final Location result = new Location(LOCATION_PROVIDER_NAME);
        result.setLatitude(lat);
        result.setLongitude(lon);
        return result;
    }

    /**
     * Creates a location for a position on the screen. If the point on the screen doesn't correspond
     * to a location, the coordinates might be invalid (0.0, 0.0 or something else).
     * @param x x position on screen
     * @param y y position on screen
     * @return New Location corresponding to screen point (x,y)
     */
    public Location toLocation( final int x, final int y ) {
        // Surface coordinates are pixel positions on the drawing surface. A screen point is
        // converted surface, then viewport, then world, then Location.
        final TiMapViewer2SurfaceCoordinates sc = new TiMapViewer2SurfaceCoordinates(x, y);
        final Location result = toLocation(sc);
        // The coordinate objects are released with delete() once used. The result is taken first,
        // because the Location keeps only plain doubles.
        sc.delete();
        return result;
    }

    /**
     * Returns the point on the screen corresponding to a location. If the location isn't
     * displayed on screen, the coordinates for the returned point should be ignored.
     *
     * @param l Location.
     * @return A point on the display that converts to the specified location.
     */
    public Point fromLocation( final Location l ) {
        final TiMapViewer2SurfaceCoordinates sc = toSurfaceCoords(l);
        // Surface coordinates are truncated to whole pixels, for example 120.8 becomes 120.
        final Point result = new Point((int) sc.getSurfaceX(), (int) sc.getSurfaceY());
        sc.delete();
        return result;
    }

    /**
     * Converts TomTom {@link TiMapViewer2WorldCoordinates} to Android Maps {@link Location}.
     *
     * @param worldCoordinates TomTom world coordinates.
     * @return New instance of Location from the specified world coordinates.
     */
    Location toLocation( final TiMapViewer2WorldCoordinates worldCoordinates ) {
        Location result = new Location(LOCATION_PROVIDER_NAME);
        // The micro-degree integers become decimal degrees, for example 52373100 becomes about
        // 52.3731.
        result.setLatitude(fromMicroDegreesToDecimal(worldCoordinates.getLatitudeMicroDegrees()));
        result.setLongitude(fromMicroDegreesToDecimal(worldCoordinates.getLongitudeMicroDegrees()));
        return result;
    }

    /**
     * Converts TomTom {@link TiMapViewer2ViewportCoordinates} to Android Maps {@link Location}.
     *
     * @param viewportCoordinates TomTom viewport coordinates.
     * @return New instance of Location from the specified viewport coordinates.
     */
    Location toLocation( final TiMapViewer2ViewportCoordinates viewportCoordinates ) {
        // The caller keeps ownership of viewportCoordinates. Only the intermediate world object
        // created here is deleted.
        final TiMapViewer2WorldCoordinates world = mMapViewer.GetViewControl()
                .GetWorldCoordinates(viewportCoordinates);
        final Location result = toLocation(world);
        world.delete();
        return result;
    }

    /**
     * Converts TomTom {@link TiMapViewer2SurfaceCoordinates} to Android Maps {@link Location}.
     *
     * @param surfaceCoordinates TomTom surface coordinates.
     * @return New instance of Location from the specified surface coordinates.
     */
    Location toLocation( final TiMapViewer2SurfaceCoordinates surfaceCoordinates ) {
        // The caller keeps ownership of surfaceCoordinates. Only the intermediate viewport object
        // created here is deleted.
        final TiMapViewer2ViewportCoordinates vp = mMapViewer.GetViewControl()
                .GetViewportCoordinates(surfaceCoordinates);
        final Location result = toLocation(vp);
        vp.delete();
        return result;
    }

    /**
     * Converts Android Maps {@link Location} to TomTom {@link TiMapViewer2WorldCoordinates}.
     *
     * @param location Android location.
     * @return New instance of {@link TiMapViewer2WorldCoordinates} from the specified Location.
     */
    TiMapViewer2WorldCoordinates toWorldCoords( final Location location ) {
        // The returned object belongs to the caller, who must call delete() on it when done.
        final TiMapViewer2WorldCoordinates worldCoordinates = new TiMapViewer2WorldCoordinates();
        worldCoordinates.setLatitudeMicroDegrees(fromDecimalToMicroDegrees(location.getLatitude()));
        worldCoordinates.setLongitudeMicroDegrees(fromDecimalToMicroDegrees(location.getLongitude()));
        return worldCoordinates;
    }

    /**
     * Converts Android Maps {@link Location} to TomTom
     * {@link TiMapViewer2ViewportCoordinates}.
     *
     * @param location Android location.
     * @return New instance of {@link TiMapViewer2ViewportCoordinates} from the
     *         specified Location.
     */
    TiMapViewer2ViewportCoordinates toViewportCoords( final Location location ) {
        final TiMapViewer2WorldCoordinates world = toWorldCoords(location);
        // The world coordinates are only an intermediate step, so they are deleted. The returned
        // viewport object belongs to the caller.
        final TiMapViewer2ViewportCoordinates result = mMapViewer.GetViewControl()
                .GetViewportCoordinates(world);
        world.delete();
        return result;
    }

    /**
     * Converts Android Maps {@link Location} to TomTom {@link TiMapViewer2SurfaceCoordinates}.
     *
     * @param location Android location.
     * @return New instance of {@link TiMapViewer2SurfaceCoordinates} from the specified Location.
     */
    TiMapViewer2SurfaceCoordinates toSurfaceCoords( final Location location ) {
        final TiMapViewer2ViewportCoordinates vp = toViewportCoords(location);
        // The viewport coordinates are only an intermediate step, so they are deleted. The
        // returned surface object belongs to the caller.
        final TiMapViewer2SurfaceCoordinates result =
                mMapViewer.GetViewControl().GetSurfaceCoordinates(vp);
        vp.delete();
        return result;
    }

    /**
     * Converts a micro degree value to decimal degrees.
     *
     * @param microDegrees the pre-transformed value.
     * @return the corresponding double value.
     */
    static double fromMicroDegreesToDecimal( final int microDegrees ) {
        // Divides by one million, so 4900000 gives 4.9.
        return microDegrees / 1E6;
    }

    /**
     * Converts decimal degrees to a micro degree value.
     *
     * @param decimal the value to transform.
     * @return the corresponding transformed value.
     */
    static int fromDecimalToMicroDegrees( final double decimal ) {
        // Multiplies by one million, and the cast truncates toward zero. For example, 52.3731
        // gives 52373100 and -4.5000005 gives -4500000. 180 degrees gives 180000000, which still
        // fits in an int.
        final double result = decimal * 1E6;
        return (int) result;
    }
}
