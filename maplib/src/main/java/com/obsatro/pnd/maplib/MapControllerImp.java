package com.obsatro.pnd.maplib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import com.obsatro.mapviewer2.MapViewer2Wrapper;
import com.obsatro.mapviewer2.mapviewer.CMapViewer2;
import com.obsatro.mapviewer2.mapviewer.CMapViewer2Layers;
import com.obsatro.mapviewer2.mapviewer.CMapViewer2ViewControl;
import com.obsatro.mapviewer2.mapviewer.IMapViewer2ConnectionObserver;
import com.obsatro.mapviewer2.mapviewer.TiMapViewer2CameraBehavior;
import com.obsatro.mapviewer2.mapviewer.TiMapViewer2StockLayer;
import com.obsatro.mapviewer2.mapviewer.TiMapViewer2WorldCoordinates;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Controller over one MapViewer2Wrapper. The pan, zoom, route and traffic flags and the zoom level
 * are kept here and re-applied by onMapReady on each connection. The auto-center, pan and zoom
 * listeners are called synchronously on the caller's thread. Map connection callbacks are posted
 * to the main looper.
 */
@SuppressFBWarnings(value = "NAVUI_NO_CLASS_USE_ANDROID_UTIL_LOG", justification = "This library needs to be lean so "
        + "we do not drag in NavUI libs just to write to logcat.")
public class MapControllerImp implements MapController {
    private static final String TAG = MapControllerImp.class.getSimpleName();
    private static final String TEST_PROVIDER_NAME = "TomTomTest";
    private final Context mContext;
    private final MapViewer2Wrapper mMapViewer;
    private String mLocationProvider;
    private boolean mIsAutoCenterEnabled;
    private boolean mIsUserPanDisablesAutoCenterEnabled;
    private final List<OnAutoCenterChangedListener> mAutoCenterListeners = new ArrayList<>();
    private final List<OnPanEnabledChangedListener> mPanEnabledListeners = new ArrayList<>();
    private boolean mIsUserAllowedToPan;
    private final List<OnZoomEnabledChangedListener> mZoomEnabledListeners = new ArrayList<>();
    private boolean mIsUserAllowedToZoom;
    private final LocationConverter mConverter;
    private final long mLayerId;
    private final Map<Long, MarkerLayer> mLayers = new HashMap<>();
    private MarkerLayer mSensorLocationLayer;
    private LocationMarker mSensorMarker;
    private SensorLocationManager mLocationManager;
    private boolean mIsSensorLocationEnabled;
    private boolean mIsRouteVisible;
    private boolean mIsTrafficVisible;
    /**
     * Callbacks are held weakly, so a caller that keeps no other reference to its callback may
     * stop receiving events.
     */
    private final Set<MapEventCallbacks> mEventCallbacks = Collections.newSetFromMap(new WeakHashMap<MapEventCallbacks, Boolean>());
    private boolean mIsMapReady;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Remembered so onMapReady can apply it again after a (re)connection; it changes only through
     * setZoomLevel.
     */
    private int mCurrentZoomLevel = DEFAULT_ZOOM_LEVEL;

    private static final String SCENE_RENDERER_URI = "file:///system/usr/share/mapviewer2/SceneRenderer/";
    private static final String VFC_FILE_URI = "VisualCustomization/VisualFeatureCustomization.xml";
    private static final int REFLECTION_PORT_DEFAULT = 3000;
    /**
     * The zoom level is an index into SCALE, and each step halves the scale: level 0 is 524288000
     * and level 20 is 500. The default level 16 maps to SCALE[16] = 8000.
     */
    private static final int DEFAULT_ZOOM_LEVEL = 16;

	//MapViewer specific
    private static final long[] SCALE =
            { 524288000, 262144000, 131072000, 65536000, 32768000, 16384000, 8192000, 4096000, 2048000, 1024000, 512000,
              256000, 128000, 64000, 32000, 16000, 8000, 4000, 2000, 1000, 500 };

    static {
        // Runs once, before any instance exists. If the native library cannot be loaded, class
        // initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("MapViewer2");
        Log.i(TAG, "MapLib version " + MapView.getVersion());
    }

