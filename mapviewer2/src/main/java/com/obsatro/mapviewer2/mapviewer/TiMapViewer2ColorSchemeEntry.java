package com.obsatro.mapviewer2.mapviewer;

/**
 * A colour and texture of a colour scheme item.
 */
public class TiMapViewer2ColorSchemeEntry
{
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected TiMapViewer2ColorSchemeEntry(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(TiMapViewer2ColorSchemeEntry obj)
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
                mapvisJNI.delete_TiMapViewer2ColorSchemeEntry(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

}
