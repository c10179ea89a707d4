/*
 * Wraps a native debug object behind a raw pointer held in swigCPtr. Each method forwards its
 * arguments to a matching static method on mapvisJNI, together with the pointer and this wrapper.
 * Enum arguments cross as their swigValue() ints, and handlers as their own pointer plus the
 * object.
 */
package com.obsatro.mapviewer2.mapviewer;

public class CMapViewer2DebugFunctionalities
{
    private long swigCPtr;
    /**
     * When true, this wrapper owns the native object, which makes delete() throw instead of
     * releasing it.
     */
    protected boolean swigCMemOwn;

    protected CMapViewer2DebugFunctionalities(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(CMapViewer2DebugFunctionalities obj)
    {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * With ownership, the first call clears the flag and throws, leaving the pointer set; a later
     * call then zeroes it. Without ownership, the pointer is simply zeroed, and later calls pass 0
     * to native code.
     */
    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                throw new UnsupportedOperationException("C++ destructor does not have public access");
            }
            swigCPtr = 0;
        }
    }

    public void GetNextSceneCompleteNotification(IMapViewer2SceneCompleteNotificationHandler aHandler)
    {
        // Passing this alongside the pointer keeps the wrapper reachable for the whole native
        // call.
        mapvisJNI.CMapViewer2DebugFunctionalities_GetNextSceneCompleteNotification(swigCPtr, this, IMapViewer2SceneCompleteNotificationHandler.getCPtr(aHandler), aHandler);
    }

    public void CancelNextSceneCompleteNotification(IMapViewer2SceneCompleteNotificationHandler aHandler)
    {
        mapvisJNI.CMapViewer2DebugFunctionalities_CancelNextSceneCompleteNotification(swigCPtr, this, IMapViewer2SceneCompleteNotificationHandler.getCPtr(aHandler), aHandler);
    }

    public void MakeScreenshot(String aUri)
    {
        mapvisJNI.CMapViewer2DebugFunctionalities_MakeScreenshot(swigCPtr, this, aUri);
    }

    public void MakeScreenshotSceneCompleted(String aUri)
    {
        mapvisJNI.CMapViewer2DebugFunctionalities_MakeScreenshotSceneCompleted(swigCPtr, this, aUri);
    }

    public void SetDrawingStyle(TiMapViewer2DrawingStyleType aDrawingStyle)
    {
        // A null enum argument throws NullPointerException here, before native code is reached.
        mapvisJNI.CMapViewer2DebugFunctionalities_SetDrawingStyle(swigCPtr, this, aDrawingStyle.swigValue());
    }

    public void SetDataUpdatePolicy(TiMapViewer2DataUpdatePolicyType aDataUpdatePolicy)
    {
        mapvisJNI.CMapViewer2DebugFunctionalities_SetDataUpdatePolicy(swigCPtr, this, aDataUpdatePolicy.swigValue());
    }

    public void PushNamesViaTelemetry(TiMapViewer2LabelType aLabelType)
    {
        mapvisJNI.CMapViewer2DebugFunctionalities_PushNamesViaTelemetry(swigCPtr, this, aLabelType.swigValue());
    }

}