	/**
	 * AutoCenter means that every time GPS position changes the map camera is centered on that position while following this position.
	 * @param enable - TRUE will enable AutoCenter.
	 */
	@Override
    public void setAutoCenterEnabled(boolean enable){
		// Listeners are told only on an actual change, and before any camera or flag update below.
		if(mIsAutoCenterEnabled != enable){
			for(OnAutoCenterChangedListener listener : mAutoCenterListeners){
				listener.onAutoCenterChanged(enable);
			}
		}
	    // Stored after the listeners are told, and before the release, so that it sees whether
	    // auto-center still needs location updates.
	    mIsAutoCenterEnabled = enable;
        releaseLocationManager();
		// Every call starts from the manual 2D camera, so each branch below sets the behavior from
		// a known state. Panning is allowed unless sensor-located auto-center disables it below.
		mMapViewer.GetViewControl().SetCameraBehavior(TiMapViewer2CameraBehavior.EiMapViewer2ManualCamera2D);
		setPanEnabled(!enable || !mIsSensorLocationEnabled);
	    if (enable){
            // With sensor location on, this class centers the map itself from location updates
            // (see acquireLocationManager), so user panning is switched off. Otherwise the
            // viewer's follow-vehicle camera does the centering.
            if (mIsSensorLocationEnabled) {
                setPanEnabled(false);
                mIsUserAllowedToPan = false;
	    		// mSensorMarker exists here because sensor location can only be enabled through
	    		// initSensorLocationLayer. This throws IllegalArgumentException if the marker's
	    		// location fails MapUtils.isValidLocation.
	    		setMapCenter(mSensorMarker.getLocation());
            }
            else {
                mMapViewer.GetViewControl().SetCameraBehavior(TiMapViewer2CameraBehavior.EiMapViewer2FollowVehicle2DNorthUpManualScale);
            }
        }
    }

	/**
	 * Detect if AutoCenter is enabled.
	 * @return TRUE if AutoCenter is enabled. FALSE otherwise.
	 */
	@Override
	public boolean isAutoCenterEnabled(){
        return mIsAutoCenterEnabled;
    }

    /**
     * @param enabled - if this id FALSE, user panning will not disable auto-center mode.
     */
    @Override
    public void setUserPanDisablesAutoCenterEnabled(boolean enabled) {
        this.mIsUserPanDisablesAutoCenterEnabled = enabled;
    }

    /**
     * @return True if auto-center is disabled after user panning.
     */
	@Override
    public boolean isUserPanDisablesAutoCenterEnabled() {
        return this.mIsUserPanDisablesAutoCenterEnabled;
    }

    /**
	 * Set a new map center location.
	 * @param location - new center location with latitude and longitude.
	 */
	@Override
    public void setMapCenter(Location location){
		// The location must be non-null. Coordinates that fail validation throw instead of being
		// ignored.
		if(MapUtils.isValidLocation(location.getLatitude(), location.getLongitude())){
			CMapViewer2ViewControl control = mMapViewer.GetViewControl();
			control.SetLookAtPointViaWorldCoords(mConverter.toWorldCoords(location));
		} else{
			throw new IllegalArgumentException("Invalid location: " + location);
		}
    }

	/**
	 * Set a new center location for the map.
	 * @param latitude  - new latitude of the location set as the new map center.
	 * @param longitude - new longitude of the location set as the new map center.
	 */
	@Override
    public void setMapCenter(double latitude, double longitude){
        setMapCenter(LocationConverter.toLocation(latitude, longitude));
    }

	/**
	 * Get current center of the map.
	 * @return Location containing current center parameters of the map.
	 */
	@Override
    public Location getMapCenter(){
        TiMapViewer2WorldCoordinates coordinates = mMapViewer.GetViewControl().GetLookAtPointWorldCoords();
        Location location = mConverter.toLocation(coordinates);
        // Frees the viewer's coordinate object once converted; it must not be used after this
        // call.
        coordinates.delete();
        return location;
    }

    /**
     * Set map center at current location.
     * Doesn't enable auto-center mode. Need to call {@link #setAutoCenterEnabled(boolean)} after.
     * @throws UnknownLocationException if current location is unknown.
     */
    @Override
    public void setMapCenterToCurrentLocation() {
        Location location = getCurrentLocation();
        if (location == null) {
            // getCurrentLocation returns null when the chosen provider has no last known fix.
            throw new UnknownLocationException("Unable to acquire the current location. No provider available.");
        }
        setMapCenter(location);
    }

