package com.obsatro.pnd.maplib;

import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Parcel;

import java.util.List;

/**
 * A MapController is responsible for manipulating and querying the shown
 * map.  You can control the following aspects of the map view:
 * <ul>
 *  <li>Whether panning is enabled</li>
 *  <li>Whether zooming is enabled</li>
 *  <li>Zoom level</li>
 *  <li>Map center</li>
 *  <li>Whether map automatically follows (centers) on current device location
 *  or not</li>
 * </ul>
 * 
 */
public interface MapController {

    ///////////////////////////////////////////////////////////////////////////
    //  Nested types
    ///////////////////////////////////////////////////////////////////////////
    
    /** Callback listener for getting notified whenever pan 
     *  enabled is changed. */
    public interface OnPanEnabledChangedListener {
        /**
         * This method is called when panning is enabled/disabled.
         * @param enabled true when panning is enabled.
         */
        void onPanEnabledChanged( boolean enabled );
    }
    
    /** Callback listener for getting notified whenever zoom 
     *  enabled is changed. */
    public interface OnZoomEnabledChangedListener {
        /**
         * This method is called when zooming is enabled/disabled.
         * @param enabled true when zooming is enabled.
         */
        void onZoomEnabledChanged( boolean enabled );
    }
    
    /** Callback listener for getting notified whenever auto 
     *  center enabled is changed. */
    public interface OnAutoCenterChangedListener {
        /**
         * This method is called when auto centering is enabled/disabled.
         * @param enabled true when auto centering is enabled.
         */
        void onAutoCenterChanged( boolean enabled );
    }
    
    /**
     * The exception that is thrown when an operation could
     * not be finished due to the current location not being known.
     */
    class UnknownLocationException extends IllegalStateException {
        /**
         * This fixed value keeps the serialized form compatible. Changing it makes earlier
         * serialized instances fail to deserialize.
         */
        private static final long serialVersionUID = -2561372793691176861L;

        /**
         * Creates an UnknownLocationException.
         * @param detailMessage A human readable message describing the error.
         */
        public UnknownLocationException( String detailMessage ) {
            // Extends IllegalStateException, so it is unchecked and callers need not declare it.
            super(detailMessage);
        }
    }
    
    ///////////////////////////////////////////////////////////////////////////
    //  Map navigation
    ///////////////////////////////////////////////////////////////////////////
    
    /**
     * Enables or disables the ability to zoom the map view by
     * pressing the +/- buttons or pinching in/out 
     * @param enabled true to enable zoom, false to disable it.
     */
    void setZoomEnabled( boolean enabled );
    
    /**
     * Indicates whether zooming is enabled.
     * @return true if zooming is enabled, otherwise false.
     */
    boolean isZoomEnabled();
    
    /**
     * Yields the minimum supported zoom level.
     * @return The minimum supported zoom level.
     */
    int getMinZoomLevel();
    
    /**
     * Yields the maximum supported zoom level.
     * @return The maximum supported zoom level.
     */
    int getMaxZoomLevel();
    
    /**
     * Gets the current zoom level of the map.
     * @return Current zoom level of the map.
     */
    int getZoomLevel();
    
    /**
     * Defines the zoom level of the map.
     * @param zoomLevel The new desired zoom level of the map.
     */
    void setZoomLevel( int zoomLevel );
    
    /**
     * Adds the desired listener to the list of listeners that 
     * will get notified when zoom enabled state changes.
     * @param listener Zoom listener
     */
    void addOnZoomEnabledChangedListener( OnZoomEnabledChangedListener listener );
    
    /**
     * Yields the geometric center the map is currently showing.
     * @return the geometric center of the map.
     */
    Location getMapCenter();
    
    /**
     * Enables or disables the ability to pan the map view by
     * dragging with finger.
     * @param enabled true to enable pan, false to disable it.
     */
    void setPanEnabled( boolean enabled );
    
    /**
     * Indicates whether panning is enabled.
     * @return true if panning is enabled, otherwise false.
     */
    boolean isPanEnabled();
    
    /**
     * Adds the desired listener to the list of listeners that 
     * will get notified when pan enabled state changes.
     * @param listener Pan listener
     */
    void addOnPanEnabledChangedListener( OnPanEnabledChangedListener listener );
    
    /**
     * Enables or disables the ability to center the map to device
     * location as it updates.
     * @param enabled true to enable auto center, false to disable it.
     */
    void setAutoCenterEnabled( boolean enabled );
    
    /**
     * Indicates whether auto centering based on current device position
     * is enabled.
     * @return true if auto centering is enabled, otherwise false.
     */
    boolean isAutoCenterEnabled();
    
    /**
     * Adds the desired listener to the list of listeners that 
     * will get notified when auto center enabled state changes.
     * @param listener Auto center listener
     */
    void addOnAutoCenterChangedListener( OnAutoCenterChangedListener listener );
    
    /**
     * Controls whether or not it is possible to automatically disable the 
     * auto center functionality of the map by manually panning the map.
     * @param enabled set true to allow disablement, set false to disallow
     */
    void setUserPanDisablesAutoCenterEnabled( boolean enabled );
    
    /**
     * Gets whether or not it is possible to automatically disable the 
     * auto center functionality of the map by manually panning the map.
     * @return true if the functionality is allowed, false if it is disallowed.
     */
    boolean isUserPanDisablesAutoCenterEnabled();
    
    /**
     * Based on the current Location set the map to be centered to that Location.
     */
    void setMapCenterToCurrentLocation();
    
    /**
     * Sets the center of the map to the supplied Location.
     * @param center the Location representing the center of the map.
     */
    void setMapCenter( Location center );
    
