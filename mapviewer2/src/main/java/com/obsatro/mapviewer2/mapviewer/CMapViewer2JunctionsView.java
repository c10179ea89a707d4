/*
 * Registers and unregisters observers of the viewer's native junctions view. Each call passes both
 * the observer's native address and the Java object itself.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * Wrapper around the viewer's native junctions view.
 */
public class CMapViewer2JunctionsView
{
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected CMapViewer2JunctionsView(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(CMapViewer2JunctionsView obj)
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
                // Throws for an owning wrapper; CMapViewer2.GetJunctionsView makes non-owning
                // ones, for which delete() only zeroes swigCPtr.
                throw new UnsupportedOperationException("C++ destructor does not have public access");
            }
            swigCPtr = 0;
        }
    }

    public void RegisterObserver(IMapViewer2JunctionsViewObserver aObserver)
    {
        mapvisJNI.CMapViewer2JunctionsView_RegisterObserver(swigCPtr, this, IMapViewer2JunctionsViewObserver.getCPtr(aObserver), aObserver);
    }

    public void UnregisterObserver(IMapViewer2JunctionsViewObserver aObserver)
    {
        // Takes the same pair, native address and Java object, as RegisterObserver.
        mapvisJNI.CMapViewer2JunctionsView_UnregisterObserver(swigCPtr, this, IMapViewer2JunctionsViewObserver.getCPtr(aObserver), aObserver);
    }

}