    /**
     * Enables user zoom with two fingers
     * @param enable - TRUE will enable camera zoom of the map.
     */
    @Override
    public void setZoomEnabled(final boolean enable) {
        if (enable) {
            Log.d(TAG, "Enable user zooming");
        } else {
            Log.d(TAG, "Disable user zooming");
        }
        // The zoom flag is only recorded here and reported to listeners on change.
        if(mIsUserAllowedToZoom != enable){
            for(OnZoomEnabledChangedListener listener : mZoomEnabledListeners){
                listener.onZoomEnabledChanged(enable);
            }
        }
        mIsUserAllowedToZoom = enable;
    }

    /**
     * Tells whether user can zoom the map.
     * @return True if user can zoom the map
     */
    @Override
    public boolean isZoomEnabled() {
        return mIsUserAllowedToZoom;
    }

    /**
     * @return a minimum zoom level
     */
    @Override
    public int getMinZoomLevel() {
        // Larger scale numbers are lower zoom levels, so the first index at or below the viewer's
        // max scale is the lowest usable level. Example: a max scale of 100000 skips 128000 (index
        // 12) and returns 13 (64000). If no entry qualifies, 0 is returned.
        long mapMaxScale = mMapViewer.GetViewControl().GetMaxScale();
        for (int i = 0; i < SCALE.length; ++i) {
            if(SCALE[i] <= mapMaxScale) {
                return i;
            }
        }
        return 0;
    }

    /**
     * @return a maximum zoom level
     */
    @Override
    public int getMaxZoomLevel() {
        // Scans from the end and returns the last index still at or above the viewer's min scale.
        // Example: a min scale of 1500 returns 18 (2000). If no entry qualifies, the last index
        // (20) is returned.
        long mapMinScale =  mMapViewer.GetViewControl().GetMinScale();
        for (int i = SCALE.length - 1; i >= 0; --i) {
            if(SCALE[i] >= mapMinScale) {
                return i;
            }
        }
        return SCALE.length - 1;
    }

    /**
     * Get map zoom level.
     *
     * @return map zoom level
     */
    @Override
    public int getZoomLevel() {
        long zoomLevelValue = mMapViewer.GetViewControl().GetAbsoluteScale();
        return findZoomLevel(zoomLevelValue);
    }

    /**
     * Set map zoom level. This function allows to change the visible area of the map.
     *
     * @param zoomLevel Map zoom level.
     * @throws IllegalArgumentException if zoom level is out of range.
     * <p/>
     * Only a limited number of pre-set values of zoom levels are supported.
     */
    @Override
    public void setZoomLevel(int zoomLevel) {
        // The allowed range is read from the viewer on each call, so it can be narrower than 0..20
        // and may differ between connections.
        if(zoomLevel < getMinZoomLevel() || zoomLevel > getMaxZoomLevel()) {
            throw new IllegalArgumentException("Zoom level " + zoomLevel + " out of range [" + getMinZoomLevel() + ", " + getMaxZoomLevel() + "]");
        }
        CMapViewer2ViewControl control = mMapViewer.GetViewControl();
        control.SetAbsoluteScale(SCALE[zoomLevel]);
        // Stored only after the viewer accepts the scale, so a rejected level never becomes the
        // one re-applied on reconnect.
        mCurrentZoomLevel = zoomLevel;
    }

    /**
	 * Enables user panning by dragging the map (may be disabled by the library if Auto-Center is set).
	 * @param enable - TRUE will enable user panning.
	 */
	@Override
    public void setPanEnabled(boolean enable){
        if (enable) {
            Log.d(TAG, "Enable user panning");
        } else {
            Log.d(TAG, "Disable user panning");
		}
		if(mIsUserAllowedToPan != enable){
			for(OnPanEnabledChangedListener  listener : mPanEnabledListeners){
				listener.onPanEnabledChanged(enable);
			}
		}
		mIsUserAllowedToPan = enable;
    }

	/**
	 * Detect if map panning is allowed to user by dragging the map.
	 * @return TRUE if user panning is enabled.
	 */
	@Override
    public boolean isPanEnabled(){
        return mIsUserAllowedToPan;
    }

	/**
	 * Add new marker at geographic coordinates.
	 * @param latitude - the marker latitude coordinate.
	 * @param longitude - the marker longitude coordinate.
	 */
	@Deprecated
	@Override
    public Marker createMarkerAt(double latitude, double longitude) throws MarkerOperationException{
        // Deprecated single-layer methods all act on the default layer created in the constructor.
        MarkerLayer layer = getLayerWithId(mLayerId);
        return layer.createMarkerAt(latitude, longitude);
    }

