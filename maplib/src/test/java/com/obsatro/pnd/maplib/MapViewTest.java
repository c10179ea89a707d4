/*
 * Robolectric tests of the map view and its controller against the shadowed native viewer, whose
 * recorded layer visibility, elements and settings the assertions read. The activity, view,
 * controller, viewer handle and the idle, await, touch and pinch helpers come from the base class.
 * Location fixes go through the shadow LocationManager. The connection test opens a loopback
 * socket on the view's default port, 3000, so the viewer connects to it.
 */
package com.obsatro.pnd.maplib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import nativeviewer.ShadowMapvisJNI;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapViewTest extends MapViewTestBase {

    /**
     * Records every callback in arrival order in one list: connection events as strings, a drag as
     * a list of its four coordinates, and a marker touch as two entries, the marker and then its
     * touch type.
     */
    private static class Events implements MapEventCallbacks, MapListener {
        final List<Object> seen = new ArrayList<Object>();

        @Override
        public void onMapConnected(MapController c) {
            seen.add("connected");
        }

        @Override
        public void onMapDisconnected() {
            seen.add("disconnected");
        }

        @Override
        public void onDrag(int startX, int startY, int x, int y) {
            seen.add(Arrays.asList(startX, startY, x, y));
        }

        @Override
        public void onMarkerSelected(Marker marker, TouchType touchType) {
            seen.add(marker);
            seen.add(touchType);
        }
    }

    /**
     * A GPS fix stamped with the current time; its bearing drives the sensor marker's heading
     * icon.
     */
    private static Location fix(double latitude, double longitude, float bearing) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setBearing(bearing);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private void simulateFix(double latitude, double longitude, float bearing) {
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(fix(latitude, longitude, bearing));
        // The short idle lets work posted from the location listeners run before the test reads
        // the map.
        idleFor(10);
    }

    @Test
    public void mapEventCallbacksFollowTheConnection() throws Exception {
        final Events early = new Events();
        final Events late = new Events();
        controller.registerMapEventCallbacks(early);
        // Set through the controller while disconnected, then changed directly on the viewer;
        // after connecting, the asserts expect the controller's layer 5 setting to be applied
        // again over the direct change.
        controller.setLayerVisibility(5, true);
        controller.getMapViewer().GetViewControl().SetAbsoluteScale(1000);
        controller.getMapViewer().GetLayers().SetLayerVisibility(5, false);
        // Accept blocks until the view connects; closing both sockets at the end of the try is
        // what makes the map report disconnected.
        try (ServerSocket engine = new ServerSocket(3000, 1, InetAddress.getLoopbackAddress());
             Socket socket = engine.accept()) {
            assertTrue(await(() -> early.seen.contains("connected")));
            // the zoom level, route and traffic visibility are applied on connection
            assertEquals(16, controller.getZoomLevel());
            assertTrue(ShadowMapvisJNI.layerVisible(viewer, 5));
            assertFalse(ShadowMapvisJNI.layerVisible(viewer, 4));
            // Registered after the connection already exists, yet it is still expected to be told
            // connected.
            controller.registerMapEventCallbacks(late);
            assertTrue(await(() -> late.seen.contains("connected")));
        }
        assertTrue(await(() -> early.seen.contains("disconnected") && late.seen.contains("disconnected")));
        assertFalse(controller.isMapReady());
    }

    @Test
    public void zoomLevelLimitsEnabledAndPinch() {
        // Valid levels run from 0 to 20; 21 is rejected and the level stays at 12.
        assertEquals(0, controller.getMinZoomLevel());
        assertEquals(20, controller.getMaxZoomLevel());
        controller.setZoomLevel(12);
        assertEquals(12, controller.getZoomLevel());
        try {
            controller.setZoomLevel(21);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals(12, controller.getZoomLevel());
        }
        List<Boolean> told = new ArrayList<Boolean>();
        controller.addOnZoomEnabledChangedListener(told::add);
        controller.setZoomEnabled(false);
        // This repeat changes nothing and must not notify, so the listener sees a single false.
        controller.setZoomEnabled(false);
        assertEquals(Arrays.asList(false), told);
        pinch(100, 400);
        assertEquals(12, controller.getZoomLevel());
        controller.setZoomEnabled(true);
        pinch(100, 400);
        assertTrue(controller.getZoomLevel() > 12);
    }

    @Test
    public void dragPansTheMapAndTellsMapListeners() {
        Events events = new Events();
        view.addMapListener(events);
        controller.setMapCenter(52.0, 5.0);
        // The drag reported last runs straight down, from (240, 400) to (240, 500); the map
        // follows the finger, so the centre moves north and its latitude rises.
        touch(0, 240, 400, 240, 450, 240, 500, 240, 500);
        assertTrue(controller.getMapCenter().getLatitude() > 52.0);
        assertEquals(Arrays.asList(240, 400, 240, 500), events.seen.get(events.seen.size() - 1));

        List<Boolean> told = new ArrayList<Boolean>();
        controller.addOnPanEnabledChangedListener(told::add);
        controller.setPanEnabled(false);
        assertEquals(Arrays.asList(false), told);
        double latitude = controller.getMapCenter().getLatitude();
        events.seen.clear();
        touch(0, 240, 400, 240, 450, 240, 500);
        // With panning off the centre must not move, yet the map listeners are still told of the
        // drag.
        assertEquals(latitude, controller.getMapCenter().getLatitude(), 0);
        assertFalse(events.seen.isEmpty());
    }

    @Test
    public void dragTurnsAutoCenterOffOnlyWhenAllowed() {
        // By default a drag leaves auto-centre on; only after
        // setUserPanDisablesAutoCenterEnabled(true) does the same drag turn it off.
        controller.setAutoCenterEnabled(true);
        touch(0, 240, 400, 300, 400, 360, 400);
        assertTrue(controller.isAutoCenterEnabled());
        controller.setUserPanDisablesAutoCenterEnabled(true);
        touch(0, 240, 400, 300, 400, 360, 400);
        assertFalse(controller.isAutoCenterEnabled());
    }

    @Test
    public void mapCenterIsSetAndRead() {
        controller.setMapCenter(52.37, 4.89);
        assertEquals(52.37, controller.getMapCenter().getLatitude(), 1e-5);
        assertEquals(4.89, controller.getMapCenter().getLongitude(), 1e-5);
        controller.setMapCenter(LocationConverter.toLocation(-33.9, 151.2));
        assertEquals(-33.9, controller.getMapCenter().getLatitude(), 1e-5);
        try {
            // 91 lies outside [-90, 90]; the call throws, and the previous centre, with longitude
            // 151.2, stays.
            controller.setMapCenter(91, 0);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals(151.2, controller.getMapCenter().getLongitude(), 1e-5);
        }
    }

    @Test
    public void mapCenterOnCurrentLocationNeedsOne() {
        try {
            // No fix has arrived yet, so there is no current location to centre on.
            controller.setMapCenterToCurrentLocation();
            fail();
        } catch (MapController.UnknownLocationException expected) {
        }
        simulateFix(48.85, 2.35, 0);
        controller.setMapCenterToCurrentLocation();
        assertEquals(48.85, controller.getMapCenter().getLatitude(), 1e-5);
    }

    @Test
    public void autoCenterFollowsTheSensorLocation() {
        List<Boolean> told = new ArrayList<Boolean>();
        controller.addOnAutoCenterChangedListener(told::add);
        controller.setAutoCenterEnabled(true);
        assertTrue(controller.isPanEnabled());
        simulateFix(50.0, 8.0, 0);
        controller.setSensorLocationEnabled(true);
        // Panning stays enabled until sensor location is also on; from then on auto-centre moves
        // the centre to each fix.
        assertFalse(controller.isPanEnabled());
        assertEquals(50.0, controller.getMapCenter().getLatitude(), 1e-5);
        simulateFix(50.5, 8.5, 0);
        assertEquals(50.5, controller.getMapCenter().getLatitude(), 1e-5);
        // Turning auto-centre off stops the centre from following fixes, so the fix at 51.0 is
        // ignored, and panning comes back; the listener saw only the two real changes, true then
        // false.
        controller.setAutoCenterEnabled(false);
        simulateFix(51.0, 9.0, 0);
        assertEquals(50.5, controller.getMapCenter().getLatitude(), 1e-5);
        assertTrue(controller.isPanEnabled());
        assertEquals(Arrays.asList(true, false), told);

        // sensor location off while auto-centre is on: turning auto-centre off stops GPS updates
        controller.setAutoCenterEnabled(true);
        controller.setSensorLocationEnabled(false);
        assertFalse(shadowOf(activity.getSystemService(LocationManager.class)).getLocationUpdateListeners().isEmpty());
        controller.setAutoCenterEnabled(false);
        assertTrue(shadowOf(activity.getSystemService(LocationManager.class)).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void layersAreCreatedListedShownAndRemoved() {
        assertTrue(controller.getLayers().isEmpty());
        MarkerLayer layer = controller.createLayer();
        assertEquals(Arrays.asList(layer), controller.getLayers());
        assertSame(layer, controller.getLayerWithId(layer.getId()));
        controller.setLayerVisibility(layer, false);
        assertFalse(controller.isLayerVisible(layer));
        // Visibility can be set by layer or by id, and both reach the viewer.
        controller.setLayerVisibility(layer.getId(), true);
        assertTrue(controller.isLayerVisible(layer));
        assertTrue(ShadowMapvisJNI.layerVisible(viewer, layer.getId()));
        // Ids 4 and 5 belong to no created layer, yet their visibility is still passed to the
        // viewer.
        controller.setLayerVisibility(4, true);
        controller.setLayerVisibility(5, false);
        assertTrue(ShadowMapvisJNI.layerVisible(viewer, 4));
        assertFalse(ShadowMapvisJNI.layerVisible(viewer, 5));
        controller.removeLayer(layer);
        // A removed layer's id falls back to 0.
        assertEquals(0, layer.getId());
        assertTrue(controller.getLayers().isEmpty());
    }

    @Test
    public void zoomLevelIsTheNearestScaleTheLowerOnATie() {
        // The level is derived from the viewer's current scale: 3000 reads as 17, and the slightly
        // smaller 2900 as 18.
        controller.getMapViewer().GetViewControl().SetAbsoluteScale(3000);
        assertEquals(17, controller.getZoomLevel());
        controller.getMapViewer().GetViewControl().SetAbsoluteScale(2900);
        assertEquals(18, controller.getZoomLevel());
    }

    @Test
    public void sensorLocationMarkerFollowsGpsFixesWithHeading() throws Exception {
        simulateFix(50.0, 8.0, 0);
        controller.setSensorLocationEnabled(true);
        // enabled twice: disabling still stops all GPS updates
        controller.setSensorLocationEnabled(true);
        assertTrue(controller.isSensorLocationEnabled());
        // Viewer layer 0 is hidden while sensor location is on and shown again when it is turned
        // off.
        assertFalse(ShadowMapvisJNI.layerVisible(viewer, 0));
        // The sensor marker sits on a viewer layer that the controller does not list among its
        // own.
        long layer = sensorLayer();
        // once the heading icons are made, a fix's bearing picks the icon
        assertTrue(await(() -> {
            // Each try places the marker at the same position with bearing 0 and then bearing 100,
            // and compares the two icons.
            simulateFix(50.5, 8.5, 0);
            String north = sensorMarker(layer);
            simulateFix(50.5, 8.5, 100);
            return !icon(north).equals(icon(sensorMarker(layer)));
        }));
        // Matches the latest fix's latitude in the JSON that Marker.toString writes.
        assertTrue(sensorMarker(layer).contains("\"latitude\":50.5"));
        String headingIcon = icon(sensorMarker(layer));

        controller.setSensorLocationEnabled(false);
        assertFalse(ShadowMapvisJNI.layerVisible(viewer, layer));
        assertTrue(ShadowMapvisJNI.layerVisible(viewer, 0));
        assertTrue(shadowOf(activity.getSystemService(LocationManager.class)).getLocationUpdateListeners().isEmpty());

        // Supplies a 4 by 4 bitmap as the icon, so the sensor marker must then use an icon
        // different from the heading one.
        controller.setSensorLocationEnabled(true, new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        assertTrue(ShadowMapvisJNI.layerVisible(viewer, layer));
        assertNotEquals(headingIcon, icon(sensorMarker(layer)));
    }

    private long sensorLayer() {
        // Takes the first viewer layer id that getLayerWithId does not know; this test creates no
        // layers, so only the sensor layer fits.
        for (long layer : ShadowMapvisJNI.elements(viewer).keySet())
            if (controller.getLayerWithId(layer) == null)
                return layer;
        throw new AssertionError("no sensor location layer");
    }

    private String sensorMarker(long layer) {
        return ShadowMapvisJNI.elements(viewer).get(layer).get(0);
    }

    private static String icon(String json) {
        // Keeps only the value of the icon field; a string with no icon field matches nothing and
        // comes back whole.
        return json.replaceAll(".*\"icon\":\"([^\"]*)\".*", "$1");
    }

    @Test
    public void resumeAndPauseMakeTheViewerActiveAndInactive() {
        view.onResume();
        assertEquals(true, ShadowMapvisJNI.settings(viewer).get("SetActive"));
        view.onPause();
        assertEquals(false, ShadowMapvisJNI.settings(viewer).get("SetActive"));
    }

    @Test
    public void markersInALayer() throws Exception {
        MarkerLayer layer = controller.createLayer();
        File icon = File.createTempFile("icon", ".png");
        // The temporary file exists and can be read; the same path with .missing appended is
        // expected to fail with FileNotFoundException.
        layer.setIconPath(icon.getPath());
        assertEquals(icon.getPath(), layer.getIconPath());
        Marker a = layer.createMarkerAt(52.0, 5.0);
        Marker b = layer.createMarkerAt(52.1, 5.1);
        assertEquals(2, layer.getMarkers().size());
        assertSame(b, controller.getMarkerWithId(b.getId()));

        long oldId = a.getId();
        a.setLocation(LocationConverter.toLocation(52.05, 5.05));
        layer.updateMarker(a);
        // Updating a moved marker gives it a new id; the old id is no longer found, and the new
        // one maps to the same object.
        assertNotEquals(oldId, a.getId());
        assertNull(controller.getMarkerWithId(oldId));
        assertSame(a, controller.getMarkerWithId(a.getId()));

        layer.setIcon(activity, new BitmapDrawable(activity.getResources(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // The drawable is expected to be written to a file whose path becomes the layer's icon
        // path.
        assertTrue(new File(layer.getIconPath()).exists());
        try {
            layer.setIconPath(icon.getPath() + ".missing");
            fail();
        } catch (FileNotFoundException expected) {
        }

        layer.removeMarker(a);
        // A removed marker's id goes back to 0, the id of a marker not on the map.
        assertEquals(0, a.getId());
        layer.removeMarkers(new long[] { b.getId() });
        assertTrue(layer.getMarkers().isEmpty());

        controller.removeLayer(layer);
        try {
            layer.createMarkerAt(52.0, 5.0);
            fail();
        } catch (MarkerOperationException expected) {
        }
    }

    @Test
    public void defaultLayerMarkerCalls() throws Exception {
        Marker a = controller.createMarkerAt(52.0, 5.0);
        Marker b = controller.createMarkerAt(53.0, 6.0);
        assertEquals(2, controller.getMarkers().size());
        assertSame(a, controller.getMarkerWithId(a.getId()));

        Parcel parcel = Parcel.obtain();
        a.writeToParcel(parcel, 0);
        // Rewinds the parcel so that reading starts at the first value written.
        parcel.setDataPosition(0);
        Marker copy = controller.createMarkerFrom(parcel);
        // The JSON strings match because toString carries only location, icon and anchor, not the
        // id or the layer.
        assertEquals(a.toString(), copy.toString());

        controller.removeMarker(a);
        controller.removeMarkers(new long[] { b.getId() });
        assertTrue(controller.getMarkers().isEmpty());
    }

    @Test
    public void tapAndLongPressOnAMarkerTellMapListeners() {
        Events events = new Events();
        view.addMapListener(events);
        // The marker is placed at the map centre, which locationConverterConvertsBothWays shows is
        // pixel (240, 400), so touches there hit it.
        controller.setMapCenter(52.0, 5.0);
        Marker marker;
        try {
            marker = controller.createLayer().createMarkerAt(52.0, 5.0);
        } catch (MarkerOperationException e) {
            throw new AssertionError(e);
        }
        touch(0, 240, 400, 240, 400);
        // Idling 400 ms lets the gesture detector confirm the single tap, which it does only after
        // the double-tap timeout.
        idleFor(400);
        touch(800, 240, 400, 240, 400);
        touch(0, 40, 40, 40, 40);
        idleFor(400);
        // Exactly six entries are expected: a tap on the marker, then a long press on it that
        // begins and ends; the touch at (40, 40), away from the marker, is expected to add
        // nothing.
        assertEquals(Arrays.asList(marker, MapListener.TouchType.SINGLE_TAP, marker, MapListener.TouchType.LONG_PRESS_BEGIN,
                marker, MapListener.TouchType.LONG_PRESS_END), events.seen);
    }

    @Test
    public void locationConverterConvertsBothWays() {
        controller.setMapCenter(52.0, 5.0);
        LocationConverter converter = controller.getLocationConverter();
        // Pixel (240, 400) is the view's centre, so it maps to the centre latitude; a point 100 px
        // higher lies further north.
        assertEquals(52.0, converter.toLocation(240, 400).getLatitude(), 1e-5);
        Location north = converter.toLocation(240, 300);
        assertTrue(north.getLatitude() > 52.0);
        Point point = converter.fromLocation(north);
        // Converting back lands within 1 px of the pixel the location came from.
        assertEquals(240, point.x, 1);
        assertEquals(300, point.y, 1);
        Location location = LocationConverter.toLocation(1.5, -2.5);
        assertEquals(-2.5, location.getLongitude(), 0);
    }
}
