/*
 * Sets up, before each test, a MapView inside a Robolectric Activity, keeps the native viewer
 * handle and the controller, and gives the viewer a 480 x 800 surface; ShadowMapvisJNI is reset
 * after each test. Tests then drive the view with touch and pinch, which build MotionEvents, feed
 * them to onTouchEvent and idle the main looper 20 ms after each, so posted work runs in step with
 * the events. await polls in real time for work posted from other threads, while idleFor only
 * advances the looper's clock.
 */
package com.obsatro.pnd.maplib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import nativeviewer.ShadowMapvisJNI;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * A MapView made in an Activity as an app makes it, with the default reflection port 3000 and a
 * 480 x 800 surface. A test that needs the navigation engine listens on that port.
 */
abstract class MapViewTestBase {
    static final int WIDTH = 480;
    static final int HEIGHT = 800;

    Activity activity;
    MapView view;
    long viewer;
    MapControllerImp controller;

    @Before
    public void createMapView() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new MapView(activity, null);
        activity.setContentView(view);
        viewer = ShadowMapvisJNI.lastViewer();
        controller = (MapControllerImp) view.getController();
        // The surface size is pushed by hand, with no GL thread, so the viewer has a size before
        // any test touches the view.
        controller.getMapViewer().onSurfaceChanged(null, WIDTH, HEIGHT);
    }

    @After
    public void resetStandIn() {
        ShadowMapvisJNI.reset();
    }

    /** Runs the main looper until the condition holds, for at most 5 s. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each 50 ms sleep, so there are at most 100 tries, or 5
        // s. The sleep gives other threads time, and idle() then runs whatever they posted to the
        // main looper. The last check is returned, so a condition met during the final idle still
        // counts.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** One-finger touch events at the given points: down at the first, up at the last. */
    void touch(long holdMillis, int... xy) {
        // All events of the gesture share this down time; each event's own time comes from
        // uptimeMillis, which idleFor moves forward.
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // xy holds x,y pairs: touch(0, 10,20, 30,40, 50,60) gives DOWN at (10,20), MOVE at
            // (30,40) and UP at (50,60). A single pair gives only DOWN, and an odd count fails on
            // xy[i + 1].
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // holdMillis passes before the UP, so the finger stays down that long.
            if (action == MotionEvent.ACTION_UP && holdMillis > 0)
                idleFor(holdMillis);
            view.onTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, xy[i], xy[i + 1], 0));
            idleFor(20);
        }
    }

    /** Two fingers around the centre move from one span to another. */
    void pinch(int fromSpan, int toSpan) {
        long down = SystemClock.uptimeMillis();
        int cx = WIDTH / 2;
        int cy = HEIGHT / 2;
        view.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, cx - fromSpan / 2, cy, 0));
        int steps = 5;
        for (int s = 0; s <= steps; s++) {
            // The span is interpolated with integer division: from 100 to 300, half is 50, 70, 90,
            // 110, 130, 150 for s = 0..5.
            int half = (fromSpan + (toSpan - fromSpan) * s / steps) / 2;
            // The first step adds pointer index 1 with both fingers at the starting span; the
            // later steps move both.
            int action = s == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            view.onTouchEvent(twoFingers(down, action, cx - half, cx + half, cy));
            idleFor(20);
        }
        int half = toSpan / 2;
        // The second finger lifts first, then ACTION_UP for the first finger ends the gesture.
        view.onTouchEvent(twoFingers(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - half, cx + half, cy));
        view.onTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, cx - half, cy, 0));
    }

    private static MotionEvent twoFingers(long down, int action, int x0, int x1, int y) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? x0 : x1;
            coords[i].y = y;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Pointer count 2, no meta or button state, precision 1, and zero for device, edge flags,
        // source and flags.
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