    /**
     * Creates a marker from a parcel from external context.
     * @param in Parcel from external context.
     * @return Marker created from parcel data.
     */
	@Deprecated
    @Override
    public Marker createMarkerFrom(Parcel in){
        MarkerLayer layer = getLayerWithId(mLayerId);
        try {
            return layer.createMarkerFrom(in);
        } catch (MarkerOperationException e) {
            // A parcel that cannot be turned into a marker is logged and yields null instead of an
            // exception.
            e.printStackTrace();
        }
        return null;
    }

	/**
	 * Remove marker from the map view.
	 * @param marker - is the marker to remove.
	 */
	@Deprecated
	@Override
    public void removeMarker(Marker marker){
        MarkerLayer layer = getLayerWithId(mLayerId);
        layer.removeMarker(marker);
    }

	/**
	 * Remove markers from the layer by Ids.
	 * @param markerIds - ids of markers to remove.
	 */
	@Override
    public void removeMarkers(long[] markerIds){
        MarkerLayer layer = getLayerWithId(mLayerId);
        if (layer == null) {
            Log.e(TAG, "Unable to remove markers: Default layer doesn't exist.");
            return;
        }
        layer.removeMarkers(markerIds);
    }

    /**
     * Remove markers from the layer by Ids.
     *
     * @param layerId layer id
     * @param markerIds Ids of a markers
     */
    @Override
    public void removeMarkers(long layerId, long[] markerIds) {
        MarkerLayer layer = getLayerWithId(layerId);
        if(layer == null) {
            Log.e(TAG, "Unable to remove markers: Layer doesn't exist.");
            return;
        }
        layer.removeMarkers(markerIds);
    }

    /**
	 * Get list of markers on the default layer.
	 * @return List of markers on the default layer.
	 */
	@Deprecated
	@Override
    public List<Marker> getMarkers(){
		MarkerLayer layer = getLayerWithId(mLayerId);
        if (layer == null) {
            Log.e(TAG, "Unable to get markers: Layer doesn't exist.");
            return null;
        }
        return layer.getMarkers();
    }

    @Override
    public Marker getMarkerWithId(long markerId) {
        // Searches every layer in mLayers, including the default one. The sensor location layer is
        // not in mLayers, so its marker is never returned.
        for (MarkerLayer layer : mLayers.values()) {
            Marker m = layer.getMarkerWithId(markerId);
            if (m != null) {
                return m;
            }
        }
        return null;
    }

    /**
     * Create new empty markers layer.
     *
     * @return empty markers layer
     */
    @Override
    public MarkerLayer createLayer() {
        MarkerLayer layer = new MarkerLayer(mMapViewer);
        // Registered by id so lookups, removal and visibility by id can find it. The sensor layer
        // is then ordered against the new layer.
        mLayers.put(layer.getId(), layer);
        notifyNewLayerAdded(layer.getId());
        return layer;
    }

    /**
     * Remove layer from the map.
     *
     * @param layer layer to remove
     */
    @Override
    public void removeLayer(MarkerLayer layer) {
        assert layer != null;
        long id = layer.getId();
        // Unknown layers are ignored. After the native layer is released, the id is reset to 0 so
        // the caller's object no longer refers to a live layer.
        if (mLayers.containsKey(id)) {
            mMapViewer.GetLayers().ReleaseCustomLayer(id);
            layer.setId(0L);
            mLayers.remove(id);
        }
    }

    /**
     * Returns list of all available layers from the map view.
     *
     * @return List of all available layers from the view.
     */
    @Override
    public List<MarkerLayer> getLayers() {
        List<MarkerLayer> markerLayers = new ArrayList<>();
        markerLayers.addAll(mLayers.values());
        // The default layer is hidden from callers and reachable only through the deprecated
        // single-layer methods.
        markerLayers.remove(getLayerWithId(mLayerId));
        return markerLayers;
    }

    /**
     * Get particular layer from the map.
     *
     * @param layerId layer id
     * @return Particular MarkerLayer.
     */
    @Override
    public MarkerLayer getLayerWithId(long layerId) {
        if (mLayers.containsKey(layerId)) {
            return mLayers.get(layerId);
        }
        return null;
    }

