/*
 * Receives camera events from the native viewer: look-at position, altitude, scale and its bounds,
 * tilt, heading, view bounds, and the start and finish of animations. The public constructor makes
 * an owned native object and connects it to this Java object, so native calls land in the Java
 * methods and a subclass can override them. When called from Java, each event method chooses one
 * of two native entry points by the runtime class. delete() frees the native object only while
 * this wrapper owns it.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * Told of camera changes once registered with CMapViewer2ViewControl.RegisterCameraObserver. Native code calls the Java object through the mapvisJNI.SwigDirector_IMapViewer2CameraObserver_... methods.
 */
public class IMapViewer2CameraObserver
{
    /**
     * Native address of the observer; the register and unregister calls of CMapViewer2ViewControl
     * pass it along with the Java object.
     */
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected IMapViewer2CameraObserver(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(IMapViewer2CameraObserver obj)
    {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                // swigCMemOwn is cleared before freeing, so a repeated call cannot free twice;
                // swigCPtr goes to 0 whether or not this wrapper owned the object.
                mapvisJNI.delete_IMapViewer2CameraObserver(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Makes the native director and ties it to this object.
     */
    public IMapViewer2CameraObserver()
    {
        // Ownership true: this object's delete() is what frees the native observer.
        this(mapvisJNI.new_IMapViewer2CameraObserver(), true);
        // Ties the native director to this Java object; without it, native camera events would not
        // reach Java overrides.
        mapvisJNI.IMapViewer2CameraObserver_director_connect(this, swigCPtr, swigCMemOwn, true);
    }

    public void OnMapViewer2LookAtPositionChanged(CMapViewer2 aMapViewer, TiMapViewer2WorldCoordinates aLookAtPosition)
    {
        // The base class calls the plain native entry point. A subclass calls the
        // ...SwigExplicit... entry, which runs the native base behaviour directly, so an override
        // that calls super does not loop back through the director into itself. The other event
        // methods split the same way.
        if (getClass() == IMapViewer2CameraObserver.class)
            mapvisJNI.IMapViewer2CameraObserver_OnMapViewer2LookAtPositionChanged(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, TiMapViewer2WorldCoordinates.getCPtr(aLookAtPosition), aLookAtPosition);
        else
            mapvisJNI.IMapViewer2CameraObserver_OnMapViewer2LookAtPositionChangedSwigExplicitIMapViewer2CameraObserver(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, TiMapViewer2WorldCoordinates.getCPtr(aLookAtPosition), aLookAtPosition);
    }

    /**
     * Altitude arrives as an int.
     */
    public void OnMapViewer2AltitudeChanged(CMapViewer2 aMapViewer, int aAltitude)
    {
        if (getClass() == IMapViewer2CameraObserver.class)
            mapvisJNI.IMapViewer2CameraObserver_OnMapViewer2AltitudeChanged(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aAltitude);
        else
            mapvisJNI.IMapViewer2CameraObserver_OnMapViewer2AltitudeChangedSwigExplicitIMapViewer2CameraObserver(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aAltitude);
    }

    /**
     * Scale arrives as a long, the same type as GetAbsoluteScale returns, not the float normalized
     * scale.
     */
    public void OnMapViewer2ScaleChanged(CMapViewer2 aMapViewer, long aScale)
    {
        if (getClass() == IMapViewer2CameraObserver.class)
            mapvisJNI.IMapViewer2CameraObserver_OnMapViewer2ScaleChanged(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aScale);
        else
            mapvisJNI.IMapViewer2CameraObserver_OnMapViewer2ScaleChangedSwigExplicitIMapViewer2CameraObserver(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aScale);
    }

    /**
     * The lower scale bound arrives on its own, as a long like GetMinScale.
     */
    public void OnMapViewer2MinScaleChanged(CMapViewer2 aMapViewer, long aMinScale)
    {
        if (getClass() == IMapViewer2CameraObserver.class)
            mapvisJNI.IMapViewer2CameraObserver_OnMapViewer2MinScaleChanged(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aMinScale);
        else
            mapvisJNI.IMapViewer2CameraObserver_OnMapViewer2MinScaleChangedSwigExplicitIMapViewer2CameraObserver(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aMinScale);
    }

    /**
     * The upper scale bound arrives on its own, as a long like GetMaxScale.
     */
    public void OnMapViewer2MaxScaleChanged(CMapViewer2 aMapViewer, long aMaxScale)
    {
        if (getClass() == IMapViewer2CameraObserver.class)
            mapvisJNI.IMapViewer2CameraObserver_OnMapViewer2MaxScaleChanged(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aMaxScale);
        else
            mapvisJNI.IMapViewer2CameraObserver_OnMapViewer2MaxScaleChangedSwigExplicitIMapViewer2CameraObserver(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aMaxScale);
    }

    /**
     * Tilt arrives as an int.
     */
    public void OnMapViewer2TiltChanged(CMapViewer2 aMapViewer, int aTilt)
    {
        if (getClass() == IMapViewer2CameraObserver.class)
            mapvisJNI.IMapViewer2CameraObserver_OnMapViewer2TiltChanged(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aTilt);
        else
            mapvisJNI.IMapViewer2CameraObserver_OnMapViewer2TiltChangedSwigExplicitIMapViewer2CameraObserver(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aTilt);
    }

    /**
     * Heading arrives as an int.
     */
    public void OnMapViewer2HeadingChanged(CMapViewer2 aMapViewer, int aHeading)
    {
        if (getClass() == IMapViewer2CameraObserver.class)
            mapvisJNI.IMapViewer2CameraObserver_OnMapViewer2HeadingChanged(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aHeading);
        else
            mapvisJNI.IMapViewer2CameraObserver_OnMapViewer2HeadingChangedSwigExplicitIMapViewer2CameraObserver(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aHeading);
    }

    /**
     * The view bounds come in one call as two world points, top-left and bottom-right, each passed
     * as address and object.
     */
    public void OnMapViewer2ViewBoundsChanged(CMapViewer2 aMapViewer, TiMapViewer2WorldCoordinates aTopLeft, TiMapViewer2WorldCoordinates aBottomRight)
    {
        if (getClass() == IMapViewer2CameraObserver.class)
            mapvisJNI.IMapViewer2CameraObserver_OnMapViewer2ViewBoundsChanged(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, TiMapViewer2WorldCoordinates.getCPtr(aTopLeft), aTopLeft, TiMapViewer2WorldCoordinates.getCPtr(aBottomRight), aBottomRight);
        else
            mapvisJNI.IMapViewer2CameraObserver_OnMapViewer2ViewBoundsChangedSwigExplicitIMapViewer2CameraObserver(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, TiMapViewer2WorldCoordinates.getCPtr(aTopLeft), aTopLeft, TiMapViewer2WorldCoordinates.getCPtr(aBottomRight), aBottomRight);
    }

    /**
     * Carries a long animation id.
     */
    public void OnMapViewer2AnimationStarted(CMapViewer2 aMapViewer, long aAnimationId)
    {
        if (getClass() == IMapViewer2CameraObserver.class)
            mapvisJNI.IMapViewer2CameraObserver_OnMapViewer2AnimationStarted(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aAnimationId);
        else
            mapvisJNI.IMapViewer2CameraObserver_OnMapViewer2AnimationStartedSwigExplicitIMapViewer2CameraObserver(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aAnimationId);
    }

    /**
     * Carries a long animation id like OnMapViewer2AnimationStarted, plus the aInterrupted flag.
     */
    public void OnMapViewer2AnimationFinished(CMapViewer2 aMapViewer, long aAnimationId, boolean aInterrupted)
    {
        if (getClass() == IMapViewer2CameraObserver.class)
            mapvisJNI.IMapViewer2CameraObserver_OnMapViewer2AnimationFinished(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aAnimationId, aInterrupted);
        else
            mapvisJNI.IMapViewer2CameraObserver_OnMapViewer2AnimationFinishedSwigExplicitIMapViewer2CameraObserver(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aAnimationId, aInterrupted);
    }
}
