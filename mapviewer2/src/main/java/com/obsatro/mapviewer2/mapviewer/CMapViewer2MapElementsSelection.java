/*
 * Holds only the native address of the viewer's map elements selection; apart from pointer
 * handling and delete(), it has no methods.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * Wrapper around the viewer's native map elements selection.
 */
public class CMapViewer2MapElementsSelection
{
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected CMapViewer2MapElementsSelection(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(CMapViewer2MapElementsSelection obj)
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
                // For an owning wrapper this throws after clearing swigCMemOwn, so swigCPtr stays
                // set until a second call.
                throw new UnsupportedOperationException("C++ destructor does not have public access");
            }
            swigCPtr = 0;
        }
    }

}