    /**
     * Change layer visibility state.
     *
     * @param layer layer to change the visibility
     * @param show - set should the layer be displayed or hidden.
     */
    @Override
    public void setLayerVisibility(MarkerLayer layer, boolean show) {
        assert layer != null;
        CMapViewer2Layers layers = mMapViewer.GetLayers();
        // The viewer is updated first; the layer's own flag mirrors it for isLayerVisible.
        layers.SetLayerVisibility(layer.getId(), show);
        layer.setVisibility(show);
    }

    /**
     * Change layer visibility state
     *
     * @param layerId Id of the layer
     * @param show - set should the layer be displayed or hidden.
     */
    @Override
    public void setLayerVisibility(long layerId, boolean show) {
        // 4 is the route layer id, 5 the traffic layer id
        if (layerId == 4L) {
            mIsRouteVisible = show;
            setRouteVisibility(show);
            return;
        }
        if (layerId == 5L) {
            mIsTrafficVisible = show;
            setTrafficVisibility(show);
            return;
        }
        if (mLayers.containsKey(layerId)) {
            setLayerVisibility(mLayers.get(layerId), show);
        }
    }

    /**
     * Discover if layer is visible on the map or not.
     *
     * @param layer symbol layer
     * @return TRUE if markers on this layer should be displayed.
     */
    @Override
    public boolean isLayerVisible(MarkerLayer layer) {
        assert layer != null;
        return layer.isVisible();
    }

    /**
	 * Register Listener for AutoCenter properties change.
	 * @param onAutoCenterChangedListener
	 */
	@Override
	public void addOnAutoCenterChangedListener( OnAutoCenterChangedListener onAutoCenterChangedListener){
		mAutoCenterListeners.add(onAutoCenterChangedListener);
	}

	/**
	 * Register Listener for user panning properties change.
	 * @param onPanEnabledChangedListener
	 */
	@Override
	public void addOnPanEnabledChangedListener( OnPanEnabledChangedListener onPanEnabledChangedListener){
		mPanEnabledListeners.add(onPanEnabledChangedListener);
	}

    /**
     * Register Listener for user zooming properties change.
     * @param onZoomEnabledChangedListener
     */
    @Override
    public void addOnZoomEnabledChangedListener(OnZoomEnabledChangedListener onZoomEnabledChangedListener) {
        mZoomEnabledListeners.add(onZoomEnabledChangedListener);
    }

    /**
	 * On map creation the location and screen coordinates systems are connected.
	 * @return the class for translations between latitude/longitude and screen pixels.
	 */
	@Override
    public LocationConverter getLocationConverter(){
        return mConverter;
    }

    /**
     * Set state of the location manager for the map view.
     * Uses default sensor location icon.
     * Automatically sets map center to customer current position
     * 
     * @param enabled defines the state
     */
    @Override
    public void setSensorLocationEnabled(boolean enabled) {
        setSensorLocationEnabled(enabled, null);
    }

    /**
     * Set state of the location manager for the map view.
     * @param isEnabled defines the state
     * @param rawIcon icon drawable for the sensor location marker
     */
    @Override
    public void setSensorLocationEnabled(boolean isEnabled, Drawable rawIcon) {
        if (isEnabled) {
            // Hide built-in blue circle 
            setChevronVisibilty(false); 
            // Must run before setMapCenter, because this is where mSensorMarker is created and
            // given its location.
            initSensorLocationLayer(rawIcon);
            setMapCenter(mSensorMarker.getLocation());
            // Set before updates are registered, so the first delivered location is applied to the
            // marker.
            mIsSensorLocationEnabled = isEnabled;
            acquireLocationManager();
        } else {
            if(mSensorLocationLayer != null) {
                setLayerVisibility(mSensorLocationLayer, false);
            }
            // Set built-in blue circle visible again
            setChevronVisibilty(true);
            // Cleared first, so the release sees that sensor location no longer needs updates.
            mIsSensorLocationEnabled = isEnabled;
            releaseLocationManager();
        }
        // Re-applies auto-center so the camera behavior and pan permission match the new sensor
        // state.
        if( mIsAutoCenterEnabled) {
            setAutoCenterEnabled(mIsAutoCenterEnabled);
        }
    }

    /**
     * Check if location manager is enabled.
     * @return TRUE if location manager is enabled.
     */
    @Override
    public boolean isSensorLocationEnabled() {
        return mIsSensorLocationEnabled;
    }

