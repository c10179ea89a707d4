/*
 * Bridges a native overlays handler to Java. Construction creates the native handler and connects
 * it to this object, and native code then calls the two On... methods. Each forwards to native
 * code with the viewer's pointer and wrapper, plus either the surface size or the layer's
 * swigValue. Only owning wrappers free native memory in delete.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * Draws a custom overlay on a stock layer once registered with CMapViewer2VisualFeaturesConfiguration.RegisterCustomOverlaysHandler. Native code calls the Java object through the mapvisJNI.SwigDirector_IMapViewer2CustomOverlaysHandler_... methods.
 */
public class IMapViewer2CustomOverlaysHandler
{
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected IMapViewer2CustomOverlaysHandler(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(IMapViewer2CustomOverlaysHandler obj)
    {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Drops ownership before the native delete and then zeroes the pointer, so later calls do
     * nothing.
     */
    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                mapvisJNI.delete_IMapViewer2CustomOverlaysHandler(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Makes the native director and ties it to this object.
     */
    public IMapViewer2CustomOverlaysHandler()
    {
        this(mapvisJNI.new_IMapViewer2CustomOverlaysHandler(), true);
        // Needs swigCPtr, which the delegating call has just set.
        mapvisJNI.IMapViewer2CustomOverlaysHandler_director_connect(this, swigCPtr, swigCMemOwn, true);
    }

    public void OnMapViewer2SurfaceChanged(CMapViewer2 aMapViewer, long aWidth, long aHeight)
    {
        // A subclass is routed to the SwigExplicit call, so the native base method runs instead of
        // the director calling this override again.
        if (getClass() == IMapViewer2CustomOverlaysHandler.class)
            mapvisJNI.IMapViewer2CustomOverlaysHandler_OnMapViewer2SurfaceChanged(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aWidth, aHeight);
        else
            mapvisJNI.IMapViewer2CustomOverlaysHandler_OnMapViewer2SurfaceChangedSwigExplicitIMapViewer2CustomOverlaysHandler(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aWidth, aHeight);
    }

    public void OnMapViewer2CustomOverlayDraw(CMapViewer2 aMapViewer, TiMapViewer2StockLayer aLayer)
    {
        // aLayer is sent as its integer swigValue, so a null aLayer throws NullPointerException
        // here before any native call.
        if (getClass() == IMapViewer2CustomOverlaysHandler.class)
            mapvisJNI.IMapViewer2CustomOverlaysHandler_OnMapViewer2CustomOverlayDraw(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aLayer.swigValue());
        else
            mapvisJNI.IMapViewer2CustomOverlaysHandler_OnMapViewer2CustomOverlayDrawSwigExplicitIMapViewer2CustomOverlaysHandler(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aLayer.swigValue());
    }
}
