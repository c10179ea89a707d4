/*
 * Adds map elements described in JSON to a layer through the native object, and frees them by
 * handle, one at a time or as an array. AddCustomElementsFromJson returns the new handles as a
 * long array, and those handles are what the two release methods take.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * Wrapper around the viewer's native custom elements. Elements are described in JSON and addressed by the handles the viewer returns.
 */
public class CMapViewer2CustomElements
{
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected CMapViewer2CustomElements(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(CMapViewer2CustomElements obj)
    {
        // A null wrapper is passed to native code as address 0.
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                // Throws for an owning wrapper; CMapViewer2.GetCustomElements makes non-owning
                // ones, whose delete() only zeroes swigCPtr.
                throw new UnsupportedOperationException("C++ destructor does not have public access");
            }
            swigCPtr = 0;
        }
    }

    public long[] AddCustomElementsFromJson(long aLayerId, String aJson)
    {
        return mapvisJNI.CMapViewer2CustomElements_AddCustomElementsFromJson(swigCPtr, this, aLayerId, aJson);
    }

    public void ReleaseCustomElement(long aElementHandle)
    {
        mapvisJNI.CMapViewer2CustomElements_ReleaseCustomElement(swigCPtr, this, aElementHandle);
    }

    public void ReleaseCustomElements(long[] aElementHandles)
    {
        mapvisJNI.CMapViewer2CustomElements_ReleaseCustomElements(swigCPtr, this, aElementHandles);
    }

}