    /**
     * Method is called when map is first initialized
     */
    private void onMapReady() {
        // Runs on every connection, not only the first. The stored route, traffic and zoom
        // settings are pushed to the viewer again, and junction views are always hidden.
        setDefaultColorScheme();
        setRouteVisibility(mIsRouteVisible);
        setTrafficVisibility(mIsTrafficVisible);
        setJunctionsVisibility(false);
        setZoomLevel(mCurrentZoomLevel);
    }

    private void setDefaultColorScheme() {
        String[] colorSchemes = mMapViewer.GetColorScheme().GetStockColorSchemes();
        // Load the 2D day color scheme
        for (String stockScheme : colorSchemes) {
            // Loads the first stock scheme whose name contains "2D_day". If none matches, the
            // current scheme is left as it is.
            if (stockScheme.contains("2D_day")) { //$NON-NLS-1$
                mMapViewer.GetColorScheme().LoadColorScheme(stockScheme);
                break;
            }
        }
    }

    private void setRouteVisibility(boolean isVisible) {
        CMapViewer2Layers layers = mMapViewer.GetLayers();
        // Stock layers are addressed by enum ordinal, so the enum order must match the viewer's
        // layer ids.
        layers.SetLayerVisibility(TiMapViewer2StockLayer.EiMapViewer2LayerActiveRoute.ordinal(), isVisible);
        layers.SetLayerVisibility(TiMapViewer2StockLayer.EiMapViewer2LayerDepartureIcon.ordinal(), isVisible);
        layers.SetLayerVisibility(TiMapViewer2StockLayer.EiMapViewer2LayerDestinationIcon.ordinal(), isVisible);
        layers.SetLayerVisibility(TiMapViewer2StockLayer.EiMapViewer2LayerWaypointIcons.ordinal(), isVisible);
        setSafetyCamerasLayersVisibility(isVisible);
        setRestrictedRoadsVisibility(isVisible);
    }

    private void setSafetyCamerasLayersVisibility(boolean isVisible) {
        CMapViewer2Layers layers = mMapViewer.GetLayers();
        layers.SetLayerVisibility(TiMapViewer2StockLayer.EiMapViewer2LayerSafetyCameras_MobileCamera.ordinal(), isVisible);
        layers.SetLayerVisibility(TiMapViewer2StockLayer.EiMapViewer2LayerSafetyCameras_LikelyMobileCamera.ordinal(), isVisible);
        layers.SetLayerVisibility(TiMapViewer2StockLayer.EiMapViewer2LayerSafetyCameras_FixedCamera.ordinal(), isVisible);
        layers.SetLayerVisibility(TiMapViewer2StockLayer.EiMapViewer2LayerSafetyCameras_SpeedEnforcementZone.ordinal(), isVisible);
        layers.SetLayerVisibility(TiMapViewer2StockLayer.EiMapViewer2LayerSafetyCameras_RedLightCamera.ordinal(), isVisible);
        layers.SetLayerVisibility(TiMapViewer2StockLayer.EiMapViewer2LayerSafetyCameras_AverageSpeedZone.ordinal(), isVisible);
        layers.SetLayerVisibility(TiMapViewer2StockLayer.EiMapViewer2LayerSafetyCameras_TrafficRestrictionCamera.ordinal(), isVisible);
        layers.SetLayerVisibility(TiMapViewer2StockLayer.EiMapViewer2LayerSafetyCameras_AccidentBlackspot.ordinal(), isVisible);
        layers.SetLayerVisibility(TiMapViewer2StockLayer.EiMapViewer2LayerSafetyCameras_DangerZone.ordinal(), isVisible);
        layers.SetLayerVisibility(TiMapViewer2StockLayer.EiMapViewer2LayerSafetyCameras_RiskZone.ordinal(), isVisible);
    }

    private void setTrafficVisibility(boolean isVisible) {
        CMapViewer2Layers layers = mMapViewer.GetLayers();
        layers.SetLayerVisibility(TiMapViewer2StockLayer.EiMapViewer2LayerTraffic.ordinal(), isVisible);
    }

    private void setJunctionsVisibility(boolean isVisible) {
        CMapViewer2Layers layers = mMapViewer.GetLayers();
        layers.SetLayerVisibility(TiMapViewer2StockLayer.EiMapViewer2LayerJunctionsView.ordinal(), false);
    }

    private void setRestrictedRoadsVisibility(boolean isVisible) {
        mMapViewer.GetVisualFeaturesConfiguration().SetShowHeavyVehicleRestrictionsOnRoads(isVisible);
    }

