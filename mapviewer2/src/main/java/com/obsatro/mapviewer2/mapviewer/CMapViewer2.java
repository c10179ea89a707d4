package com.obsatro.mapviewer2.mapviewer;

/**
 * Wrapper around the native map viewer. The Get... methods give non-owning wrappers of the
 * viewer's parts, valid as long as the viewer is.
 */
public class CMapViewer2
{
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected CMapViewer2(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(CMapViewer2 obj)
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
                mapvisJNI.delete_CMapViewer2(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Makes a viewer that reads its data below aDataUri and connects to the navigation engine on
     * aReflectionPort, telling aObserver of the connection.
     */
    public CMapViewer2(String aDataUri, long aDpi, int aReflectionPort, IMapViewer2ConnectionObserver aObserver, String aVfcFileUri)
    {
        this(mapvisJNI.new_CMapViewer2__SWIG_1(aDataUri, aDpi, aReflectionPort, IMapViewer2ConnectionObserver.getCPtr(aObserver), aObserver, aVfcFileUri), true);
    }

    public void SetActive(boolean aActive)
    {
        mapvisJNI.CMapViewer2_SetActive(swigCPtr, this, aActive);
    }

    public CMapViewer2GraphicsSystemHandler GetGraphicsSystemHandler()
    {
        return new CMapViewer2GraphicsSystemHandler(mapvisJNI.CMapViewer2_GetGraphicsSystemHandler(swigCPtr, this), false);
    }

    public CMapViewer2ViewControl GetViewControl()
    {
        return new CMapViewer2ViewControl(mapvisJNI.CMapViewer2_GetViewControl(swigCPtr, this), false);
    }

    public CMapViewer2ColorScheme GetColorScheme()
    {
        return new CMapViewer2ColorScheme(mapvisJNI.CMapViewer2_GetColorScheme(swigCPtr, this), false);
    }

    public CMapViewer2VisualFeaturesConfiguration GetVisualFeaturesConfiguration()
    {
        return new CMapViewer2VisualFeaturesConfiguration(mapvisJNI.CMapViewer2_GetVisualFeaturesConfiguration(swigCPtr, this), false);
    }

    public CMapViewer2Layers GetLayers()
    {
        return new CMapViewer2Layers(mapvisJNI.CMapViewer2_GetLayers(swigCPtr, this), false);
    }

    public CMapViewer2CustomElements GetCustomElements()
    {
        return new CMapViewer2CustomElements(mapvisJNI.CMapViewer2_GetCustomElements(swigCPtr, this), false);
    }

    public CMapViewer2JunctionsView GetJunctionsView()
    {
        return new CMapViewer2JunctionsView(mapvisJNI.CMapViewer2_GetJunctionsView(swigCPtr, this), false);
    }

    public CMapViewer2DebugFunctionalities GetDebugFunctionalities()
    {
        return new CMapViewer2DebugFunctionalities(mapvisJNI.CMapViewer2_GetDebugFunctionalities(swigCPtr, this), false);
    }

    /**
     * Looks for elements of the given types near the viewport point and calls aCallback for each,
     * at most aMaxElements of them.
     */
    public void SelectElementsViaViewport(TiMapViewer2ViewportCoordinates aViewportCoordinates, TiMapViewer2SelectableElementType[] aTypes, long aMaxElements, IMapViewer2SelectionCallback aCallback)
    {
        int[] types = new int[aTypes.length];
        for (int i = 0; i < aTypes.length; i++)
            types[i] = aTypes[i].swigValue();
        mapvisJNI.CMapViewer2_SelectElementsViaViewport(swigCPtr, this, TiMapViewer2ViewportCoordinates.getCPtr(aViewportCoordinates), aViewportCoordinates, types, aMaxElements, IMapViewer2SelectionCallback.getCPtr(aCallback), aCallback);
    }
}
