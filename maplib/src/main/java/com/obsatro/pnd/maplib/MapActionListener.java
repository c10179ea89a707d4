package com.obsatro.pnd.maplib;

import com.obsatro.mapviewer2.MapViewer2Wrapper;
import com.obsatro.mapviewer2.mapviewer.CMapViewer2;
import com.obsatro.mapviewer2.mapviewer.CMapViewer2ViewControl;
import com.obsatro.mapviewer2.mapviewer.IMapViewer2SelectionCallback;
import com.obsatro.mapviewer2.mapviewer.TiMapViewer2SelectableElementType;
import com.obsatro.mapviewer2.mapviewer.TiMapViewer2SelectedElement;
import com.obsatro.mapviewer2.mapviewer.TiMapViewer2SurfaceCoordinates;
import com.obsatro.mapviewer2.mapviewer.TiMapViewer2ViewportCoordinates;
import com.obsatro.mapviewer2.mapviewer.TiMapViewer2WorldCoordinates;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

/**
 * Class that forwards user interaction events to the MapListeners
 * and the MapViewer2.
 */
class MapActionListener {

    /** The TomTom map viewer. */
    private final MapViewer2Wrapper mMapViewer;

    /** The MapViewer's ViewControl. */
    private final CMapViewer2ViewControl mViewControl;

    /** List of listeners to be notified of user interaction events. */
    private final List<MapListener> mMapListeners;

    /** Logarithm of the max/min scale ratio, taken at translation start. */
    private float mStartQuotient;

    /** Normalized scale. */
    private float mNormalizedScale;

    /**
     * The map controller.
     */
    private final MapController mMapController;

    
    /**
     * Create a new MapActionListener with the supplied MapViewer2Wrapper.
     * @param mapViewer The MapViewer2Wrapper used to show the map.
     * @param controller The MapController used to interact with the map.
     * @param mapListeners List of MapListeners that will be notified of
     *                user interaction events. Can be null.
     */
    public MapActionListener( final MapViewer2Wrapper mapViewer, final MapController controller,
            List<MapListener> mapListeners ) {
        // The viewer and controller are required. The listener list may be null, and every use of
        // it checks for that first.
        assert( mapViewer != null );
        assert( controller != null );
        mMapViewer = mapViewer;
        // The view control is fetched once and reused for panning and scaling.
        mViewControl = mMapViewer.GetViewControl();
        mMapController = controller;
        mMapListeners = mapListeners;
    }

    /**
     * Start panning at the given screen point and remember the current scale.
     * @param x start x
     * @param y start y
     */
    public void startTranslation( final int x, final int y ) {
        
        final TiMapViewer2ViewportCoordinates viewCoordinates = toViewportCoords(x, y);

        mViewControl.StartPanning(viewCoordinates);
        viewCoordinates.delete();

        final float minScale = mViewControl.GetMinScale();
        final float maxScale = mViewControl.GetMaxScale();

        // This is the natural log of the zoom range and is used to normalise pinch factors. For
        // example, a min of 1 and a max of 1000 give ln(1000) ≈ 6.91.
        mStartQuotient = (float) Math.log(maxScale / minScale);
        // The starting point that later pinch shifts are added to.
        mNormalizedScale = mViewControl.GetNormalizedScale();
    }

    /**
     * End the translation of a motion event. (Panning).
     *
     */
    public void endTranslation() {
        // Panning is stopped at the current look-at point, converted to viewport coordinates. Both
        // objects are deleted only after StopPanning has used them.
        TiMapViewer2WorldCoordinates centerWorld = mViewControl.GetLookAtPointWorldCoords();
        TiMapViewer2ViewportCoordinates centerViewport =
                mViewControl.GetViewportCoordinates(centerWorld);
        mViewControl.StopPanning(centerViewport);
        
        centerViewport.delete();
        centerWorld.delete();
    }
    
    /**
     * Update the camera position.
     *
     * @param startX previous x position in pixels.
     * @param startY previous y position in pixels.
     * @param xTranslation new x position in pixels.
     * @param yTranslation new y position in pixels.
     */
    public void onDrag( final int startX, final int startY, final int xTranslation,
            final int yTranslation ) {
        
        // When panning is disabled the map stays put, but listeners are still notified below.
        if( mMapController.isPanEnabled() ) {
            
            final TiMapViewer2ViewportCoordinates viewCoordinates = toViewportCoords(xTranslation,
                    yTranslation);
            
            mViewControl.PanTo(viewCoordinates);
            viewCoordinates.delete();
        }
        
        // disable auto center on pan
        if( mMapController.isAutoCenterEnabled() && mMapController.isPanEnabled()
                && mMapController.isUserPanDisablesAutoCenterEnabled() ) {
            // Auto centre is switched off only when panning is allowed and the controller lets a
            // user pan override auto centre.
            mMapController.setAutoCenterEnabled(false);
        }

        // notify other listeners
        if( mMapListeners != null ) {
            // Listeners are iterated under the list's lock. Code that changes the list must lock
            // the same object.
            synchronized( mMapListeners ) {
                for( MapListener mapListener : mMapListeners ) {
                    mapListener.onDrag(startX, startY, xTranslation, yTranslation);
                }
            }
        }
    }

