/*
 * Forwards the three GL renderer calls to the native graphics handler by its address.
 * MapViewer2Wrapper makes these calls from its GLSurfaceView.Renderer methods: OnSurfaceCreated
 * with the major GLES version of the current context and minor 0, OnSurfaceChanged with the size,
 * and OnDrawFrame once per frame.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * Wrapper around the viewer's native graphics handler, which gets the GL thread's renderer calls.
 */
public class CMapViewer2GraphicsSystemHandler
{
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected CMapViewer2GraphicsSystemHandler(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(CMapViewer2GraphicsSystemHandler obj)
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
                // Throws for an owning wrapper; CMapViewer2.GetGraphicsSystemHandler makes
                // non-owning ones, so delete() there only zeroes swigCPtr.
                throw new UnsupportedOperationException("C++ destructor does not have public access");
            }
            swigCPtr = 0;
        }
    }

    public void OnSurfaceCreated(int aGlesMajorVersion, int aGlesMinorVersion)
    {
        mapvisJNI.CMapViewer2GraphicsSystemHandler_OnSurfaceCreated(swigCPtr, this, aGlesMajorVersion, aGlesMinorVersion);
    }

    /**
     * Width and height are taken as long, so the int size from the renderer widens without change.
     */
    public void OnSurfaceChanged(long aWidth, long aHeight)
    {
        mapvisJNI.CMapViewer2GraphicsSystemHandler_OnSurfaceChanged(swigCPtr, this, aWidth, aHeight);
    }

    public void OnDrawFrame()
    {
        mapvisJNI.CMapViewer2GraphicsSystemHandler_OnDrawFrame(swigCPtr, this);
    }

}
