/*
 * Wraps the native scene-complete handler. The public constructor creates it and connects it to
 * this object. SceneComplete forwards to native code with the viewer's pointer and wrapper,
 * choosing the entry point by the object's exact class.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * Called once when the scene asked for with CMapViewer2DebugFunctionalities.GetNextSceneCompleteNotification is complete. Native code calls the Java object through the mapvisJNI.SwigDirector_IMapViewer2SceneCompleteNotificationHandler_... methods.
 */
public class IMapViewer2SceneCompleteNotificationHandler
{
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected IMapViewer2SceneCompleteNotificationHandler(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(IMapViewer2SceneCompleteNotificationHandler obj)
    {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Ownership is dropped before the native free and swigCPtr is zeroed afterwards, so repeat
     * calls do nothing.
     */
    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                mapvisJNI.delete_IMapViewer2SceneCompleteNotificationHandler(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Makes the native director and ties it to this object.
     */
    public IMapViewer2SceneCompleteNotificationHandler()
    {
        this(mapvisJNI.new_IMapViewer2SceneCompleteNotificationHandler(), true);
        // Must come after this(...), which sets the fields it passes.
        mapvisJNI.IMapViewer2SceneCompleteNotificationHandler_director_connect(this, swigCPtr, swigCMemOwn, true);
    }

    public void SceneComplete(CMapViewer2 aMapViewer)
    {
        // A subclass goes through the SwigExplicit variant, so calling super reaches the native
        // base method rather than this override again.
        if (getClass() == IMapViewer2SceneCompleteNotificationHandler.class)
            mapvisJNI.IMapViewer2SceneCompleteNotificationHandler_SceneComplete(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer);
        else
            mapvisJNI.IMapViewer2SceneCompleteNotificationHandler_SceneCompleteSwigExplicitIMapViewer2SceneCompleteNotificationHandler(swigCPtr, this, CMapViewer2.getCPtr(aMapViewer), aMapViewer);
    }
}
