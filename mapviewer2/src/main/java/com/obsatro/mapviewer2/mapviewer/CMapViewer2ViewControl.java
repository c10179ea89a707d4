/*
 * Moves and reads the native camera through a single address. It covers the look-at point, the
 * anchor, absolute and normalized scale with the scale bounds, panning, camera observers, and
 * conversions between world, viewport and surface coordinates. Each coordinate argument is passed
 * as its native address together with the Java object, and enum arguments go as their swigValue
 * int. The coordinate getters wrap each fresh native result with ownership true, while the scale
 * getters return plain numbers.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * Wrapper around the viewer's native camera. Coordinate objects returned here are new native objects that the caller owns and frees with delete().
 */
public class CMapViewer2ViewControl
{
    /**
     * Native camera address; CMapViewer2.GetViewControl wraps it without ownership.
     */
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected CMapViewer2ViewControl(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(CMapViewer2ViewControl obj)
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
                // Throws for an owning wrapper; non-owning wrappers from
                // CMapViewer2.GetViewControl only zero swigCPtr here.
                throw new UnsupportedOperationException("C++ destructor does not have public access");
            }
            swigCPtr = 0;
        }
    }

    public void SetCameraBehavior(TiMapViewer2CameraBehavior aCameraBehavior)
    {
        // The enum crosses as its swigValue int, so a null behaviour throws NullPointerException
        // before any native call.
        mapvisJNI.CMapViewer2ViewControl_SetCameraBehavior(swigCPtr, this, aCameraBehavior.swigValue());
    }

    public void SetLookAtPointViaWorldCoords(TiMapViewer2WorldCoordinates aWorldCoordinates)
    {
        mapvisJNI.CMapViewer2ViewControl_SetLookAtPointViaWorldCoords(swigCPtr, this, TiMapViewer2WorldCoordinates.getCPtr(aWorldCoordinates), aWorldCoordinates);
    }

    public TiMapViewer2WorldCoordinates GetLookAtPointWorldCoords()
    {
        return new TiMapViewer2WorldCoordinates(mapvisJNI.CMapViewer2ViewControl_GetLookAtPointWorldCoords(swigCPtr, this), true);
    }

    public void SetAnchorPointViaViewport(TiMapViewer2ViewportCoordinates aViewportCoordinates)
    {
        mapvisJNI.CMapViewer2ViewControl_SetAnchorPointViaViewport(swigCPtr, this, TiMapViewer2ViewportCoordinates.getCPtr(aViewportCoordinates), aViewportCoordinates);
    }

    /**
     * The absolute scale is a long and the normalized scale a float; GetMinScale and GetMaxScale
     * give the bounds in the long form.
     */
    public void SetAbsoluteScale(long aScale)
    {
        mapvisJNI.CMapViewer2ViewControl_SetAbsoluteScale(swigCPtr, this, aScale);
    }

    public long GetAbsoluteScale()
    {
        return mapvisJNI.CMapViewer2ViewControl_GetAbsoluteScale(swigCPtr, this);
    }

    public void SetNormalizedScale(float aScale)
    {
        mapvisJNI.CMapViewer2ViewControl_SetNormalizedScale(swigCPtr, this, aScale);
    }

    public float GetNormalizedScale()
    {
        return mapvisJNI.CMapViewer2ViewControl_GetNormalizedScale(swigCPtr, this);
    }

    public long GetMinScale()
    {
        return mapvisJNI.CMapViewer2ViewControl_GetMinScale(swigCPtr, this);
    }

    public long GetMaxScale()
    {
        return mapvisJNI.CMapViewer2ViewControl_GetMaxScale(swigCPtr, this);
    }

    /**
     * StartPanning, PanTo and StopPanning each hand one viewport point to their own native entry
     * point.
     */
    public void StartPanning(TiMapViewer2ViewportCoordinates aViewportCoordinates)
    {
        mapvisJNI.CMapViewer2ViewControl_StartPanning(swigCPtr, this, TiMapViewer2ViewportCoordinates.getCPtr(aViewportCoordinates), aViewportCoordinates);
    }

    public void PanTo(TiMapViewer2ViewportCoordinates aViewportCoordinates)
    {
        mapvisJNI.CMapViewer2ViewControl_PanTo(swigCPtr, this, TiMapViewer2ViewportCoordinates.getCPtr(aViewportCoordinates), aViewportCoordinates);
    }

    public void StopPanning(TiMapViewer2ViewportCoordinates aViewportCoordinates)
    {
        mapvisJNI.CMapViewer2ViewControl_StopPanning(swigCPtr, this, TiMapViewer2ViewportCoordinates.getCPtr(aViewportCoordinates), aViewportCoordinates);
    }

    /**
     * The observer goes as its address and its object. An observer built with
     * IMapViewer2CameraObserver's public constructor has its native director connected, so native
     * camera changes reach its Java overrides.
     */
    public void RegisterCameraObserver(IMapViewer2CameraObserver aObserver)
    {
        mapvisJNI.CMapViewer2ViewControl_RegisterCameraObserver(swigCPtr, this, IMapViewer2CameraObserver.getCPtr(aObserver), aObserver);
    }

    public void UnregisterCameraObserver(IMapViewer2CameraObserver aObserver)
    {
        mapvisJNI.CMapViewer2ViewControl_UnregisterCameraObserver(swigCPtr, this, IMapViewer2CameraObserver.getCPtr(aObserver), aObserver);
    }

    /**
     * Two methods share this name and reach separate native entry points: this one maps a world
     * point to a checked viewport result, and the one taking surface coordinates returns plain
     * viewport coordinates.
     */
    public TiMapViewer2ViewportCoordinatesCheckedResult GetViewportCoordinates(TiMapViewer2WorldCoordinates aWorldCoordinates)
    {
        return new TiMapViewer2ViewportCoordinatesCheckedResult(mapvisJNI.CMapViewer2ViewControl_GetViewportCoordinates__SWIG_0(swigCPtr, this, TiMapViewer2WorldCoordinates.getCPtr(aWorldCoordinates), aWorldCoordinates), true);
    }

    /**
     * Viewport to world also gives a checked result, while the conversions between viewport and
     * surface return plain coordinates.
     */
    public TiMapViewer2WorldCoordinatesCheckedResult GetWorldCoordinates(TiMapViewer2ViewportCoordinates aViewportCoordinates)
    {
        return new TiMapViewer2WorldCoordinatesCheckedResult(mapvisJNI.CMapViewer2ViewControl_GetWorldCoordinates(swigCPtr, this, TiMapViewer2ViewportCoordinates.getCPtr(aViewportCoordinates), aViewportCoordinates), true);
    }

    public TiMapViewer2ViewportCoordinates GetViewportCoordinates(TiMapViewer2SurfaceCoordinates aSurfaceCoordinates)
    {
        return new TiMapViewer2ViewportCoordinates(mapvisJNI.CMapViewer2ViewControl_GetViewportCoordinates__SWIG_1(swigCPtr, this, TiMapViewer2SurfaceCoordinates.getCPtr(aSurfaceCoordinates), aSurfaceCoordinates), true);
    }

    public TiMapViewer2SurfaceCoordinates GetSurfaceCoordinates(TiMapViewer2ViewportCoordinates aViewportCoordinates)
    {
        return new TiMapViewer2SurfaceCoordinates(mapvisJNI.CMapViewer2ViewControl_GetSurfaceCoordinates(swigCPtr, this, TiMapViewer2ViewportCoordinates.getCPtr(aViewportCoordinates), aViewportCoordinates), true);
    }

}
