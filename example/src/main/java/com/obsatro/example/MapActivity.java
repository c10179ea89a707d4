/*
 * Example activity that inflates a layout holding a map viewer and a map view. In onCreate it sets
 * a centre, a zoom level, one marker layer and a gesture listener, and it prints every event to
 * standard output. The two connected flags turn true when the viewer and the map each report a
 * connection, and an outside runner polls them. Observers registered on MapViewer in onCreate are
 * removed again in onDestroy.
 */
package com.obsatro.example;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;

import com.obsatro.mapviewer2.IMapViewer2RendererObserver;
import com.obsatro.mapviewer2.MapViewer;
import com.obsatro.mapviewer2.mapviewer.CMapViewer2;
import com.obsatro.mapviewer2.mapviewer.IMapViewer2ConnectionObserver;
import com.obsatro.pnd.maplib.*;

/** The example app's Activity: lays out a MapViewer and a MapView and prints what they report. */
public class MapActivity extends Activity {
    /**
     * Volatile because the callbacks write these flags while another thread reads them; nothing
     * here sets them back to false when a connection is lost.
     */
    volatile boolean viewerConnected, mapConnected;
    private MapViewer mViewer;
    private MapView mMap;

    private final IMapViewer2ConnectionObserver mConnection = new IMapViewer2ConnectionObserver() {
        @Override public void OnMapViewer2ConnectedToNavKit(CMapViewer2 v) { print("MapViewer: connected to the navigation engine"); viewerConnected = true; }
        @Override public void OnMapViewer2ConnectionToNavKitLost(CMapViewer2 v) { print("MapViewer: connection lost"); }
    };
    private final IMapViewer2RendererObserver mRenderer = new IMapViewer2RendererObserver() {
        @Override public void onSurfaceCreatedCalled() { print("MapViewer: surface created"); }
        @Override public void onSurfaceChangedCalled() { print("MapViewer: surface changed"); }
        @Override public void onDrawFrameCalled() { print("MapViewer: frame drawn"); }
    };
    // kept here: the controller holds its callbacks weakly
    private final MapEventCallbacks mEvents = new MapEventCallbacks() {
        @Override public void onMapConnected(MapController c) {
            Location at = c.getMapCenter();
            print(String.format("MapView: connected, centre %.6f, %.6f, zoom level %d", at.getLatitude(), at.getLongitude(), c.getZoomLevel()));
            mapConnected = true;
        }
        @Override public void onMapDisconnected() { print("MapView: disconnected"); }
    };

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // Registered through static MapViewer methods, so without the removals in onDestroy the
        // anonymous observers, and this activity they hold, would stay registered.
        MapViewer.addConnectionObserver(mConnection);
        MapViewer.addRendererEventsObserver(mRenderer);
        setContentView(R.layout.map);
        mViewer = findViewById(R.id.viewer);
        mMap = findViewById(R.id.map);
        // The controller belongs to the MapView inflated just above, so setContentView must run
        // before any of these calls.
        MapController controller = mMap.getController();
        controller.setMapCenter(52.370216, 4.895168);
        controller.setZoomLevel(14);
        MarkerLayer layer = controller.createLayer();
        // If the first marker fails, the second is not tried; the failure is only printed and
        // onCreate carries on.
        try {
            layer.createMarkerAt(52.373056, 4.892222);
            layer.createMarkerAt(52.36, 4.885278);
        } catch (MarkerOperationException e) {
            print("MapView: " + e.getMessage());
        }
        // Lists whatever the layer holds, each marker with the id the layer gave it when it was
        // added.
        for (Marker m : layer.getMarkers())
            print(String.format("MapView: marker %d at %.6f, %.6f", m.getId(), m.getLocation().getLatitude(), m.getLocation().getLongitude()));
        mMap.addMapListener(new MapListener() {
            @Override public void onDrag(int x0, int y0, int x, int y) { print("MapView: dragged to " + x + ", " + y); }
            @Override public void onMarkerSelected(Marker m, TouchType t) { print("MapView: " + t + " on marker " + (m == null ? "none" : m.getId())); }
        });
        controller.registerMapEventCallbacks(mEvents);
    }

    @Override protected void onResume() { super.onResume(); mViewer.onResume(); mMap.onResume(); }

    /**
     * The views are paused before the activity and, in onResume, resumed after it.
     */
    @Override protected void onPause() { mViewer.onPause(); mMap.onPause(); super.onPause(); }

    @Override
    protected void onDestroy() {
        MapViewer.removeConnectionObserver(mConnection);
        MapViewer.removeRendererEventsObserver(mRenderer);
        super.onDestroy();
    }

    private static void print(String line) { System.out.println(line); }
}
