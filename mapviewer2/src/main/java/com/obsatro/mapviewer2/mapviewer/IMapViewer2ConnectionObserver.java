/*
 * Wraps a native connection observer so Java subclasses can receive its callbacks. The public
 * constructor creates the native object and connects it back to this instance. Both callback
 * methods forward to native code with the viewer's pointer and its wrapper.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * Told by the viewer when its connection to the navigation engine is made and when it is lost. Native code calls the Java object through the mapvisJNI.SwigDirector_IMapViewer2ConnectionObserver_... methods.
 */
public class IMapViewer2ConnectionObserver
{
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected IMapViewer2ConnectionObserver(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(IMapViewer2ConnectionObserver obj)
    {
        // A null argument reaches native code as pointer 0.
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Clears the ownership flag before freeing, so a repeat call cannot free twice, and zeroes the
     * pointer either way; it is synchronized so two threads cannot both free it.
     */
    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                mapvisJNI.delete_IMapViewer2ConnectionObserver(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Makes the native director and ties it to this object.
     */
    public IMapViewer2ConnectionObserver()
    {
        this(mapvisJNI.new_IMapViewer2ConnectionObserver(), true);
        // Runs after the delegating call because swigCPtr and swigCMemOwn are set only there.
        mapvisJNI.IMapViewer2ConnectionObserver_director_connect(this, swigCPtr, swigCMemOwn, true);
    }

    public void OnMapViewer2ConnectedToNavKit(CMapViewer2 aMapViewer)
    {
        // An exact instance takes the plain native call; a subclass takes the SwigExplicit
        // variant, which runs the native base behaviour instead of calling back into the Java
        // override.
        if (getClass() == IMapViewer2ConnectionObserver.class)
            mapvisJNI.IMapViewer2ConnectionObserver_OnMapViewer2ConnectedToNavKit(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer);
        else
            mapvisJNI.IMapViewer2ConnectionObserver_OnMapViewer2ConnectedToNavKitSwigExplicitIMapViewer2ConnectionObserver(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer);
    }

    public void OnMapViewer2ConnectionToNavKitLost(CMapViewer2 aMapViewer)
    {
        if (getClass() == IMapViewer2ConnectionObserver.class)
            mapvisJNI.IMapViewer2ConnectionObserver_OnMapViewer2ConnectionToNavKitLost(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer);
        else
            mapvisJNI.IMapViewer2ConnectionObserver_OnMapViewer2ConnectionToNavKitLostSwigExplicitIMapViewer2ConnectionObserver(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer);
    }
}
