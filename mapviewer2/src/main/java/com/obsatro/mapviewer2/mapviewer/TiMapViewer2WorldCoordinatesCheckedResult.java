/*
 * Subclass wrapper that holds the derived native pointer while the base holds the upcast pointer;
 * delete frees the native object once, through the derived pointer.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * TiMapViewer2WorldCoordinates with a flag that tells whether the conversion gave a usable result.
 */
public class TiMapViewer2WorldCoordinatesCheckedResult extends TiMapViewer2WorldCoordinates
{
    private long swigCPtr;

    protected TiMapViewer2WorldCoordinatesCheckedResult(long cPtr, boolean cMemoryOwn)
    {
        super(mapvisJNI.TiMapViewer2WorldCoordinatesCheckedResult_SWIGUpcast(cPtr), cMemoryOwn);
        // Kept separately because the base field is private and holds the address that the native
        // upcast returned.
        swigCPtr = cPtr;
    }

    protected static long getCPtr(TiMapViewer2WorldCoordinatesCheckedResult obj)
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
                mapvisJNI.delete_TiMapViewer2WorldCoordinatesCheckedResult(swigCPtr);
            }
            swigCPtr = 0;
        }
        // The base sees swigCMemOwn already false, so it only zeroes its pointer.
        super.delete();
    }
}