    private void setChevronVisibilty(boolean isVisible) {
        CMapViewer2Layers layers = mMapViewer.GetLayers();
        layers.SetLayerVisibility(TiMapViewer2StockLayer.EiMapViewer2LayerCurrentPosition.ordinal(), isVisible);
    }

    public MapControllerImp(Context context, int port) {
        assert context != null;
        mContext = context;
        mMapViewer = createMapViewer2Wrapper(port);
        mConverter = new LocationConverter(mMapViewer);


        // The default layer is created here and its id fixed in mLayerId. Sensor location is still
        // off, so no layer ordering takes place.
        MarkerLayer layer = createLayer();
        mLayerId = layer.getId();

        mIsUserAllowedToPan = true;
        mIsUserAllowedToZoom = true;
    }

    private MapViewer2Wrapper createMapViewer2Wrapper(int port) {
        // The renderer path and the visual customization file are fixed; a port of 0 or below
        // falls back to 3000.
        String dispUnitConversionUri = null;
        String vfcFileUri = SCENE_RENDERER_URI + VFC_FILE_URI;

        MapViewer2Wrapper mapViewer = new MapViewer2Wrapper(
                SCENE_RENDERER_URI,
                mContext.getResources().getDisplayMetrics().densityDpi,
                port > 0 ? port : REFLECTION_PORT_DEFAULT,
                mConnectionObserver,
                dispUnitConversionUri,
                vfcFileUri);
        // The viewer starts with a manual 2D camera until auto-center changes it.
        mapViewer.GetViewControl().SetCameraBehavior(TiMapViewer2CameraBehavior.EiMapViewer2ManualCamera2D);
        return mapViewer;
    }

    private final IMapViewer2ConnectionObserver mConnectionObserver = new IMapViewer2ConnectionObserver() {
        @Override
        @SuppressFBWarnings(value = "NM_METHOD_NAMING_CONVENTION", justification = "Method is from external library")
        public void OnMapViewer2ConnectedToNavKit(CMapViewer2 aMapViewer) {
            // Marked ready before onMapReady and the notifications, so callbacks registered during
            // them get onMapConnected right away.
            mIsMapReady = true;
            onMapReady();
            notifyMapIsConnected();
        }

        @Override
        @SuppressFBWarnings(value = "NM_METHOD_NAMING_CONVENTION", justification = "Method is from external library")
        public void OnMapViewer2ConnectionToNavKitLost(CMapViewer2 aMapViewer) {
            mIsMapReady = false;
            notifyMapIsDisconnected();
        }
    };

    MapViewer2Wrapper getMapViewer() {
        return mMapViewer;
    }

    /**
     * Chooses the SCALE index nearest to the value and clamps it to the viewer's [min, max] range.
     * On a tie the lower index wins because the comparison is strict. Example: 3000 is 1000 away
     * from both 4000 (index 17) and 2000 (index 18), so 17 is returned.
     */
    private int findZoomLevel(long value) {
        int smallestDiffIdx = 0;
        int diff = (int) Math.abs(SCALE[0] - value);
        for (int i = 1; i < SCALE.length; ++i) {
            int currentDiff = (int) Math.abs(SCALE[i] - value);
            if (currentDiff < diff) {
                diff = currentDiff;
                smallestDiffIdx = i;
            }
        }
        return Math.min(getMaxZoomLevel(), Math.max(getMinZoomLevel(), smallestDiffIdx));
    }

