/*
 * Lets Java code receive the native junctions-view observer callbacks. The public constructor
 * creates and connects the native director. Each of the three callbacks passes the viewer's
 * pointer, the viewer wrapper and the type's integer swigValue to native code. The getClass test
 * in each callback picks the native entry point. swigCPtr and swigCMemOwn are set once in the
 * protected constructor and are read by every call and by delete.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * Told when a junction view is shown, hidden or should be hidden, once registered with CMapViewer2JunctionsView.RegisterObserver. Native code calls the Java object through the mapvisJNI.SwigDirector_IMapViewer2JunctionsViewObserver_... methods.
 */
public class IMapViewer2JunctionsViewObserver
{
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected IMapViewer2JunctionsViewObserver(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(IMapViewer2JunctionsViewObserver obj)
    {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Synchronized; it frees only when owning, clearing the flag first, and then zeroes swigCPtr
     * so any later call passes 0.
     */
    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                mapvisJNI.delete_IMapViewer2JunctionsViewObserver(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Makes the native director and ties it to this object.
     */
    public IMapViewer2JunctionsViewObserver()
    {
        this(mapvisJNI.new_IMapViewer2JunctionsViewObserver(), true);
        // Follows the this(...) call because it reads the pointer and ownership that call stored.
        mapvisJNI.IMapViewer2JunctionsViewObserver_director_connect(this, swigCPtr, swigCMemOwn, true);
    }

    public void OnMapViewer2JunctionsViewVisible(CMapViewer2 aMapViewer, TiMapViewer2JunctionsViewType aType)
    {
        // For a subclass the SwigExplicit entry point is used, so a super call runs the native
        // base code instead of looping back into the override.
        if (getClass() == IMapViewer2JunctionsViewObserver.class)
            mapvisJNI.IMapViewer2JunctionsViewObserver_OnMapViewer2JunctionsViewVisible(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aType.swigValue());
        else
            mapvisJNI.IMapViewer2JunctionsViewObserver_OnMapViewer2JunctionsViewVisibleSwigExplicitIMapViewer2JunctionsViewObserver(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aType.swigValue());
    }

    public void OnMapViewer2JunctionsViewHidden(CMapViewer2 aMapViewer, TiMapViewer2JunctionsViewType aType)
    {
        // A null aType throws NullPointerException at swigValue() before any native call is made.
        if (getClass() == IMapViewer2JunctionsViewObserver.class)
            mapvisJNI.IMapViewer2JunctionsViewObserver_OnMapViewer2JunctionsViewHidden(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aType.swigValue());
        else
            mapvisJNI.IMapViewer2JunctionsViewObserver_OnMapViewer2JunctionsViewHiddenSwigExplicitIMapViewer2JunctionsViewObserver(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aType.swigValue());
    }

    public void OnMapViewer2JunctionsViewShouldHide(CMapViewer2 aMapViewer, TiMapViewer2JunctionsViewType aType)
    {
        if (getClass() == IMapViewer2JunctionsViewObserver.class)
            mapvisJNI.IMapViewer2JunctionsViewObserver_OnMapViewer2JunctionsViewShouldHide(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aType.swigValue());
        else
            mapvisJNI.IMapViewer2JunctionsViewObserver_OnMapViewer2JunctionsViewShouldHideSwigExplicitIMapViewer2JunctionsViewObserver(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer, aType.swigValue());
    }
}
