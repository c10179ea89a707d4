/*
 * Runs the example app end to end as a JUnit test that main can start, with the test result turned
 * into exit code 0 or 1. The test listens on a loopback port, brings MapActivity up through
 * Robolectric, and calls the viewer's renderer once as the GL thread would. It then waits for two
 * connections and for both of the activity's connected flags before taking the activity down.
 */
package com.obsatro.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obsatro.mapviewer2.MapViewer;
import com.obsatro.mapviewer2.MapViewer2Wrapper;

import nativeviewer.ShadowMapvisJNI;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Runs the example as its host would, under Robolectric: MapActivity's life cycle, a listener on the
 * layout's reflection port for the navigation engine, the GL thread's renderer calls once.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(f -> System.out.println("example failed: " + f.getException()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Opened before the activity is built, so the port is already listening when the viewers
        // first connect; a backlog of 5 leaves room for both.
        try (ServerSocket engine = new ServerSocket(3456, 5, InetAddress.getByName("127.0.0.1"))) {
            // Each accept below gives up with a SocketTimeoutException after 5000 ms instead of
            // blocking forever.
            engine.setSoTimeout(5000);
            ActivityController<MapActivity> controller = Robolectric.buildActivity(MapActivity.class).setup();
            MapActivity activity = controller.get();
            MapViewer2Wrapper renderer = ((MapViewer) activity.findViewById(R.id.viewer)).getInterface();
            renderer.onSurfaceCreated(null, null);
            renderer.onSurfaceChanged(null, 480, 400);
            renderer.onDrawFrame(null);
            // the MapViewer and the MapView each connect
            try (Socket first = engine.accept(); Socket second = engine.accept()) {
                // At most 100 rounds of 50 ms, about 5 s in all; idling the main looper runs the
                // callbacks posted to it, and those callbacks set the activity's flags.
                for (int i = 0; i < 100 && !(activity.viewerConnected && activity.mapConnected); i++) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                controller.pause().stop().destroy();
            }
            if (!activity.viewerConnected || !activity.mapConnected)
                throw new AssertionError("no connection to the navigation engine in 5 s");
        } finally {
            // Clears the shadow native state whether the run passed or failed.
            ShadowMapvisJNI.reset();
        }
    }
}
