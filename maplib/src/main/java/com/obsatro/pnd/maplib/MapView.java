/*
 * A GL surface view that owns one MapControllerImp and renders through the controller's map
 * viewer. It turns raw touch events into drag, tap, double-tap, long-press and pinch calls on a
 * MapActionListener. The constructor reads the reflection port from the layout attributes and
 * hands it to the controller. The list that addMapListener fills is the same list given to the
 * action listener, so listeners added after construction are reached too. Resume and pause go to
 * the controller around the surface's own handling.
 */
package com.obsatro.pnd.maplib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.obsatro.mapviewer2.utils.GLSurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * The map view that an app lays out. It makes the map's {@link MapController}, draws with the
 * controller's map viewer and turns touches into map gestures, which the {@link MapListener}s
 * added here are told of. The "reflectionPort" attribute sets the navigation engine's port
 * (default 3000).
 */
public class MapView extends GLSurfaceView {

    private static final Version VERSION = new Version(1, 0);

    private final MapControllerImp mController;
    private final List<MapListener> mMapListeners = new ArrayList<MapListener>();
    private final MapActionListener mActionListener;
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    /**
     * Set by onLongPress and cleared on the next ACTION_UP, so the release of a long press is
     * reported once.
     */
    private boolean mIsLongPressed;

    public MapView( Context context, AttributeSet attrs ) {
        super(context, attrs);
        int reflectionPort = 3000;
        if (attrs != null)
            reflectionPort = attrs.getAttributeIntValue(null, "reflectionPort", reflectionPort);
        mController = new MapControllerImp(context, reflectionPort);
        mActionListener = new MapActionListener(mController.getMapViewer(), mController, mMapListeners);
        mGestureDetector = new GestureDetector(context, mGestureListener);
        mScaleDetector = new ScaleGestureDetector(context, mScaleListener);

        setUpEGL();
        setRenderer(mController.getMapViewer());
    }

    /**
     * @return the version of this library.
     */
    public static Version getVersion() {
        return VERSION;
    }

    public MapController getController() {
        return mController;
    }

    public void addMapListener( MapListener listener ) {
        synchronized (mMapListeners) {
            mMapListeners.add(listener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mController.onResume();
    }

    @Override
    public void onPause() {
        // The controller is paused before the surface and resumed after it, so it runs only while
        // the surface is resumed.
        mController.onPause();
        super.onPause();
    }

    @Override
    public boolean onTouchEvent( MotionEvent event ) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Every new gesture starts a translation at the first finger's position, before either
            // detector sees the event.
            mActionListener.startTranslation(x, y);
        }
        // The scale detector runs first, so isInProgress already reflects this event when the
        // gesture detector calls onScroll.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            mActionListener.endTranslation();
            if (mIsLongPressed) {
                mIsLongPressed = false;
                mActionListener.onLongPressReleased(x, y);
            }
        }
        // All events are consumed; returning false on ACTION_DOWN would make Android stop sending
        // the rest of the gesture to this view.
        return true;
    }

    private final GestureDetector.SimpleOnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll( MotionEvent start, MotionEvent current, float distanceX, float distanceY ) {
            // The start event can be null; no drag is reported while a pinch is in progress, so a
            // pinch does not also pan the map.
            if (start == null || mScaleDetector.isInProgress()) {
                return false;
            }
            mActionListener.onDrag((int) start.getX(), (int) start.getY(), (int) current.getX(), (int) current.getY());
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed( MotionEvent event ) {
            mActionListener.onTap((int) event.getX(), (int) event.getY());
            return true;
        }

        @Override
        public boolean onDoubleTap( MotionEvent event ) {
            mActionListener.onDoubleTap((int) event.getX(), (int) event.getY());
            return true;
        }

        @Override
        public void onLongPress( MotionEvent event ) {
            mIsLongPressed = true;
            mActionListener.onLongPress((int) event.getX(), (int) event.getY());
        }
    };

    private final ScaleGestureDetector.SimpleOnScaleGestureListener mScaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale( ScaleGestureDetector detector ) {
            // The focus point is cut to whole pixels; the scale factor is the span ratio since the
            // previous scale event, for example 1.1 when the fingers moved 10% further apart.
            mActionListener.onPinch((int) detector.getFocusX(), (int) detector.getFocusY(), detector.getScaleFactor());
            return true;
        }
    };
}