    /**
     * Pinch gesture handler.
     * @param pinchPointX Pinch middle point x coordinate
     * @param pinchPointY Pinch middle point y coordinate
     * @param scaleFactor pinch scale factor
     */
    public void onPinch( final int pinchPointX, final int pinchPointY, final float scaleFactor ) {
        if( mMapController.isZoomEnabled() ) {
            // The anchor is set before the scale changes, so the zoom happens around the pinch
            // point.
            setAnchorPoint(pinchPointX, pinchPointY);
            setNormalizedScale(scaleFactor);
        }
    }

    /**
     * Notify listeners of tap events.
     */
    public void onTap( final int x, final int y ) {
        // With no listeners there is nobody to notify, so the element selection query is skipped.
        if( mMapListeners == null ) {
            return;
        }

        handleTouch(x, y, MapListener.TouchType.SINGLE_TAP);
    }

    /**
     * Double tap events are ignored.
     */
    public void onDoubleTap( final int x, final int y ) {
    }
    
    /**
     * Notify listeners of long press events.
     */
    public void onLongPress( final int x, final int y ) {
        if( mMapListeners == null ) {
            return;
        }

        handleTouch(x, y, MapListener.TouchType.LONG_PRESS_BEGIN);
    }
    
    /**
     * Notify listeners of long press events.
     */
    public void onLongPressReleased( final int x, final int y ) {
        if( mMapListeners == null ) {
            return;
        }

        handleTouch(x, y, MapListener.TouchType.LONG_PRESS_END);
    }
    
    /**
     * Handle touches.
     * @param x Touched screen point
     * @param y Touched screen point
     * @param touchType Type of touch to forward
     */
    private void handleTouch( final int x, final int y, final MapListener.TouchType touchType ) {
        // The viewport object is deleted once the selection request has been issued.
        final TiMapViewer2ViewportCoordinates viewCoordinates = toViewportCoords(x, y);
        
        final TiMapViewer2SelectableElementType[] selTypes = new TiMapViewer2SelectableElementType
                []{TiMapViewer2SelectableElementType.EiMapViewer2SelectableCustomElement};
        
        final IMapViewer2SelectionCallback callback = new IMapViewer2SelectionCallback() {
            @SuppressFBWarnings(
            		value = "NM_METHOD_NAMING_CONVENTION", 
            		justification = "C++ interface naming convention"
            )
            public boolean OnMapViewer2ElementSelected(CMapViewer2 mapViewer, 
            		boolean isLastElement, TiMapViewer2SelectedElement selectedElement) {
                
                // A null element means nothing was hit, and no listener is called.
                if( selectedElement != null ) {
                    // This may be null if no marker has that handle. Listeners receive it
                    // unchanged.
                    final Marker foundMarker = mMapController
                            .getMarkerWithId(selectedElement.getCustomElementHandle());
                    
                    // mMapListeners is non-null here, because every caller of handleTouch returns
                    // early when it is null.
                    synchronized( mMapListeners ) {
                        for( MapListener mapListener : mMapListeners ) {
                            mapListener.onMarkerSelected(foundMarker, touchType);
                        }
                    }
                }
                
                // Always returns true, whatever was selected.
                return true;
            }
        };
        
        // only the top element is requested
        mMapViewer.SelectElementsViaViewport(viewCoordinates, selTypes, 1L, callback);
        viewCoordinates.delete();
    }
    
    /**
     * Intermediate screen-to-map conversion method.
     * @param pixelX coordinate to be converted
     * @param pixelY coordinate to be converted
     * @return Result of conversion
     */
    private TiMapViewer2ViewportCoordinates toViewportCoords( final int pixelX, 
            final int pixelY ) {
        final TiMapViewer2SurfaceCoordinates surfaceCoordinates =
                new TiMapViewer2SurfaceCoordinates(pixelX, pixelY);
        // The returned viewport object belongs to the caller, who must call delete() on it.
        final TiMapViewer2ViewportCoordinates viewCoordinates =
                mViewControl.GetViewportCoordinates(surfaceCoordinates);
        surfaceCoordinates.delete();
        return viewCoordinates;
    }
    
    /**
     * Set the anchor point, i.e. the point in the map that should remain
     * static while zooming in/out.
     * @param x The screen x coordinate of the anchor point.
     * @param y The screen y coordinate of the anchor point.
     */
    private void setAnchorPoint( final int x, final int y ) {
        final TiMapViewer2ViewportCoordinates pinchStartTouchPoint = toViewportCoords(x, y);
        mMapViewer.GetViewControl().SetAnchorPointViaViewport(pinchStartTouchPoint);
        pinchStartTouchPoint.delete();
    }
    
    /**
     * Adjust the normalized scale by a pinch scale factor, keeping it within [0, 1].
     * @param scaleFactor the pinch scale factor.
     */
    private void setNormalizedScale( float scaleFactor ) {
        // Relies on startTranslation having set mStartQuotient and mNormalizedScale. With a
        // quotient of 6.91, a factor of 2 gives ln 2 / 6.91 ≈ 0.1 and a factor of 0.5 gives about
        // -0.1. Shifts accumulate until the next startTranslation reads the scale again.
        float pinchShift = (float) (Math.log(scaleFactor) / mStartQuotient);
        mNormalizedScale += pinchShift;

        // The accumulated value is clamped to the range 0 to 1.
        mNormalizedScale = Math.min(1f, mNormalizedScale);
        mNormalizedScale = Math.max(0f, mNormalizedScale);

        mViewControl.SetNormalizedScale(mNormalizedScale);
    }
}