    private Location getCurrentLocation(){
        LocationManager lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // The provider is chosen once and cached. The test provider is preferred when enabled,
        // then the best enabled fine-accuracy provider, then the network provider.
        if(TextUtils.isEmpty(mLocationProvider)){
            if(lm.isProviderEnabled(TEST_PROVIDER_NAME)){
                mLocationProvider = TEST_PROVIDER_NAME;
            } else{
                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_FINE);

                String provider = lm.getBestProvider(criteria, true);
                if( !TextUtils.isEmpty(provider)){
                    mLocationProvider = provider;
                }else{
                    mLocationProvider = LocationManager.NETWORK_PROVIDER;
                }
            }
        }
        // May return null when the provider has no last known fix.
        return  lm.getLastKnownLocation(mLocationProvider);
    }

    private void acquireLocationManager(){
        if (mLocationManager == null) {
            mLocationManager = new SensorLocationManager(mContext);
        }
        // The flags are checked when each update arrives, so updates delivered after a feature is
        // turned off are ignored.
        mLocationManager.registerLocationUpdates(new SensorLocationUpdateHandler.LocationUpdateListener() {
            @Override
            public void onLocationUpdated(Location location) {
                if (mIsSensorLocationEnabled) {
                    updateSensorLocation(location);
                }
                if (mIsAutoCenterEnabled) {
                    setMapCenter(location);
                }
            }
        });
    }

    private void releaseLocationManager(){
        // Updates stop only when neither auto-center nor sensor location needs them. The manager
        // instance is kept for later reuse.
        if( !mIsAutoCenterEnabled && !mIsSensorLocationEnabled && mLocationManager != null) {
            mLocationManager.unregisterLocationUpdates();
        }
    }

    private void initSensorLocationLayer(Drawable icon) {
        // The layer and marker are built once and reused. Later enables only show the layer again
        // and replace the icon. If setting the icon fails, the marker is not added or updated; the
        // failure is only logged.
        if (mSensorLocationLayer == null) {
            mSensorLocationLayer = new MarkerLayer(mMapViewer);
            mSensorMarker = new LocationMarker(mSensorLocationLayer);
            try {
                mSensorMarker.setIcon(mContext, icon);
                mSensorLocationLayer.addMarker(mSensorMarker);
            } catch (FileNotFoundException e) {
                Log.e(TAG, "Can't set icon for a marker: " + e.getLocalizedMessage());
            } catch (MarkerOperationException e) {
                Log.e(TAG, "Can't set icon for a marker: " + e.getLocalizedMessage());
            }
        } else {
            setLayerVisibility(mSensorLocationLayer, true);
            try {
                mSensorMarker.setIcon(mContext, icon);
                mSensorLocationLayer.updateMarker(mSensorMarker);
            } catch (FileNotFoundException e) {
                Log.e(TAG, "Can't set icon for a marker: " + e.getLocalizedMessage());
            } catch (MarkerOperationException e) {
                Log.e(TAG, "Can't set icon for a marker: " + e.getLocalizedMessage());
            }
        }
        // With no fix available, the marker keeps whatever location it already had.
        Location loc = getCurrentLocation();
        if (loc != null) {
            mSensorMarker.setLocation(loc);
        }
    }
    
    private void updateSensorLocation(Location location) {
        mSensorMarker.setLocation(location);
        try {
            mSensorLocationLayer.updateMarker(mSensorMarker);
        } catch (MarkerOperationException e) {
            Log.e(TAG, "Can't update marker inside a layer: " + e.getLocalizedMessage());
        }
    }

    private void notifyNewLayerAdded(long layerId) {
        if (isSensorLocationEnabled()) {
            // Only while sensor location is on; the sensor layer is ordered against each newly
            // created layer.
            mSensorLocationLayer.setLayerOrder(layerId);
        }
    }

    @Override
    public void registerMapEventCallbacks(MapEventCallbacks eventCallbacks) {
        // Registering after the map is ready still yields onMapConnected. It is posted to the main
        // looper, so it arrives asynchronously.
        mEventCallbacks.add(eventCallbacks);
        if (isMapReady()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    eventCallbacks.onMapConnected(MapControllerImp.this);
                }
            });
        }
    }
    
    @SuppressFBWarnings(value = "SIC_INNER_SHOULD_BE_STATIC_ANON", justification = "No need to move runnable outside")
    public void notifyMapIsConnected() {
        for(final MapEventCallbacks eventCallbacks : mEventCallbacks ) {
            if(eventCallbacks != null) {
                mHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        eventCallbacks.onMapConnected(MapControllerImp.this);
                    }
                });
            }
        }
    }

    @SuppressFBWarnings(value = "SIC_INNER_SHOULD_BE_STATIC_ANON", justification = "No need to move runnable outside")
    public void notifyMapIsDisconnected() {
        for(final MapEventCallbacks eventCallbacks : mEventCallbacks ) {
            if(eventCallbacks != null) {
                mHandler.post(new Runnable() {
                    
                    @Override
                    public void run() {
                        eventCallbacks.onMapDisconnected();
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        // onResume and onPause switch the viewer between active and inactive; they do not touch
        // the connection state.
        mMapViewer.SetActive(true);
    }

    @Override
    public void onPause() {
        mMapViewer.SetActive(false);
    }

    /**
     * Is used to determine if map is already initialized
     * @return TRUE if map is initialized and ready to use
     */
    @Override
    public boolean isMapReady() {
        return mIsMapReady;
    }
}
