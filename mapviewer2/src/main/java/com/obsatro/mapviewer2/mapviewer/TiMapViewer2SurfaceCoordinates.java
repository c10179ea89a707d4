/*
 * Wraps a native surface pixel. The public constructor builds an owned native object from x and y,
 * and the getters read those fields back through native calls on swigCPtr. After delete they pass
 * pointer 0.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * A pixel on the drawing surface.
 */
public class TiMapViewer2SurfaceCoordinates
{
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected TiMapViewer2SurfaceCoordinates(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(TiMapViewer2SurfaceCoordinates obj)
    {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * An owning wrapper frees the native object; a non-owning one only gives up its pointer.
     */
    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                mapvisJNI.delete_TiMapViewer2SurfaceCoordinates(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public TiMapViewer2SurfaceCoordinates(long aSurfaceX, long aSurfaceY)
    {
        // The wrapper owns the new native object, so delete frees it.
        this(mapvisJNI.new_TiMapViewer2SurfaceCoordinates__SWIG_1(aSurfaceX, aSurfaceY), true);
    }

    public long getSurfaceX()
    {
        // Read from native memory on each call; no value is cached in Java.
        return mapvisJNI.TiMapViewer2SurfaceCoordinates_surfaceX_get(swigCPtr, this);
    }

    public long getSurfaceY()
    {
        return mapvisJNI.TiMapViewer2SurfaceCoordinates_surfaceY_get(swigCPtr, this);
    }

}
