/*
 * Wraps a native world point whose latitude and longitude are read and written one field at a time
 * through native calls on swigCPtr. The no-argument constructor makes an owned native object that
 * delete later frees.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * A point on the map in micro-degrees of latitude and longitude.
 */
public class TiMapViewer2WorldCoordinates
{
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected TiMapViewer2WorldCoordinates(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(TiMapViewer2WorldCoordinates obj)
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
                mapvisJNI.delete_TiMapViewer2WorldCoordinates(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public TiMapViewer2WorldCoordinates()
    {
        // The wrapper owns this object, so delete frees it.
        this(mapvisJNI.new_TiMapViewer2WorldCoordinates(), true);
    }

    public void setLatitudeMicroDegrees(int value)
    {
        // Writes straight into the native object; there is no Java copy to keep in step.
        mapvisJNI.TiMapViewer2WorldCoordinates_latitudeMicroDegrees_set(swigCPtr, this, value);
    }

    public int getLatitudeMicroDegrees()
    {
        // A Java int holds any micro-degree value: 180 degrees is 180,000,000, well below
        // 2,147,483,647.
        return mapvisJNI.TiMapViewer2WorldCoordinates_latitudeMicroDegrees_get(swigCPtr, this);
    }

    public void setLongitudeMicroDegrees(int value)
    {
        mapvisJNI.TiMapViewer2WorldCoordinates_longitudeMicroDegrees_set(swigCPtr, this, value);
    }

    public int getLongitudeMicroDegrees()
    {
        return mapvisJNI.TiMapViewer2WorldCoordinates_longitudeMicroDegrees_get(swigCPtr, this);
    }

}
