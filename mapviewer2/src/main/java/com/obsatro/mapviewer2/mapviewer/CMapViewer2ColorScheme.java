/*
 * Wraps the viewer's native colour scheme object by its address: the names of the stock schemes
 * can be listed, and a scheme can be loaded from a URI, with the native call's boolean result
 * returned.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * Wrapper around the viewer's native colour scheme object.
 */
public class CMapViewer2ColorScheme
{
    /**
     * Native address; set to 0 by delete().
     */
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected CMapViewer2ColorScheme(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(CMapViewer2ColorScheme obj)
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
                // An owning wrapper cannot free the native object. delete() throws after clearing
                // swigCMemOwn, so swigCPtr stays set and a second call only zeroes it.
                // CMapViewer2.GetColorScheme makes non-owning wrappers, for which delete() just
                // zeroes the pointer.
                throw new UnsupportedOperationException("C++ destructor does not have public access");
            }
            swigCPtr = 0;
        }
    }

    public String[] GetStockColorSchemes()
    {
        return mapvisJNI.CMapViewer2ColorScheme_GetStockColorSchemes(swigCPtr, this);
    }

    public boolean LoadColorScheme(String aColorSchemeUri)
    {
        return mapvisJNI.CMapViewer2ColorScheme_LoadColorScheme(swigCPtr, this, aColorSchemeUri);
    }

}