    /**
     * Sets the center of the map to the supplied longitude/latitude.
     * @param latitude the latitude of the Location representing the center of the map.
     * @param longitude the longitude of the Location representing the center of the map.
     */
    void setMapCenter( double latitude, double longitude );
    
    ///////////////////////////////////////////////////////////////////////////
    //  Custom marker display
    ///////////////////////////////////////////////////////////////////////////
    
    /**
     * Creates a marker and adds it to the default layer at the specified place.
     * @param latitude the latitude of the position for the marker
     * @param longitude the longitude of the position for the marker
     * @return the newly created marker
     * @throws MarkerOperationException when icon cannot be loaded, converted or cached
     * 
     * @deprecated  Use {@link MapController#createLayer() } and {@link MarkerLayer} instead.
     */
    @Deprecated
    Marker createMarkerAt( double latitude, double longitude ) throws MarkerOperationException;
    
    /**
     * Creates a Marker from a Parcel.
     * @param parcel the Parcel containing the marker
     * @return the newly created marker
     * 
     * @deprecated  Use {@link MapController#createLayer() } and {@link MarkerLayer} instead.
     */
    @Deprecated
    Marker createMarkerFrom( Parcel parcel );
    
    /**
     * Removes a marker from the default MarkerLayer and thus from the map.
     * @param marker The marker to remove.
     * @deprecated  Use {@link MarkerLayer} instead.
     */
    @Deprecated
    void removeMarker( Marker marker );

    /**
     * Removes markers from the default MarkerLayer and thus from the map.
     * @param uIds Handles of markers to remove.
     */
    void removeMarkers( long[] uIds );
    
    /**
     * Removes markers from the specified MarkerLayer and thus from the map.
     * @param ids Marker ids to remove.
     * @param layerId handle to the layer containing specified markers.
     */
    void removeMarkers( long layerId, long[] ids );

    /**
     * Retrieves a list of markers that have been added to the default MarkerLayer.
     * <p>
     * Do not modify this list directly.
     * @return the list of added markers which is managed by the library.
     * @deprecated  Use {@link MarkerLayer} instead.
     */
    @Deprecated
    List<Marker> getMarkers();
    
    /**
     * Finds marker with specified unique ID.
     * @param id Unique ID of the marker to find.
     * @return The marker that matches specified ID, otherwise null if such marker doesn't exist.
     */
    Marker getMarkerWithId( long id );
    
    ///////////////////////////////////////////////////////////////////////////
    //  Layer display
    ///////////////////////////////////////////////////////////////////////////
    
    /**
     * Creates a layer and adds it to the map.
     * @return the newly created layer
     */
    MarkerLayer createLayer();
    
    /**
     * Removes a layer from the map.
     * @param layer The layer to remove.
     */
    void removeLayer( MarkerLayer layer );

    /**
     * Retrieves a list of layers added to the map.
     * @return The list of added layers which is managed by the library.
     * <p>Do not modify this list directly.</p>
     */
    List<MarkerLayer> getLayers();
    
    /**
     * Finds marker layer with specified unique ID.
     * @param uId Unique ID of the layer to find.
     * @return The layer that matches the specified ID, otherwise null if such layer doesn't exist.
     */
    MarkerLayer getLayerWithId( long uId );
    
    /**
     * Changes the visibility of the specified layer.
     * @param layer The layer which visibility will be changed.
     * @param visible Whether to set the layer visibility to true or not.
     */
    void setLayerVisibility( MarkerLayer layer, boolean visible );
    
    /**
     * Changes the visibility of the specified layer.
     * @param layerId The ID of the layer which visibility will be changed.
     * @param visible Whether to set the layer visibility to true or not.
     */
    void setLayerVisibility( long layerId, boolean visible );
    
    /**
     * Returns visibility of the specified layer.
     * @param layer The layer for which we try to determine the visibility.
     * @return Whether the layer is visible or not.
     */
    boolean isLayerVisible( MarkerLayer layer );
    
    ///////////////////////////////////////////////////////////////////////////
    //  Location services
    ///////////////////////////////////////////////////////////////////////////
    
    /**
     * Returns the LocationConverter responsible for converting between
     * Android's Location class and the coordinate systems used in the 
     * Map Library.
     * @return The Location converter.
     */
    LocationConverter getLocationConverter();
    
    /**
     * Enables or disables use of built in sensor location sources (GPS and heading).
     * @param enabled True to enable use of sensors, false to disable.
     * 
     */
    void setSensorLocationEnabled( boolean enabled );
    
    /**
     * Enables or disables use of built in sensor sources (GPS and heading).
     * @param enabled True to enable use of sensors, false to disable.
     * @param locationIcon When sensors are enabled, we use this icon for
     * the location marker on the map. Can be null.
     * 
     */
    void setSensorLocationEnabled( boolean enabled, Drawable locationIcon );
    
    /**
     * Indicates whether built in sensor sources (GPS and heading) 
     * are enabled or not.
     * @return true if any of the sensor sources are enabled, else false.
     * 
     */
    boolean isSensorLocationEnabled();
    
    /**
     * Register map event callbacks.
     * 
     * @param callbacks the callbacks to register
     */
    void registerMapEventCallbacks( MapEventCallbacks callbacks );

    /**
     * Informs the map that Android onResume is called.
     */
    void onResume();
    
    /**
     * Informs the map that Android onPause is called.
     * 
     */
    void onPause();

    /**
     * Indicates whether the map is ready for setting markers and 
     * registering listeners.
     * @return true if map is ready, otherwise false.
     * @deprecated No longer needed.
     */
    @Deprecated
    boolean isMapReady();
}
