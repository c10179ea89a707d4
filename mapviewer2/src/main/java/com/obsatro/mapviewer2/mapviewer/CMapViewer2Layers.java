/*
 * Creates, orders, hides and frees map layers in the native viewer by id. CreateCustomLayer
 * returns the new id for a layer placed below aLayerToAppearBelow. SetCustomLayerOrder later moves
 * a custom layer below another, and SetLayerVisibility takes stock and custom ids alike.
 */
package com.obsatro.mapviewer2.mapviewer;

/**
 * Wrapper around the viewer's native layers. Layers are addressed by id: stock layers by the ordinal of TiMapViewer2StockLayer, custom layers by the id CreateCustomLayer returns.
 */
public class CMapViewer2Layers
{
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected CMapViewer2Layers(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(CMapViewer2Layers obj)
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
                // Throws for an owning wrapper; CMapViewer2.GetLayers makes non-owning ones, whose
                // delete() only zeroes swigCPtr.
                throw new UnsupportedOperationException("C++ destructor does not have public access");
            }
            swigCPtr = 0;
        }
    }

    public long CreateCustomLayer(long aLayerToAppearBelow)
    {
        return mapvisJNI.CMapViewer2Layers_CreateCustomLayer(swigCPtr, this, aLayerToAppearBelow);
    }

    /**
     * Frees a custom layer by the id that CreateCustomLayer returned.
     */
    public void ReleaseCustomLayer(long aLayerId)
    {
        mapvisJNI.CMapViewer2Layers_ReleaseCustomLayer(swigCPtr, this, aLayerId);
    }

    public void SetCustomLayerOrder(long aLayerId, long aLayerToAppearBelow)
    {
        mapvisJNI.CMapViewer2Layers_SetCustomLayerOrder(swigCPtr, this, aLayerId, aLayerToAppearBelow);
    }

    public void SetLayerVisibility(long aLayerId, boolean aVisible)
    {
        mapvisJNI.CMapViewer2Layers_SetLayerVisibility(swigCPtr, this, aLayerId, aVisible);
    }

}
