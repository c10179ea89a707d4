/*
 * Derived wrapper that keeps its own native pointer while the base keeps the upcast one; delete
 * frees through the derived pointer and then lets the base clear its own.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * TiMapViewer2ViewportCoordinates with a flag that tells whether the conversion gave a usable result.
 */
public class TiMapViewer2ViewportCoordinatesCheckedResult extends TiMapViewer2ViewportCoordinates
{
    /**
     * Shadows the base's private pointer, which holds the upcast value.
     */
    private long swigCPtr;

    protected TiMapViewer2ViewportCoordinatesCheckedResult(long cPtr, boolean cMemoryOwn)
    {
        super(mapvisJNI.TiMapViewer2ViewportCoordinatesCheckedResult_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(TiMapViewer2ViewportCoordinatesCheckedResult obj)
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
                mapvisJNI.delete_TiMapViewer2ViewportCoordinatesCheckedResult(swigCPtr);
            }
            swigCPtr = 0;
        }
        // By now swigCMemOwn is false, so the base call only zeroes its pointer, with no second
        // free.
        super.delete();
    }
}
