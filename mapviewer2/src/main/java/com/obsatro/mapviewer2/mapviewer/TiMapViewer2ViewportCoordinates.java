package com.obsatro.mapviewer2.mapviewer;

/**
 * A pixel in the viewer's viewport.
 */
public class TiMapViewer2ViewportCoordinates
{
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected TiMapViewer2ViewportCoordinates(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(TiMapViewer2ViewportCoordinates obj)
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
                mapvisJNI.delete_TiMapViewer2ViewportCoordinates(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

}
