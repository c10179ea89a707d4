package com.obsatro.mapviewer2.mapviewer;

/**
 * Called for each element that CMapViewer2.SelectElementsViaViewport finds; the last call has aIsLastElement set. Native code calls the Java object through the mapvisJNI.SwigDirector_IMapViewer2SelectionCallback_... methods.
 */
public class IMapViewer2SelectionCallback
{
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected IMapViewer2SelectionCallback(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(IMapViewer2SelectionCallback obj)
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
                mapvisJNI.delete_IMapViewer2SelectionCallback(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Makes the native director and ties it to this object.
     */
    public IMapViewer2SelectionCallback()
    {
        this(mapvisJNI.new_IMapViewer2SelectionCallback(), true);
        mapvisJNI.IMapViewer2SelectionCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
    }

    public boolean OnMapViewer2ElementSelected(CMapViewer2 aMapViewer, boolean aIsLastElement, TiMapViewer2SelectedElement aSelectedElement)
    {
        return mapvisJNI.IMapViewer2SelectionCallback_OnMapViewer2ElementSelected(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aIsLastElement, TiMapViewer2SelectedElement.getCPtr(aSelectedElement), aSelectedElement);
    }
}
